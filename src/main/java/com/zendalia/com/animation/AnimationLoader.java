/*
 * Builds libGDX Animations from assets that must already be loaded in the AssetRegistry's
 * AssetManager: whole atlases, fish sets chosen by a type number, and rows split from a sheet
 * texture. The static assetManager is set only by the constructor, so an instance must exist
 * before loadAnimation or loadFishAnimations is called; splitAnimations fetches the manager
 * itself. AssetManager.get throws if the asset is not loaded.
 */
package com.zendalia.com.animation;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zendalia.com.assets.AssetRegistry;

import java.util.ArrayList;
import java.util.List;

public class AnimationLoader {

	/**
	 * Static but assigned by each new instance.
	 */
	private static AssetManager assetManager;
	
	public AnimationLoader() {
		assetManager = AssetRegistry.getAssetManager();
	}
	
	/**
	 * Frames follow the atlas's region order, each lasting time seconds.
	 */
	public static Animation loadAnimation(String atlasName, float time) {
		TextureAtlas atlas = assetManager.get(atlasName, TextureAtlas.class);
		return new Animation(time, atlas.getRegions());
	}
	
	/**
	 * Types 1 to 31 each pick a folder and a frame time; any other type returns null. For example,
	 * type 5 reads "fish/fishs/shayu/normal.pack" at 0.15 seconds per frame.
	 */
	public static AnimationSet loadFishAnimations(int type) {
		AnimationSet set = null;
		switch (type) {
		case 1:
			set = loadPackAnimations("fish/fishs/lan/", 0.25f);
			break;
		case 2:
			set = loadPackAnimations("fish/fishs/redai/", 0.25f);
			break;
		case 3:
			set = loadPackAnimations("fish/fishs/denglong/", 0.25f);
			break;
		case 4:
			set = loadPackAnimations("fish/fishs/huanwen/", 0.15f);
			break;
		case 5:
			set = loadPackAnimations("fish/fishs/shayu/", 0.15f);
			break;
		case 6:
			set = loadPackAnimations("fish/fishs/wugui/", 0.15f);
			break;
		case 7:
			set = loadPackAnimations("fish/fishs/manyu/", 0.15f);
			break;
		case 8:
			set = loadPackAnimations("fish/fishs/fupen/", 0.15f);
			break;
		case 9:
			set = loadPackAnimations("fish/fishs/xiaochou/", 0.15f);
			break;
		case 10:
			set = loadPackAnimations("fish/fishs/hudie/", 0.15f);
			break;
		case 11:
			set = loadPackAnimations("fish/fishs/shirenyu/", 0.15f);
			break;
		case 12:
			set = loadPackAnimations("fish/fishs/hetun/", 0.15f);
			break;
		case 13:
			set = loadPackAnimations("fish/fishs/juchi/", 0.15f);
			break;
		case 14:
			set = loadPackAnimations("fish/fishs/eyu/", 0.25f);
			break;
		case 15:
			set = loadPackAnimations("fish/fishs/feiyu/", 0.15f);
			break;
		case 16:
			set = loadPackAnimations("fish/fishs/guitou/", 0.25f);
			break;
		case 17:
			set = loadPackAnimations("fish/fishs/haitu/", 0.25f);
			break;
		case 18:
			set = loadPackAnimations("fish/fishs/huyu/", 0.1f);
			break;
		case 19:
			set = loadPackAnimations("fish/fishs/long/", 0.25f);
			break;
		case 20:
			set = loadPackAnimations("fish/fishs/longxu/", 0.1f);
			break;
		case 21:
			set = loadPackAnimations("fish/fishs/maoyu/", 0.25f);
			break;
		case 22:
			set = loadPackAnimations("fish/fishs/qingwa/", 0.15f);
			break;
		case 23:
			set = loadPackAnimations("fish/fishs/tuyu/", 0.25f);
			break;
		case 24:
			set = loadPackAnimations("fish/fishs/yang/", 0.15f);
			break;
		case 25:
			set = loadPackAnimations("fish/fishs/yingwu/", 0.15f);
			break;
		case 26:
			set = loadPackAnimations("fish/fishs/zhangyu/", 0.25f);
			break;
		case 27:
			set = loadPackAnimations("fish/fishs/hainiu/", 0.25f);
			break;
		case 28:
			set = loadPackAnimations("fish/fishs/egui/", 0.25f);
			break;
		case 29:
			set = loadPackAnimations("fish/fishs/toukuiyu/", 0.25f);
			break;
		case 30:
			set = loadPackAnimations("fish/fishs/bingyu/", 0.25f);
			break;
		case 31:
			set = loadPackAnimations("fish/fishs/citieyu/", 0.25f);
			break;
		}
		
		return set;
	}

	/**
	 * tileWidth and tileHeight are in pixels, and each row of tiles becomes
	 * one animation. For example, a 512x256 texture split with 128 and 128 gives two animations of
	 * four frames.
	 */
	public static List splitAnimations(String fileName, float time, int tileWidth, int tileHeight) {

		// Raw list whose elements are Animation objects, one per tile row.
		List animations = new ArrayList();
		AssetManager assetManager = AssetRegistry.getAssetManager();
		Texture tile = assetManager.get(fileName, Texture.class);
		// split uses whole tiles only, so a 500-pixel-wide texture split at 128 gives three
		// columns and the leftover 116 pixels are dropped.
		TextureRegion[][] regions = new TextureRegion(tile).split(tileWidth, tileHeight);

		for (int index = 0; index < regions.length; index++) {
			// Frames in a row play left to right.
			Animation animation = new Animation(time, regions[index]);
			animations.add(animation);
		}
		
		return animations;
	}

	/**
	 * normal.pack is required; in.pack and out.pack are optional.
	 */
	private static AnimationSet loadPackAnimations(String animationPath,
			float time) {

		AnimationSet set = new AnimationSet();
		TextureAtlas atlas = assetManager.get(animationPath + "normal.pack",
				TextureAtlas.class);
		set.setNormal(new Animation(time, atlas.getRegions()));

		// isLoaded is checked first because get would throw for a missing pack; a missing pack
		// leaves that animation null.
		if (assetManager.isLoaded(animationPath + "in.pack")) {
			atlas = assetManager.get(animationPath + "in.pack",
					TextureAtlas.class);
			set.setIn(new Animation(time, atlas.getRegions()));
		}

		if (assetManager.isLoaded(animationPath + "out.pack")) {
			atlas = assetManager.get(animationPath + "out.pack",
					TextureAtlas.class);
			set.setOut(new Animation(time, atlas.getRegions()));
		}

		return set;
	}
}
