package com.fentera.growaway;

import android.content.SharedPreferences;

public class GameData2 extends GameData {
	// True until the disclaimer is accepted.
	public static boolean tishi = true;

	public void loadGame() {
		SharedPreferences prefs = prefs();
		gem = prefs.getInt("gem", gem);
		for (int i = 0; i < B_speicalbullet.length; i++) {
			B_speicalbullet[i][1] = (byte)prefs.getInt("player" + i, B_speicalbullet[i][1]);
		}
		for (int i = 0; i < B_EnemyManual.length; i++) {
			B_EnemyManual[i][1] = (byte)prefs.getInt("enemy" + i, B_EnemyManual[i][1]);
		}
		tishi = prefs.getBoolean("tishi", true);
	}
}
