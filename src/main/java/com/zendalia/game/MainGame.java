package com.zendalia.game;

import com.badlogic.gdx.utils.Align;
import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.effect.AchievementDialog;
import com.zendalia.com.effect.ComboDisplay;
import com.zendalia.com.effect.FishRewardDialog;
import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.effect.GoldSpringEffect;
import com.zendalia.com.effect.LevelUpDialog;
import com.zendalia.com.effect2.PeriodicRefresher;
import com.zendalia.com.screen.BaseStage;
import com.zendalia.com.screen.BlankScreen;
import com.zendalia.com.screen.FishLevel;
import com.zendalia.com.screen.FishbowlScreen;
import com.zendalia.com.screen.FishingScene;
import com.zendalia.com.screen.LoadingScreen;
import com.zendalia.com.screen.WordMapScreen;
import com.zendalia.com.ui.CardGiftDialog;
import com.zendalia.com.ui.ChargeConfirmDialog;
import com.zendalia.com.ui.FeeDialog;
import com.zendalia.com.util.ActorAccessor;
import com.zendalia.com.util.CameraAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainGame extends Game {

	BitmapFont font;

	InputMultiplexer inputMultiplexer = new InputMultiplexer();
	PeriodicRefresher gameScreen;

	public BaseStage currentScene = null;

	Map sceneMap = new HashMap();

	int backKeyCooldown = 0;

	public Actor currentActor;

	AnimationLoader resources;
	public int stageId = 0;

	private List pendingDialogs = new ArrayList();

	public boolean soundOn = true;

	public int level = 0;
	public int idleRewardShown = 0;

	public volatile boolean chargeDialogShowing = false;
	public volatile boolean payDialogShowing = false;
	public volatile boolean cardDialogShowing = false;


	public String userInfo;

	public void showLevelUp() {

		LevelUpDialog dialog = new LevelUpDialog();

		currentScene.addActor(dialog);
		if ((currentScene instanceof FishLevel)) {
			((FishLevel) currentScene).scorePanel.refreshValues();
		}

	}

	public void switchScene(int sceneCode) {
		currentScene = changeScene(sceneCode);
		gameScreen.setStage(currentScene);
		setInputProcessor(currentScene);
		setScreen(gameScreen);
		chargeDialogShowing = false;
		payDialogShowing = false;
		cardDialogShowing = false;
	}

	public void showFishReward(int fishId, int gain) {
		FishRewardDialog dialog = new FishRewardDialog(fishId, gain);

		currentScene.addActor(dialog);
	}

	public void showScoreEffect(int score, int x, int y, int score2) {
		ComboDisplay comboDisplay = new ComboDisplay(score);
		comboDisplay.setCombo(score);
		comboDisplay.setPosition(x, y);

		FloatingLabel label = new FloatingLabel(180.0F, 550.0F, "+" + score2,
				30, Color.GREEN);

		currentScene.addActor(comboDisplay);
		currentScene.addActor(label);
	}

	public void setInputProcessor(InputProcessor ip) {
		inputMultiplexer.clear();
		inputMultiplexer.addProcessor(ip);
	}

	public void addActor2(Actor actor) {
		currentScene.addActor(actor);
	}

	public void showTip(String tipString) {
		Color color;
		if (((currentScene instanceof FishLevel))
				|| ((currentScene instanceof FishingScene))) {
			color = null;
		} else {
			color = new Color(Color.valueOf("ff379a"));
		}
		FloatingLabel label = new FloatingLabel(600.0F, 300.0F, tipString, 50,
				color);

		label.setListener(new ReopenTipListener(this));

		pendingDialogs.add(label);
	}

	public void showTextAt(String tipString, int x, int y, int duration,
			int delay) {
		FloatingLabel label = new FloatingLabel(x, y, tipString, 50,
				2.0F, duration, delay);

		label.setListener(new RemoveTipListener(this));

		pendingDialogs.add(label);
	}

	public BaseStage createScene(int sceneCode) {
		BaseStage scene = null;
		switch (sceneCode) {
		case 1:
			scene = new LoadingScreen(1, this);
			break;
		case 2:
			scene = new FishLevel(2, this);
			break;
		case 3:
			scene = new WordMapScreen(3, this);
			break;
		case 4:
			scene = new FishbowlScreen(4, this);
			break;
		case 5:
			scene = new BlankScreen(5, this);
			break;
		case 6:
			scene = new FishingScene(6, this);
		}

		return scene;
	}

	public void showNextDialog() {
		if (pendingDialogs.size() > 0) {
			currentScene.addActor((Actor) pendingDialogs.get(0));
			pendingDialogs.remove(0);
			gameScreen.enabled = false;
		}
	}

	public void setCurrentActor(Actor actor) {
		currentActor = actor;
		currentScene.addActor(actor);
	}

	public void showMessage(String tipString) {
		Color color = new Color(Color.valueOf("ff379a"));
		FloatingLabel label = new FloatingLabel(600.0F, 300.0F, tipString, 50,
				color);
		label.setListener(new ResumeTipListener(this));
		pendingDialogs.add(label);
	}

	public BaseStage changeScene(int sceneCode) {
		currentScene = createScene(sceneCode);
		return currentScene;
	}

	public void showStartPanel() {
		if (!chargeDialogShowing) {
			chargeDialogShowing = true;
			ChargeConfirmDialog dialog = new ChargeConfirmDialog();
			dialog.setPosition(640.0F - dialog.getX(Align.center), 360.0F
					- dialog.getY(Align.center));
			currentScene.addActor(Cache.getMack());
			currentScene.addActor(dialog);
		}
	}

	public void addToScene(Actor actor) {

		if ((currentScene instanceof FishLevel))
			((FishLevel) currentScene).addActor(actor);
		if ((currentScene instanceof FishingScene))
			((FishingScene) currentScene).addActor(actor);
	}

	@Override
	public void create() {
		Cache.mainGame = this;
		Tween.registerAccessor(Actor.class, new ActorAccessor());
		Tween.registerAccessor(Camera.class, new CameraAccessor());
		Gdx.input.setInputProcessor(inputMultiplexer);
		font = new BitmapFont();

		resources = new AnimationLoader();

		currentScene = changeScene(1);
		gameScreen = new PeriodicRefresher(this, currentScene);
		setInputProcessor(currentScene);
		setScreen(gameScreen);
	}

	@Override
	public void render() {
		super.render();
		// the cooldown keeps one back press from firing on consecutive frames
		if ((Gdx.input.isKeyPressed(Keys.BACK)) && (backKeyCooldown == 0)) {
			backKeyCooldown = 100;
			currentScene.onBackKey();
		}
		if (backKeyCooldown > 0) {
			backKeyCooldown -= 1;
			System.out.println(backKeyCooldown);
		}
	}

	public void showPausePanel() {
		if (!payDialogShowing) {
			payDialogShowing = true;
			FeeDialog dialog = new FeeDialog();
			dialog.setPosition(640.0F - dialog.getX(Align.center), 360.0F
					- dialog.getY(Align.center));
			currentScene.addActor(Cache.getMack());
			currentScene.addActor(dialog);
		}

	}

	public void showAchievement(int achievementId) {
		AchievementDialog dialog = new AchievementDialog(achievementId);
		currentScene.addActor(dialog);
	}

	public void showFailPanel() {
		if (!cardDialogShowing) {
			cardDialogShowing = true;
			CardGiftDialog dialog = new CardGiftDialog();
			dialog.setPosition(640.0F - dialog.getX(Align.center), 360.0F
					- dialog.getY(Align.center));
			currentScene.addActor(Cache.getMack());
			currentScene.addActor(dialog);
		}
	}

	public void addLabel(int label) {
		GoldSpringEffect actor = new GoldSpringEffect(label);
		currentScene.addActor(actor);
	}

	public void showMiniGameGate() {
		if ((currentScene instanceof FishLevel))
			((FishLevel) currentScene).showMiniGameGate();
		if ((currentScene instanceof FishingScene))
			((FishingScene) currentScene).showMiniGameGate();
	}

	public void updateScene(int value) {
		if ((currentScene instanceof FishLevel))
			((FishLevel) currentScene).sidePanel.setState(value);
		if ((currentScene instanceof FishingScene))
			((FishingScene) currentScene).toolbar.setState(value);
	}
}
