/*
 * Clears the background of a dialog's content view on dismiss, undoing the blurred or default
 * background that showBlurredDialog painted when the dialog was shown.
 */
package cn.elreza.ko.tv.app;

import android.content.DialogInterface;
import android.view.View;

final class DialogBackgroundClearListener implements DialogInterface.OnDismissListener {

    final TvBaseActivity activity;

    final View decorView;

    DialogBackgroundClearListener(TvBaseActivity activity, View decorView) {
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        decorView.setBackgroundDrawable(null);
    }
}
