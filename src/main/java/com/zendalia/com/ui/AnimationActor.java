/*
 * Plays a TextureRegion animation inside a scene2d Group by rebuilding a child Image from the
 * current key frame on every act call. Time advances by the frame time, and once the animation has
 * passed its last frame the actor either jumps back to loopStart and keeps playing or hides
 * itself. A scale stored through setScale is applied to that child image and to the group's size
 * only on the next act.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class AnimationActor extends Group {
	Animation<TextureRegion> animation;
	float stateTime = 0;
	TextureRegion currentFrame;
	float loopStart = 0;
	float loopResetTime = 0;
	float scale = 1;
	boolean looping = true;
	Image frameImage;
	
	/**
	 * Leaves animation null, and act reads it, so an actor built this way needs setAnimation
	 * before it first acts.
	 */
	public AnimationActor () {
	}
	
	public AnimationActor (Animation<TextureRegion> animation, PlayMode mode, float loopStart) {
		this.animation = animation;
		this.loopStart = loopStart;
		this.animation.setPlayMode(mode);
		// The group's first size comes from the frame at stateTime 0.
		currentFrame = animation.getKeyFrame(stateTime);
		setWidth(currentFrame.getRegionWidth());
		setHeight(currentFrame.getRegionHeight());
	}
	public void setAnimation(Animation<TextureRegion> animation){
		this.animation = animation;
		// stateTime is not reset, so the new animation continues from the time the old one had
		// reached.
		currentFrame = animation.getKeyFrame(stateTime);
		setWidth(currentFrame.getRegionWidth());
		setHeight(currentFrame.getRegionHeight());
	}
	public void setLooping(boolean looping){
		this.looping = looping;
	}
	/**
	 * A 4-frame animation at 0.25 s per frame counts as finished once stateTime reaches 1.0; with
	 * looping on, stateTime drops back to loopStart, e.g. 0, and frame 0 shows again, while with
	 * looping off the actor is hidden and time keeps running.
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
		// Uses the global frame time from Gdx.graphics, not the delta argument.
		stateTime += Gdx.graphics.getDeltaTime();
		if(animation.isAnimationFinished(stateTime)) {
			if(looping){
				loopResetTime = loopStart;
				stateTime = loopResetTime;
			} else {
				setVisible(false);
			}
		}
		currentFrame = animation.getKeyFrame(stateTime);
		if(frameImage!=null)
			frameImage.remove();
		frameImage = new Image(currentFrame);
		// The group is sized to the frame times scale, so a 40×30 frame at scale 2 gives an 80×60
		// group.
		setWidth(frameImage.getWidth() * scale);
		setHeight(frameImage.getHeight() * scale);
		frameImage.setScale(scale);
		addActor(frameImage);
	}
	
	/**
	 * Does not call super, so the group's own scale never changes and the value only scales the
	 * child image and the group size on the next act.
	 */
	@Override
	public void setScale(float scale){
		this.scale = scale;
		
	}
}
