package com.zendalia.com.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.host.Host;
import com.zendalia.com.game.GameManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TshopScratch {
	static void p(Host h, String step) {
		System.out.println("======== " + step);
		String d = h.describe();
		int i = d.indexOf("  Image at 600,10 size 24x24");
		System.out.print(i > 0 ? d.substring(i) : d);
		System.out.println("gold=" + GameManager.getInstance().getPlayerData().getMaxGold() + " dia="
				+ GameManager.getInstance().getPlayerData().getStartGold() + " items=" + items());
	}

	static String items() {
		StringBuilder sb = new StringBuilder();
		for (Object o : GameManager.getInstance().getItemInventory().getItems()) {
			com.zendalia.com.g.item.ItemSlot s = (com.zendalia.com.g.item.ItemSlot) o;
			sb.append(s.getTemplateId()).append('@').append(s.getPos()).append('x').append(s.getInfo().getCount()).append("g").append(s.getInfo().getGrade()).append(' ');
		}
		return sb.toString();
	}

	static void play(Host h, int frames) throws InterruptedException {
		for (int i = 0; i < frames; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			h.frames(1);
		}
	}

	static Image img(Actor a, String path) {
		if (a instanceof Image && a.isVisible() && ((Image) a).getDrawable() instanceof TextureRegionDrawable
				&& name(((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion()).equals(path)) {
			return (Image) a;
		}
		if (a instanceof Group && a.isVisible()) {
			for (Actor c : ((Group) a).getChildren()) {
				Image f = img(c, path);
				if (f != null) return f;
			}
		}
		return null;
	}

	static String name(com.badlogic.gdx.graphics.g2d.TextureRegion r) {
		return r instanceof com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion ? ((com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion) r).name : String.valueOf(r.getTexture());
	}

	@Test
	public void explore() throws Exception {
		Host h = Host.start();
		h.toMap();
		h.tap(640, 360);
		for (int i = 0; i < 1000 && h.find(LuckDetailDialog.class) == null; i++) play(h, 1);
		p(h, "after spin");
		LuckDetailDialog d = h.find(LuckDetailDialog.class);
		System.out.println("level " + d.prizeLevel);
		h.tap(img(d, "luck/xx.png"));
		play(h, 5);
		h.tap(85, 655);
		play(h, 5);
		p(h, "item panel");
		ItemPanel ip = h.find(ItemPanel.class);
		h.tap(img(ip, "item/1.png"));
		play(h, 5);
		p(h, "tip for 1");
		h.tap(img(h.find(TipDialog.class), "tip/tipsb.png"));
		play(h, 5);
		p(h, "used 1");
		h.tap(img(ip, "user/qianghua.png"));
		play(h, 60);
		p(h, "strengthen");
		h.tap(img(ip, "item/1.png"));
		play(h, 5);
		p(h, "tip equipped");
		h.tap(30, 700);
		play(h, 5);
		h.tap(img(ip, "item/8.png"));
		play(h, 5);
		p(h, "tip2 for 8");
		h.tap(30, 700);
		play(h, 5);
		h.tap(img(ip, "user/btn_close_sel.png"));
		play(h, 5);
		h.tap(1205, 310);
		play(h, 5);
		p(h, "book");
		BagPanel bp = h.find(BagPanel.class);
		h.tap(h.find(FishCardActor.class));
		play(h, 5);
		h.tap(img(bp, "user/btn_close_sel.png"));
		play(h, 5);
		h.tap(1065, 670);
		play(h, 5);
		p(h, "daily");
		ResultDialog rd = h.find(ResultDialog.class);
		h.tap(img(rd, "1s"));
		play(h, 60);
		p(h, "claim 1");
		h.tap(img(rd, "1s"));
		play(h, 60);
		p(h, "claim 1 again");
		h.tap(img(rd, "user/btn_close_sel.png"));
		play(h, 5);
		h.tap(85, 465);
		play(h, 5);
		p(h, "pass");
		RandomRewardDialog pd = h.find(RandomRewardDialog.class);
		h.tap(img(pd, "fish/pass1/ksyx.png"));
		play(h, 60);
		p(h, "pass confirm");
	}
}
