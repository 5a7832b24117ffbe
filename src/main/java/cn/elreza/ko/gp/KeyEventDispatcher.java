/*
 * Forwards each key and motion event to every remote KeyEventCallback in the service's
 * keyCallbacks list, highest index first, closing the broadcast in a finally block. Null events
 * are not broadcast. onKeyEvent returns true and onMotionEvent returns false whatever happened
 * during delivery.
 */
package cn.elreza.ko.gp;

import android.os.RemoteException;

import cn.elreza.ko.gp.events.InputEventListener;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;

final class KeyEventDispatcher implements InputEventListener {
    final GamePadService service;

    KeyEventDispatcher(GamePadService service) {
        this.service = service;
    }

    @Override
    public final boolean onKeyEvent(KOKeyEvent event) {
        // A null event skips the broadcast but still returns true.
        if (event != null) {
            try {
                // Items are fetched at indexes count-1 down to 0; with no callbacks the loop is
                // skipped and finishBroadcast still runs.
                int num = this.service.keyCallbacks.beginBroadcast();
                try {
                    while (num > 0) {
                        num--;
                        try {
                            this.service.keyCallbacks.getBroadcastItem(num).onKeyEvent(event);
                        } catch (RemoteException e) {
                            // A RemoteException is logged and the loop moves on to the
                            // callbacks at lower indexes. The finally block still closes the
                            // broadcast.
                            GamePadService.logger.errorWithCause("handleKOKeyEvent", e);
                            // 远程回调失败时继续通知其余回调
                            continue;
                        }
                    }
                } finally {
                    this.service.keyCallbacks.finishBroadcast();
                }
            } catch (Exception e) {
                // Failures outside a single callback, such as from beginBroadcast, are printed;
                // the method still returns true.
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public final boolean onMotionEvent(KOMotionEvent event)
    {
        if (event != null) {
            try {
                int num = this.service.keyCallbacks.beginBroadcast();
                try {
                    while (num > 0) {
                        num--;
                        try {
                            this.service.keyCallbacks.getBroadcastItem(num).onMotionEvent(event);
                        } catch (RemoteException e) {
                            GamePadService.logger.errorWithCause("handleKOMotionEvent", e);
                            // 远程回调失败时继续通知其余回调
                            continue;
                        }
                    }
                } finally {
                    this.service.keyCallbacks.finishBroadcast();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returned even when the event was delivered to every callback.
        return false;
    }

}
