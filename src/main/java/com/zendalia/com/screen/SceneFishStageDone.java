/*
 * Links the fishing mini game's stage-end event back to the scene RandomGameStarter launched it
 * from, through the starter's scene field.
 */
package com.zendalia.com.screen;

import com.zendalia.com.fishing.StageListener;

class SceneFishStageDone implements StageListener {
    final RandomGameStarter starter;

    SceneFishStageDone(RandomGameStarter starter) {
      this.starter = starter;
    }
    
    @Override
    public void onStageEnd() {
      // Called when the fish stage ends; unfreezes the launching scene.
      this.starter.scene.frozen = false;
    }
  }
