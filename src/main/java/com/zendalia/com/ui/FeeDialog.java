/*
 * Builds the charge confirmation dialog for the "fishblow" product through the BaseGroup hooks:
 * init loads the images and the price label, setPositions places them, addActors stacks them with
 * the background at the back, and addListeners wires the close and confirm buttons. The group
 * takes the background's size, so every position is relative to it.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.charge.ChargeManager;
import com.zendalia.com.stage.StageConditionText;

/**
 * 资费对话框
 */
public class FeeDialog  extends BaseGroup{
	/*背景框*/
	private Image background;
	/*对话框*/
	private Image dialogFrame;
	/*关闭图标*/
	private Image closeButton;
	private Image title;
	//  确定按钮
	private Image confirmButton;
	private TextLabel feeLabel;

	
	@Override
	protected void addActors() {
		addActor(background);
		addActor(dialogFrame);
		addActor(closeButton);	
		addActor(title);
		addActor(feeLabel);
		addActor(confirmButton);
	}

	/*关闭小叉 确定按钮监听*/
	@Override
	protected void addListeners() {
		closeButton.addListener(new FeeDialogCloseListener(this));
		confirmButton.addListener(new FeeConfirmListener(this));
	}
	@Override
	protected void init() {
		// init runs first, so every image used by setPositions, addActors and addListeners has to
		// be created here.
		background = new Image(manager.get("luck/detailBg.png", Texture.class));
		setWidth(background.getWidth());
		setHeight(background.getHeight());
		dialogFrame = new Image(manager.get("shop/dialog/yg1.png", Texture.class));
		closeButton = new Image(manager.get("user/btn_close_sel.png", Texture.class));
		// The product price is divided by 100 before it is written into the text.
		String text = "本次资费"+ChargeManager.getInstance().getProduct("fishblow").getPrice()/100+"元,信息费由移动运营商代收(不含通信费)";
		// colorMode 0 gives a size-15 label in the first color with the queren.png button; any
		// other value gives size 20, the second color and goumai.png.
		if (StageConditionText.colorMode==0) {
			feeLabel = new TextLabel(text,15,new Color(Color.valueOf("58f5ff")));
			confirmButton = new Image(manager.get("luck/queren.png", Texture.class));
		}else {
			feeLabel = new TextLabel(text,20,new Color(Color.valueOf("042481")));
			confirmButton = new Image(manager.get("luck/goumai.png", Texture.class));
		}
		
		feeLabel.setText(text);
		// The label still sits at 0,0, so its center X is half its width; subtracting it from the
		// background's center centers it, e.g. a 600-wide background and a 300-wide label give x =
		// 300 - 150 = 150.
		feeLabel.setPosition(background.getX(Align.center)-feeLabel.getX(Align.center), 23);
		title = new Image(manager.get("shop/dialog/title.png", Texture.class));
		title.setPosition(background.getX(Align.center)-title.getX(Align.center), background.getHeight()-40);
	}
	@Override
	protected void setPositions() {
		dialogFrame.setPosition(background.getX(Align.center)-dialogFrame.getX(Align.center), 105);
		// Fixed position, not derived from the background size like the other children.
		closeButton.setPosition(550, 320);
		confirmButton.setPosition(background.getX(Align.center)-confirmButton.getX(Align.center), 20);
	}
}
