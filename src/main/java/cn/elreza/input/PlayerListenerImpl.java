/*
 * Routes gamepad player input to a KeyEventHandler. Key events go either to onOpenMenu or to
 * doEvent. Motion events are reduced to four axis values and passed to a Joystick2DpadEvent, whose
 * D-pad keys come back through DpadKeyForwarder to doEvent. Entering and exiting players are
 * ignored.
 */
package cn.elreza.input;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.OnPlayerListener;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.mapping.Joystick2DpadEvent;

/**
 * 默认提供KeyEvent、MotionEvent给KeyHandler处理
 */
public class PlayerListenerImpl implements OnPlayerListener {

    Joystick2DpadEvent joystickToDpad = new Joystick2DpadEvent();
    boolean debug = false;
    private String tag = "OnPlayerListenerImp";
    KeyEventHandler keyHandler;

    public PlayerListenerImpl() {
    }

    public PlayerListenerImpl(KeyEventHandler keyHandler) {
        this.keyHandler = keyHandler;
        if (this.keyHandler == null) {
            throw new NullPointerException("KeyEventHandler can`t be null");
        }
        // The forwarder is registered only here, after the null check, so the converter's output
        // reaches keyHandler.
        joystickToDpad.setOnDpadKeyListener(new DpadKeyForwarder(this));
    }

    @Override
    public void OnPlayerEnter(Player player) {
    }

    @Override
    public void OnPlayerExit(Player player) {
    }


    @Override
    public boolean onPlayerKeyEvent(Player player, KeyEvent keyEvent) {
        // Three cases open the menu: START held down with a repeat count above 5, MENU released,
        // and BACK released. Every other key and action, including a MENU or BACK press, goes to
        // doEvent.
        if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BUTTON_START && keyEvent.getRepeatCount() > 5) || (keyEvent.getAction() == KeyEvent.ACTION_UP && keyEvent.getKeyCode() == KeyEvent.KEYCODE_MENU) || (keyEvent.getAction() == KeyEvent.ACTION_UP && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            keyHandler.onOpenMenu(player.getId(), keyEvent.getKeyCode(), keyEvent.getAction());
        } else {
            keyHandler.doEvent(player.getId(), keyEvent.getKeyCode(), keyEvent.getAction());
        }
        // Every key event is reported as handled.
        return true;
    }


    protected SparseArray<Float> axisValues = new SparseArray<Float>();

    @Override
    public boolean onPlayerMotionEvent(Player player, MotionEvent event) {
        // The map is reused across events, so it is cleared and refilled with X, Y, HAT_X and
        // HAT_Y before each hand-off.
        axisValues.clear();
        axisValues.put(MotionEvent.AXIS_X, event.getAxisValue(MotionEvent.AXIS_X));
        axisValues.put(MotionEvent.AXIS_Y, event.getAxisValue(MotionEvent.AXIS_Y));
        axisValues.put(MotionEvent.AXIS_HAT_X, event.getAxisValue(MotionEvent.AXIS_HAT_X));
        axisValues.put(MotionEvent.AXIS_HAT_Y, event.getAxisValue(MotionEvent.AXIS_HAT_Y));
        joystickToDpad.handleMotionEvent(player.getId(), axisValues);
        return true;
    }

}
