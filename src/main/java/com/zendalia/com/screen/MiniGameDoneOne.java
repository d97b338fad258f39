package com.zendalia.com.screen;

import com.zendalia.com.fishing.StageListener;

class MiniGameDoneOne implements StageListener {
    final RandomGameStarter starter;

    MiniGameDoneOne(RandomGameStarter param1RandomGameStarter) {
      this.starter = param1RandomGameStarter;
    }
    
    @Override
    public void onStageEnd() {
      // Called when the fish stage ends; unfreezes the launching scene.
      this.starter.scene.frozen = false;
    }
  }
