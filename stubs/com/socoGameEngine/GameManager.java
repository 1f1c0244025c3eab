// Stand-in for the socoGameEngine game engine: the game view, its frame loop and the switching of
// modules through the loading.
package com.socoGameEngine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

public class GameManager extends View {
	static GameManager view;
	static MainActivity activity;
	static Handler handler;
	static Bitmap screen;
	static Paint screenPaint = new Paint();
	static Loading loading;
	static boolean loadingRuns;
	static byte loadState;
	static Module runModule;
	static Module subModule;
	static Module forbiddenModule;
	/** The module that the running loading brings in, and whether it becomes the sub module. */
	static Module incoming;
	static boolean incomingIsSub;

	GameManager(Context context) {
		super(context);
	}

	static void init(MainActivity mainActivity, Loading mainLoading) {
		activity = mainActivity;
		loading = mainLoading;
		view = new GameManager(mainActivity);
		handler = new Handler(Looper.getMainLooper());
		screen = Bitmap.createBitmap(GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, Bitmap.Config.ARGB_8888);
		loadingRuns = false;
		loadState = 0;
		runModule = subModule = forbiddenModule = incoming = null;
	}

	public static View getGameManager() {
		return view;
	}

	public static void setAnti(boolean anti) {
		screenPaint.setAntiAlias(anti);
		screenPaint.setFilterBitmap(anti);
	}

	static final Runnable frameTask = new Runnable() {
		public void run() {
			frame();
			handler.postDelayed(this, GameConfig.getSleepTime());
		}
	};

	static void startLoop() {
		handler.removeCallbacks(frameTask);
		handler.postDelayed(frameTask, GameConfig.getSleepTime());
	}

	static void stopLoop() {
		handler.removeCallbacks(frameTask);
	}

	/** The module that shows under a pause screen: the sub module while there is one. */
	static Module shown() {
		return subModule != null ? subModule : runModule;
	}

	/** The module that gets the input: the loading while one runs. */
	public static Module topModule() {
		if (loadingRuns) {
			return loading;
		}
		return forbiddenModule != null ? forbiddenModule : shown();
	}

	static void frame() {
		activity.run();
		if (loadingRuns) {
			loading.run();
			if (loading.B_state >= 2 && incoming != null) {
				bringIn();
			}
			if (loading.B_state >= 4) {
				loadingRuns = false;
				loadState = loading.release();
				GameMedia.resumeMusic();
			}
		} else if (topModule() != null) {
			topModule().run();
		}
		Canvas canvas = new Canvas(screen);
		// In state 1 of a loading the last frame stays under it; from state 3 on the new module shows.
		if (!loadingRuns || loading.B_state >= 3) {
			if (shown() != null) {
				shown().paint(canvas);
			}
			if (forbiddenModule != null) {
				forbiddenModule.paint(canvas);
			}
		}
		if (loadingRuns) {
			loading.paint(canvas);
		}
		view.invalidate();
	}

	static void bringIn() {
		if (subModule != null) {
			subModule.Release();
		}
		subModule = null;
		if (incomingIsSub) {
			subModule = incoming;
		} else {
			if (runModule != null) {
				runModule.Release();
			}
			runModule = incoming;
		}
		incoming.initialize();
		incoming = null;
		loading.Time = 100;
	}

	static void startLoading(Module module, boolean isSub) {
		incoming = module;
		incomingIsSub = isSub;
		loading.initialize();
		loadingRuns = true;
	}

	/** Through the loading, module becomes the run module. */
	public static void ResetToRunModule(Module module) {
		startLoading(module, false);
	}

	/** Through the loading, module shows instead of the run module; null drops the sub module at once. */
	public static void ChangeModule(Module module) {
		if (module != null) {
			startLoading(module, true);
		} else if (subModule != null) {
			subModule.Release();
			subModule = null;
		}
	}

	/** Shows module over the current one, which no longer runs nor gets input; null lifts it. */
	public static void forbidModule(Module module) {
		if (module != null) {
			module.initialize();
		} else if (forbiddenModule != null) {
			forbiddenModule.Release();
		}
		forbiddenModule = module;
	}

	public static byte getLoadState() {
		return loadingRuns ? loading.getLoadingState() : loadState;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(screen, 0, 0, screenPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (topModule() != null) {
			topModule().onTouchEvent(event);
		}
		return true;
	}
}
