/* Stand-in for the channel SDK's sign-in and payment callback; each method does nothing. */
package com.taldalia.game.common;

public class ApiListenerInfo {
	public void onSuccess(Object obj) {}
	public void onRegistFail(String obj) {}
	public void onRegistSucces(Object obj) {}
}
