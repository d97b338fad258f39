/*
 * Shows a text label that rises 50 units over a set duration and then passes itself to a handler,
 * or removes itself. The short constructor shows the label at once. The long constructor only
 * stores the values and marks the label pending, and act shows it once the delay has counted below
 * zero. Each frame, act advances the private TweenManager that drives the rise. When the sequence
 * completes, FloatingLabelListener calls the handler given to setListener, or removes the label
 * from its parent when there is none.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.utils.Align;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.util.ActorAccessor;

public class FloatingLabel extends Group {
    /**
     * Seconds to wait before a pending label appears; act subtracts each frame's delta from it.
     */
    private float delay = -1;
    private boolean shown = false;
    private boolean pending = false;
    /**
     * Updated only from act, so the rise and its end callback advance only while this group is
     * acted on a stage.
     */
    private TweenManager timer = new TweenManager();
    /**
     * Package-private so that FloatingLabelListener can read it when the rise ends.
     */
    FloatingLabelHandler listener;

    private int size;
    private String text;
    private float startX, startY, duration = 1.0f;
    private int style=-1;
    private TextLabel label;

    public FloatingLabel(float startX,float startY,String text,int size, float delay,float duration,int style) {
        this.delay = delay;
        this.startX = startX;
        this.startY = startY;
        this.text = text;
        this.size=size;
        this.pending = true;
        this.duration=duration;
        this.style=style;
    }

    /**
     * Shows at once, using the field defaults of duration 1.0 and style -1.
     */
    public FloatingLabel(float x, float y, String text,int size,Color color){
        show(x, y, text, size, color);
    }

    public void show(float x, float y, String text, int size,Color color) {

        // A null color falls back to a fixed yellow parsed from hex.
        Color c=color==null?new Color(Color.valueOf("fdfa22")):color;
        label = new TextLabel(text,size,c,style);
        label.setText(text);
        // For a label still at x 0, its center x is half its width, so a label 100 wide shown at x
        // 300 starts at 250 and is centered on x.
        float px = x - label.getX(Align.center);
        label.setPosition(px, y);
        addActor(label);
        // float the label 50 units upwards, then notify the listener
        Tween t = Tween.to(label, ActorAccessor.POSITION_XY, duration).target(px, y + 50);
        // Wrapping the tween in a sequence lets the callback run when the rise completes, the
        // engine's default trigger for setCallback.
        Timeline.createSequence().push(t).setCallback(new FloatingLabelListener(this)).start(timer);
    }

    public void setListener(FloatingLabelHandler listener) {
        this.listener = listener;
    }

    public void act(float delta) {
        super.act(delta);
        timer.update(delta);
        // A delay of 0.5 at 60 frames a second goes below zero after about 31 frames; clearing
        // pending makes sure the label is shown only once.
        if (delay < 0 && !shown && pending) {
            show(startX, startY, text, size,new Color(Color.valueOf("fdff7f")));
            pending = false;
        } else {
            delay -= delta;
        }
    }

}
