/*
 * Receives events for virtual game pads from the server and turns them into player input. onEvent
 * finds every current player whose pad has the same identifier as the sending device. Depending on
 * the mapper's event type, it either expands the mapper into key events sent through the shared
 * IVGPSImp binder, or feeds the stick position into a Joystick2DpadEvent. That Joystick2DpadEvent
 * reports direction keys to the DpadKeyListener created in the constructor. The axis map is a
 * single field reused by every motion event.
 */
package cn.elreza.gamepad.virtual;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.ConfigBuilder;
import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.mapping.Joystick2DpadEvent;
import cn.elreza.gamepad.server.GameEventListener;
import cn.elreza.gamepad.server.KeyEventMapper;
import cn.elreza.gamepad.utils.DebugLog;
import cn.elreza.gamepad.vo.GamePad;

import java.util.ArrayDeque;

final class VirtualEventListener implements GameEventListener {

    final IVGPSImp service;

    /**
     * Reused for each motion event and cleared first, so values from an earlier event cannot carry
     * over.
     */
    SparseArray<Float> axisValues;

    Joystick2DpadEvent dpadMapper;

    public VirtualEventListener(IVGPSImp service) {
        this.service = service;
        axisValues = new SparseArray<>();
        axisValues = new SparseArray<>();
        dpadMapper = new Joystick2DpadEvent();
        dpadMapper.setOnDpadKeyListener(new DpadKeyListener(this));
    }

    /**
     * args holds the device at index 0 and the mapper at index 1, the order in which onEvent
     * builds it.
     */
    private static boolean deliverKeyEvent2(Object receivedObj) {
        boolean handled = false;
        Object[] received_args = (Object[]) receivedObj;
        if (ConfigBuilder.debug) {
            DebugLog.logDebug("deliverKeyEvent() args = " + received_args.toString());
        }
        if (received_args != null && received_args.length == 2) {
            KeyEventMapper mapper = (KeyEventMapper) received_args[1];
            GamePad virtualGamePad = (GamePad) received_args[0];
            Player player = GamePadManager.getInstance().getPlayer(virtualGamePad.deviceId);
            // Only pads with a socket address are expanded; otherwise nothing is sent and false is
            // returned.
            if (virtualGamePad != null && virtualGamePad.sAddress != null) {
                ArrayDeque<KeyEvent> queue = mapper.mapKeyEvents(mapper, virtualGamePad);
                try {
                    while (!queue.isEmpty()) {
                        // Events are taken from the tail of the deque, so the last one the mapper
                        // added is delivered first.
                        final KeyEvent kEvent = queue.pollLast();
                        IVGPSImp.mBinder.onPlayerKeyEvent(player, kEvent);
                    }
                    handled = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    handled = true;
                }
            }
        }
        return handled;
    }


    @Override
    public final void onEvent(GamePad device, KeyEventMapper keyBoardMapper) {
        if (ConfigBuilder.debug) {
            DebugLog.logDebug("onEvent: name=" + device.name + ", keyCodes=" + keyBoardMapper.data);
            DebugLog.logDebug("current time=" + System.currentTimeMillis());
        }
        if (keyBoardMapper != null) {
            Object[] args = new Object[]{device, keyBoardMapper};
            Player[] players = GamePadManager.getInstance().getCurrentPlayerList();
            // A device that matches several players is delivered once per match.
            for (Player p : players) {
                if (p.getGamePad().getIdentifier().equals(device.getIdentifier())) {
                    // Event type 1 takes the key path; any other value is treated as stick motion.
                    if (keyBoardMapper.eventType == 1) {
                        deliverKeyEvent2(args);
                    } else {
                        deliverMotionEvent2(args);
                    }
                }
            }
        }
    }

    private void deliverMotionEvent2(Object receivedObj) {
        Object[] received_args = (Object[]) receivedObj;
        if (received_args != null && received_args.length == 2) {
            KeyEventMapper mapper = (KeyEventMapper) received_args[1];
            GamePad device = (GamePad) received_args[0];
            Player player = GamePadManager.getInstance().getPlayer(device.deviceId);
            if (device != null) {
                axisValues.clear();
                if (ConfigBuilder.debug) {
                    DebugLog.logDebug("deliverMotionEvent() x = " + mapper.axisX);
                    DebugLog.logDebug("deliverMotionEvent() y = " + mapper.axisY);
                }
                axisValues.put(MotionEvent.AXIS_X, mapper.axisX);
                axisValues.put(MotionEvent.AXIS_Y, mapper.axisY);
                // Hat axes are always sent as zero, so direction comes only from the X and Y stick
                // values.
                axisValues.put(MotionEvent.AXIS_HAT_X, 0.0f);
                axisValues.put(MotionEvent.AXIS_HAT_Y, 0.0f);
                dpadMapper.handleMotionEvent(device.deviceId, player.getId(), axisValues);

            }
        }
    }

}
