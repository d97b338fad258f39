/*
 * Builds one chapter of the stage-select map: 15 stage buttons over a background, plus two
 * animated birds in chapters 1 to 3. The BaseGroup constructor first runs init, which sets the
 * size, loads the cloud, takes GameManager and creates the stage list and the shared click
 * listener; the constructor body then runs the chapter's build method. Clicking an unlocked stage
 * goes through StageClickListener to showStartDialog, whose StartDialogCallback enters the stage
 * and reports it to the StageSelectCallback. act steps the tween manager that animates that
 * dialog.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.util.SpecialUtil;
import com.zendalia.entity.StageRecordInfo;
import aurelienribon.tweenengine.TweenManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 关卡选择地图
 */
public class WorldMap extends BaseGroup {
	
	/**
	 * Assigned only after the build method returns, so it is still 0 while a chapter is being
	 * built.
	 */
	public int chapter;
	private AnimationActor seaBird2;
	/*
	 * 背景图片
	 */
	private Image seaImage;
	/*
	 * 海鸥组件
	 */
	private AnimationActor seaBird1;
	
	private Image cloudImage;
	/**
	 * Set by a field initializer, which runs after init but before the constructor body, so it
	 * exists for showStartDialog and act.
	 */
	private TweenManager timer = new TweenManager();
	
	/**
	 * Filled in stage order by a single build method and never cleared; the fixed positions use
	 * indices 0 to 14, so exactly 15 stages must be added before they are placed.
	 */
	private List<WordMapItem> stages;
	/**
	 * One StageClickListener instance shared by every unlocked stage.
	 */
	private ClickListener stageListener;
	/**
	 * GameManager singleton, also used by StartDialogCallback to enter a stage.
	 */
	GameManager player;
	
	
	/*
	 * 构造函数为创建世界图地图选步
	 */
	public WorldMap(int chapter) {
		// A chapter outside 1 to 4 builds nothing, leaving the map with no stages.
		switch (chapter) {
		case 1:
			buildChapter1();
			break;
		case 2:
			buildChapter2();
			break;
		case 3:
			buildChapter3();
			break;
		case 4:
			buildChapter4();
			break;

		default:
			break;
		}
		
		this.chapter = chapter;
	}

