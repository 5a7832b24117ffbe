/*
 * PSP emulator screen built on BaseEmulatorActivity. The native library loads when the class is
 * initialised. onCreate then creates the handler and the callback, registers the callback with
 * EmulatorCore and fills the key map that EmulatorCallback.onKeyInput reads. Input from the
 * callback reaches NativeApp through the static helpers. pauseEmulation marks the menu as shown
 * before it sends a native back key. For a save, a screenshot is captured from the emulator view,
 * written to the save file's path and released at once.
 */
package cn.elreza.emulator.psp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.KeyEvent;

import cn.elreza.emulator.EmulatorCore;
import cn.elreza.emulator.save.SaveFile;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.ImageLoader;

public class PspActivity extends BaseEmulatorActivity {

    final static Logger logger = Logger.getLogger(PspActivity.class);

    static {
        // Runs once, when the class is first initialised, which is before onCreate or any static
        // helper here.
        System.loadLibrary("ppsspp_jni");
    }

    private EmulatorCallback callback;
    ActivityHandler handler;
    private Bitmap screenshot;

    /**
     * All axis updates go between one begin call and one end call; each key is passed as the axis
     * and its Float unboxed as the value. An empty array still sends both the begin and the end
     * call.
     */
    public static void sendJoystickAxes(SparseArray<Float> axesValues) {
        NativeApp.beginJoystickEvent();
        for (int i = 0; i < axesValues.size(); ++i) {
            NativeApp.joystickAxis(10, axesValues.keyAt(i), axesValues.valueAt(i).floatValue());
        }
        NativeApp.endJoystickEvent();
    }

    /**
     * Static, yet EmulatorCallback calls it through an activity reference; the result is the
     * native running state.
     */
    protected static boolean isRunning() {
        return NativeApp.isRuning();
    }

    @Override
    protected void initKeyCodeMaps() {
        // Base mappings are put first, so the entries below replace any that the base set for the
        // same codes.
        super.initKeyCodeMaps();
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP);// DPAD UP
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);// DPAD DOWN
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT);// DPAD LEFT
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);// DPAD RIGHT

        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_A);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_B);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_X);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_BUTTON_Y);

        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_L1);// L1
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_R1);// R1
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.KEYCODE_BUTTON_R2);// L2
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R2, KeyEvent.KEYCODE_BUTTON_R2);// R2

        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_SELECT);// SELECT
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_BUTTON_START);// START
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handler and callback are created before registration, since
        // EmulatorCallback.entrySetting posts to this handler.
        handler = new ActivityHandler(this);
        callback = new EmulatorCallback(this);
        EmulatorCore.getInstance().setOperator(callback);
        this.initKeyCodeMaps();
    }

    @Override
    protected void onDestroy() {
        // Any screenshot bitmap still held is freed before the base class tears down.
        this.releaseScreenshot();
        super.onDestroy();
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    final void pauseEmulation() {
        // The flag is set before the key press, so that EmulatorCallback.pause knows to send a
        // second back press later.
        mMenuShown = true;
        NativeApp.keyDown(10, KeyEvent.KEYCODE_BACK, false);
    }

    /**
     * 释放截屏
     */
    private void releaseScreenshot() {
        if (this.screenshot != null) {
            if (!this.screenshot.isRecycled()) {
                this.screenshot.recycle();
                this.screenshot = null;
            }
        }
    }

    protected final void initHandler(Handler uiHandler) {
        this.mEmulatorView.setHandler(uiHandler);
    }

    public final void saveScreenshot(SaveFile saveFile) {
        String path = saveFile.getPath();
        // The bitmap is held in the field only until it is written; releaseScreenshot recycles it
        // right after.
        this.screenshot = this.mEmulatorView.captureBitmap();
        ImageLoader.saveBitmap(path, this.screenshot);
        this.releaseScreenshot();
    }
}
