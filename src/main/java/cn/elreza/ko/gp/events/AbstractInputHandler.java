/*
 * Converts raw Android key and motion events into KO events and passes them to the current
 * listener. Each handle method looks up the registered pad by device id, fills a KO event and
 * calls deliverKeyEvent or deliverMotionEvent. Those two methods share one gate: running,
 * convertKeys and a non-null listener. In mode 0, stick motion is turned into d-pad key presses,
 * and stickKeyCode carries the held direction from one event to the next.
 */
package cn.elreza.ko.gp.events;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.ko.gp.GamePadManager;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;

/**
 * 手柄事件处理器：把原始按键、摇杆事件按手柄映射表转换成KO事件，交给当前的{@link InputEventListener}
 */
public abstract class AbstractInputHandler {
    protected final GamePadManager manager;

    private InputEventListener listener;

    /**
     * start()之后才处理事件，stop()之后事件不被消费
     */
    private boolean running;

    /**
     * 手柄服务是否可用
     */
    private boolean convertKeys = true;

    /**
     * 0: 界面模式，摇杆和十字键轴转成方向键；1: 游戏模式，摇杆事件原样交出
     */
    private int eventMode;

    /**
     * 界面模式下摇杆当前按下的方向键，0表示居中
     */
    private int stickKeyCode;

    protected AbstractInputHandler(GamePadManager manager) {
        this.manager = manager;
    }

    public void start() {
        this.running = true;
    }

    public void stop() {
        this.running = false;
    }

    public final void setListener(InputEventListener listener) {
        this.listener = listener;
    }

    public final InputEventListener getListener() {
        return listener;
    }

    public final void setConvertKeys(boolean convertKeys) {
        this.convertKeys = convertKeys;
    }

    public final void setEventMode(int eventMode) {
        this.eventMode = eventMode;
    }

    /**
     * Hands the event to the listener. Not consumed while stopped, disabled or without listener.
     */
    protected final boolean deliverKeyEvent(KOKeyEvent event) {
        InputEventListener l = this.listener;
        // When the gate is closed, false is returned so the caller can let the system handle the
        // event.
        if (!running || !convertKeys || l == null) {
            return false;
        }
        return l.onKeyEvent(event);
    }

    protected final boolean deliverMotionEvent(KOMotionEvent event) {
        InputEventListener l = this.listener;
        if (!running || !convertKeys || l == null) {
            return false;
        }
        // Any mode other than 0 passes the motion event through unchanged.
        if (eventMode == 0) {
            return deliverStickAsKey(event);
        }
        return l.onMotionEvent(event);
    }

    /**
     * 界面模式：摇杆偏出一半以上视为按下对应方向键，回到中间视为抬起
     */
    private boolean deliverStickAsKey(KOMotionEvent event) {
        int keyCode = 0;
        if (Math.abs(event.mX) >= 0.5f || Math.abs(event.mY) >= 0.5f) {
            // Ties go to the horizontal axis: at (-0.8, 0.3) both |x| ≥ 0.5 and |x| ≥ |y| hold, so
            // the result is LEFT. At (0.5, -0.5) the result is RIGHT.
            if (Math.abs(event.mX) >= Math.abs(event.mY)) {
                keyCode = event.mX < 0 ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
            } else {
                keyCode = event.mY < 0 ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_DOWN;
            }
        }
        // A held stick with an unchanged direction consumes the event without sending anything, so
        // one press yields a single DOWN rather than a stream.
        if (keyCode == stickKeyCode) {
            return true;
        }
        boolean handled = true;
        if (stickKeyCode != 0) {
            // The old direction is released before the new one is pressed. Going from LEFT to UP
            // sends UP(LEFT) and then DOWN(UP), and the result returned is that of the DOWN. Going
            // from LEFT back to the center, for example (0.1, 0.1), sends only UP(LEFT).
            handled = deliverKeyEvent(new KOKeyEvent(KeyEvent.ACTION_UP, stickKeyCode, event.gamePad));
        }
        // stickKeyCode is updated whatever the listener returned, so the next event compares
        // against the new direction.
        stickKeyCode = keyCode;
        if (keyCode != 0) {
            handled = deliverKeyEvent(new KOKeyEvent(KeyEvent.ACTION_DOWN, keyCode, event.gamePad));
        }
        return handled;
    }

    /**
     * 原始按键事件：已识别手柄的按键经映射表转成KO键值，其他设备的按键原样交出
     */
    public boolean handleKeyEvent(KeyEvent event) {
        GamePad gamePad = GamePadManager.getGamePad(event.getDeviceId());
        int keyCode = event.getKeyCode();
        if (gamePad != null && gamePad.keyMap != null) {
            // Keys from an unregistered device, or from a pad without a key map, keep their
            // Android key code.
            keyCode = gamePad.keyMap.toKoCode(keyCode);
        }
        KOKeyEvent koEvent = new KOKeyEvent(event.getAction(), keyCode, gamePad);
        koEvent.mRepeatCount = event.getRepeatCount();
        koEvent.source = event.getSource();
        return deliverKeyEvent(koEvent);
    }

    /**
     * 原始摇杆事件：取左摇杆(或十字键轴)为x、y，并带上手柄的全部摇杆轴
     */
    public boolean handleMotionEvent(MotionEvent event) {
        GamePad gamePad = GamePadManager.getGamePad(event.getDeviceId());
        KOMotionEvent koEvent = new KOMotionEvent();
        koEvent.mDeviceId = event.getDeviceId();
        koEvent.gamePad = gamePad;
        if (gamePad != null) {
            koEvent.mPlayerId = gamePad.playerId;
        }
        float x = event.getAxisValue(MotionEvent.AXIS_X);
        float y = event.getAxisValue(MotionEvent.AXIS_Y);
        // A pad whose stick sits at exactly 0,0 falls back to the hat axes. A d-pad reporting
        // HAT_X = -1 therefore gives mX = -1, which becomes LEFT in mode 0.
        if (x == 0f && y == 0f) {
            x = event.getAxisValue(MotionEvent.AXIS_HAT_X);
            y = event.getAxisValue(MotionEvent.AXIS_HAT_Y);
        }
        koEvent.mX = x;
        koEvent.mY = y;
        SparseArray<Float> axes = new SparseArray<>();
        // A registered pad sends all of its listed axes; any other device sends only X and Y,
        // taken from the values chosen above.
        if (gamePad != null && gamePad.axes != null) {
            for (Integer axis : gamePad.axes) {
                axes.put(axis, event.getAxisValue(axis));
            }
        } else {
            axes.put(MotionEvent.AXIS_X, x);
            axes.put(MotionEvent.AXIS_Y, y);
        }
        koEvent.setAxisValues(axes);
        return deliverMotionEvent(koEvent);
    }

    /**
     * An already built KO event goes through the same gate and mode handling without any axis
     * lookup.
     */
    public boolean handleMotionEvent(KOMotionEvent event) {
        return deliverMotionEvent(event);
    }

    public final boolean dispatchKeyEvent(KeyEvent event) {
        // These four entry points call the overridable handle methods, so a subclass override
        // applies to all of them.
        return handleKeyEvent(event);
    }

    public final boolean dispatchKey(KeyEvent event) {
        return handleKeyEvent(event);
    }

    public final boolean dispatchMotionEvent(MotionEvent event) {
        return handleMotionEvent(event);
    }

    public final boolean dispatchGenericMotion(MotionEvent event) {
        return handleMotionEvent(event);
    }
}
