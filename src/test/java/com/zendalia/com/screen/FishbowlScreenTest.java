/*
 * Plays the fish tank from the map's fish button, with taps at fixed screen positions. Fry are
 * added, one fry is sold, two are put into the tank, and the store and achievement counts are
 * checked. The tank fish are made ready to harvest by moving their feed and harvest times back,
 * and one is harvested. Another is harvested for the last time and then sold, and the last one is
 * sold from the tank page. FryStore and FeedingFishStore are reloaded after each step, so every
 * change must be saved and not only held in memory. A short FishGunSingle check ends the test, and
 * swimmingInView waits for a fish that can be tapped.
 */
package com.zendalia.com.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.zendalia.com.cache.FeedingFishStore;
import com.zendalia.com.cache.FryStore;
import com.zendalia.com.effect.GoldCoinStream;
import com.zendalia.com.effect.GoldSpringEffect;
import com.zendalia.com.feeding.FeedingManager;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.task.TaskNode;
import com.zendalia.com.task.MapSteps;
import com.zendalia.com.ui.FeeDialog;
import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.FishBowlPage;
import com.zendalia.com.ui.FishGroup;
import com.zendalia.com.ui.FishbowlPanel;
import com.zendalia.com.ui.OutDialog;
import com.zendalia.com.util.FishGunSingle;
import com.zendalia.entity.FeedingFish;
import com.zendalia.entity.FishData;
import com.zendalia.entity.Fry;
import com.zendalia.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: the fish tank from the map's fish button, played from the start. */
@RunWith(RobolectricTestRunner.class)
public class FishbowlScreenTest {

