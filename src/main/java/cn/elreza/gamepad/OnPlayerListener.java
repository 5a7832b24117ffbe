package cn.elreza.gamepad;

import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.bean.Player;

/**
 * Player callbacks of GamePadManager: a pad becomes a player on its first input event, and in game
 * mode its key and motion events arrive here.
 */
public interface OnPlayerListener {

    void OnPlayerEnter(Player player);

    void OnPlayerExit(Player player);

    boolean onPlayerKeyEvent(Player player, KeyEvent event);

    boolean onPlayerMotionEvent(Player player, MotionEvent event);
}
