// Stand-in for the socoGameEngine game engine: screen size, zoom and frame time.
package com.socoGameEngine;

public class GameConfig {
	public static float f_zoom = 1;
	public static int GameScreen_Width;
	public static int GameScreen_Height;
	public static boolean b_showMemory;
	public static boolean b_PngRead;

	public static int getSleepTime() { return 40; }
}
