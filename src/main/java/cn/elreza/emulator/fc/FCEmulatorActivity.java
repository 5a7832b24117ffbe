/*
 * Runs one NES game on Android: it creates the native emulator, loads the ROM chosen in mGame, and
 * draws into a SurfaceView whose surface callbacks hand the surface and a centred region to the
 * emulator. Settings come from default shared preferences into an FCConfig, are pushed to the
 * emulator and view in configuration(), and later changes are forwarded one key at a time. Key
 * events from the base class, the FCOperator callback and FrameStatsCollector all end in doEvent,
 * which keeps one button bitmask per player and sends both, packed into one int, to the emulator.
 * Pausing and resuming go through pauseEmulator/resumeEmulator, which also set the static
 * runningFlag read by FCOperator.
 */
package cn.elreza.emulator.fc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.core.R;
import cn.elreza.emulator.input.FrameStatsCollector;
import cn.elreza.emulator.input.InputEventListener;
import cn.elreza.emulator.base.Emulator;
import cn.elreza.emulator.base.EmulatorView;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DisplayUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

import java.nio.ByteBuffer;

public class FCEmulatorActivity extends EmuBaseActivity implements
        OnSharedPreferenceChangeListener, SurfaceHolder.Callback,InputEventListener {
    /**
     * Holds the button bitmask for each player, indexed 0 and 1; doEvent sets or clears one bit
     * per press or release.
     */
    private static final Logger LOG = Logger.getLogger(FCEmulatorActivity.class);
    private EmulatorView emulatorView;
    private Emulator emulator;
    private SharedPreferences sharedPrefs;

    private Rect surfaceRegion = new Rect();

    private Bitmap mShotScreeen;

    FCConfig mConfig;
    private FCOperator mFCOperator;
    private int MAX_PLAYER = 2;
    /**
     * Snapshot of each player's bitmask, read and written only through the synchronized accessors;
     * it must have two entries because makeKeyStates reads indexes 0 and 1.
     */
    private int[] mPlayerInput;
    private int[] keyCodes;

    /**
     * Unloads the ROM before finishing, so the native emulator drops the game before the activity
     * goes away.
     */
    final void exit() {
        if (emulator != null) {
            emulator.unloadROM();
        }
        finish();
    }

    private synchronized int[] getPlayersKeyCode() {
        return keyCodes;
    }

    /**
     * Maps the stored mode name to the view's scaling code: "original" gives 0, "2x" gives 1,
     * "scaled" gives 2, and anything else, including the default "stretch", gives 3.
     */
    private static int getScalingMode(String mode) {
        return mode.equals("original") ? 0 : (mode.equals("2x")) ? 1
                : (mode.equals("scaled")) ? 2 : 3;
    }

    final Bitmap getScreenShot() {
        return mShotScreeen;
    }

    /**
     * Called from configuration() only when mConfig is still null. It needs sharedPrefs to be set,
     * which onCreate does first.
     */
    private void initConfig() {// 从文件中读取
        mConfig = new FCConfig();

        mConfig.setSoundEnable(sharedPrefs.getBoolean("nes_soundEnabled", true));
        mConfig.setSoundSize(sharedPrefs.getInt("nes_soundVolume", 100));
        mConfig.setmScaleMode(getScalingMode(sharedPrefs.getString(
                "nes_scalingMode", "stretch")));
        mConfig.setDisplayScale(sharedPrefs
                .getString("nes_aspectRatio", "1.3333"));
        mConfig.setAccurateRendering(sharedPrefs.getBoolean(
                "nes_accurateRendering", false));
        mConfig.setAutoFrameSkip(sharedPrefs.getString("nes_frameSkipMode",
                "auto"));
        mConfig.setMaxFrameSkips(sharedPrefs.getInt("nes_maxFrameSkips", 2));
    }

    /**
     * A path counts as supported when it ends with one of the suffixes in the FC file chooser
     * filter array resource.
     */
    private boolean isROMSupported(String romPath) {
        if (EmulatorCallbackHolder.endsWithAnySuffix(romPath, this,
                R.array.ko_game_fc_file_chooser_filters)) {
            return true;
        }
        return false;
    }

    /**
     * Returns false when the game cannot be started, and onCreate then finishes the activity. If
     * the file type is not supported but a game is already playing, it keeps that game and only
     * resizes the view, which still counts as success. A native result of zero or less is a load
     * failure.
     */
    private boolean loadROM() {
        boolean success = true;
        String romFile = mGame.getRomDirectory() + "/" + mGame.getRomFileName();
        if (!isROMSupported(romFile)) {
            if (emulator.isPlaying()) {
                // The current running ROM is unsupported ROM.
                emulatorView.setActualSize(emulator.getVideoWidth(),
                        emulator.getVideoHeight());
            } else {
                Toast.makeText(this, R.string.ko_rom_not_supported,
                        Toast.LENGTH_SHORT).show();
                success = false;
            }
        } else {
            int result = emulator.loadROM(romFile);
            if (result <= 0) {
                Toast.makeText(this, R.string.ko_load_rom_failed,
                        Toast.LENGTH_SHORT).show();
                success = false;
            } else {
                emulatorView.setActualSize(emulator.getVideoWidth(),
                        emulator.getVideoHeight());
            }
        }
        return success;
    }

    /**
     * Pauses around the native load. On failure it shows a toast and finishes the activity, and
     * the emulator is resumed in both cases.
     */
    final boolean loadState(String path) {
        pauseEmulator();
        boolean result = emulator.loadState(path);

        if (result) {
            ToastUtils.showToast(this, getString(R.string.ko_load_state_success), Toast.LENGTH_SHORT);
        } else {
            ToastUtils.showToast(this, getString(R.string.ko_load_state_fail), Toast.LENGTH_SHORT);
            finish();
        }
        resumeEmulator();
        return result;
    }

    /**
     * Packs player 2 into the high 16 bits and player 1, masked, into the low 16. For example,
     * player 1 holding A and up (1|16 = 17) and player 2 holding START (8) give (8 << 16) | 17 =
     * 0x00080011.
     */
    private static int makeKeyStates(int player1KeyStates,
                                     int player2KeyStates) {
        return (player2KeyStates << 16) | (0xFFFF & player1KeyStates);
    }

    private void pause() {
        pauseEmulator();
    }

    final void pauseEmulator() {
        emulator.pause();
        runningFlag = false;
    }

    /**
     * The action comes in as a KeyEvent action code and is passed straight to doEvent, which
     * compares it with ACTION_DOWN and ACTION_UP.
     */
    final void processKeyInput(int playerNo, int keyCode, int action) {
        // action = 0, 按下按钮,1 对应弹起按钮
        doEvent(playerNo, keyCode, action);
    }

    /**
     * The x and y coordinates are not used; only the player number and the extra axis data go to
     * FrameStatsCollector.
     */
    final void processMotionInput(int playerNo, float x, float y,
                                  SparseArray<Float> otherData) {
        FrameStatsCollector.getInstance().dispatchMotion(playerNo, otherData);
    }

    /**
     * Clears the cached screenshot so that a stale bitmap is not handed out after onResume; after
     * this, getScreenShot returns null until the next capture.
     */
    private void recycelScreenShot() {
        if (mShotScreeen != null && !mShotScreeen.isRecycled()) {
            mShotScreeen.recycle();
            mShotScreeen = null;
        }
    }

    private void resume() {
        resumeEmulator();
    }

    final void resumeEmulator() {
        emulator.resume();
        runningFlag = true;
    }

    /**
     * The emulator is paused while the screenshot is zipped and the state is saved, so both come
     * from the same frame. The state is then resumed.
     */
    final void saveState(ConfigItem item) {
        pauseEmulator();
        ImageUtils.saveBitmapAsZipFile(item.getName(),
                "screenshot", startShotScreen());
        emulator.saveState(item.getName());
        resumeEmulator();
    }

    private synchronized void setPlayerKeyCode(final int playerNo,
                                               final int keyCode) {
        keyCodes[playerNo] = keyCode;
    }

    /**
     * The buffer holds two bytes per pixel, so a 256x240 frame needs 122,880 bytes. The bitmap is
     * cached in mShotScreeen so that getScreenShot can return it later.
     */
    final Bitmap startShotScreen() {
        int width = emulator.getVideoWidth();
        int height = emulator.getVideoHeight();

        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 2);
        emulator.getScreenshot(pixels);
        mShotScreeen = DisplayUtils.generateScreenshot(pixels, width,
                height);

        return mShotScreeen;
    }

    /**
     * Pushes every setting in mConfig to the emulator, window and view. It runs from onCreate
     * before the ROM loads, and again through FCOperator.configration after mConfig has been
     * replaced.
     */
    public void configuration() {
        if (mConfig == null) {
            initConfig();
        }
        emulator.setOption("gameGenieRom", true);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        String fullScreenMode = "nes_fullScreenMode";
        if (fullScreenMode.equals("nes_fullScreenMode")) {
            // Full screen mode is always chosen.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            // Otherwise, we indeed disable full screen mode.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setAttributes(attrs);

        emulator.setOption("flipScreen", false);
        emulator.setOption("frameSkipMode", mConfig.getAutoFrameSkip());
        emulator.setOption("maxFrameSkips", mConfig.getMaxFrameSkips());
        emulator.setOption("refreshRate", "default");

        emulator.setOption("soundEnabled", mConfig.isSoundEnable());
        emulator.setOption("soundVolume", mConfig.getSoundSize());

        emulator.setOption("accurateRendering",
                mConfig.isAccurateRendering());

        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);

        // Float.parseFloat throws if the stored aspect value is not numeric. The value is
        // corrected by the screen's pixel density ratio, so 1.3333 on a screen with an xdpi of 320
        // and a ydpi of 240 becomes about 1.7777. Ratios outside 0.6 to 1.6667 are ignored, and a
        // value of zero is passed on as it is.
        float aspectRatio = Float.parseFloat(mConfig.getDisplayScale());
        if (aspectRatio != 0.0f) {
            // Compensate for the differences of height between devices.
            float ratio = dm.xdpi / dm.ydpi;
            if (ratio < 1.6667f && ratio > 0.6f) {
                aspectRatio *= ratio;
            }
        }

        emulatorView.setAspectRatio(aspectRatio);
        emulatorView.setScalingMode(mConfig.getmScaleMode());

        // Enable cheats by default
        emulator.enableCheats(true);

        // Disable trackball input.
        emulator.setOption("enableTrackball", false);

        // Keep the window from interacting with the input method.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }

    /**
     * Players outside 0 and 1 are dropped. For player 0 starting at 0, pressing up sets the mask
     * to 16 and pressing A makes it 17. Releasing up leaves 1, and each change is sent to the
     * emulator with the other player's current bits.
     */
    @Override
    public void doEvent(int playerNo, int keyCode, int action) {
        if (playerNo < 0 || playerNo >= MAX_PLAYER) { // 0 1
            return;
        }

        // A key code without a positive mapping never reaches the controller state.
        int keyBit = mKeyCodeMaps.get(keyCode);
        if (keyBit > 0) {
            // Mapped values 99, 100, 102, 103, 104 and 105 are returned here, so they never reach
            // the controller state.
            switch (keyBit) {
                case 104:
                case 105:
                case 99:
                case 100:
                case 102:
                case 103:
                    return;
                default:
                    break;
            }
            if (action == KeyEvent.ACTION_DOWN) {
                mPlayerInput[playerNo] |= keyBit;
            } else if (action == KeyEvent.ACTION_UP) {
                mPlayerInput[playerNo] &= ~keyBit;
            }
            setPlayerKeyCode(playerNo, mPlayerInput[playerNo]);
            int[] states = getPlayersKeyCode();
            int keyStates = makeKeyStates(states[0], states[1]);
            emulator.setKeyStates(keyStates);
        }

    }

    protected void entrySetting() {
        Intent intent = new Intent(this, FcPreferences.class);
        startActivity(intent);
    }

    /**
     * The base mappings are filled in first, so these entries replace any base entries for the
     * same keys. Every bit used here is below 0x10000, so all of them survive the 16-bit mask in
     * makeKeyStates.
     */
    @Override
    protected void initKeyCodeMaps() {
        super.initKeyCodeMaps();
        // Map Android key codes to NES controller bits.
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_UP, 16);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_DOWN, 32);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_LEFT, 64);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_RIGHT, 128);

        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_A, 1);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_B, 256);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_X, 2);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_Y, 512);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_SELECT, 4);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_START, 8);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate can finish the activity, and in that case no emulator, view or
        // preferences are set up.
        if (isFinishing()) {
            return;
        }
        // The window feature is requested before setContentView, which Android requires.
        initKeyCodeMaps();
        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        emulator = Emulator.createInstance(getApplicationContext(), "nes");

        setContentView(R.layout.ko_emu_fc_activity);

        emulatorView = (EmulatorView) findViewById(R.id.EmulatorViewSW);

        // Registering the callback makes the surface lifecycle drive surfaceCreated,
        // surfaceChanged and surfaceDestroyed below.
        emulatorView.getHolder().addCallback(this);
        emulatorView.requestFocus();

        sharedPrefs = SharedPreferenceUtils.getdefaultSharedPreferences(this);
        // The listener is registered before configuration() so that later preference edits reach
        // the running emulator.
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);

        configuration();
        if (loadROM() == false) {
            finish();
        }else {
            // The operator is registered as the shared callback only after the ROM loads. The
            // loading indicator shown here is hidden in surfaceChanged.
            mFCOperator = new FCOperator(this);
            EmulatorCallbackHolder.getInstance().setCallback(mFCOperator);
            showLoading();
        }

    }

    @Override
    protected void onDestroy() {
        recycelScreenShot();
        // null when onCreate returned early for a finishing activity (missing ROM)
        if (sharedPrefs != null) sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);

        super.onDestroy();
    }

    @Override
    public void onDpadKey(int no, KeyEvent event) {
        doEvent(no,event.getKeyCode(),event.getAction());
    }

    @Override
    protected void onLoadNativeLibrary() {
    }

    @Override
    protected void onPause() {
        // The listener is detached first so that motion and frame events stop reaching this
        // activity before it pauses.
        FrameStatsCollector.setListener(null);
        super.onPause();
        pause();
    }

    @Override
    protected void onResume() {
        // Fresh input arrays drop any buttons still held when the activity paused.
        mPlayerInput = new int[MAX_PLAYER];
        keyCodes = new int[2];
        recycelScreenShot();
        super.onResume();
        // The emulator stays paused while the menu is open.
        if (isMenuShown() == false) {
            resume();
        }
        FrameStatsCollector.setListener(this);
        // A new FCOperator is created and registered when there is none or when isInvaliable()
        // returns true.
        if(mFCOperator==null||mFCOperator.isInvaliable()){
            mFCOperator = new FCOperator(this);
            EmulatorCallbackHolder.getInstance().setCallback(mFCOperator);
        }
    }

    /**
     * Each known key updates both the emulator option and mConfig, except that aspect ratio and
     * scaling mode go to the view instead of the emulator. Other keys are ignored. mConfig must
     * already exist, which configuration() guarantees.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs,
                                          String prefName) {

        if ("nes_frameSkipMode".equals(prefName)) {
            String value = prefs.getString(prefName, "auto");
            emulator.setOption("frameSkipMode", value);
            mConfig.setAutoFrameSkip(value);
        } else if ("nes_maxFrameSkips".equals(prefName)) {
            int value = prefs.getInt(prefName, 2);
            emulator.setOption("maxFrameSkips", value);
            mConfig.setMaxFrameSkips(value);
        } else if ("nes_soundEnabled".equals(prefName)) {
            boolean value = prefs.getBoolean(prefName, true);
            emulator.setOption("soundEnabled", value);
            mConfig.setSoundEnable(value);
        } else if ("nes_soundVolume".equals(prefName)) {
            int value = prefs.getInt(prefName, 100);
            emulator.setOption("soundVolume", value);
            mConfig.setSoundSize(value);
        } else if ("nes_accurateRendering".equals(prefName)) {
            boolean value = prefs.getBoolean(prefName, false);
            emulator.setOption("accurateRendering", value);
            mConfig.setAccurateRendering(value);
        } else if ("nes_aspectRatio".equals(prefName)) {
            String value = prefs.getString(prefName, "1.3333");
            mConfig.setDisplayScale(value);

            // Pass the raw value by default.
            float aspectRatio = Float.parseFloat(value);
            if (aspectRatio != 0.0f) { // 0.0f is the "Full Screen" strategy.
                // Compensate for the differences of height between devices.
                DisplayMetrics dm = new DisplayMetrics();
                Display display = getWindowManager().getDefaultDisplay();
                display.getMetrics(dm);
                float ratio = dm.xdpi / dm.ydpi;
                if (ratio < 1.6667f && ratio > 0.6f) { // Just in case ...
                    aspectRatio *= ratio;
                }
            }

            emulatorView.setAspectRatio(aspectRatio);
        } else if ("nes_scalingMode".equals(prefName)) {
            int value = getScalingMode(prefs.getString("nes_scalingMode",
                    "stretch"));
            emulatorView.setScalingMode(value);
            mConfig.setmScaleMode(value);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Regaining focus resets both the Java-side masks and the native key state to zero before
        // resuming, so no button stays stuck.
        if (hasFocus) {
            // Clear the keyStates on resume.
            mPlayerInput = new int[MAX_PLAYER];
            keyCodes = new int[2];
            emulator.setKeyStates(0);
            resume();
        } else {
            pause();
        }
    }

    /**
     * Centres the video inside the surface. With w=1080, h=1920 and a 256x240 video, this gives
     * left 412, top 840, right 668 and bottom 1080. If the surface is smaller than the video, the
     * offsets are negative.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int f, int w, int h) {
        int width = emulator.getVideoWidth();
        int height = emulator.getVideoHeight();

        // Center emulation screen
        surfaceRegion.left = (w - width) / 2;
        surfaceRegion.top = (h - height) / 2;
        surfaceRegion.right = surfaceRegion.left + width;
        surfaceRegion.bottom = surfaceRegion.top + height;

        emulator.setSurfaceRegion(surfaceRegion.left, surfaceRegion.top, width,
                height);
        hideLoading();

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        emulator.setSurface(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // Detaches the surface from the emulator, since the holder's surface is being destroyed.
        emulator.setSurface(null);

    }

    /**
     * This flag is static, so it is shared by all instances. pauseEmulator and resumeEmulator set
     * it, and FCOperator reads it.
     */
    static boolean runningFlag = false;// 标记游戏是否需要暂停
}
