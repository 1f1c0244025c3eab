/*
 * Holds the screen size, zoom factors, language and start-up switches as static fields that other
 * classes read and set.
 */
package com.fentera.growaway;

public class GameSetting {
	public static String Language;
	public static int GameScreenWidth;
	public static int GameScreenHeight;
	public static float f_zoomx;
	public static float f_zoomy;
	// Main.start loads the save and opens the first screen only when this is set.
	public static boolean b_logo = true;
	public static boolean eaAbout = false;
	// Top and bottom colours of the gradient background.
	public static int[][] selectBgColor = {{0xFF7EC8F0, 0xFFFDF2C4}};
}
