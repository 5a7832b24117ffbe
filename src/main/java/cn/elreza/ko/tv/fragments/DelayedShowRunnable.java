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
        // A storage change resyncs the tiles the same way a package change does.
        new PackageChangeReceiver(callback.host).onReceive(callback.host.getActivity(), null);
    }
}
