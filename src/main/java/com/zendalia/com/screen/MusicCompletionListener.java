/*
 * When a track finishes, selects the next of four tracks, wrapping from index 3 back to 0, and
 * sets musicPending.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Music.OnCompletionListener;

class MusicCompletionListener implements OnCompletionListener {
    final FishingScene scene;

    MusicCompletionListener(FishingScene scene) {
      this.scene = scene;
    }
    
    @Override
    public void onCompletion(Music music) {
      int i = this.scene.musicTracks.indexOf(music);
      // A track not found in the list gives index -1, which becomes 0.
      if (i >= 3) {
        i = 0;
      } else {
        i++;
      } 
      this.scene.currentMusic = (Music)this.scene.musicTracks.get(i);
      this.scene.musicPending = true;
    }
  }
