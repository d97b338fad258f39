/*
 * Base for path builders. Each instance carries a direction sign and a start point. The span
 * constants and a single RandomHelper are static, so every subclass shares them.
 */
package com.zendalia.com.motion;

import java.util.List;

public abstract class MotionBase {
	static int maxSpan = 1600;

	static int baseSpan = 500;
	protected static RandomHelper random = new RandomHelper();
	protected int direction;
	protected int startX;
	protected int startY;

	public MotionBase(int direction, int startX, int startY) {
		this.direction = direction;
		this.startX = startX;
		this.startY = startY;
	}





	public abstract List buildRandomPath();
	public abstract List buildLayered(int layout, int deltaX, int deltaY);

	public abstract List buildShortPath();
	
}
