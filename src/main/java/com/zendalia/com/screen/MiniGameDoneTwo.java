package com.zendalia.com.screen;

import com.zendalia.com.fishpuzzle.LevelListener;

class MiniGameDoneTwo implements LevelListener {
    final RandomGameStarter starter;

    MiniGameDoneTwo(RandomGameStarter param1RandomGameStarter) {
      this.starter = param1RandomGameStarter;
    }
    
    @Override
    public void onLevelEnd() {
      // Called when the puzzle level ends; unfreezes the launching scene.
      this.starter.scene.frozen = false;
    }
  }
