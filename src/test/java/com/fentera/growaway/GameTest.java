/*
 * Starts the game under Robolectric and checks it from the outside: the start through the
 * disclaimer, the loading's states, the manual's navigation, the pause screen, title music, paid
 * callbacks and Library helpers. The helpers advance the main looper in 40 ms frames and feed taps
 * and back presses through the game view and the activity. resetStatics puts back the static
 * switches that tests change, so each test starts the same whatever an earlier one left.
 */
package com.fentera.growaway;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.emagsoftware.gamebilling.view.OpeningAnimation;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Module;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	ActivityController<Main> controller;
	Main main;

	@Before
	public void resetStatics() {
		PaopaoApplication.isplayplus = true;
		OpeningAnimation.sIsMusicOn = true;
		GamePause2.B_Pausestate = 0;
		GameSetting.eaAbout = false;
	}

	void launch() {
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
	}

	/** Straight to the title, with no disclaimer. */
	void launchTitle() {
		PaopaoApplication.isplayplus = false;
		launch();
		loaded();
	}

	static void frames(int count) {
		// 40 ms is one frame at the engine's sleep time, so frames(200) idles 8 seconds and runs
		// about 200 frame tasks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40L * count));
	}

	static void loaded() {
		frames(200);
		assertEquals(0, GameManager.getLoadState());
	}

	static void tap(int x, int y) {
		// Sends DOWN then UP at one point, since TapButton acts only on an UP that follows a DOWN
		// inside its box.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			GameManager.getGameManager().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		}
	}

	void back() {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startShowsTheDisclaimerUntilAcceptedThenTheTitle() {
		launch();
		// The test expects a 480 by 800 screen at zoom 1, so the tap coordinates in these tests
		// are design pixels.
		assertEquals(1, GameWord.useLanguage);
		assertEquals(480, GameSetting.GameScreenWidth);
		assertEquals(800, GameSetting.GameScreenHeight);
		assertEquals(1f, GameSetting.f_zoomx, 0);
		assertEquals(1f, GameSetting.f_zoomy, 0);
		assertFalse(GameMedia.isMusicMute || audio.Audio.mute);
		loaded();
		assertTrue(GameManager.topModule() instanceof GameMianze);
		tap(240, 620);
		loaded();
		assertTrue(GameManager.topModule() instanceof GameBegin2);

		// Set back in memory only: the launch below should load the saved false and skip the
		// disclaimer.
		GameData.tishi = true;
		// With the opening-screen music switch off, the next start should mute both GameMedia and
		// Audio.
		OpeningAnimation.sIsMusicOn = false;
		launch();
		assertTrue(GameMedia.isMusicMute && audio.Audio.mute);
		loaded();
		assertTrue(GameManager.topModule() instanceof GameBegin2);
	}

	@Test
	public void loadingGoesThroughItsStatesAndFreesItsPictures() {
		launch();
		LoadingMoudule loading = main.loadingMoudule;
		// Kept here so that it can still be checked after the loading has dropped its pictures.
		Bitmap background = loading.loadingbg;
		List<Byte> states = new ArrayList<>();
		int fullFrames = 0;
		while (GameManager.getLoadState() != 0 && states.size() < 5) {
			frames(1);
			// Adds a state only when it differs from the last one added, so the list holds the
			// sequence of states rather than one entry a frame.
			if (states.isEmpty() || states.get(states.size() - 1) != loading.B_state) {
				states.add(loading.B_state);
			}
			fullFrames += loading.B_state == 2 ? 1 : 0;
		}
		assertEquals(Arrays.asList((byte)1, (byte)2, (byte)3, (byte)4), states);
		// 100 frames to fill the bar, then 25 (one second) full.
		assertEquals(125, fullFrames);
		assertEquals(0, GameManager.getLoadState());
		assertNull(loading.loadingbitmap);
		assertTrue(background.isRecycled());
	}

	@Test
	public void manualOpensFromTheTitleAndStepsBack() {
		launchTitle();
		tap(240, 400);
		loaded();
		GameManual manual = (GameManual)GameManager.topModule();
		tap(150, 300);
		assertEquals(1, manual.ManualIndex);
		assertTrue(shadowOf(GameMedia.soundPool).wasResourcePlayed(com.fentera.R.raw.stageon));
		tap(130, 250);
		assertEquals(2, manual.ManualIndex);
		assertNotNull(manual.bitmap_player_text[0]);
		back();
		assertEquals(1, manual.ManualIndex);
		tap(130, 350);
		assertEquals(1, manual.ManualIndex);
		tap(55, 770);
		assertEquals(0, manual.ManualIndex);

		tap(330, 300);
		assertEquals(3, manual.ManualIndex);
		// Unlocked by id, not by row: ids 2 and 10 are open, 1 is locked and 16 has no row.
		assertArrayEquals(new boolean[] {true, true, true, true, false, false},
				Arrays.copyOf(manual.iskaienemy, 6));
		assertFalse(manual.iskaienemy[14]);
		// The top edge of the drawn cell of id 2.
		tap(195, 152);
		assertEquals(4, manual.ManualIndex);
		assertEquals(1, manual.ManualIndex2);
		tap(55, 770);
		assertEquals(3, manual.ManualIndex);
		tap(195, 275);
		tap(280, 445);
		assertEquals(3, manual.ManualIndex);
		back();
		assertEquals(0, manual.ManualIndex);
		// Back at the manual's top level should leave it for the title, which must reload its
		// pictures: isloading reads 0 until one frame has run.
		back();
		assertTrue(GameManager.topModule() instanceof GameBegin2);
		assertEquals(0, GameBegin2.isloading);
		frames(1);
		assertEquals(1, GameBegin2.isloading);
	}

	@Test
	public void pauseShowsOnceOverALoadedModuleAndContinueLiftsIt() {
		PaopaoApplication.isplayplus = false;
		launch();
		// Five frames leave the first loading still running, and a pause at that point should not
		// show the pause screen.
		frames(5);
		controller.pause();
		assertEquals(0, GamePause2.B_Pausestate);
		controller.resume();
		loaded();
		controller.pause();
		Module pause = GameManager.topModule();
		assertTrue(pause instanceof GamePause2);
		assertNotEquals(0, GamePause2.B_Pausestate);
		// Further pause and resume pairs must not stack a second pause screen over the first.
		controller.resume().pause().resume();
		assertSame(pause, GameManager.topModule());
		// While the pause screen covers it, the title should not run, so two frames leave this at
		// 0.
		GameBegin2.isloading = 0;
		frames(2);
		assertEquals(0, GameBegin2.isloading);
		// Continue lies over the title's Manual button, which gets nothing.
		tap(240, 400);
		assertEquals(0, GamePause2.B_Pausestate);
		assertTrue(GameManager.topModule() instanceof GameBegin2);
		frames(1);
		assertEquals(1, GameBegin2.isloading);
	}

	@Test
	public void resumeStartsTheTitleMusicOnce() {
		// Set before launch, because launch itself resumes the activity and so calls Main.Resume
		// once.
		GameBegin2.ff = 1;
		launch();
		assertEquals(2, GameBegin2.ff);
		assertFalse(main.Resume());
	}

	@Test
	public void paidCallbackAddsGemsAndSaves() {
		launch();
		GameData.gem = 0;
		main.smsOK("Mode_B" + Main.reLifeFeeName);
		assertEquals(10, GameData.gem);
		main.smsOK("Mode_C" + Main.reLifeFeeName);
		main.smsOK("Mode_A" + Main.reLifeFeeName);
		main.smsFail("Mode_B" + Main.reLifeFeeName, 0);
		main.smsCancel("Mode_B" + Main.reLifeFeeName, 0);
		// Mode_C and Mode_A together should add 25, and the failed and cancelled calls nothing,
		// giving 10 + 25 = 35.
		assertEquals(35, GameData.gem);
		// Zeroed so that only the saved value can bring 35 back, proving that the callbacks saved.
		GameData.gem = 0;
		new GameData().loadGame();
		assertEquals(35, GameData.gem);
	}

	@Test
	public void libraryBlursSortsAddsAndTransforms() {
		Bitmap source = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
		source.eraseColor(Color.BLACK);
		source.setPixel(2, 2, Color.WHITE);
		source.setPixel(0, 2, Color.WHITE);
		Bitmap copy = Library.SetBlur(source, 0);
		assertNotSame(source, copy);
		assertEquals(Color.WHITE, copy.getPixel(2, 2));
		Bitmap blurred = Library.SetBlur(source, 1);
		// 255 / 4 truncates to 63 above the white pixel, which itself turns black.
		assertEquals(Color.rgb(63, 63, 63), blurred.getPixel(2, 1));
		// The second-to-last row is blurred too, and a row's end takes nothing from the next row.
		assertEquals(Color.rgb(63, 63, 63), blurred.getPixel(2, 3));
		assertEquals(Color.BLACK, blurred.getPixel(4, 1));
		assertEquals(Color.BLACK, blurred.getPixel(2, 2));

		ObjectEvent first = new ObjectEvent(0, 3);
		ObjectEvent[] events = {first, new ObjectEvent(0, 1), new ObjectEvent(0, 2)};
		Library.quick_sort(events, 0, 2);
		assertEquals(1, events[0].f_sortkeyword, 0);
		assertEquals(2, events[1].f_sortkeyword, 0);
		assertEquals(3, events[2].f_sortkeyword, 0);
		// Key 3 ends in the last slot, yet that slot should not hold first: the sort must not just
		// reorder references.
		assertNotSame(first, events[2]);

		short[] values = {4, 7};
		// 7 is already present, so the same array should come back; 9 is new and should come back
		// appended in another array.
		assertSame(values, Library.addshortarray(values, (short)7));
		assertArrayEquals(new short[] {4, 7, 9}, Library.addshortarray(values, (short)9));

		float[] point = Library.transformcoordinate(10, 20, 5, 90);
		// Moving (10, 20) by 5 at 90 degrees adds 5·cos 90 = 0 to x and 5·sin 90 = 5 to y, giving
		// (10, 25) within rounding.
		assertEquals(10, point[0], 1e-4);
		assertEquals(25, point[1], 1e-4);
	}

	@Test
	public void rulesAtTheEdges() {
		ObjectEvent event = new ObjectEvent(0, 0);
		event.setState((byte)23);
		// Once state 23 is set, a later setState(1) should be ignored.
		event.setState((byte)1);
		assertEquals(23, event.getState());

		// The box's edges count as inside: both corners hit, while one pixel right of the box or
		// above it misses.
		assertTrue(Library.CollisionTest(10, 20, 10, 20, 30, 40));
		assertTrue(Library.CollisionTest(30, 40, 10, 20, 30, 40));
		assertFalse(Library.CollisionTest(31, 40, 10, 20, 30, 40));
		assertFalse(Library.CollisionTest(10, 19, 10, 20, 30, 40));

		// A null array should become a one-element array, yet an empty array should give null.
		assertArrayEquals(new short[] {5}, Library.addshortarray(null, (short)5));
		assertNull(Library.addshortarray(new short[0], (short)5));
	}
}
