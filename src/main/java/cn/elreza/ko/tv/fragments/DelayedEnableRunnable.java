/*
 * Runnable run by the hall fragment's refresh timer that sets the owner's refreshEnabled flag back
 * to true.
 */
package cn.elreza.ko.tv.fragments;

/**
 * 重新允许刷新
 */
final class DelayedEnableRunnable implements Runnable {
    final BattleHallFragment owner;

    DelayedEnableRunnable(BattleHallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.refreshEnabled = true;
    }
}
