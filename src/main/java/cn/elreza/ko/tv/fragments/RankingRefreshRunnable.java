/*
 * Delayed task that requests the fragment's own ranking, then clears its pendingRefresh flag so
 * another refresh can be scheduled.
 */
package cn.elreza.ko.tv.fragments;

final class RankingRefreshRunnable implements Runnable {

    final BattleHallMainFragment fragment;

    RankingRefreshRunnable(BattleHallMainFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        this.fragment.requestMyRanking();
        this.fragment.pendingRefresh = false;
    }
}
