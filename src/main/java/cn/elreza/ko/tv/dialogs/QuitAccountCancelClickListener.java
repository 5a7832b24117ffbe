/*
 * Handles the cancel button of QuitAccountDialog: it closes the dialog, then calls the listener
 * stored by addCancelButton, which may be null when none was given.
 */
package cn.elreza.ko.tv.dialogs;

import android.view.View;

/**
 * 退出账号对话框取消按钮点击监听器
 * 
 */
final class QuitAccountCancelClickListener implements View.OnClickListener {

    /**
     * 引用
     * 
     */
    final QuitAccountDialog dialog;

    /**
     * 构造方法
     * 
     * @param dialog 引用
     * 
     */
    QuitAccountCancelClickListener(QuitAccountDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 关闭对话框并通知取消监听器
     * 
     * @param view 被点击的视图
     */
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        dialog.cancel();
        // The listener is read at click time, so a later addCancelButton call takes effect.
        if (dialog.mCancelOnClickListener != null) {
            dialog.mCancelOnClickListener.onClick(view);
        }
    }
}
