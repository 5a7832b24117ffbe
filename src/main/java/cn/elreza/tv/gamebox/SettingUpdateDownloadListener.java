/*
 * Receives every UpdateManager event for SettingUpdateActivity and switches its screen between
 * three layouts. These are the version info with download and retry buttons, the progress dialog
 * during a download, and the install state with the cancel button. It reads and writes the
 * activity's downloading flag, which SettingUpdateStartClickListener and
 * SettingUpdateClickListener also check. After each layout change, focus moves to the visible
 * button through a runnable posted 200 ms later, so the request runs after the visibility changes
 * are handled.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.text.TextUtils;
import android.view.View;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.support.update.UpdateCallback;
import cn.elreza.ko.support.update.UpdateResponse;
import cn.elreza.ko.util.ApkInstaller;
import cn.elreza.ko.util.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;

final class SettingUpdateDownloadListener implements UpdateCallback {

    /**
     * Weak reference, so the update manager does not keep the activity reachable through this
     * listener.
     */
    private WeakReference<SettingUpdateActivity> activityRef;

    public SettingUpdateDownloadListener(SettingUpdateActivity activity) {

        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onError(int state, String info) {

        // 弹出错误提示
        SettingUpdateActivity activity = this.activityRef.get();
        // Hides loading first, because the start click showed it when the download began.
        activity.hideLoading();
        ToastUtil.show(activity, String.format(activity.getString(R.string.update_common_dialog_download_failed_template_info),
                info));

        //隐藏下载弹框
        activity.downloading = false;
        // Restores the pre-download layout so the user can retry. Download and retry are shown,
        // the dialog is hidden, and progress and its text are reset to 0 for the next attempt.
        activity.cancelButton.setVisibility(View.GONE);
        activity.downloadButton.setVisibility(View.VISIBLE);
        activity.retryButton.setText(activity.getString(R.string.update_dialog_download_retry));
        activity.retryButton.setVisibility(View.VISIBLE);
        activity.dialogLayout.setVisibility(View.GONE);
        activity.progressBar.setProgress(0);
        activity.titleView.setVisibility(View.VISIBLE);
        activity.versionView.setVisibility(View.VISIBLE);
        activity.progressText.setVisibility(View.GONE);
        activity.progressText.setText(String.format(activity.getString(R.string.update_progress_info_text), 0));

        //恢复焦点
        activity.downloadButton.postDelayed(new SettingUpdateRefocusDownloadRunnable(this, activity), 200L);
    }

    @Override
    public final void onProgress(long total, long current) {

        //隐藏等待动画，更新进度
        SettingUpdateActivity activity = this.activityRef.get();
        // Every progress event hides loading, so the spinner from the start click goes away on the
        // first update.
        activity.hideLoading();

        // Skipped when total is 0 or negative, so an unknown size never produces a ratio.
        if (total > 0) {
            // The float ratio times 100 is truncated by the cast. Current 512 of total 2048 gives
            // 0.25 × 100 = 25, and 2047 of 2048 gives 99 until the last byte arrives.
            int progress = (int) ((current * 1f / total) * 100);

            activity.progressBar.setProgress(progress);
            activity.progressText.setText(String.format(activity.getString(R.string.update_progress_info_text), progress));
        }
    }

    @Override
    public final void onDownloaded(String apkPath) {

        SettingUpdateActivity activity = this.activityRef.get();
        // Cleared before installing, so a back click now finishes the screen instead of
        // cancelling.
        activity.downloading = false;

        //直接安装下载好的apk
        ApkInstaller.install(activity, apkPath);

        //显示安装相关UI
        activity.cancelButton.setVisibility(View.VISIBLE);
        // Install state: cancel button shown and later focused, download and retry hidden,
        // progress full.
        activity.downloadButton.setVisibility(View.GONE);
        activity.retryButton.setVisibility(View.GONE);
        activity.progressBar.setProgress(100);
        activity.dialogLayout.setVisibility(View.GONE);
        activity.titleView.setVisibility(View.VISIBLE);
        activity.versionView.setVisibility(View.VISIBLE);
        activity.progressText.setVisibility(View.GONE);

        //恢复焦点
        activity.cancelButton.postDelayed(new SettingUpdateRefocusCancelRunnable(this, activity), 200);
    }

    @Override
    public final void onUpdateChecked(boolean hasUpdate, UpdateResponse response) {
        SettingUpdateActivity activity = this.activityRef.get();

        // When hasUpdate is true but the response is null, nothing on screen changes.
        if (hasUpdate) {
            if (response != null) {

                // cancelable is true only for response type 3.
                activity.cancelable = response.getType() == 3;

                activity.titleView.setText(response.getLatestVersionName());
                activity.versionView.setText(response.getMessage());

                // Task id 999 is looked up to see whether the game manager already holds an update
                // download.
                Task task = GameManager.getInstance().getTaskById(999);
                // The condition reduces to: a task exists and its status is not 3. The screen then
                // resumes the downloading layout without starting a new download.
                if (task != null && (task == null || task.getStatus() != 3)) {
                    activity.downloading = true;
                    activity.downloadButton.setVisibility(View.GONE);
                    activity.dialogLayout.setVisibility(View.VISIBLE);
                    activity.titleView.setVisibility(View.GONE);
                    activity.versionView.setVisibility(View.GONE);
                    activity.progressText.setVisibility(View.VISIBLE);
                    activity.retryButton.setText(activity.getString(R.string.update_responses_dialog_cancel_download));
                    activity.retryButton.setVisibility(View.VISIBLE);
                } else {
                    activity.titleView.setVisibility(View.VISIBLE);
                    activity.versionView.setVisibility(View.VISIBLE);
                    activity.progressText.setVisibility(View.GONE);
                    activity.dialogLayout.setVisibility(View.GONE);

                    // With no active task, a local APK whose cid matches the response is offered
                    // for install without downloading again.
                    if (!TextUtils.isEmpty(response.getLocalFile())) {
                        File apkFile = new File(response.getLocalFile());
                        // All three checks must pass; a missing, unreadable or mismatched file
                        // falls through to the download layout.
                        if (apkFile.exists() && apkFile.canRead() && SettingUpdateActivity.isCidMatch(apkFile, response.getCid())) {
                            activity.downloadButton.setVisibility(View.GONE);
                            activity.cancelButton.setVisibility(View.VISIBLE);
                            activity.retryButton.setVisibility(View.GONE);

                            activity.downloadButton.postDelayed(new SettingUpdateFocusCancelRunnable(this, activity), 200L);
                            // Returns so the download layout below is not applied.
                            return;
                        }
                    }
                    // Reached when there is no local file or it failed a check.
                    activity.downloadButton.setVisibility(View.VISIBLE);
                    activity.cancelButton.setVisibility(View.GONE);
                    activity.retryButton.setText(activity.getString(R.string.update_dialog_download_retry));
                    activity.retryButton.setVisibility(View.VISIBLE);

                    activity.downloadButton.postDelayed(new SettingUpdateFocusDownloadRunnable(this, activity), 200L);
                }
            }
        } else {

            // No update: tells the user the app is current and closes the screen.
            ToastUtil.show(activity, activity.getString(R.string.update_response_latest));
            activity.finish();
        }
    }

    @Override
    public final void onCancelled() {

        // 取消下载
        SettingUpdateActivity activity = this.activityRef.get();
        // Same reset as onError, with the cancellation message instead of the error text.
        activity.hideLoading();
        ToastUtil.show(activity, activity.getString(R.string.update_common_dialog_cancel_download_info));

        //隐藏下载弹框
        activity.downloading = false;
        activity.cancelButton.setVisibility(View.GONE);
        activity.downloadButton.setVisibility(View.VISIBLE);
        activity.retryButton.setText(activity.getString(R.string.update_dialog_download_retry));
        activity.retryButton.setVisibility(View.VISIBLE);
        activity.dialogLayout.setVisibility(View.GONE);
        activity.progressBar.setProgress(0);
        activity.titleView.setVisibility(View.VISIBLE);
        activity.versionView.setVisibility(View.VISIBLE);
        activity.progressText.setVisibility(View.GONE);
        activity.progressText.setText(String.format(activity.getString(R.string.update_progress_info_text), 0));

        //恢复焦点
        activity.downloadButton.postDelayed(new SettingUpdateStartFocusRunnable(this, activity), 200);
    }

    @Override
    public final void onFailure(String error) {

        // Check failure shows the error text and closes the screen, unlike onError, which keeps
        // the screen open for a retry.
        SettingUpdateActivity activity = this.activityRef.get();
        ToastUtil.show(activity, String.format(activity.getString(R.string.update_common_error_template_info), error));
        activity.finish();
    }
}
