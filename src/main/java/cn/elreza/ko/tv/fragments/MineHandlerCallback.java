/*
 * Runs on the handler's thread and writes game counts carried in arg1 onto the game-management
 * item, itemViews[1].
 */
package cn.elreza.ko.tv.fragments;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.core.R;

/**
 * 更新游戏数量显示
 */
final class MineHandlerCallback implements Handler.Callback {
    final MineFragment fragment;

    private MineHandlerCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    MineHandlerCallback(MineFragment fragment, byte b) {
        this(fragment);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            // what=1 comes from GameListThread; the count is formatted into the ko_down_load_count
            // string and shown as the header.
            case 1:
                // 按状态查询的游戏个数回调
                this.fragment.itemViews[1].setHead(this.fragment.getString(R.string.ko_down_load_count, msg.arg1));
                break;
            case 2:
                // 全部游戏个数回调
                this.fragment.itemViews[1].setIconTitle(msg.arg1 + "");
                break;
        }
        // Returning false lets Handler.handleMessage run as well after this callback.
        return false;
    }
}
