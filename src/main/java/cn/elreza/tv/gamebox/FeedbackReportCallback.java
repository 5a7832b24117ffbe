package cn.elreza.tv.gamebox;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * Once a feedback report is accepted, the gamepad state goes into the log that is uploaded with it.
 */
final class FeedbackReportCallback extends SimpleRequestCallback<Void> {

    final SettingFeedbackActivity activity;

    FeedbackReportCallback(SettingFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponseSucceed(Response<Void> response) {
        activity.logGamePadInfo();
    }
}
