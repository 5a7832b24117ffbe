/*
 * Key handler for the VsListPreference dialog that swallows repeated identical key events, lets
 * D-pad down leave the last row, and turns Enter or D-pad center into a click on the focused row's
 * radio button. It reads and writes lastAction, lastKeyCode and selectedIndex on the preference,
 * state it shares with the item-selected listener.
 */
package cn.elreza.emulator.view;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

final class VsKeyListener implements DialogInterface.OnKeyListener {
    final VsListPreference preference;
    
    VsKeyListener(VsListPreference listPreference) {
        preference = listPreference;
    }
    
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyevent) {
        int keyAction = keyevent.getAction();
        // A repeat means the same action and the same key as the last event, so down then up is
        // not a repeat, but two downs of one key are; the second is consumed unless it is the
        // start button.
        if(keyAction == preference.lastAction && keyCode == preference.lastKeyCode) {
            // Swallow a repeated identical key event, except for the start button
            if(keyCode != KeyEvent.KEYCODE_BUTTON_START) {
                preference.lastAction = keyAction;
                preference.lastKeyCode = keyCode;
                return true;
            }
        } else {
            preference.lastAction = keyAction;
            preference.lastKeyCode = keyCode;
        }
        // With 5 entries the last row is index 4; pressing down there sets selectedIndex to -1 and
        // leaves the key to the dialog, so Enter clicks nothing until a row is selected again.
        if(keyevent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && preference.selectedIndex == -1 + preference.adapter.getCount()) {
            preference.selectedIndex = -1;
            return false;
        }
        // && binds tighter than ||, so Enter acts only on ACTION_DOWN while D-pad center acts on
        // any action, both only when a row is selected.
        if((keyevent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) && preference.selectedIndex != -1) {
            Object item = preference.adapter.getItem(preference.selectedIndex);
            if(item != null) {
                View view = (View)item;
                view.performClick();
            }
        }
        return false;
    }
}
