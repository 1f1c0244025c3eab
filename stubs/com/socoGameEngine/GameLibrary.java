// Stand-in for the socoGameEngine game engine: its drawing and maths helpers.
package com.socoGameEngine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameLibrary {
	/** length * cos(angle), angle in degrees. */
	public static float cos(float angle, float length) {
		return (float)(Math.cos(Math.toRadians(angle)) * length);
	}

	public static float sin(float angle, float length) {
		return (float)(Math.sin(Math.toRadians(angle)) * length);
	}

	/** Anchor 4 centres the picture on (x, y); any other anchor puts its top-left corner there. */
	public static void DrawBitmap(Canvas g, Bitmap bitmap, float x, float y, Paint paint, int anchor, Object unused) {
		if (anchor == 4) {
			x -= bitmap.getWidth() / 2;
			y -= bitmap.getHeight() / 2;
		}
		g.drawBitmap(bitmap, x, y, paint);
	}

	public static float getPercent(float value, float total, int hundred) {
		return value * total / hundred;
	}
}
