/*
 * Robolectric test that every asset path the game uses exists under the internal assets and loads.
 * It first finishes the registry's load queue and checks each registered entry is loaded. It then
 * gathers paths from several sources: string literals in src/main/java, the BUILT patterns, the
 * per-fish helpers, item ids from the template data, and regions, skeleton animations and font
 * glyphs the code asks for by name. Each check adds to failures instead of stopping, so one run
 * reports every fault in a single final assertion.
 */
package com.zendalia.com.assets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.animation.FishGirlActor;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.effect.AchievementDialog;
import com.zendalia.com.ui.SpineActor;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.util.FishUtil;
import com.zendalia.entity.ShopTemplate;
import com.zendalia.entity.StageTemplate;
import com.zendalia.entity.TaskTemplate;
import com.zendalia.host.Host;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every asset path the game loads exists under src/main/assets and loads with the loader the game
 * uses for it: the registry's list, the path literals of the sources, and the paths the code builds.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

	/** Paths built from a prefix and a value (pattern, then values), where the code has no list of them. */
	private static final String[] BUILT = {
			"game/fish/%s.png 1 2 3 4 5 6 7",
			"game/wheel/f%s.png 5 10 15 20 50",
			"game/outbox/%s.png addtime see_again",
			"attachment/%s.png 1007 1008 2000 3000",
			"luck/%s.png 1 2 3 4 5",
			"shop/card/kapaid%s.png 1 2 3 4 5",
			"specially/gold/push/%s.png jinbi zs" };

	/**
	 * A quoted literal containing at least one slash and ending in one of the listed extensions;
	 * the captured group is the path without quotes.
	 */
	private static final Pattern LITERAL = Pattern
			.compile("\"([\\w./-]+/[\\w.-]+\\.(png|jpg|pack|atlas|p|mp3|ogg|json|ttf|data))\"");
	/**
	 * Captures the name in calls written as playAnimation("name") with a literal argument.
	 */
	private static final Pattern SKELETON_ANIMATION = Pattern.compile("playAnimation\\(\"(\\w+)\"\\)");

	/**
	 * Collected by check and the inline tests, and asserted empty only at the end.
	 */
	private final List<String> failures = new ArrayList<>();
	private AssetManager manager;

	@Test
	public void everyAssetTheGameLoadsExistsAndLoads() throws Exception {
		Host h = Host.start();
		manager = AssetRegistry.getAssetManager();
		// The loading screen has queued the registry; finishing the queue throws on the first failure.
		manager.finishLoading();
		// assetTypes is private to AssetRegistry, so it is read by reflection; it maps each path
		// to the type it is loaded as.
		Field types = AssetRegistry.class.getDeclaredField("assetTypes");
		types.setAccessible(true);
		Map<?, ?> registered = (Map<?, ?>) types.get(null);
		assertFalse("the registry lists no assets", registered.isEmpty());
		for (Map.Entry<?, ?> e : registered.entrySet()) {
			if (!manager.isLoaded((String) e.getKey(), (Class<?>) e.getValue())) {
				failures.add("registered, not loaded: " + e.getKey());
			}
		}
		// Templates load separately from the asset queue, and the item, stage and task checks
		// below need them, so the test waits with a limit of 3000.
		assertTrue("the template data did not load", h.until(() -> Cache.initSuccess, 3000));

		for (String path : fromSources(LITERAL)) {
			load(path);
		}
		for (String built : BUILT) {
			// The first part is the format, the rest are values. For example, "luck/%s.png 1 2 3 4
			// 5" checks luck/1.png through luck/5.png.
			String[] parts = built.split(" ");
			for (int i = 1; i < parts.length; i++) {
				load(String.format(parts[0], parts[i]));
			}
		}
		// Fish types 1-31: swimming frames, detail pictures and book titles, through the game's own helpers.
		new AnimationLoader();
		for (int type = 1; type <= 31; type++) {
			final int t = type;
			check("fish type " + t, () -> {
				assertTrue(AnimationLoader.loadFishAnimations(t).getNormal().getKeyFrames().length > 0);
				FishUtil.getFishDetail(t, true);
				FishUtil.getFishDetail(t, false);
				FishUtil.getFishName(t);
			});
		}
		// Item icons for every item and reward id in the data: item/<id>.png, item/s<-id>.png for currencies.
		TreeSet<Integer> items = new TreeSet<>();
		for (Object o : Cache.itemTemplates.keySet()) {
			items.add((Integer) o);
		}
		for (Object o : Cache.taskTemplates.values()) {
			TaskTemplate t = (TaskTemplate) o;
			items.add(t.getRewardItem1());
			items.add(t.getRewardItem2());
			// A finished type-2 task shows AchievementDialog(templateId).
			if (t.getType() == 2) {
				check("achievement dialog " + t.getTemplateId(), () -> new AchievementDialog(t.getTemplateId()));
			}
		}
		for (StageTemplate s : Cache.stageTemplates.values()) {
			items.add(s.getRewardItem1());
			items.add(s.getRewardItem2());
			check("stage " + s.getTemplateId() + " conditions and fish set", () -> {
				assertNotNull(Cache.passConditions.get(s.getConditionId()));
				assertNotNull(Cache.stageFishConfigTemplates.get(s.getFishSetId()));
			});
		}
		for (Object o : Cache.shopTemplates.values()) {
			ShopTemplate s = (ShopTemplate) o;
			items.addAll(List.of(s.getItem1(), s.getItem2(), s.getItem3(), s.getItem4(), s.getItem5()));
		}
		// Zero is dropped so no item/0.png is requested.
		items.remove(0);
		for (int id : items) {
			// Negative ids use the "s" form: -3 checks item/s3.png, while 7 checks item/7.png.
			load("item/" + (id < 0 ? "s" + -id : id) + ".png");
		}
		for (Map<?, ?> data : List.of(Cache.fishTemplates, Cache.stageTemplates, Cache.stageFishConfigTemplates,
				Cache.passConditions, Cache.limitConditions, Cache.stageEvens, Cache.upgradeTempInfos,
				Cache.fishTanks, Cache.taskTemplates, Cache.itemTemplates, Cache.shopTemplates)) {
			// Each template map must hold at least one row.
			check("a template file gave no rows", () -> assertFalse(data.isEmpty()));
		}
		check("template/tips.data gave no lines", () -> assertFalse(Cache.aquariumTalk.isEmpty()));

		// Regions the code asks for by name.
		check("fishGirl regions", () -> {
			FishGirlActor girl = new FishGirlActor();
			for (Object frame : girl.getAnimationPs().getKeyFrames()) assertNotNull(frame);
			for (Object frame : girl.getAnimationGx().getKeyFrames()) assertNotNull(frame);
			for (Object frame : girl.getAnimationKu().getKeyFrames()) assertNotNull(frame);
		});
		// Loaded by the registry, so get succeeds after finishLoading; a missing name gives a null
		// region.
		TextureAtlas daily = manager.get("wordmap/daily/daily.pack", TextureAtlas.class);
		for (String name : "1s 2s 3s 4s 5s 6s 7s 1L 2L 3L 4L 5L 6L 7L lq mrdldi2".split(" ")) {
			if (daily.findRegion(name) == null) {
				failures.add("wordmap/daily/daily.pack has no region " + name);
			}
		}
		// The angler's skeleton: its attachments from the atlas, idle "deng" on start, then each animation the code plays.
		TreeSet<String> played = fromSources(SKELETON_ANIMATION);
		check("fish/role skeleton", () -> {
			SpineActor role = new SpineActor(null, "fish/role/skeleton.atlas", "fish/role/skeleton.json");
			for (String name : played) {
				role.playAnimation(name);
			}
		});
		// font/te.ttf through TextLabel: glyphs for the game's Chinese text and digits.
		String text = String.join("", Cache.loadingTips) + "0123456789x";
		TextLabel label = new TextLabel(text, 24, Color.WHITE);
		for (char c : text.toCharArray()) {
			// getGlyph returns null for a character the font did not generate.
			if (label.getFont().getData().getGlyph(c) == null) {
				failures.add("font/te.ttf has no glyph " + c);
			}
		}
		assertTrue("asset faults:\n" + String.join("\n", failures), failures.isEmpty());
	}

	/** What the pattern finds in src/main/java (comments left out, "a/" + "b.png" joined). */
	private static TreeSet<String> fromSources(Pattern pattern) throws IOException {
		TreeSet<String> paths = new TreeSet<>();
		for (Path p : (Iterable<Path>) Files.walk(Paths.get("src/main/java"))
				.filter(p -> p.toString().endsWith(".java"))::iterator) {
			// Strips block comments and whole-line // comments, but not comments after code. It
			// then joins adjacent literals, so "fish/" + "a.png" becomes "fish/a.png"; only
			// literal-to-literal joins are handled.
			String s = new String(Files.readAllBytes(p), StandardCharsets.UTF_8)
					.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*//.*$", "")
					.replaceAll("\"\\s*\\+\\s*\"", "");
			Matcher m = pattern.matcher(s);
			while (m.find()) {
				paths.add(m.group(1));
			}
		}
		// An empty result means the pattern or the relative source path matched nothing, which
		// would make the checks pass vacuously.
		assertFalse("nothing found in the sources: " + pattern, paths.isEmpty());
		return paths;
	}

	/** Loads one path the way the game does for its kind of file. */
	private void load(String path) {
		check(path, () -> {
			FileHandle file = Gdx.files.internal(path);
			assertTrue("missing", file.exists());
			String ext = file.extension();
			// Images and atlases must already be loaded through the registry, because get throws
			// for a path that was never queued.
			if (ext.equals("png") || ext.equals("jpg")) {
				manager.get(path, Texture.class);
			} else if (ext.equals("pack") || ext.equals("atlas")) {
				assertTrue("no regions", manager.get(path, TextureAtlas.class).getRegions().size > 0);
			} else if (ext.equals("p")) {
				ParticleEffect effect = new ParticleEffect();
				// Particle images are looked up next to the effect file.
				effect.load(file, file.parent());
				for (ParticleEmitter emitter : effect.getEmitters()) {
					assertTrue("no image", emitter.getSprites().size > 0);
				}
			} else if (ext.equals("mp3") || ext.equals("ogg")) {
				byte[] head = file.readBytes();
				// The ternary binds last. An .ogg file must start with "OggS". An .mp3 file must
				// start with an MPEG frame sync (0xFF, then a byte with its top three bits set) or
				// an "ID3" tag. A file shorter than its check throws, which check records as a
				// failure.
				assertTrue("not " + ext, ext.equals("ogg") ? new String(head, 0, 4).equals("OggS")
						: (head[0] & 0xff) == 0xff && (head[1] & 0xe0) == 0xe0 || new String(head, 0, 3).equals("ID3"));
				Gdx.audio.newSound(file).dispose();
			}
		});
	}

	private void check(String what, Runnable r) {
		try {
			r.run();
		} catch (Throwable e) {
			// Catches Throwable so assertion errors are also recorded, with a label of what was
			// being checked.
			failures.add(what + ": " + e);
		}
	}
}
