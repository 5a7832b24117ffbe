/*
 * Binder-side implementation of the gamepad service interface. Queries and commands are delegated
 * to the GamePadController singleton or to KeyMapStore. Callback registration goes into the
 * service's keyCallbacks and changeCallbacks, which KeyEventDispatcher and GamePadBroadcaster
 * broadcast to. Event dispatch and mode commands catch every exception, print and log it, so
 * failures are not passed back to the remote caller.
 */
package cn.elreza.ko.gp;

import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.ko.gp.aidl.GamePadChangeCallback;
import cn.elreza.ko.gp.aidl.KeyEventCallback;
import cn.elreza.ko.gp.keymap.KeyMapStore;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.gp.vo.KOKeyMap;
import cn.elreza.ko.gp.vo.KOMotionEvent;

import java.util.List;

final class GamePadServiceStub extends cn.elreza.ko.gp.aidl.GamePadServiceBase {
    final GamePadService service;

    GamePadServiceStub(GamePadService service) {
        this.service = service;
    }

    @Override
    public final GamePad getGamePad(int deviceId) {
        return GamePadController.getInstance().getGamePad(deviceId);
    }

    @Override
    public final GamePad getGamePadByIp(String ip) {
        // Returns null for every address.
        return null;
    }

    @Override
    public final KOKeyMap getKeyMap(String brandName, String productName) {
        // Uses the application context rather than the service itself.
        return KeyMapStore.getKeyMap(this.service.getApplicationContext(), brandName, productName);
    }

    @Override
    public final List<GamePad> getGamePads() {
        // May return null when no manager is running.
        return GamePadController.getInstance().getGamePads();
    }

    @Override
    public final void dispatchKeyEvent(KeyEvent event) {
        try {
            // getKeyHandler returns null when no manager is running; the resulting
            // NullPointerException is caught and logged below.
            GamePadController.getInstance().getKeyHandler().handleKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            GamePadService.logger.errorWithCause("deliverKeyEvent", e);
        }
    }

    @Override
    public final void dispatchMotionEvent(MotionEvent event) {
        try {
            GamePadController.getInstance().getKeyHandler().handleMotionEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            GamePadService.logger.errorWithCause("deliverKeyEvent", e);
        }
    }

    @Override
    public final void sendMotionEvent(KOMotionEvent event) {
        try {
            GamePadController.getInstance().getKeyHandler().handleMotionEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            GamePadService.logger.errorWithCause("deliverKeyEvent", e);
        }
    }

    @Override
    public final void sendCommand(String descriptor, int emuType) {
        try {
            GamePadController.getInstance().notifyGameEntered(descriptor, emuType);
            GamePadController.getInstance().applyKeyEventListener(this.service.inputEventListener);
            GamePadController.getInstance().enterGameMode();
        } catch (Exception e) {
            e.printStackTrace();
            GamePadService.logger.errorWithCause("notifyGameEntered", e);
        }
    }

    @Override
    public final void stop() {
        try {
            GamePadController.getInstance().leaveGameMode();
            GamePadController.getInstance().suspendGameMode();
        } catch (Exception e) {
            e.printStackTrace();
            GamePadService.logger.errorWithCause("notifyGameExited", e);
        }
    }

    @Override
    public final void setState(int status) {
        try {
            switch (status) {
                case 1:
                    GamePadController.getInstance().onActivityResumed();
                    break;

                case 2:
                    GamePadController.getInstance().onActivityPaused();
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            GamePadService.logger.errorWithCause("notifyActivityStatus", e);
        }
    }

    @Override
    public final void registerKeyCallback(KeyEventCallback callback) {
        // Callbacks registered here receive every key and motion event through KeyEventDispatcher.
        this.service.keyCallbacks.register(callback);
    }

    @Override
    public final void registerChangeCallback(GamePadChangeCallback callback) {
        // Callbacks registered here receive list changes through GamePadBroadcaster.
        this.service.changeCallbacks.register(callback);
    }

    @Override
    public final void unregisterKeyCallback(KeyEventCallback callback) {
        this.service.keyCallbacks.unregister(callback);
    }

    @Override
    public final void unregisterChangeCallback(GamePadChangeCallback callback) {
        this.service.changeCallbacks.unregister(callback);
    }

}
