/*
 * Loads every music track and sound effect once, in the static initializer, and exposes them
 * through static methods. Music tracks sit in a map under string keys and are played one at a
 * time; sound effects are fields played on demand. The enabled flag gates only effects, while
 * music is muted by volume. Because loading happens at class initialisation, the class must first
 * be used after libGDX has set up Gdx.audio.
 */
package com.zendalia.com.g.support;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 音频管理
 * 
 */
public class AudioManager {

	/**
	 * Keys are the literal names given in the static block, and playMusic needs one of them.
	 */
	public static Map musicTracks = new HashMap();

	/**
	 * Checked by each sound-effect method. The music methods do not read it, so muted music keeps
	 * playing at volume 0.
	 */
	public static boolean enabled = true;

	public static Sound clickSound;
	public static Sound coinSound;
	public static Sound bulaoSound;
	public static Sound fishedSound;
	public static Sound happySound;
	public static Sound sadSound;
	public static Sound bombSound;
	public static Sound winSound;
	
	public static Sound hitClickSound;
	public static Sound successSound;
	public static Sound endAlertSound;
    public static Sound guessSuccessSound;
    
    public static Sound fireSound;
    public static Sound iceSound;
    public static Sound skillSound;
    
	static {
		Music loginMusic = Gdx.audio.newMusic(Gdx.files
				.internal("music/login.mp3"));
		loginMusic.setLooping(true);
		musicTracks.put("LongMusic", loginMusic);

		Music wordMapMusic = Gdx.audio.newMusic(Gdx.files
				.internal("music/stage_bg1.mp3"));
		wordMapMusic.setLooping(true);
		musicTracks.put("wordMapMusic2", wordMapMusic);

		Music fishbowlMusic = Gdx.audio.newMusic(Gdx.files
				.internal("music/fishbowl.mp3"));
		fishbowlMusic.setLooping(true);
		musicTracks.put("fishbowMusic", fishbowlMusic);
		
		// The four fish tracks are not set to loop, so each stops at its end.
		Music fish1Music = Gdx.audio.newMusic(Gdx.files.internal("music/buyu_1.mp3"));
		Music fish2Music = Gdx.audio.newMusic(Gdx.files.internal("music/buyu_2.mp3"));
		Music fish3Music = Gdx.audio.newMusic(Gdx.files.internal("music/buyu_3.mp3"));
		Music fish4Music = Gdx.audio.newMusic(Gdx.files.internal("music/buyu_4.mp3"));
		musicTracks.put("fish1", fish1Music);
		musicTracks.put("fish2", fish2Music);
		musicTracks.put("fish3", fish3Music);
		musicTracks.put("fish4", fish4Music);
		
		Music hitBgMusic = Gdx.audio.newMusic(Gdx.files.internal("music/hit_bg.mp3"));
		hitBgMusic.setLooping(true);
		musicTracks.put("hitBg", hitBgMusic);
		
		// endAlert.mp3 is loaded both as looping music here and as a one-shot sound further down.
		Music endAlertMusic = Gdx.audio.newMusic(Gdx.files.internal("music/endAlert.mp3"));
		endAlertMusic.setLooping(true);
		musicTracks.put("endAlert", endAlertMusic);
		
		Music drawBgMusic = Gdx.audio.newMusic(Gdx.files.internal("music/draw_bg.mp3"));
		drawBgMusic.setLooping(true);
		musicTracks.put("drawBg", drawBgMusic);
		
		Music guessBgMusic = Gdx.audio.newMusic(Gdx.files.internal("music/guess_bg.mp3"));
		guessBgMusic.setLooping(true);
		musicTracks.put("guessBg", guessBgMusic);
		
		// libGDX loads Sound effects fully into memory, unlike the streamed Music tracks.
		clickSound = Gdx.audio.newSound(Gdx.files.internal("music/click.ogg"));
		coinSound = Gdx.audio.newSound(Gdx.files.internal("music/coin.mp3"));
		bulaoSound = Gdx.audio.newSound(Gdx.files.internal("music/bulao.ogg"));
		fishedSound = Gdx.audio.newSound(Gdx.files.internal("music/fished.ogg"));
		happySound = Gdx.audio.newSound(Gdx.files.internal("music/happly.mp3"));
		sadSound = Gdx.audio.newSound(Gdx.files.internal("music/sad.mp3"));
		bombSound = Gdx.audio.newSound(Gdx.files.internal("music/bomb.mp3"));
		winSound = Gdx.audio.newSound(Gdx.files.internal("music/win.mp3"));
		
		hitClickSound = Gdx.audio.newSound(Gdx.files.internal("music/hit_click.mp3"));
		successSound = Gdx.audio.newSound(Gdx.files.internal("music/success.mp3"));
		endAlertSound = Gdx.audio.newSound(Gdx.files.internal("music/endAlert.mp3"));
		guessSuccessSound = Gdx.audio.newSound(Gdx.files.internal("music/guess_success.mp3"));
		
		fireSound = Gdx.audio.newSound(Gdx.files.internal("music/fire.mp3"));
		iceSound = Gdx.audio.newSound(Gdx.files.internal("music/ice.mp3"));
		skillSound = Gdx.audio.newSound(Gdx.files.internal("music/skill.mp3"));
	}

