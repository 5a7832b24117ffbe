package cn.elreza.tv.gamebox;

import cn.elreza.ko.log.Logger;

/**
 * Uploads the log text that was read as a common feedback file.
 */
final class FeedbackLogReadListener implements Logger.OnReadFileLogListener {

    final SettingFeedbackActivity activity;

    FeedbackLogReadListener(SettingFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReadFileLog(String log) {
        int feedId = activity.otherEntry != null ? activity.otherEntry.id.getValue() : 0;
        activity.uploadFeedbackFile(feedId, 1, log);
    }
}
