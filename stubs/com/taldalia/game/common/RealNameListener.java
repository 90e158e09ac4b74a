/* Stand-in for the channel SDK's realname callback. */
package com.taldalia.game.common;

public interface RealNameListener {
	void Success(String s);
	void fail(String s);
}
