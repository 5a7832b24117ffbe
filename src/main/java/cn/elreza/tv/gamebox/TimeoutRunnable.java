/*
 * Hides the second loading view on the UI thread after the player reports a timeout.
 */
package cn.elreza.tv.gamebox;

final class TimeoutRunnable implements Runnable {

    final VideoOverlayListener overlay;

    TimeoutRunnable(VideoOverlayListener overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        overlay.activity.hideLoading2();
    }
}
