/*
 * Wraps the gate image from the manager field's assets in a group.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GateActor extends BaseGroup {

    private Image gateImage;

    public GateActor() {
        this.gateImage = new Image(manager.get("fish/gate.png", Texture.class));
        addActor(gateImage);
    }

}
