/*
 * Handles clicks on the report button of the load-failure screen. A click logs the error message
 * through StatReporter when it is not null and replaces the detail text with the report result. It
 * then swaps in an ExitClickListener, so the next click exits the app.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.stats.StatReporter;

/**
 * 加载失败时上报错误信息的点击监听器，上报后按钮改为退出。
 */
final class LoadFailedClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final String errorMessage;

    LoadFailedClickListener(MainActivity activity, String errorMessage) {
        this.activity = activity;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void onClick(View v) {
        if (this.errorMessage != null) {
            StatReporter.logDebug(this.errorMessage);
        }
        this.activity.detailText.setText(R.string.ko_loading_failed_report_error_result);
        this.activity.reportButton.setText(R.string.ko_exit);
        this.activity.reportButton.setOnClickListener(new ExitClickListener(this));
    }
}
