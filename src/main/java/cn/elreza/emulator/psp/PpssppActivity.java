/*
 * Hosts the PSP emulator screen on top of NativeActivity and bridges Android input, lifecycle and
 * save requests to static NativeApp calls. Key presses pass through mKeyCodeMaps before reaching
 * the native key calls, and D-pad presses can instead be sent as hat axis values. ConfigItem kinds
 * pick save and load slots, getSaveSlotStates reports slots 0 to 2, saving instance state writes
 * slot 3, and restoring it schedules AutoLoadSlotTask a second later. A WeakEmulatorCallback is
 * registered with EmulatorCallbackHolder in onCreate and registered again in onResume if its
 * activity reference has been cleared.
 */
package cn.elreza.emulator.psp;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.ko.gp.vo.KOMotionEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ImageUtils;

public class PpssppActivity extends NativeActivity {
    static final Logger LOG = Logger.getLogger(PpssppActivity.class);

    /**
     * Wraps this activity for the global callback holder; onResume checks its activityRef to
     * decide whether to register a new one.
     */
    private WeakEmulatorCallback stateListener;

    private Bitmap screenshot;

    /**
     * Cleared by syncGameState after the native game state has been read.
     */
    boolean pendingSave = false;

    /**
     * Wraps all axis values in one begin/end joystick event so the native side receives them as a
     * single update; an empty array still sends the begin and end calls.
     */
    protected static void sendJoystickAxes(SparseArray<Float> axes) {
        NativeApp.beginJoystickEvent();
        for (int i = 0; i < axes.size(); ++i) {
            NativeApp.joystickAxis(10, axes.keyAt(i), axes.valueAt(i));
        }
        NativeApp.endJoystickEvent();
    }

    /**
     * Static route to the superclass hideSystemUi, going through the private superHideSystemUi
     * bridge.
     */
    static void hideSystemUiOf(PpssppActivity activity) {
        activity.superHideSystemUi();
    }

