/*
 * Plays stage one's start dialog in three rounds from the map: all three booster cards owned, then
 * none owned with too few diamonds for three, then one card fewer picked so the cost fits.
 * StagePlay.leave returns to the map between rounds, and the card counts and diamonds each round
 * leaves are what the next round starts from. A StageConditionTemplate is also built by hand and
 * turned into text with StageConditionText, outside any dialog.
 */
package com.zendalia.com.ui;

import static com.zendalia.com.screen.StagePlay.image;
import static com.zendalia.com.screen.StagePlay.play;
import static com.zendalia.com.screen.StagePlay.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zendalia.com.cache.ItemInfoStore;
import com.zendalia.com.cache.PlayerInfoStore;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.screen.FishLevel;
import com.zendalia.com.screen.StagePlay;
import com.zendalia.com.screen.WordMapScreen;
import com.zendalia.com.stage.StageConditionText;
import com.zendalia.entity.ItemInfo;
import com.zendalia.entity.StageConditionTemplate;
import com.zendalia.host.Host;

/**
 * Job: a stage node on the map opens the start dialog; the player picks booster cards 8, 9 and 10
 * and starts. Owned cards are used up, each missing card costs 10 diamonds, and with too few
 * diamonds the player is told so and stays on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class StageStartDialogTest {

	@Test
	public void boostersAreUsedOrBoughtWithDiamondsOrRefused() throws Exception {
		Host h = Host.start();
		StagePlay.toMap(h);
		GameManager gm = GameManager.getInstance();
		int diamonds = gm.getPlayerData().getDiamonds();
		// The rounds rely on this sum being 3: the first start uses every card, so the second
		// finds none owned.
		assertEquals("a new player has one of each booster card", 3, StagePlay.count(8) + StagePlay.count(9) + StagePlay.count(10));

		StageStartDialog dialog = StagePlay.openStageOne(h);
		assertNotNull("stage node 1 opens the start dialog", dialog);
		assertTrue("the dialog tells the stage's goal", h.describe().contains("通关条件： 捕获6条"));
		// Only the text is checked, so this template needs no stage; the count 4 at the end of the
		// expected string comes from param2.
		StageConditionTemplate fry = new StageConditionTemplate();
		fry.setSonType(2);
		fry.setParam1(3);
		fry.setParam2(4);
		assertEquals("a fry goal names its fish", "获得灯笼鱼鱼苗4条", StageConditionText.describeCondition(fry));
		// A tap picks a card and a second tap on the same card unpicks it, as the third round
		// shows.
		for (String card : new String[] {"item/8.png", "item/9.png", "item/10.png"}) {
			h.tap(image(dialog, card));
		}
		assertNotNull("a picked card is ticked", image(dialog, "game/accept.png"));
		tap(h, "fish/pass1/ksyx.png");
		// play runs up to 100 frames until the scene is a FishLevel.
		assertTrue("start opens the stage", play(h, () -> h.scene() instanceof FishLevel, 100));
		assertEquals("the three owned cards are used up", 0, StagePlay.count(8) + StagePlay.count(9) + StagePlay.count(10));
		assertEquals("owned cards cost no diamonds", diamonds, gm.getPlayerData().getDiamonds());
		// The local saved sums every saved record of the item, so 0 means no saved count of item 9
		// is left.
		assertEquals("the used cards are saved", 0, saved(9));

		StagePlay.leave(h);

		// The picks start afresh and all three cards are now missing, so the start needs 30
		// diamonds.
		dialog = StagePlay.openStageOne(h);
		for (String card : new String[] {"item/8.png", "item/9.png", "item/10.png"}) {
			h.tap(image(dialog, card));
		}
		tap(h, "fish/pass1/ksyx.png");
		assertTrue("three missing cards need 30 diamonds; the player is told there are too few:\n" + h.describe(),
				play(h, () -> StagePlay.message(h, "钻石不足"), 100));
		assertTrue("the player stays on the map", h.scene() instanceof WordMapScreen);
		assertEquals("nothing is charged", diamonds, gm.getPlayerData().getDiamonds());

		// Unpicking card 10 leaves two missing cards at 10 diamonds each, so the player's diamonds
		// must drop by 20, in memory and in the reloaded store.
		h.tap(image(dialog, "item/10.png"));
		tap(h, "fish/pass1/ksyx.png");
		assertTrue("two missing cards (20 diamonds) are bought and the stage opens",
				play(h, () -> h.scene() instanceof FishLevel, 100));
		assertEquals("10 diamonds a card", diamonds - 20, gm.getPlayerData().getDiamonds());
		assertEquals("the diamonds are saved", diamonds - 20, PlayerInfoStore.getInstance().load().getDiamonds());

		StagePlay.leave(h);
		StagePlay.openStageOne(h);
		// out.png is the dialog's exit button; the map must still be the scene after it.
		tap(h, "fish/pass1/out.png");
		assertNull("the exit button closes the dialog", h.find(StageStartDialog.class));
		assertTrue(h.scene() instanceof WordMapScreen);
	}

	/**
	 * Adds the count of every saved ItemInfo with this id, unlike Taps.saved, which returns only
	 * the last record; gives 0 when none is saved.
	 */
	static int saved(int itemId) {
		int total = 0;
		for (Object o : ItemInfoStore.getInstance().load()) {
			ItemInfo info = (ItemInfo) o;
			if (info.getItemId() == itemId) {
				total += info.getCount();
			}
		}
		return total;
	}
}
