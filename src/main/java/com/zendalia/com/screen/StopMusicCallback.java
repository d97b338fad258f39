package com.zendalia.com.screen;

import com.zendalia.com.ui.ConfirmCallback;

class StopMusicCallback implements ConfirmCallback {
    final FishingScene scene;

    StopMusicCallback(FishingScene scene) {
      this.scene = scene;
    }
    
    @Override
    public void onConfirm() {
      // On confirm, music stops and level resets to 0 before switching to screen 3.
      this.scene.currentMusic.stop();
      this.scene.maskImage.setVisible(false);
      this.scene.game.level = 0;
      this.scene.game.switchScene(3);
    }
  }
