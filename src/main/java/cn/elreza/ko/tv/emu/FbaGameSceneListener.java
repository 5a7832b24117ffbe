/*
 * Turns emulator scene changes into character page loads on FbaMainActivity for the current game.
 */
package cn.elreza.ko.tv.emu;

import cn.elreza.emulator.arc.GameSceneInfo;
import cn.elreza.emulator.arc.SceneListener;

final class FbaGameSceneListener implements SceneListener {
    final FbaMainActivity activity;

    private FbaGameSceneListener(FbaMainActivity activity) {
        this.activity = activity;
    }

    FbaGameSceneListener(FbaMainActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final void onSceneChanged(GameSceneInfo info) {
        // Scene numbers start at 1, and a negative mode loads nothing. Mode 3 with number 2 gives
        // index 1 and loadCharacterPage(false, id, 1); any other mode, or mode 3 with number 0,
        // passes true.
        int index = info.number - 1;
        if (info.mode >= 0) {
            if (info.mode == 3 && index >= 0) {
                this.activity.loadCharacterPage(false, this.activity.mGame.getGameId(), index);
            } else {
                this.activity.loadCharacterPage(true, this.activity.mGame.getGameId(), index);
            }
        }

    }
}
