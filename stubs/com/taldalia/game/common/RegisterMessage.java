/* Stand-in for the channel SDK's registration result, filled by Syyx. */
package com.taldalia.game.common;

public class RegisterMessage {
	String result, registerMethod;

	public String getResult() { return result; }
	public String getRegisterMethod() { return registerMethod; }
}
