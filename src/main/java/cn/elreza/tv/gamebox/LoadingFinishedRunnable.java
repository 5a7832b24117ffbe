package cn.elreza.tv.gamebox;

final class LoadingFinishedRunnable implements Runnable {
    final GamePrepareActivity activity;

    private LoadingFinishedRunnable(GamePrepareActivity activity) {
        this.activity = activity;
    }

    LoadingFinishedRunnable(GamePrepareActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void run() {
        // The loading view is hidden first, so applyBackground runs with it already hidden.
        this.activity.hideLoading();
        this.activity.applyBackground();
    }
}
