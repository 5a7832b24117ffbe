/*
 * Click handler that only dismisses the file option dialog; unlike the second-option click
 * listener it sends nothing to the dialog's option listener.
 */
package cn.elreza.ko.tv.dialogs;

import android.view.View;

/**
 * 文件选项第二个点击事件监听器，只关闭对话框
 * 
 */
final class FileOptionSecondDismissListener implements View.OnClickListener {

    /**
     * 文件选项对话框
     */
    final FileOptionDialog dialog;

    FileOptionSecondDismissListener(FileOptionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 点击事件
     * 
     * @param view View
     */
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
