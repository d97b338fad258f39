/*
 * Writes entities through each store and reads them back, comparing every instance field by
 * reflection. fill gives each public one-argument setter of int, String or Date type its own value
 * counted up from a seed. roundTrip saves a list through GuardedSaver.save and reloads it through
 * a load method found by name. assertSameFields then compares the declared fields row by row. All
 * stores share the FileStore installed into CacheManager at the start, and each store must still
 * be empty when roundTrip first loads it.
 */
package com.zendalia.com.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.zendalia.com.g.support.CacheManager;
import com.zendalia.com.player.PlayerInfo;
import com.zendalia.entity.FeedingFish;
import com.zendalia.entity.FishCard;
import com.zendalia.entity.Fry;
import com.zendalia.entity.ItemInfo;
import com.zendalia.entity.StageRecordInfo;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.storage.FileStore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each store reads back, field for field, what it wrote through the game's file store; a date
 * left unset comes back unset (a feeding fish always has its dates: its constructor sets them), and
 * a list emptied in play is saved empty.
 */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

	@Test
	public void everyStoreReadsBackWhatItWrote() throws Exception {
		// Every store below reads and writes through this FileStore, so it must be set before any
		// store is touched.
		CacheManager.getInstance().setStore(new FileStore(RuntimeEnvironment.getApplication()));

		PlayerInfo player = fill(new PlayerInfo(), 100, true);
		PlayerInfoStore.getInstance().add(player);
		assertSameFields(player, PlayerInfoStore.getInstance().load());
		// Seed 200 with dated false sends null to every Date setter, and assertSameFields then
		// requires those fields to read back null.
		PlayerInfo undated = fill(new PlayerInfo(), 200, false);
		PlayerInfoStore.getInstance().add(undated);
		assertSameFields(undated, PlayerInfoStore.getInstance().load());

		// The list is loaded by the caller before roundTrip saves anything, so it shows the
		// store's contents before this write. The two rows' seeds are ten apart, so their values
		// stay distinct as long as an entity has fewer than ten counted setters.
		roundTrip(FryStore.getInstance(), FryStore.getInstance().load(),
				fill(new Fry("a", 1, 2, 3), 300, true), fill(new Fry("b", 4, 5, 6), 310, true));
		roundTrip(FeedingFishStore.getInstance(), FeedingFishStore.getInstance().load(),
				fill(new FeedingFish(1, "a", 2, 3), 400, true), fill(new FeedingFish(4, "b", 5, 6), 410, true));
		// The second row of each of these three entities is undated, which checks null Dates for
		// every store whose rows can lack them.
		roundTrip(FishCardStore.getInstance(), FishCardStore.getInstance().load(),
				fill(new FishCard(), 500, true), fill(new FishCard(), 510, false));
		roundTrip(ItemInfoStore.getInstance(), ItemInfoStore.getInstance().load(),
				fill(new ItemInfo(), 600, true), fill(new ItemInfo(), 610, false));
		roundTrip(StageRecordInfoStore.getInstance(), StageRecordInfoStore.getInstance().load(),
				fill(new StageRecordInfo(), 700, true), fill(new StageRecordInfo(), 710, false));
		roundTrip(TaskRecordInfoStore.getInstance(), TaskRecordInfoStore.getInstance().load(),
				fill(new TaskRecordInfo("a", 7), 800, true), fill(new TaskRecordInfo("b", 8), 810, true));

		// The last fry fed, the last tank fish sold, the last item used: the empty list is saved.
		for (GuardedSaver store : new GuardedSaver[] {FryStore.getInstance(), FeedingFishStore.getInstance(),
				ItemInfoStore.getInstance()}) {
			// Saving an empty list must replace the earlier rows. The reload goes through
			// load(store) because the loop only knows the GuardedSaver type.
			store.save(Collections.emptyList());
			assertEquals(store.getClass().getSimpleName() + " emptied", 0, load(store).size());
		}

		// A save that throws (an element of another type) does not drop the saves after it.
		assertThrows(ClassCastException.class, () -> ItemInfoStore.getInstance().save(Arrays.asList("x")));
		roundTrip(ItemInfoStore.getInstance(), ItemInfoStore.getInstance().load(), fill(new ItemInfo(), 900, true));
	}

	private static List<?> load(GuardedSaver store) throws Exception {
		// Invokes the public no-argument load of the store's runtime class; a store without one
		// makes getMethod throw NoSuchMethodException.
		return (List<?>) store.getClass().getMethod("load").invoke(store);
	}

	/** Saves the list as the game does (GuardedSaver.save) and loads it back; empty before. */
	private static void roundTrip(GuardedSaver store, List<?> before, Object... written) throws Exception {
		assertEquals(store.getClass().getSimpleName() + " starts empty", 0, before.size());
		store.save(Arrays.asList(written));
		List<?> read = load(store);
		assertEquals(store.getClass().getSimpleName() + " row count", written.length, read.size());
		for (int i = 0; i < written.length; i++) {
			// Rows are compared by index, so the store must return them in the order they were
			// written.
			assertSameFields(written[i], read.get(i));
		}
	}

	/** Gives every public setter its own value; dates are null when dated is false. */
	private static <T> T fill(T entity, int seed, boolean dated) throws Exception {
		// n grows before each use, so seed 100 gives the first counted setter 101, the next 102,
		// in whatever order getMethods returns them; Java does not fix that order.
		int n = seed;
		for (Method m : entity.getClass().getMethods()) {
			if (!m.getName().startsWith("set") || m.getParameterCount() != 1) {
				continue;
			}
			Class<?> type = m.getParameterTypes()[0];
			// The count rises for every one-argument setter, including those of other parameter
			// types, which then receive no call.
			n++;
			if (type == int.class) {
				m.invoke(entity, n);
			} else if (type == String.class) {
				m.invoke(entity, "user" + n);
			} else if (type == Date.class) {
				// Each dated setter gets a time n minutes past the same instant. For example, n =
				// 101 gives 6060000 ms after it.
				m.invoke(entity, dated ? new Date(1600000000000L + n * 60000L) : null);
			}
		}
		return entity;
	}

	private static void assertSameFields(Object written, Object read) throws Exception {
		// Only fields declared on the written object's own class are compared, not inherited ones.
		// Static fields are skipped because they are not per-row values.
		for (Field f : written.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers())) {
				continue;
			}
			// setAccessible lets private fields be read. read must be of the same class, or f.get
			// throws IllegalArgumentException.
			f.setAccessible(true);
			String name = written.getClass().getSimpleName() + "." + f.getName();
			if (f.get(written) == null) {
				assertNull(name + " stays unset", f.get(read));
			} else {
				// Values are compared with equals; for Date that compares the millisecond time.
				assertEquals(name, f.get(written), f.get(read));
			}
		}
	}
}
