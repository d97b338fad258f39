/*
 * Schedule listener that detaches one given image from its parent when its schedule fires.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.util.Schedule.ScheduleListener;

class RemoveSnowImageTask implements ScheduleListener {
    private final Image img;
    
    RemoveSnowImageTask(FishingScene scene, Image image) {
      this.img = image;
    }
    
    @Override
    public void schedule() {
      // When the schedule fires, the image is detached; a null image is skipped.
      if (this.img != null)
        this.img.remove(); 
    }
  }
