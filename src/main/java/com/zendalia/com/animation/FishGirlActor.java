/*
 * Actor that, on construction, builds three animations from "fish/zhuanpan/fishGirl/normal.pack"
 * at 0.2 seconds per frame and exposes them by getters. The atlas must already be loaded; a region
 * name not in the atlas gives a null frame.
 */
package com.zendalia.com.animation;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zendalia.com.assets.AssetRegistry;

public class FishGirlActor extends Actor {

	private AssetManager assetManager;

	private Animation animationPs;
	private Animation animationGx;
	private Animation animationKu;

	public FishGirlActor() {
		assetManager = AssetRegistry.getAssetManager();

		TextureAtlas atlas = assetManager.get(
				"fish/zhuanpan/fishGirl/normal.pack", TextureAtlas.class);

		TextureRegion[] textures = null;

		// Each animation plays its frames forward and then back again
		textures = new TextureRegion[7];
		for (int index = 0; index < 4; index++) {
			textures[index] = atlas.findRegion("meirenps" + (index + 1));	
		}
		
		// Mirrors the first three frames after the peak: indices 6, 5 and 4 take regions 1, 2 and
		// 3, giving 1,2,3,4,3,2,1 so the peak frame plays once.
		for (int index = 6; index > 3; index--) {
			textures[index] = atlas.findRegion("meirenps" + (7 - index));
		}
		
		animationPs = new Animation(0.2F, textures);

		textures = new TextureRegion[11];
		for (int index = 0; index < 6; index++) {
			textures[index] = atlas.findRegion("meirenyugx" + (index + 1));
		}
		
		// Same mirroring over 11 slots: 1 to 6, then 5 down to 1.
		for (int index = 10; index > 5; index--) {
			textures[index] = atlas.findRegion("meirenyugx" + (11 - index));
		}

		animationGx = new Animation(0.2F, textures);

		textures = new TextureRegion[9];
		for (int index = 0; index < 5; index++) {
			textures[index] = atlas.findRegion("meirenyuku" + (index + 1));
		}
		
		// Nine slots: 1 to 5, then 4 down to 1.
		for (int index = 8; index > 4; index--) {
			textures[index] = atlas.findRegion("meirenyuku" + (9 - index));
		}

		animationKu = new Animation(0.2F, textures);
	}

	public Animation getAnimationPs() {
		return animationPs;
	}

	public Animation getAnimationGx() {
		return animationGx;
	}

	public Animation getAnimationKu() {
		return animationKu;
	}
}
