/*
 * Handles the three quit dialog buttons by view id, each first calling applyBackground.
 * quitdownload then finishes the dialog's activity. quit shows loading and calls exitApp. cancel
 * stops after applyBackground. Clicks from any other id, or after the weakly held activity is
 * gone, do nothing.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.core.R;

import java.lang.ref.WeakReference;

/**
 * 退出对话框点击监听器
 */
final class QuitDialogClickListener implements View.OnClickListener {
    private WeakReference<HasQuickDialogActivity> activityRef;
    final HasQuickDialogActivity activity;

    public QuitDialogClickListener(HasQuickDialogActivity baseActivity, HasQuickDialogActivity contextActivity) {
        this.activity = baseActivity;
        this.activityRef = new WeakReference<HasQuickDialogActivity>(contextActivity);
    }

    @Override
    public final void onClick(View v) {
        HasQuickDialogActivity hasQuickDialogActivity = this.activityRef.get();
        if (hasQuickDialogActivity != null) {
            int id = v.getId();
            if (id ==
                    R.id.quit_dialog_bt_quitdownload) {
                hasQuickDialogActivity.applyBackground();
                hasQuickDialogActivity.finish();
            } else if (id ==
                    R.id.quit_dialog_bt_quit) {
                hasQuickDialogActivity.applyBackground();
                hasQuickDialogActivity.showLoading();
                // exitApp runs on the strongly held activity passed first to the constructor,
                // while the calls above use the weakly held one.
                this.activity.exitApp();
            } else if (id ==
                    R.id.quit_dialog_bt_cancel) {
                hasQuickDialogActivity.applyBackground();
            }
        }
    }
}
