/*
 * Spinning wheel dialog whose pointer turns and stops at a random angle chosen for a level from 1
 * to 5. The constructor and restartSpin pick the target, startSpin and restartSpin set spinning,
 * and act moves the pointer each frame. For the first half second the pointer turns 20 degrees per
 * frame, then 1 degree per frame until the truncated angle modulo 360 equals the target. On that
 * stop the SpinListener is called once.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.util.RandomUtil;

public class LuckyWheel extends BaseDialog {

    private Image wheelImage;
    private Image pointerImage;
    private Image wheelFrameImage;
    private Image titleImage;
    private float elapsed = 0;
    private float angle;
    /**
     * Set to false at the first stop and not reset here; only that first stop clears spinning and
     * calls the listener.
     */
    private boolean firstStop = true;
    private boolean spinning = false;
    private int targetAngle;
    private SpinListener listener;

    public LuckyWheel(int level) {
        targetAngle = randomStopAngle(level);
        // Negated because the pointer turns by decreasing angle, so the modulo check in act sees
        // negative values.
        targetAngle *= -1;
    }

    /**
     * Each level has its own band of degrees: 1 gives 250-320, 2 gives 180-245, 3 gives 110-170, 4
     * gives 40-100, and 5 gives 1-35 or 330-359 by a coin flip. Any other level returns 0.
     */
    private int randomStopAngle(int level) {
        int seed = 0;
        switch (level) {
            case 1:
                seed = RandomUtil.getRandom(250, 320);
                break;
            case 2:
                seed = RandomUtil.getRandom(180, 245);
                break;
            case 3:
                seed = RandomUtil.getRandom(110, 170);
                break;
            case 4:
                seed = RandomUtil.getRandom(40, 100);
                break;
            case 5:
                if (RandomUtil.getRandom(0, 1) == 0) {
                    seed = RandomUtil.getRandom(1, 35);
                } else {
                    seed = RandomUtil.getRandom(330, 359);
                }
                break;
        }
        return seed;
    }

    public void startSpin() {
        spinning = true;
    }

    public void restartSpin(int level) {
        spinning = true;
        this.elapsed = 0;
        targetAngle = randomStopAngle(level);
        targetAngle *= -1;
    }

    public void setListener(SpinListener listener) {
        this.listener = listener;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (spinning) {
            elapsed += delta;
            // Steps are per frame and not scaled by delta.
            if (elapsed < 0.5) {
                angle -= 20;
            } else if ((int) angle % 360 == targetAngle) {
                if (firstStop) {
                    firstStop = false;
                    spinning = false;
                    if (listener != null) {
                        listener.onSpinFinished();
                    }
                }
            } else {
                angle -= 1;
            }
            pointerImage.setRotation(angle);
        }
    }

    @Override
    protected void addActors() {
        addActor(wheelImage);
        addActor(pointerImage);
        addActor(wheelFrameImage);
        addActor(titleImage);
    }

    @Override
    protected void init() {
        wheelImage = new Image(manager.get("fish/zhuanpan/zhuanp.png", Texture.class));
        pointerImage = new Image(manager.get("fish/zhuanpan/point.png", Texture.class));
        wheelFrameImage = new Image(manager.get("fish/zhuanpan/zp1.png", Texture.class));
        titleImage = new Image(manager.get("fish/zhuanpan/title.png", Texture.class));
        // The image is still at x 0, so getX(Align.center) is half its width; the pointer rotates
        // about the centre of its base.
        pointerImage.setOrigin(pointerImage.getX(Align.center), 0);
    }

    @Override
    protected void setPositions() {
        // The pointer base sits at the wheel centre, the frame is centred on the wheel, and the
        // title is centred horizontally 50 below the wheel's top.
        pointerImage.setPosition(wheelImage.getX(Align.center) - pointerImage.getX(Align.center), wheelImage.getY(Align.center));
        wheelFrameImage.setPosition(wheelImage.getX(Align.center) - wheelFrameImage.getX(Align.center), wheelImage.getY(Align.center) - wheelFrameImage.getY(Align.center));
        titleImage.setPosition(wheelImage.getX(Align.center) - titleImage.getX(Align.center), wheelImage.getHeight() - 50);
    }
}
