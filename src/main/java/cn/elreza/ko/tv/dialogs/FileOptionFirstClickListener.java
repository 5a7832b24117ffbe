/*
 * Forwards a click to the dialog's listener as the first option, then dismisses the dialog, so the
 * callback runs while the dialog is still showing.
 */
package cn.elreza.ko.tv.dialogs;

import android.view.View;

/**
 * 文件选项第一个按钮点击监听器
 * 
 */
final class FileOptionFirstClickListener implements View.OnClickListener {

    final FileOptionDialog dialog;

    /**
     * 构造方法
     * 
     * @param dialog 文件选项对话框
     */
    FileOptionFirstClickListener(FileOptionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 点击事件
     * 
     * @param view 被点击的视图
     */
    @Override
    public final void onClick(View view) {
        dialog.mFileOptionListener.onFirstOption();
        dialog.dismiss();
    }
}
