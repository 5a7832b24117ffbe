package cn.elreza.ko.tv.fragments;

/**
 * Loads content first and then refreshes the UI, so the UI shows what was just loaded.
 * Built for a hall fragment, it is posted 1 s after a resume that follows a pause: it requests the
 * ranking, then clears refreshPending. Built for a storage listener, it reloads the storage devices.
 */
final class RefreshRunnable implements Runnable {

    final BaseListFragment fragment;

    final SpecialBattleHallMainFragment hallFragment;

    final DelayedRefreshListener listener;

    private RefreshRunnable(BaseListFragment fragment) {
        this.fragment = fragment;
        this.hallFragment = null;
        this.listener = null;
    }

    /**
     * The byte argument is ignored.
     */
    RefreshRunnable(BaseListFragment fragment, byte unused) {
        this(fragment);
    }

    RefreshRunnable(SpecialBattleHallMainFragment fragment) {
        this.fragment = null;
        this.hallFragment = fragment;
        this.listener = null;
    }

    RefreshRunnable(DelayedRefreshListener listener) {
        this.fragment = null;
        this.hallFragment = null;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (hallFragment != null) {
            hallFragment.requestMyRanking();
            hallFragment.refreshPending = false;
            return;
        }
        if (listener != null) {
            listener.fragment.storageItem.refreshStorages();
            return;
        }
        fragment.loadContent();
        fragment.refreshUi();
    }
}
