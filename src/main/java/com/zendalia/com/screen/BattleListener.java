/*
 * Reacts to hook events in a FishLevel. When a hook starts to retract, it plays the "buyuz"
 * animation, clears skipHitEffects and deselects the third slot. When a retraction completes, it
 * pays out each caught fish. It checks collisions on each hook update.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.math.Vector2;
import com.zendalia.com.effect.FishGetDialog;
import com.zendalia.com.effect.GoldCoinStream;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.FishingHook;
import com.zendalia.com.ui.FishingHookListener;

class BattleListener implements FishingHookListener {
    final FishLevel outer;

    BattleListener(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void onShrinkStart() {
        outer.roleActor.playAnimation("buyuz");
        outer.skipHitEffects = false;
        outer.skillButton3.setSelected(false);
    }

    @Override
    public void onShrinkComplete(FishingHook hook) {
        outer.roleActor.playAnimation("deng");
        // For each fish, the attached item is used if there is one, and the fish's bonus group is
        // collected. An amount of -1 means a fish dialog is shown instead of coins. Special type
        // 31 also adds its earned gold.
        for (int i = 0; i < hook.getItems().size(); i++) {
            FishActor actor = (FishActor) hook.getItems().get(i);
            if (actor.getAttachmentId() != 0) {
                outer.gameData.getCurrentStage().useItem(actor.getAttachmentId());
            }
            int amount = outer.gameData.collectStageItem(actor.getBonusGroup());

            if (actor.getSpecialType() == 31) {
                outer.gameData.addGold(actor.getEarnedGold(), true);
            }

            if (amount == -1) {
                // Dialogs step 30 units right per fish from x 600, so the third fish (i 2) shows
                // at 660.
                FishGetDialog dialog = new FishGetDialog(actor.getSpecialType(), 600 + i * 30, 520);
                outer.addActor(dialog);
            } else {
                AudioManager.playCoinSound();
                // Coins start 30 units apart, from x 540. When the stream finishes,
                // ItemSelectCallback shows the amount on the score panel.
                GoldCoinStream stream = new GoldCoinStream(new Vector2(540 + i * 30, 470),
                        new Vector2(110, 610), amount);
                stream.setCallback(new ItemSelectCallback(this, amount));
                outer.addActor(stream);
            }
            // Each fish leaves the stage, and then the hook's item list is cleared so the next
            // retraction starts empty.
            actor.remove();
        }
        hook.clearItems();

        // Hooks with phase 1 stay on stage. The others are removed, and baseMultiplier is decremented
        // but never below 1 here.
        if (hook.getPhase() > 1) {
            if (outer.baseMultiplier > 1) {
                outer.baseMultiplier--;
            }
            hook.remove();
        }
    }

    @Override
    public void onUpdate(FishingHook hook) {
        outer.checkHookCollisions(hook);
    }
}