	@Test
	public void feedSellHarvestAndLeaveTheTank() throws Exception {
		Host h = Host.start().toMap();
		MapSteps.passLuckWheel(h);
		GameManager game = GameManager.getInstance();
		FeedingManager tank = game.getFishCollection();
		// What two catches leave behind: three blue fry and one tropical fry.
		tank.addFry(1, 3, 0);
		tank.addFry(2, 1, 0);

		h.tap(1205, 165);
		assertTrue("the fish button opens the tank", h.until(() -> h.scene() instanceof FishbowlScreen, 50));
		int gold = game.getPlayerData().getGold();
		int capacity = tank.getCapacity();
		h.frames(2);
		// Labels appear quoted in the scene dump, so the checks match the whole label text.
		assertTrue("gold and space are shown", h.describe().contains("\"" + gold + "\"")
				&& h.describe().contains("\"0/" + capacity + "\""));

		h.tap(1195, 655);
		assertNotNull("the fry panel opens", h.find(FishbowlPanel.class));
		h.tap(849, 569);
		h.tap(265, 130);
		assertEquals("selling the tropical fry pays half its 20 gold", gold + 10, game.getPlayerData().getGold());
		// After the sale only the type 1 fry entry is left in the store.
		assertEquals("the sold fry is saved away", 1, FryStore.getInstance().load().size());

		h.until(() -> h.find(GoldSpringEffect.class) == null, 500);
		h.tap(495, 305);
		h.tap(495, 305);
		// Two taps on one button and one on the other leave the count at 2, whose value shows as
		// 20.
		h.tap(215, 305);
		assertTrue("- and + set the count and its value", h.describe().contains("\"2\"") && h.describe().contains("\"20\""));
		h.tap(435, 130);
		// Two fish leave the 3 blue fry, so the saved fry count drops to 1.
		assertEquals("two fish go into the tank", 2, tank.getTankFish().size());
		assertEquals("one fry is left and saved", 1, ((Fry) FryStore.getInstance().load().get(0)).getCount());
		assertEquals("the tank fish are saved", 2, FeedingFishStore.getInstance().load().size());
		// Task 107's record counts the fish fed, 2 here.
		assertEquals("feeding counts for the achievement", 2,
				((TaskNode) game.getTaskManager().getActiveTasks().get(107)).getRecord().getParam1());
		h.tap(1190, 670);
		h.frames(2);
		assertTrue("the space used is shown", h.describe().contains("\"2/" + capacity + "\""));

		// Both fish were fed 11 minutes ago: grown (5) and one interval (5) later they can be harvested.
		for (Object o : tank.getTankFish().values()) {
			((FeedingFish) o).setFeedTime(new Date(System.currentTimeMillis() - 11 * 60000L));
			((FeedingFish) o).setHarvestTime(new Date(System.currentTimeMillis() - 11 * 60000L));
		}
		// -1 accepts a fish of any template.
		FishActor fish = swimmingInView(h, 2000, -1);
		// The bonus group of a tank FishActor is the key of its FeedingFish in the tank map.
		FeedingFish harvested = (FeedingFish) tank.getTankFish().get(fish.getBonusGroup());
		gold = game.getPlayerData().getGold();
		h.tap(fish);
		assertEquals("a harvest pays 20 gold plus 25", gold + 45, game.getPlayerData().getGold());
		assertEquals("the harvest is counted and saved", 1, ((FeedingFish) FeedingFishStore.getInstance().load().stream()
				.filter(f -> ((FeedingFish) f).getTemplateId() == harvested.getTemplateId()).findFirst().get()).getHarvestCount());
		assertTrue("the harvest shows its gold", h.describe().contains("\"+45\""));
		// Splitting with a limit of -1 keeps empty pieces, so 3 pieces mean the label +45 appears
		// exactly twice.
		assertEquals("on the coins and in the floating label", 3, h.describe().split("\"\\+45\"", -1).length);

		// The other fish has had two of its three harvests.
		FeedingFish other = (FeedingFish) tank.getTankFish().values().stream().filter(f -> f != harvested).findFirst().get();
		// With statu 2 and two harvests counted, the next tap is the third and last harvest.
		other.setHarvestCount(2);
		other.setStatu(2);
		FishActor otherActor = swimmingInView(h, 2000, other.getTemplateId());
		int layer = 0;
		// FishGroups are counted in scene order, so the first holds only type 1 fish, the second
		// only type 2, and so on.
		for (Actor a : h.scene().getActors()) {
			if (a instanceof FishGroup) {
				layer++;
				for (Actor c : ((FishGroup) a).getChildren()) {
					assertEquals("each fish swims in the layer its type picks", layer, ((FishActor) c).getTypeId());
				}
			}
		}
		h.tap(otherActor);
		assertEquals("the third harvest ends the fish", 3, other.getStatu());
		// Waits again for this fish, now ended, before tapping it a second time.
		swimmingInView(h, 3000, other.getTemplateId());
		gold = game.getPlayerData().getGold();
		h.tap(otherActor);
		assertEquals("the ended fish is sold", gold + 10, game.getPlayerData().getGold());
		// Both the tank map and the scene must lose the sold fish.
		assertTrue("and leaves the tank", tank.getTankFish().size() == 1 && otherActor.getParent() == null);

		h.until(() -> h.find(GoldSpringEffect.class) == null, 500);
		h.tap(1025, 655);
		assertNotNull("the tank page opens", h.find(FishBowlPage.class));
		gold = game.getPlayerData().getGold();
		h.tap(335, 130);
		assertEquals("the page sells a fish for 10 gold", gold + 10, game.getPlayerData().getGold());
		// Selling the last fish from the page leaves the stored tank empty.
		assertEquals("the empty tank is saved", 0, FeedingFishStore.getInstance().load().size());
		h.tap(1190, 670);

		h.until(() -> h.find(GoldSpringEffect.class) == null, 500);
		h.tap(312, 672);
		assertNotNull("the space button offers more space", h.find(FeeDialog.class));
		h.tap(925, 525);
		assertNull("and closes", h.find(FeeDialog.class));
		h.back();
		assertNotNull("BACK asks to leave", h.find(OutDialog.class));
		h.tap(790, 285);
		// Confirming the prompt must bring the map scene back within 50 of the wait units.
		assertTrue("leaving returns to the map", h.until(() -> h.scene() instanceof WordMapScreen, 50));

		// The fifth FishData argument, 7 and 8, comes back as each shot fish's bonus group, so the
		// queue order can be seen.
		FishGunSingle gun = new FishGunSingle(1, new ArrayList(Arrays.asList(new FishData(1, 1, 1, 1, 7, 1),
				new FishData(1, 1, 1, 1, 8, 1))), 3, 1, 15, -100, 300);
		assertEquals(7, ((FishActor) gun.shoot(2).get(0)).getBonusGroup());
		gun.removeFish();
		assertEquals("the queue goes on in order", 8, ((FishActor) gun.shoot(2).get(0)).getBonusGroup());
		// The third call, with no removeFish before it, returns null, so a fish already shot is
		// not shot again.
		assertNull("and is sent once", gun.shoot(2));
	}

	/** Waits for a tank fish showing the attachment to swim clear of the buttons and coins, and returns it. */
	private static FishActor swimmingInView(Host h, int attachment, int templateId) throws InterruptedException {
		FishActor[] found = new FishActor[1];
		h.until(() -> {
			// Nothing is picked while a coin stream is in the scene.
			if (h.find(GoldCoinStream.class) != null) {
				return false;
			}
			for (Actor a : h.scene().getActors()) {
				if (a instanceof Group) {
					for (Actor c : ((Group) a).getChildren()) {
						// Only fish in any Group within x 20 to 1100 and y 20 to 540 count, and
						// for templateId -1 any template matches.
						if (c instanceof FishActor && ((FishActor) c).getAttachmentId() == attachment
								&& (templateId < 0 || ((FishActor) c).getBonusGroup() == templateId)
								&& c.getX() > 20 && c.getX() < 1100 && c.getY() > 20 && c.getY() < 540) {
							found[0] = (FishActor) c;
							return true;
						}
					}
				}
			}
			return false;
		}, 1500);
		// If nothing matches within 1500 wait units, found stays null and this assertion fails.
		assertNotNull("a fish showing " + attachment + " swims into view", found[0]);
		return found[0];
	}
}
