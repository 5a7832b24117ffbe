/*
 * Posted by onResume after a pause; loads the daily ranking and then clears the paused flag.
 */
package cn.elreza.ko.tv.fragments;

final class RankingReloadTask implements Runnable {

    private final DailyRankingFragment fragment;

    RankingReloadTask(DailyRankingFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        this.fragment.loadRanking();

        this.fragment.paused = false;
    }
}
