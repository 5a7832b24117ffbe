/*
 * Once the game pad client reports a connection, pauses it, matching the paused state onResume
 * puts it in.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.ko.gp.ConnectListener;

final class GamePadCallback implements ConnectListener {
    final ReceiverBaseActivity activity;

    GamePadCallback(ReceiverBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnected() {
        activity.gamePadManager.pause();
    }
}
