/*
 * Wraps one Random and draws from it only inside a lock on the helper, so the single static
 * instance in MotionBase can serve several threads.
 */
package com.zendalia.com.motion;

import java.util.Random;

public class RandomHelper {
	private Random random = new Random();

	public int nextInt(int upper) {
		int rand = 0;
		synchronized (this) {
			rand = random.nextInt(upper);
		}

		return rand;
	}

	/**
	 * Returns min unchanged when min >= max. Otherwise it returns a value in [min, max), so (1, 5)
	 * yields 1 to 4.
	 */
	public int nextIntBetween(int min, int max) {
		int rand = min;
		synchronized (this) {
			if (min < max) {
				rand = random.nextInt(max - min);
				rand = min + rand;
			}
		}
		return rand;
	}

}
