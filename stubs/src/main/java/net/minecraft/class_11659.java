// Stand-in for Minecraft's render command queue (class_11659): counts model submits and runs custom submits into a recording consumer.
package net.minecraft;

public class class_11659 {
	@FunctionalInterface
	public interface CustomInternal {
		void render(class_4587.class_4665 pose, class_4588 consumer);
	}

	private final class_4588 consumer = new class_4588();
	private int models, cuboids, customs, other;

	public void method_73483(class_4587 matrices, class_1921 layer, CustomInternal custom) {
		customs++;
		custom.render(matrices.peekInternal().copyInternal(), consumer);
	}

	public <S extends class_10017> void submitModelInternal(class_583<? super S> model, S state, class_4587 matrices, class_1921 layer, int light, int overlay) {
		models++;
		cuboids += model.rootInternal().renderInternal(matrices, consumer, light, overlay, -1);
	}

	public void submitOtherInternal(class_4587 matrices, String what) {
		other++;
	}

	public int modelsInternal() {
		return models;
	}

	public int cuboidsInternal() {
		return cuboids;
	}

	public int customsInternal() {
		return customs;
	}

	public int otherInternal() {
		return other;
	}

	public class_4588 consumerInternal() {
		return consumer;
	}
}
