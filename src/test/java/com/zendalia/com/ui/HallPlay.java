/*
 * Holds the shared steps that take a test to the mini-game hall and let it look around there. All
 * of them are static and work on one Host and the game's singletons. toHall chains start,
 * longTracks, the map, closing the map's wheel and waiting out the welcome task, and ends with
 * openHall. tap, shows and text drive and read the scene2d tree, while wait and waitUntil advance
 * both the Android main looper and the game in fixed frames. player and tickets read live state
 * from GameManager, and saved reads what PlayerInfoStore holds, so a test compares the two to tell
 * what has been written.
 */
package com.zendalia.com.ui;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowMediaPlayer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.cache.PlayerInfoStore;
import com.zendalia.com.g.item.ItemSlot;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.player.PlayerInfo;
import com.zendalia.com.screen.MapPlay;
import com.zendalia.host.Host;

/**
 * Steps of a player in the mini-game hall that the mini-game tests share: from the start to the
 * open hall, waiting in game time, and what the player owns and what is saved.
 */
public final class HallPlay {

	private HallPlay() {
	}

	/** From the start to the hall opened by the map's hall button. */
	public static Host toHall() throws Exception {
		Host h = Host.start();
		// This runs right after start, so the hour-long track length is in place before the up to
		// 600 frames of map play below.
		longTracks();
		h.toMap();
		// Plays up to 600 frames on the map waiting for its wheel; on failure the scene
		// description is included so the stuck state is visible.
		if (!MapPlay.playUntil(h, () -> h.find(LuckWheel.class) != null, 600)) {
			throw new AssertionError("the map's wheel did not show:\n" + h.describe());
		}
		MapPlay.closeWheel(h);
		// The welcome task closes itself after 3 s and pays its reward.
		if (!waitUntil(h, () -> h.find(WrappedTextDialog.class) == null, 10)) {
			throw new AssertionError("the welcome task stayed:\n" + h.describe());
		}
		wait(h, 1);
		openHall(h);
		return h;
	}

	/**
	 * The host's tracks last a second; at each turn of a looping one Robolectric's player adds
	 * playback events, so that frames slow down more with every second played. Here they last an
	 * hour.
	 */
	public static void longTracks() throws ReflectiveOperationException {
		// Every media source set from now on reports a duration of 3600000 ms, which is one hour.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		for (Object music : AudioManager.musicTracks.values()) {
			// Each track keeps its MediaPlayer in a private field named player, which is read here
			// by reflection.
			Field field = music.getClass().getDeclaredField("player");
			field.setAccessible(true);
			ShadowMediaPlayer player = shadowOf((MediaPlayer) field.get(music));
			// Setting the same source again makes the shadow look up its media info anew, so
			// tracks created before the provider was set also get the hour-long duration.
			player.doSetDataSource(player.getDataSource());
		}
	}

	public static GamePanel openHall(Host h) throws InterruptedException {
		h.tap(MapPlay.image(h, "wordmap/button/hshs.png"));
		GamePanel panel = h.find(GamePanel.class);
		if (panel == null) {
			throw new AssertionError("the hall did not open:\n" + h.describe());
		}
		return panel;
	}

	/** Taps the image that shows the file; fails when none is on screen. */
	public static void tap(Host h, String file) throws InterruptedException {
		Actor image = MapPlay.image(h, file);
		if (image == null) {
			throw new AssertionError("no " + file + " to tap:\n" + h.describe());
		}
		h.tap(image);
	}

	/**
	 * Runs the game for the given game time in frames of 1/30 s, the most that a frame moves the
	 * scene on (the host's frames move the clock 16 ms).
	 */
	public static void wait(Host h, float seconds) throws InterruptedException {
		waitUntil(h, () -> false, seconds);
	}

	/** Runs frames of 1/30 s until the condition holds, for at most the given game time. */
	public static boolean waitUntil(Host h, BooleanSupplier condition, float seconds) throws InterruptedException {
		// Each pass is one 1/30 s frame, so 3 seconds allow at most 90 frames. The condition is
		// checked before every frame, so a condition that already holds runs no frame at all.
		for (int i = 0; i < seconds * 30 && !condition.getAsBoolean(); i++) {
			// The looper is moved on 17 ms first, so Android tasks due by then run before the game
			// frame.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
			h.frames(1);
		}
		// The condition is evaluated again after the loop so the last frame's effect counts; false
		// means the time ran out.
		return condition.getAsBoolean();
	}

	/** Whether a visible label of the current scene shows the text, or an image the file of that name. */
	public static boolean shows(Host h, String text) {
		return shows(h.scene().getRoot(), text);
	}

	/** Whether a visible label in the actor shows the text, or an image in it the file of that name. */
	public static boolean shows(Actor actor, String text) {
		// An invisible actor hides its whole subtree, so its children are not searched.
		if (!actor.isVisible()) {
			return false;
		}
		// String.valueOf turns a null label text into the text "null", so contains never throws
		// here.
		if (actor instanceof TextLabel && String.valueOf(text((TextLabel) actor)).contains(text)) {
			return true;
		}
		if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
				&& String.valueOf(((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture()).equals(text)) {
			return true;
		}
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				if (shows(child, text)) {
					return true;
				}
			}
		}
		return false;
	}

	/** What a label shows (it keeps its text to itself). */
	public static String text(TextLabel label) {
		try {
			Field field = TextLabel.class.getDeclaredField("text");
			field.setAccessible(true);
			return (String) field.get(label);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static PlayerInfo player() {
		return GameManager.getInstance().getPlayerData();
	}

	/** The player as saved. */
	public static PlayerInfo saved() {
		return PlayerInfoStore.getInstance().load();
	}

	public static int tickets() {
		ItemSlot slot = GameManager.getInstance().getItemInventory().findItemByTemplate(17);
		// A missing slot for template 17 counts as zero tickets rather than failing.
		return slot != null ? slot.getInfo().getCount() : 0;
	}

	/** Back to the map: closes the hall and opens it again, which saves the player. */
	public static void reopenHall(Host h) throws InterruptedException {
		tap(h, "user/btn_close_sel.png");
		openHall(h);
	}
}
