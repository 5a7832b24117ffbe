/*
 * Keeps GamePadManager's players in step with the phone pads on the pad server. A connect adds a
 * virtual player for the pad, and a disconnect removes it by the pad's deviceId.
 */
package cn.elreza.gamepad.virtual;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.server.GamePadListener;
import cn.elreza.gamepad.vo.GamePad;

/**
 * A connected phone pad becomes a player at once; a dropped one leaves.
 */
final class VirtualGamePadChangeListener implements GamePadListener {

    final IVGPSImp service;

    VirtualGamePadChangeListener(IVGPSImp service) {
        this.service = service;
    }

    @Override
    public final void onGamePadConnected(GamePad gamePad) {
        GamePadManager.getInstance().addVirtualPlayer(gamePad);
    }

    @Override
    public final void onGamePadDisconnected(GamePad gamePad) {
        // Removal goes by deviceId alone, not by the GamePad object passed in.
        GamePadManager.getInstance().removeVirtualPlayer(gamePad.deviceId);
    }
}
