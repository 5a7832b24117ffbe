/*
 * Receives resource download events. Progress is forwarded to LaunchController. Completion
 * requests the level config using the stored hardware level. An error reports failure to the
 * listener, logs the last known step and progress, and resets LaunchController.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.ResourceListener;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * 下载资源监听器，成功后请求等级配置,失败后通知界面失败信息
 */
final class ResourceDownloadListener implements ResourceListener {
    private Context context;
    /**
     * The last progress and step are kept only so the error log can show where the download
     * stopped.
     */
    private int progress;
    private int step;

    public ResourceDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onLoaded() {
        // 下载完成，请求PSPConfig
        LaunchController.requestLevelConfig(this.context, SharedPreferenceUtils.getInt(this.context, "hardware_level", 1));
    }

    @Override
    public final void onProgress(int step, float progress) {
        this.step = step;
        this.progress = (int) progress;
        LaunchController.reportProgress(step, progress);
    }

    @Override
    public final void onError(String message) {
        if (null != LaunchController.listener) {
            // Step 4 with code -1 and progress -1 marks the failure, carrying the retry tip text.
            LaunchController.listener.notifyProgress(4, -1, -1.0f, this.context.getString(R.string.ko_loading_failed_retry_tips));
        }
        StringBuilder sb = new StringBuilder("DownloadResourceError:");
        sb.append(" step:" + this.step);
        sb.append(" progress:" + this.progress);
        sb.append(" message:" + message);
        StatReporter.logDebug(sb.toString());
        LaunchController.logger.r("LazyLoadRes Fial Message:" + sb.toString());
        // The reset happens after the logging, so the message still includes the recorded step and
        // progress.
        LaunchController.reset();
    }
}
