/* Stand-in for the game core's WeChat entry activity: with no WeChat here, it only closes. */
package com.game.core;

import android.app.Activity;
import android.os.Bundle;

public class WXEntryActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
