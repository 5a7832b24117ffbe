/*
 * Base dialog that takes game-pad input while it is on screen. show registers the dialog with
 * GamePadController as the key event listener, and dismiss restores the previous listener, so show
 * and dismiss must be paired. Android key and generic motion events go to the controller's key
 * handler when one exists, and pad key events come back in through onKeyEvent.
 */
package cn.elreza.ko.tv.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.ko.gp.GamePadController;
import cn.elreza.ko.gp.events.InputEventListener;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;

public class KoDialog extends AlertDialog implements InputEventListener {
    private static final Logger LOG = Logger.getLogger(KoDialog.class);

    public KoDialog(Context context) {
        super(context, R.style.KoDialogStyle);
    }

    @Override
    public final boolean onKeyEvent(KOKeyEvent event) {
        KeyEvent keyEvent = event.toKeyEvent();
        // Calls the superclass dispatch directly, so the converted event reaches the dialog's
        // views instead of being sent back to the key handler by the override below.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onMotionEvent(KOMotionEvent event) {
        // Pad motion events are never consumed by the dialog.
        return false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        GamePadController.getInstance().restoreKeyEventListener();
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // When the controller has no key handler, normal dialog handling applies.
        if (GamePadController.getInstance().getKeyHandler() != null) {
            return GamePadController.getInstance().getKeyHandler().dispatchGenericMotion(event);
        }
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (GamePadController.getInstance().getKeyHandler() != null) {
            return GamePadController.getInstance().getKeyHandler().dispatchKey(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void show() {
        super.show();
        GamePadController.getInstance().onDeviceRemoved(0);
        // Device 0 is reported removed first, and only then does the dialog take over the key
        // listener.
        GamePadController.getInstance().replaceKeyEventListener(this);
    }

}
