/*
 * Gives a static entry point for numbered messages whose body does nothing.
 */
package com.fentera.growaway;

public class GameHandler {
	// No message is defined yet.
	public static void receiveMessage(int id) {
	}
}
