/*
 * Shows a stage's target and pass condition as icons with two counters, plus a name panel to the
 * left. The constructor picks images and labels by the sonType values of the two templates,
 * positions the labels and adds whatever was created. Every frame, act refreshes both counters
 * from GameManager stage stats, forwards progress 1 or 2 to the ConditionCountListener, and adds
 * play time while progress is 0. dismiss removes only the name panel.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.util.FishUtil;
import com.zendalia.entity.StageConditionTemplate;

public class StageConditionPanel extends Group
{
	private ConditionCountListener listener;
	private Group infoGroup;
	private Image background, fishImage, spearImage, bowlImage, attachmentImage,bowlConditionImage;
	private TextLabel conditionCount, progressLabel;
	private int targetCount,requiredCount;
	private int currentCount=0,currentValue=0;
	private AssetManager assets;
	private StageConditionTemplate conditionTemplate, targetTemplate;
	private GameManager playerData;

	public StageConditionPanel(StageConditionTemplate conditionTemplate,
			StageConditionTemplate targetTemplate, GameManager playerData)
	{
		this.conditionTemplate = conditionTemplate;
		this.targetTemplate = targetTemplate;
		this.playerData = playerData;
		assets = AssetRegistry.getAssetManager();
		setupContent();
		// positionLabels needs both labels, which exist only when the target type is 1 to 4 and
		// the condition type is 101 to 103.
		positionLabels();
		addChildren();
		infoGroup=new Group();
		Image imageMsgBg=new Image(assets.get("fish/msgbg.png",Texture.class));
		TextLabel lblName1=new TextLabel(conditionTemplate.getName(), 24, new Color(Color.valueOf("0e67a7")));
		lblName1.setText(conditionTemplate.getName());
		lblName1.setPosition(10, 85);
		TextLabel lblName2=new TextLabel(targetTemplate.getName(), 24, new Color(Color.valueOf("0e67a7")));
		lblName2.setText(targetTemplate.getName());
		lblName2.setPosition(10, 45);
		Image imageShoe=new Image(assets.get("fish/xh1.png",Texture.class));
		imageShoe.setPosition(80, -480);
		infoGroup.addActor(imageMsgBg);
		infoGroup.addActor(lblName1);
		infoGroup.addActor(lblName2);
		// The name panel sits 260 units left of the panel's origin; the extra picture inside it is
		// placed 480 below.
		infoGroup.setPosition(-260, 0);
		infoGroup.addActor(imageShoe);
		this.addActor(infoGroup);
	}

	/**
	 * 根据不同参数充填数据和图片
	 */
	private void setupContent()
	{
		background = new Image(assets.get("fish/mb.png",
				Texture.class));
		// 第一步，先搞达标
		switch (targetTemplate.getSonType())
		{
		case 1:
			setupFishReward();
			break;
		case 2:
			setupMiaoReward();
			break;
		case 3:
			setupBowlReward();
			break;
		case 4:
			setupThunderReward();
			break;
			default:
				break;
		}
		
		// 第二步，条件

		switch (conditionTemplate.getSonType())
		{
		// 附件
		case 101:
			setupAttachmentReward();
			break;
		case 102:
			setupSpearCondition();
			break;
		case 103:
			setupBowlCondition();
			break;
			default:
				break;
		}
	}

	private void positionLabels()
	{
		conditionCount.setPosition(80, 100);
		progressLabel.setPosition(80,45);
	}

	private void addChildren()
	{
		// 子元素排版
		this.addActor(background);
		// 添加条件
		this.addActor(conditionCount);
		this.addActor(progressLabel);
		//添加各种达标奖励
		if (fishImage != null)
			this.addActor(fishImage);
		if (bowlImage != null)
			this.addActor(bowlImage);
		if (attachmentImage != null)
			this.addActor(attachmentImage);
		if (spearImage != null)
			this.addActor(spearImage);
		if (bowlConditionImage != null)
			this.addActor(bowlConditionImage);
	}

	/*
	 * 根据条件改变添加不同的图形
	 */

	private void setupFishReward()
	{
		// 奖鱼的目标
		// 奖励鱼使用第一个绑定参数，参数二是数量
		int fishId=targetTemplate.getParam1();
		// Id 0 uses a generic picture; any other id uses the fish's detail image at a smaller
		// scale.
		if(fishId==0){
			fishImage =new Image(assets.get("fish/yu.png", Texture.class));
			fishImage.setScale(0.7f);
			fishImage.setPosition(35, 10);
		}else{
			fishImage =FishUtil.getFishDetail(fishId,true);
			fishImage.setScale(0.4f);
			fishImage.setPosition(35, 22);
		}
		targetCount=targetTemplate.getParam2();
		// The label starts with a string of digits and symbols; refreshValues replaces it on the
		// first frame.
		progressLabel = new TextLabel("1234567890./-+Xx:", 30, Color.WHITE);
		
	}

	private void setupMiaoReward()
	{
		// 奖励鱼使用第一个绑定参数，参数二是数量
		int fishId=targetTemplate.getParam1();
		if(fishId==0){
			fishImage =new Image(assets.get("fish/miao.png", Texture.class));
			fishImage.setScale(0.5f);
			fishImage.setPosition(35, 10);
		}else{
			fishImage =FishUtil.getFishDetail(fishId,true);
			fishImage.setScale(0-0.8f);
			fishImage.setPosition(75, 25);
		}
		targetCount=targetTemplate.getParam2();
		progressLabel = new TextLabel("1234567890./-+Xx:", 30, Color.WHITE);

	}

	private void setupBowlReward()
	{
		// 奖碗使用第一个参数，且第二个参数不使用
		targetCount=targetTemplate.getParam1();

		
		progressLabel = new TextLabel("1234567890./-+Xx:", 30, Color.WHITE);

		bowlImage = new Image(assets.get("fishbowl/jb.png",
				Texture.class));
		bowlImage.setPosition(35, 25);
	}
	
	private void setupThunderReward()
	{
		// 使用第一个参数作为目标数量
		targetCount=targetTemplate.getParam1();
		progressLabel = new TextLabel("1234567890./-+Xx:", 30, Color.WHITE);

		fishImage = new Image(assets.get("fish/lei.png", Texture.class));
		fishImage.setScale(0.7f);
		fishImage.setPosition(35, 15);
	}

	private void setupAttachmentReward()
	{
		//销毁所有附件达标
		conditionCount = new TextLabel("1234567890./-+Xx:", 30,
				Color.WHITE);
		attachmentImage = new Image(assets.get(
				"attachment/1006.png", Texture.class));
		attachmentImage.setScale(0.7f);
		attachmentImage.setPosition(35, 70);
	}

	private void setupSpearCondition()
	{
		// 杀伤鱼
		conditionCount = new TextLabel("1234567890./-+Xx:", 30,
				Color.WHITE);
		// param3 is the required count shown after the slash.
		requiredCount=conditionTemplate.getParam3();
		spearImage = new Image(assets.get("fish/sper.png",
				Texture.class));
		spearImage.setScale(0.7f);
		spearImage.setPosition(38, 70);
	}

	//销毁所有碗，参数3为最终达标数量
	private void setupBowlCondition()
	{

		requiredCount=conditionTemplate.getParam3();

		conditionCount = new TextLabel("1234567890./-+Xx:", 30,
				Color.WHITE);
		bowlConditionImage = new Image(assets.get("fishbowl/jb.png", Texture.class));
		bowlConditionImage.setPosition(35, 70);
	}
	

	private void refreshValues()
	{
		// 获取达标条件统计
		currentValue = playerData.getStageStat(targetTemplate.getSonType());
		currentCount = playerData.getStageStat(conditionTemplate.getSonType());
		// 更新界面
		String strCount = new StringBuilder().append(currentValue).append("/").append(targetCount).toString();
		progressLabel.setText(strCount);
		// When requiredCount is 0, only the count is shown, clamped at 0 (-2 shows 0); otherwise 4
		// of 20 shows as 4/20.
		if(requiredCount==0)
		{
			strCount = new StringBuilder().append(currentCount>=0?currentCount:0).toString();
		}
		else
		{
			strCount = new StringBuilder().append(currentCount).append("/").append(requiredCount).toString();
		}
		conditionCount.setText(strCount);
		int progress=playerData.getStageProgress();
		// Fires on every frame while progress stays 1 or 2, with no null check, so setListener
		// must come first and the listener receives the same value repeatedly.
		if(progress==1)listener.onCountChanged(1);
		if(progress==2)listener.onCountChanged(2);
	}

	public void dismiss()
	{
		this.infoGroup.remove();
	}
	
	public void setListener(ConditionCountListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void act(float delta)
	{
		// super.act is not called here; values are refreshed on every frame. Play time stops once the
		// stage is passed or lost, so the stars saved on leaving are the ones the result showed.
		refreshValues();
		// delta is in seconds and play time in milliseconds: 0.016 s adds 16, truncated by the
		// cast.
		if(GameManager.getInstance().getCurrentStage()!=null&&GameManager.getInstance().getStageProgress()==0)
			GameManager.getInstance().getCurrentStage().addPlayTime((long)(delta*1000));
	}
}
