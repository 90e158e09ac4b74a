/*
 * Bridges the game's SDK calls for init, login, role data, payment, exit and the real-name check
 * to the Syyx SDK, passing it the activity held by TaldaLiaSDK. initSDK first runs parseSDKParams,
 * which either finishes an activity that was only brought to the front or registers an activity
 * callback that relays lifecycle events to Syyx. Only after that are Syyx initialised and its user
 * listener attached. The account id used by login, role data and payment is read from the shared
 * static AppConfig.Account_id, not from the login reply.
 */
package com.taldalia.sdk;

import android.content.Intent;
import android.util.Log;

import com.taldalia.game.common.ApiListenerInfo;
import com.taldalia.game.common.ExitListener;
import com.taldalia.game.common.InitListener;
import com.taldalia.game.common.LoginMessageInfo;
import com.taldalia.game.common.RealNameListener;
import com.taldalia.game.common.RegisterMessage;
import com.taldalia.game.common.Syyx;
import com.taldalia.game.common.UserApiListenerInfo;
import com.taldalia.game.config.AppConfig;
import com.taldalia.game.pay.SjyxPaymentInfo;
import com.taldalia.game.user.LoginInfo;
import com.taldalia.game.utils.SYLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry points all act on the activity from TaldaLiaSDK.getInstance().getContext(), so that
 * context must be set before any call here.
 */
public class TaldaLiaOfficialSDK {

	private static TaldaLiaOfficialSDK instance;
	public static String TAG = "TaldaLiaSDK_TaldaliaOffical";

	private TaldaLiaOfficialSDK() {
	}

	/** 单例模式 */
	public static TaldaLiaOfficialSDK getInstance() {
		if (instance == null) {
			instance = new TaldaLiaOfficialSDK();
		}
		return instance;
	}
	public boolean mRepeatCreate = false;

	/**
	 * The order matters: the lifecycle callback is registered before Syyx.initInterface runs.
	 */
	public void initSDK(SDKParams params) {
		Log.d(TAG, "SHIYUE\u9352\u6fc6\ue750\u9356\ufffd");
		parseSDKParams(params);
		initSDK();
	}

