/*
 * Animates a wheel pointer. It drifts slowly while idle; after startSpin it turns fast for half a
 * second, then one degree per frame until it lands on a preset angle for the prize. The target is
 * drawn at construction from that prize's range of degrees and negated, because the pointer only
 * turns with decreasing rotation. When the pointer lands, any SpinEndCallback is told once.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.util.RandomUtil;

import aurelienribon.tweenengine.TweenManager;

public class LuckWheel extends BaseGroup {
	private Image background;
	private Image pointer;
	private float elapsed = 0;
	private int idleAngle;
	private TweenManager ticker;

	private boolean awaitingStop = true;
	private float angle;
	
	private boolean spinning = false, idle = true;
	private int targetAngle;
	private SpinEndCallback spinListener;
	
	public void setSpinListener(SpinEndCallback spinListener) {
		this.spinListener = spinListener;
	}

	public LuckWheel(int prize) {
		// Rotation only decreases, so the target is negative; for example, 200 becomes -200.
		targetAngle = randomAngle(prize) * -1;
	}
	
	/**
	 * Each prize owns a range of degrees. Prize 5 picks one of two ranges on either side of 0, and
	 * unknown prizes give 0.
	 */
	private int randomAngle(int prize) {
		int a = 0;
		
		switch (prize) {
		case 1:
			a = RandomUtil.getRandom(250, 320);
			break;
		case 2:
			a = RandomUtil.getRandom(180, 245);
			break;
		case 3:
			a = RandomUtil.getRandom(110, 170);
			break;
		case 4:
			a = RandomUtil.getRandom(40, 100);
			break;
		case 5:
			int selection = RandomUtil.getRandom(0, 1);
			if (selection == 0)
				a = RandomUtil.getRandom(1, 35);
			else
				a = RandomUtil.getRandom(330, 359);
			break;
		default:
			break;
		}
		
		return a;
	}
	
	public void startSpin() {
		spinning = true;
		idle = false;
	}
	
	@Override
	public void act(float d) {
		super.act(d);
		
		ticker.update(d);
		
		//keep slow spinning when idle
		if (idle) {
			idleAngle--;
			pointer.setRotation(idleAngle);
		}
		
		if (spinning) {
			elapsed += d;
			
			//fast spin during the first half second
			if (elapsed < 0.5f) {
				angle -= 20;
			} else {
				//then turn one degree per frame until the target angle is reached
				if ((int)angle % 360 != targetAngle) {
					angle -= 1;
				} else {
					// awaitingStop makes the end callback fire only once.
					if (awaitingStop) {
						awaitingStop = false;
						spinning = false;
						
						if (spinListener != null)
							spinListener.onSpinEnd();
					}
				}
			}

			pointer.setRotation(angle);
		}
	}

	@Override
	protected void addActors() {
		addActor(background);
		addActor(pointer);
	}

	@Override
	protected void init() {
		ticker = new TweenManager();

		background = new Image(manager.get("luck/bg.png", Texture.class));
		pointer = new Image(manager.get("luck/go.png", Texture.class));
		setWidth(background.getWidth());
		setHeight(background.getHeight());
		// The pivot is at half the pointer's width and 65 up, so the pointer turns around that
		// point rather than its corner.
		pointer.setOrigin(pointer.getX(Align.center), 65);
	}

	@Override
	protected void setPositions() {
		pointer.setPosition(background.getX(Align.center) - pointer.getX(Align.center), background.getY(Align.center) - 55);
	}
}
