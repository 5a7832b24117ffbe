/*
 * Playback completion listener for the video screen: it hides the second loading indicator, shows
 * the completed state, and opens the video dialog unless an error dialog is showing. Off the main
 * thread it hands the same steps to VideoCompletionRunnable through runOnUiThread.
 */
package cn.elreza.tv.gamebox;

import android.media.MediaPlayer;
import android.os.Looper;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayerManager playerManager;

    VideoCompletionListener(final VideoPlayerManager playerManager) {
        this.playerManager = playerManager;
    }

    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        // Completion may be reported off the main thread; handle it on the UI thread
        if (Looper.getMainLooper() != Looper.myLooper()) {
            this.playerManager.activity.runOnUiThread(new VideoCompletionRunnable(this));
        }
        else {
            this.playerManager.activity.hideLoading2();
            this.playerManager.activity.showPlaybackCompleted();
            if (this.playerManager.activity.errorDialog == null || !this.playerManager.activity.errorDialog.isShowing()) {
                this.playerManager.activity.showVideoDialog();
            }
        }
    }
}
