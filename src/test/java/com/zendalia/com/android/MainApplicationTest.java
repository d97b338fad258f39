/*
 * Robolectric test that startup initialises analytics before anything else, and that the installed
 * crash handler does two jobs. It writes an uncaught exception's stack trace to Fish/log/crash on
 * external storage. It also passes the exception on to the handler that was default when it was
 * created.
 */
package com.zendalia.com.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.tendcloud.tenddata.SdkContext;
import com.zendalia.host.Host;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

	@Test
	public void startStartsAnalyticsAndACrashIsLogged() throws Exception {
		// Startup installs the crash handler that the worker crash below relies on.
		Host.start();
		assertEquals("analytics should be started first, with the app id and channel",
				"init {\"appId\":\"YOUR_APP_ID\",\"channel\":\"00001a\"}", SdkContext.getEvents().get(0));

		Thread worker = new Thread(new Runnable() {
			@Override
			public void run() {
				throw new IllegalStateException("crash on a worker thread");
			}
		});
		worker.start();
		// The uncaught handler runs on the worker before it ends, so joining ensures the log
		// exists before it is checked.
		worker.join();
		File log = new File(Environment.getExternalStorageDirectory(), "Fish/log/crash");
		assertTrue("the crash log should be written", log.exists());
		assertTrue("the crash log should hold the stack trace", new String(Files.readAllBytes(log.toPath()), "UTF-8")
				.contains("java.lang.IllegalStateException: crash on a worker thread"));

		Throwable[] passedOn = new Throwable[1];
		// Installed before CrashHandler is built, because the check expects the crash to reach the
		// handler that was default at that moment.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn[0] = e);
		CrashHandler handler = new CrashHandler(null);
		IllegalStateException crash = new IllegalStateException("crash");
		// Called directly rather than through a thrown exception, so the outcome can be checked on
		// this thread.
		handler.uncaughtException(Thread.currentThread(), crash);
		assertSame("the crash should go on to the previous handler, which ends the app", crash, passedOn[0]);
	}
}
