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
		com.zendalia.com.game.GameManager gm = com.zendalia.com.game.GameManager.getInstance();
		long t0 = System.currentTimeMillis();
		System.out.println("### dia " + gm.getPlayerData().getStartGold() + " power " + gm.getPlayerData().getPower());
		h.tap(205, 330);
		run(h, () -> false, 30);
		for (String b : new String[]{"item/8.png", "item/9.png", "item/10.png"}) h.tap(image(h.find(StageStartDialog.class), b));
		run(h, () -> false, 5);
		System.out.println("### selected\n" + desc(h));
		h.tap(image(h.scene().getRoot(), "fish/pass1/ksyx.png"));
		run(h, () -> h.scene() instanceof FishLevel, 50);
		System.out.println("### " + h.scene() + " items " + gm.getItemInventory().hasItem(8, 1) + gm.getItemInventory().hasItem(9, 1) + gm.getItemInventory().hasItem(10, 1) + " dia " + gm.getPlayerData().getStartGold());
		h.back();
		System.out.println("### back\n" + desc(h).replaceAll("(?s)FishGroup.*?SpineActor", "SpineActor"));
		h.tap(image(h.scene().getRoot(), "out/out.png"));
		run(h, () -> h.scene() instanceof WordMapScreen, 300);
		run(h, () -> false, 30);
		System.out.println("### map again " + h.scene() + "\n" + desc(h));
		h.tap(205, 330);
		run(h, () -> false, 30);
		for (String b : new String[]{"item/8.png", "item/9.png", "item/10.png"}) h.tap(image(h.find(StageStartDialog.class), b));
		h.tap(image(h.scene().getRoot(), "fish/pass1/ksyx.png"));
		run(h, () -> false, 3);
		System.out.println("### refused " + h.scene() + " dia " + gm.getPlayerData().getStartGold() + "\n" + desc(h));
		h.tap(image(h.find(StageStartDialog.class), "item/10.png"));
		h.tap(image(h.scene().getRoot(), "fish/pass1/ksyx.png"));
		run(h, () -> h.scene() instanceof FishLevel, 50);
		System.out.println("### two cards " + h.scene() + " dia " + gm.getPlayerData().getStartGold());
		run(h, () -> image(h.scene().getRoot(), "fish/zhuanpan/start.png") != null, 600);
		h.tap(image(h.scene().getRoot(), "fish/zhuanpan/again.png"));
		System.out.println("### again dia " + gm.getPlayerData().getStartGold());
		run(h, () -> image(h.scene().getRoot(), "fish/zhuanpan/start.png") != null, 600);
		h.tap(image(h.scene().getRoot(), "fish/zhuanpan/start.png"));
		run(h, () -> false, 20);
		h.tap(h.find(com.zendalia.com.ui.FishRewardPanel.class));
		run(h, () -> false, 20);
		FishLevel lvl = (FishLevel) h.scene();
		h.tap(image(lvl.scorePanel, "fish/jbbg.png"));
		run(h, () -> false, 5);
		System.out.println("### charge\n" + desc(h).replaceAll("(?s)FishGroup.*?SpineActor", "SpineActor"));
		h.tap(image(h.find(com.zendalia.com.ui.ChargeConfirmDialog.class), "fish/pass1/out.png"));
		run(h, () -> false, 5);
		System.out.println("### charge closed " + (h.find(com.zendalia.com.ui.ChargeConfirmDialog.class)) + " " + h.game().chargeDialogShowing);
		long t1 = System.currentTimeMillis();
		int[] frames = {0};
		for (int k = 0; k < 40 && lvl.energyBar.getSkillLevel() < 100; k++) {
			h.tap(20, 560);
			run(h, () -> { frames[0]++; return lvl.hook.getDirection() == 0; }, 500);
		}
		System.out.println("### power " + lvl.energyBar.getSkillLevel() + " frames " + frames[0] + " ms " + (System.currentTimeMillis() - t1) + " gold " + gm.getPlayerData().getMaxGold() + " caught " + gm.getStageStat(1) + " left " + gm.getStageStat(101));
		h.tap(lvl.energyBar);
		System.out.println("### armed " + lvl.ultimateArmed);
		com.zendalia.com.ui.FishActor f = fish(h);
		h.tap(f.getX() + f.getWidth() / 2, f.getY() + f.getHeight() / 2);
		run(h, () -> false, 60);
		System.out.println("### ultimate caught " + gm.getStageStat(1) + " power " + gm.getPlayerData().getPower() + " gold " + gm.getPlayerData().getMaxGold());
		System.out.println("### end\n" + desc(h).replaceAll("(?s)FishGroup.*?SpineActor", "SpineActor"));
		System.out.println("### total ms " + (System.currentTimeMillis() - t0));
	}
	static com.zendalia.com.ui.FishActor fish(Host h) {
		java.util.List<com.zendalia.com.ui.FishActor> all = new java.util.ArrayList<>();
		collect(h.scene().getRoot(), all);
		for (com.zendalia.com.ui.FishActor a : all) { if (a.getParent() != null && a.isVisible() && a.getX() > 100 && a.getX() < 1100 && a.getY() > 50 && a.getY() < 480) return a; }
		return null;
	}
	static void catchOne(Host h, FishLevel lvl) throws Exception {
		com.zendalia.com.game.GameManager gm = com.zendalia.com.game.GameManager.getInstance();
		for (int k = 0; k < 20; k++) {
			int before = gm.getStageStat(1);
			com.zendalia.com.ui.FishActor f = fish(h);
			if (f == null) { run(h, () -> false, 20); continue; }
			h.tap(f.getX() + f.getWidth() / 2, f.getY() + f.getHeight() / 2);
			run(h, () -> lvl.hook.getDirection() == 0, 500);
			System.out.println("### cast " + k + " gold " + gm.getPlayerData().getMaxGold() + " caught " + gm.getStageStat(1));
			if (gm.getStageStat(1) > before) return;
		}
	}
	static void collect(Actor a, java.util.List<com.zendalia.com.ui.FishActor> out) {
		if (a instanceof com.zendalia.com.ui.FishActor) out.add((com.zendalia.com.ui.FishActor) a);
		if (a instanceof Group) for (Actor c : ((Group) a).getChildren()) collect(c, out);
	}
}
