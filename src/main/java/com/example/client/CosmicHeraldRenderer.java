/*
 * Draws the herald with CosmicHeraldModel. method_55269 makes a fresh CosmicHeraldRenderState, and
 * method_62355 fills it from the entity each frame for the model to read. Drawing is skipped when
 * the entity is detonated or method_5767 is true. method_24087 returns 15 regardless of position.
 */
package com.example.client;

import com.example.CosmicHeraldEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/**
 * Cosmic Herald renderer. The custom {@link CosmicHeraldRenderState} stores
 * the entity's flight phase + bank roll so the model can pose the board.
 */
@Environment(EnvType.CLIENT)
public class CosmicHeraldRenderer extends class_927<CosmicHeraldEntity, CosmicHeraldRenderState, CosmicHeraldModel> {
	private static final class_2960 TEXTURE =
	    class_2960.method_60655("new-tnts", "textures/entity/cosmic_herald.png");

	public CosmicHeraldRenderer(class_5617.class_5618 ctx) {
		super(ctx, new CosmicHeraldModel(ctx.method_32167(CosmicHeraldModel.LAYER_LOCATION)), 0.0F);
	}

	@Override
	public boolean method_3933(CosmicHeraldEntity entity, class_4604 frustum,
	                            double x, double y, double z) {
		// Not drawn once detonated or while invisible.
		if (entity.isDetonated() || entity.method_5767()) return false;
		return super.method_3933(entity, frustum, x, y, z);
	}

	@Override
	public CosmicHeraldRenderState method_55269() {
		return new CosmicHeraldRenderState();
	}

	@Override
	public void method_62355(CosmicHeraldEntity entity, CosmicHeraldRenderState state, float tickProgress) {
		// super runs first so inherited fields, including the field_53328 clock the model animates
		// from, are set alongside the two extra ones.
		super.method_62355(entity, state, tickProgress);
		state.flightPhase = entity.getFlightPhase();
		state.bankRoll = entity.getBankRoll();
	}

	@Override
	protected void method_4042(CosmicHeraldRenderState state, class_4587 matrices) {
		// Uniform scale, so for example the 22-unit deck renders about 36.3 units long.
		matrices.method_22905(1.65F, 1.65F, 1.65F);
	}

	@Override
	protected int method_24087(CosmicHeraldEntity entity, class_2338 pos) {
		return 15;
	}

	@Override
	public class_2960 method_3885(CosmicHeraldRenderState state) {
		return TEXTURE;
	}
}
