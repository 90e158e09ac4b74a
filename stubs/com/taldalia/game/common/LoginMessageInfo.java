/* Stand-in for the channel SDK's sign-in result, filled by Syyx. */
package com.taldalia.game.common;

public class LoginMessageInfo {
	String result, message, userName, timestamp, token;

	public String getResult() { return result; }
	public String getMessage() { return message; }
	public String getUserName() { return userName; }
	public String getTimestamp() { return timestamp; }
	public String getToken() { return token; }
}
