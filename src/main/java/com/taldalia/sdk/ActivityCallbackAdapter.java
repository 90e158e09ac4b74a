/*
 * Base lifecycle hooks with empty bodies: the launcher calls the installed instance after each
 * super call. There is no onCreate or onStart hook, so those two events are never handed on.
 */
package com.taldalia.sdk;

import android.content.Intent;

/** Lifecycle hooks that the launcher activity hands on; each does nothing until overridden. */
public class ActivityCallbackAdapter {
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
	public void onStop() {}
	public void onResume() {}
	public void onRestart() {}
	public void onPause() {}
	public void onNewIntent(Intent intent) {}
	public void onDestroy() {}
}
