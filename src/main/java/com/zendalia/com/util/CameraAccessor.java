/*
 * Tween Engine accessor for a Camera. SCALE tweens viewportWidth and viewportHeight together,
 * POSITION_X tweens only position.x, and the Object overloads cast to Camera and forward.
 */
package com.zendalia.com.util;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Camera;

public class CameraAccessor implements TweenAccessor {
	public static final int SCALE = 1;
	public static final int POSITION_X = 2;

	@Override
	public int getValues(Object target, int tweenType, float[] returnValues) {
		return this.getValues((Camera) target, tweenType, returnValues);
	}

	/**
	 * Returns the number of values written: 2 for SCALE, 1 for POSITION_X, -1 otherwise.
	 */
	public int getValues(Camera target, int tweenType, float[] returnValues) {
		int values = 0;
		switch (tweenType) {
		case SCALE:
			values = 2;
			returnValues[0] = target.viewportWidth;
			returnValues[1] = target.viewportHeight;
			break;
		case POSITION_X:
			values = 1;
			returnValues[0] = target.position.x;
			break;
		default:
			assert (false);
			values = -1;
			break;
		}
		return values;
	}

	@Override
	public void setValues(Object target, int tweenType, float[] newValues) {
		this.setValues((Camera) target, tweenType, newValues);
	}

	/**
	 * Only assigns fields and never calls camera.update(), so the change shows once the camera is
	 * updated elsewhere.
	 */
	public void setValues(Camera target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case SCALE:
			target.viewportWidth = newValues[0];
			target.viewportHeight = newValues[1];
			break;
		case POSITION_X:
			target.position.x = newValues[0];
			break;
		default:
			assert (false);
			break;
		}
	}
}
