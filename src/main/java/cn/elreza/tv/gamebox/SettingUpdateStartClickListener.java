/*
 * Starts the update download from SettingUpdateActivity. If no download is running, it sets
 * downloading and asks UpdateManager to fetch into the updates directory with the activity's
 * upgradeCallback. It then switches to the progress layout and shows loading with a cancel
 * listener. Clicks while downloading is set do nothing.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.view.View;

import cn.elreza.ko.support.update.UpdateManager;
import cn.elreza.ko.tv.storage.PathManager;

final class SettingUpdateStartClickListener implements View.OnClickListener {

    final SettingUpdateActivity activity;

    private SettingUpdateStartClickListener(SettingUpdateActivity activity) {

        this.activity = activity;
    }

    SettingUpdateStartClickListener(SettingUpdateActivity activity, byte b) {

        this(activity);
    }

    @Override
    public final void onClick(View view) {

        if (!this.activity.downloading) {
            // Set before the request, so a repeated click cannot start a second download;
            // SettingUpdateDownloadListener clears it on error, cancel or completion.
            this.activity.downloading = true;
            // 开始下载
            UpdateManager.getInstance().downloadUpdate(this.activity, PathManager.getInstance(this.activity).getUpdatesDir(this.activity),
                    this.activity.upgradeCallback);

            //隐藏下载按钮，显示下载，取消
            this.activity.downloadButton.setVisibility(View.GONE);
            this.activity.dialogLayout.setVisibility(View.VISIBLE);
            this.activity.titleView.setVisibility(View.GONE);
            this.activity.versionView.setVisibility(View.GONE);
            this.activity.progressText.setVisibility(View.VISIBLE);
            // While the download runs, the retry button is relabelled as the cancel-download
            // action.
            this.activity.retryButton.setText(this.activity.getString(R.string.update_responses_dialog_cancel_download));
            this.activity.retryButton.setVisibility(View.VISIBLE);

            // Cancelling this loading dialog runs SettingUpdateCancelListener, which cancels the
            // download.
            this.activity.showLoading(new SettingUpdateCancelListener(this));
        }
    }
}
