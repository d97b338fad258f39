/*
 * Reacts to fishing hook events on the scene. When a hook starts shrinking, it plays the "buyuz"
 * animation and ends bonus mode; each update runs the scene's collision check. When shrinking
 * completes, every caught fish is settled: its attachment item is applied and its bonus group
 * recorded, then it either shows a catch dialog or sends a coin stream to (110, 610) whose ready
 * callback credits the HUD. Afterwards the hook's items are cleared and extra hooks are removed.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.math.Vector2;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.effect.FishGetDialog;
import com.zendalia.com.effect.GoldCoinStream;
import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.FishingHook;
import com.zendalia.com.ui.FishingHookListener;

class BoardListener implements FishingHookListener {
    final FishingScene scene;

    BoardListener(FishingScene scene) {
      this.scene = scene;
    }
    
    @Override
    public void onShrinkComplete(FishingHook hook) {
      this.scene.roleSkeleton.playAnimation("deng");
      for (int i = 0; i < hook.getItems().size(); i++) {
        FishActor fishActor = (FishActor)hook.getItems().get(i);
        if (fishActor.getAttachmentId() != 0)
          this.scene.gameData.getStrategy().useItem(fishActor.getAttachmentId()); 
        // collectStageItem returns -1 for a catch shown as a dialog, otherwise the coin amount.
        int amount = this.scene.gameData.collectStageItem(fishActor.getBonusGroup());
        // Type 31 also adds its earned gold directly, on top of the amount returned above.
        if (fishActor.getSpecialType() == 31)
          this.scene.gameData.addGold(fishActor.getEarnedGold(), true); 
        if (amount == -1) {
          // Dialogs and streams are spaced 30 px apart by catch index, e.g. the third fish (i = 2)
          // gets a dialog at x 660 or a stream starting at x 600.
          FishGetDialog fishGetDialog = new FishGetDialog(fishActor.getSpecialType(), (i * 30 + 600), 520.0F);
          this.scene.addActor(fishGetDialog);
        } else {
          AudioManager.playCoinSound();
          GoldCoinStream goldCoinStream = new GoldCoinStream(new Vector2((i * 30 + 540), 470.0F), new Vector2(110.0F, 610.0F), amount);
          goldCoinStream.setCallback(new ItemPlaceCallback(this, amount));
          this.scene.addActor(goldCoinStream);
        } 
        fishActor.remove();
      } 
      hook.clearItems();
      // A phase above 1 marks an extra hook, which is removed; baseMultiplier never drops below 1.
      if (hook.getPhase() > 1) {
        if (this.scene.baseMultiplier > 1)
          this.scene.baseMultiplier = this.scene.baseMultiplier - 1; 
        hook.remove();
      } 
    }
    
    @Override
    public void onShrinkStart() {
      this.scene.roleSkeleton.playAnimation("buyuz");
      this.scene.inBonus = false;
      this.scene.buttonRight.setSelected(false);
    }
    
    @Override
    public void onUpdate(FishingHook hook) {
      this.scene.handleHookCollision(hook);
    }
  }
