// Stand-in for the audio library: the second mute flag that Main sets.
package audio;

public class Audio {
	public static boolean mute;
}
