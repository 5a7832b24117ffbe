/*
 * Opens SettingFeedbackOtherActivity when the other-feedback option is clicked. The activity's
 * otherEntry is passed under LaunchExtras.feedbackEntryKey, and the screen is started through the
 * activity's launchActivity.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.tv.misc.LaunchExtras;

final class FeedbackOtherClickListener implements View.OnClickListener {

    final SettingFeedbackActivity activity;

    private FeedbackOtherClickListener(SettingFeedbackActivity activity) {

        this.activity = activity;
    }

    /**
     * The byte argument is unused; it only routes to the private constructor.
     */
    FeedbackOtherClickListener(SettingFeedbackActivity activity, byte b) {

        this(activity);
    }

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent();
        intent.setClass(this.activity, SettingFeedbackOtherActivity.class);
        // otherEntry is read at click time, so the next screen gets whatever it holds then.
        intent.putExtra(LaunchExtras.feedbackEntryKey, this.activity.otherEntry);
        this.activity.launchActivity(intent);
    }
}
