/*
 * Runs as a fish's flee callback. The fish actor is removed first. A money value of -1 then shows
 * a catch dialog at the fish's position; any other value sends a coin stream of that amount from
 * the fish to (110, 610) and plays the coin sound. No ready callback is set on this stream.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.math.Vector2;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.effect.FishGetDialog;
import com.zendalia.com.effect.GoldCoinStream;
import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.FleeCallback;

class ItemCollectAction implements FleeCallback {
    final FishingScene scene;

    private final FishActor fish;
    
    private final int money;
    
    ItemCollectAction(FishingScene scene, FishActor fish, int money) {
      this.scene = scene;
      this.fish = fish;
      this.money = money;
    }
    
    @Override
    public void onFlee() {
      this.fish.remove();
      if (this.money == -1) {
        FishGetDialog fishGetDialog = new FishGetDialog(this.fish.getSpecialType(), this.fish.getX(), this.fish.getY());
        this.scene.addActor(fishGetDialog);
      } else {
        GoldCoinStream goldCoinStream = new GoldCoinStream(new Vector2(this.fish.getX(), this.fish.getY()), new Vector2(110.0F, 610.0F), this.money);
        this.scene.addActor(goldCoinStream);
        AudioManager.playCoinSound();
      } 
    }
  }
