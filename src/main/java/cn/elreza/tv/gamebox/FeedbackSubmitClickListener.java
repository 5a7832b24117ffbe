/*
 * Submits free-text feedback from SettingFeedbackOtherActivity. Non-empty input is reported with
 * the screen's feedback entry when one is set, then a success toast shows and the screen closes.
 * Empty input only shows a warning toast and leaves the screen open.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.text.TextUtils;
import android.view.View;

import cn.elreza.ko.tv.report.StatsReporter;
import cn.elreza.ko.util.ToastUtil;

final class FeedbackSubmitClickListener implements View.OnClickListener {

    final SettingFeedbackOtherActivity activity;

    private FeedbackSubmitClickListener(SettingFeedbackOtherActivity activity) {

        this.activity = activity;
    }

    FeedbackSubmitClickListener(SettingFeedbackOtherActivity activity, byte b) {

        this(activity);
    }

    @Override
    public final void onClick(View v) {

        String input = this.activity.commentsInput.getText().toString();
        // TextUtils.isEmpty treats only null or zero-length text as empty, so input made of spaces
        // alone is still submitted.
        if (!TextUtils.isEmpty(input)) {

            if (this.activity.feedbackEntry != null) {
                // 上报用户选择数据
                StatsReporter.reportGameBack(this.activity, this.activity.feedbackEntry.id.getValue(), this.activity.feedbackEntry.order.getValue(), input);
            }

            ToastUtil.show(this.activity, this.activity.getString(R.string.http_feedback_response_post_success));
            // Finishes even when no entry was set and nothing was reported.
            this.activity.finish();
        } else
            ToastUtil.show(this.activity, this.activity.getString(R.string.http_feedback_response_post_warning));
    }
}
