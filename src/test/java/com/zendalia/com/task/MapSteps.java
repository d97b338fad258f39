/*
 * Clears the hourly luck wheel when the map opens with it. A tap at the screen's middle spins it,
 * and the code waits for the prize dialog. It then taps the close point, found from the dialog's
 * own position.
 */
package com.zendalia.com.task;

import com.zendalia.com.ui.LuckDetailDialog;
import com.zendalia.com.ui.LuckWheel;
import com.zendalia.host.Host;

/** Steps on the map that the task and tank tests share. */
public final class MapSteps {

	private MapSteps() {
	}

	/** On the map as it opens: spins the hourly luck wheel and closes its prize without buying. */
	public static void passLuckWheel(Host h) throws InterruptedException {
		if (h.find(LuckWheel.class) == null) {
			return;
		}
		h.tap(640, 360);
		if (!h.until(() -> h.find(LuckDetailDialog.class) != null, 1500)) {
			throw new AssertionError("the luck wheel did not stop:\n" + h.describe());
		}
		LuckDetailDialog prize = h.find(LuckDetailDialog.class);
		// 50,340 from the dialog's corner is the close point, and the five frames after let it go.
		h.tap(prize.getX() + 50, prize.getY() + 340);
		h.frames(5);
	}
}
