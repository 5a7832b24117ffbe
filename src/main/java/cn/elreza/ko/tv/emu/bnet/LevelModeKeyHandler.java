/*
 * Filters key events for the level-mode activity before the shared emulator key handling. A
 * screen-size switch key is consumed and forwarded to the activity. While an overlay is shown,
 * Back hides the result view if it is visible, D-pad keys move focus inside a visible result view,
 * and every other key goes to the activity's dispatchResultKeyEvent; all of these are consumed.
 * With no overlay, or once the activity has been collected, events go to the superclass.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.KeyEvent;
import android.view.View;

import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.resource.KeyCodes;
import cn.elreza.ko.tv.emu.EmuKeyEventHandler;
import cn.elreza.ko.tv.helper.FocusHelper;

import java.lang.ref.WeakReference;

final class LevelModeKeyHandler extends EmuKeyEventHandler {
    /**
     * Held weakly so this handler does not keep the activity from being garbage-collected; each
     * method checks the referent for null.
     */
    private WeakReference<FbaBNetLevelModeActivity> activityRef;

    public LevelModeKeyHandler(FbaBNetLevelModeActivity emulatorActivity, GameItem game) {
        super(emulatorActivity, game);
        activityRef = new WeakReference<FbaBNetLevelModeActivity>(emulatorActivity);
    }

    @Override
    public final boolean handleKOKeyEvent(KOKeyEvent keyEvent) {
        FbaBNetLevelModeActivity emulatorActivity = activityRef.get();
        if (emulatorActivity != null) {
            // Checked before the overlay, so an Enter or center release always switches screen
            // size and never reaches the overlay.
            if (isSwitchScreenSizeKey(keyEvent.keyCode, keyEvent.action)) {
                emulatorActivity.onSwitchScreenSizeEvent();
                return true;
            }
            if (emulatorActivity.isOverlayShown()) {
                if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                    if(emulatorActivity.resultView.isShown()) {
                        emulatorActivity.resultView.setVisibility(View.GONE);
                    }
                    // Back is consumed even when the result view is already hidden, so it never
                    // reaches the superclass while an overlay is up.
                    return true;
                }else {
                    if (KeyCodes.isDpadKey(keyEvent.keyCode) && emulatorActivity.resultView.isShown()) {
                        FocusHelper.handleDpadKey(keyEvent.toKeyEvent(), emulatorActivity.resultView);
                    } else {
                        emulatorActivity.dispatchResultKeyEvent(keyEvent.toKeyEvent());
                    }
                    return true;
                }
            }

        }
        return super.handleKOKeyEvent(keyEvent);
    }

    // Enter/center released, or R1 released while Select is held, switches the screen size
    private boolean isSwitchScreenSizeKey(int keyCode, int action) {
        FbaBNetLevelModeActivity emulatorActivity = activityRef.get();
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
