/*
 * Counts games of type 1 off the UI thread, excluding the fixed id when showBuiltIn is set, and
 * posts the total as message 1 with the count in arg1.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;

import java.util.List;

final class TypedGameCountThread extends Thread {

    final MySettingFragment owner;

    TypedGameCountThread(MySettingFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        Integer[] types = new Integer[] { 1 };
        // The owner's fields are read when the thread runs, not when it is built.
        int[] exGames = owner.showBuiltIn ? new int[] { 102724 } : new int[0];
        int total = 0;

        List<GameItem> list = GameManager.getInstance().getGamesByTypeExcludingIds(types, exGames);
        if (list != null) {
            total = list.size();
        }
        owner.handler.sendMessage(owner.handler.obtainMessage(1, total, 0));
    }
}
