/*
 * Credits a coin amount to the HUD when a coin stream is ready. When the game strategy is a
 * FishingStrategy, its multiplier is passed along; otherwise multiplier 1 is used.
 */
package com.zendalia.com.screen;

import com.zendalia.com.fishing2.FishingStrategy;
import com.zendalia.com.ui.ReadyCallback;

class ItemPlaceCallback implements ReadyCallback {
    final BoardListener listener;

    private final int amount;
    
    ItemPlaceCallback(BoardListener listener, int amount) {
      this.listener = listener;
      this.amount = amount;
    }
    
    @Override
    public void onReady() {
      if (this.listener.scene.gameData.getStrategy() != null && this.listener.scene.gameData.getStrategy() instanceof FishingStrategy) {
        FishingStrategy fishingStrategy = (FishingStrategy)this.listener.scene.gameData.getStrategy();
        this.listener.scene.hud.addGoldReward(this.amount, fishingStrategy.getMultiplier());
      } else {
        this.listener.scene.hud.addGoldReward(this.amount, 1);
      } 
    }
  }
