/*
 * Runs when the loading dialog from SettingUpdateStartClickListener is cancelled. It hides the
 * loading view, asks UpdateManager to cancel the download, then calls the no-argument showLoading.
 */
package cn.elreza.tv.gamebox;

import android.content.DialogInterface;

import cn.elreza.ko.support.update.UpdateManager;

final class SettingUpdateCancelListener implements DialogInterface.OnCancelListener {

    final SettingUpdateStartClickListener parent;

    SettingUpdateCancelListener(SettingUpdateStartClickListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {

        this.parent.activity.hideLoading();
        UpdateManager.getInstance().cancelDownload();
        this.parent.activity.showLoading();
    }
}
