/*
 * Links the memory game's finish event back to the scene RandomGameStarter launched it from,
 * through the starter's scene field.
 */
package com.zendalia.com.screen;

import com.zendalia.com.memory.FinishCallback;

class SceneGuessGameDone implements FinishCallback {
    final RandomGameStarter starter;

    SceneGuessGameDone(RandomGameStarter starter) {
      this.starter = starter;
    }
    
    @Override
    public void onFinished() {
      // Called when the memory game finishes; unfreezes the launching scene.
      this.starter.scene.frozen = false;
    }
  }
