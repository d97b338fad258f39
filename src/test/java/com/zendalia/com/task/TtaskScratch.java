package com.zendalia.com.task;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;

import com.zendalia.com.game.GameManager;
import com.zendalia.com.ui.LuckDetailDialog;
import com.zendalia.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TtaskScratch {
	static boolean run(Host h, java.util.function.BooleanSupplier c, int max) throws Exception {
		for (int i = 0; i < max; i++) {
			if (c.getAsBoolean()) return true;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			h.frames(1);
		}
		return c.getAsBoolean();
	}
	static String d(Host h) {
		return h.describe().replaceAll("(?s)  ScrollPane.*?\n  Image at 0,634", "  Image at 0,634");
	}
	@Test
	public void look() throws Exception {
		Host h = Host.start().toMap();
		GameManager gm = GameManager.getInstance();
		System.out.println("GOLD " + gm.getPlayerData().getMaxGold() + " main " + gm.getTaskManager().getMainTask().getTemplate().getTemplateId() + " active " + gm.getTaskManager().getActiveTasks().keySet());
		h.tap(640, 360);
		System.out.println("UNTIL " + run(h, () -> h.find(LuckDetailDialog.class) != null, 1000));
		System.out.println(d(h));
		LuckDetailDialog dd = h.find(LuckDetailDialog.class);
		h.tap(dd.getX() + 50, dd.getY() + 340);
		run(h, () -> false, 5);
		System.out.println("AFTER CLOSE " + d(h));
		gm.getFishCollection().addFry(1, 3, 0);
		gm.getFishCollection().addFry(2, 1, 0);
		h.tap(1205, 165);
		run(h, () -> false, 30);
		System.out.println("TANK " + h.describe());
		h.tap(1150, 650);
		run(h, () -> false, 5);
		com.zendalia.com.feeding.FeedingManager fm = gm.getFishCollection();
		h.tap(849, 569); run(h, () -> false, 3);
		System.out.println("SEL2 " + h.describe().replaceAll("(?s).*(Image at 180,270)", "$1"));
		int g0 = gm.getPlayerData().getMaxGold();
		h.tap(265, 130); run(h, () -> false, 3);
		System.out.println("SOLD gold " + (gm.getPlayerData().getMaxGold() - g0) + " fries " + fm.getFryMap().keySet());
		System.out.println("AFTERSELL " + h.describe().replaceAll("(?s).*(Image at 180,270)", "$1"));
		System.out.println("EFFECT GONE " + run(h, () -> h.find(com.zendalia.com.effect.GoldSpringEffect.class) == null, 1000));
		h.tap(495, 305); run(h, () -> false, 3);
		System.out.println("MINUS " + h.describe().replaceAll("(?s).*(Image at 180,270)", "$1"));
		h.tap(435, 130); run(h, () -> false, 3);
		System.out.println("FED tank " + fm.getTankFish().size() + " fries " + ((com.zendalia.entity.Fry) fm.getFryMap().get(1)).getCount() + " 107=" + ((TaskNode) gm.getTaskManager().getActiveTasks().get(107)).getRecord().getParam1());
		System.out.println("AFTERFEED " + h.describe());
		h.tap(1190, 670); run(h, () -> false, 3);
		for (Object o : fm.getTankFish().values()) {
			com.zendalia.entity.FeedingFish f = (com.zendalia.entity.FeedingFish) o;
			f.setFeedTime(new java.util.Date(System.currentTimeMillis() - 11 * 60000L));
			f.setHarvestTime(new java.util.Date(System.currentTimeMillis() - 11 * 60000L));
		}
		run(h, () -> false, 300);
		System.out.println("GROWN " + h.describe());
	}
}
