/*
 * The entry activity. On create it registers itself as the SDK context and starts the official
 * SDK. It then forwards each later lifecycle event, activity result and new intent to whatever
 * adapter TaldaLiaSDK holds at that moment. Each override calls super first, as Android requires,
 * before forwarding.
 */
package com.torvovo.sy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taldalia.sdk.ActivityCallbackAdapter;
import com.taldalia.sdk.SDKParams;
import com.taldalia.sdk.TaldaLiaOfficialSDK;
import com.taldalia.sdk.TaldaLiaSDK;

/** The launcher: starts the channel SDK and hands each lifecycle call on to its adapter. */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The context is set before initSDK, so getContext and getApplication already return this
		// activity while init runs.
		TaldaLiaSDK.getInstance().setContext(this);
		TaldaLiaOfficialSDK.getInstance().initSDK(new SDKParams());
	}

	/**
	 * Looked up on every event rather than cached, so an adapter installed or replaced after
	 * onCreate takes effect at the next event.
	 */
	private static ActivityCallbackAdapter callback() {
		return TaldaLiaSDK.getInstance().getActivityCallback();
	}

	@Override
	protected void onPause() {
		super.onPause();
		callback().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		callback().onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		callback().onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		callback().onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		callback().onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		callback().onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		callback().onActivityResult(requestCode, resultCode, data);
	}
}
