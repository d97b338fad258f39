/*
 * Links the wheel mini game's completion event back to the scene RandomGameStarter launched it
 * from, through the starter's scene field.
 */
package com.zendalia.com.screen;

import com.zendalia.com.wheel.CompletionListener;

class SceneWheelDone implements CompletionListener {
    final RandomGameStarter starter;

    SceneWheelDone(RandomGameStarter starter) {
      this.starter = starter;
    }
    
    @Override
    public void onComplete() {
      // Called when the wheel completes; unfreezes the launching scene.
      this.starter.scene.frozen = false;
    }
  }
