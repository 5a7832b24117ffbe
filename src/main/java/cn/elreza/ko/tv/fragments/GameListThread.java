/*
 * Background thread that counts the games GameManager returns for status 1 and sends the count to
 * MineFragment's handler as a what=1 message.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.model.GameInfo;

import java.util.List;

/**
 * 按状态获取游戏数量线程
 */
final class GameListThread extends Thread {
    final MineFragment fragment;

    GameListThread(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Integer[] statusArray = new Integer[]{1};//方法参数
        List<GameInfo> gameInfos = GameManager.getInstance().getGameInfos(statusArray);
        // A null list counts as zero, so a message is sent in every case.
        int size = gameInfos != null ? gameInfos.size() : 0;
        this.fragment.handler.sendMessage(this.fragment.handler.obtainMessage(1, size, 0));
    }
}
