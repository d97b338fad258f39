/*
 * Base for 1280 by 720 stages that stretch to fit the screen. The constructor adds a listener that
 * records touch positions. It then runs the subclass hooks in a fixed order: createActors,
 * placeActors, addActors, addListeners.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.zendalia.game.MainGame;

abstract public class BaseStage extends Stage {
    public float lastClickX;
    public int layer;
    public MainGame game;
    public float lastClickY;
    abstract void placeActors();
    abstract void addActors();

    public BaseStage(int layer, MainGame game) {
        super(new ScalingViewport(Scaling.stretch, 1280, 720, new OrthographicCamera()));
        this.game = game;
        addListener(new TouchPositionListener(this));
        createActors();
        placeActors();
        addActors();
        addListeners();
        // layer is set only after the hooks have run, so they see 0. Subclass field initializers
        // also run after these hooks.
        this.layer = layer;
    }

    protected void addListeners() {
    }

    public void onBackKey() {

    }

    abstract void createActors();
}
