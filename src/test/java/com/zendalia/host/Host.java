package com.zendalia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.android.AndroidLauncher;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.screen.WordMapScreen;
import com.zendalia.stub.host.StubHostService;
import com.zendalia.game.MainGame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import gl.GlStandIn;

/**
 * Plays the device's part for the game under Robolectric: installs the assets, grants what the
 * manifest asks for, starts AndroidLauncher, gives libGDX the GL stand-in and runs frames and
 * touches. Coordinates are the game's own: 1280x720, y up.
 */
public class Host {

	/**
	 * The surface size given to onSurfaceChanged; tap turns a y-up game coordinate into a y-down
	 * screen row as HEIGHT - y, e.g. y 90 becomes row 630.
	 */
	public static final int WIDTH = 1280;
	public static final int HEIGHT = 720;

	/**
	 * Set by the first assets() call; later starts reuse the same zip.
	 */
	private static File assetZip;

	public ActivityController<AndroidLauncher> controller;
	public AndroidGraphics graphics;
	/**
	 * One GL10 serves onSurfaceChanged and every onDrawFrame.
	 */
	private final GL10 gl10 = GlStandIn.gl10();

	public static Host start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The zip is added as an asset path so AssetManager finds entries under assets/, as in a
		// packaged app.
		app.getAssets().addAssetPath(assets().getAbsolutePath());
		grantManifestPermissions(app);
		installStubService(app);
		// An hour-long track: with short looping ones, the shadow player queues ever more messages.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		Host host = new Host();
		// setup() takes the activity through its launch, which is where AndroidLauncher sets
		// Gdx.graphics, read just below.
		host.controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		// The existing default handler is wrapped, not replaced: a crash on another thread is
		// printed, then handled as before.
		Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
			e.printStackTrace();
			crashHandler.uncaughtException(thread, e);
		});
		host.graphics = (AndroidGraphics) Gdx.graphics;
		Gdx.gl30 = null;
		host.graphics.setGL20(GlStandIn.gl20());
		// The surface is sized before any frame is drawn, and one frame is drawn before the host
		// is returned.
		host.graphics.onSurfaceChanged(host.gl10, WIDTH, HEIGHT);
		host.frames(1);
		return host;
	}

	/** src/main/assets packed as aapt packs media: entries under assets/, stored. */
	static synchronized File assets() throws IOException {
		if (assetZip != null) {
			return assetZip;
		}
		// A relative path, so the working directory must be the module's directory.
		Path root = Paths.get("src/main/assets");
		File zip = File.createTempFile("assets", ".zip");
		zip.deleteOnExit();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// The walk is sorted, so entries always come in the same order.
			for (Path p : (Iterable<Path>) Files.walk(root).filter(Files::isRegularFile).sorted()::iterator) {
				byte[] data = Files.readAllBytes(p);
				// Backslashes become slashes so entry names stay the same on Windows.
				ZipEntry entry = new ZipEntry("assets/" + root.relativize(p).toString().replace('\\', '/'));
				CRC32 crc = new CRC32();
				crc.update(data);
				// A STORED entry needs its size, compressed size and CRC set before putNextEntry,
				// or ZipOutputStream throws.
				entry.setMethod(ZipEntry.STORED);
				entry.setSize(data.length);
				entry.setCompressedSize(data.length);
				entry.setCrc(crc.getValue());
				out.putNextEntry(entry);
				out.write(data);
				out.closeEntry();
			}
		}
		assetZip = zip;
		return zip;
	}

	/** The user's yes to each permission that src/main/AndroidManifest.xml asks for. */
	static void grantManifestPermissions(Application app) throws Exception {
		String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
		// Matches only tags whose android:name comes right after uses-permission and whitespace; a
		// permission written with its attributes in another order is not granted.
		Matcher m = Pattern.compile("<uses-permission\\s+android:name=\"([^\"]+)\"").matcher(manifest);
		while (m.find()) {
			shadowOf(app).grantPermissions(m.group(1));
		}
	}

	/** The other app's service that StubClient binds to, found by its action as on a device. */
	static void installStubService(Application app) {
		// With this property Robolectric runs a real service on bind, so a bind reaches
		// StubHostService itself.
		System.setProperty("robolectric.bindRealServices", "true");
		ComponentName host = new ComponentName(app.getPackageName(), StubHostService.class.getName());
		// The service is registered under the app's own package with a filter on
		// StubHostService.ACTION, so a bind by action resolves to it.
		shadowOf(app.getPackageManager()).addServiceIfNotPresent(host);
		shadowOf(app.getPackageManager()).addIntentFilterForService(host, new IntentFilter(StubHostService.ACTION));
	}

	public MainGame game() {
		return Cache.mainGame;
	}

	public Stage scene() {
		// May be null before the first scene exists; describe allows that, find does not.
		return game().currentScene;
	}

	/**
	 * Draws frames 16 ms apart on the device's clock (the game's delta time); each also takes a
	 * millisecond of real time, so that loader threads get their turn.
	 */
	public void frames(int count) throws InterruptedException {
		for (int i = 0; i < count; i++) {
			// idleFor moves the looper's clock on 16 ms and runs what fell due before the frame is
			// drawn.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			graphics.onDrawFrame(gl10);
			Thread.sleep(1);
		}
		// A final idle runs anything the last frame posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs frames, at most max of them, until the condition holds; false if it never did. */
	public boolean until(BooleanSupplier condition, int max) throws InterruptedException {
		// The condition is tested before each frame and once more after the last, so with max 0 it
		// is still tested once.
		for (int i = 0; i < max; i++) {
			if (condition.getAsBoolean()) {
				return true;
			}
			frames(1);
		}
		return condition.getAsBoolean();
	}

	/** From the loading screen: taps start and waits for the world map. */
	public Host toMap() throws InterruptedException {
		// (640, 90) is near the bottom middle; up to 20000 frames for loading, then 5 more for the
		// map.
		tap(640, 90);
		if (!until(() -> scene() instanceof WordMapScreen, 20000)) {
			throw new AssertionError("the world map did not open:\n" + describe());
		}
		frames(5);
		return this;
	}

	InputProcessor input() {
		return Gdx.input.getInputProcessor();
	}

	public void tap(float x, float y) throws InterruptedException {
		// Press and release land in separate frames, with pointer 0 and button 0.
		input().touchDown((int) x, (int) (HEIGHT - y), 0, 0);
		frames(1);
		input().touchUp((int) x, (int) (HEIGHT - y), 0, 0);
		frames(2);
	}

	public void drag(float x1, float y1, float x2, float y2) throws InterruptedException {
		input().touchDown((int) x1, (int) (HEIGHT - y1), 0, 0);
		// Ten equal steps, the last exactly on the end point, one frame each.
		for (int i = 1; i <= 10; i++) {
			float x = x1 + (x2 - x1) * i / 10;
			float y = y1 + (y2 - y1) * i / 10;
			input().touchDragged((int) x, (int) (HEIGHT - y), 0);
			frames(1);
		}
		input().touchUp((int) x2, (int) (HEIGHT - y2), 0, 0);
		frames(2);
	}

	/** The back key, as the view hands it to libGDX: pressed for one frame. */
	public void back() throws InterruptedException {
		// Sent through the View rather than the input processor, so the key takes the path a
		// device's back key takes.
		View view = graphics.getView();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(1);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(2);
	}

	/** The current scene and its visible actors: kind, position, size and text. */
	public String describe() {
		StringBuilder out = new StringBuilder();
		Stage scene = scene();
		out.append("scene ").append(scene == null ? "none" : scene.getClass().getSimpleName()).append('\n');
		if (scene != null) {
			for (Actor actor : scene.getActors()) {
				describe(actor, 1, out);
			}
		}
		return out.toString();
	}

	/**
	 * An invisible actor is skipped with all its children; a leaf wholly outside 0..WIDTH by
	 * 0..HEIGHT is skipped, but a group is always walked since its children may be on screen.
	 */
	private void describe(Actor actor, int depth, StringBuilder out) {
		if (!actor.isVisible()) {
			return;
		}
		// Both corners in stage coordinates; min and max keep the test right when an actor is
		// flipped or negatively scaled.
		Vector2 at = actor.localToStageCoordinates(new Vector2(0, 0));
		Vector2 end = actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight()));
		boolean offScreen = Math.max(at.x, end.x) < 0 || Math.min(at.x, end.x) > WIDTH
				|| Math.max(at.y, end.y) < 0 || Math.min(at.y, end.y) > HEIGHT;
		if (offScreen && !(actor instanceof Group)) {
			return;
		}
		for (int i = 0; i < depth; i++) {
			out.append("  ");
		}
		out.append(actor.getClass().getSimpleName()).append(" at ").append((int) at.x).append(',').append((int) at.y)
				.append(" size ").append((int) actor.getWidth()).append('x').append((int) actor.getHeight());
		if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
			TextureRegion region = ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion();
			// Named as Taps.image matches, so a name seen in a description can be passed to it.
			out.append(' ').append(region instanceof AtlasRegion ? ((AtlasRegion) region).name : region.getTexture());
		}
		String text = text(actor);
		if (text != null) {
			// Text is wrapped in double quotes, which is why tests search for quoted strings.
			out.append(" \"").append(text).append('"');
		}
		out.append('\n');
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				describe(child, depth + 1, out);
			}
		}
	}

	/** The first visible actor of the given kind in the current scene. */
	public <T extends Actor> T find(Class<T> kind) {
		return find(scene().getRoot(), kind);
	}

	/**
	 * Depth first in child order; an invisible match is skipped, and so is everything inside an
	 * invisible group.
	 */
	private static <T extends Actor> T find(Actor actor, Class<T> kind) {
		if (kind.isInstance(actor) && actor.isVisible()) {
			return kind.cast(actor);
		}
		if (actor instanceof Group && actor.isVisible()) {
			for (Actor child : ((Group) actor).getChildren()) {
				T found = find(child, kind);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps the middle of an actor. */
	public void tap(Actor actor) throws InterruptedException {
		// The middle is mapped to stage coordinates, which are the game coordinates tap expects.
		Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(at.x, at.y);
	}

	static String text(Actor actor) {
		// A Label gives its text directly; for other actors the class chain up to Actor is
		// searched for a declared field named text, nearest class first, and its string form is
		// used.
		if (actor instanceof Label) {
			return ((Label) actor).getText().toString();
		}
		for (Class<?> c = actor.getClass(); c != Actor.class && c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField("text");
				field.setAccessible(true);
				Object value = field.get(actor);
				return value == null ? null : value.toString();
			} catch (NoSuchFieldException e) {
				// not on this class
			} catch (IllegalAccessException e) {
				// A field that cannot be read ends the search with null rather than trying
				// superclasses.
				return null;
			}
		}
		return null;
	}
}
