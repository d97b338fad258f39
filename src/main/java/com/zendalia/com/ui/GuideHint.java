/*
 * Shows one of six guide images chosen by type and moves it from the origin toward an offset over
 * one second, restarting whenever the tween's callback fires. act advances the hint's own tween
 * manager each frame; a hint built with a duration counts down and removes itself when the time
 * runs out. remove tells the GuideListener, if one is set, before detaching.
 */
package com.zendalia.com.ui;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GuideHint extends BaseGroup {

    private Image hintImage;
    private GuideListener listener;
    private TweenManager tweenManager = new TweenManager();
	/**
	 * Seconds left for a timed hint; stays -1 and untimed with the one-argument constructor.
	 */
	private float duration = -1f;
	private boolean timed = false;

    public GuideHint(int type) {
        hintImage = createImage(type);
        animate(type);
        addActor(hintImage);
    }

	public GuideHint(int type, float duration) {
		this.duration = duration;
		timed = true;
		hintImage = createImage(type);
		animate(type);
		addActor(hintImage);
	}

    void animate(int type) {
        // Resets to the origin so each run starts from the same place.
        hintImage.setPosition(0f, 0f);
        float offset = getOffset(type);
        Tween tween = Tween.to(hintImage, 1, 1f).target(offset);
        tween.setCallback(new HintAnimationListener(this));
        Timeline.createParallel().push(tween).start(tweenManager);

    }

    private float getOffset(int type) {
        // Type 1 moves by +20; every other type moves by -20.
        return type == 1 ? 20f : -20f;
    }

    private Image createImage(int type) {
        Image image;
        switch (type) {
            case 1 :
                image = new Image(manager.get("guid/hit_left.png", Texture.class));
                break;
            case 2 :
                image = new Image(manager.get("guid/hit_right.png", Texture.class));
                break;
            case 3 :
                image = new Image(manager.get("guid/use_item.png", Texture.class));
                break;
            case 4 :
                image = new Image(manager.get("guid/use_skill.png", Texture.class));
                break;
            case 5 :
                image = new Image(manager.get("guid/requirement.png", Texture.class));
                break;
            case 6 :
                image = new Image(manager.get("guid/fishblowguide.png", Texture.class));
                break;
            default :
                image = null;
        }
        return image;
    }

    public void setListener(GuideListener listener) {
        this.listener = listener;
    }

    @Override
        public void act(float delta) {
            super.act(delta);
            tweenManager.update(delta);
			// E.g. duration 2 at 60 frames a second reaches zero after about 120 frames, and the
			// following frame removes the hint.
			if (timed) {
				if (duration <= 0f) {
					remove();
				} else {
					duration -= delta;
				}
			}
        }

    @Override
        public boolean remove() {
            // Fires on every removal, timed or not.
            if (listener != null) listener.onHintComplete();
            return super.remove();
        }

}
