/*
 * Runs the fish bowl scene. It builds a background, three fish layers, buttons and labels, and
 * seeds two FishData lists from the player's feeding fish. Each frame, act passes the shared
 * fishActors list and the layers to gunController, then refreshFeedingFish syncs the gold and
 * space labels and each actor's harvest state with FeedingManager. The package-visible fields
 * (gameData, fishLists, talkBubble, guideHand, helpPanel, fishbowlPanel) are read and replaced by
 * the listener classes in this package.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.utils.Align;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.zendalia.game.MainGame;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.effect.ParticleActor;
import com.zendalia.com.feeding.FeedingManager;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.task.TaskNode;
import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.FishBowlPage;
import com.zendalia.com.ui.FishGroup;
import com.zendalia.com.ui.FishbowlPanel;
import com.zendalia.com.ui.GuideHint;
import com.zendalia.com.ui.OutDialog;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.util.FishGunSingle;
import com.zendalia.com.util.FishGunUtil;
import com.zendalia.com.util.RandomUtil;
import com.zendalia.entity.FeedingFish;
import com.zendalia.entity.FishData;
import com.zendalia.entity.FishTemplate;
import com.zendalia.entity.TaskTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fish bowl scene. createActors builds every actor, and placeActors, addActors and
 * addListeners then use those fields, so createActors has to run before them.
 */
public class FishbowlScreen extends BaseStage{
	
	FishBowlPage helpPanel;
	private Image infoButton;
	private Image rankButton;
	private AssetManager assets;
	private Image background;
	private Image backButton;
	private List fishActors;
	private TextLabel goldLabel;
	private TextLabel spaceLabel;
	private Image jarImage;
	private Image spaceButton;
	private int maxFish=20;
	private TweenManager timer=new TweenManager();
	private FishGunUtil gunController;
	private FishGroup panelLeft;
	private FishGroup panelCenter;
	private FishGroup panelRight;
	ParticleActor bubble1;
	ParticleActor bubble2;
	ParticleActor bubble3;
	GuideHint guideHand;
	/**
	 * Keys 0 and 1 map to the two FishData lists handed to the two guns; FishSpawnCallback adds to
	 * these same list objects later.
	 */
	Map fishLists;
	
	GameManager gameData;
	FishbowlPanel fishbowlPanel;
	/**
	 * Holds the one speech bubble currently shown; FeedingFishListener removes the old bubble
	 * before storing a new one.
	 */
	FloatingLabel talkBubble;
	
	public FishbowlScreen(int screenId,MainGame game) {
		super(screenId,game);
	}

	/**
	 * Adds a current-task label at 10,580 only when a current task exists and its condition type
	 * is 1004 or 1007; otherwise nothing is added.
	 */
	private void addTaskLabel(){
		TaskNode task = gameData.getTaskManager().getCurrentTask();
		if(task!=null){
			TaskTemplate template = task.getTemplate();
			int type=template.getConditionType();
			if(type==1004||type==1007){
				String taskName="当前任务： "+template.getDescription();
				TextLabel taskLabele1=new TextLabel(taskName, 30, Color.WHITE);
				taskLabele1.setText(taskName);
				taskLabele1.setPosition(10, 580);
				addActor(taskLabele1);
			}
		}
		
		
	}
	
	/**
	 * Called every frame from act. The space label reads used/capacity, for example 7/20.
	 */
	private void refreshFeedingFish(){
		FeedingManager collection=gameData.getFishCollection();
		List list=collection.getFeedingFishes();
		goldLabel.setText(GameManager.getInstance().getPlayerData().getGold()+"");
		String mString=collection.getUsedSpace()+"/"+collection.getCapacity();
		spaceLabel.setText(mString);

		// Feeding fishes are keyed by getTemplateId, but actors are looked up by getBonusGroup, so
		// both must carry the same id for an actor to pick up a state.
		Map map=new HashMap();
		for (FeedingFish feedingFish : (List<FeedingFish>) list) {
			map.put(feedingFish.getTemplateId(), feedingFish);
		}
						
		for (FishActor actor:(List<FishActor>) fishActors) {
			// Only actors with no listeners yet get a FeedingFishListener, so each actor gets one
			// even though this runs every frame.
			if(actor.getListeners().size==0){
				actor.addListener(new FeedingFishListener(this));
			}
			FeedingFish feedingFish =(FeedingFish)map.get(actor.getBonusGroup());
			// An actor with no matching feeding fish keeps whatever attachment it last had.
			if(feedingFish!=null){
				// status 2 marks the fish as 2000 (harvestable), status 3 as 3000 (dead)
				if(feedingFish.getStatu()==2){
					actor.setAttachment(2000);
				}else if(feedingFish.getStatu()==3){
					actor.setAttachment(3000);
				}else{
					actor.setAttachment(0);
				}
			}

		}
		
	}

