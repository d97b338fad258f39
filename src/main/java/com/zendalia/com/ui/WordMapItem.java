/*
 * Draws one node on the word map: a star image, a left or right base image, a one- or two-digit
 * number built from digit textures, and an optional flashing light. init loads the textures and
 * images. The constructor stores the settings, then calls setLightVisible and refreshDisplay,
 * which need those objects to exist already. While the light is on, act swaps the base image about
 * once a second and adds the lit overlay.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.assets.AssetRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * the item on word map
 *
 */
public class WordMapItem extends BaseGroup {

	private AssetManager assets;
	
	private Image yuuOff;
	private Image yuuOn;
	private Image lbtImage;
	private Image dbtImage;
	private Image sbtImage;
	private Image fcImage;
	private Image currentImage;
	/**
	 * Images for the tens and units digits; values under 10 use only the first.
	 */
	private Image[] digitImages = new Image[2];
	
	/** digit textures 0-9 and star images */
	private List digitTextures;
	/**
	 * Index stars - 1 picks the image for that star count, so stars must be from 0 to 3.
	 */
	private List starImages;
	
	private AnimationActor lightEffect;
	
	/**
	 * Controls the swapping in act; setLightVisible sets it together with the light.
	 */
	private boolean flashing = false;
	/**
	 * Counts down in seconds to the next swap.
	 */
	private float flashTimer = 0;
	
	private boolean lightVisible = false;
	/** if left, else right */
	private boolean isLeft;
	
	private int stars;
	private int rank;
	
	private int value;
	
	public WordMapItem(int stars, boolean isLeft, int value, int rank, boolean showLight) {
		this.stars = stars;
		this.isLeft = isLeft;
		this.value = value;
		this.rank = rank;
		this.lightVisible = showLight;

		setLightVisible(lightVisible);
		refreshDisplay();
	}
	
	/**
	 * Values under 10 use one centred digit. Larger values use the first two characters of the
	 * decimal string, so 47 draws 4 and 7, and only values from 0 to 99 show in full.
	 */
	private void showValue(int value) {
		if (value < 10) {
			digitImages[0] = new Image((Texture)digitTextures.get(value));
			digitImages[0].setPosition(27, 5);
			addActor(digitImages[0]);
		} else {
			String valueStr = value + "";
			digitImages[0] = new Image((Texture)digitTextures.get(Integer.parseInt(valueStr.charAt(0) + "")));
			digitImages[1] = new Image((Texture)digitTextures.get(Integer.parseInt(valueStr.charAt(1) + "")));
			digitImages[0].setPosition(19, 5);
			digitImages[1].setPosition(37, 5);
			addActor(digitImages[0]);
			addActor(digitImages[1]);
		}
	}
	
	/**
	 * display according to member variables
	 */
	public void refreshDisplay() {
		// With 0 stars, no star image is added.
		if (stars != 0) {
			addActor((Image)starImages.get(stars - 1));
		}
		
		if (isLeft) {
			currentImage = lbtImage;
		} else {
			currentImage = dbtImage;
		}
		// lbt is used for a left item and dbt otherwise; act later swaps this reference with sbt.
		addActor(currentImage);
		
		showValue(value);
		
		addActor(fcImage);
		addActor(yuuOff);
		// Added last so the light effect draws over the other images.
		addActor(lightEffect);
	}
	
	/**
	 * Also shows or hides the fc2 image, and brings the light to the front.
	 */
	public void setLightVisible(boolean visible) {
		flashing = visible;
		lightEffect.setVisible(visible);
		lightEffect.toFront();
		fcImage.setVisible(visible);
	}
	
	/**
	 * get rank on map
	 */
	public int getRank() {
		return rank;
	}

	@Override
	public void act(float d) {
		super.act(d);
		if (flashing) {
			// flashTimer starts at 0, so the first swap comes on the second act call after
			// flashing starts, and then about once a second.
			if (flashTimer < 0) {
				currentImage.remove();
				// A right-side item starts on dbt, which is not lbt, so its first swap goes to
				// lbt; after that it alternates lbt and sbt like a left item.
				if (currentImage.equals(lbtImage)) {
					currentImage = sbtImage;
				} else {
					currentImage = lbtImage;
				}
				
				// Re-adding puts the image and yuuOn at the end of the children, so they draw
				// above the others.
				addActor(currentImage);
				addActor(yuuOn);
				flashTimer = 1;
			} else {
				flashTimer -= d;
			}
		}
	}

	@Override
	protected void init() {
		super.init();
		
		assets = AssetRegistry.getAssetManager();
		
		digitTextures = new ArrayList();
		
		// Only the first animation from the split sheet is used. It plays in NORMAL mode and stays
		// hidden until setLightVisible shows it.
		List tempList = AnimationLoader.splitAnimations("wordmap/light.png", 0.3f, 118, 97);
		lightEffect = new AnimationActor((Animation)tempList.get(0), Animation.PlayMode.NORMAL, 0f);
		lightEffect.setVisible(false);
		
		// The list index equals the digit, so showValue looks up a texture by the digit itself.
		digitTextures.add(assets.get("wordmap/number/0.png", Texture.class));
		digitTextures.add(assets.get("wordmap/number/1.png", Texture.class));
		digitTextures.add(assets.get("wordmap/number/2.png", Texture.class));
		digitTextures.add(assets.get("wordmap/number/3.png", Texture.class));
		digitTextures.add(assets.get("wordmap/number/4.png", Texture.class));
		digitTextures.add(assets.get("wordmap/number/5.png", Texture.class));
		digitTextures.add(assets.get("wordmap/number/6.png", Texture.class));
		digitTextures.add(assets.get("wordmap/number/7.png", Texture.class));
		digitTextures.add(assets.get("wordmap/number/8.png", Texture.class));
		digitTextures.add(assets.get("wordmap/number/9.png", Texture.class));
		
		starImages = new ArrayList();
		lbtImage = new Image(assets.get("wordmap/lbt.png", Texture.class));
		dbtImage = new Image(assets.get("wordmap/dbt.png", Texture.class));
		sbtImage = new Image(assets.get("wordmap/sbt.png", Texture.class));
		yuuOff = new Image(assets.get("wordmap/yuu0.png", Texture.class));
		yuuOn = new Image(assets.get("wordmap/yuu1.png", Texture.class));
		
		starImages.add(new Image(assets.get("wordmap/star1.png", Texture.class)));
		starImages.add(new Image(assets.get("wordmap/star2.png", Texture.class)));
		starImages.add(new Image(assets.get("wordmap/star3.png", Texture.class)));
		
		fcImage = new Image(assets.get("wordmap/fc2.png", Texture.class));
		// Hidden until setLightVisible(true) shows it.
		fcImage.setVisible(false);
	}
	
	@Override
	protected void setPositions() {
		super.setPositions();
		
		((Image)starImages.get(0)).setPosition(22, 65);
		((Image)starImages.get(1)).setPosition(5, 60);
		((Image)starImages.get(2)).setPosition(0, 60);
				
		fcImage.setPosition(20, 65);
		yuuOff.setPosition(23, 30);
		yuuOn.setPosition(23, 30);
		
		// The negative offsets let the light extend past the item's left and bottom edges.
		lightEffect.setPosition(-24, -5);
	}
}
