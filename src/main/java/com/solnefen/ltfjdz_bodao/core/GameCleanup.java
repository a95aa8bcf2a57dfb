/*
 * Static audio helper that keeps one looping music track at a time and a cache of sound effects by
 * name, each loaded from sound/<name>.wav on first play. cleanup disposes both and resets them.
 */
package com.solnefen.ltfjdz_bodao.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

/**
 * 声音：播放 assets/music 下的背景音乐和 assets/sound 下的音效，cleanup 释放它们
 */
public final class GameCleanup {
	private static Music music;
	private static final HashMap<String, Sound> sounds = new HashMap<String, Sound>();

	public static void playMusic(String name) {
		// The previous track is disposed before the next one loads, so only one Music is ever
		// open.
		if (music != null)
			music.dispose();
		music = Gdx.audio.newMusic(Gdx.files.internal("music/" + name + ".wav"));
		music.setLooping(true);
		music.play();
	}

	public static void playEffect(String name) {
		Sound sound = sounds.get(name);
		if (sound == null) {
			sound = Gdx.audio.newSound(Gdx.files.internal("sound/" + name + ".wav"));
			sounds.put(name, sound);
		}
		sound.play();
	}

	public static void cleanup() {
		if (music != null) {
			music.dispose();
			music = null;
		}
		for (Sound sound : sounds.values()) {
			sound.dispose();
		}
		// Clearing lets a later playEffect reload a sound after cleanup instead of playing a
		// disposed one.
		sounds.clear();
	}
}
