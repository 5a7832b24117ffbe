/*
 * Specialises GameEventHandler for pads. D-pad keys become hat-axis motion sent to the emulator.
 * Back, Menu and key code 97 are sent to the emulator as Back when EmulatorCore reports no open
 * menu, and are otherwise handled by the parent. Motion events are filtered so a centred stick is
 * forwarded once per return to centre. The slot passed up is 0, so menus open without a screenshot
 * or delay.
 */
package cn.elreza.ko.tv.emu;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.emulator.EmulatorCore;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.util.SensorSdkInfo;

import android.app.Activity;

public class PadEventHandler extends GameEventHandler {

    /**
     * Static and shared by all instances; MenuLauncher sets it to 1 for game type 6, and this
     * class never reads it.
     */
    public static int pendingMenuState = 0;
    private static final Logger logger = Logger.getLogger(PadEventHandler.class);
    /**
     * True while the last forwarded stick state was all zero; because it starts true, an initial
     * all-zero event is dropped.
     */
    private boolean centerReleased = true;

    public PadEventHandler(Activity activity, GameInfo pGame) {
        super(activity, pGame, 0);
    }

    @Override
    public final boolean onKeyEvent(KOKeyEvent pEvent) {
        KOMotionEvent motionEvent = new KOMotionEvent();
        motionEvent.mPlayerId = pEvent.playerId;
        SparseArray<Float> axis = new SparseArray<Float>();
        boolean isConsumed = false;

        // D-pad keys are forwarded to the emulator as hat axis motion
        if (pEvent.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || pEvent.keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || pEvent.keyCode == KeyEvent.KEYCODE_DPAD_UP
                || pEvent.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // A press sets one hat direction: Left gives X -1, Y 0 and Down gives X 0, Y 1, with
            // the axis values and mX/mY always matching.
            if (pEvent.action == KeyEvent.ACTION_DOWN) {
                switch (pEvent.keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        axis.append(MotionEvent.AXIS_HAT_X, -1.0f);
                        axis.append(MotionEvent.AXIS_HAT_Y, 0.0f);
                        motionEvent.mX = -1;
                        motionEvent.mY = 0;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        axis.append(MotionEvent.AXIS_HAT_X, 0.0f);
                        axis.append(MotionEvent.AXIS_HAT_Y, 1.0f);
                        motionEvent.mX = 0;
                        motionEvent.mY = 1;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        axis.append(MotionEvent.AXIS_HAT_X, 0.0f);
                        axis.append(MotionEvent.AXIS_HAT_Y, -1.0f);
                        motionEvent.mX = 0;
                        motionEvent.mY = -1;
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        axis.append(MotionEvent.AXIS_HAT_X, 1.0f);
                        axis.append(MotionEvent.AXIS_HAT_Y, 0.0f);
                        motionEvent.mX = 1;
                        motionEvent.mY = 0;
                        break;
                }
            } else {
                // Any non-down action, such as a key-up, recentres both hat axes, so releasing a
                // direction stops the movement.
                axis.append(MotionEvent.AXIS_HAT_X, 0.0f);
                axis.append(MotionEvent.AXIS_HAT_Y, 0.0f);
                motionEvent.mX = 0;
                motionEvent.mY = 0;
            }
            motionEvent.setAxisValues(axis);
            EmulatorCore.getInstance().sendMotion(motionEvent.mPlayerId, motionEvent.mX,
                    motionEvent.mY, motionEvent.mAxisValues);
            // D-pad keys never reach the parent handler, so they cannot open the app menu.
            isConsumed = true;
        }
        if (!isConsumed) {
            // Key code 97 on key-down is handled like a menu key here, although isBackKey rejects
            // it.
            if (isBackKey(pEvent) || (pEvent.action == KeyEvent.ACTION_DOWN && pEvent.keyCode == 97)) {
                // With the emulator's menu open, the parent decides: Back or Menu launches the app
                // menu, while code 97 is forwarded unchanged.
                if (EmulatorCore.getInstance().isMenuOpen()) {
                    isConsumed = super.onKeyEvent(pEvent);
                } else {
                    // Otherwise the key is rewritten as a Back key that keeps the original action.
                    EmulatorCore.getInstance().sendKeyEvent(pEvent.playerId, KeyEvent.KEYCODE_BACK, pEvent.action);
                    isConsumed = true;
                }
            } else {
                isConsumed = super.onKeyEvent(pEvent);
            }
        }
        return isConsumed;
    }

    @Override
    public final boolean onMotionEvent(KOMotionEvent pMotionEvent) {
        logger.d("handleKOMotionEvent pMotionEvent: " + pMotionEvent);
        boolean bConsumeEvent = true;
        // Events with a negative player id are not forwarded but are still reported as consumed.
        if (pMotionEvent.mPlayerId >= 0) {
            GamePad gamePad = pMotionEvent.gamePad;
            // Motion from a pad with exactly this name is swallowed when the SensorSdkInfo
            // compatibility flag is on; an event without a pad is always checked and may be
            // forwarded.
            if (gamePad == null || !SensorSdkInfo.isAlibabaCompatible || !TextUtils.equals(gamePad.name, "Flydigi Motionelf X9")) {
                boolean isZeroValue = true;
                // isZeroValue ends true only if every axis value is 0.0; an empty axis set also
                // counts as centred.
                int axisCount = pMotionEvent.mAxisValues.size();
                for (int i = 0; i < axisCount; i++) {
                    isZeroValue = pMotionEvent.mAxisValues.valueAt(i) == 0.0f;
                    if (!isZeroValue){
                        break;
                    }
                }
                // a centered stick is only sent once until it moves again
                if (isZeroValue && centerReleased == isZeroValue) {
                    bConsumeEvent = true;
                } else {
                    // Example: a stick at 0.5 is sent and clears centerReleased; the next all-zero
                    // event is sent and sets it; a further all-zero event is then dropped by the
                    // branch above.
                    centerReleased = isZeroValue;
                    EmulatorCore.getInstance().sendMotion(pMotionEvent.mPlayerId, pMotionEvent.mX, pMotionEvent.mY, pMotionEvent.mAxisValues);
                    bConsumeEvent = true;
                }
            }
        }
        // Always true, whether the event was forwarded, filtered or skipped.
        return bConsumeEvent;
    }
}