	private void buildChapter1() {
		seaImage = new Image(manager.get("wordmap/sea.jpg", Texture.class));
		Animation<TextureRegion> animation1 = (Animation<TextureRegion>) AnimationLoader.splitAnimations("wordmap/haiou/haiou1.png",0.23f,26, 18).get(0);
		Animation<TextureRegion> animation2 = (Animation<TextureRegion>) AnimationLoader.splitAnimations("wordmap/haiou/haiou2.png", 0.25f, 26, 18).get(0);
		// Both birds play in NORMAL mode with loopStart 0 and looping left on, so each flight
		// restarts from frame 0 when it ends.
		seaBird1 = new AnimationActor(animation1, PlayMode.NORMAL, 0);
		seaBird2 = new AnimationActor(animation2, PlayMode.NORMAL, 0);
		
		// 已通关的最大关卡，下一关为其+1
		int stageId = player.getPlayerData().getMaxClearedStage();
		
		// 所有得星星
		Map<Integer, StageRecordInfo> starInfo = player.getStageRecords();
		
		// A stage with no record gets 0 stars and passes isCurrent in both boolean slots, true
		// only for stage stageId + 1; a recorded stage gets its stars, true and false. With
		// stageId 3, stage 4 gets true, true and stages 5 to 15 get false.
		for (int i = 1; i <= 15; i++) {
			StageRecordInfo info = starInfo.get(i);
			if (info==null) {
				/*
				 * 星级布星
				 */
				boolean isCurrent = i==stageId+1?true:false;
				WordMapItem item = new WordMapItem(0, isCurrent, i, i,isCurrent);
				stages.add(item);
			}else {
				WordMapItem item = new WordMapItem(info.getStar(),true, i, i,false);
				stages.add(item);
			}
		}
		
		/*
		 * 对等级进行监听添加
		 */
		for (WordMapItem station: stages) {
			// Only stages up to stageId + 1 get listeners, and in this chapter also
			// Cache.buttonListener; with stageId 3 that is stages 1 to 4. Later chapters compare
			// the same way, so no stage from 16 up is clickable until stage 15 is cleared.
			if (station.getRank()<=stageId+1) {
				station.addListener(stageListener);
				station.addListener(Cache.buttonListener);
			}
		}
		
		
		/*
		 * 坐鸟标
		 */
		seaBird1.setPosition(100, 520);
		seaBird2.setPosition(120, 520);
		// 单个关卡坐标
		stages.get(0).setPosition(60, 230);
		stages.get(1).setPosition(175, 355);
		stages.get(2).setPosition(300, 360);
		stages.get(3).setPosition(300, 250);
		stages.get(4).setPosition(280, 140);
		stages.get(5).setPosition(340, 50);
		stages.get(6).setPosition(460, 40);
		stages.get(7).setPosition(600, 60);
		stages.get(8).setPosition(640, 140);
		stages.get(9).setPosition(610, 240);
		stages.get(10).setPosition(650, 360);
		stages.get(11).setPosition(780, 390);
		stages.get(12).setPosition(800, 280);
		stages.get(13).setPosition(840, 170);
		stages.get(14).setPosition(960, 170);

		
		/*
		 * 地图添加鸟标
		 */
		addActor(seaImage);
		addActor(seaBird1);
		addActor(seaBird2);
		/*
		 * 关卡循环添加
		 */
		for (WordMapItem station: stages ) {
			addActor(station);
		}

		
		// When advanceGuideStep(1001) returns true a GuideHint is shown near the first stage and
		// kept in hintActor.
		if (player.advanceGuideStep(1001)) {
			hintActor = new GuideHint(1);
			hintActor.setPosition(150, 250);
			addActor(hintActor);
		}
		/*
		 * 点击第一关时移除引导提示
		 */
		stages.get(0).addListener(new HintDismissListener(this));
	}
	/**
	 * Package-visible so HintDismissListener can remove it and set it to null.
	 */
	GuideHint hintActor;
	
	
	/**
	 * Same steps as chapter 1 for stages 16 to 30 over another background; unlocked stages get
	 * only the stage listener and no guide hint is shown.
	 */
	private void buildChapter2() {
		seaImage = new Image(manager.get("wordmap/sea1.jpg", Texture.class));
		Animation<TextureRegion> animation1 = (Animation<TextureRegion>) AnimationLoader.splitAnimations("wordmap/haiou/haiou1.png",0.23f,26, 18).get(0);
		Animation<TextureRegion> animation2 = (Animation<TextureRegion>) AnimationLoader.splitAnimations("wordmap/haiou/haiou2.png", 0.25f, 26, 18).get(0);
		seaBird1 = new AnimationActor(animation1, PlayMode.NORMAL, 0);
		seaBird2 = new AnimationActor(animation2, PlayMode.NORMAL, 0);
		
		// 已通关的最大关卡，下一关为其+1
		int stageId = player.getPlayerData().getMaxClearedStage();
		
		// 所有得星星
		Map<Integer, StageRecordInfo> starInfo = player.getStageRecords();
		
		for (int i = 16; i <= 30; i++) {
			StageRecordInfo info = starInfo.get(i);
			if (info==null) {
				/*
				 * 星级布星
				 */
				boolean isCurrent = i==stageId+1?true:false;
				WordMapItem item = new WordMapItem(0, isCurrent, i, i,isCurrent);
				stages.add(item);
			}else {
				WordMapItem item = new WordMapItem(info.getStar(),true, i, i,false);
				stages.add(item);
			}
		}
		
		/*
		 * 对等级进行监听添加
		 */
		for (WordMapItem station: stages) {
			if (station.getRank()<=stageId+1) {
				station.addListener(stageListener);
			}
		}
		
		
		/*
		 * 坐鸟标
		 */
		seaBird1.setPosition(100, 520);
		seaBird2.setPosition(120, 520);
		// 单个关卡坐标
		stages.get(0).setPosition(40, 270);
		stages.get(1).setPosition(150, 310);
		stages.get(2).setPosition(260, 320);
		stages.get(3).setPosition(360, 290);
		stages.get(4).setPosition(315, 210);
		stages.get(5).setPosition(250, 120);
		stages.get(6).setPosition(320, 50);
		stages.get(7).setPosition(430, 60);
		stages.get(8).setPosition(560, 80);
		stages.get(9).setPosition(650, 130);
		stages.get(10).setPosition(640, 220);
		stages.get(11).setPosition(630, 310);
		stages.get(12).setPosition(730, 250);
		stages.get(13).setPosition(820, 195);
		stages.get(14).setPosition(950, 170);

		
		/*
		 * 地图添加鸟标
		 */
		addActor(seaImage);
		addActor(seaBird1);
		addActor(seaBird2);
		/*
		 * 关卡循环添加
		 */
		for (WordMapItem station: stages ) {
			addActor(station);
		}
	}

	
	/**
	 * Same steps for stages 31 to 45, with the birds placed higher and further right.
	 */
	private void buildChapter3() {
		seaImage = new Image(manager.get("wordmap/sea2.jpg", Texture.class));
		Animation<TextureRegion> animation1 = (Animation<TextureRegion>) AnimationLoader.splitAnimations("wordmap/haiou/haiou1.png",0.23f,26, 18).get(0);
		Animation<TextureRegion> animation2 = (Animation<TextureRegion>) AnimationLoader.splitAnimations("wordmap/haiou/haiou2.png", 0.25f, 26, 18).get(0);
		seaBird1 = new AnimationActor(animation1, PlayMode.NORMAL, 0);
		seaBird2 = new AnimationActor(animation2, PlayMode.NORMAL, 0);
		
		// 已通关的最大关卡，下一关为其+1
		int stageId = player.getPlayerData().getMaxClearedStage();
		
		// 所有得星星
		Map<Integer, StageRecordInfo> starInfo = player.getStageRecords();
		
		for (int i = 31; i <= 45; i++) {
			StageRecordInfo info = starInfo.get(i);
			if (info==null) {
				/*
				 * 星级布星
				 */
				boolean isCurrent = i==stageId+1?true:false;
				WordMapItem item = new WordMapItem(0, isCurrent, i, i,isCurrent);
				stages.add(item);
			}else {
				WordMapItem item = new WordMapItem(info.getStar(),true, i, i,false);
				stages.add(item);
			}
		}
		
		/*
		 * 对等级进行监听添加
		 */
		for (WordMapItem station: stages) {
			if (station.getRank()<=stageId+1) {
				station.addListener(stageListener);
			}
		}
		
		
		/*
		 * 坐鸟标
		 */
		seaBird1.setPosition(560, 490);
		seaBird2.setPosition(580, 490);
		// 单个关卡坐标
		stages.get(0).setPosition(60, 160);
		stages.get(1).setPosition(170, 220);
		stages.get(2).setPosition(290, 210);
		stages.get(3).setPosition(360, 120);
		stages.get(4).setPosition(370, 40);
		stages.get(5).setPosition(480, 40);
		stages.get(6).setPosition(480, 130);
		stages.get(7).setPosition(480, 220);
		stages.get(8).setPosition(510, 320);
		stages.get(9).setPosition(660, 340);
		stages.get(10).setPosition(810, 300);
		stages.get(11).setPosition(850, 220);
		stages.get(12).setPosition(800, 130);
		stages.get(13).setPosition(820, 40);
		stages.get(14).setPosition(950, 60);

		
		/*
		 * 地图添加鸟标
		 */
		addActor(seaImage);
		addActor(seaBird1);
		addActor(seaBird2);
		/*
		 * 关卡循环添加
		 */
		for (WordMapItem station: stages ) {
			addActor(station);
		}
	}

	
	/**
	 * Stages 46 to 60 with no birds, so seaBird1 and seaBird2 stay null in this chapter.
	 */
	private void buildChapter4() {
		seaImage = new Image(manager.get("wordmap/sea3.jpg", Texture.class));
		
		// 已通关的最大关卡，下一关为其+1
		int stageId = player.getPlayerData().getMaxClearedStage();
		
		// 所有得星星
		Map<Integer, StageRecordInfo> starInfo = player.getStageRecords();
		
		for (int i = 46; i <= 60; i++) {
			StageRecordInfo info = starInfo.get(i);
			if (info==null) {
				
				/*
				 * 星级布星
				 */
				boolean isCurrent = i==stageId+1?true:false;
				WordMapItem item = new WordMapItem(0, isCurrent, i, i,isCurrent);
				stages.add(item);
			}else {
				WordMapItem item = new WordMapItem(info.getStar(),true, i, i,false);
				stages.add(item);
			}
		}
		
		/*
		 * 对等级进行监听添加
		 */
		for (WordMapItem station: stages) {
			if (station.getRank()<=stageId+1) {
				station.addListener(stageListener);
			}
		}
		
		
		// 单个关卡坐标
		stages.get(0).setPosition(60, 200);
		stages.get(1).setPosition(170, 180);
		stages.get(2).setPosition(260, 130);
		stages.get(3).setPosition(360, 100);
		stages.get(4).setPosition(480, 120);
		stages.get(5).setPosition(490, 210);
		stages.get(6).setPosition(410, 300);
		stages.get(7).setPosition(450, 365);
		stages.get(8).setPosition(600, 340);
		stages.get(9).setPosition(720, 340);
		stages.get(10).setPosition(880, 325);
		stages.get(11).setPosition(930, 250);
		stages.get(12).setPosition(880, 175);
		stages.get(13).setPosition(770, 120);
		stages.get(14).setPosition(780, 40);
		/*
		 * 地图添加鸟标
		 */
		addActor(seaImage);
		/*
		 * 关卡循环添加
		 */
		for (WordMapItem station: stages ) {
			addActor(station);
		}
	}
	/**
	 * The cloud is added only when this is called, so it stays hidden until then.
	 */
	public void showCloud() {
		addActor(cloudImage);
	}
	/**
	 * Opens the same start dialog a stage click opens, without a click.
	 */
	public void startStage(int stageId) {
		showStartDialog(stageId);
		
	}
	/*
	 * 关卡点击
	 */
	StageSelectCallback selectListener;
	/**
	 * StartDialogCallback passes the stage id here only after enterStage returns 1; while null,
	 * the dialog's start button does nothing.
	 */
	public void setSelectListener(StageSelectCallback listener) {
		this.selectListener = listener;
	}
	
	
	/**
	 * Tweens started by showStartDialog are stepped here with the frame time, so the dialog only
	 * animates while this map is acting, even though the dialog is added to the main game rather
	 * than to the map.
	 */
	@Override
	public void act(float delta) {
		timer.update(Gdx.graphics.getDeltaTime());
		super.act(delta);
	}
	
