package cn.elreza.ko.tv.emu;

import cn.elreza.ko.gp.ConnectListener;

final class PspGameCallback implements ConnectListener {
    final PspMainActivity activity;

    PspGameCallback(PspMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Once connected, binds the current game's id and type through the activity's gpAgent.
     */
    @Override
    public final void onConnected() {
        activity.gpAgent.bindGame(activity.mGame.getGameId(), activity.mGame.getGameType());
    }
}
