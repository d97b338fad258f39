/*
 * Static helpers that build FishActors with their loaded animations and look up fish detail and
 * name images in the shared AssetManager. They also give a fish a fresh random SlideMotion route,
 * either from where it is or from just off screen.
 */
package com.zendalia.com.util;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.motion.MotionBase;
import com.zendalia.com.motion.SlideMotion;
import com.zendalia.com.motion.Step;
import com.zendalia.com.ui.FishActor;

import java.util.List;

public class FishUtil {

	private static String fishImgPath = "fish/fishDetail/";

	public static FishActor createFish(int direction, int type,
			boolean lighting, float speed, float rotateSpeed, float rotate,
			float startFrameTime) {
		FishActor actor = new FishActor(
				AnimationLoader.loadFishAnimations(type), speed, rotateSpeed,
				rotate, startFrameTime);
		actor.setSpecialType(type);
		return actor;
	}

	/**
	 * Rolls between (10-level)*72 and (11-level)*72 inclusive, floored at 40. E.g. level 9 gives
	 * 72..144, and level 10 rolls 0..72 and returns 40 for any roll below 40.
	 */
	public static int createFishLayer(int level){
		int random = RandomUtil.getRandom((10-level)*72,(11-level)*72);
		if(random>=40){
			return random;
		}else{
			return 40;
		}
	}
	/**
	 * Fixed defaults: lighting true, and speed, rotate speed and rotation all 1; only the start
	 * frame time varies.
	 */
	public static FishActor getFish(int direction, int type, float startFrameTime) {
		return createFish(direction, type, true, 1, 1, 1, startFrameTime);
	}

	/**
	 * E.g. index 3 with tag false loads fish/fishDetail/normal/yu3.png. The texture must already
	 * be loaded, since AssetManager.get throws otherwise.
	 */
	public static Image getFishDetail(int index, boolean tag) {
		AssetManager manager = AssetRegistry.getAssetManager();
		StringBuilder detailPath = new StringBuilder();
		detailPath.append(fishImgPath);
		detailPath.append(tag?"activity":"normal");
		detailPath.append("/yu");
		detailPath.append(index);
		detailPath.append(".png");
		return new Image(manager.get(detailPath.toString(), Texture.class));
	}

	public static Image getFishName(int index) {
		AssetManager manager = AssetRegistry.getAssetManager();
		StringBuilder detailPath = new StringBuilder();
		detailPath.append("illustrated/title/t");
		detailPath.append(index);
		detailPath.append(".png");
		return new Image(manager.get(detailPath.toString(), Texture.class));
	}
	/**
	 * Builds the new path from the fish's current position truncated to ints; the fish itself is
	 * not moved.
	 */
	public static void nextRoute(FishActor fishActor) {
		MotionBase motion = SlideMotion.getInstance(fishActor.getDirection(),
				(int) fishActor.getX(), (int) fishActor.getY());
		List<Step> route = motion.buildRandomPath();
		fishActor.setRoute(route);
	}

	/**
	 * Moves the fish off screen on its entry side, x 1500 for direction -1 and -300 otherwise,
	 * keeping y, and routes it from there.
	 */
	public static void updateFish(FishActor fishActor) {
		int x = 0;
		if (fishActor.getDirection() == -1) {
			x = 1500;
		} else {
			x = -300;
		}
		MotionBase motion = SlideMotion.getInstance(fishActor.getDirection(), x,
				(int) fishActor.getY());
		List<Step> route = motion.buildRandomPath();
		fishActor.setRoute(route);
		fishActor.setPosition(x, fishActor.getY());
	}
}
