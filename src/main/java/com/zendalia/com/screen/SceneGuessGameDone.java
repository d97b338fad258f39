package com.zendalia.com.screen;

import com.zendalia.com.memory.FinishCallback;

class SceneGuessGameDone implements FinishCallback {
    final RandomGameStarter starter;

    SceneGuessGameDone(RandomGameStarter param1RandomGameStarter) {
      this.starter = param1RandomGameStarter;
    }
    
    @Override
    public void onFinished() {
      // Called when the memory game finishes; unfreezes the launching scene.
      this.starter.scene.frozen = false;
    }
  }
