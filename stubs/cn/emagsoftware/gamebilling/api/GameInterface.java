// Stand-in for the operator's billing SDK: it sets nothing up and never answers a purchase as paid.
package cn.emagsoftware.gamebilling.api;

import android.app.Activity;

public class GameInterface {
	public static void initializeApp(Activity activity, String gameName, String company, String phone) {
	}
}
