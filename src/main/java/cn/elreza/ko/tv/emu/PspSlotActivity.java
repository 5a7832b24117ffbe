/*
 * Save slot screen for PSP; it keeps all of SlotBaseActivity's behavior and passes key events to
 * it unchanged.
 */
package cn.elreza.ko.tv.emu;

import android.view.KeyEvent;

import cn.elreza.ko.log.Logger;

public class PspSlotActivity extends SlotBaseActivity {

	/**
	 * LOG
	 */
	private static final Logger LOG7 = Logger.getLogger(PspSlotActivity.class);

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}
}
