// Stand-in for Minecraft's render command queue (class_11659): logs what is submitted and runs custom submits into a recording consumer.
package net.minecraft;

import net.minecraft.server.ConsoleLog;

public class class_11659 {
	@FunctionalInterface
	public interface CustomInternal {
		void render(class_4587.class_4665 pose, class_4588 consumer);
	}

	private final class_4588 consumer = new class_4588();

	/**
	 * Runs the callback at once into one shared recording consumer; Minecraft queues it to draw
	 * later.
	 */
	public void method_73483(class_4587 matrices, class_1921 layer, CustomInternal custom) {
		int before = consumer.verticesInternal();
		custom.render(matrices.peekInternal().copyInternal(), consumer);
		ConsoleLog.count("custom submit " + layer + (consumer.verticesInternal() > before ? " with vertices" : " without vertices"));
	}

	public <S extends class_10017> void submitModelInternal(class_583<? super S> model, S state, class_4587 matrices, class_1921 layer, int light, int overlay) {
		int drawn = model.rootInternal().renderInternal(matrices, consumer, light, overlay, -1);
		ConsoleLog.count("model " + model.getClass().getSimpleName() + " " + layer + ": " + drawn + " cuboids");
	}

	public void submitOtherInternal(class_4587 matrices, String what) {
		ConsoleLog.count("submit " + what);
	}
}
