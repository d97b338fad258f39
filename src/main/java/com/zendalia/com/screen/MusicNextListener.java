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
        int i = outer.musicList.indexOf(music);
        // indexOf gives -1 for an unknown track, which advances to index 0.
        if (i >= 3) {
            i = 0;
        } else {
            i = i + 1;
        }
        outer.currentMusic = (Music) outer.musicList.get(i);
        // Only the track is chosen here; it is not played, and playMusicRequested marks that it still
        // has to be started.
        outer.playMusicRequested = true;
    }
}
