/*
 * Lists gamepad keys (directions, face and shoulder buttons, select, start) and system keys
 * (centre, back, menu) in two private static lists that are filled once when the class loads. Only
 * isDpadKey is public, and it checks a key by comparing it directly with the four directions.
 */
package cn.elreza.ko.resource;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class KeyCodes {
	private static List<Integer> keyCodes = new ArrayList<Integer>();
	private static List<Integer> systemKeyCodes = new ArrayList<Integer>();
	static{
		keyCodes.add(KeyEvent.KEYCODE_DPAD_UP);
		keyCodes.add(KeyEvent.KEYCODE_DPAD_DOWN);
		keyCodes.add(KeyEvent.KEYCODE_DPAD_LEFT);
		keyCodes.add(KeyEvent.KEYCODE_DPAD_RIGHT);
		keyCodes.add(KeyEvent.KEYCODE_BUTTON_A);
		keyCodes.add(KeyEvent.KEYCODE_BUTTON_B);
		keyCodes.add(KeyEvent.KEYCODE_BUTTON_X);
		keyCodes.add(KeyEvent.KEYCODE_BUTTON_Y);
		keyCodes.add(KeyEvent.KEYCODE_BUTTON_L1);
		keyCodes.add(KeyEvent.KEYCODE_BUTTON_L2);
		keyCodes.add(KeyEvent.KEYCODE_BUTTON_R1);
		keyCodes.add(KeyEvent.KEYCODE_BUTTON_R2);
		keyCodes.add(KeyEvent.KEYCODE_BUTTON_SELECT);
		keyCodes.add(KeyEvent.KEYCODE_BUTTON_START);
		systemKeyCodes.add(KeyEvent.KEYCODE_DPAD_CENTER);//center的值
		systemKeyCodes.add(KeyEvent.KEYCODE_BACK);
		systemKeyCodes.add(KeyEvent.KEYCODE_MENU);
	}
	
	/**
	 * Returns false for KEYCODE_DPAD_CENTER, which is grouped with the system keys.
	 */
	public static boolean isDpadKey(int key) {
		return ( key == KeyEvent.KEYCODE_DPAD_LEFT || key == KeyEvent.KEYCODE_DPAD_RIGHT
				|| key == KeyEvent.KEYCODE_DPAD_UP || key == KeyEvent.KEYCODE_DPAD_DOWN );
	}

}
