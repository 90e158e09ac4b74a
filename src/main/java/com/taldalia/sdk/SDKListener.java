/*
 * Its single callback is reached through TaldaLiaSDK.onLoginResult; the test parses the result as
 * JSON.
 */
package com.taldalia.sdk;

/** Implemented by the game to receive the login result. */
public interface SDKListener {
	void onLoginResult(String result);
}
