// Stand-in for the socoGameEngine game engine: a screen that the engine runs, paints and feeds input.
package com.socoGameEngine;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Every hook here is empty; initialize and both key handlers return false.
 */
public abstract class Module {
	public boolean initialize() { return false; }
	public void initwordpic() {}
	public void run() {}
	public boolean onKeyDown(int keyCode, KeyEvent event) { return false; }
	public boolean onKeyUp(int keyCode, KeyEvent event) { return false; }
	public void onTouchEvent(MotionEvent event) {}
	public void paint(Canvas canvas) {}
	public void Release() {}
}
