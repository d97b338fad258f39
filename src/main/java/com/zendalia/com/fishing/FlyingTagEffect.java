/*
 * Badge image that waits 0.2, then flies to a target point while shrinking to a tenth of its size,
 * and finally hands off to FlyEffectFinisher.
 */
package com.zendalia.com.fishing;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.ui.BaseGroup;

/**
 * 飞翔的牌子
 **/
public class FlyingTagEffect extends BaseGroup {

    private Image image = new Image(manager.get("game/dc2.png", Texture.class));

    public FlyingTagEffect(float x, float y, FinishCallback callback) {
        setWidth(image.getWidth());
        setHeight(image.getHeight());
        addActor(image);

        // Move and scale run together over 0.5, so the badge shrinks as it travels.
        ParallelAction parallel = Actions.parallel(Actions.moveTo(x, y, 0.5f), Actions.scaleTo(0.1f, 0.1f, 0.5f));
        addAction(Actions.sequence(Actions.delay(0.2f), parallel, Actions.run(new FlyEffectFinisher(this, callback))));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
