package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group fixed at 1280 x 720 from construction.
 */
public class FishGroup extends Group {
    public FishGroup() {
        this.setHeight(720.0F);
        this.setWidth(1280.0F);
    }
}
