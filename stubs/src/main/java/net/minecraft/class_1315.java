// Stand-in for Minecraft's EntityData (class_1315): the spawn data passed through a mob's initialize.
package net.minecraft;

public interface class_1315 {
}
