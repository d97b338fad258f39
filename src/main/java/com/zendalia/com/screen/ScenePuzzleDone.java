/*
 * Links the puzzle mini game's level-end event back to the scene RandomGameStarter launched it
 * from, through the starter's scene field.
 */
package com.zendalia.com.screen;

import com.zendalia.com.fishpuzzle.LevelListener;

class ScenePuzzleDone implements LevelListener {
    final RandomGameStarter starter;

    ScenePuzzleDone(RandomGameStarter starter) {
      this.starter = starter;
    }
    
    @Override
    public void onLevelEnd() {
      // Called when the puzzle level ends; unfreezes the launching scene.
      this.starter.scene.frozen = false;
    }
  }
