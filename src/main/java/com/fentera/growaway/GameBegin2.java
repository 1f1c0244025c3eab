/*
 * Shows the title screen: a background painted from the first selectBgColor pair, the bg picture
 * along the bottom edge and a Manual button at mid-height whose tap hands a new GameManual to
 * GameManager. When isloading is back at 0, the next run loads the pictures again.
 */
package com.fentera.growaway;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.Module;

//标题画面
public class GameBegin2 extends Module {
	// 0 while the pictures must be loaded (again): the loading in front of the manual drops them.
	public static int isloading = 0;
	public static boolean huahua;
	public static boolean gotoGamemap2;
	// 1 until Main.Resume starts the title music.
	public static int ff = 1;
	Bitmap bg;
	TapButton manual;

	@Override
	public boolean initialize() {
		bg = GameImage.getImage("bg");
		manual = new TapButton("begin/manual", GameSetting.GameScreenHeight / 2);
		isloading = 1;
		return false;
	}

	@Override
	public void run() {
		if (isloading == 0) {
			initialize();
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (manual.tapped(event)) {
			GameManager.ChangeModule(new GameManual());
		}
	}

	@Override
	public void paint(Canvas canvas) {
		Library.paintjianbian(canvas, GameSetting.selectBgColor[0][0], GameSetting.selectBgColor[0][1]);
		// Placing the top edge at screen height minus picture height puts the picture's bottom on
		// the screen's bottom: 800 - 300 = 500.
		canvas.drawBitmap(bg, 0, GameSetting.GameScreenHeight - bg.getHeight(), null);
		manual.paint(canvas);
	}
}
