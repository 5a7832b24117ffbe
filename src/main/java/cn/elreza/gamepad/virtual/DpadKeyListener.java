package cn.elreza.gamepad.virtual;

import android.view.KeyEvent;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.mapping.OnDpadKeyListener;

/**
 * Sends the DPAD keys made from a phone pad's stick through the shared binder, marked as virtual
 * so GamePadManager routes them to the pad's player.
 */
final class DpadKeyListener implements OnDpadKeyListener {

    final VirtualEventListener owner;

    DpadKeyListener(VirtualEventListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDpadKey(int playerId, KeyEvent k) {
        Player player = null;
        for (Player p : GamePadManager.getInstance().getCurrentPlayerList()) {
            if (p.getId() == playerId) {
                player = p;
            }
        }
        IVGPSImp.mBinder.onPlayerKeyEvent(player, new KeyEvent(k.getDownTime(), k.getEventTime(), k.getAction(),
                k.getKeyCode(), k.getRepeatCount(), k.getMetaState(), k.getDeviceId(), k.getKeyCode(), k.getFlags(),
                GamePadManager.SOURCE_VIRTUAL));
    }
}
