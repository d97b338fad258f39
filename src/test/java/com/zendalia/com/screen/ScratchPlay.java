package com.zendalia.com.screen;
import com.zendalia.host.Host;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game and plays the commands of the file named by -Dplay (one a line:
 * "tap X Y", "drag X1 Y1 X2 Y2", "back", "wait N" frames; # starts a comment), printing the
 * current scene and its visible actors after each. Run by
 * mvn -q test -Dtest=Play -Dplay=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class ScratchPlay {

	@Test
	public void play() throws Exception {
		Host host = Host.start();
		host.frames(10);
		System.out.println("> start");
		System.out.print(host.describe());
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")), StandardCharsets.UTF_8)) {
			String[] word = line.trim().split("\\s+");
			if (word[0].isEmpty() || word[0].startsWith("#")) {
				continue;
			}
			switch (word[0]) {
			case "tap":
				host.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				break;
			case "drag":
				host.drag(Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[3]),
						Float.parseFloat(word[4]));
				break;
			case "back":
				host.back();
				break;
			case "wait":
				MapPlay.play(host, Integer.parseInt(word[1]));
				break;
			default:
				throw new IllegalArgumentException("unknown command: " + line);
			}
			System.out.println("> " + line.trim());
			if (host.controller.get().isFinishing()) {
				System.out.println("the game has exited");
				return;
			}
			System.out.print(host.describe());
		}
	}
}
