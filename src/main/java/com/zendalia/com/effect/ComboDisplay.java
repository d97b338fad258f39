/*
 * Shows a combo badge and number and removes itself after half a second. setCombo() swaps the
 * number and restarts that half second, so the badge stays up while combos keep coming within 0.5
 * seconds of each other.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.ui.TextLabel;

public class ComboDisplay extends BaseGroup {
    private float duration = 0.5f;
    private float elapsed;

    /**
     * manager is inherited from BaseGroup. It must already be set here, because field initializers
     * run right after the superclass constructor.
     */
    private Image image = new Image(manager.get("fish/combo.png", Texture.class));

    private TextLabel numberText = new TextLabel("1234567890./-+Xx:", 40, Color.RED);

    public ComboDisplay(int combo) {
        numberText.setText("" + combo);
        numberText.setPosition(-5, 65);

        addActor(image);
        addActor(numberText);
    }

    public void setCombo(int combo) {
        numberText.setText("" + combo);
        elapsed = 0;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        elapsed += delta;
        if(elapsed > duration) {
            remove();
        }
    }
}
