// Stand-in for the socoGameEngine game engine: pictures from assets/, decoded once and cached.
package com.socoGameEngine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class GameImage {
	static HashMap<String, Bitmap> images = new HashMap<>();

	/** assets/<name>.png scaled by GameConfig.f_zoom. */
	public static Bitmap getImage(String name) {
		Bitmap bitmap = images.get(name);
		if (bitmap == null) {
			images.put(name, bitmap = load(name));
		}
		return bitmap;
	}

	/** The picture cut into columns x rows equal pieces, row by row. */
	public static Bitmap[] getAutoSizecutBitmap(String name, int columns, int rows, byte kind) {
		Bitmap whole = load(name);
		int w = whole.getWidth() / columns;
		int h = whole.getHeight() / rows;
		Bitmap[] pieces = new Bitmap[columns * rows];
		for (int i = 0; i < pieces.length; i++) {
			pieces[i] = Bitmap.createBitmap(whole, i % columns * w, i / columns * h, w, h);
			images.put(name + "#" + i, pieces[i]);
		}
		return pieces;
	}

	static Bitmap load(String name) {
		try (InputStream in = MainActivity.context.getAssets().open(name + ".png")) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (GameConfig.f_zoom == 1) {
				return bitmap;
			}
			return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * GameConfig.f_zoom),
					Math.round(bitmap.getHeight() * GameConfig.f_zoom), true);
		} catch (IOException e) {
			throw new IllegalArgumentException("no picture " + name, e);
		}
	}

	public static void delImage(Bitmap bitmap) {
		if (bitmap != null) {
			images.values().remove(bitmap);
			bitmap.recycle();
		}
	}

	public static void delImageArray(Bitmap[] bitmaps) {
		if (bitmaps != null) {
			for (Bitmap bitmap : bitmaps) {
				delImage(bitmap);
			}
		}
	}

	public static void RemoveAllImage() {
		for (Bitmap bitmap : images.values()) {
			bitmap.recycle();
		}
		images.clear();
	}
}
