/*
 * Runs one second after a resume that followed a pause: registers the ranking listener again and
 * clears paused.
 */
package cn.elreza.ko.tv.fragments;

final class RankingResumeRunnable implements Runnable {

    final MyRankingFragment owner;

    RankingResumeRunnable(MyRankingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.registerListener();
        owner.paused = false;
    }
}
