/* Stand-in for the channel's sign-in and payment SDK: a local guest account, and no billing. */
package com.taldalia.game.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.util.Log;

import com.taldalia.game.config.AppConfig;
import com.taldalia.game.pay.SjyxPaymentInfo;
import com.taldalia.game.user.LoginInfo;

import java.util.HashMap;
import java.util.UUID;

public class Syyx {
	private static final String TAG = "Syyx";
	private static UserApiListenerInfo userListener;

	public static void initInterface(Activity activity, Application application, boolean landscape, InitListener listener) {
		listener.Success("init");
	}

	public static void setUserListener(UserApiListenerInfo listener) {
		userListener = listener;
	}

	public static void onPause(Activity activity) { Log.d(TAG, "onPause"); }
	public static void onResume(Activity activity) { Log.d(TAG, "onResume"); }
	public static void onstop(Activity activity) { Log.d(TAG, "onstop"); }
	public static void onRestart(Activity activity) { Log.d(TAG, "onRestart"); }
	public static void onDestroy(Activity activity) { Log.d(TAG, "onDestroy"); }

	public static void login(Activity activity, LoginInfo info, ApiListenerInfo listener) {
		if (AppConfig.Account_id == null) {
			AppConfig.Account_id = UUID.randomUUID().toString().substring(0, 8);
			RegisterMessage register = new RegisterMessage();
			register.result = "success";
			register.registerMethod = "guest";
			listener.onRegistSucces(register);
		}
		LoginMessageInfo message = new LoginMessageInfo();
		message.result = "success";
		message.message = "guest login";
		message.userName = "guest_" + AppConfig.Account_id;
		message.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		message.token = UUID.randomUUID().toString();
		Log.d(TAG, "login " + message.userName + " " + message.timestamp + " " + message.token);
		listener.onSuccess(message);
	}

	public static void setExtData(Activity activity, HashMap<String, Object> data, int code) {
		Log.d(TAG, "setExtData " + code + " " + data);
	}

	public static void payment(Activity activity, SjyxPaymentInfo info, ApiListenerInfo listener) {
		Log.d(TAG, "payment " + info + " unpaid");
	}

	public static void exit(Activity activity, ExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> listener.ExitSuccess("exit"))
				.setNegativeButton("Cancel", (dialog, which) -> listener.fail("cancel")).show();
	}

	public static void DisplayRealNameWindow(Activity activity, RealNameListener listener) {
		if (AppConfig.Account_id != null) {
			listener.Success(AppConfig.Account_id);
		} else {
			listener.fail("not signed in");
		}
	}
}
