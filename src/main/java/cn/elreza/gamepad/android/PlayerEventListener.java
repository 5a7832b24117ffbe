/*
 * BaseActivity registers these player callbacks with GamePadManager while it is resumed. Each
 * callback only builds a message string from the player's id, and the key and motion callbacks
 * return false.
 */
package cn.elreza.gamepad.android;

import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.OnPlayerListener;
import cn.elreza.gamepad.bean.Player;

final class PlayerEventListener implements OnPlayerListener {
	final BaseActivity activity;

	PlayerEventListener(BaseActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see cn.elreza.gamepad.OnPlayerListener#OnPlayerEnter(cn.elreza.gamepad.bean.Player)
	 */
	@Override
	public final void OnPlayerEnter(Player player) {
		// player must not be null, because getId is called on it first.
		String message = "OnPlayerEnter(Player player)"+player.getId();
	}

	/* (non-Javadoc)
	 * @see cn.elreza.gamepad.OnPlayerListener#OnPlayerExit(cn.elreza.gamepad.bean.Player)
	 */
	@Override
	public final void OnPlayerExit(Player player) {
		String message = "OnPlayerExit(Player player)"+player.getId();
	}

	/* (non-Javadoc)
	 * @see cn.elreza.gamepad.OnPlayerListener#onPlayerKeyEvent(cn.elreza.gamepad.bean.Player, android.view.KeyEvent)
	 */
	@Override
	public final boolean onPlayerKeyEvent(Player player, KeyEvent event) {
		String message = "onPlayerKeyEvent(Player player)"+player.getId();
		// The event itself is not read, so returning false is this callback's only effect.
		return false;
	}

	/* (non-Javadoc)
	 * @see cn.elreza.gamepad.OnPlayerListener#onPlayerMotionEvent(cn.elreza.gamepad.bean.Player, android.view.MotionEvent)
	 */
	@Override
	public final boolean onPlayerMotionEvent(Player player, MotionEvent event) {
		String message = "onPlayerMotionEvent(Player player)"+player.getId();
		return false;
	}
}
