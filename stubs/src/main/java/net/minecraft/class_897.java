// Stand-in for Minecraft's EntityRenderer (class_897): culls, fills a render state and renders into the command queue.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
	protected class_897(class_5617.class_5618 context) {
	}

	public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) {
		// Frustum test only; Minecraft first checks render distance.
		return frustum.method_23093(method_62463(entity).method_1014(0.5));
	}

	protected class_238 method_62463(T entity) {
		return entity.method_5829();
	}

	public abstract S method_55269();

	public void method_62355(T entity, S state, float tickDelta) {
		state.field_53325 = entity.method_23317();
		state.field_53326 = entity.method_23318();
		state.field_53327 = entity.method_23321();
		state.field_53328 = entity.field_6012 + tickDelta;
		state.field_53333 = entity.method_5767();
		state.lightInternal = method_24087(entity, entity.method_24515()) << 4 | 15 << 20;
	}

	public void method_4054(S state, class_4587 matrices, class_11659 queue, class_12075 camera) {
	}

	protected int method_24087(T entity, class_2338 pos) {
		// Always 0 here, unlike Minecraft's world block light; method_62355 also fixes sky light
		// at 15.
		return 0;
	}

	// One frame for one entity: cull, build the state, render relative to the camera.
	@SuppressWarnings("unchecked")
	public boolean renderFrameInternal(class_1297 entity, class_4604 frustum, class_12075 camera, class_11659 queue) {
		T e = (T) entity;
		if (!method_3933(e, frustum, camera.xInternal, camera.yInternal, camera.zInternal)) return false;
		S state = method_55269();
		method_62355(e, state, 1.0F);
		class_4587 matrices = new class_4587();
		matrices.translateInternal(state.field_53325 - camera.xInternal, state.field_53326 - camera.yInternal, state.field_53327 - camera.zInternal);
		method_4054(state, matrices, queue, camera);
		if (matrices.depthInternal() != 1) throw new IllegalStateException("unbalanced matrix stack in " + getClass().getName());
		return true;
	}
}
