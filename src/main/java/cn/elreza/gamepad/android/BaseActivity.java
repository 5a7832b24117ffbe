/*
 * Sends each generic motion and key event that reaches this activity through the GamePadManager
 * singleton before normal Activity dispatch, and ties the manager to the activity's lifecycle.
 * onCreate configures the manager and binds it to the application. onResume points the manager at
 * this activity, sets mode 1 and registers playerListener, and onPause sets mode 0 and unregisters
 * it, so player callbacks arrive only between the two.
 */
package cn.elreza.gamepad.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.ConfigBuilder;
import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.OnPlayerListener;
import cn.elreza.gamepad.utils.InputDeviceUtils;

public class BaseActivity extends Activity {
	/**
	 * One instance per activity, so the listener removed in onPause is the same one that onResume
	 * registered.
	 */
	final OnPlayerListener playerListener = new PlayerEventListener(this);

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#dispatchGenericMotionEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		MotionEvent me = GamePadManager.getInstance().dispatchGenericMotionEvent(event);
		// Events that fail this check after the manager has processed them are consumed by
		// returning true, so views never receive them.
		if (!InputDeviceUtils.isValueMotionEvent(me)) {
			return true;
		}

		return super.dispatchGenericMotionEvent(me);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#dispatchKeyEvent(android.view.KeyEvent)
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		event = GamePadManager.getInstance().dispatchKeyEvent(event);

		if (!InputDeviceUtils.isValueKeyEvent(event)) {
			return true;
		}

		return super.dispatchKeyEvent(event);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			ConfigBuilder builder = new ConfigBuilder();
			builder.configVirtualGamePadExtand()
					// disable debug info
					.configLog(false);
			// Runs before config and before the no-argument getInstance calls in this class; any
			// exception during setup is printed, and the activity still starts.
			GamePadManager.getInstance(getApplication());
			GamePadManager.config(builder);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {
		super.onPause();
		GamePadManager.getInstance().setMode(0);
		GamePadManager.getInstance().unregistOnPlayerListener(this.playerListener);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		GamePadManager.getInstance().switchContext(this);

		GamePadManager.getInstance().setMode(1);
		GamePadManager.getInstance().registOnPlayerListener(this.playerListener);
	}

}
