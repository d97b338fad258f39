/*
 * Angle, position and hit-test helpers in degrees and screen coordinates. getAngle and
 * getFishAngle turn two points into a heading using atan with pi taken as 3.14159. getPosition
 * steps a distance from a point along such a heading, and the inCircle and intersect methods run
 * distance and range checks.
 */
package com.zendalia.com.util;

import com.badlogic.gdx.math.Vector2;

public class FishMath {
	/**
	 * Returns 180 when the x values match. Otherwise r is the angle off vertical, giving 180 - r +
	 * 2 when A is right of B and 180 + r + 2 when it is left, truncated. E.g. A=(10,0), B=(0,10)
	 * gives r=45 and angle 137.
	 */
	public static int getAngle(float xA, float yA, float xB, float yB) {
		int angle = 0;
		if (xA == xB) {
			angle = 180;
		} else {
			Double r = (Math.atan(Math.abs((xA) - (xB))
					/ Math.abs((yA) - (yB)))) / 3.14159 * 180;
			if (xA > xB) {
				angle = 180 - r.intValue() + 2;
			} else {
				angle = r.intValue() + 180 + 2;
			}
		}
		return angle;
	}

	/**
	 * Angle from horizontal in degrees, negated when yA > yB. Equal x gives atan(Infinity), about
	 * 90; two equal points give NaN.
	 */
	public static float getFishAngle(float xA, float yA, float xB, float yB) {
		int angle = 1;
		if (yA > yB) {
			angle = -1;
		}
		Double r = (Math.atan(Math.abs(yA - yB) / Math.abs(xA - xB)))
				/ 3.14159 * 180;
		return r.floatValue() * angle;
	}

	/**
	 * Steps distance from (specialX, specialY), where 180 points straight down in -y. Offsets are
	 * truncated to ints, and every result except the exact-180 case is moved 15 left. E.g. angle
	 * 90, distance 10 gives (specialX - 25, specialY), since 10*cos 90° truncates to 0.
	 */
	public static Vector2 getPosition(float currentAngle, float distance,
			float specialX, float specialY) {
		Float x = 0f;
		Float y = 0f;
		if (currentAngle == 180) {
			// 正好180度时不做横向偏移
			return new Vector2(specialX, specialY - distance);
		} else if (currentAngle < 180) {
			x = specialX
					- (Double.valueOf(distance
							* Math.sin(Math.toRadians(180 - currentAngle)))
							.intValue());
			y = specialY
					- (Double.valueOf(distance
							* Math.cos(Math.toRadians(180 - currentAngle)))
							.intValue());
		} else {
			x = specialX
					+ (Double.valueOf(distance
							* Math.sin(Math.toRadians(currentAngle - 180)))
							.intValue());
			y = specialY
					- (Double.valueOf(distance
							* Math.cos(Math.toRadians(currentAngle - 180)))
							.intValue());
		}
		return new Vector2(x - 15, y);
	}

	/**
	 * 点是否在圆内
	 */
	public static boolean inCircle(Vector2 targetPosition, float radius,
			Vector2 origin) {
		// Inclusive, so a point exactly radius away counts as inside.
		float distance = (float) Math.sqrt(Math.pow(targetPosition.x
				- origin.x, 2)
				+ Math.pow(targetPosition.y - origin.y, 2));
		return distance <= radius ? true : false;
	}

	/**
	 * True if target is within radius of fishPosition, origin, or either of the two other corners
	 * of the box they span.
	 */
	public static boolean inCircle(Vector2 targetPosition, float radius,
			Vector2 fishPosition, Vector2 origin) {
		if (inCircle(targetPosition, radius, fishPosition)
				|| inCircle(targetPosition, radius, origin)
				|| inCircle(targetPosition, radius, new Vector2(fishPosition.x,
						origin.y))
				|| inCircle(targetPosition, radius, new Vector2(origin.x,
						fishPosition.y))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True when either endpoint's x lies in the x range and either endpoint's y lies in the y
	 * range. The axes are checked separately, so the x and y hits may come from different points.
	 * screenSize is passed to pointIntersect as the end coordinate.
	 */
	public static boolean intersect(Vector2 bulletPosition,
			Vector2 nextPosition, Vector2 screenPosition, Vector2 screenSize) {
		boolean b1 = false;
		boolean b2 = false;
		boolean b3 = false;
		if (pointIntersect(bulletPosition.x, screenPosition.x, screenSize.x)
				|| pointIntersect(nextPosition.x, screenPosition.x,
						screenSize.x)) {
			b1 = true;
		}
		if (b1) {
			if (pointIntersect(bulletPosition.y, screenPosition.y,
					screenSize.y)
					|| pointIntersect(nextPosition.y, screenPosition.y,
							screenSize.y)) {
				b2 = true;
			}
			if (b1 && b2) {
				b3 = true;
			}
		}
		return b3;
	}

	public static void main(String[] args) {
		Vector2 lastPosition = new Vector2(425, 258);
		float r = 100;
		inCircle(lastPosition, r, new Vector2(303, 392));
	}

	/**
	 * size is compared as far-corner coordinates, inclusive on every edge.
	 */
	public static boolean pointInRec(Vector2 point, Vector2 orgin, Vector2 size) {
		return orgin.x <= point.x && point.x <= size.x && orgin.y <= point.y
				&& point.y <= size.y;
	}

	/**
	 * Inclusive test begin2 <= begin <= end; the second clause also passes whenever begin equals
	 * end, even if end < begin2.
	 */
	public static boolean pointIntersect(float begin, float begin2, float end) {
		return begin >= begin2 && begin <= end || begin >= end
				&& begin <= end;
	}
}
