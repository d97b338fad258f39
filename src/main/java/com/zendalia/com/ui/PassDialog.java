/*
 * Builds the pass dialog where the player picks one of three multiplier bubbles before confirming.
 * selectedBubble holds the choice. MultiplierClickListener sets it and calls
 * refreshMultiplierButtons, and PassConfirmListener turns it into a multiplier for the
 * MultiplierListener. The close button removes the dialog without reporting a choice.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.cache.Cache;

public class PassDialog extends BaseDialog {
    private Image background;
    private Image closeButton;
    private Image confirmButton;
    private Image plateImage;
    private Image descriptionImage;
    private TextLabel titleLabel;
    private BubbleItem lowMultiplierButton;
    private BubbleItem midMultiplierButton;
    private BubbleItem highMultiplierButton;
    private TextLabel noteLabel;
    private TextLabel rateNoteLabel;
    private TextLabel hintLabel;
    /**
     * Package-private so PassConfirmListener can report the multiplier. It may be null.
     */
    MultiplierListener selectListener;
    /**
     * Holds 1, 2 or 3 for the low, mid and high bubbles. It starts at 1 to match the low bubble
     * being preselected in init.
     */
    int selectedBubble = 1;

    /**
     * Exactly one bubble is marked for selections 1 to 3. Any other value leaves the current
     * highlights untouched.
     */
    public void refreshMultiplierButtons() {
        if(this.selectedBubble == 1) {
            this.lowMultiplierButton.setSelected(true);
            this.midMultiplierButton.setSelected(false);
            this.highMultiplierButton.setSelected(false);
        }

        if(this.selectedBubble == 2) {
            this.lowMultiplierButton.setSelected(false);
            this.midMultiplierButton.setSelected(true);
            this.highMultiplierButton.setSelected(false);
        }

        if(this.selectedBubble == 3) {
            this.lowMultiplierButton.setSelected(false);
            this.midMultiplierButton.setSelected(false);
            this.highMultiplierButton.setSelected(true);
        }

    }

    public void setSelectListener(MultiplierListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Children draw in insertion order, so the labels added last draw over the plate and bubbles.
     */
    protected void addActors() {
        this.addActor(this.background);
        this.addActor(this.closeButton);
        this.addActor(this.confirmButton);
        this.addActor(this.plateImage);
        this.addActor(this.descriptionImage);
        this.addActor(this.titleLabel);
        this.addActor(this.lowMultiplierButton);
        this.addActor(this.midMultiplierButton);
        this.addActor(this.highMultiplierButton);
        this.addActor(this.noteLabel);
        this.addActor(this.rateNoteLabel);
        this.addActor(this.hintLabel);
    }

    protected void addListeners() {
        this.confirmButton.addListener(new PassConfirmListener(this));
        this.closeButton.addListener(new PassCloseListener(this));
    }

    protected void init() {
        // The explicit 825 by 577 size is set before the children are created.
        this.setWidth(825.0F);
        this.setHeight(577.0F);
        this.background = new Image(manager.get("fish/pass1/di1.png", Texture.class));
        this.closeButton = new Image(manager.get("fish/pass1/out.png", Texture.class));
        this.confirmButton = new Image(manager.get("fish/pass1/ksyx.png", Texture.class));
        // Both buttons also get the shared Cache.buttonListener; the actions themselves are added
        // in addListeners.
        this.closeButton.addListener(Cache.buttonListener);
        this.confirmButton.addListener(Cache.buttonListener);
        this.plateImage = new Image(manager.get("wordmap/paopao/diban.png", Texture.class));
        this.descriptionImage = new Image(manager.get("fish/pass1/wjms1.png", Texture.class));
        // Each label is constructed and then given the same text again through setText.
        this.titleLabel = new TextLabel("------ 点击泡泡选择倍率  ------",20, new Color(Color.valueOf("391202")));
        this.titleLabel.setText("------ 点击泡泡选择倍率  ------");
        this.noteLabel = new TextLabel("只有图鉴中激活的鱼才会在这里出现喔 ~_~", 16, new Color(Color.valueOf("391202")));
        this.noteLabel.setText("只有图鉴中激活的鱼才会在这里出现喔 ~_~");
        this.rateNoteLabel = new TextLabel("倍率越高金币的收益与消耗越高", 16, new Color(Color.valueOf("391202")));
        this.rateNoteLabel.setText("倍率越高金币的收益与消耗越高");
        this.hintLabel = new TextLabel("小提示：", 20, new Color(Color.valueOf("aa1603")));
        this.hintLabel.setText("小提示：");
        // These prop ids must match the 100 to 102 cases in MultiplierClickListener, or clicks on
        // the bubble are ignored.
        this.lowMultiplierButton = new BubbleItem(100);
        this.lowMultiplierButton.setSelected(true);
        this.midMultiplierButton = new BubbleItem(101);
        this.highMultiplierButton = new BubbleItem(102);
        // One listener serves all three bubbles and reads the clicked one from the event.
        MultiplierClickListener selectListener = new MultiplierClickListener(this);
        this.lowMultiplierButton.addListener(selectListener);
        this.midMultiplierButton.addListener(selectListener);
        this.highMultiplierButton.addListener(selectListener);
    }

    protected void setPositions() {
        this.confirmButton.setPosition(400.0F, 50.0F);
        this.closeButton.setPosition(660.0F, 410.0F);
        this.plateImage.setPosition(170.0F, 220.0F);
        // Centres the description over the background horizontally. With a background 825 wide at
        // x 0 and a description 300 wide, x = 412.5 - 150 = 262.5.
        this.descriptionImage.setPosition(this.background.getX(Align.center) - this.descriptionImage.getX(Align.center), 420.0F);
        this.titleLabel.setPosition(280.0F, 365.0F);
        this.lowMultiplierButton.setPosition(250.0F, 202.0F);
        this.midMultiplierButton.setPosition(420.0F, 202.0F);
        this.highMultiplierButton.setPosition(590.0F, 202.0F);
        this.noteLabel.setPosition(250.0F, 190.0F);
        this.rateNoteLabel.setPosition(250.0F, 170.0F);
        this.hintLabel.setPosition(200.0F, 220.0F);
    }

}
