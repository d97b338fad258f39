/*
 * Holds one fish's animations: normal, plus in and out, which stay null unless set.
 */
package com.zendalia.com.animation;

import com.badlogic.gdx.graphics.g2d.Animation;

public class AnimationSet {

	private Animation normal;
	private Animation in;
	private Animation out;
	
	public AnimationSet() {
		
	}

	public Animation getNormal() {
		return normal;
	}

	public void setNormal(Animation normal) {
		this.normal = normal;
	}

	public void setIn(Animation in) {
		this.in = in;
	}

	public void setOut(Animation out) {
		this.out = out;
	}
}
