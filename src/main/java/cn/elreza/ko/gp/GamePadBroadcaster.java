/*
 * Relays gamepad list changes to every remote change callback that the service holds in
 * changeCallbacks. Each handler opens a broadcast, which returns the callback count. It then calls
 * the matching remote method on each item from the highest index down to 0 and closes the
 * broadcast in a finally block. A RemoteException from one callback is logged and the loop moves
 * on to the rest. The listener methods ending in "2" forward to the callback methods of the same
 * name without the suffix.
 */
package cn.elreza.ko.gp;

import android.os.RemoteException;

import cn.elreza.ko.gp.vo.GamePad;

import java.util.List;

final class GamePadBroadcaster implements GamePadListener {
    /**
     * Owner of changeCallbacks; GamePadServiceStub registers and unregisters remote callbacks in
     * the same list that this class broadcasts to.
     */
    final GamePadService service;

    GamePadBroadcaster(GamePadService service) {
        this.service = service;
    }

    @Override
    public final void onGamePadsRefreshed() {
        try {
            // The count is decremented before use, so with 3 callbacks the items fetched are 2, 1,
            // 0. With no callbacks the loop is skipped but the finally block still closes the
            // broadcast.
            int num = this.service.changeCallbacks.beginBroadcast();
            try {
            while(num > 0) {
                num--;
                try {
                    this.service.changeCallbacks.getBroadcastItem(num).onGamePadsRefreshed();
                } catch (RemoteException e) {
                    GamePadService.logger.errorWithCause("onGamePadChanged to remote: ", e);
                }
            }
            } finally {
            // Runs even if a callback throws something other than RemoteException, so the
            // broadcast is always closed before that exception reaches the outer catch.
            this.service.changeCallbacks.finishBroadcast();
            }
        } catch (Exception e) {
            // Any other exception, including one from beginBroadcast, is printed here and not
            // passed on to the GamePadManager loop that called this listener.
            e.printStackTrace();
        }
    }

    @Override
    public final void onGamePadAdded2(GamePad newGamePad) {
        try {
            int num = this.service.changeCallbacks.beginBroadcast();
            try {
            while(num > 0) {
                num--;
                try {
                    // The same GamePad object is passed to every callback.
                    this.service.changeCallbacks.getBroadcastItem(num).onGamePadAdded(newGamePad);
                } catch (RemoteException e) {
                    GamePadService.logger.errorWithCause("onGamePadAdded to remote: ", e);
                }
            }
            } finally {
            this.service.changeCallbacks.finishBroadcast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onGamePadsLoaded(List<GamePad> gamePads) {
        // This handler has no outer catch, so exceptions other than RemoteException propagate to
        // the GamePadManager code that notifies its listeners.
        int num = this.service.changeCallbacks.beginBroadcast();
        try {
        while(num > 0) {
            num--;
            try {
                this.service.changeCallbacks.getBroadcastItem(num).onGamePadsLoaded(gamePads);
            } catch (RemoteException e) {
                GamePadService.logger.errorWithCause("onSuspectedGamePadFound to remote: ", e);
            }
        }
        } finally {
        this.service.changeCallbacks.finishBroadcast();
        }
    }

    @Override
    public final void onGamePadRemoved2(GamePad gamePad) {
        try {
            int num = this.service.changeCallbacks.beginBroadcast();
            try {
            while(num > 0) {
                num--;
                try {
                    this.service.changeCallbacks.getBroadcastItem(num).onGamePadRemoved(gamePad);
                } catch (RemoteException e) {
                    GamePadService.logger.errorWithCause("onGamePadRemoved to remote: ", e);
                }
            }
            } finally {
            this.service.changeCallbacks.finishBroadcast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onGamePadKeyMapChanged2(GamePad gamePad) {
        try {
            int num = this.service.changeCallbacks.beginBroadcast();
            try {
            while(num > 0) {
                num--;
                try {
                    this.service.changeCallbacks.getBroadcastItem(num).onGamePadKeyMapChanged(gamePad);
                } catch (RemoteException e) {
                    GamePadService.logger.errorWithCause("onGamePadKeyMapChanged to remote: ", e);
                }
            }
            } finally {
            this.service.changeCallbacks.finishBroadcast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
