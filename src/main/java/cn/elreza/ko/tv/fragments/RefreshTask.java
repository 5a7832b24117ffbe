/*
 * Posted by RefreshListener; when it runs, it tells the listener's fragment to refresh its game
 * states.
 */
package cn.elreza.ko.tv.fragments;

final class RefreshTask implements Runnable {

    @Override
    public final void run() {
        listener.fragment.refreshGameStates();
    }

    RefreshTask(RefreshListener refreshListener) {
        listener = refreshListener;
    }

    final RefreshListener listener;
}
