/* Stand-in for the channel SDK's shared state. */
package com.taldalia.game.config;

public class AppConfig {
	public static String Account_id;
	public static int IsLogin, IfService;
}
