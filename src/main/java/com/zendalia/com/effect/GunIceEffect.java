package com.zendalia.com.effect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zendalia.com.ui.BaseGroup;

/**
 * Ice gun particles at the group's origin. There is no lifetime, so the parent must remove it.
 */
public class GunIceEffect extends BaseGroup
{
	private ParticleActor effect;
	
	public GunIceEffect()
	{
		effect = new ParticleActor(0, 0, Gdx.files.internal("fish/gun_ice.p"), Gdx.files.internal("fish"));
		effect.setPosition(0, 0);
		addActor(effect);
	}

	/**
	 * Leaving the stage (the parent removed, or the stage disposed) disposes the particle effect
	 * and the textures it loaded.
	 */
	@Override
	protected void setStage(Stage stage)
	{
		if (stage == null && getStage() != null) {
			effect.particles.dispose();
		}
		super.setStage(stage);
	}
}
