/*
 * Runs a real start, plays back a list of taps and saves what the game view last drew to a PNG,
 * for looking at a screen rather than checking it. Before each tap and at the end it idles the
 * main looper in 40 ms frames until no loading runs, so no tap is sent while a loading runs.
 */
package com.fentera.growaway;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.socoGameEngine.GameManager;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game under Robolectric, taps the points given as -Dtaps="x,y x,y ..." and writes the
 * screen to target/screen.png: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		Robolectric.buildActivity(Main.class).setup();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		looper.idleFor(Duration.ofSeconds(3));
		View view = GameManager.getGameManager();
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			// A second of frames after each tap, and then until any loading is over.
			while (GameManager.getLoadState() != 0) {
				looper.idleFor(Duration.ofMillis(40));
			}
			// With no taps property the split yields one empty string, so the loop only waits for
			// loading.
			if (!tap.isEmpty()) {
				String[] xy = tap.split(",");
				for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
					view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
				}
				looper.idleFor(Duration.ofSeconds(1));
			}
		}
		while (GameManager.getLoadState() != 0) {
			looper.idleFor(Duration.ofMillis(40));
		}
		// Drawing the view copies the engine's last frame into this bitmap; the target folder must
		// already exist, as it does in a Maven build.
		Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
