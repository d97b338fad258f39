package com.zendalia.com.screen;

import com.zendalia.com.wheel.CompletionListener;

class SceneWheelDone implements CompletionListener {
    final RandomGameStarter starter;

    SceneWheelDone(RandomGameStarter param1RandomGameStarter) {
      this.starter = param1RandomGameStarter;
    }
    
    @Override
    public void onComplete() {
      // Called when the wheel completes; unfreezes the launching scene.
      this.starter.scene.frozen = false;
    }
  }
