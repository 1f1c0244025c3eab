package com.fentera.growaway;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Random;

public class Library2 {
	static Random random = new Random();
	static Paint imagePaint = new Paint();

	/** Whether (x, y) lies in the box, edges included. */
	public static boolean CollisionTest(int x, int y, int left, int top, int right, int bottom) {
		return x >= left && x <= right && y >= top && y <= bottom;
	}

	/** The whole screen in a vertical gradient. */
	public static void paintjianbian(Canvas canvas, int colorTop, int colorBottom) {
		Paint paint = new Paint();
		paint.setShader(new LinearGradient(0, 0, 0, GameSetting.GameScreenHeight, colorTop, colorBottom, Shader.TileMode.CLAMP));
		canvas.drawPaint(paint);
	}

	/** The box filled with color at alpha. */
	public static void paintzhao(Canvas canvas, Paint paint, int color, int alpha, int left, int top, int right, int bottom) {
		paint.setColor(color);
		paint.setAlpha(alpha);
		canvas.drawRect(left, top, right, bottom, paint);
	}

	/** The picture with its top-left corner at (x, y), scaled, at alpha. No caller sets the last three. */
	public static void drawImage(Canvas canvas, Bitmap bitmap, float x, float y, float scaleX, float scaleY, int alpha,
			int unused1, int unused2, int unused3) {
		imagePaint.setAlpha(alpha);
		canvas.save();
		canvas.translate(x, y);
		canvas.scale(scaleX, scaleY);
		canvas.drawBitmap(bitmap, 0, 0, imagePaint);
		canvas.restore();
	}

	/** A random whole number from min to max, both included. */
	public static int throwDice(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}
