/*
 * Runs one fishing stage in a 1280x720 space. createActors loads assets, rolls the stage info and
 * starts a random track, then builds the hook, HUD, skill slots, lucky roller and one background
 * scene; placeActors, addActors and addListeners then position, attach and wire those actors. Each
 * frame act refreshes the buff icon, score panel, tweens and skill bar, lets the gun update the
 * shared fishes list and the three fish groups unless frozen, and sweeps fish inside a live fire
 * wall or ice ball. checkHookCollisions tests the hook tip against fishes and the screen bounds,
 * and triggerSkillEffect turns the hook's display mode into an area effect. Every fish removed
 * from fishes is also passed to gun.removeFish, so the two stay in step.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.charge.StatisticManager;
import com.zendalia.game.MainGame;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.effect.FireWallEffect;
import com.zendalia.com.effect.FishGetDialog;
import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.effect.GoldCoinStream;
import com.zendalia.com.effect.IceBallEffect;
import com.zendalia.com.effect.ParticleActor;
import com.zendalia.com.effect.TweenGroup;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.AnimationActor;
import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.FishGroup;
import com.zendalia.com.ui.FishStateActor;
import com.zendalia.com.ui.FishingHook;
import com.zendalia.com.ui.FishingHookListener;
import com.zendalia.com.ui.GateActor;
import com.zendalia.com.ui.GoldPanel;
import com.zendalia.com.ui.GuideHint;
import com.zendalia.com.ui.ItemSlot;
import com.zendalia.com.ui.OutDialog;
import com.zendalia.com.ui.SizedActor;
import com.zendalia.com.ui.SkillBarGroup;
import com.zendalia.com.ui.SpineActor;
import com.zendalia.com.ui.StageConditionPanel;
import com.zendalia.com.util.FishGunUtil;
import com.zendalia.com.util.FishMath;
import com.zendalia.com.util.RandomUtil;
import com.zendalia.com.util.Schedule;
import com.zendalia.entity.RoolInfo;
import com.zendalia.entity.StageConditionTemplate;
import com.zendalia.entity.StageTemplate;

import java.util.ArrayList;
import java.util.List;

import lottery.LuckyRoller;
import aurelienribon.tweenengine.TweenManager;

public class FishLevel extends BaseStage {

	private Image background;

	private TextureRegion cordRegion;
	FishingHook hook;
	SpineActor roleActor;
	GameManager gameData;

	private Image heImage;
	public FishGroup fishGroupA;
	public FishGroup fishGroupB;
	public FishGroup fishGroupC;

	/**
	 * Fish that can be hit or swept. The gun receives this list every frame in act, and each
	 * removal from it is paired with gun.removeFish.
	 */
	private List fishes;
	AssetManager assets;

	Music currentMusic;
	List musicList;
	/**
	 * Advanced once per frame in act.
	 */
	TweenManager actionQueue = new TweenManager();
	FishingHookListener battleListener;
	ParticleActor bubbleLeft;
	ParticleActor bubbleRight;
	/**
	 * Cleared by act before it plays currentMusic, so each request starts the track once.
	 */
	boolean playMusicRequested = false;
	public GoldPanel scorePanel;
	StageConditionPanel stageGoal;
	ItemSlot skillButton2;

	int gunType;
	ClickListener clickListener;

	SizedActor touchLayer;
	GuideHint secondBonusWidget;
	GuideHint bonusWidget;
	private FireWallEffect fireEffect;
	GateActor helpPanel;
	private IceBallEffect snowEffect;
	/**
	 * Stays null until ReadyListener builds it from the current stage, which is why act checks it
	 * before updating.
	 */
	FishGunUtil gun;
	private Image attachmentIcon;
	boolean exiting;
	/**
	 * Set every frame by updateAttachmentIcon: 5 while the current buff id is 1002, otherwise 1.
	 */
	int shotMultiplier = 1;
	int baseMultiplier = 1;
	RoolInfo stageInfo;
	/**
	 * When true, a hook hit neither fires the skill effect nor retracts the hook, and a catch does
	 * not end the fish loop, so one pass can take several fish.
	 */
	boolean skipHitEffects = false;
	boolean stageLocked = false;
	Image maskImage;
	public FishStateActor sidePanel;
	/**
	 * While true, act skips the gun update; the hook and area-effect checks still run.
	 */
	boolean frozen = false;
	boolean itemSelected = false;
	boolean ultimateArmed = false;
	boolean resultShown = false;
	ItemSlot skillButton1;
	ItemSlot skillButton3;

	boolean loaded;
	SkillBarGroup energyBar;
	private int costGold;
	private LuckyRoller luckyBonus;

	public FishLevel(int stage, MainGame ctx) {
		super(stage, ctx);
		// Sets the static StatisticManager tag to a fixed label for this kind of stage.
		StatisticManager.tag="普通关卡";
	}

	@Override
	void createActors() {

		// Pauses whatever was playing before one of this stage's tracks starts below.
		AudioManager.pauseAll();

		assets = AssetRegistry.getAssetManager();
		gameData = GameManager.getInstance();
		sidePanel = new FishStateActor();
		sidePanel.setVisible(false);
		touchLayer = new SizedActor(1280, 720);
		loaded = false;
		stageInfo = gameData.getCurrentStage().roll();
		gunType = gameData.getCurrentStage().getGun().getType();
		luckyBonus = new LuckyRoller(stageInfo.getLucky());
		luckyBonus.setListener(new StageCallback(this));
		attachmentIcon = new Image(
				assets.get("attachment/1001.png", Texture.class));

		energyBar = new SkillBarGroup();

		maskImage = new Image(assets.get("mask.png", Texture.class));

		musicList = new ArrayList();
		musicList.add(AudioManager.musicTracks.get("fish1"));
		musicList.add(AudioManager.musicTracks.get("fish2"));
		musicList.add(AudioManager.musicTracks.get("fish3"));
		musicList.add(AudioManager.musicTracks.get("fish4"));
		// Picks an index into the four-track list; addListeners later registers one completion
		// listener on all four tracks.
		int rand = RandomUtil.getRandom(0, 3);
		currentMusic = (Music) musicList.get(rand);
		currentMusic.play();

		fishGroupA = new FishGroup();
		fishGroupB = new FishGroup();
		fishGroupC = new FishGroup();
		heImage = new Image(assets.get("fish/he.png", Texture.class));

		roleActor = new SpineActor(getCamera(), "fish/role/skeleton.atlas",
				"fish/role/skeleton.json");

		fishes = new ArrayList();

		scorePanel = new GoldPanel(game);
		scorePanel.addListener(new BackClickListener(this));
		// stageId keys the stage template, so a missing template fails here.
		StageTemplate temp = (StageTemplate) Cache.stageTemplates
				.get(game.stageId);
		costGold = temp.getCostGold();
		// Both maps are read with the same condition id, and only the first entry of each list is
		// used, so each list needs at least one entry.
		List list = (List) Cache.limitConditions.get(temp.getConditionId());
		List list2 = (List) Cache.passConditions.get(temp.getConditionId());

		stageGoal = new StageConditionPanel(
				(StageConditionTemplate) list.get(0),
				(StageConditionTemplate) list2.get(0), GameManager.getInstance());
		stageGoal.setListener(new ItemResultListener(this));

		skillButton1 = new ItemSlot(11);
		skillButton2 = new ItemSlot(12);
		skillButton3 = new ItemSlot(13);

		cordRegion = new TextureRegion(
				assets.get("fish/cord.png", Texture.class));
		// Crops the cord region to 50 px tall; linear filtering smooths the texture when it is
		// scaled or rotated.
		cordRegion.setRegionHeight(50);
		cordRegion.getTexture().setFilter(TextureFilter.Linear,
				TextureFilter.Linear);
		hook = new FishingHook();
		hook.setPhase(1);
		// Sway mode follows the gun type; onHookSink aims the hook at the touch point only in mode
		// 1.
		hook.setSwayMode(gunType);
		battleListener = new BattleListener(this);
		hook.setPosition(610, 590);
		hook.setRotation(180);
		hook.setListener(battleListener);
		bubbleLeft=(ParticleActor) AssetRegistry.getEffects().get("fish/paopao/bubble1");
		bubbleRight=(ParticleActor) AssetRegistry.getEffects().get("fish/paopao/bubble2");

		// every 15 stages use the next background scene
		buildBackground((Cache.mainGame.stageId-1)/15+1);
	}

	/**
	 * The scene number comes from (stageId - 1) / 15 + 1. Stages 1-15 give 1, 16-30 give 2, and
	 * 46 gives 4. Stage 61 and above give 5, which builds no scene at all.
	 */
	public  void buildBackground(int scene){
		// Builder names do not follow scene numbers: scene 1 builds buildStage2, scene 2
		// buildGoFishStage, and scenes 3 and 4 build buildStage3 and buildStage4.
		switch(scene){
		case 1:
			buildStage2();
			break;
		case 2:
			buildGoFishStage();
			break;
		case 3:
			buildStage3();
			break;
		case 4:
			buildStage4();
			break;
		default:
			break;
		}
	}

	// returns the display mode the hook should switch to, or 0
	private int applyAttachment(FishActor fish) {
		// Target x for the icon tween when the id is neither 1006 nor 1004.
		float x = 300;
		if (fish.getAttachmentRegion() != null) {
			// Ids 1007, 1008 and 1001 only arm the hook. 1007 returns 3, which triggerSkillEffect
			// turns into an ice ball; 1008 returns 2 for a fire wall; 1001 returns 0, so nothing
			// changes.
			if (fish.getAttachmentId() == 1007) {
				fish.removeRewardBanner();
				return 3;
			}
			if (fish.getAttachmentId() == 1008) {
				fish.removeRewardBanner();
				return 2;
			}
			if (fish.getAttachmentId() == 1001) {
				fish.removeRewardBanner();
				return 0;
			}

			if (fish.getAttachmentId() == 1006) {
				x = 1150;
			} else if (fish.getAttachmentId() == 1004) {
				x = 1050;
			}

			// Any other id builds a half-scale copy of its icon and hands it to a TweenGroup with
			// the fish's position, target (x, 600) and 0.5; e.g. id 1006 targets x 1150.
			Image attachment = new Image(assets.get("attachment/"
					+ fish.getAttachmentId() + ".png", Texture.class));
			attachment.setScale(0.5f);
			fish.removeRewardBanner();
			addActor(new TweenGroup(attachment, fish.getX(), fish.getY(), x,
					600, 0.5f));
		}

		fish.removeRewardBanner();
		return 0;
	}

	@Override
	public void act(float delta) {
		// super.act runs first, so actor movement for this frame is done before the gun and the
		// area sweeps read fish positions.
		super.act(delta);
		updateAttachmentIcon();
		scorePanel.refreshValues();
		actionQueue.update(Gdx.graphics.getDeltaTime());
		if (gun != null&&!frozen) {
			gun.update(delta, fishes,fishGroupA,fishGroupB,fishGroupC);
		}
		if (playMusicRequested) {
			playMusicRequested = false;

			currentMusic.play();
		}
		// Read every frame so the energy bar follows skill level changes made anywhere in the
		// stage.
		int level = gameData.getCurrentStage().getSkillLevel();

		energyBar.setSkillLevel(level);
		collectFireFish();
		collectSnowFish();
	}

	@Override
	void placeActors() {
		// The three skill slots sit 110 px apart along the bottom edge at y 3, to the right of the
		// energy bar at x 840.
		scorePanel.setPosition(10, 600);
		stageGoal.setPosition(1050, 580);

		touchLayer.setPosition(0, 0);
		energyBar.setPosition(840, 3);
		skillButton3.setPosition(1170, 3);
		skillButton2.setPosition(1060, 3);
		skillButton1.setPosition(950, 3);
		roleActor.setPosition(640, 590);

		attachmentIcon.setPosition(420, 630);
		luckyBonus.setPosition(200, 100);
		sidePanel.setPosition(20, 360);
	}

	@Override
	void addActors() {
		// In scene2d, later-added actors draw on top and are hit-tested first. The score panel,
		// skill slots, energy bar and lucky roller are added after touchLayer, so they take
		// touches before it. The background and fish layers come from the scene builders instead.
		addActor(roleActor);
		addActor(heImage);
		addActor(stageGoal);
		addActor(hook);
		addActor(sidePanel);

		addActor(attachmentIcon);

		addActor(touchLayer);
		addActor(scorePanel);

		addActor(skillButton3);
		addActor(skillButton2);
		addActor(skillButton1);
		addActor(energyBar);
		addActor(luckyBonus);
	}

	@Override
	protected void addListeners() {
		super.addListeners();
		skillButton1.addListener(new FirstSlotClickListener(this));
		skillButton2.addListener(new SecondSlotClickListener(this));
		skillButton3.addListener(new ThirdSlotClickListener(this));
		energyBar.addListener(new BonusClickListener(this));
		// clickListener is only created here; ReadyListener attaches it to touchLayer once the gun
		// is built, so drags do nothing until the reward panel is dismissed.
		clickListener = new DragTouchListener(this);
		MusicNextListener listener = new MusicNextListener(this);
		// One completion listener instance is shared by all four tracks.
		for (Object o : musicList) {
			((Music) o).setOnCompletionListener(listener);
		}
	}

	@Override
	public void onBackKey() {
		// The answer is handled by LeaveLevelCallback; the dialog is offset from the screen centre
		// (640, 360).
		OutDialog dia = new OutDialog("要离开捕鱼界面吗?");
		dia.setPosition(640 - dia.getX(Align.center), 360 - dia.getY(Align.center));
		dia.setCallback(new LeaveLevelCallback(this));
		addActor(dia);
	}

	/**
	 * Catches every fish whose position and inset corner pass FishMath.inCircle against the circle
	 * (cx, cy, r). Each catch stops the fish, consumes its attachment item, adds
	 * collectStageItem's result to the total and sends the fish off with a RewardCallback; special
	 * type 31 also adds its earned gold directly. A total above 50 shows a label, e.g. fish worth
	 * 30 and 25 give 55. The score panel is rewarded even when the total is 0.
	 */
	void catchFishInRange(float cx, float cy, float r) {
		int ret = 0;
		List removed = new ArrayList<FishActor>();
		for (int i = 0; i < fishes.size(); i++) {
			final FishActor f = (FishActor) fishes.get(i);
			Vector2 min = new Vector2(), max = new Vector2();
			// The inset corner is a quarter of the width in from the fish origin on both axes; the
			// y offset also uses the width.
			min.x = f.getX() + f.getWidth() / 4;
			min.y = f.getY() + f.getWidth() / 4;

			max.x = min.x + f.getWidth() / 1.5f;
			max.y = min.y + f.getHeight() / 2;

			if (FishMath.inCircle(new Vector2(cx, cy), r, new Vector2(
					f.getX(), f.getY()), min)) {
				removed.add(f);
				f.stopAnimating();
				if (f.getAttachmentId() != 0) {
					gameData.getCurrentStage().useItem(f.getAttachmentId());
				}
				int gained = gameData.collectStageItem(f.getBonusGroup());
				if(f.getSpecialType()==31){
					gameData.addGold(f.getEarnedGold());
				}
				ret += gained;
				f.moveAway(new RewardCallback(this, f, gained));

			}
		}
		if (ret > 50) {
			Cache.mainGame.addLabel(ret);

		}
		scorePanel.rewardGold(ret, 2);
		// Removal waits until after the scan so the index loop above sees a stable list.
		for (FishActor fishActor : (List<FishActor>) removed) {
			gun.removeFish(fishActor);
			fishes.remove(fishActor);
		}
	}


	public void showMiniGameGate() {
		// Creates the gate only once while helpPanel is set, and starts a Schedule of 5 running
		// RemoveSignTask on this stage.
		if (helpPanel == null) {
			helpPanel = new GateActor();
			helpPanel.setPosition(10, 5);
			addActor(helpPanel);
			new Schedule(5, new RemoveSignTask(this)).start(this);
			helpPanel.addListener(new GameLauncherListener(this));
		}

	}

	private void collectFireFish() {
		// Runs each frame but does nothing unless a fire wall exists and is still attached to the
		// stage.
		if (fireEffect == null||fireEffect.getParent()==null) {
			return;
		}
		int ret = 0;
		// The box starts 20 below the effect's own y, so a wall at (400, 300) sized 200 by 100
		// covers x 400 to 600 and y 280 to 380; only the fish's origin point is tested.
		Vector2 min = new Vector2(fireEffect.getX(), fireEffect.getY() - 20);
		Vector2 max = new Vector2();
		max.x = min.x + fireEffect.getWidth();
		max.y = min.y + fireEffect.getHeight();

		for (int i = 0; i < fishes.size(); i++) {
			final FishActor f = (FishActor) fishes.get(i);
			Vector2 fp = new Vector2();
			fp.x = f.getX();
			fp.y = f.getY();
			if (FishMath.pointInRec(fp, min, max)) {

				// A swept fish carrying 1007 or 1008 re-arms the hook, so the next hit can set off
				// another effect.
				int value = applyAttachment(f);
				if (value != 0) {
					hook.setDisplayMode(value);
				}
				fishes.remove(f);
				// Steps back after removing so the fish shifted into slot i is not skipped.
				i--;
				gun.removeFish(f);
				f.remove();

				ret = gameData.collectStageItem(f.getBonusGroup());

				// A result of -1 shows a FishGetDialog for the special type instead of coins;
				// other results stream coins toward (110, 610), near the score panel at (10, 600).
				if (ret == -1) {
					addActor(new FishGetDialog(f.getSpecialType(), f.getX(), f
							.getY()));
				} else {

					addActor(new GoldCoinStream(new Vector2(f.getX(),
							f.getY()), new Vector2(110, 610), ret));

					AudioManager.playCoinSound();
				}
			}
		}
	}

	private void collectSnowFish() {
		// Same sweep as collectFireFish, but with a circle of radius 150 around the ice ball's
		// position: a ball at (500, 300) takes a fish at (600, 400), about 141 away.
		if (snowEffect == null||snowEffect.getParent()==null) {
			return;
		}
		int ret = 0;

		Vector2 min = new Vector2(snowEffect.getX(), snowEffect.getY());

		for (int i = 0; i < fishes.size(); i++) {
			final FishActor f = (FishActor) fishes.get(i);
			Vector2 fp = new Vector2();
			fp.x = f.getX();
			fp.y = f.getY();
			if (FishMath.inCircle(min, 150, fp)) {

				int value = applyAttachment(f);
				if (value != 0) {
					hook.setDisplayMode(value);
				}
				fishes.remove(f);
				i--;
				gun.removeFish(f);
				f.remove();

				ret = gameData.collectStageItem(f.getBonusGroup());

				if (ret == -1) {
					addActor(new FishGetDialog(f.getSpecialType(), f.getX(), f
							.getY()));
				} else {

					addActor(new GoldCoinStream(new Vector2(f.getX(),
							f.getY()), new Vector2(110, 610), ret));

					AudioManager.playCoinSound();
				}

			}
		}
	}

	void onHookSink(final FishingHook fHook, float x, float y) {
		// Only starts a dip when the hook's direction is 0. The scale follows the stage's rate
		// multiplier. In sway mode 1 the hook is first turned toward the touch point (x, y);
		// otherwise it keeps its current angle.
		if (fHook.getDirection() == 0) {
			fHook.setScaleFactor(gameData.getCurrentStage().getRateMultiplier());
			fHook.startGrowing();
			AudioManager.playBulaoSound();
			if (fHook.getSwayMode() == 1) {
				fHook.setRotation(FishMath.getAngle(fHook.getX(),
						fHook.getY(), x, y));
			}
			 roleActor.playAnimation("xiaxian");
		}
	}

	synchronized void checkHookCollisions(FishingHook fHook) {

		FishActor f;
		Vector2 min, max, cord;

		// The tip position comes from the hook's rotation, height and origin. Fishes are tested
		// only while the direction is 1, and escaping fish are skipped; the screen-bounds check
		// below runs in every direction.
		cord = FishMath.getPosition(fHook.getRotation(),
				fHook.getHeight(), fHook.getX(), fHook.getY());
		if (fHook.getDirection() == 1) {
			// hit box at the hook's tip
			min = cord;
			max = new Vector2();
			max.x = min.x + fHook.getWidth();
			max.y = min.y + fHook.getHeight() / 2;
			Vector2 minFish = null, maxFish = null;
			for (int i = 0; i < fishes.size(); i++) {
				f = (FishActor) fishes.get(i);
				minFish = new Vector2();
				maxFish = new Vector2();
				minFish.x = f.getX() + f.getWidth() / 4;
				minFish.y = f.getY() + f.getWidth() / 4;

				maxFish.x = minFish.x + f.getWidth() / 1.5f;
				maxFish.y = minFish.y + f.getHeight() / 2;
				if (!f.isEscaping()
						&& FishMath.intersect(min, max, minFish, maxFish)) {
					// tryStageAction(group, false) decides the outcome. false makes the fish turn
					// back and show a talk label, retracting the hook unless skipHitEffects is
					// set; true catches it.
					if (!gameData.tryStageAction(f.getBonusGroup(), false)) {
						f.reverseDirection();
						if (!skipHitEffects) {
							triggerSkillEffect(cord);
							fHook.startShrinking();

						}
						addActor(new FloatingLabel(f.getX(), f.getY(), Cache.getTalk(), 20,null));

					} else {
						// Read before the fish leaves fishes; the mode it returns is applied only
						// on the non-skip path.
						int scoreRet =  applyAttachment(f);
						fishes.remove(f);
						// Steps back so the next fish is not skipped after the removal.
						i--;

						gun.removeFish(f);

						AudioManager.playFishedSound();
						f.escape();
						f.remove();
						
						fHook.addItem(f);
						// The hook's grow scale is taken from the rate of the caught fish's bonus
						// group.
						fHook.setGrowScale(gameData.getStageRate(f
								.getBonusGroup()));
						if (!skipHitEffects) {
							triggerSkillEffect(cord);
							fHook.startShrinking();
							if (scoreRet != 0) {
								hook.setDisplayMode(scoreRet);
							}

							// Ends the scan after the first catch, so one dip takes one fish
							// unless skipHitEffects is set.
							break;
						}
					}
				}
			}

		}
		// A tip outside 0-1280 by 0-720 counts as a miss: it fires any armed effect at that point
		// and retracts the hook; e.g. a tip at (1300, 400) misses.
		if (cord.x < 0 || cord.x > 1280 || cord.y < 0
				|| cord.y > 720) {
			gameData.getCurrentStage().missShot();
			triggerSkillEffect(cord);
			fHook.startShrinking();
		}
	}

	private void triggerSkillEffect(Vector2 cord) {
		// The mode is read and then reset to 1 before acting, so an armed fire wall or ice ball
		// fires once per arming. A new effect replaces any existing one of the same kind, so at
		// most one fire wall and one ice ball are live. Each aura image is removed by a Schedule:
		// 2 for fire and 6 for ice.
		int attachType = hook.getDisplayMode();

		hook.setDisplayMode(1);

		// mode 2 leaves a fire wall, mode 3 an ice ball
		if (attachType == 2) {
			if (fireEffect != null) {
				fireEffect.remove();
				fireEffect = null;
			}
			AudioManager.playFireSound();
			fireEffect = new FireWallEffect(cord.x, cord.y - 20);
			addActor(fireEffect);
			Image aura = new Image(assets.get("fish/huo.png",
					Texture.class));
			aura.setPosition(cord.x, cord.y - 10);
			addActor(aura);

			Schedule sche = new Schedule(2, new RemoveImageTask(
					this, aura));
			sche.start(this);
			hook.setDisplayMode(1);
		}
		if (attachType == 3) {
			AudioManager.playIceSound();
			if (snowEffect != null) {
				snowEffect.remove();
				snowEffect = null;
			}

			snowEffect = new IceBallEffect(cord.x, cord.y);
			addActor(snowEffect);
			Image aura = new Image(assets.get("fish/xue.png",
					Texture.class));
			aura.setPosition(cord.x - 80, cord.y - 6);
			addActor(aura);

			Schedule sche = new Schedule(6, new RemoveImageTimer(
					this, aura));
			sche.start(this);
			hook.setDisplayMode(1);
		}
	}
	
	private void updateAttachmentIcon() {
		// Runs every frame: a non-zero buff id shows attachmentIcon with a new drawable for that
		// id's attachment image, and 0 hides it.
		int attachmentId = gameData.getCurrentStage().getCurrentBuff();
		if (attachmentId == 1002) {
			shotMultiplier = 5;
		} else {
			shotMultiplier = 1;
		}
		if (attachmentId != 0) {
			attachmentIcon.setVisible(true);
			TextureRegionDrawable d = new TextureRegionDrawable(new TextureRegion(
					assets.get("attachment/" + attachmentId + ".png",
							Texture.class)));
			attachmentIcon.setDrawable(d);
		} else {
			attachmentIcon.setVisible(false);
		}
	}
	
	
	private void buildStage2() {
		// Fish groups are layered between foreground images: img5 lies below all three groups,
		// fishGroupA sits behind img7, fishGroupB between img7 and img6, and fishGroupC on top.
		background = new Image(assets.get("fish/stage2/dier2.jpg",
				Texture.class));
		 Image img7 = new Image(assets.get(
		 "fish/stage2/dierst1.png", Texture.class));

		 Image img6 = new Image(assets.get(
		 "fish/stage2/dierst2.png", Texture.class));
		
		 Image img5 = new Image(assets.get(
		 "fish/stage2/dierst3.png", Texture.class));

		new AnimationActor(AnimationLoader.loadAnimation("fish/he/he.pack", 0.5f),
				PlayMode.NORMAL, 0);
		
		AnimationActor anima3 = new AnimationActor(AnimationLoader.loadAnimation("fish/lang/lang.pack", 0.3f),
				PlayMode.NORMAL, 0);
		
		AnimationActor anima5 = new AnimationActor(AnimationLoader.loadAnimation("fish/heban/banke.pack", 1f),
				PlayMode.NORMAL, 5);
		
		img7.setPosition(835, 160);
		img6.setPosition(30, 26);
		img5.setPosition(0,  0);
		anima3.setPosition(0, 578);
		heImage.setPosition(510, 545);
		anima5.setPosition(750, 200);
		 
		addActor(background);
		addActor(bubbleLeft);
		addActor(bubbleRight);
		addActor(anima3);
		addActor(anima5);
		addActor(img5);
		addActor(fishGroupA);
		addActor(img7);
		addActor(fishGroupB);
		addActor(img6);
		addActor(fishGroupC);
	}
	public void buildGoFishStage() {
		// Uses the same layering idea as buildStage2 with this scene's images. leftLayer is never
		// positioned, so it stays at (0, 0). anima4 is scaled to 0.4 and drawn above img7 but
		// below fishGroupC.
		background = new Image(assets.get("fish/goFishbg1.jpg",
				Texture.class));
		 Image img7 = new Image(assets.get(
		 "fish/tpdt1.png", Texture.class));
		 Image img5 = new Image(assets.get(
		 "fish/tpsss.png", Texture.class));
		Image leftLayer = new Image(assets.get("fish/leftLayer.png",
				Texture.class));

		new AnimationActor(AnimationLoader.loadAnimation("fish/he/he.pack", 0.5f),
				PlayMode.NORMAL, 0);
		
		AnimationActor anima3 = new AnimationActor(AnimationLoader.loadAnimation("fish/lang/lang.pack", 0.3f),
				PlayMode.NORMAL, 0);
		AnimationActor anima4 = new AnimationActor(AnimationLoader.loadAnimation("fish/shuicao/shuicao.pack", 0.3f),
				PlayMode.NORMAL, 5);
		
		AnimationActor anima5 = new AnimationActor(AnimationLoader.loadAnimation("fish/heban/banke.pack", 1f),
				PlayMode.NORMAL, 5);
		anima4.setScale(0.4f);
		img5.setPosition(835, 160);
		img7.setPosition(378, 0);
		anima3.setPosition(0, 578);
		heImage.setPosition(510, 545);
		anima4.setPosition(820, 160);
		anima5.setPosition(750, 200);
		
		addActor(background);
		addActor(bubbleLeft);
		addActor(bubbleRight);
		addActor(anima3);
		addActor(anima5);
		addActor(fishGroupA);
		addActor(img5);
		addActor(leftLayer);
		addActor(fishGroupB);
		addActor(img7);
		addActor(anima4);
		
		addActor(fishGroupC);
	}
	
	
	private void buildStage3() {
		// Unlike the other builders, this one adds the he.pack animation; img5 is right-aligned by
		// placing it at 1280 minus its width.
		background = new Image(assets.get("fish/stage3/bg.jpg",
				Texture.class));
		Image img7 = new Image(assets.get("fish/stage3/stone1.png",
				Texture.class));
 
		Image img5 = new Image(assets.get("fish/stage3/stone2.png",
				Texture.class));
		 
		AnimationActor anima2 = new AnimationActor(AnimationLoader.loadAnimation("fish/he/he.pack", 0.5f),
				PlayMode.NORMAL, 0);
		
		AnimationActor anima3 = new AnimationActor(AnimationLoader.loadAnimation("fish/lang/lang.pack", 0.3f),
				PlayMode.NORMAL, 0);
		
		AnimationActor anima5 = new AnimationActor(AnimationLoader.loadAnimation("fish/heban/banke.pack", 1f),
				PlayMode.NORMAL, 5);
		 
		img7.setPosition(0, 0);
		img5.setPosition(1280-img5.getWidth(), 0);
		anima3.setPosition(0, 578);
		heImage.setPosition(510, 545);
		anima5.setPosition(750, 200);
		 
		addActor(background);
		addActor(bubbleLeft);
		addActor(bubbleRight);
		addActor(anima2);
		addActor(anima3);
		addActor(anima5);
		addActor(fishGroupA);
		addActor(img7);
		addActor(fishGroupB);
		addActor(img5);
		addActor(fishGroupC);

	}

	private void buildStage4() {
		// Layers the three images like buildStage2: img5 behind fishGroupA, img7 between A and B,
		// and img6 between B and C.
		background = new Image(assets.get("fish/stage4/bg.jpg",
				Texture.class));
		Image img7 = new Image(assets.get("fish/stage4/shu1.png",
				Texture.class));

		Image img6 = new Image(assets.get("fish/stage4/shu2.png",
				Texture.class));
		Image img5 = new Image(assets.get("fish/stage4/shu3.png",
				Texture.class));

		new AnimationActor(AnimationLoader.loadAnimation("fish/he/he.pack", 0.5f),
				PlayMode.NORMAL, 0);
		
		AnimationActor anima3 = new AnimationActor(AnimationLoader.loadAnimation("fish/lang/lang.pack", 0.3f),
				PlayMode.NORMAL, 0);
		
		AnimationActor anima5 = new AnimationActor(AnimationLoader.loadAnimation("fish/heban/banke.pack", 1f),
				PlayMode.NORMAL, 5);
		
		img7.setPosition(835, 0);
		img6.setPosition(30, 0);
		img5.setPosition(600, 0);
		anima3.setPosition(0, 578);
		heImage.setPosition(510, 545);
		anima5.setPosition(750, 200);
		 
		addActor(background);
		addActor(bubbleLeft);
		addActor(bubbleRight);
		addActor(anima3);
		addActor(anima5);
		addActor(img5);
		addActor(fishGroupA);
		addActor(img7);
		addActor(fishGroupB);
		addActor(img6);
		addActor(fishGroupC);

	}
}
