/*
 * Closes the file option dialog when the view it is attached to is clicked, with no option
 * callback; it keeps only the dialog reference given at construction.
 */
package cn.elreza.ko.tv.dialogs;

import android.view.View;

/**
 * 文件选项第三个点击事件监听器，只关闭对话框
 * 
 */
final class FileOptionThirdDismissListener implements View.OnClickListener {

    final FileOptionDialog dialog;

    /**
     * 构造方法
     * 
     * @param dialog 文件选项对话框
     */
    FileOptionThirdDismissListener(FileOptionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 点击事件监听
     * 
     * @param view 被点击的视图
     */
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