    // Turns D-pad presses into hat axis values sent as joystick input
    static boolean sendDpadAsJoystick(Player player, KeyEvent event) {
        KOMotionEvent motionEvent = new KOMotionEvent();
        motionEvent.mPlayerId = player.id;
        SparseArray<Float> axes = new SparseArray<>();
        // Non-D-pad keys return false before anything is sent, leaving the key for the caller to
        // handle another way.
        if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_LEFT && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_RIGHT
                && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        // A press sets one hat axis to plus or minus 1 and the other to 0, with up and left
        // negative; DPAD_LEFT, for example, gives HAT_X -1 and HAT_Y 0.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    axes.append(MotionEvent.AXIS_HAT_X, 0.0f);
                    axes.append(MotionEvent.AXIS_HAT_Y, -1.0f);
                    motionEvent.mX = 0.0f;
                    motionEvent.mY = -1.0f;
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    axes.append(MotionEvent.AXIS_HAT_X, 0.0f);
                    axes.append(MotionEvent.AXIS_HAT_Y, 1.0f);
                    motionEvent.mX = 0.0f;
                    motionEvent.mY = 1.0f;
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    axes.append(MotionEvent.AXIS_HAT_X, -1.0f);
                    axes.append(MotionEvent.AXIS_HAT_Y, 0.0f);
                    motionEvent.mX = -1.0f;
                    motionEvent.mY = 0.0f;
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    axes.append(MotionEvent.AXIS_HAT_X, 1.0f);
                    axes.append(MotionEvent.AXIS_HAT_Y, 0.0f);
                    motionEvent.mX = 1.0f;
                    motionEvent.mY = 0.0f;
                    break;
                default:
                    break;
            }
        } else {
            // Any other action, such as key up, centres both axes.
            axes.append(MotionEvent.AXIS_HAT_X, 0.0f);
            axes.append(MotionEvent.AXIS_HAT_Y, 0.0f);
            motionEvent.mX = 0.0f;
            motionEvent.mY = 0.0f;
        }
        motionEvent.setAxisValues(axes);
        // Both axes go out on every call, so each update fully replaces the previous hat position.
        sendJoystickAxes(axes);
        return true;
    }

    /**
     * The ConfigItem's kind is used directly as the native save slot index.
     */
    static void saveState(ConfigItem configItem) {
        int slotIndex = configItem.getKind();
        NativeApp.onSaveState(slotIndex);
    }

    /**
     * Copies the native game state into mGameState; state 2 triggers a synthetic BACK key down,
     * and pendingSave is cleared in every case.
     */
    static void syncGameState(PpssppActivity activity) {
        activity.mGameState = NativeApp.getGameState();
        if (activity.mGameState == 2) {
            NativeApp.keyDown(10, KeyEvent.KEYCODE_BACK, false);
        }
        activity.pendingSave = false;
    }

    /**
     * The ConfigItem's kind is used directly as the native load slot index.
     */
    static void loadState(ConfigItem configItem) {
        int slotIndex = configItem.getKind();
        NativeApp.onLoadState(slotIndex);
    }

    static void refreshView(PpssppActivity activity) {
        activity.mRenderView.refresh();
    }

    protected static boolean isRunning() {
        return NativeApp.isRuning();
    }

    /**
     * Checks slots 0, 1 and 2 only; slot 3, written by onSaveInstanceState, is not reported.
     */
    static boolean[] getSaveSlotStates() {
        boolean[] hasSave = new boolean[3];
        for (int i = 0; i < 3; i++) {
            hasSave[i] = NativeApp.hasSaveInSlot(i);
        }
        return hasSave;
    }

    /**
     * The field is nulled only when a recycle actually happens, so calling this again after a
     * recycle does nothing.
     */
    private void recycleScreenshot() {
        if (screenshot != null && !screenshot.isRecycled()) {
            screenshot.recycle();
            screenshot = null;
        }
    }

    /**
     * DPAD_CENTER and ENTER always become ENTER, and BACK stays BACK, whatever mKeyCodeMaps
     * returns for them.
     */
    protected final void dispatchKey(int player, int keyCode, int event) {
        int androidCode = mKeyCodeMaps.get(keyCode);
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            androidCode = KeyEvent.KEYCODE_ENTER;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            androidCode = KeyEvent.KEYCODE_BACK;
        }

        // Trigger codes and non-positive codes are dropped; because initKeyCodeMaps maps L2 to R2,
        // both triggers stop here.
        if (androidCode == KeyEvent.KEYCODE_BUTTON_L2 || androidCode == KeyEvent.KEYCODE_BUTTON_R2 || androidCode <= 0) {
            return;
        }
        // Only ACTION_DOWN and ACTION_UP reach the native side; any other action is ignored.
        if (event == KeyEvent.ACTION_DOWN) {
            NativeApp.keyDown(10, androidCode, false);
        } else if (event == KeyEvent.ACTION_UP) {
            NativeApp.keyUp(10, androidCode);
        }
    }

    protected final void registerHandler(Handler handler) {
        mRenderView.setHandler(handler);
    }

    /**
     * The ConfigItem's name is the target file path; the captured bitmap is recycled right after
     * it is saved.
     */
    public final void saveScreenshot(ConfigItem configItem) {
        String filePath = configItem.getName();
        screenshot = mRenderView.captureBitmap();
        ImageUtils.saveBitmap(filePath, screenshot);
        recycleScreenshot();
    }

    @Override
    public final void scaleViewport(Point out) {
        getScreenSize(out);
        float customScale;
        // The labelled block is left by break only for a non-zero scale; every other path returns
        // with out set to 0x0.
        web:
        {
            String customScaleString = NativeApp.queryConfig("hwScale");
            try {
                customScale = Integer.parseInt(customScaleString);
                if (customScale != 0) {
                    break web;
                } else {
                    out.x = 0;
                    out.y = 0;
                }
            } catch (NumberFormatException e) {
                out.x = 0;
                out.y = 0;
                return;
            }
            return;
        }
        float height, width;
        // Aspect ratio of the screen size just read into out.
        float pixelAspect = ((float) out.x) / out.y;
        float displayAspect;
        // Landscape screens, including square ones, use 480x272; portrait screens swap it to
        // 272x480.
        if (out.x >= out.y) {
            width = 480.0f * customScale;
            height = 272.0f * customScale;
            displayAspect = 480.0f / 272.0f;
        } else {
            width = 272.0f * customScale;
            height = 480.0f * customScale;
            displayAspect = 272.0f / 480.0f;
        }

        // Example: a 1600x1200 screen at scale 1 has a screen aspect of 1.333 below 1.765, so
        // height becomes 272 times 1.3235, about 360, giving 480x360 at the screen's 4:3 ratio.
        float correction = displayAspect / pixelAspect;
        if (pixelAspect < displayAspect) {
            height *= correction;
        } else {
            width /= correction;
        }
        // Casting truncates toward zero, so 360.0 becomes 360 and 967.1 would become 967.
        out.x = (int) width;
        out.y = (int) height;
    }

    @Override
    protected final int getGameState() {
        return NativeApp.getGameState();
    }

    @Override
    protected final void resumeAfterLoad() {
        // GameSettingTask runs 100 ms later on mHandler, after the loading view is hidden.
        hideLoading();
        mHandler.postDelayed(new GameSettingTask(this), 100L);
    }

    protected void exit() {
        finish();
        // Ends the whole process, not just the activity, so no code after this call runs.
        System.exit(0);
    }

    @Override
    protected void initKeyCodeMaps() {
        // Adds identity mappings for the D-pad, face, shoulder, start and select buttons on top of
        // whatever the superclass maps.
        super.initKeyCodeMaps();
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);

        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_A);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_B);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_X);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_BUTTON_Y);

        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_R1);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R2, KeyEvent.KEYCODE_BUTTON_R2);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_L1);
        // L2 maps to R2, so dispatchKey drops it together with R2.
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.KEYCODE_BUTTON_R2);

        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_BUTTON_START);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_SELECT);
    }

    @Override
    protected boolean isPSPActivity() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops setup if the superclass has already started finishing the activity.
        if (isFinishing()) {
            return;
        }
        // The callback is registered before the key maps, the loading view and the player input
        // handler are set up.
        stateListener = new WeakEmulatorCallback(this);
        EmulatorCallbackHolder.getInstance().setCallback(stateListener);
        initKeyCodeMaps();
        I18NUtils.isChineseSystem(this);
        showLoading();
        mOnPlayerListenerImp = new PlayerInputHandler(this);
    }

    @Override
    protected void onDestroy() {
        // The screenshot bitmap is freed before the superclass teardown.
        recycleScreenshot();
        super.onDestroy();
    }

    @Override
    protected void onLoadNativeLibrary() {
        NativeLibManager.getInstance().loadLibrary("ppsspp_jni", "libppsspp_jni.so");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The auto-load is posted to run one second after this method returns, not during the
        // restore itself.
        mHandler.postDelayed(new AutoLoadSlotTask(this), 1000L);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again when no listener exists or its activity reference has been cleared.
        if (stateListener == null || stateListener.activityRef.get() == null) {
            stateListener = new WeakEmulatorCallback(this);
            EmulatorCallbackHolder.getInstance().setCallback(stateListener);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes slot 3, outside the slots 0 to 2 that getSaveSlotStates reports, before the
        // activity state is saved.
        NativeApp.onSaveState(3);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Calls the superclass hideSystemUi directly, bypassing any override, so that the static
     * hideSystemUiOf can reach it.
     */
    private void superHideSystemUi() {
        super.hideSystemUi();
    }
}
