package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BonusButtonListener extends ClickListener {
    final FishingScene scene;

    BonusButtonListener(FishingScene param1FishingScene) {
      this.scene = param1FishingScene;
    }
    
    @Override
    public void clicked(InputEvent param1InputEvent, float param1Float1, float param1Float2) {
      // Only a full bar at exactly 100 readies the bonus, and the next scene tap spends it.
      if (this.scene.powerBar.getSkillLevel() == 100) {
        this.scene.powerBar.setActive(true);
        this.scene.bonusArmed = true;
      } 
    }
  }
