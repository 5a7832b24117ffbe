/*
 * Cancel handler for a text-input dialog: it tells the native side the input box failed, sending
 * an empty value, then cancels the dialog.
 */
package cn.elreza.emulator.psp;

import android.content.DialogInterface;

final class InputCancelListener implements DialogInterface.OnClickListener {
    final NativeActivity activity;

    InputCancelListener(NativeActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int whichButton) {
        NativeApp.sendMessage("inputbox_failed", "");
        dialog.cancel();
    }
}
