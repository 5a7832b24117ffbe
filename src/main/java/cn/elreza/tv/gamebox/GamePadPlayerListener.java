/*
 * Keeps the game pad screen in step with pads connecting and disconnecting: each enter or exit
 * reloads the pad list, rebuilds the item views and animates the slot that matches the new pad
 * count. Nothing happens until the activity has an item navigator, and all work goes through the
 * navigator's activity reference.
 */
package cn.elreza.tv.gamebox;

import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.OnPlayerListener;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.ko.core.R;
import cn.elreza.ko.util.I18NUtils;

/**
 * 手柄玩家事件监听类
 */
final class GamePadPlayerListener implements OnPlayerListener {
    final MyGamePadActivity activity;

    GamePadPlayerListener(MyGamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnPlayerEnter(Player player) {
        if (activity.itemNavigator != null) {
            ItemNavigator navigator = activity.itemNavigator;
            navigator.activity.refreshPadList();
            MyGamePadActivity.refreshItems(navigator.activity, navigator.activity.gamePads);
            // count stays 0 when the list is null, so no animation runs.
            int count = 0;
            if (navigator.activity.gamePads != null) {
                count = navigator.activity.gamePads.size();
            }
            // A second pad zooms in idx1, but only on a non-Chinese system; a third or fourth pad
            // zooms in idx2 or idx3. Example: going from two to three pads gives count 3 and
            // animates idx2.
            if (!I18NUtils.isChineseSystem(navigator.activity) && count == 2) {
                MyGamePadActivity.startZoomInAnimation(navigator.activity, R.id.my_game_pad_item_idx1);
            }
            if (count == 3) {
                MyGamePadActivity.startZoomInAnimation(navigator.activity, R.id.my_game_pad_item_idx2);
            }
            if (count == 4) {
                MyGamePadActivity.startZoomInAnimation(navigator.activity, R.id.my_game_pad_item_idx3);
            }
        }
    }

    @Override
    public final void OnPlayerExit(Player player) {
        if (activity.itemNavigator != null) {
            ItemNavigator navigator = activity.itemNavigator;
            navigator.activity.refreshPadList();
            if (navigator.activity.gamePads != null) {
                int size = navigator.activity.gamePads.size();
                // Sizes are read after the reload, so they mirror the enter case one lower: size
                // 1, 2 or 3 zooms out idx1 (non-Chinese systems only), idx2 or idx3.
                if (!I18NUtils.isChineseSystem(navigator.activity) && size == 1) {
                    MyGamePadActivity.startZoomOutAnimation(navigator.activity, R.id.my_game_pad_item_idx1);
                }
                if (size == 2) {
                    MyGamePadActivity.startZoomOutAnimation(navigator.activity, R.id.my_game_pad_item_idx2);
                }
                if (size == 3) {
                    MyGamePadActivity.startZoomOutAnimation(navigator.activity, R.id.my_game_pad_item_idx3);
                }
            }
            // Items are rebuilt after the zoom-out starts, and even when the pad list is null.
            MyGamePadActivity.refreshItems(navigator.activity, navigator.activity.gamePads);
        }
    }

    /**
     * Returning false reports the key event as not consumed.
     */
    @Override
    public final boolean onPlayerKeyEvent(Player player, KeyEvent event) {
        return false;
    }

    @Override
    public final boolean onPlayerMotionEvent(Player player, MotionEvent event) {
        return false;
    }
}
