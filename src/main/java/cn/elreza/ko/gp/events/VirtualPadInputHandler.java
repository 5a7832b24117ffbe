/*
 * Turns input from gpsocket clients into KO key and motion events and delivers them through the
 * base handler. A KeyEventHandler built on this object is set as the CallbackRegistry input
 * listener when the handler is constructed and again on start, and it is cleared on stop. Both
 * handle methods expect an array with the sending ClientPeer at index 0 and the InputEvent at
 * index 1. Each event is tied to the virtual pad found by the client's address.
 */
package cn.elreza.ko.gp.events;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gpsocket.CallbackRegistry;
import cn.elreza.gpsocket.ClientPeer;
import cn.elreza.gpsocket.InputEvent;
import cn.elreza.ko.gp.VirtualGamePadManager;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;

/**
 * 虚拟手柄(gpsocket客户端)的事件处理器
 */
public class VirtualPadInputHandler extends AbstractInputHandler {

    private final KeyEventHandler inputListener = new KeyEventHandler(this);

    public VirtualPadInputHandler(VirtualGamePadManager manager) {
        super(manager);
        CallbackRegistry.getInstance().setInputListener(inputListener);
    }

    @Override
    public void start() {
        super.start();
        // Start sets the listener again after stop cleared it, so a restarted handler receives
        // client input.
        CallbackRegistry.getInstance().setInputListener(inputListener);
    }

    @Override
    public void stop() {
        super.stop();
        CallbackRegistry.getInstance().setInputListener(null);
    }

    /**
     * 发送事件的客户端对应的虚拟手柄
     */
    private static GamePad findGamePad(ClientPeer client) {
        // A missing client or address gives no pad, but the event is still delivered: a key event
        // with a null pad, or a motion event whose device and player ids stay unset.
        if (client == null || client.address == null) {
            return null;
        }
        return VirtualGamePadManager.notifySuspectedGamePadsFound(client.address.toString());
    }

    /**
     * params: 客户端和按键事件；flags置位表示按下
     */
    final void handleKeyEvent(Object[] params) {
        InputEvent event = (InputEvent) params[1];
        // A key InputEvent with its flag set becomes ACTION_DOWN for event.code, and one without
        // it becomes ACTION_UP.
        int action = event.hasFlagSet() ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP;
        deliverKeyEvent(new KOKeyEvent(action, event.code, findGamePad((ClientPeer) params[0])));
    }

    /**
     * params: 客户端和摇杆事件；index 0为左摇杆，其他为右摇杆
     */
    final void handleMotionEvent(Object[] params) {
        InputEvent event = (InputEvent) params[1];
        GamePad gamePad = findGamePad((ClientPeer) params[0]);
        KOMotionEvent koEvent = new KOMotionEvent();
        koEvent.gamePad = gamePad;
        if (gamePad != null) {
            koEvent.mDeviceId = gamePad.deviceId;
            koEvent.mPlayerId = gamePad.playerId;
        }
        SparseArray<Float> axes = new SparseArray<>();
        // Index 0 fills AXIS_X and AXIS_Y, and any other index, such as 1, fills AXIS_Z and
        // AXIS_RZ, so each stick writes only to its own axes.
        if (event.index == 0) {
            axes.put(MotionEvent.AXIS_X, event.x);
            axes.put(MotionEvent.AXIS_Y, event.y);
        } else {
            axes.put(MotionEvent.AXIS_Z, event.x);
            axes.put(MotionEvent.AXIS_RZ, event.y);
        }
        // mX and mY take the raw x and y, whichever stick moved.
        koEvent.mX = event.x;
        koEvent.mY = event.y;
        koEvent.setAxisValues(axes);
        deliverMotionEvent(koEvent);
    }
}
