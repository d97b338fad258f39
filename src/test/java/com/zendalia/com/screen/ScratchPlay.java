package com.zendalia.com.screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zendalia.host.Host;

@RunWith(RobolectricTestRunner.class)
public class ScratchPlay {
	@Test
	public void play() throws Exception {
		Host h = Host.start();
		h.frames(10);
		h.tap(640, 90);
		Runtime rt = Runtime.getRuntime();
		for (int i = 0; i < 25; i++) {
			long t = System.currentTimeMillis();
			MapPlay.play(h, 50);
			System.out.println("STEP " + i + " " + h.scene().getClass().getSimpleName() + " ms " + (System.currentTimeMillis() - t) + " heapMB " + (rt.totalMemory() - rt.freeMemory()) / 1000000);
		}
		Process pr = new ProcessBuilder("jcmd", "" + ProcessHandle.current().pid(), "GC.class_histogram").redirectErrorStream(true).start();
		System.out.println(new String(pr.getInputStream().readAllBytes()).lines().limit(40).reduce("", (x, y) -> x + "\n" + y));
		System.out.println(h.describe().replaceAll("(?s).*?(  Image at 0,634)", "$1"));
	}
}
