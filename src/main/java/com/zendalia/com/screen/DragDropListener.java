/*
 * Handles touches on the fishing board, choosing one action per click in priority order. An armed
 * bomb explodes and catches fish within 100 units; otherwise a full, armed power bar spends its
 * power and starts the strike animation; otherwise the touch casts hooks. While a bomb is armed, a
 * bomb image follows the finger from touch down to touch up. Casting may first fan out four extra
 * hooks when the middle button is selected. It then either adds one gold-paid hook while
 * baseMultiplier is under skillMultiplier, or recasts the main hook.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.effect.BombEffect;
import com.zendalia.com.effect.CameraShake;
import com.zendalia.com.effect.anim.AnimatedEffect;
import com.zendalia.com.ui.FishingHook;

class DragDropListener extends ClickListener {
    /**
     * Bomb image that follows the finger; it is only created while a bomb is armed.
     */
    private Image dragImage;

    final FishingScene scene;
    
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      if (this.scene.bombArmed) {
        // Any earlier image is removed first, so only one follows the touch.
        if (this.dragImage != null)
          this.dragImage.remove(); 
        this.dragImage = new Image(this.scene.assets.get("item/11.png", Texture.class));
        this.dragImage.setPosition(x - this.dragImage.getWidth() / 2.0F, y - this.dragImage.getHeight() / 2.0F);
        this.scene.addActor(this.dragImage);
      } 
      return super.touchDown(event, x, y, pointer, button);
    }
    
    DragDropListener(FishingScene scene) {
      this.scene = scene;
    }
    
    @Override
    public void clicked(InputEvent event, float x, float y) {
      if (this.scene.bombArmed) {
        this.scene.bombArmed = false;
        this.scene.buttonLeft.setSelected(false);
        BombEffect bombEffect = new BombEffect(x, y);
        this.scene.addActor(bombEffect);
        this.scene.catchFishInArea(x, y, 100.0F);
        AudioManager.playBombSound();
      } else if (this.scene.powerBar.getSkillLevel() >= 100 && this.scene.bonusArmed) {
        // This branch accepts a level of 100 or more, while BonusButtonListener arms only at
        // exactly 100.
        this.scene.gameData.getStrategy().resetPower();
        this.scene.bonusArmed = false;
        this.scene.powerBar.setActive(false);
        CameraShake cameraShake = new CameraShake(this.scene.getCamera());
        // The strike point is handed to DragDropCallback so the catch happens at the same place
        // once the animation is done.
        AnimatedEffect animatedEffect = new AnimatedEffect(x, y, new DragDropCallback(this, cameraShake, x, y));
        this.scene.addActor(animatedEffect);
      } else {
        if (this.scene.buttonMid.isSelected()) {
          // The fan-out needs the main hook's direction to be 0; otherwise the whole click is
          // ignored and the middle button stays selected.
          if (this.scene.hook.getDirection() != 0)
            return; 
          // fan out four extra hooks around the touched point
          for (int i = 2; i <= 5; i++) {
            FishingHook fishingHook = new FishingHook();
            fishingHook.setPhase(i);
            fishingHook.setPosition(610.0F, 590.0F);
            fishingHook.setRotation(180.0F);
            fishingHook.setListener(this.scene.hookListener);
            // Offsets from the touched x by phase: i = 2 gives +30, i = 3 gives +60, i = 4 gives
            // -90, i = 5 gives -120.
            int j = i - 1;
            j *= 30;
            if (i > 3)
              j = -j; 
            this.scene.handleHookSink(fishingHook, j + x, y);
            this.scene.addActor(fishingHook);
          } 
          this.scene.buttonMid.setSelected(false);
        } 
        // Below skillMultiplier, a new hook takes the new count as its phase; at the limit, the
        // main hook is recast instead.
        if (this.scene.baseMultiplier < this.scene.skillMultiplier) {
          // Nothing is cast when consumeGold returns 0 or less.
          if (this.scene.gameData.getStrategy().consumeGold() > 0) {
            this.scene.baseMultiplier = this.scene.baseMultiplier + 1;
            FishingHook fishingHook = new FishingHook();
            fishingHook.setPhase(this.scene.baseMultiplier);
            fishingHook.setSwayMode(1);
            fishingHook.setPosition(610.0F, 590.0F);
            fishingHook.setRotation(this.scene.hook.getRotation());
            fishingHook.setListener(this.scene.hookListener);
            this.scene.handleHookSink(fishingHook, x, y);
            this.scene.addActor(fishingHook);
          } 
        } else if (this.scene.hook.getDirection() == 0 && 
          this.scene.gameData.getStrategy().consumeGold() > 0) {
          this.scene.handleHookSink(this.scene.hook, x, y);
        } 
      } 
    }
    
    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
      super.touchDragged(event, x, y, pointer);
      if (this.dragImage != null)
        this.dragImage.setPosition(x - this.dragImage.getWidth() / 2.0F, y - this.dragImage.getHeight() / 2.0F); 
    }
    
    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      if (this.dragImage != null)
        this.dragImage.remove(); 
      super.touchUp(event, x, y, pointer, button);
    }
  }
