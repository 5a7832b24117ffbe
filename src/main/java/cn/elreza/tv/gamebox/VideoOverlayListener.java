/*
 * Receives player events and reflects them on the video activity. The loading view is shown on
 * start, loading and video change, and hidden when a seek completes, the real video starts,
 * loading finishes or a timeout arrives. Position updates refresh the time labels and seek bar,
 * and buffering updates the secondary progress. Errors close dialogs and show an error dialog on
 * the UI thread, whichever thread reports them. Most other callbacks do nothing.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.FormatUtils;

import com.youku.player.base.GoplayException;
import com.youku.player.plugin.PluginOverlay;

final class VideoOverlayListener extends PluginOverlay {

    final GameVideoActivity activity;

    public VideoOverlayListener(GameVideoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void back() {
    }

    @Override
    public final void onStart() {
        activity.showLoading2();
    }

    @Override
    public final void OnPreparedListener() {
    }

    @Override
    public final void OnSeekCompleteListener() {
        activity.hideLoading2();
        // Seek completion is treated like readiness: loading is hidden and onPlaybackReady is
        // called.
        activity.onPlaybackReady();
    }

    @Override
    public final void OnVideoSizeChangedListener(int width, int height) {
    }

    @Override
    public final void OnCurrentPositionChangeListener(int currentPosition) {
        final int duration = activity.player.mMediaPlayerDelegate.getDuration();
        // The percent is floored, so 59,999 ms of 60,000 ms gives 99. A zero duration gives 0
        // rather than dividing by zero.
        int percent = duration == 0 ? 0 : ((int) Math.floor(currentPosition * 100.0 / duration));
        String formattedCurrentTime = FormatUtils.parseMillisecond(currentPosition);
        // The total time label uses the inner media player's duration, while the percent uses the
        // delegate's duration.
        final int videoDuration = activity.player.mMediaPlayerDelegate.mediaPlayer
                .getDuration();
        String formattedTotalTime = FormatUtils.parseMillisecond(videoDuration);
        // Each label is set only when its text differs from the activity's currentTimeText or
        // totalTimeText.
        if (!TextUtils.equals(formattedCurrentTime, activity.currentTimeText)) {
            activity.currentTimeView.setText(formattedCurrentTime);
        }
        if (!TextUtils.equals(formattedTotalTime, activity.totalTimeText)) {
            activity.totalTimeView.setText(formattedTotalTime);
        }
        activity.seekBar.setProgress(percent);
    }

    @Override
    public final void onPlayNoRightVideo(GoplayException exception) {
        String message = "onPlayNoRightVideo() exception = " + exception.toString();
    }

    @Override
    public final void onPlayReleateNoRightVideo() {
    }

    @Override
    public final void onRealVideoStarted() {
    }

    @Override
    public final void onRealVideoStart() {
        activity.hideLoading2();
        // Each real start is reported to stats with the current video id.
        StatReporter.reportVideoPlay(activity, activity.videoInfo.videoId);
    }

    @Override
    public final void onBufferingUpdateListener(int percent) {
        // The buffered percent is shown as the seek bar's secondary progress.
        activity.seekBar.setSecondaryProgress(percent);
    }

    @Override
    public final void onMute(boolean mute) {
    }

    @Override
    public final void newVideo() {
    }

    @Override
    public final boolean onErrorListener(final int what, final int extra) {
        GameVideoActivity.LOGGER.e("onErrorListener() {what,extra} = {" + what + "," + extra + "}");
        // On the main thread the error is handled directly and also reported to stats. From other
        // threads, an ErrorRunnable performs the same UI steps but skips the stats report.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            activity.dismissVideoDialog();
            activity.hideLoading2();
            activity.showErrorDialog(what, extra);
            StatReporter.reportVideoError(activity, activity.videoInfo.videoId);
        }
        else {
            activity.runOnUiThread(new ErrorRunnable(this, what, extra));
        }

        return true;
    }

    @Override
    public final void onCompletionListener() {
    }

    @Override
    public final void onNotifyChangeVideoQuality() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onLoadingListener() {
        activity.showLoading2();
    }

    @Override
    public final void onTimeoutListener() {
        // Hiding the loading view is posted to the UI thread rather than run inline.
        activity.runOnUiThread(new TimeoutRunnable(this));
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void onUp() {
    }

    @Override
    public final void onFavor() {
    }

    @Override
    public final void onUnFavor() {
    }

    @Override
    public final void onClearUpDownFav() {
    }

    @Override
    public final void onVolumnDown() {
    }

    @Override
    public final void onVolumnUp() {
    }

    @Override
    public final void onVideoInfoGetted() {
    }

    @Override
    public final void onVideoChange() {
        activity.showLoading2();
    }

    @Override
    public final void onVideoInfoGetting() {
    }

    @Override
    public final void onLoadedListener() {
        // On load the error dialog is also dismissed, so an earlier error does not stay shown over
        // the playing video.
        activity.hideLoading2();
        activity.dismissErrorDialog();
        activity.onPlaybackReady();
    }

    @Override
    public final void onADplaying() {
    }

    @Override
    public final void onVideoInfoGetFail(boolean needRetry) {
    }
}
