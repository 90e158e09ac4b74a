/*
 * A process-wide singleton that shares the launcher activity, the game's login listener and the
 * lifecycle adapter. MainActivity stores the context before anything else runs, and the game
 * supplies the listener. Login results reach that listener through onLoginResult.
 */
package com.taldalia.sdk;

import android.app.Activity;
import android.app.Application;

/** The SDK's core: holds the game's activity, its listener and the lifecycle adapter. */
public class TaldaLiaSDK {

	private static TaldaLiaSDK instance;
	private Activity context;
	private SDKListener listener;
	/**
	 * Starts as the no-op base adapter, so MainActivity's forwarding works before any adapter is
	 * installed.
	 */
	private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

	private TaldaLiaSDK() {
	}

	/**
	 * Created lazily on the first call, with no locking.
	 */
	public static TaldaLiaSDK getInstance() {
		if (instance == null) {
			instance = new TaldaLiaSDK();
		}
		return instance;
	}

	public void setContext(Activity context) {
		this.context = context;
	}

	public Activity getContext() {
		return context;
	}

	/**
	 * Needs setContext first; before that, context is null.
	 */
	public Application getApplication() {
		return context.getApplication();
	}

	public String getSDKVersionCode() {
		return "1.0.0";
	}

	public void setSDKListener(SDKListener listener) {
		this.listener = listener;
	}

	/**
	 * setSDKListener must come first, because the listener is used here without a null check.
	 */
	public void onLoginResult(String result) {
		listener.onLoginResult(result);
	}

	public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
		this.activityCallback = activityCallback;
	}

	public ActivityCallbackAdapter getActivityCallback() {
		return activityCallback;
	}
}
