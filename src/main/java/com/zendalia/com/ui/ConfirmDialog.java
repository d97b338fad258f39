/*
 * Builds a dialog from a background, an action button and a close button, sized to the background,
 * and routes both button clicks to one DialogCallback through AddTimeListener and ExitListener.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ConfirmDialog extends BaseGroup {

	private Image background;
	private Image actionButton;
	private Image closeButton;
    private String message;
    private TextLabel messageLabel;
	/**
	 * Package-private so the click listeners can read it; it stays null until setListener is
	 * called, and until then clicks do nothing.
	 */
	DialogCallback listener;

    public ConfirmDialog(String message, int type) {
        this.message = message;

        background = new Image(manager.get("game/outbox/bg.png", Texture.class));
        // Type 1 shows the add-time image; any other value shows the see-again image.
        actionButton = new Image(manager.get("game/outbox/" + (type == 1 ? "addtime.png" : "see_again.png"), Texture.class));
        closeButton = new Image(manager.get("game/outbox/out.png", Texture.class));
        messageLabel = new TextLabel(message, 25, Color.valueOf("06456e"));

		setWidth(background.getWidth());
		setHeight(background.getHeight());

        messageLabel.setText(message);
        actionButton.setPosition(20, 25);
        closeButton.setPosition(180, 25);
        messageLabel.setPosition(50, 160);

        addActor(background);
        addActor(actionButton);
        addActor(closeButton);
        addActor(messageLabel);

        actionButton.addListener(new AddTimeListener(this));
        closeButton.addListener(new ExitListener(this));
    }

	public void setListener(DialogCallback listener) {
		this.listener = listener;
	}

}
