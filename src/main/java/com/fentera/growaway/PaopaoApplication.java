/*
 * An Application subclass with no code of its own beyond one static switch.
 */
package com.fentera.growaway;

import android.app.Application;

public class PaopaoApplication extends Application {
	// A first start shows the disclaimer when this is set.
	public static boolean isplayplus = true;
}
