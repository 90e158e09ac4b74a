/*
 * Robolectric tests that launch MainActivity and call TaldaLiaOfficialSDK against the stubbed
 * channel classes. They check outcomes mostly through the debug lines Syyx writes, read back by
 * logs(). The SDK singleton and AppConfig are static, so reset() restores them before each test.
 * The exit test swaps in a SecurityManager, so an attempted System.exit becomes an exception
 * instead of ending the JVM.
 */
package com.torvovo.sy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.taldalia.game.config.AppConfig;
import com.taldalia.sdk.*;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Before
	public void reset() {
		// Echoes log lines to standard output for reading failures; getLogsForTag captures them
		// either way.
		ShadowLog.stream = System.out;
		AppConfig.Account_id = null;
		AppConfig.IsLogin = AppConfig.IfService = 0;
		// Replaces any adapter that an earlier test's launch left on the singleton.
		TaldaLiaSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter());
		// A no-op listener, so a login in a test that ignores it never reaches a null listener.
		TaldaLiaSDK.getInstance().setSDKListener(json -> {});
	}

	/**
	 * Returns the messages logged under tag that begin with prefix, in logging order. An empty
	 * prefix keeps all of them; "on" keeps "onPause" and "onstop" but not "login ...".
	 */
	private static List<String> logs(String tag, String prefix) {
		List<String> found = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(prefix)) {
				found.add(item.msg);
			}
		}
		return found;
	}

	/**
	 * setup() drives create, start and resume, so initSDK has already run when the test calls the
	 * SDK.
	 */
	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startForwardsLifecycleUnlessBroughtToFront() {
		// A relaunch flagged as brought to front must finish during create and forward nothing
		// through its whole lifecycle, so no Syyx "on" line may appear.
		Intent front = new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, front).create();
		assertTrue(again.get().isFinishing());
		again.start().resume().pause().stop().destroy();
		assertEquals(0, logs("Syyx", "on").size());

		// A normal run logs nothing for create and start, so the list begins at onResume;
		// restart() adds onRestart, and the resume after it adds a second onResume.
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().restart().resume().pause().stop().destroy();
		assertEquals(Arrays.asList("onResume", "onPause", "onstop", "onRestart", "onResume", "onPause", "onstop", "onDestroy"),
				logs("Syyx", "on"));
	}

	@Test
	public void loginHandsChannelAccountToGame() throws Exception {
		// A one-slot array, because the lambda can only capture an effectively final local.
		final String[] result = new String[1];
		TaldaLiaSDK.getInstance().setSDKListener(json -> result[0] = json);
		launch();
		TaldaLiaOfficialSDK.login();
		// The JSON's account must be the id Syyx created. The Syyx login line carries userName,
		// timestamp and token, which must come back as account_name, ts and tick.
		JSONObject json = new JSONObject(result[0]);
		assertEquals(AppConfig.Account_id, json.getString("account"));
		assertEquals(Arrays.asList("login " + json.getString("account_name") + " " + json.getString("ts") + " " + json.getString("tick")),
				logs("Syyx", "login"));
	}

	@Test
	public void roleDataSendsTypesTwoToFourOnly() {
		launch();
		AppConfig.Account_id = "a1";
		UserExtraData data = new UserExtraData();
		data.setRoleName("hero");
		data.setRoleID("r1");
		data.setRoleLevel("9");
		data.setServerID("s1");
		data.setServerName("south");
		// Types 1 to 5 are all sent, but only 2, 3 and 4 may reach setExtData, as codes 301, 302
		// and 303.
		for (int type = 1; type <= 5; type++) {
			data.setDataType(type);
			TaldaLiaOfficialSDK.submitGameData(data);
		}
		// The leading space matches Syyx logging the code, a space, then the map. The key order is
		// whatever HashMap iteration gives for these six keys.
		String map = " {role_name=hero, srv_name=south, role_id=r1, role_level=9, srv_id=s1, account=a1}";
		assertEquals(Arrays.asList("setExtData 301" + map, "setExtData 302" + map, "setExtData 303" + map),
				logs("Syyx", "setExtData"));
	}

	@Test
	public void payHandsOrderToChannel() {
		launch();
		AppConfig.Account_id = "a1";
		PayParams order = new PayParams();
		order.setOrderID("o1");
		order.setServerId("s1");
		// The int 6 is expected as amount=6, and the account comes from AppConfig.Account_id
		// rather than from the order.
		order.setPrice(6);
		order.setProductDesc("gems");
		order.setExtension("http://localhost/notify");
		order.setProductId("p1");
		order.setRoleId("r1");
		TaldaLiaOfficialSDK.pay(order);
		assertEquals(Arrays.asList("payment extraInfo=o1 serverId=s1 amount=6 subject=gems notifyUrl=http://localhost/notify"
				+ " productId=p1 roleid=r1 accountId=a1 unpaid"), logs("Syyx", "payment"));
	}

	/**
	 * Clicks a button on the newest dialog, then runs pending main-thread work. Returns true only
	 * when that work called System.exit, which the installed manager turns into a
	 * SecurityException.
	 */
	private static boolean endsProcess(int button) {
		try {
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			return false;
		} catch (SecurityException e) {
			return true;
		}
	}

	@Test
	public void exitAndLogoutEndProcessOnlyOnConfirm() {
		launch();
		// Permits every permission check but throws on exit, so exit attempts become catchable.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException();
			}
		});
		try {
			TaldaLiaOfficialSDK.exit();
			// Cancelling exit or logout must leave the process running.
			assertFalse(endsProcess(DialogInterface.BUTTON_NEGATIVE));
			TaldaLiaOfficialSDK.logout();
			assertFalse(endsProcess(DialogInterface.BUTTON_NEGATIVE));
			TaldaLiaOfficialSDK.logout();
			assertTrue(endsProcess(DialogInterface.BUTTON_POSITIVE));
			// A confirmed logout ends the process with both flags still 0, as reset left them; a
			// confirmed exit then leaves both at 3.
			assertEquals(0, AppConfig.IsLogin + AppConfig.IfService);
			TaldaLiaOfficialSDK.exit();
			assertTrue(endsProcess(DialogInterface.BUTTON_POSITIVE));
			assertEquals(3, AppConfig.IsLogin);
			assertEquals(3, AppConfig.IfService);
		} finally {
			// Restored even when an assertion fails, so later tests are not left with exit
			// blocked.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void realNameCarriesSignedInAccount() {
		launch();
		// Login comes first so Account_id is set; the last line under the SDK's TAG must then end
		// with that id.
		TaldaLiaOfficialSDK.login();
		TaldaLiaOfficialSDK.realName();
		List<String> outcome = logs(TaldaLiaOfficialSDK.TAG, "");
		assertTrue(outcome.get(outcome.size() - 1).endsWith("= " + AppConfig.Account_id));
	}

	@Test
	public void weChatEntryFinishes() {
		// Expects this entry activity to finish during create when given this intent.
		Intent fromWeChat = new Intent().putExtra("_wxapi_command_type", 1);
		assertTrue(Robolectric.buildActivity(com.torvovo.sy.wxapi.WXEntryActivity.class, fromWeChat).create().get().isFinishing());
	}
}
