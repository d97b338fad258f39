/*
 * Scheduled task that removes the given image when it fires; the scene argument is accepted but
 * not stored.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.util.Schedule.ScheduleListener;

class HideImageTask implements ScheduleListener {
    private final Image img;
    
    HideImageTask(FishingScene scene, Image image) {
      this.img = image;
    }
    
    @Override
    public void schedule() {
      if (this.img != null)
        this.img.remove(); 
    }
  }
