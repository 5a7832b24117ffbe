/*
 * Handles the confirm button of QuitAccountDialog by closing the dialog and then calling the
 * listener stored by addConfirmButton, if any.
 */
package cn.elreza.ko.tv.dialogs;

import android.view.View;

/**
 * 退出账号对话框确认按钮点击监听器
 * 
 */

final class QuitAccountConfirmClickListener implements View.OnClickListener {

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
    QuitAccountConfirmClickListener(QuitAccountDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 关闭对话框并通知确认监听器
     * 
     * @param view 被点击的视图
     */
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        dialog.cancel();
        // Read at click time, so the listener set most recently by addConfirmButton is the one
        // called.
        if (dialog.mConfirmOnClickListener != null) {
            dialog.mConfirmOnClickListener.onClick(view);
        }
    }
}
