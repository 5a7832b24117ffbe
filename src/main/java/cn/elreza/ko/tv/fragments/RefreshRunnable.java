package cn.elreza.ko.tv.fragments;

/**
 * Loads content first and then refreshes the UI, so the UI shows what was just loaded.
 */
final class RefreshRunnable implements Runnable {

    final BaseListFragment fragment;

    private RefreshRunnable(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte argument is ignored.
     */
    RefreshRunnable(BaseListFragment fragment, byte unused) {
        this(fragment);
    }

    @Override
    public final void run() {
        fragment.loadContent();
        fragment.refreshUi();
    }
}
