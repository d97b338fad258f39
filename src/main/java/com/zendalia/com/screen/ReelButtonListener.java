package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReelButtonListener extends ClickListener {
    final FishingScene scene;

    ReelButtonListener(FishingScene param1FishingScene) {
      this.scene = param1FishingScene;
    }
    
    @Override
    public void clicked(InputEvent param1InputEvent, float param1Float1, float param1Float2) {
      // An active reel button is not charged again, and only a trySpend result of 1 activates it
      // and starts the cooldown.
      if (!this.scene.buttonMid.isSelected() && 
        this.scene.gameData.getStrategy().useItemCard(this.scene.buttonMid.getCost()) == 1) {
        this.scene.buttonMid.setSelected(true);
        this.scene.buttonMid.refreshCount();
      } 
    }
  }
