/*
 * Adds nothing itself; it inherits all behaviour from com.game.core.WXEntryActivity under this
 * package.
 */
package com.torvovo.sy.wxapi;

public class WXEntryActivity extends com.game.core.WXEntryActivity {

}
