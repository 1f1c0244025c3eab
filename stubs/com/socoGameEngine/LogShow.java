// Stand-in for the socoGameEngine game engine: its log switch.
package com.socoGameEngine;

public class LogShow {
	public static boolean SHOWLOG;
}
