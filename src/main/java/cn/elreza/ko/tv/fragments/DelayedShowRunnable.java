package cn.elreza.ko.tv.fragments;

/**
 * Runs on the UI thread through the root view's postDelayed.
 */
final class DelayedShowRunnable implements Runnable {

    final DelayedShowCallback callback;

    DelayedShowRunnable(DelayedShowCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        SpecialGamesFragment.showDelayed(callback.host);
    }
}
