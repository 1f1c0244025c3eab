/*
 * Shows the disclaimer picture centred across the screen with an OK button below it. Tapping OK
 * marks the disclaimer accepted both in memory and in the saved preferences, then asks GameManager
 * to make a new GameBegin2 the run module.
 */
package com.fentera.growaway;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.Module;

//免责声明
public class GameMianze extends Module {
	Bitmap text;
	TapButton ok;

	@Override
	public boolean initialize() {
		text = GameImage.getImage("mianze/text");
		// The button is centred 180 zoomed pixels above the bottom: 800 - 180 = 620 at zoom 1,
		// which is where GameTest taps.
		ok = new TapButton("mianze/ok", GameSetting.GameScreenHeight - (int)(180 * GameConfig.f_zoom));
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Accepted once: stored, so that later starts go straight to the title.
		if (ok.tapped(event)) {
			GameData.tishi = false;
			GameData.prefs().edit().putBoolean("tishi", false).commit();
			GameBegin2.gotoGamemap2 = false;
			GameManager.ResetToRunModule(new GameBegin2());
		}
	}

	@Override
	public void paint(Canvas canvas) {
		Library.paintjianbian(canvas, GameSetting.selectBgColor[0][0], GameSetting.selectBgColor[0][1]);
		canvas.drawBitmap(text, (GameSetting.GameScreenWidth - text.getWidth()) / 2, 100 * GameConfig.f_zoom, null);
		ok.paint(canvas);
	}
}
