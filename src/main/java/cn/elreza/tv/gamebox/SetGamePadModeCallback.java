/*
 * Dialog dismiss hook for the key mapping screen that sets the shared GamePadManager mode to 2
 * whenever the dialog closes, however it was dismissed.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.ko.tv.dialogs.ExtraDialogDismissListener;

final class SetGamePadModeCallback implements ExtraDialogDismissListener {
    final PadKeyMappingActivity activity;

    SetGamePadModeCallback(PadKeyMappingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        GamePadManager.getInstance().setMode(2);
    }
}
