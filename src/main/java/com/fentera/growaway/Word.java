/*
 * A plain holder of a letter's position, rest height, state and vertical speed.
 */
package com.fentera.growaway;

//跳动的字母
public class Word {
	int x;
	int y;
	int inity;
	int state;
	// Negative, so that a letter jumps up first and falls back to inity.
	int initspeed = -16;
	int speed = initspeed;
}
