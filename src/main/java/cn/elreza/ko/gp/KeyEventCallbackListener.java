/*
 * Receives key and motion events from the service as a Binder stub and hands each one to the
 * client's InputEventListener, doing nothing when none is set.
 */
package cn.elreza.ko.gp;

import cn.elreza.ko.gp.aidl.KeyEventCallbackStub;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;

/**
 * 键值回调,被动接受消息事件
 * 
 */
final class KeyEventCallbackListener extends KeyEventCallbackStub {

    final GamePadClient owner;

    KeyEventCallbackListener(GamePadClient client) {
        owner = client;
    }

    @Override
    public final void onKeyEvent(final KOKeyEvent event) {
        if (owner.keyListener != null) {
            try {
                owner.keyListener.onKeyEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
                GamePadClient.LOG.errorWithCause("onKOKeyEvent", e);
            }
        }
    }

    @Override
    public final void onMotionEvent(final KOMotionEvent event) {
        if (owner.keyListener != null) {
            try {
                owner.keyListener.onMotionEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
                GamePadClient.LOG.errorWithCause("onKOKeyEvent", e);
            }
        }
    }
}
