/*
 * Carries the visibility flag from DownloadWebCallback.onFinish to the UI thread, where it is
 * passed to the activity's updateDownloadButton.
 */
package cn.elreza.tv.gamebox;

final class DownloadStateRunnable implements Runnable {
    final DownloadWebCallback parent;
    private final boolean visible;

    DownloadStateRunnable(DownloadWebCallback downloadWebCallback, boolean visible) {
        this.parent = downloadWebCallback;
        this.visible = visible;
    }

    @Override
    public final void run() {
        this.parent.activity.updateDownloadButton(this.visible);
    }
}
