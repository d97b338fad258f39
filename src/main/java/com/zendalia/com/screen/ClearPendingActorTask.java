/*
 * Scheduled task that removes the scene's hint panel and clears the reference, doing nothing once
 * it is already null.
 */
package com.zendalia.com.screen;

import com.zendalia.com.util.Schedule.ScheduleListener;

class ClearPendingActorTask implements ScheduleListener {
    final FishingScene scene;

    ClearPendingActorTask(FishingScene scene) {
      this.scene = scene;
    }
    
    @Override
    public void schedule() {
      if (this.scene.hintPanel != null) {
        this.scene.hintPanel.remove();
        this.scene.hintPanel = null;
      } 
    }
  }
