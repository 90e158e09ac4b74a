/* Stand-in for the channel SDK's logger. */
package com.taldalia.game.utils;

import android.util.Log;

public class SYLog {
	public static void d(String msg) { Log.d("SYLog", msg); }
}
