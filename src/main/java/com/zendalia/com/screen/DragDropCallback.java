package com.zendalia.com.screen;

import com.zendalia.com.effect.CameraShake;
import com.zendalia.com.effect.anim.OnDoneCallback;

class DragDropCallback implements OnDoneCallback {
    final DragDropListener listener;

    private final CameraShake dialog;
    
    private final float startX;
    
    private final float startY;
    
    DragDropCallback(DragDropListener param1DragDropListener, CameraShake param1CameraShake, float param1Float1, float param1Float2) {
      this.listener = param1DragDropListener;
      this.dialog = param1CameraShake;
      this.startX = param1Float1;
      this.startY = param1Float2;
    }
    
    @Override
    public void onDone() {
      // Once the bonus animation ends, the camera shake starts and a radius-200 explosion hits the
      // tapped point.
      this.listener.scene.addActor(this.dialog);
      this.listener.scene.catchFishInArea(this.startX, this.startY, 200.0F);
    }
  }
