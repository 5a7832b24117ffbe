/*
 * Reports a click as the second option to the dialog's listener and then dismisses the dialog; the
 * callback comes first, so it runs before the dialog closes.
 */
package cn.elreza.ko.tv.dialogs;

import android.view.View;

/**
 * 文件选项第二个按钮点击监听器
 * 
 */
final class FileOptionSecondClickListener implements View.OnClickListener {

    /**
     * 文件选项对话框
     */
    final FileOptionDialog dialog;

    /**
     * 构造方法
     * 
     * @param dialog 文件选项对话框
     */
    FileOptionSecondClickListener(FileOptionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 点击事件
     * 
     * @param view 被点击的视图
     */
    @Override
    public final void onClick(View view) {
        dialog.mFileOptionListener.onSecondOption();
        dialog.dismiss();
    }
}
