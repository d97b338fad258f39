/*
 * Counts a time down each frame and shows it after a prefix, calling the listener when it reaches
 * zero. At five seconds or below it can start a looping alert track. That track is paused at zero,
 * or when tick raises the time above five again.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.zendalia.com.g.support.AudioManager;

import java.text.DecimalFormat;

/**
 * 倒计时部件
 */

public class CountdownLabel extends BaseDialog {
    private TextLabel label;
    private String prefix;
    private String format;
    private float remainingTime;
    private Color color;
    private int fontSize;
    private DecimalFormat formatter;
    /**
     * Cleared at zero only when a listener is set; tick turns it back on.
     */
    private boolean counting = true;
    private ActionCallback listener;
    /**
     * Makes the alert start once per drop to five seconds or below; tick resets it when the time
     * goes above five.
     */
    private boolean warned = false;
    private boolean playMusic;
    private Music alertMusic;

    public CountdownLabel(String prefix, float remainingTime,
                          Color color, int fontSize, String format,
                          boolean playMusic){
        this.prefix = prefix;
        this.remainingTime = remainingTime;
        this.color = color;
        this.fontSize = fontSize;
        this.format = format;
        // With format #0 the time shows as a whole number, so 9.6 shows as 10 and 9.4 as 9.
        formatter = new DecimalFormat(format);

        label = new TextLabel(prefix + "1234567890./-+Xx:", fontSize, color);
        addActor(label);
        this.playMusic = playMusic;
        // alertMusic is set only when playMusic is true; otherwise every music call below is
        // skipped.
        if(this.playMusic){
            alertMusic = (Music) AudioManager.musicTracks.get("endAlert");
            alertMusic.setLooping(true);
        }
    }

    /**
     * Adds plusValue seconds and resumes counting. Above five it re-arms the warning, so tick(10)
     * at 3 s gives 13 s, and a new alert plays once the time falls to 5 again.
     */
    public void tick(float plusValue){
        remainingTime += plusValue;
        counting = true;
        if(remainingTime > 5){
            warned = false;
            if(alertMusic != null){
                alertMusic.pause();
            }
        }
    }

    public void setListener(ActionCallback listener){
        this.listener = listener;
    }

    @Override
    public void act(float delta){
        super.act(delta);
        if(counting) {
            remainingTime -= delta;
            // Clamped so that an overshooting frame never shows a negative time.
            remainingTime = remainingTime < 0 ? 0 : remainingTime;
            label.setText(prefix + formatter.format(remainingTime));

            // counting is set false before run, so the listener fires once unless tick restarts
            // the count.
            if(remainingTime <= 0 && listener != null){
                counting = false;
                listener.run();
            }

            if(remainingTime <= 5 && !warned){
                warned = true;
                if(alertMusic != null){
                    alertMusic.play();
                }
            }

            if(remainingTime <= 0){
                if(alertMusic != null){
                    alertMusic.pause();
                }
            }
        }
    }
}
