/*
 * Back button of SettingUpdateActivity. While a download runs, it cancels the download and shows
 * loading; onCancelled in SettingUpdateDownloadListener hides it again. Otherwise the click closes
 * the screen.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.support.update.UpdateManager;

final class SettingUpdateClickListener implements View.OnClickListener {

    final SettingUpdateActivity activity;

    private SettingUpdateClickListener(SettingUpdateActivity activity) {

        this.activity = activity;
    }

    SettingUpdateClickListener(SettingUpdateActivity activity, byte b) {

        this(activity);
    }

    @Override
    public final void onClick(View v) {

        if (this.activity.downloading) {
            UpdateManager.getInstance().cancelDownload();
            this.activity.showLoading();
        } else {

            this.activity.finish();
        }
    }
}
