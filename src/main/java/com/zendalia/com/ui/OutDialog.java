/*
 * Builds a two-button prompt dialog that shows the given text in white over a background. Cancel
 * removes the dialog through OutDialogCancelListener. The out button calls the ConfirmCallback
 * through OutDialogConfirmListener and leaves the dialog on screen for that callback to handle.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class OutDialog extends BaseGroup {
	private Image background;
	private Image cancelButton;
	private Image outButton;
	private TextLabel messageLabel;
	
	/**
	 * Read by OutDialogConfirmListener at click time, so it can be set at any point before the
	 * click; while null, a click does nothing.
	 */
	ConfirmCallback callback;
	
	public void setCallback(ConfirmCallback callback) {
		this.callback = callback;
	}

	public OutDialog(String prompt) {
		background = new Image(manager.get("out/bg.png", Texture.class));
		setWidth(background.getWidth());
		setHeight(background.getHeight());
		
		cancelButton = new Image(manager.get("out/cancel.png", Texture.class));
		cancelButton.addListener(new OutDialogCancelListener(this));
		
		outButton = new Image(manager.get("out/out.png", Texture.class));
		outButton.addListener(new OutDialogConfirmListener(this));
		
		messageLabel = new TextLabel(prompt, 40, Color.WHITE);
		messageLabel.setText(prompt);
		
		cancelButton.setPosition(90, 30);
		outButton.setPosition(350, 30);

		messageLabel.setPosition(110, 175);
		
		addActor(background);
		addActor(cancelButton);
		addActor(outButton);
		addActor(messageLabel);
	}
}
