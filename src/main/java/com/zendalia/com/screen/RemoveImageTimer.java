/*
 * Runs as a Schedule listener and removes the held image from its parent when it fires. Nothing
 * happens if the image is null.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.util.Schedule;

class RemoveImageTimer implements Schedule.ScheduleListener {
    private final Image image;
    final FishLevel outer;

    RemoveImageTimer(FishLevel outer, Image image) {
        this.outer = outer;
        this.image = image;
    }

    @Override
    public void schedule() {
        if (image != null) {
            image.remove();
        }
    }
}
