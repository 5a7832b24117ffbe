/*
 * Filters gamepad input before EmuKeyEventHandler sees it. Back-to-back duplicates are dropped,
 * and D-pad keys become hat-axis motion for the emulator. While no game runs, menu-like keys are
 * sent as back. Everything else falls through to the parent, which opens menus, toggles the screen
 * size or forwards keys. The last action and key code persist across calls, so each instance must
 * receive one ordered event stream.
 */
package cn.elreza.ko.tv.emu;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.VersionUtils;

/**
 * <p>直接处理手柄的按键事件，KeyDown/KeyUp。
 */
public class GamePadKeyHandler extends EmuKeyEventHandler {
    private static final Logger logger = Logger.getLogger(GamePadKeyHandler.class);
    private boolean enabled = true;
    private int lastKeyCode;
    private int lastAction;
    /**
     * Static and shared by all instances; EmuMenuLauncher.showMenu sets it to 1 for game type 6.
     */
    public static int gameMode = 0;

    public GamePadKeyHandler(EmuBaseActivity activity, GameItem game) {
        // Slot 0 and fullscreen false mean showMenu requests no screenshot and pauses the game
        // before the menu.
        super(activity, game, 0);
    }

    @Override
    public boolean handleKOKeyEvent(KOKeyEvent keyEvent) {
        KeyEvent key = keyEvent.toKeyEvent();
        final int action = key.getAction();
        int keyCode = key.getKeyCode();
        //拦截重复的按键事件
        if (action != lastAction || keyCode != lastKeyCode || VersionUtils.isShouldUseGamePadSdk() || keyCode == 108) {
            // Reached only when the event differs from the previous one in action or key code, or
            // when the gamepad SDK flag or key 108 skips that test. For example, two left presses
            // with no release between them forward only the first; the second returns true
            // untouched. Key 108 needs the bypass because the parent's long-press check counts its
            // repeated down events.
            lastAction = action;
            lastKeyCode = keyCode;

            boolean consumed = false;
            KOMotionEvent motionEvent = new KOMotionEvent();
            motionEvent.mPlayerId = keyEvent.playerId;
            SparseArray<Float> array = new SparseArray<Float>();
            switch (keyEvent.keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    consumed = true;
                    // Action 0 sets the hat to the direction, so up gives X 0 and Y -1; any other
                    // action recenters both axes to 0.
                    if (keyEvent.action == 0) {
                        switch (keyEvent.keyCode) {
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                array.append(MotionEvent.AXIS_HAT_X, -1f);
                                array.append(MotionEvent.AXIS_HAT_Y, 0f);
                                motionEvent.mX = -1f;
                                motionEvent.mY = 0f;
                                break;
                            case KeyEvent.KEYCODE_DPAD_RIGHT:
                                array.append(MotionEvent.AXIS_HAT_X, 1f);
                                array.append(MotionEvent.AXIS_HAT_Y, 0f);
                                motionEvent.mX = 1f;
                                motionEvent.mY = 0f;
                                break;
                            case KeyEvent.KEYCODE_DPAD_UP:
                                array.append(MotionEvent.AXIS_HAT_X, 0f);
                                array.append(MotionEvent.AXIS_HAT_Y, -1f);
                                motionEvent.mX = 0f;
                                motionEvent.mY = -1f;
                                break;
                            case KeyEvent.KEYCODE_DPAD_DOWN:
                                array.append(MotionEvent.AXIS_HAT_X, 0f);
                                array.append(MotionEvent.AXIS_HAT_Y, 1f);
                                motionEvent.mX = 0f;
                                motionEvent.mY = 1f;
                                break;
                        }
                    } else {
                        array.append(MotionEvent.AXIS_HAT_X, 0f);
                        array.append(MotionEvent.AXIS_HAT_Y, 0f);
                        motionEvent.mX = 0f;
                        motionEvent.mY = 0f;
                    }
                    motionEvent.setAxisValues(array);
                    // D-pad keys reach the emulator only as motion and never as key input, so the
                    // parent handler never sees them.
                    EmulatorCallbackHolder.getInstance().notifyMotionInput(motionEvent.mPlayerId, motionEvent.mX, motionEvent.mY, motionEvent.mAxisValues);
                    break;
            }
            if (consumed) {
                return true;
            }
            // While no game runs, action 0 of back, menu, key 97, or key 108 with at least 5
            // repeats is sent to the emulator as a back key with the same action, then consumed.
            if (((keyEvent.action == 0 && (keyEvent.keyCode == KeyEvent.KEYCODE_BACK || keyEvent.keyCode == KeyEvent.KEYCODE_MENU ||
                    (keyEvent.keyCode == 108 && keyEvent.mRepeatCount >= 5)))
                    || (keyEvent.action == 0 && keyEvent.keyCode == 97))
                    && !EmulatorCallbackHolder.getInstance().isGameRunning()) {
                EmulatorCallbackHolder.getInstance().notifyKeyInput(keyEvent.playerId, KeyEvent.KEYCODE_BACK, keyEvent.action);
                return true;
            }
            return super.handleKOKeyEvent(keyEvent);
        }
        return true;
    }
}
