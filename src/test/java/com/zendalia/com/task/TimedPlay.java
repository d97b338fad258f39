package com.zendalia.com.task;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zendalia.com.ui.LuckDetailDialog;
import com.zendalia.com.ui.LuckWheel;
import com.zendalia.host.Host;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Frames with time passing. Robolectric's clock stands still between the host's frames, so
 * libGDX's delta is 0 and nothing timed (the luck wheel, Schedule, effects) moves; here 20 ms
 * pass before each frame.
 */
public final class TimedPlay {

	private TimedPlay() {
	}

	public static boolean until(Host h, BooleanSupplier condition, int max) throws InterruptedException {
		for (int i = 0; i < max; i++) {
			if (condition.getAsBoolean()) {
				return true;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			h.frames(1);
		}
		return condition.getAsBoolean();
	}

	public static void frames(Host h, int count) throws InterruptedException {
		until(h, () -> false, count);
	}

	/** On the map as it opens: spins the hourly luck wheel and closes its prize without buying. */
	public static void passLuckWheel(Host h) throws InterruptedException {
		if (h.find(LuckWheel.class) == null) {
			return;
		}
		h.tap(640, 360);
		if (!until(h, () -> h.find(LuckDetailDialog.class) != null, 1500)) {
			throw new AssertionError("the luck wheel did not stop:\n" + h.describe());
		}
		LuckDetailDialog prize = h.find(LuckDetailDialog.class);
		h.tap(prize.getX() + 50, prize.getY() + 340);
		frames(h, 5);
	}
}
