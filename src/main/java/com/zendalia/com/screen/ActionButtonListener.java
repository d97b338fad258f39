package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ActionButtonListener extends ClickListener {
    final FishingScene scene;

    ActionButtonListener(FishingScene scene) {
      this.scene = scene;
    }
    
    @Override
    public void clicked(InputEvent event, float x, float y) {
      // The cost is charged only while the bomb is not active, and only a trySpend result of 1
      // arms it.
      if (!this.scene.buttonLeft.isSelected() && 
        this.scene.gameData.getStrategy().useItemCard(this.scene.buttonLeft.getCost()) == 1) {
        this.scene.buttonLeft.setSelected(true);
        this.scene.bombArmed = true;
        this.scene.buttonLeft.refreshCount();
      } 
      // The score labels are refreshed on every click, whether or not the bomb was bought.
      this.scene.updateScoreLabels();
    }
  }
