/*
 * Paints a cover over the whole screen and a Continue button at mid-height. The constructor
 * records the pause kind in the static B_Pausestate. Tapping Continue or releasing the back key
 * calls close, which sets that field to 0 and asks GameManager to lift this screen.
 */
package com.fentera.growaway;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.Module;

//暂停画面
public class GamePause2 extends Module {
	// 0 while no pause screen shows, else the kind of the one that does.
	public static byte B_Pausestate = 0;
	// The kind that Main asks for when the activity pauses.
	public static byte B_MobilePause = 1;
	TapButton resume;
	Paint paint = new Paint();

	public GamePause2(byte kind) {
		B_Pausestate = kind;
	}

	@Override
	public boolean initialize() {
		resume = new TapButton("pause/continue", GameSetting.GameScreenHeight / 2);
		return false;
	}

	void close() {
		B_Pausestate = 0;
		GameManager.forbidModule(null);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (resume.tapped(event)) {
			close();
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			close();
			// True reports the back key as handled; other keys return false so that they can be
			// dealt with elsewhere.
			return true;
		}
		return false;
	}

	@Override
	public void paint(Canvas canvas) {
		Library.paintzhao(canvas, paint, 0xFF000000, 150, 0, 0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight);
		resume.paint(canvas);
	}
}
