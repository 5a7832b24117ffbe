/*
 * Receives gamepad change callbacks from the bound service as a Binder stub and passes each one to
 * the client's GamePadListener when one is set. It then updates the process-wide
 * GamePadController: an added pad is added, a removed pad is refreshed, and a refresh or key-map
 * change triggers a full resync of the list from the service.
 */
package cn.elreza.ko.gp;

import cn.elreza.ko.gp.aidl.GamePadChangeCallbackStub;
import cn.elreza.ko.gp.vo.GamePad;

import java.util.List;

/**
 * 手柄插拔回调
 * 
 */
final class GamePadChangeListener extends GamePadChangeCallbackStub {

    final GamePadClient owner;

    GamePadChangeListener(GamePadClient client) {
        owner = client;
    }

    @Override
    public final void onGamePadsRefreshed() {
        if (owner.gamePadListener != null) {
            owner.gamePadListener.onGamePadsRefreshed();
        }
        owner.syncGamePads();
    }

    @Override
    public final void onGamePadAdded(final GamePad gamePad) {
        if (owner.gamePadListener != null) {
            owner.gamePadListener.onGamePadAdded2(gamePad);
        }
        // Null pads can arrive because the stub decodes a zero flag as null; the app listener
        // still receives them but the controller does not.
        if (gamePad != null) {
            GamePadController.getInstance().addGamePad(gamePad);
        }

    }

    @Override
    public final void onGamePadsLoaded(final List<GamePad> gamePads) {
        if (owner.gamePadListener != null) {
            owner.gamePadListener.onGamePadsLoaded(gamePads);
        }
    }

    @Override
    public final void onGamePadRemoved(final GamePad gamePad) {
        if (owner.gamePadListener != null) {
            owner.gamePadListener.onGamePadRemoved2(gamePad);
        }
        if (gamePad != null) {
            GamePadController.getInstance().refreshGamePad(gamePad);
        }

    }

    @Override
    public final void onGamePadKeyMapChanged(final GamePad gamePad) {
        if (owner.gamePadListener != null) {
            owner.gamePadListener.onGamePadKeyMapChanged2(gamePad);
        }
        owner.syncGamePads();
    }

}
