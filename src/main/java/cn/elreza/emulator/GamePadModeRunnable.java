/*
 * Posted by EmuBaseActivity.onResume with a 1500 ms delay, it sets gamepad mode 1 if the menu is
 * showing and mode 0 otherwise, then registers the player listener and switches GamePadManager's
 * context to the activity.
 */
package cn.elreza.emulator;

import cn.elreza.gamepad.GamePadManager;

final class GamePadModeRunnable implements Runnable {
    final EmuBaseActivity activity;

    GamePadModeRunnable(EmuBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isMenuShown()) {
            activity.changeGamePadMode(1);
        } else {
            activity.changeGamePadMode(0);
        }
        GamePadManager.getInstance().registOnPlayerListener(activity.mOnPlayerListenerImp);
        GamePadManager.getInstance(activity.getApplicationContext()).switchContext(activity);
    }

}
