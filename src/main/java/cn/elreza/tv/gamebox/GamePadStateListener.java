/*
 * Task2 whose execute asks the MyGamePadActivity it was built with to update its game pad count.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.gamepad.Task2;

final class GamePadStateListener implements Task2 {

    GamePadStateListener(MyGamePadActivity activity) {
        this.activity = activity;
    }

    final MyGamePadActivity activity;

    @Override
    public final void execute() {
        activity.updateGamePadCount();
    }
}
