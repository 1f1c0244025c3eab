// Stand-in for the socoGameEngine game engine: sounds through SoundPool, music through MediaPlayer.
package com.socoGameEngine;

import android.media.MediaPlayer;
import android.media.SoundPool;
import java.util.HashMap;
import java.util.HashSet;

public class GameMedia {
	public static boolean isMusicMute;
	static boolean soundMute;
	public static SoundPool soundPool;
	static HashMap<Integer, Integer> sounds = new HashMap<>();
	/** The sounds played in this frame: each plays at most once a frame. */
	static HashSet<Integer> played = new HashSet<>();
	static MediaPlayer music;

	public static void loadSounds(int[] rawIds) {
		soundPool = new SoundPool.Builder().setMaxStreams(8).build();
		for (int rawId : rawIds) {
			sounds.put(rawId, soundPool.load(MainActivity.context, rawId, 1));
		}
	}

	public static void playSound(int rawId, int loop) {
		if (!soundMute && sounds.containsKey(rawId) && played.add(rawId)) {
			soundPool.play(sounds.get(rawId), 1, 1, 1, loop, 1);
		}
	}

	public static void clearBuffer() {
		played.clear();
	}

	public static void playMusic2(int rawId, boolean loop, boolean restart) {
		if (isMusicMute) {
			return;
		}
		if (music != null) {
			music.release();
		}
		// null under Robolectric, or where the player fails: then no music plays
		music = MediaPlayer.create(MainActivity.context, rawId);
		if (music != null) {
			music.setLooping(loop);
			music.start();
		}
	}

	public static void pauseMusic() {
		if (music != null && music.isPlaying()) {
			music.pause();
		}
	}

	public static void resumeMusic() {
		if (music != null && !isMusicMute) {
			music.start();
		}
	}

	public static void muteMusic(boolean mute) {
		isMusicMute = mute;
		if (mute) {
			pauseMusic();
		}
	}

	public static void muteSound(boolean mute) {
		soundMute = mute;
	}
}
