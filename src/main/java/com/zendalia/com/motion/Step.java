/*
 * Mutable path point holding x, y, a direction code and a speed. SlideMotion sets x, y and
 * direction, and copies speed unchanged into layered copies.
 */
package com.zendalia.com.motion;

public class Step {
	private int y;
	private int x;
	private int direction;

	private float speed;

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getX() {
		return this.x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getY() {
		return this.y;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public int getDirection() {
		return this.direction;
	}

	/**
	 * Formats as x*y|direction|speed, for example 120*300|1|0.0.
	 */
	@Override
	public String toString() {
		return new StringBuilder(String.valueOf(this.x)).append("*")
				.append(this.y).append("|").append(this.direction).append("|")
				.append(this.speed).toString();
	}
}
