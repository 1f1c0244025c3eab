/*
 * Keeps the gem count and the manual's unlock flags in static fields and copies them to and from
 * the app's private preferences. saveGame writes the count and each row's flag, keyed by row;
 * loadGame reads them back, keeping the current value where a key is missing, and also reads the
 * disclaimer flag that GameMianze writes.
 */
package com.fentera.growaway;

import android.content.Context;
import android.content.SharedPreferences;

import com.socoGameEngine.MainActivity;

public class GameData {
	static int gem;
	// True until the disclaimer is accepted.
	public static boolean tishi = true;
	// One row a player slot of the manual: {slot, nonzero where unlocked}.
	public static byte[][] B_speicalbullet = {{0, 1}, {1, 1}, {2, 1}, {3, 0}, {4, 0}, {5, 0}, {6, 0}, {7, 0}, {8, 0}};
	// {enemy id, nonzero where unlocked}; id 16 has no row yet.
	public static byte[][] B_EnemyManual = {{0, 1}, {1, 0}, {2, 1}, {3, 1}, {4, 0}, {5, 0}, {7, 0}, {9, 0}, {10, 1},
			{11, 0}, {12, 0}, {13, 0}, {14, 0}, {15, 0}};

	public static void addgem(int count) {
		gem += count;
	}

	static SharedPreferences prefs() {
		return MainActivity.context.getSharedPreferences("growaway", Context.MODE_PRIVATE);
	}

	public void saveGame() {
		SharedPreferences.Editor editor = prefs().edit().putInt("gem", gem);
		for (int i = 0; i < B_speicalbullet.length; i++) {
			editor.putInt("player" + i, B_speicalbullet[i][1]);
		}
		for (int i = 0; i < B_EnemyManual.length; i++) {
			// Keys follow the row index, not the id in column 0: enemy6 holds id 7, so inserting a
			// row shifts every later saved flag.
			editor.putInt("enemy" + i, B_EnemyManual[i][1]);
		}
		editor.commit();
	}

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
