/*
 * One clickable fish in the grid, sized from its texture. When caught, it swaps the fish image for
 * a bubble particle effect, which BubbleResetListener clears after a 0.4 delay.
 */
package com.zendalia.com.fishing;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.effect.ParticleActor;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.util.Schedule;

/**
 * 钓鱼
 **/
public class FishCatchActor extends BaseGroup {

    private Image fishImage;
    ParticleActor bubble;

    public FishCatchActor(int type) {
        fishImage = new Image(manager.get("game/fish/" + type + ".png", Texture.class));
        setWidth(fishImage.getWidth());
        setHeight(fishImage.getHeight());
        bubble = (ParticleActor) AssetRegistry.getEffects().get("game/bubble_broken");
        // Offsets the bubble so that its centre sits on the fish image's centre.
        bubble.setPosition(fishImage.getX(Align.center) - bubble.getX(Align.center), fishImage.getY(Align.center) - bubble.getY(Align.center));
        addActor(fishImage);
    }

    public void playBroken() {
        //触发粒子;
        fishImage.remove();
        addActor(bubble);
        new Schedule(0.4f, new BubbleResetListener(this)).start(this);
    }
}
