package cn.elreza.tv.gamebox;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.support.model.GameBack;

/**
 * Once a feedback report is accepted, the gamepad state goes into the log, and the log is read
 * for upload.
 */
final class FeedbackReportCallback extends SimpleRequestCallback<GameBack> {

    final SettingFeedbackActivity activity;

    FeedbackReportCallback(SettingFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponseSucceed(Response<GameBack> response) {
        activity.logGamePadInfo();
        Logger.readFileLog(activity.readFileListener);
    }
}