	/*
	 * 星级界面
	 * 
	 */
	public void showStartDialog(int stageId) {
		/*
		 * 任务对话框
		 */
		StageStartDialog dialog = new StageStartDialog(stageId);
		// Each call builds a new dialog that starts at 600, 400 at scale 0.1, and runs its Shake
		// tween on this map's timer.
		dialog.setPosition(600, 400);
		dialog.setScale(0.1f);
		/*
		 * 震动弹出
		 */
		SpecialUtil.Shake(dialog, timer, 200,80,10);
		dialog.setListener(new StartDialogCallback(this,dialog));
		// The actor from Cache.getMack() is added before the dialog so the dialog draws above it;
		// onExit removes the dialog and calls Cache.removeMack.
		Cache.mainGame.addActor2(Cache.getMack());
		Cache.mainGame.addActor2(dialog);
	}
	
	/*
	 * 初始化
	 */
	@Override
	protected void init() {
		// Runs from the BaseGroup constructor before any chapter is built, so player, stages and
		// stageListener exist when a build method needs them; none may get an initializer in its
		// declaration, since that would replace these values.
		setWidth(1084);
		setHeight(616);
		cloudImage = new Image(manager.get("wordmap/yun.png",Texture.class));
		// The cloud is still at 0,0, so subtracting its center puts that center at 524, 308; a
		// 200×100 cloud goes to 424, 258.
		cloudImage.setPosition(524 - cloudImage.getX(Align.center), 308-cloudImage.getY(Align.center));
		player = GameManager.getInstance();
		stages = new ArrayList<WordMapItem>();
		stageListener = new StageClickListener(this);
	}
}
