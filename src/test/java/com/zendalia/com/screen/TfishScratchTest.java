package com.zendalia.com.screen;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.ui.LuckDetailDialog;
import com.zendalia.com.ui.LuckWheel;
import com.zendalia.com.ui.StageStartDialog;
import com.zendalia.host.Host;

@RunWith(RobolectricTestRunner.class)
public class TfishScratchTest {
	static boolean run(Host h, BooleanSupplier c, int max) throws Exception {
		for (int i = 0; i < max; i++) {
			if (c.getAsBoolean()) return true;
			ShadowSystemClock.advanceBy(Duration.ofMillis(20));
			h.frames(1);
		}
		return c.getAsBoolean();
	}
	static Image image(Actor a, String file) {
		if (!a.isVisible()) return null;
		if (a instanceof Image && ((Image) a).getDrawable() instanceof TextureRegionDrawable
				&& String.valueOf(((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion().getTexture()).endsWith(file)) return (Image) a;
		if (a instanceof Group) for (Actor c : ((Group) a).getChildren()) { Image i = image(c, file); if (i != null) return i; }
		return null;
	}
	static String desc(Host h) { return h.describe().replaceAll("(?s)  ScrollPane.*?\n  Image at 0,634", "  Image at 0,634"); }
	@Test
	public void explore() throws Exception {
		Host h = Host.start();
		h.toMap();
		if (h.find(LuckWheel.class) != null) {
			h.tap(640, 360);
			System.out.println("### detail " + run(h, () -> h.find(LuckDetailDialog.class) != null, 2000));
			System.out.println("### wheel\n" + desc(h));
			h.tap(image(h.scene().getRoot(), "luck/xx.png"));
			h.frames(5);
		}
		h.tap(205, 330);
		run(h, () -> false, 50);
		System.out.println("### stage dialog\n" + desc(h));
		h.tap(image(h.scene().getRoot(), "fish/pass1/ksyx.png"));
		run(h, () -> false, 100);
		System.out.println("### stage\n" + desc(h));
		run(h, () -> image(h.scene().getRoot(), "fish/zhuanpan/start.png") != null, 600);
		h.tap(image(h.scene().getRoot(), "fish/zhuanpan/start.png"));
		run(h, () -> false, 20);
		System.out.println("### reward\n" + desc(h));
		h.tap(h.find(com.zendalia.com.ui.FishRewardPanel.class));
		run(h, () -> false, 20);
		com.zendalia.com.game.GameManager gm = com.zendalia.com.game.GameManager.getInstance();
		FishLevel lvl = (FishLevel) h.scene();
		System.out.println("### gold " + gm.getPlayerData().getMaxGold() + " sway " + lvl.hook.getSwayMode());
		for (int k = 0; k < 30 && h.scene() == lvl; k++) {
			com.zendalia.com.ui.FishActor f = null;
			java.util.List<com.zendalia.com.ui.FishActor> all = new java.util.ArrayList<>();
			collect(h.scene().getRoot(), all);
			for (com.zendalia.com.ui.FishActor a : all) { if (a.getX() > 100 && a.getX() < 1180 && a.getY() > 50 && a.getY() < 500) { f = a; break; } }
			if (f == null) { run(h, () -> false, 20); continue; }
			System.out.println("### fish " + f.getX() + "," + f.getY() + " " + f.getWidth() + "x" + f.getHeight());
			h.tap(f.getX() + f.getWidth() / 2, f.getY() + f.getHeight() / 2);
			run(h, () -> lvl.hook.getDirection() == 0, 500);
			System.out.println("### after cast gold " + gm.getPlayerData().getMaxGold() + " goal " + gm.getStageStat(1) + " " + gm.getStageStat(3));
		}
		System.out.println("### stage2\n" + desc(h));
	}
	static void collect(Actor a, java.util.List<com.zendalia.com.ui.FishActor> out) {
		if (a instanceof com.zendalia.com.ui.FishActor) out.add((com.zendalia.com.ui.FishActor) a);
		if (a instanceof Group) for (Actor c : ((Group) a).getChildren()) collect(c, out);
	}
}
