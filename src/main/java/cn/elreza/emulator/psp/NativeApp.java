package cn.elreza.emulator.psp;

/**
 * Static JNI entry points of the PPSSPP core (libppsspp_jni). Device id 10 is the pad.
 */
public class NativeApp {
    /**
     * Opens the game and starts the core. States are written to statePrefix + ".ss" + slot.
     */
    public static native void init(String gamePath, String resPath, String statePrefix);

    public static native void pause();

    public static native void resume();

    public static native void shutdown();

    public static native void beginJoystickEvent();

    public static native void joystickAxis(int deviceId, int axis, float value);

    public static native void endJoystickEvent();

    public static native void keyDown(int deviceId, int keyCode, boolean repeat);

    public static native void keyUp(int deviceId, int keyCode);

    public static native void onSaveState(int slot);

    public static native void onLoadState(int slot);

    public static native boolean hasSaveInSlot(int slot);

    /**
     * 0 loading, 1 running, 2 paused in the core's own menu, -1 failed.
     */
    public static native int getGameState();

    public static native boolean isRuning();

    public static native String queryConfig(String key);

    /**
     * Fills buffer with 16-bit stereo samples and returns how many it wrote.
     */
    public static native int audioRender(short[] buffer);

    public static native void sendMessage(String message, String param);

    public static native void entryGameSetting();
}
