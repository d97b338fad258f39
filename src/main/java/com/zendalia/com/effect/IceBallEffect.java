/*
 * Shows an ice-ball particle effect, loaded fresh from "fish/ice_ball.p", in a 200 by 100 group at
 * the given point. After 6 seconds it disposes the effect's resources and removes itself.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.Gdx;
import com.zendalia.com.ui.BaseGroup;

public class IceBallEffect extends BaseGroup
{
	private ParticleActor effect;
	private float elapsed = 0;
	
	public IceBallEffect(float x, float y)
	{
		setPosition(x, y);
		setWidth(200);
		setHeight(100);
		effect = new ParticleActor(0, 0, Gdx.files.internal("fish/ice_ball.p"), Gdx.files.internal("fish"));
		effect.setPosition(0, 0);
		addActor(effect);
	}
	
	@Override
    public void act(float delta)
    {
        super.act(delta);
        
        elapsed += delta;
        if(elapsed > 6)
        {
        	effect.particles.dispose();
        	remove();
        }
    }
}
