/*
 * Applies counts posted by the two count threads to the game-manager tile: message 2 carries the
 * total game count and message 1 the downloaded count, each in arg1.
 */
package cn.elreza.ko.tv.fragments;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.core.R;

final class GameCountMessageCallback implements Handler.Callback {

    final MySettingFragment owner;

    GameCountMessageCallback(MySettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            // 游戏总数
            case 2:
                owner.gameManagerItem.setIconTitle(String.valueOf(message.arg1));
                break;
            // 已下载的游戏数量
            case 1:
                owner.gameManagerItem.setHead(owner.getString(R.string.ko_down_load_count,
                                message.arg1));
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
