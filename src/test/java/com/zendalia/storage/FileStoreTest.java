/*
 * Checks FileStore over the Robolectric application. A save and a load give back the same bytes,
 * and a later save fully replaces an earlier one. A record that was never saved, or was saved as
 * null, loads as an empty array and never as null.
 */
package com.zendalia.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The store the game's saves go through (CacheManager always asks for the app's own files).
 */
@RunWith(RobolectricTestRunner.class)
public class FileStoreTest {

	private final FileStore store = new FileStore(RuntimeEnvironment.getApplication());

	@Test
	public void savedBytesComeBackAndASaveReplacesTheLastOne() {
		// longer than the 128-byte read chunk, with every byte value
		byte[] record = new byte[300];
		// Indexes 0..299 cast to byte run through 0..127, then -128..-1, then 0..43 again, so all
		// 256 values appear.
		for (int i = 0; i < record.length; i++) {
			record[i] = (byte) i;
		}
		assertTrue("the save should succeed", store.save("PlayerInfoDao", "PlayerInfo", record, true));
		assertArrayEquals("the record should load as saved", record, store.load("PlayerInfoDao", "PlayerInfo", true));

		// If the old record were only overwritten in place, this load would give 300 bytes
		// starting 7, -1, 2, 3, not just two.
		byte[] shorter = {7, -1};
		assertTrue("the second save should succeed", store.save("PlayerInfoDao", "PlayerInfo", shorter, true));
		assertArrayEquals("a shorter save should replace the whole record", shorter,
				store.load("PlayerInfoDao", "PlayerInfo", true));
	}

	@Test
	public void aRecordNeverSavedOrSavedAsNullLoadsEmpty() {
		assertArrayEquals("a record never saved should load as no bytes", new byte[0],
				store.load("FishCardDao", "FishCard", true));

		// The record gets real bytes first, so the null save below has to clear an existing
		// record. This save's result is not checked.
		store.save("FryDao", "Fry", new byte[] {1, 2, 3}, true);
		assertTrue("saving null should succeed", store.save("FryDao", "Fry", null, true));
		assertArrayEquals("a record saved as null should load as no bytes", new byte[0],
				store.load("FryDao", "Fry", true));
	}
}
