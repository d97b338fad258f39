/*
 * Tests StubClient against StubHostService, which each test registers as a real, bindable service
 * of this app. StubHostService keeps every call it gets in a static log that these tests never
 * clear. So each test notes the log size before it acts and looks only at newer calls. The main
 * looper is idled before each look, so the bind, the service calls and the callbacks queued by
 * open and close have all run.
 */
package com.zendalia.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Looper;

import com.zendalia.stub.host.StubHostService;
import com.zendalia.stub.util.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The client of the other app's stub service: what it sends on open and close, launch after launch.
 */
@RunWith(RobolectricTestRunner.class)
public class StubClientTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** The other app's service, found by its action as on a device. */
	private void installService() {
		// This makes Robolectric call the service's real onBind rather than just recording the
		// bind.
		System.setProperty("robolectric.bindRealServices", "true");
		ComponentName host = new ComponentName(app.getPackageName(), StubHostService.class.getName());
		// The component is added only if it is missing, so calling installService again in a later
		// test adds no duplicate. The intent filter lets a bind by ACTION alone resolve to it.
		shadowOf(app.getPackageManager()).addServiceIfNotPresent(host);
		shadowOf(app.getPackageManager()).addIntentFilterForService(host, new IntentFilter(StubHostService.ACTION));
	}

	/** The calls the service received after the first skip ones. */
	private static List<String> callsSince(int skip) {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> calls = StubHostService.received();
		// The view is over a fresh copy, so later calls never show up in a list that has already
		// been returned.
		return calls.subList(skip, calls.size());
	}

	/**
	 * Matches a call that starts with the given prefix, at any position in the list.
	 */
	private static boolean has(List<String> calls, String start) {
		for (String call : calls) {
			if (call.startsWith(start)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void opensBindsActivatesOnlyOnceAndCloseUnbinds() {
		installService();
		String appId = app.getPackageName();

		int before = StubHostService.received().size();
		StubClient first = new StubClient(app);
		first.open();
		List<String> calls = callsSince(before);
		// Bind must be the first new call, before any activate or register call.
		assertEquals("open should bind by the service's action", "bind " + StubHostService.ACTION, calls.get(0));
		assertTrue("the first launch should activate the app: " + calls, has(calls, "activate " + appId + " 30780a "));
		assertTrue("the launch should be reported: " + calls, has(calls, "sendMonitorInfo " + appId + " 30780a {"));
		assertTrue("the app list listener should be registered: " + calls,
				has(calls, "registerAppListListener " + appId + " 30780a"));

		first.close();
		calls = callsSince(before);
		// Only the last two calls are compared, so the order of the earlier calls does not matter
		// here.
		assertEquals("close should unregister the listener and then unbind",
				"[unregisterAppListListener " + appId + " 30780a, unbind]",
				calls.subList(calls.size() - 2, calls.size()).toString());

		// the next launch: activation was confirmed, and the reported launch was cleared
		before = StubHostService.received().size();
		StubClient second = new StubClient(app);
		second.open();
		calls = callsSince(before);
		assertFalse("an activated app should not activate again: " + calls, has(calls, "activate "));
		assertTrue("the next launch should be reported: " + calls, has(calls, "sendMonitorInfo "));
		// Fails on any sendMonitorInfo whose launch info contains '[', wherever it appears in the
		// text.
		for (String call : calls) {
			assertFalse("a launch already reported should not be sent again: " + call,
					call.startsWith("sendMonitorInfo ") && call.contains("["));
		}
		second.close();
	}

	@Test
	public void closeAfterTheServiceDiedStillUnbinds() {
		installService();
		StubClient client = new StubClient(app);
		client.open();
		// callsSince(0) first idles the looper, so this count already includes everything that
		// open sent.
		int before = callsSince(0).size();
		List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
		// The newest bound connection is taken to be this client's. It is told directly that the
		// service disconnected, while the binding itself stays in place.
		bound.get(bound.size() - 1).onServiceDisconnected(null);
		client.close();
		// Only unbind should follow: once the service is gone, close sends no
		// unregisterAppListListener.
		assertEquals("the binding should still be released", "[unbind]", callsSince(before).toString());
	}

	@Test
	public void aFailingStreamEndsTheRead() {
		InputStream broken = new InputStream() {
			private int reads;

			@Override
			public int read() throws IOException {
				// The first read throws. A second read fails the test, so readBytes must stop at
				// the first IOException.
				assertTrue("a failing stream should not be read again", ++reads == 1);
				throw new IOException("broken");
			}
		};
		// The read fails before any byte arrives, so the result is an empty array, not null.
		assertEquals(0, Utility.readBytes(broken).length);
	}

	@Test
	public void withoutTheServiceOpenAndCloseSendNothing() {
		// installService is not called here, so no service answers the client's bind.
		int before = StubHostService.received().size();
		StubClient client = new StubClient(app);
		client.open();
		client.close();
		assertEquals("nothing should reach a service that is not installed", "[]", callsSince(before).toString());
	}
}
