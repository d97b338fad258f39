/*
 * Plays a returning player's session on the map from start to end. It edits the loaded player
 * before the map opens, then checks the daily-reward shake and the welcome task claim. Next come
 * the page swipes with their dots and clouds, the sound toggle, the idle-gold payout and the leave
 * dialog reached by BACK. All steps share one GameManager player and one map scene. Gold is read
 * just before each payout and compared after it, and the second BACK has to wait out the game's
 * 100-frame gap after the first.
 */
package com.zendalia.com.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.cache.TaskRecordInfoStore;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.player.PlayerInfo;
import com.zendalia.com.ui.LuckWheel;
import com.zendalia.com.ui.OutDialog;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.host.Host;

/** J2: the world map's pages, sound button, task banner, idle gold and leaving the game by BACK. */
@RunWith(RobolectricTestRunner.class)
public class WordMapScreenTest {

	/**
	 * One minute in milliseconds, matching System.currentTimeMillis and Date values.
	 */
	static final long MINUTE = 60 * 1000;

	@Test
	public void pagesSoundTaskIdleGoldAndBackToLeave() throws Exception {
		Host h = Host.start();
		// A returning player: stage 20 reached, last idle gold collected ten minutes ago; set once the
		// data thread has loaded the player (its last step copies the player's name).
		assertTrue(h.until(() -> Cache.mainGame.userInfo != null, 2000));
		PlayerInfo player = GameManager.getInstance().getPlayerData();
		player.setMaxClearedStage(20);
		// before is taken once and used both to back-date the player and later to bound the away
		// minutes, so both refer to the same instant.
		long before = System.currentTimeMillis();
		// The idle-gold check at the end reads this same field, which the payout moves to about
		// now.
		player.setCreatedAt(new Date(before - 10 * MINUTE));
		player.setLastLoginTime(new Date());
		player.setResetDate(new Date(before - 24 * 60 * MINUTE)); // day 1 claimed yesterday
		player.setDailyRewardDay(1);
		// The map is opened only after the edits, so it is built from the edited player.
		h.toMap();
		if (h.find(LuckWheel.class) != null) {
			MapPlay.closeWheel(h); // only when the clock's hour turned while loading
		}
		WordMapScreen map = (WordMapScreen) h.scene();
		assertTrue("day 2's reward is ready, so the shake button shakes", map.shaking);
		GameManager game = GameManager.getInstance();
		// Gold before the banner tap, so the payout is checked as a difference.
		int gold = game.getPlayerData().getGold();

		// The current task: the welcome banner; a tap completes it, pays it and shows the next task.
		h.tap(MapPlay.image(h, "wordmap/dialog.png"));
		assertNull("the welcome banner goes", MapPlay.image(h, "wordmap/dialog.png"));
		assertTrue("the next task shows", h.describe().contains("\"捕获10条鱼\""));
		assertEquals("the welcome task pays 500 gold", gold + 500, game.getPlayerData().getGold());
		boolean saved = false;
		// Ors over every stored record, so any record of task 1 with status 2 passes.
		for (Object record : TaskRecordInfoStore.getInstance().load()) {
			saved |= ((TaskRecordInfo) record).getTaskId() == 1 && ((TaskRecordInfo) record).getStatu() == 2;
		}
		assertTrue("the welcome task is saved as done", saved);

		// Pages: stage 20 lies on page 2, so pages 3 and 4 are under clouds; a swipe left turns a page.
		assertEquals(2, MapPlay.images(h, "wordmap/yun.png").size());
		ScrollPane pane = h.find(ScrollPane.class);
		// A 400-pixel drag to the left; the 60 frames let the pane ease to the page it settles on.
		h.drag(900, 300, 500, 300);
		h.frames(60);
		// Four pages sit at 0, 1/3, 2/3 and 1 of the scroll range, so page 2 reads about 0.33,
		// within 0.005.
		assertEquals("the map eases to page 2", 0.33f, pane.getScrollPercentX(), 0.005f);
		assertNotNull("page 2's title shows", MapPlay.image(h, "wordmap/titlecontext1.png"));
		assertEquals("page 2's dot is lit", 640, MapPlay.image(h, "wordmap/point1.png").getX(), 0);
		h.drag(500, 300, 900, 300);
		h.frames(60);
		assertEquals("a swipe right turns back to page 1", 0f, pane.getScrollPercentX(), 0.005f);
		h.drag(900, 300, 890, 300);
		// Only 30 frames here, since no page turn has to finish.
		h.frames(30);
		assertEquals("a short drag turns no page", 0f, pane.getScrollPercentX(), 0.005f);

		// Sound: the button mutes the music and shows the muted icon, and a second tap brings both back.
		Music music = (Music) AudioManager.musicTracks.get("wordMapMusic2");
		h.tap(MapPlay.image(h, "wordmap/sy1.png"));
		assertNotNull("the muted icon shows", MapPlay.image(h, "wordmap/sy2.png"));
		assertEquals("the music is muted", 0f, music.getVolume(), 0);
		// The global sound flag goes off as well, not just this track's volume.
		assertFalse(AudioManager.enabled);
		h.tap(MapPlay.image(h, "wordmap/sy2.png"));
		assertNotNull("the sound icon shows again", MapPlay.image(h, "wordmap/sy1.png"));
		assertEquals("the music is heard again", 1f, music.getVolume(), 0);

		// Idle gold: the guide pays a minute's gold per stage reached for each minute away.
		Image guide = MapPlay.image(h, "wordmap/lxjl.png");
		assertNotNull("the idle-gold guide shows to a returning player", guide);
		gold = game.getPlayerData().getGold();
		// Whole minutes since before, plus the ten back-dated minutes. Read just before the tap,
		// this is the least the payout can count.
		long low = (System.currentTimeMillis() - before) / MINUTE + 10;
		h.tap(guide);
		// Read again after the tap to get the most it can count. A run still within its first
		// minute gives 10 both times, so exactly 20 x 10 = 200 gold at stage 20.
		long high = (System.currentTimeMillis() - before) / MINUTE + 10;
		int paid = game.getPlayerData().getGold() - gold;
		assertTrue("ten minutes away at stage 20 pay 200 gold, paid " + paid, paid >= 20 * low && paid <= 20 * high);
		assertTrue("the paid gold shows", h.describe().contains("\"" + paid + "\""));
		assertNull("the guide goes", MapPlay.image(h, "wordmap/lxjl.png"));
		// The payout moves createdAt to about now, so less than a minute has passed since it.
		assertTrue("the away time starts again", System.currentTimeMillis() - game.getPlayerData().getCreatedAt().getTime() < MINUTE);
		// Ninety frames for the shown amount to go.
		h.frames(90);
		assertFalse("the shown gold goes", h.describe().contains("\"" + paid + "\""));

		// BACK asks to leave: cancel stays on the map, confirm ends the game.
		h.back();
		OutDialog ask = h.find(OutDialog.class);
		assertNotNull("BACK asks to leave", ask);
		assertTrue(h.describe().contains("\"真的要退出游戏吗?\""));
		h.tap(MapPlay.image(h, "out/cancel.png"));
		assertNull("cancel closes the question", h.find(OutDialog.class));
		h.frames(10);
		assertSame("cancel stays on the map", map, h.scene());
		// isFinishing of the activity behind h.controller stays false while the map stays.
		assertFalse(h.controller.get().isFinishing());
		h.frames(100); // one press is taken once per 100 frames
		h.back();
		assertNotNull("BACK asks again", h.find(OutDialog.class));
		h.tap(MapPlay.image(h, "out/out.png"));
		h.frames(10);
		// Ten frames after the tap let the game ask the activity to finish.
		assertTrue("confirm ends the game", h.controller.get().isFinishing());
	}
}