	private static void initSDK() {
		// Both init outcomes are only logged, so the caller gets no signal whether init worked.
		Syyx.initInterface(TaldaLiaSDK.getInstance().getContext(), TaldaLiaSDK.getInstance().getApplication(), false,
				new InitListener() {
					@Override
					public void Success(String s) {
						Log.d(TAG, "\u9352\u6fc6\ue750\u9356\u6828\u579a\u9354\ufffd" + s.toString());
					}
					@Override
					public void fail(String s) {
						Log.d(TAG, "\u9352\u6fc6\ue750\u9356\u6827\u3051\u7490\ufffd" + s.toString());
					}
				});
		// The logout handler only calls the base class, so a logout from the Syyx side triggers no
		// game-side action here.
		Syyx.setUserListener(new UserApiListenerInfo() {
			@Override
			public void onLogout(Object obj) {
				super.onLogout(obj);
			}
		});
	}
	private static void parseSDKParams(SDKParams params) {
		// These flags come from the intent that started the current activity.
		int flags = TaldaLiaSDK.getInstance().getContext().getIntent().getFlags();
		if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			// In this branch the activity is finished and no callback is registered, so Syyx gets
			// no lifecycle events from it.
			TaldaLiaSDK.getInstance().getContext().finish();
		}else {
			TaldaLiaOfficialSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
				@Override
				public void onActivityResult(int requestCode, int resultCode,Intent data) {
				}
				@Override
				public void onStop() {
					super.onStop();
					Syyx.onstop(TaldaLiaSDK.getInstance().getContext());
				}
				@Override
				public void onResume() {
					super.onResume();
					Syyx.onResume(TaldaLiaSDK.getInstance().getContext());
				}
				@Override
				public void onRestart() {
					super.onRestart();
					Syyx.onRestart(TaldaLiaSDK.getInstance().getContext());
				}

				@Override
				public void onPause() {
					super.onPause();
					Syyx.onPause(TaldaLiaSDK.getInstance().getContext());
				}

				@Override
				public void onNewIntent(Intent intent) {
					super.onNewIntent(intent);
				}

				@Override
				public void onDestroy() {
					super.onDestroy();
					Syyx.onDestroy(TaldaLiaSDK.getInstance().getContext());
				}
			});
		}
	}

	/**
	 * The adapter is handed to TaldaLiaSDK; this class keeps no reference to it.
	 */
	private void setActivityCallback(ActivityCallbackAdapter activityCallbackAdapter) {
		TaldaLiaSDK.getInstance().setActivityCallback(activityCallbackAdapter);
	}


	// 登录
	public static void login() {
		Log.d(TAG, "SHIYUE\u9427\u8bf2\u7d8d");
		LoginInfo loginInfo = new LoginInfo();
		// The login UI is always requested in portrait orientation.
		loginInfo.setOritation("portrait");
		// 调用Syyx的login方法
		Syyx.login(TaldaLiaSDK.getInstance().getContext(), loginInfo, new ApiListenerInfo() {
			@Override
			public void onSuccess(Object obj) {
				// A null result is ignored, so onLoginResult is not called and the game sees no
				// login.
				if (obj != null) {
					LoginMessageInfo loginMessage = (LoginMessageInfo) obj;
					String result = loginMessage.getResult();
					String msg = loginMessage.getMessage();
					// 获取用户名
					String username = loginMessage.getUserName();
					// 获取用户id
					String accountid = AppConfig.Account_id;
					String timeStamp = loginMessage.getTimestamp();
					String token = loginMessage.getToken();
					Log.i("\u9427\u8bf2\u7d8d\u93b4\u612c\u59db",
							result + "|msg:" + msg + "|username:" + username + "|uid:" + accountid + "|timeStamp:" + timeStamp);

					// 可获取sdk版本号
					String sdkVersion = TaldaLiaSDK.getInstance().getSDKVersionCode();
					Log.d(TAG, "shiyue_s sdk\u9417\u581f\u6e70\u9359\ufffd" + sdkVersion);

					// An example result is {"account":…,"ts":…,"tick":…,"account_name":…}. A null
					// value drops its key, because JSONObject.put with null removes the mapping.
					// If a put throws, the fields already added are still sent.
					JSONObject paramsObject = new JSONObject();
					try {
						paramsObject.put("account", accountid);
						paramsObject.put("ts", timeStamp);
						paramsObject.put("tick", token);
						paramsObject.put("account_name", username);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					TaldaLiaSDK.getInstance().onLoginResult(paramsObject.toString());
				}
			}
			@Override
			public void onRegistFail(String obj) {
				Log.d(TAG, "onRegistFail  obj= " + obj);
				super.onRegistFail(obj);
			}
			@Override
			public void onRegistSucces(Object obj) {
				// This expects obj to be a RegisterMessage; any other type throws
				// ClassCastException.
				RegisterMessage regist = (RegisterMessage) obj;
				Log.d(TAG,
						"onRegistSucces  result = " + regist.getResult() + " method = " + regist.getRegisterMethod());
				super.onRegistSucces(obj);
			}
		});
	}


	public static void switchLgoin() {
		// Only logs; no account switch happens.
		Log.d(TAG, "\u9352\u56e8\u5d32\u7490\ufe40\u5f7f\u93ba\u30e5\u5f5b\u5a0c\u2103\u5e34");
	}

	public static void logout() {
		// The process is killed only when ExitSuccess receives exactly "exit". Unlike exit(), this
		// does not reset the AppConfig flags, and a failure leaves the app running.
		Syyx.exit(TaldaLiaSDK.getInstance().getContext(), new ExitListener() {
			@Override
			public void fail(String s) {
			}
			@Override
			public void ExitSuccess(String s) {
				if ("exit".equals(s)) {
					System.exit(0);
				}
			}
		});
	}

	public static void showUserCenter() {
	}

	public static void submitGameData(UserExtraData extraData) {
        HashMap<String, Object> roleMap = new HashMap<>();
        roleMap.put("role_name", extraData.getRoleName());
        roleMap.put("role_id", extraData.getRoleID());
        roleMap.put("account", AppConfig.Account_id);
        roleMap.put("role_level", extraData.getRoleLevel());
        roleMap.put("srv_id", extraData.getServerID());
        roleMap.put("srv_name", extraData.getServerName());
        Log.d("TaldaLiaSDK_taldalia", "taldalia_s submitExtraData====" + extraData.getDataType());

        // The data type maps to a Syyx code: 2 to 301, 3 to 302, 4 to 303. For example, type 3
        // sends roleMap with 302. Any other type, such as 1 or 5, is logged and not sent.
        switch (extraData.getDataType()) {
            case 2:
                Syyx.setExtData(TaldaLiaSDK.getInstance().getContext(), roleMap, 301);
                break;
            case 3:
                Syyx.setExtData(TaldaLiaSDK.getInstance().getContext(), roleMap, 302);
                break;
            case 4:
                Syyx.setExtData(TaldaLiaSDK.getInstance().getContext(), roleMap, 303);
                break;
            default:
                Log.d(TAG, "\u6d93\u5a43\u59e4\u93b5\u64b3\u5d43");
                break;
        }
	}

	public static void pay(PayParams payParams) {
		Log.d(TAG, "shiyue_s \u93c0\ue219\u7caf\u93ba\u30e5\u5f5b");
		SjyxPaymentInfo paymentInfo = new SjyxPaymentInfo();
		// This JSON is built only for the log line below. Syyx receives the raw order id as extra
		// info.
		JSONObject obj = new JSONObject();
		try {
			obj.put("order_id", payParams.getOrderID());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String orderid = payParams.getOrderID();

		SYLog.d("orderid ={\"order_id\":" + orderid + "}");
		SYLog.d("json =" + obj.toString());
		paymentInfo.setExtraInfo(payParams.getOrderID());
		paymentInfo.setServerId(payParams.getServerId());
		// The price is converted to a string by concatenation, so 6 becomes "6".
		paymentInfo.setAmount("" + payParams.getPrice());
		paymentInfo.setSubject(payParams.getProductDesc());
		// The notify URL is taken from the extension field of payParams.
		paymentInfo.setNotifyUrl(payParams.getExtension());
		paymentInfo.setProductId(payParams.getProductId());
		paymentInfo.setRoleid(payParams.getRoleId());
		paymentInfo.setAccountId(AppConfig.Account_id);
		// 调用Syyx的payment方法
		Syyx.payment(TaldaLiaSDK.getInstance().getContext(), paymentInfo, new ApiListenerInfo() {
			@Override
			public void onSuccess(Object obj) {
				if (obj != null) {
					Log.i(TAG, "\u93c0\ue219\u7caf\u93b4\u612c\u59db" + obj.toString());
				}
			}
		});
	}

	public static void exit() {
		Syyx.exit(TaldaLiaSDK.getInstance().getContext(), new ExitListener() {
			@Override
			public void fail(String s) {
			}
			@Override
			public void ExitSuccess(String s) {
				if ("exit".equals(s)) {
					// Both flags are set to 3 only on the "exit" path, just before the process
					// ends.
					AppConfig.IsLogin = 3;
					AppConfig.IfService = 3;
					System.exit(0);
				}
			}
		});
	}
	
	//实名认证
	public static void realName(){
    		// Both outcomes of the real-name window are only logged.
    		Syyx.DisplayRealNameWindow(TaldaLiaSDK.getInstance().getContext(), new RealNameListener() {
			@Override
			public void Success(String s) {
				Log.d(TAG, "\u7039\u70b2\u6095\u7481\u3088\u7609\u93b4\u612c\u59db= " + s);
			}
			@Override
			public void fail(String s) {
				Log.d(TAG, "\u7039\u70b2\u6095\u7481\u3088\u7609\u6fb6\u8fab\u89e6= " + s);
			}
		});
    }

}
