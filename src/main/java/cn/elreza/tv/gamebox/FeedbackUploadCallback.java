/*
 * Handles the result of a feedback file upload request. On success it writes one debug line
 * through SettingFeedbackActivity's static logger, and every other outcome is left to
 * SimpleRequestCallback.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * Result of a feedback log upload; it is only logged.
 */
final class FeedbackUploadCallback extends SimpleRequestCallback<Void> {

    final SettingFeedbackActivity activity;

    FeedbackUploadCallback(SettingFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponseSucceed(Response<Void> response) {
        SettingFeedbackActivity.logger.d("feedback file uploaded");
    }
}
