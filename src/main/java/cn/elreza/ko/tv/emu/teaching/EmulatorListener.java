/*
 * Receives emulator callbacks for the teaching screen and passes each one to the UI thread through
 * runOnUiThread, wrapped in a small Runnable that holds this listener.
 */
package cn.elreza.ko.tv.emu.teaching;

import cn.elreza.emulator.arc.RookieListener;

final class EmulatorListener implements RookieListener {


    final FbaNoviceTeachingActivity activity;

    EmulatorListener(final FbaNoviceTeachingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRookieKill() {
        activity.runOnUiThread(new UiThreadRunnable(this));
    }

    @Override
    public final void onRookieLocation(final int player, final int location) {
        // Location reports for any player other than 1 are dropped.
        if(player == 1) {
            activity.runOnUiThread(new PlayerLocationRunnable(this, location));
        }
    }
}
