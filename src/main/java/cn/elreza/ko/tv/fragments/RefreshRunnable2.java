package cn.elreza.ko.tv.fragments;

final class RefreshRunnable2 implements Runnable {

    final BattleHallMainFragment fragment;

    RefreshRunnable2(BattleHallMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requests the ranking, then clears the pending flag set for onResume.
     */
    public final void run() {
        this.fragment.requestMyRanking();
        this.fragment.pendingRefresh = false;
    }
}
