/*
 * Makes a picture into a button: tapped turns each touch event into a pressed flag and a yes or
 * no, and paint reads that flag, so every DOWN and UP must reach tapped or the flag can stay set.
 */
package com.fentera.growaway;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.fentera.R;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameMedia;

/**
 * A picture button, centred across the screen, with GameManual's press idiom: DOWN marks it, UP
 * inside the same box acts, and it is drawn at 1.2x while pressed.
 */
class TapButton {
	Bitmap bitmap;
	int x;
	int y;
	boolean pressed;

	TapButton(String name, int centreY) {
		bitmap = GameImage.getImage(name);
		x = (GameSetting.GameScreenWidth - bitmap.getWidth()) / 2;
		y = centreY - bitmap.getHeight() / 2;
	}

	/** Whether this event ends a tap on the button. */
	boolean tapped(MotionEvent event) {
		boolean inside = Library.CollisionTest((int)event.getX(), (int)event.getY(), x, y,
				x + bitmap.getWidth(), y + bitmap.getHeight());
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pressed = inside;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			boolean tap = pressed && inside;
			pressed = false;
			if (tap) {
				GameMedia.playSound(R.raw.click, 0);
			}
			return tap;
		}
		return false;
	}

	void paint(Canvas canvas) {
		// Shifting by a tenth of each side keeps the 1.2x picture centred: a 100-wide button moves
		// 10 left and spans 120.
		Library.drawImage(canvas, bitmap, x - (pressed ? bitmap.getWidth() * 0.1f : 0),
				y - (pressed ? bitmap.getHeight() * 0.1f : 0),
				pressed ? 1.2f : 1.0f, pressed ? 1.2f : 1.0f, 255, 0, 0, 0);
	}
}
