/* Stand-in for the channel SDK's sign-in request. */
package com.taldalia.game.user;

public class LoginInfo {
	private String oritation;

	public void setOritation(String oritation) { this.oritation = oritation; }
}
