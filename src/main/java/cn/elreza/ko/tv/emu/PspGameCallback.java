package cn.elreza.ko.tv.emu;

import cn.elreza.ko.gp.ConnectListener;

final class PspGameCallback implements ConnectListener {
    final PspMainActivity activity;

    PspGameCallback(PspMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Once connected, tells the gamepad service the current game's id and type through the activity's gpAgent.
     */
    @Override
    public final void onConnected() {
        activity.gpAgent.sendCommand(String.valueOf(activity.mGame.getGameId()), activity.mGame.getGameType());
    }
}
