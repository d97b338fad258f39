/*
 * Plain holder for one swimming event of a fish: event type, direction, rotation angle and a float
 * x. With no constructor, all four start at 0 until the setters run.
 */
package com.zendalia.entity;

public class FishSwimmingData {
	private int direction;
	private int eventType;
	private int rotationAngle;
	private float x;

	public int getDirection() {
		return direction;
	}

	public int getEventType() {
		return eventType;
	}

	public int getRotationAngle() {
		return rotationAngle;
	}

	public float getX() {
		return x;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public void setRotationAngle(int rotationAngle) {
		this.rotationAngle = rotationAngle;
	}

	public void setX(float x) {
		this.x = x;
	}

}
