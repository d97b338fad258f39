/*
 * Shows the login background and a start button, plays background music, queues every registered
 * asset and runs InitDataTask on its own thread. After start is tapped, act advances the asset
 * manager and rotates a tip every four seconds. Once assets are loaded and Cache.initSuccess is
 * set, it stops the music, switches to scene 3 and disposes itself.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.game.MainGame;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.ui.LoadingBar;
import com.zendalia.com.ui.TextLabel;

public class LoadingScreen extends BaseStage{

	private Image bgImage;  
	Image startButton;
	private AssetManager assets;  
	LoadingBar loadingBar;
	private TextLabel tipLabel;
	private TextLabel versionLabel;
    private Music bgMusic;  
	boolean started=false;
	private float loadTimeout=4.0f;
	private float elapsed=0f;
	private boolean tipShown=false;  

	
	
	public LoadingScreen(int screenId,MainGame game) {
		super(screenId,game);
	}

	@Override
	void createActors() {
		assets = AssetRegistry.getAssetManager();
		// These two textures come straight from files rather than the asset manager, so dispose
		// releases them by hand.
		bgImage = new Image(new Texture(Gdx.files.internal("login/login_bg.jpg"))); 
		startButton=new Image(new Texture(Gdx.files.internal("login/ksyx.png")));
		loadingBar=new LoadingBar();
		loadingBar.setVisible(false);
		versionLabel = new TextLabel("V1.2", 30, Color.ORANGE);
		versionLabel.setText("V1.2");
		
		
		bgMusic = (Music) AudioManager.musicTracks.get("LongMusic");
		bgMusic.play();
		
		AssetRegistry.clearAll();
		AssetRegistry.registerAssets();
		AssetRegistry.loadAll();
		
		
		// Data setup runs off the render thread; act waits on Cache.initSuccess before leaving.
		new Thread(new InitDataTask(this)).start();
		
		
		
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Adding 0.1 keeps the bar from ever showing empty, and the cap stops overflow: progress
		// 0.95 gives 1.05, clamped to 1.
		float percentage=assets.getProgress()+0.1f;
		if(percentage>1){
			percentage=1;
		}
		loadingBar.setProgress(percentage);
		if(started){
			// assets.update() is called only once started, so loading advances only after the
			// start tap; Cache.initSuccess is checked only once update reports done.
			if(assets.update()&&Cache.initSuccess){
				GameManager.getInstance();
				bgMusic.stop();
				game.switchScene(3);
				dispose();
			}
			elapsed+=delta;
			// Resetting to 0 drops any overshoot, so each tip stays four seconds or slightly
			// longer.
			if(elapsed>loadTimeout){
				elapsed=0;
				showNextTip();
			}
		}

	}

	@Override
	void placeActors() {
		startButton.setPosition(540, 50);
		loadingBar.setPosition(450, 80);
		versionLabel.setPosition(1200, 35);
				
	}

	@Override
	void addActors() {
		addActor(bgImage);
		addActor(startButton);
		addActor(loadingBar);
		addActor(versionLabel);

		
		
	}

	@Override
	protected void addListeners() {
		this.startButton.addListener(Cache.buttonListener);
		this.startButton.addListener(new LoadingStartListener(this));
	}
	

	public void showNextTip(){
		if (tipLabel != null) {
			tipLabel.remove();
		}
		String tips=Cache.getLoadingTips();
		tipLabel=new TextLabel(tips, 24, new Color(Color.valueOf("fede2d")));
		tipLabel.setText(tips);
		tipLabel.setPosition(470, 70);
		addActor(tipLabel);
	}

	/**
	 * Runs once the world map has replaced this screen: releases the batch and the actors, the
	 * two textures loaded outside the asset manager and the loading bar's.
	 */
	@Override
	public void dispose() {
		super.dispose();
		((TextureRegionDrawable) bgImage.getDrawable()).getRegion().getTexture().dispose();
		((TextureRegionDrawable) startButton.getDrawable()).getRegion().getTexture().dispose();
		loadingBar.dispose();
	}
	

}
