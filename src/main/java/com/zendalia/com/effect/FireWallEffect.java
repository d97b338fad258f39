/*
 * Shows a fire wall particle effect, loaded fresh from "fish/fire_wall.p", in a 180 by 200 group
 * at the given point. After 8 seconds it disposes the effect's resources and removes itself.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.Gdx;
import com.zendalia.com.ui.BaseGroup;

public class FireWallEffect extends BaseGroup
{
	private ParticleActor fireEffect;
	private float elapsed = 0;
	
	public FireWallEffect(float x, float y)
	{
		setPosition(x, y);
		setWidth(180);
		setHeight(200);
		fireEffect = new ParticleActor(0, 0, Gdx.files.internal("fish/fire_wall.p"), Gdx.files.internal("fish"));
		fireEffect.setPosition(0, 0);
		addActor(fireEffect);
	}
	
	@Override
    public void act(float delta)
    {
        super.act(delta);
        
        elapsed += delta;
        if(elapsed > 8)
        {
        	fireEffect.particles.dispose();
        	remove();
        }
    }
}
