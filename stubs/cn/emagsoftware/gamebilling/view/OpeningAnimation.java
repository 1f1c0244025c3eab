// Stand-in for the operator's billing SDK: the music switch of its opening screen.
package cn.emagsoftware.gamebilling.view;

public class OpeningAnimation {
	public static boolean sIsMusicOn = true;
}
