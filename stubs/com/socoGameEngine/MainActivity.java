// Stand-in for the socoGameEngine game engine: the activity that starts the game and hands on its
// life cycle and keys.
package com.socoGameEngine;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

public abstract class MainActivity extends Activity {
	/** True once the game is up, so that a later pause may show the pause screen. */
	public static boolean waibu;
	/** The context that pictures, sounds and the save data use. */
	public static Activity context;

	public abstract void start();
	public abstract void run();
	public abstract void Destory();
	public abstract boolean keyDown(int keyCode, KeyEvent event);
	public abstract boolean keyUp(int keyCode, KeyEvent event);
	public abstract boolean Pause();
	public abstract boolean Resume();
	public abstract void smsOK(String feeName);
	public abstract void smsFail(String feeName, int cpparam);
	public abstract void smsCancel(String feeName, int cpparam);
	public abstract void receiveMessage(int id);

	/** Scales the design size to the real screen and creates the game view. */
	public void initGame(Activity activity, Loading loading, int kind, int designWidth, int designHeight) {
		context = activity;
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		GameConfig.GameScreen_Width = metrics.widthPixels;
		GameConfig.GameScreen_Height = metrics.heightPixels;
		GameConfig.f_zoom = Math.min((float)metrics.widthPixels / designWidth, (float)metrics.heightPixels / designHeight);
		GameManager.init(this, loading);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Resume();
		waibu = true;
		GameManager.startLoop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Pause();
		GameManager.stopLoop();
	}

	@Override
	protected void onDestroy() {
		Destory();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Module top = GameManager.topModule();
		return top != null && top.onKeyDown(keyCode, event) || keyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		Module top = GameManager.topModule();
		return top != null && top.onKeyUp(keyCode, event) || keyUp(keyCode, event) || super.onKeyUp(keyCode, event);
	}
}
