/*
 * UI-thread half of VideoCompletionListener: it runs the same completion steps, hiding loading,
 * marking playback completed, and opening the video dialog only when no error dialog is showing.
 */
package cn.elreza.tv.gamebox;

final class VideoCompletionRunnable implements Runnable {
    final VideoCompletionListener listener;

    VideoCompletionRunnable(final VideoCompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.playerManager.activity.hideLoading2();
        this.listener.playerManager.activity.showPlaybackCompleted();
        if (this.listener.playerManager.activity.errorDialog == null || !this.listener.playerManager.activity.errorDialog.isShowing()) {
            this.listener.playerManager.activity.showVideoDialog();
        }
    }
}
