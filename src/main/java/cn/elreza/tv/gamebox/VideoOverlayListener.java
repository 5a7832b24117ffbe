package cn.elreza.tv.gamebox;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.FormatUtils;

import com.youku.player.base.GoplayException;
import com.youku.player.plugin.PluginOverlay;

/**
 * Receives the player's overlay callbacks and forwards the ones that matter to the activity:
 * loading indicator, progress bar, time labels, error handling and stats. Most callbacks only
 * fetch the logger and do nothing else.
 */
final class VideoOverlayListener extends PluginOverlay {

    final GameVideoActivity activity;

    public VideoOverlayListener(GameVideoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void setVisible(boolean visible) {
        Logger logger = GameVideoActivity.LOGGER;
        String message = "setVisible() visible = " + visible;
    }

    @Override
    public final void back() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onStart() {
        Logger logger = GameVideoActivity.LOGGER;
        // Shows the loading indicator when playback starts. It is hidden again by seek completion,
        // real video start, load completion or an error.
        activity.showLoading2();
    }

    @Override
    public final void OnPreparedListener() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void OnSeekCompleteListener() {
        Logger logger = GameVideoActivity.LOGGER;
        // After a seek completes, the indicator is hidden and the activity is told playback is
        // ready, the same as when loading completes.
        activity.hideLoading2();
        activity.onPlaybackReady();
    }

    @Override
    public final void OnVideoSizeChangedListener(int width, int height) {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void OnCurrentPositionChangeListener(int currentPosition) {
        final int duration = activity.player.mMediaPlayerDelegate.getDuration();
        // A zero duration yields 0 instead of dividing by zero. For example, position 30000 ms of
        // 120000 ms gives 25.
        int percent = duration == 0 ? 0 : ((int) Math.floor(currentPosition * 100.0 / duration));
        String formattedCurrentTime = FormatUtils.parseMillisecond(currentPosition);
        // The total-time label reads the duration from the inner media player, not from the
        // delegate used for the percentage above.
        final int videoDuration = activity.player.mMediaPlayerDelegate.mediaPlayer
                .getDuration();
        String formattedTotalTime = FormatUtils.parseMillisecond(videoDuration);
        // Each label is only written when its formatted text differs from the activity's stored
        // text, which avoids a setText call on every tick.
        if (!TextUtils.equals(formattedCurrentTime, activity.currentTimeText)) {
            activity.currentTimeView.setText(formattedCurrentTime);
        }
        if (!TextUtils.equals(formattedTotalTime, activity.totalTimeText)) {
            activity.totalTimeView.setText(formattedTotalTime);
        }
        // The seek bar is driven in percent, so its scale must stay 0 to 100 for this to line up.
        activity.seekBar.setProgress(percent);
    }

    @Override
    public final void onPlayNoRightVideo(GoplayException exception) {
        Logger logger = GameVideoActivity.LOGGER;
        String message = "onPlayNoRightVideo() exception = " + exception.toString();
    }

    @Override
    public final void onPlayReleateNoRightVideo() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onRealVideoStarted() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onRealVideoStart() {
        Logger logger = GameVideoActivity.LOGGER;
        activity.hideLoading2();
        // Reports the start of playback with the current video id, so videoInfo must be set before
        // playback begins.
        StatReporter.reportVideoPlay(activity, activity.videoInfo.videoId);
    }

    @Override
    public final void onBufferingUpdateListener(int percent) {
        Logger logger = GameVideoActivity.LOGGER;
        String message = "onBufferingUpdateListener() percent=" + percent;
        // Buffering percent is shown as the seek bar's secondary progress, on the same 0 to 100
        // scale as the main progress.
        activity.seekBar.setSecondaryProgress(percent);
    }

    @Override
    public final void onMute(boolean mute) {
        Logger logger = GameVideoActivity.LOGGER;
        String message = "onMute() mute=" + mute;
    }

    @Override
    public final void newVideo() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final boolean onErrorListener(final int what, final int extra) {
        GameVideoActivity.LOGGER.e("onErrorListener() {what,extra} = {" + what + "," + extra + "}");
        // UI work must run on the main thread. When called from another thread, the same steps are
        // posted there instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            activity.dismissVideoDialog();
            activity.hideLoading2();
            activity.showErrorDialog(what, extra);
            // This stat report happens only on the main-thread path. The posted ErrorRunnable does
            // not send it.
            StatReporter.reportVideoError(activity, activity.videoInfo.videoId);
        }
        else {
            activity.runOnUiThread(new ErrorRunnable(this, what, extra));
        }

        // Returns true on both paths, including when the handling is deferred.
        return true;
    }

    @Override
    public final void onCompletionListener() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onNotifyChangeVideoQuality() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onPause() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onLoadingListener() {
        Logger logger = GameVideoActivity.LOGGER;
        activity.showLoading2();
    }

    @Override
    public final void onTimeoutListener() {
        Logger logger = GameVideoActivity.LOGGER;
        // Always posted to the UI thread, whichever thread reports the timeout.
        activity.runOnUiThread(new TimeoutRunnable(this));
    }

    @Override
    public final void onDown() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onUp() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onFavor() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onUnFavor() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onClearUpDownFav() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onVolumnDown() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onVolumnUp() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onVideoInfoGetted() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onVideoChange() {
        Logger logger = GameVideoActivity.LOGGER;
        activity.showLoading2();
    }

    @Override
    public final void onVideoInfoGetting() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onLoadedListener() {
        Logger logger = GameVideoActivity.LOGGER;
        // A successful load also closes any error dialog left from an earlier failure before
        // reporting ready.
        activity.hideLoading2();
        activity.dismissErrorDialog();
        activity.onPlaybackReady();
    }

    @Override
    public final void onADplaying() {
        Logger logger = GameVideoActivity.LOGGER;
    }

    @Override
    public final void onVideoInfoGetFail(boolean needRetry) {
        Logger logger = GameVideoActivity.LOGGER;
        String format = "onVideoInfoGetFail() needRetry=" + needRetry;
    }
}
