package cn.elreza.tv.gamebox;

import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.OnPlayerListener;
import cn.elreza.gamepad.bean.Player;

final class KeyMappingPlayerListener implements OnPlayerListener {
    final PadKeyMappingActivity activity;

    KeyMappingPlayerListener(PadKeyMappingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnPlayerEnter(Player player) {

    }

    /**
     * Closes the mapping screen only when the pad being mapped leaves, matched by deviceId against
     * deviceId. Other pads leaving are ignored.
     */
    @Override
    public final void OnPlayerExit(Player player) {
        if (player.gamePad.deviceId == activity.deviceId) {
            activity.finish();
        }
    }

    @Override
    public final boolean onPlayerKeyEvent(Player player, KeyEvent event) {
        return false;
    }

    @Override
    public final boolean onPlayerMotionEvent(Player player, MotionEvent event) {
        return false;
    }
}
