// Stand-in for the socoGameEngine game engine: the transition that runs while modules switch.
package com.socoGameEngine;

public abstract class Loading extends Module {
	public byte B_state;
	/** The progress, 0 to 100, that the engine sets. */
	public int Time;

	public abstract byte getLoadingState();
	public abstract byte release();
}
