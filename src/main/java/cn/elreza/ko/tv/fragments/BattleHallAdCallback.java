/*
 * Forwards lobby enter and leave events from the hall activity to the owning fragment, starting
 * its loading on entry and stopping it on exit.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.tv.gamebox.LobbyListener;

/**
 * 进出大厅的监听器
 */
final class BattleHallAdCallback implements LobbyListener {
    //所属的Fragment
    final BattleHallFragment owner;

    BattleHallAdCallback(BattleHallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLobbyEntered() {
        owner.startLoading();
    }

    /**
     * 离开大厅的时候调用
     */
    @Override
    public final void onLobbyLeft() {
        owner.stopLoading();
    }
}
