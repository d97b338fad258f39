/*
 * Runs when the bonus strike animation finishes: it adds the prepared camera shake to the scene
 * and catches fish within 200 units of the strike point, twice the radius the bomb uses.
 */
package com.zendalia.com.screen;

import com.zendalia.com.effect.CameraShake;
import com.zendalia.com.effect.anim.OnDoneCallback;

class DragDropCallback implements OnDoneCallback {
    final DragDropListener listener;

    private final CameraShake shake;
    
    private final float startX;
    
    private final float startY;
    
    DragDropCallback(DragDropListener listener, CameraShake shake, float startX, float startY) {
      this.listener = listener;
      this.shake = shake;
      this.startX = startX;
      this.startY = startY;
    }
    
    @Override
    public void onDone() {
      this.listener.scene.addActor(this.shake);
      this.listener.scene.catchFishInArea(this.startX, this.startY, 200.0F);
    }
  }
