/*
 * Closes the file option dialog on click without calling its option listener, unlike the
 * first-option click listener.
 */
package cn.elreza.ko.tv.dialogs;

import android.view.View;

/**
 * 文件选项第一个点击事件监听器，只关闭对话框
 * 
 */
final class FileOptionFirstDismissListener implements View.OnClickListener {

    final FileOptionDialog dialog;

    FileOptionFirstDismissListener(FileOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
