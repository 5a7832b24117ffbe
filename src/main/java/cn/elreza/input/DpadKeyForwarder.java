/*
 * Relays the D-pad keys produced by the owner's joystick converter to the owner's key handler,
 * with the player id, key code and action.
 */
package cn.elreza.input;

import android.view.KeyEvent;

import cn.elreza.gamepad.mapping.OnDpadKeyListener;

final class DpadKeyForwarder implements OnDpadKeyListener {
    final PlayerListenerImpl owner;

    DpadKeyForwarder(PlayerListenerImpl playerListenerImpl) {
        this.owner = playerListenerImpl;
    }

    @Override
    public final void onDpadKey(int playerId, KeyEvent keyEvent) {
        owner.keyHandler.doEvent(playerId, keyEvent.getKeyCode(), keyEvent.getAction());
    }
}
