/*
 * Handles a click on a feedback list item. If the view carries a feedback entry, it stores that
 * entry on the activity as reportedEntry and reports it through StatReporter with the activity's
 * data callback. The success toast follows for any SettingFeedbackItemView click.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.view.View;

import cn.elreza.ko.tv.model.GameCategory;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.views.SettingFeedbackItemView;
import cn.elreza.ko.util.ToastUtil;

final class FeedbackItemClickListener implements View.OnClickListener {

    final SettingFeedbackActivity activity;

    private FeedbackItemClickListener(SettingFeedbackActivity activity) {

        this.activity = activity;
    }

    /**
     * The byte argument is ignored; it only makes this package-visible constructor distinct from
     * the private one it forwards to.
     */
    FeedbackItemClickListener(SettingFeedbackActivity activity, byte b) {

        this(activity);
    }

    @Override
    public final void onClick(View v) {

        if (v instanceof SettingFeedbackItemView) {

            GameCategory feedbackEntry = ((SettingFeedbackItemView) v).getFeedbackEntry();
            if (feedbackEntry != null) {
                // 上报用户选择数据
                this.activity.reportedEntry = feedbackEntry;
                StatReporter.reportGameBack(this.activity, feedbackEntry.id.getValue(), feedbackEntry.order.getValue(), "", null, this.activity.dataCallback);
            }

            // Shown even when the item has no entry and nothing was reported.
            ToastUtil.show(this.activity, this.activity.getString(R.string.http_feedback_response_post_success));
        }
    }
}
