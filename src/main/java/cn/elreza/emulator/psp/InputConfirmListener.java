/*
 * Confirm handler for a text-input dialog: it sends the EditText's current text to the native side
 * as the completed input, then dismisses the dialog.
 */
package cn.elreza.emulator.psp;

import android.content.DialogInterface;
import android.widget.EditText;

final class InputConfirmListener implements DialogInterface.OnClickListener {

    final NativeActivity activity;

    /**
     * The text is read only when the button is clicked, so later edits are included.
     */
    private final EditText inputText;

    InputConfirmListener(NativeActivity activity, EditText inputText) {
        this.activity = activity;
        this.inputText = inputText;
    }

    public final void onClick(DialogInterface dialog, int whichButton) {
        NativeApp.sendMessage("inputbox_completed", inputText.getText().toString());
        dialog.dismiss();
    }
}
