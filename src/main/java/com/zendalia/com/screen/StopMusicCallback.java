package com.zendalia.com.screen;

import com.zendalia.com.ui.ConfirmCallback;

class StopMusicCallback implements ConfirmCallback {
    final FishingScene scene;

    StopMusicCallback(FishingScene param1FishingScene) {
      this.scene = param1FishingScene;
    }
    
    @Override
    public void onConfirm() {
      // On confirm, music stops and mode resets to 0 before switching to screen 3.
      this.scene.currentMusic.stop();
      this.scene.exitDialog.setVisible(false);
      this.scene.game.mode = 0;
      this.scene.game.switchScreen(3);
    }
  }