	@Override
	void createActors() {
		// assets.get throws if a texture is not loaded yet, so every path below must already be
		// loaded in the registry's manager.
		assets = AssetRegistry.getAssetManager();
		gameData = GameManager.getInstance();
		AudioManager.playMusic("fishbowMusic");
	    rankButton = new Image(assets.get("fishbowl/yll1.png", Texture.class));
		rankButton.addListener(Cache.buttonListener);
	    infoButton = new Image(assets.get("fishbowl/ygxx1.png", Texture.class));
		infoButton.addListener(Cache.buttonListener);
		fishActors = new ArrayList();
	    background = new Image(assets.get("fishbowl/ygxd.jpg", Texture.class));
	    panelLeft=new FishGroup();
	    panelCenter=new FishGroup();
	    panelRight=new FishGroup();
	    // The layers cover the whole screen; only their fish take taps, so fish in the lower layers
	    // can still be harvested.
	    panelLeft.setTouchable(Touchable.childrenOnly);
	    panelCenter.setTouchable(Touchable.childrenOnly);
	    panelRight.setTouchable(Touchable.childrenOnly);
	    backButton=new Image(assets.get("fishbowl/back.png", Texture.class));
		backButton.addListener(Cache.buttonListener);
		goldLabel=new TextLabel("1234567890./-+Xx:", 30, Color.ORANGE);
		spaceLabel = new TextLabel("1234567890./-+Xx:", 30, Color.ORANGE);
		jarImage= new Image(assets.get("fishbowl/jb.png", Texture.class));
		spaceButton=new Image(assets.get("fishbowl/space.png", Texture.class));
		spaceButton.setScale(2f);
		bubble1=(ParticleActor) AssetRegistry.getEffects().get("fishbowl/bowl_bubble1");
		bubble2=(ParticleActor) AssetRegistry.getEffects().get("fishbowl/bowl_bubble2");
		bubble3=(ParticleActor) AssetRegistry.getEffects().get("fishbowl/bowl_bubble3");

		
		List<FishData> fishlist1=new ArrayList<FishData>();
		List<FishData> fishlist2=new ArrayList<FishData>();
		
		// Only keys 0 and 1 exist, so every getRandom(0, 1) lookup below must return one of those
		// two values.
		fishLists=new HashMap();
		fishLists.put(0, fishlist1);
		fishLists.put(1, fishlist2);
		
		for (FeedingFish feedingFish : (List<FeedingFish>) gameData.getFishCollection().getFeedingFishes()) {
			FishTemplate template  =Cache.fishTemplates.get(feedingFish.getFishTempId());
			((List) fishLists.get(RandomUtil.getRandom(0, 1))).add(new FishData(Cache.fishTemplates.get(feedingFish.getFishTempId()).getSonType(), 1
					, Cache.fishTemplates.get(feedingFish.getFishTempId()).getSpeed()/100, 1,
					feedingFish.getTemplateId(),template.getType()));
		}
		
		// The two guns get the exact list objects stored in fishLists, so entries added later by
		// FishSpawnCallback reach these guns.
		List<FishGunSingle> list=new ArrayList<FishGunSingle>();
		list.add(new FishGunSingle(5, fishlist1, 3, 1, 15, -100, 300));
		list.add(new FishGunSingle(5, fishlist2, 4, -1, 15, 1300, 300));
		
		gunController=new FishGunUtil(list);
		
		// Tapping the space button opens the game's pause panel.
		spaceButton.addListener(new GoToMainListener(this));


		
		
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		timer.update(delta);
		
		// The gun controller receives the shared fishActors list and all three layers each frame;
		// refreshFeedingFish then works on whatever actors that list holds.
		gunController.update(delta,fishActors,panelLeft,panelCenter,panelRight);
		refreshFeedingFish();
		
	}

	@Override
	void placeActors() {
		
		// Fixed layout: goldLabel sits to the right of jarImage and spaceLabel to the right of
		// spaceButton.
		rankButton.setPosition(1120, 620);
		infoButton.setPosition(950, 620);
		backButton.setPosition(20, 620);
		jarImage.setPosition(150, 670);
		goldLabel.setPosition(180, 695);
		spaceButton.setPosition(300, 660);
		spaceLabel.setPosition(360, 695);

	}

	@Override
	void addActors() {
		// Add order is draw order: the background sits at the back, the fish layers above it, then
		// buttons and labels, with the bubble effects over the interface.
		addActor(background);

		addActor(panelLeft);
		addActor(panelCenter);
		addActor(panelRight);
		addActor(rankButton);
		addActor(infoButton);
		addTaskLabel();
		addActor(jarImage);
		addActor(goldLabel);
		addActor(spaceButton);
		addActor(spaceLabel);
		addActor(backButton);
		addActor(bubble1);
		addActor(bubble2);
		addActor(bubble3);
		
		//guide1
		if(Cache.showFishblowGuide()){
			// The guide hand appears only when the guide flag is set and
			// advanceGuideStep(1017) succeeds. ShopOpenListener removes it.
			boolean success = gameData.advanceGuideStep(1017);
			if(success){
				guideHand = new GuideHint(6);
				guideHand.setPosition(990, 650);
				addActor(guideHand);
			}
		}

	}

	@Override
	protected void addListeners() {
		// All three buttons already carry Cache.buttonListener from createActors, so each ends up
		// with two listeners.
		this.backButton.addListener(new ExitButtonListener(this));
		this.rankButton.addListener(new ShopOpenListener(this));
		this.infoButton.addListener(new HelpOpenListener(this));

	}
	

	@Override
	public void onBackKey(){
		OutDialog outDialog=new OutDialog("要离开鱼缸吗?");
		// Centres the dialog on 640,360, since getX(Align.center) is x plus half the width. With x
		// still 0 and a width of 400, the dialog lands at x 440.
		outDialog.setPosition(640-outDialog.getX(Align.center), 360-outDialog.getY(Align.center));
		// Confirming leaves for scene 3, while the back button skips this dialog and leaves at
		// once.
		outDialog.setCallback(new ExitConfirmCallback(this));
		addActor(outDialog);
	}

}
