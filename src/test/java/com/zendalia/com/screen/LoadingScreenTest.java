/*
 * Drives the app through a Host from launch to the world map and checks each step on that path.
 * First come the loading screen with its start image and login music. After the tap come the
 * loading bar and a tip label. The map scene then brings its music, a saved new player with
 * starter items, four scroll pages with their dots and clouds, the welcome task and the hourly
 * wheel. Images are found by texture name through the MapPlay lookups. The saved-data checks
 * expect no player stored beforehand.
 */
package com.zendalia.com.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.zendalia.com.cache.ItemInfoStore;
import com.zendalia.com.cache.PlayerInfoStore;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.player.PlayerInfo;
import com.zendalia.com.ui.LoadingBar;
import com.zendalia.com.ui.LuckWheel;
import com.zendalia.com.ui.WorldMap;
import com.zendalia.host.Host;

/** J1: AndroidLauncher starts on the loading screen; its start button loads the game into the world map. */
@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {

	/**
	 * Reads the shared track table by key, so the play state checked belongs to the track the game
	 * itself starts and stops.
	 */
	static Music music(String key) {
		return (Music) AudioManager.musicTracks.get(key);
	}

	@Test
	public void startLoadsTheAssetsAndTheDataAndOpensTheWorldMap() throws Exception {
		Host h = Host.start();
		// Ten frames let the first scene be set and drawn before it is inspected.
		h.frames(10);
		assertTrue("the game starts on the loading screen", h.scene() instanceof LoadingScreen);
		// describe() renders the scene as text with label texts in quotes, so the quotes make this
		// match a label's text and not any other field.
		assertTrue("the loading screen shows the version", h.describe().contains("\"V1.2\""));
		Image start = MapPlay.image(h, "login/ksyx.png");
		assertNotNull("the start button shows", start);
		// The bar must be absent here, which shows it is built only by the tap.
		assertNull("the loading bar waits for the start", h.find(LoadingBar.class));
		assertTrue("the login music plays", music("LongMusic").isPlaying());

		h.tap(start);
		assertNull("the start button goes", MapPlay.image(h, "login/ksyx.png"));
		assertNotNull("the loading bar shows", h.find(LoadingBar.class));
		// The version label is stripped first so its own quoted text cannot satisfy the pattern.
		// What is left must hold a TextLabel at 470,70 with non-empty quoted text, and (?s) lets
		// .* run across the lines of the description.
		assertTrue("a loading tip shows beside the version",
				h.describe().replaceAll("\"V1.2\"", "").matches("(?s).*TextLabel at 470,70 size \\d+x\\d+ \"[^\"]+\".*"));

		// until polls the condition up to the given limit and returns false when it runs out, so a
		// load that never ends fails this assertion.
		assertTrue("the world map opens once everything is loaded",
				h.until(() -> h.scene() instanceof WordMapScreen, 20000));
		// Five more frames let the map scene switch the tracks before they are checked.
		h.frames(5);
		assertFalse("the login music stops", music("LongMusic").isPlaying());
		assertTrue("the map music plays", music("wordMapMusic2").isPlaying());

		PlayerInfo saved = PlayerInfoStore.getInstance().load();
		assertNotNull("a new player is saved", saved);
		assertEquals("a new player starts with 10000 gold", 10000, saved.getGold());
		assertEquals("a new player's eight starter items are saved", 8, ItemInfoStore.getInstance().load().size());

		// The pane's child is the group of pages, and its children are the pages in order.
		Group pages = (Group) h.find(ScrollPane.class).getActor();
		assertEquals("the map scrolls through four pages", 4, pages.getChildren().size);
		assertTrue(pages.getChildren().get(0) instanceof WorldMap);
		assertEquals("the first page is lit among the four page dots", 1, MapPlay.images(h, "wordmap/point1.png").size());
		// The three unlit dots and the one lit dot make up the four pages.
		assertEquals(3, MapPlay.images(h, "wordmap/point2.png").size());
		assertEquals("pages past the first lie under clouds for a new player", 3,
				MapPlay.images(h, "wordmap/yun.png").size());
		assertTrue("the first page's title shows", MapPlay.image(h, "wordmap/titlecontext.png") != null);
		assertTrue("the welcome task shows", h.describe().contains("欢迎来到海洋世界！"));
		assertNotNull("the first visit of the hour brings the wheel", h.find(LuckWheel.class));
	}
}
