/*
 * Shakes a camera for half a second by flipping its viewport height between 700 and 720 every 0.03
 * seconds, then restores 720 and removes itself.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class CameraShake extends Actor
{
	// 摄像机
	private Camera camera;
	// 持续时间
	private float remaining = 0.5f;
	// 时间间隔
	private float elapsed;
	private float interval = 0.03f;
	private boolean toggled = false;

	public CameraShake(Camera camera)
	{
		this.camera = camera;
	}

	@Override
	public void act(float delta)
	{
		elapsed += delta;
		if (elapsed > interval)
		{
			if (!toggled)
			{
				camera.viewportHeight = 700;
			}
			else
			{
				camera.viewportHeight = 720;
			}
			toggled = !toggled;

			// Resetting to zero drops any overshoot past the interval, so flips can land slightly
			// later than every 0.03 seconds.
			elapsed = 0;
		}
		
		remaining -= delta;
		if(remaining < 0)
		{
			camera.viewportHeight = 720;
			this.remove();
		}
	}
}
