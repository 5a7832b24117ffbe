/*
 * Counts games off the UI thread and posts the total to a handler as message 2, with the count in
 * arg1.
 */
package cn.elreza.ko.tv.fragments;

import android.os.Handler;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;

import java.util.List;

final class GameCountThread extends Thread {

    private final Handler handler;
    private final boolean showBuiltIn;

    GameCountThread(MySettingFragment owner) {
        super();
        this.handler = owner.handler;
        this.showBuiltIn = owner.showBuiltIn;
    }

    /**
     * MineFragment has no built-in game setting, so every game is counted.
     */
    GameCountThread(MineFragment owner) {
        super();
        this.handler = owner.handler;
        this.showBuiltIn = false;
    }

    @Override
    public final void run() {
        // With showBuiltIn set, the one fixed id here is excluded from the count; otherwise
        // nothing is excluded.
        int[] exGames = showBuiltIn ? new int[] { 102724 } : new int[0];
        int total = 0;
        List<GameItem> list = GameManager.getInstance().getGamesExcludingIds(exGames);
        // A null list is counted as zero.
        if (list != null) {
            total = list.size();
        }
        handler.sendMessage(handler.obtainMessage(2, total, 0));
    }
}
