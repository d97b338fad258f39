package com.zendalia.com.effect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zendalia.com.ui.BaseGroup;

/**
 * Gun fire particles at the group's origin. There is no lifetime, so the parent must remove it.
 */
public class GunFireEffect extends BaseGroup
{
	private ParticleActor effect;
	
	public GunFireEffect()
	{
		effect = new ParticleActor(0, 0, Gdx.files.internal("fish/gun_fire.p"), Gdx.files.internal("fish"));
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
