/*
 * Gamepad task callback that, when executed, has GamePrepareActivity refresh its status views.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.gamepad.Task2;

final class GamePadEventListener implements Task2 {
    final GamePrepareActivity activity;

    GamePadEventListener(final GamePrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.activity.refreshStatusViews();
    }
}
