/*
 * Filters key events for the battle activity before the shared emulator key handling sees them. A
 * screen-size switch key is consumed and forwarded to the activity. While the result screen is up,
 * Back is swallowed, D-pad keys move focus inside a visible result view, and other keys are
 * dispatched to that view. In game mode 6 after a fight report, keys are returned as unhandled.
 * Everything else, and every event once the activity has been collected, goes to the superclass.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.KeyEvent;

import cn.elreza.emulator.arc.Emulator;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.resource.KeyCodes;
import cn.elreza.ko.tv.emu.EmuKeyEventHandler;
import cn.elreza.ko.tv.helper.FocusHelper;

import java.lang.ref.WeakReference;

final class BNetKeyEventHandler extends EmuKeyEventHandler {
    /**
     * Held weakly so this handler does not keep the activity from being garbage-collected; each
     * method checks the referent for null before using it.
     */
    private WeakReference<FbaBNetActivity> activityRef;

    public BNetKeyEventHandler(FbaBNetActivity emulatorActivity, GameItem game) {
        super(emulatorActivity, game);
        activityRef = new WeakReference<FbaBNetActivity>(emulatorActivity);
    }

    @Override
    public final boolean handleKOKeyEvent(KOKeyEvent keyEvent) {
        FbaBNetActivity emulatorActivity = activityRef.get();
        if (emulatorActivity != null) {
            // Checked first, so a switch key works even while the result screen is up and never
            // reaches the result view.
            if (isSwitchScreenSizeKey(keyEvent.keyCode, keyEvent.action)) {
                emulatorActivity.onSwitchScreenSizeEvent();
                return true;
            }

            if (emulatorActivity.isResultShown()) {
                if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                if (KeyCodes.isDpadKey(keyEvent.keyCode) && emulatorActivity.resultView.isShown()) {
                    FocusHelper.handleDpadKey(keyEvent.toKeyEvent(), emulatorActivity.resultView);
                } else {
                    emulatorActivity.resultView.dispatchKeyEvent(keyEvent.toKeyEvent());
                }
                return true;
            }
            // Returning false reports the key as unhandled without passing it on to the
            // superclass.
            if (Emulator.isFightReported() && emulatorActivity.gameMode == 6) {
                return false;
            }
        }

        return super.handleKOKeyEvent(keyEvent);
    }

    // Enter/center released, or R1 released while Select is held, switches the screen size
    private boolean isSwitchScreenSizeKey(int keyCode, int action) {
        FbaBNetActivity emulatorActivity = activityRef.get();
        if (emulatorActivity == null) {
            return false;
        }
        if (action == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BUTTON_SELECT) {
            // Select's pressed state is carried across events in the activity: down sets it, up
            // clears it, and the Select event itself never triggers a switch.
            emulatorActivity.selectPressed = action == KeyEvent.ACTION_DOWN;
            return false;
        }
        // Example: Select down, R1 down, R1 up switches on the R1 release; an R1 release after
        // Select has been released does not.
        return emulatorActivity.selectPressed && keyCode == KeyEvent.KEYCODE_BUTTON_R1 && action == KeyEvent.ACTION_UP;
    }
}
