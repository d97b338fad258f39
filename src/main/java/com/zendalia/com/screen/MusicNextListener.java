package com.zendalia.com.screen;

import com.badlogic.gdx.audio.Music;

class MusicNextListener implements Music.OnCompletionListener {
    final FishLevel outer;

    MusicNextListener(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void onCompletion(Music music) {
        // advance to the next track, wrapping around after the fourth
        int i = outer.musicTracks.indexOf(music);
        // indexOf gives -1 for an unknown track, which advances to index 0.
        if (i >= 3) {
            i = 0;
        } else {
            i = i + 1;
        }
        outer.currentMusic = (Music) outer.musicTracks.get(i);
        // Only the track is chosen here; it is not played, and musicPending marks that it still
        // has to be started.
        outer.musicPending = true;
    }
}
