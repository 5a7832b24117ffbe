/*
 * Runs on the UI thread for a player error reported off that thread: it closes the video dialog
 * and the loading view, then shows the error dialog with the what and extra codes.
 */
package cn.elreza.tv.gamebox;

final class ErrorRunnable implements Runnable {

    final VideoOverlayListener overlay;

    private final int what;
    private final int extra;

    ErrorRunnable(VideoOverlayListener overlay, int what, int extra) {
        this.overlay = overlay;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void run() {
        overlay.activity.dismissVideoDialog();
        overlay.activity.hideLoading2();
        overlay.activity.showErrorDialog(what, extra);
    }
}
