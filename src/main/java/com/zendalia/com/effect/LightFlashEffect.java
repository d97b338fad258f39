/*
 * Plays a three-stage light flash. The image shows one texture until firstThreshold seconds, a
 * second until secondDuration more have passed, then a third, and after thirdDuration more it
 * calls the FinishCallback once. The group never removes itself, so it keeps showing the last
 * texture after finishing.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.ui.BaseGroup;

public class LightFlashEffect extends BaseGroup
{
	private Image image;
	private float firstThreshold;
	private float secondDuration;
	private float thirdDuration;
	private float elapsed;
	private float secondThreshold;
	private float endThreshold;
	private FinishCallback finishCallback;
	private boolean finished;
	
	public LightFlashEffect(float firstThreshold, float secondDuration, float thirdDuration,
			FinishCallback callback)
	{
		this.firstThreshold = firstThreshold;
		this.secondDuration = secondDuration;
		this.thirdDuration = thirdDuration;
		this.finishCallback = callback;
		// The thresholds are cumulative. For example, durations of 0.1, 0.2 and 0.3 switch
		// textures at 0.1 and 0.3 seconds and finish after 0.6 seconds.
		secondThreshold = firstThreshold + secondDuration;
		endThreshold = secondThreshold + thirdDuration;
		
		image = new Image(manager.get("fish/light/hd3.png", Texture.class));
		image.setPosition(0, 0);
		setWidth(image.getWidth());
		setHeight(image.getHeight());
		addActor(image);
	}
	
	@Override
    public void act(float delta)
    {
        super.act(delta);
        
        // These checks use elapsed from before this frame's delta is added, so each switch shows
        // one frame late. Past a threshold, the drawable is set again every frame, and the later
        // check wins when both hold.
        if(elapsed > firstThreshold)
        {
        	image.setDrawable(new TextureRegionDrawable(new TextureRegion(manager.get("fish/light/hd2.png", Texture.class))));
        }
        if(elapsed > secondThreshold)
        {
        	image.setDrawable(new TextureRegionDrawable(new TextureRegion(manager.get("fish/light/hd1.png", Texture.class))));
        }
        if(elapsed > endThreshold && !finished)
        {
        	finished = true;
        	if(finishCallback != null)
        	{
        		finishCallback.onFinish();
        	}
        }
        
        elapsed += delta;
    }
}
