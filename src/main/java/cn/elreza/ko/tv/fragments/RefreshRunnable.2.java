package cn.elreza.ko.tv.fragments;

/**
 * Posted 1 s after a resume that follows a pause. It requests the ranking, then clears
 * refreshPending.
 */
final class RefreshRunnable implements Runnable {

    final BattleHallMainFragment fragment;

    RefreshRunnable(BattleHallMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.requestMyRanking();
        fragment.refreshPending = false;
    }

}
