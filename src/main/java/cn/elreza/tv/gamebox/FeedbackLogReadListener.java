package cn.elreza.tv.gamebox;

import cn.elreza.ko.log.Logger;

/**
 * Uploads the log text that was read as a common feedback file of the entry just reported.
 */
final class FeedbackLogReadListener implements Logger.OnReadFileLogListener {

    final SettingFeedbackActivity activity;

    FeedbackLogReadListener(SettingFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReadFileLog(String log) {
        activity.uploadFeedbackFile(activity.reportedEntry.id.getValue(), 1, log);
    }
}
