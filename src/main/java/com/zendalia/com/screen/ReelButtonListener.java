/*
 * Buys the middle item on click. When the button is not selected and useItemCard with its cost
 * returns 1, it is selected and its count refreshed, enabling the four-hook fan-out in
 * DragDropListener.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReelButtonListener extends ClickListener {
    final FishingScene scene;

    ReelButtonListener(FishingScene scene) {
      this.scene = scene;
    }
    
    @Override
    public void clicked(InputEvent event, float x, float y) {
      if (!this.scene.buttonMid.isSelected() && 
        this.scene.gameData.getStrategy().useItemCard(this.scene.buttonMid.getCost()) == 1) {
        this.scene.buttonMid.setSelected(true);
        this.scene.buttonMid.refreshCount();
      } 
    }
  }
