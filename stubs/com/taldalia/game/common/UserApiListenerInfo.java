/* Stand-in for the channel SDK's account callback; it does nothing. */
package com.taldalia.game.common;

public class UserApiListenerInfo {
	public void onLogout(Object obj) {}
}
