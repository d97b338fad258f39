/*
 * Buys the right item on click. When the button is not selected and useItemCard with its cost
 * returns 1, it is selected, its count refreshed and inBonus set; BoardListener clears both when a
 * hook starts shrinking.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SpinButtonListener extends ClickListener {
    final FishingScene scene;

    SpinButtonListener(FishingScene scene) {
      this.scene = scene;
    }
    
    @Override
    public void clicked(InputEvent event, float x, float y) {
      if (!this.scene.buttonRight.isSelected() && 
        this.scene.gameData.getStrategy().useItemCard(this.scene.buttonRight.getCost()) == 1) {
        this.scene.buttonRight.setSelected(true);
        this.scene.buttonRight.refreshCount();
        this.scene.inBonus = true;
      } 
    }
  }
