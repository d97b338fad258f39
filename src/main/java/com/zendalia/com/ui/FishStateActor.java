/*
 * Shows a looping character animation with three moods: 1 is idle, 2 is happy and 3 is sad. Each
 * mood switches the animation, and the happy and sad moods also play a sound. act returns any
 * non-idle state to idle after about two seconds.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.zendalia.com.animation.FishGirlActor;
import com.zendalia.com.g.support.AudioManager;

public class FishStateActor extends BaseGroup {
	private AnimationActor animActor;
	private int state = 1;
	private float stateTimer;
	private float happyDuration = 2.0F;
	private float sadDuration = 2.0F;
	private FishGirlActor animSet = new FishGirlActor();

	public FishStateActor() {
		this.animActor = new AnimationActor(this.animSet.getAnimationPs(), Animation.PlayMode.LOOP, 0.0F);
		addActor(this.animActor);
	}

	/**
	 * An unknown value keeps the current animation but still counts as non-idle in act, so it
	 * times out with sadDuration and then returns to idle.
	 */
	public void setState(int state) {
		this.state = state;
		this.stateTimer = 0.0F;
		switch (state) {
			default:
				break;
			case 1:
				this.animActor.setAnimation(this.animSet.getAnimationPs());
				break;
			case 2:
				AudioManager.playHappySound();
				this.animActor.setAnimation(this.animSet.getAnimationGx());
				break;
			case 3:
				AudioManager.playSadSound();
				this.animActor.setAnimation(this.animSet.getAnimationKu());
		}

	}

	public void act(float delta) {
		super.act(delta);
		// States other than 1 revert to idle after their duration. The check runs before delta is
		// added, so the revert lands one frame late. setState resets stateTimer.
		if (this.state != 1) {
			float duration = this.state == 2 ? this.happyDuration : this.sadDuration;

			if (this.stateTimer > duration) {
				this.animActor.setAnimation(this.animSet.getAnimationPs());
				this.state = 1;
				this.stateTimer = 0.0F;
			}
			this.stateTimer += delta;
		}
	}
}
