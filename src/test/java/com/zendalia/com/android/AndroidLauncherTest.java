/*
 * Robolectric test of the Android side of starting and closing the game. After Host.start it
 * checks several things. The stub client must have bound the other app's service first and
 * registered this app. The device id must be saved and used as the analytics account, and it can
 * be made even without the phone-state permission. Statistics, saves, counters and vibration must
 * reach Android. Pause and resume must be reported to analytics. Closing must unregister and
 * unbind as the last two service calls, and quitting must kill the process.
 */
package com.zendalia.com.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;

import com.tendcloud.tenddata.SdkContext;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.g.support.CacheManager;
import com.zendalia.com.g.support.CounterManager;
import com.zendalia.com.screen.LoadingScreen;
import com.zendalia.com.utility.AppUtility;
import com.zendalia.com.utility.ShakeManager;
import com.zendalia.device.CommonInfo;
import com.zendalia.host.Host;
import com.zendalia.stub.host.StubHostService;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	/**
	 * Requires at least one recorded analytics event; an empty list throws.
	 */
	private static String lastEvent() {
		List<String> events = SdkContext.getEvents();
		return events.get(events.size() - 1);
	}

	@Test
	public void startHandsTheGameItsAndroidSides() throws Exception {
		Host h = Host.start();
		Application app = RuntimeEnvironment.getApplication();
		String appId = app.getPackageName();
		assertTrue("the game should start on its loading screen", h.scene() instanceof LoadingScreen);

		// Calls are recorded as text in arrival order, so the bind must be the very first entry.
		List<String> calls = StubHostService.received();
		assertEquals("the stub client should bind the other app's service", "bind " + StubHostService.ACTION,
				calls.get(0));
		assertTrue("the stub client should register this app: " + calls,
				calls.contains("registerAppListListener " + appId + " 30780a"));

		String cuid = app.getSharedPreferences("wkhj_game_fisher_settings", Context.MODE_PRIVATE)
				.getString("fisher_cuid_cache", null);
		assertNotNull("the device id should be saved", cuid);
		assertTrue("the device id should be the analytics account: " + SdkContext.getEvents(),
				SdkContext.getEvents().contains("account {\"accountId\":\"" + cuid + "\"}"));
		// Denied only after the saved id was checked, so only the explicit createCuid call below
		// runs without the permission.
		shadowOf(app).denyPermissions("android.permission.READ_PHONE_STATE");
		assertEquals("a device id should be made without the phone-state permission", 32,
				CommonInfo.getInstance(app).createCuid().length());
		StatisticManager.getInstance().recordPageView("1001");
		assertEquals("statistics should reach analytics", "page {\"page\":\"1001\"}", lastEvent());

		// Arbitrary bytes; the check is that saveCache(dir, name) writes exactly these bytes to
		// filesDir/dir/name.
		byte[] record = {3, 1, 4, 1, 5};
		assertTrue("a save should succeed", CacheManager.getInstance().saveCache("ProbeDao", "Probe", record));
		assertArrayEquals("saves should land in the app's own files", record,
				Files.readAllBytes(new File(app.getFilesDir(), "ProbeDao/Probe").toPath()));

		// increment returns the current id and stores the following one. If it returns 7, the
		// settings must hold 8.
		int id = CounterManager.getInstance().increment("FeedingFish_id");
		assertEquals("the next id should be kept in the settings", id + 1,
				app.getSharedPreferences("hjwk_game_fisher_settings", Context.MODE_PRIVATE).getInt("FeedingFish_id", 0));

		ShakeManager.getInstance().shake(500L);
		assertEquals("a shake should vibrate the device", 500L,
				shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		// Each lifecycle step is compared against the newest analytics event, so the order pause,
		// then resume, matters.
		h.controller.pause();
		assertEquals("a pause should be reported", "pause {\"activity\":\"" + AndroidLauncher.class.getName() + "\"}",
				lastEvent());
		h.controller.resume();
		assertEquals("a resume should be reported", "resume {\"activity\":\"" + AndroidLauncher.class.getName() + "\"}",
				lastEvent());

		h.controller.pause().stop().destroy();
		// Unregistering and unbinding are expected only after the main looper runs what destroy
		// queued, so it is idled before the calls are read.
		shadowOf(Looper.getMainLooper()).idle();
		calls = StubHostService.received();
		// Only the last two recorded calls are compared, so earlier traffic does not affect this
		// check.
		assertEquals("closing should unregister this app and unbind",
				"[unregisterAppListListener " + appId + " 30780a, unbind]",
				calls.subList(calls.size() - 2, calls.size()).toString());

		AppUtility.getInstance().clearCache();
		// Robolectric's ShadowProcess records the kill instead of ending the test JVM.
		assertTrue("quitting should end the process", ShadowProcess.wasKilled(Process.myPid()));
	}
}
