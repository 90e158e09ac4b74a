/* Stand-in for the channel SDK's init callback. */
package com.taldalia.game.common;

public interface InitListener {
	void Success(String s);
	void fail(String s);
}
