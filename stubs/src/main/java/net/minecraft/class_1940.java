// Stand-in for Minecraft's LevelInfo (class_1940): the settings a new world is created with.
package net.minecraft;

public record class_1940(String nameInternal, class_1934 gameModeInternal, boolean hardcoreInternal, class_1267 difficultyInternal,
		boolean allowCommandsInternal, class_1928 gameRulesInternal, class_7712 dataConfigurationInternal) {
}
