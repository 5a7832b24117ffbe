/*
 * Finishes the SpecialsShowActivity when the dialog this listener is attached to is cancelled, for
 * example by the back key.
 */
package cn.elreza.tv.gamebox;

import android.content.DialogInterface;

final class SpecialsShowCancelListener implements DialogInterface.OnCancelListener {
    SpecialsShowCancelListener(SpecialsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // 取消时关闭页面
        activity.finish();
    }

    final SpecialsShowActivity activity;
}