	/**
	 * 暂停所有音乐
	 */
	public static void pauseAll() {
		// Pausing keeps each track's position, so a later play resumes from there.
		for (Iterator s = musicTracks.values().iterator(); s.hasNext();) {
			((Music) s.next()).pause();
		}
	}

	/**
	 * Pauses every track, including key's own, then plays key, so the chosen track resumes where
	 * it was paused; an unknown key yields null and a NullPointerException.
	 */
	public static void playMusic(String key) {
		for (Iterator s = musicTracks.values().iterator(); s.hasNext();) {
			((Music) s.next()).pause();
		}
		((Music) musicTracks.get(key)).play();
	}

	/**
	 * Restores full volume on every track; paused music stays paused.
	 */
	public static void enableAll() {
		enabled = true;
		for (Iterator s = musicTracks.values().iterator(); s.hasNext();) {
			((Music) s.next()).setVolume(1f);
		}
	}

	/**
	 * Sets the volume to 0 rather than pausing, so tracks keep running silently and become audible
	 * again after enableAll.
	 */
	public static void disableAll() {
		enabled = false;
		for (Iterator s = musicTracks.values().iterator(); s.hasNext();) {
			((Music) s.next()).setVolume(0f);
		}
	}

	/**
	 * Stopping first ends any coin sound still playing, so rapid coins restart it instead of
	 * overlapping.
	 */
	public static void playCoinSound() {
		if (enabled){
			coinSound.stop();
			coinSound.play();
		}
	}
	
	/**
	 * Other effects may overlap, since each play call starts a new instance.
	 */
	public static void playClickSound() {
		if (enabled)
			clickSound.play();
	}
	
	public static void playBulaoSound() {
		if (enabled)
			bulaoSound.play();
	}
	
	public static void playFishedSound() {
		if (enabled)
			fishedSound.play();
	}
	
	public static void playHappySound() {
		if (enabled)
			happySound.play();
	}
	
	public static void playSadSound() {
		if (enabled)
			sadSound.play();
	}
	
	public static void playBombSound() {
		if (enabled)
			bombSound.play();
	}
	
	public static void playWinSound() {
		if (enabled)
			winSound.play();
	}
	
	
	public static void playHitClickSound() {
		if (enabled)
			hitClickSound.play();
	}
	
	
	public static void playSuccessSound() {
		if (enabled)
			successSound.play();
	}
	
	public static void playGuessSuccessSound() {
		if (enabled)
			guessSuccessSound.play();
	}
	
	public static void playFireSound() {
		if (enabled)
			fireSound.play();
	}
	
	public static void playIceSound() {
		if (enabled)
			iceSound.play();
	}
	
	public static void playSkillSound() {
		if (enabled)
			skillSound.play();
	}
	
	
}
