/*
 * Opens StorageSpacesActivity from DownLoadWebActivity and then dismisses the confirm dialog whose
 * button was clicked.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.view.View;
import cn.elreza.ko.tv.dialog.ConfirmDialog;

/**
 * 游戏下载模块
 * 打开存储空间管理页面并关闭对话框
 */
final class StorageSpacesClickListener implements View.OnClickListener {
    final DownLoadWebActivity activity;
    final ConfirmDialog dialog;

    StorageSpacesClickListener(DownLoadWebActivity downLoadWebActivity, ConfirmDialog confirmDialog) {
        this.activity = downLoadWebActivity;
        this.dialog = confirmDialog;
    }

    /**
     * 打开存储空间管理页面
     * @param view 被点击的按钮
     */
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, StorageSpacesActivity.class);
        activity.startActivity(intent);
        // The dialog is closed after the new page is requested, so it is gone when the user comes
        // back.
        this.dialog.dismiss();
    }
}
