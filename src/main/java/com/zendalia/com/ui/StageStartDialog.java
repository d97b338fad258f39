/*
 * Builds the pre-stage dialog. The constructor adds the stage's name, description, tip, number,
 * pass conditions and, when present, reward icons from the cached templates. init, setPositions
 * and addActors build and place the frame, the buttons and three BubbleItems with ids 8, 9 and 10.
 * Start and exit clicks go through StartButtonListener and ExitButtonListener, which read the
 * package-visible listener, stageId and bubble fields. A guide hint is shown over the bubbles when
 * GameManager accepts guide step 1002.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.stage.StageConditionText;
import com.zendalia.entity.StageConditionTemplate;
import com.zendalia.entity.StageTemplate;

import java.util.List;

public class StageStartDialog extends BaseGroup
{
	StageDialogListener listener;
	int stageId;
	private Image background,exitButton,startButton,gateImage,backdrop;
	BubbleItem bubbleOne,bubbleTwo,bubbleThree;
	
	@Override
	protected void init()
	{
		this.setWidth(825);this.setHeight(577);
		background= new Image(manager.get("fish/pass1/di1.png", Texture.class));
		exitButton=  new Image(manager.get("fish/pass1/out.png", Texture.class));
		startButton= new Image(manager.get("fish/pass1/ksyx.png", Texture.class));
		// Both buttons share the cached button listener, in addition to the click handlers added
		// in addListeners.
		exitButton.addListener(Cache.buttonListener);
		startButton.addListener(Cache.buttonListener);
		gateImage=	 new Image(manager.get("fish/pass1/dijiguan.png", Texture.class));
		backdrop= new Image(manager.get("wordmap/paopao/diban.png", Texture.class));
		
		bubbleOne = new BubbleItem(8);
		bubbleTwo= new BubbleItem(9);
		bubbleThree= new BubbleItem(10);
		
	}

	

	public StageStartDialog(int stageId)
	{
		this.stageId=stageId;
		StageTemplate template = Cache.stageTemplates.get(stageId);
		TextLabel lblName = new TextLabel(template.getName(), 30, new Color(Color.valueOf("391202")));
		lblName.setText(template.getName());
		// getX(center) is half the label's width while x is 0, so this centres the name at 440: a
		// 200-wide name lands at x 340.
		lblName.setPosition(440-lblName.getX(Align.center),420);
		this.addActor(lblName);
		
		TextLabel lblDesc = new TextLabel("——"+template.getDescription(), 15, new Color(Color.valueOf("663602")));
		lblDesc.setText("——"+template.getDescription());
		lblDesc.setPosition(490,390);
		this.addActor(lblDesc);
		
		String strTip = "点击使用道具(无道具时将消耗钻石或者金币)";
		TextLabel lblTip = new TextLabel(strTip , 18, new Color(Color.valueOf("a50101")));
		lblTip.setText(strTip);
		lblTip.setPosition(250,365 );
		this.addActor(lblTip);
		
		
		TextLabel stageNo = new TextLabel("1234567890./-+Xx:", 80, new Color(Color.valueOf("fed531")));
		stageNo.setText(stageId+"");
		// Two-digit numbers start 30 to the left: stage 7 draws at 430, stage 12 at 400.
		stageNo.setPosition(stageId<10? 430:400, 500);
		this.addActor(stageNo);
	
		
		List<StageConditionTemplate> conditions = Cache.passConditions.get(template.getConditionId());
		StringBuilder builder = new StringBuilder();
		builder.append("通关条件： ");
		// One line per condition, each text from StageConditionText.
		for(StageConditionTemplate c : conditions)
		{
			builder.append(StageConditionText.describeCondition(c));
			builder.append("\n");
		}
		TextLabel lblCondition = new TextLabel(builder.toString(), 20, new Color(Color.valueOf("391202")));
		lblCondition.setText(builder.toString());
		lblCondition.setPosition(230,220);
		this.addActor(lblCondition);
		// Rewards are shown only when getFisrtFish is nonzero; a reward whose image fails to load
		// is skipped along with its count.
		if(template.getFisrtFish()!=0)
		{
			TextLabel lblReward = new TextLabel("奖励：", 20,new Color(Color.valueOf("391202")));
			lblReward.setText("奖励： ");
			lblReward.setPosition(230, 170);
			this.addActor(lblReward);
			
			//奖励道具的显示
			int xpoint=300;
			if(template.getRewardItem1()!=0){
				Image image=createRewardImage(template.getRewardItem1());
				if(image!=null){
					// scaleBy subtracts 0.2 from the current scale, so a default of 1 becomes 0.8.
					image.scaleBy(-0.2f);
					image.setPosition(300, 130);
					this.addActor(image);
					TextLabel itemsNumber = new TextLabel("1234567890./-+Xx:", 20, new Color(Color.valueOf("391202")));
					itemsNumber.setText("x"+template.getRewardCount1());
					itemsNumber.setPosition(360, 170);
					this.addActor(itemsNumber);
					// The second reward follows the first: with both present, item 2 sits at 420
					// and its count at 490; item 2 alone sits at 300 with its count at 370.
					xpoint=420;
				}
			}
			if(template.getRewardItem2()!=0){
				Image image=createRewardImage(template.getRewardItem2());
				if(image!=null){
					image.setPosition(xpoint, 130);
					this.addActor(image);
					xpoint+=70;
					TextLabel itemsNumber = new TextLabel("1234567890./-+Xx:", 20, new Color(Color.valueOf("391202")));
					itemsNumber.setText("x"+template.getRewardCount2());
					itemsNumber.setPosition(xpoint, 170);
					this.addActor(itemsNumber);
				}
			}

		}
	
	}
	
	private Image createRewardImage(int itemId){
		try {
			Image image;
			String key;
			// Negative ids map to an "s" prefix on the absolute value: -5 loads item/s5.png, 7
			// loads item/7.png.
			if(itemId<0){
				key="s"+(0-itemId);
			}else{
				key=itemId+"";
			}
			image=new Image(manager.get("item/"+key+".png", Texture.class));
			return image;
		} catch (Exception e) {
			System.out.println("StartDialog-getRewardItem:找不到物品图片");
			return null;
		}
	}

	public void setListener(StageDialogListener listener)
	{
		this.listener = listener;
	}

	@Override
	protected void setPositions()
	{
		startButton.setPosition(400,50);
		exitButton.setPosition(650+10, 400+10);
		gateImage.setPosition(300, 420);
		backdrop.setPosition(170, 230);
		bubbleOne.setPosition(250, 212);
		bubbleTwo.setPosition(420, 212);
		bubbleThree.setPosition(590, 212);
	}
	GuideHint guideHint; 
	@Override
	protected void addActors()
	{
		// Add order is draw order, so the bubbles sit on the backdrop and the hint sits over them.
		this.addActor(background);
		this.addActor(exitButton);
		this.addActor(gateImage);
		this.addActor(startButton);
		this.addActor(backdrop);
		this.addActor(bubbleOne);
		this.addActor(bubbleTwo);
		this.addActor(bubbleThree);
		//新手指引
		if(GameManager.getInstance().advanceGuideStep(1002))
		{
			guideHint = new GuideHint(3);
			guideHint.setPosition(50,250);
			this.addActor(guideHint);
			// The removal listener goes on the first bubble only.
			bubbleOne.addListener(new GuideHintRemoveListener(this));
		}
	}
	
	@Override
	protected void addListeners()
	{
		startButton.addListener(new StartButtonListener(this));
		exitButton.addListener(new ExitButtonListener(this));
	}
	
}
