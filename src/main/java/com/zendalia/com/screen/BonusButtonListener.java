/*
 * Arms the bonus strike only when the power bar is at exactly 100: the bar is activated and
 * bonusArmed is set for DragDropListener's next click.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BonusButtonListener extends ClickListener {
    final FishingScene scene;

    BonusButtonListener(FishingScene scene) {
      this.scene = scene;
    }
    
    @Override
    public void clicked(InputEvent event, float x, float y) {
      if (this.scene.powerBar.getSkillLevel() == 100) {
        this.scene.powerBar.setActive(true);
        this.scene.bonusArmed = true;
      } 
    }
  }
