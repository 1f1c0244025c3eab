/*
 * A plain holder of a position, an angle and a width, with no methods.
 */
package com.fentera.growaway;

//旋转的光线
public class ShinEffect {
	int x;
	int y;
	int angle;
	int w;
}
