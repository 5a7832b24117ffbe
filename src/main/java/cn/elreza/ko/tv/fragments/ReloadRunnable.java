/*
 * A Runnable that asks the given list fragment to request online players and then game status, in
 * that order.
 */
package cn.elreza.ko.tv.fragments;

final class ReloadRunnable implements Runnable {

    final BaseListFragment fragment;

    private ReloadRunnable(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    ReloadRunnable(BaseListFragment fragment, byte unused) {
        this(fragment);
    }

    @Override
    public final void run() {
        fragment.requestOnlinePlayers();
        fragment.requestGameStatus();
    }
}
