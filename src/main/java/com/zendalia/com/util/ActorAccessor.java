/*
 * Lets the Tween Engine read and write Actor properties by tween type. getValues copies the
 * current values into returnValues and reports how many it wrote, and setValues writes the
 * interpolated values back in the same order. The Object overloads that TweenAccessor requires
 * cast the target to Actor and forward to the typed overloads.
 */
package com.zendalia.com.util;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 补间动画(Tween)可访问的Actor属性
 */
public class ActorAccessor implements TweenAccessor {
	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;
	public static final int ROTATION = 4;
	public static final int SCALE = 5;
	public static final int CAMERA = 6;

	/**
	 * Returns the count of floats filled: 1 for POSITION_X, POSITION_Y and ROTATION, and 2 (x then
	 * y) for POSITION_XY and SCALE. Any other type returns -1, and trips the assert when
	 * assertions are enabled.
	 */
	public int getValues(Actor target, int tweenType, float[] returnValues) {
		int values = 0;

		switch (tweenType) {
		case POSITION_X:
			values = 1;
			returnValues[0] = target.getX();
			break;
		case POSITION_Y:
			values = 1;
			returnValues[0] = target.getY();
			break;
		case POSITION_XY:
			values = 2;
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			break;
		case ROTATION:
			values = 1;
			returnValues[0] = target.getRotation();
			break;
		case SCALE:
			values = 2;
			returnValues[0] = target.getScaleX();
			returnValues[1] = target.getScaleY();
			break;
		default:
			assert (false);
			values = -1;
			break;
		}
		return values;
	}

	@Override
	public int getValues(Object target, int tweenType, float[] returnValues) {
		return this.getValues((Actor) target, tweenType, returnValues);
	}

	/**
	 * Reads as many entries as getValues reported for the type; SCALE sets both axes in one call.
	 */
	public void setValues(Actor target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_X:
			target.setX(newValues[0]);
			break;
		case POSITION_Y:
			target.setY(newValues[0]);
			break;
		case POSITION_XY:
			target.setX(newValues[0]);
			target.setY(newValues[1]);
			break;
		case ROTATION:
			target.setRotation(newValues[0]);
			break;
		case SCALE:
			target.setScale(newValues[0], newValues[1]);
			break;
		default:
			assert (false);
			break;
		}
	}

	@Override
	public void setValues(Object target, int tweenType, float[] newValues) {
		this.setValues((Actor) target, tweenType, newValues);
	}
}
