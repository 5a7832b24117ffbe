/*
 * Hosts a GBA emulator session on Android. onCreate creates or reuses the process-wide Emulator,
 * applies frame-skip, sound and scaling options from default preferences, loads the BIOS and then
 * the ROM, and registers a GBAOperator with EmulatorCallbackHolder. Key events from onDpadKey or
 * the operator's onKeyInput pass through doEvent, which folds mapped key bits into one int per
 * player and sends it to the emulator. The operator holds the activity weakly and relays pause,
 * resume, save, load, settings and exit requests back to it. runningFlag, set by pauseEmulator and
 * resumeEmulator, is what the operator reports as the game's running state, and preference changes
 * are pushed to the emulator as they happen.
 */
package cn.elreza.emulator.gba;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Toast;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.EmulatorCallback;
import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.emulator.EmuMarker;
import cn.elreza.ko.core.R;
import cn.elreza.emulator.input.FrameStatsCollector;
import cn.elreza.emulator.input.InputEventListener;
import cn.elreza.emulator.base.EmulatorUtils;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.DisplayUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

public class GBAEmulatorActivity extends EmuBaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener,
        InputEventListener {

    private final static Logger LOG = Logger.getLogger(GBAEmulatorActivity.class);
    /**
     * Only player index 0 passes the range checks in processKeyInput, doEvent and
     * processMotionEvent, and mPlayerInput has this many slots.
     */
    private static final int MAX_PLAYER = 1;

    /**
     * Last captured screenshot. startShotScreen replaces it, getScreenBitmap returns it, and
     * onResume and onDestroy recycle and clear it.
     */
    private Bitmap mShotScreeen;

    protected static boolean isRead = false;
    private SharedPreferences sharedPrefs;
    private String biosPath;

    /**
     * Static, so it keeps its value across activity instances in the same process. loadROM sets it
     * after a successful load and consults it when the ROM suffix is not supported.
     */
    protected static boolean mIsPlaying = false;
    /**
     * One bitmask of held GBA keys per player, allocated in initKeyCodeMaps.
     */
    private int[] mPlayerInput;

    /**
     * Cleared by pauseEmulator and onPause, and set by resumeEmulator. GBAOperator reads it for
     * isGameRunning and isGamePause.
     */
    boolean runningFlag = true;

    /**
     * Static and created at most once by initEmulator, so later activity instances reuse the same
     * emulator.
     */
    public static Emulator emulator;

    private GBAOperator mGBAOperator;

    /**
     * Either built from preferences by initConfig or replaced through GBAOperator.configration.
     * configuration() applies whichever is set.
     */
    GBAConfig mConfig;

    private EmulatorView emulatorView;

    public static Emulator getInstance() {
        return emulator;
    }

    /**
     * Maps the stored scaling preference to a mode number: "original" gives 0, "proportional"
     * gives 1, and anything else, including the default "stretch", gives 2.
     */
    private static int getScalingMode(String value) {
        if (value.equals("original")) {
            return 0;
        } else if (value.equals("proportional")) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Builds mConfig from sharedPrefs when none is set, so the options applied here come from stored
     * preferences unless a config was supplied.
     */
    public void configuration() {
        if (null == mConfig) {
            initConfig();
        }
        emulator.setOption("autoFrameSkip", mConfig.isAutoFrameSkip());
        // The emulator takes the frame-skip limit as a string, e.g. 2 becomes "2", the same form
        // onSharedPreferenceChanged sends.
        emulator.setOption("maxFrameSkips", String.valueOf(mConfig.getMaxFrameSkips()));
        emulator.setOption("soundEnabled", mConfig.isSoundEnable());
        // emulatorView must already be set. onCreate ensures this by calling configuration() after
        // findViewById.
        emulatorView.setScalingMode(mConfig.getmScaleMode());
    }

    /**
     * Returns true when an emulator exists, whether just created from the data directory path or
     * left from an earlier instance. A false result makes onCreate finish.
     */
    protected boolean initEmulator(File data) {
        if (null == emulator) {
            emulator = Emulator.createInstance(
                    getApplicationContext(), data.getAbsolutePath());
        }
        return null != emulator;
    }

    /**
     * Copies the asset with the same file name into file, 8 KB at a time, when file does not exist
     * yet. Returns true when the file already exists or the copy finished, and false when opening,
     * reading or writing threw.
     */
    private boolean copyAsset(File file) {
        boolean result = true;

        if (!file.exists()) {
            InputStream in = null;
            OutputStream out = null;

            try {
                in = getAssets().open(file.getName());
                out = new FileOutputStream(file);
                byte[] buf = new byte[8192];
                int len;

                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            } finally {
                try {
                    if (null != out) {
                        out.close();
                    }
                    if (null != in) {
                        in.close();
                    }
                } catch (IOException e) {
                    // fail silently
                }
            }
        }
        return result;
    }


    private void initGameConfig() {
        mConfig = new GBAConfig();
        pauseEmulator();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        emulator.setOption("autoFrameSkip", prefs.getBoolean("autoFrameSkip", true));
        emulator.setOption("maxFrameSkips", Integer.toString(prefs.getInt("maxFrameSkips", 2)));
        emulator.setOption("soundEnabled", prefs.getBoolean("soundEnabled", true));
        emulatorView.setScalingMode(GBAEmulatorActivity.getScalingMode(prefs.getString("scalingMode", "stretch")));
        resumeEmulator();
    }


    /**
     * Defaults when a key is absent are: auto frame skip on, at most 2 skipped frames, sound on,
     * and scaling mode 2.
     */
    private void initConfig() {
        mConfig = new GBAConfig();
        mConfig.setAutoFrameSkip(sharedPrefs.getBoolean("autoFrameSkip", true));
        mConfig.setMaxFrameSkips(sharedPrefs.getInt("maxFrameSkips", 2));
        mConfig.setSoundEnable(sharedPrefs.getBoolean("soundEnabled", true));
        mConfig.setmScaleMode(GBAEmulatorActivity.getScalingMode(sharedPrefs.getString("scalingMode", "stretch")));
    }

    public static boolean isPlaying() {
        return mIsPlaying;
    }

    /**
     * Accepts the filename when it ends with any suffix listed in the GBA file chooser filter
     * array resource.
     */
    private boolean isROMSupported(String filename) {
        return EmulatorCallbackHolder.endsWithAnySuffix(filename, this, R.array.ko_game_gba_file_chooser_filters);
    }

    /**
     * A null or empty argument falls back to biosPath followed by the separator and gba_bios.bin.
     * On success the path is stored under "bios" in this activity's private preferences, written
     * synchronously by commit(). On failure nothing is stored.
     */
    private boolean loadBIOS(String bios) {
        if (null == bios || "".equals(bios)) {
            bios = biosPath + File.separator + "gba_bios.bin";
        }
        if (bios != null && emulator.loadBIOS(bios)) {
            SharedPreferences prefs = getPreferences(Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("bios", bios);
            editor.commit();

            return true;
        }

        return false;
    }

    private boolean loadROM() {
        // The ROM path is the ROM directory joined with the ROM file name by "/".
        String romPath = mGame.getRomDirectory() + "/" + mGame.getRomFileName();
        File romfile = new File(romPath);
        if (!romfile.exists()) {
            ToastUtils.showToast(this, getString(R.string.ko_rom_not_exist), Toast.LENGTH_SHORT);
            return false;
        } else {
            // An unsupported suffix still returns true when a game is already marked as playing,
            // without loading this ROM. Otherwise a toast is shown and false is returned.
            if (!isROMSupported(romPath)) {
                if (mIsPlaying) {
                    return true;
                }
                Toast.makeText(this, R.string.ko_rom_not_supported, Toast.LENGTH_SHORT).show();
                return false;
            }
            // A result of 0 from the emulator's load means failure. mIsPlaying is set only after a
            // nonzero result.
            if (emulator.loadEmulatorRom(romPath) == 0) {
                Toast.makeText(this, R.string.ko_load_rom_failed, Toast.LENGTH_SHORT).show();
                return false;
            }

            mIsPlaying = true;

            return true;
        }
    }

    final Bitmap getScreenBitmap() {
        return mShotScreeen;
    }

    /**
     * A missing file returns true with no toast and no state change. When the emulator fails to
     * load an existing file, a failure toast is shown and the activity finishes.
     */
    final boolean loadState(String filePath) {
        final File selectedFile = new File(filePath);
        if (selectedFile.exists()) {
            boolean b = emulator.loadState(selectedFile.getAbsolutePath());
            if (b) {
                ToastUtils.showToast(this, getString(R.string.ko_load_state_success),
                        Toast.LENGTH_SHORT);
            } else {
                ToastUtils.showToast(this, getString(R.string.ko_load_state_fail),
                        Toast.LENGTH_SHORT);
                finish();

            }
            return b;
        }
        return true;
    }

    private void pause() {
        pauseEmulator();
    }


    protected void entrySetting() {
        startActivity(new Intent(this, GbaPreferences.class));
    }

    public boolean getLandscapeWindowsMode() {
        SharedPreferences pref = getSharedPreferences();
        boolean isLandscapeMode = pref.getBoolean("PREF_LANDSCAPE_GBA_WINDOWS_MODE", false);
        return isLandscapeMode;
    }

    protected SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    /**
     * Unloads the ROM before finishing and resets isRead. The static emulator itself stays for
     * reuse.
     */
    final void exit() {
        if (emulator != null) {
            emulator.unLoadEmulatorRom();
        }
        isRead = false;
        this.finish();
    }

    final void processKeyInput(int player, int keyCode, int action) {
        if (player >= 0 && player <= MAX_PLAYER - 1) {
            doEvent(player, keyCode, action);
        }
    }

    @Override
    public void doEvent(int player, int keyCode, int action) {
        if (player >= 0 && player <= MAX_PLAYER - 1) {
            // The lookup result is used as a GBA key bit. Zero or negative results are ignored, as
            // are the values 104, 105, 99 and 100.
            int key = mKeyCodeMaps.get(keyCode);
            if (key > 0 && key != 104 && key != 105 && key != 99 && key != 100) {
                // set the key's bit on press, clear it on release
                if (action == KeyEvent.ACTION_DOWN) {
                    mPlayerInput[player] = key | mPlayerInput[player];
                } else if (action == KeyEvent.ACTION_UP) {
                    // Example: with 65 held (up 64 plus A 1), releasing A gives ~1 & 65 = 64. A
                    // and X both map to 1, as do B and Y, so releasing one of a pair clears the
                    // bit while the other is still held.
                    mPlayerInput[player] = ~key & mPlayerInput[player];
                }
                // The whole mask is sent on every change, not just the key that changed.
                emulator.setKeyStates(mPlayerInput[player]);
            }
        }
    }

    private void resume() {
        resumeEmulator();
    }

    @Override
    protected void initKeyCodeMaps() {
        super.initKeyCodeMaps();
        // Android key code -> GBA key bit
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_UP, 64);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_DOWN, 128);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_LEFT, 32);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_RIGHT, 16);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_A, 1);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_B, 2);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_X, 1);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_Y, 2);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L1, 512);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R1, 256);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_SELECT, 4);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_START, 8);
        // Allocated here rather than in a field initializer, so doEvent depends on this method
        // having run. onCreate calls it after registering the operator.
        mPlayerInput = new int[MAX_PLAYER];
    }

    public boolean isLandscape() {
        return DeviceUtils.getScreenOrientation(this) == Configuration.ORIENTATION_LANDSCAPE;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before touching the emulator when the base class has already begun finishing.
        if (isFinishing()) {
            return;
        }
        // Window features have to be requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Private app directory whose path seeds the emulator and holds game_config.txt.
        File data = this.getDir("data", Context.MODE_PRIVATE);
        if (!initEmulator(data)) {
            finish();
            return;
        }
        setContentView(R.layout.ko_emu_gba_activity);

        emulatorView = (EmulatorView) findViewById(R.id.emulator);
        emulatorView.setEmulator(emulator);
        emulatorView.setGameBiod(this);
        // sharedPrefs is assigned before configuration() because initConfig reads from it.
        sharedPrefs = SharedPreferenceUtils.getdefaultSharedPreferences(this);
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);
        File dataFile = new File(data, "game_config.txt");
        copyAsset(dataFile);
        configuration();
        biosPath = mSupportPath + "/" + "gba_bios.bin";
        // The ROM is loaded only when the BIOS at mSupportPath/gba_bios.bin loads. Because
        // biosPath is non-empty, loadBIOS uses it as given.
        if (loadBIOS(biosPath)) {
            loadROM();
        }


        mGBAOperator = new GBAOperator(this);

        // Makes this operator the target for callbacks routed through the holder. onResume may
        // replace it.
        EmulatorCallbackHolder.getInstance().setCallback(mGBAOperator);

        initKeyCodeMaps();

        showLoading();

    }


    @Override
    protected void onLoadNativeLibrary() {

    }

    @Override
    protected void onDestroy() {
        // null when onCreate returned early for a finishing activity (missing ROM)
        if (sharedPrefs != null) sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
        // Frees the pixel memory of any retained screenshot before the base class tears down.
        recycelScreenShot();
        super.onDestroy();
    }

    private void recycelScreenShot() {
        if (null != mShotScreeen && !mShotScreeen.isRecycled()) {
            mShotScreeen.recycle();
            mShotScreeen = null;
        }
    }

    @Override
    public void onDpadKey(int port, KeyEvent event) {
        doEvent(port, event.getKeyCode(), event.getAction());
    }


    @Override
    protected void onPause() {
        super.onPause();
        pauseEmulator();
        runningFlag = false;
        // Detaches this activity as the FrameStatsCollector listener until onResume sets it again.
        FrameStatsCollector.setListener(null);
    }

    @Override
    protected void onResume() {

        // Drops the screenshot captured before leaving, so getScreenBitmap returns null until a
        // new capture.
        recycelScreenShot();

        super.onResume();

        // The emulator stays paused while the menu is shown.
        if (!isMenuShown()) {
            resumeEmulator();
        }

        FrameStatsCollector.setListener(this);

        // A new operator is made and registered when none exists or when isInvaliable() returns
        // true.
        if (null == mGBAOperator || mGBAOperator.isInvaliable()) {
            mGBAOperator = new GBAOperator(this);
            EmulatorCallbackHolder.getInstance().setCallback(mGBAOperator);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Pushes each of the four known keys to the emulator or view as it changes, and ignores
        // other keys. mConfig is not updated here, so a later configuration() call reapplies the
        // values held in mConfig.
        if ("autoFrameSkip".equals(key)) {
            emulator.setOption(key, prefs.getBoolean(key, true));
        } else if ("maxFrameSkips".equals(key)) {
            emulator.setOption(key, Integer.toString(prefs.getInt("maxFrameSkips", 2)));
        } else if ("soundEnabled".equals(key)) {
            emulator.setOption(key, prefs.getBoolean(key, true));
        } else if ("scalingMode".equals(key)) {
            emulatorView.setScalingMode(getScalingMode(prefs.getString("scalingMode", "stretch")));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected void pauseEmulator() {
        emulator.pause();
        runningFlag = false;
    }

    /**
     * Forwards only the orientation map to FrameStatsCollector, and only for player 0.
     */
    public void processMotionEvent(int player, float pan, float tilt, SparseArray<Float> openGlOrientation) {
        if (player >= 0 && player <= MAX_PLAYER - 1) {
            FrameStatsCollector.getInstance().dispatchMotion(player, openGlOrientation);
        }
    }

    public void resumeEmulator() {
        emulator.resume();
        runningFlag = true;
    }

    /**
     * Pauses, deletes any file at the slot path, saves a fresh screenshot into a zip under this
     * platform's states directory, writes the emulator state to the slot path, then resumes.
     */
    public void saveState(ConfigItem slotName) {
        pauseEmulator();
        String name = mGame.getRomFileName();
        if (null != name&&name.contains(".")) {
            // The game name is the ROM name up to its first dot, e.g. "game.v1.gba" gives "game".
            // When the name is null or has no dot, nothing is saved and the emulator is left
            // paused.
            String gamename = name.substring(0, name.indexOf("."));
            String path = slotName.getName();
            // remove any existing save before writing a new one
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
            //写入截图
            ImageUtils.saveBitmapAsZipFile(EmulatorUtils.getShotCutPicPath(EmulatorUtils.getEmuStatesPath(this, mGame.getPlatform()), gamename, slotName.getKind()), "screenshot", startShotScreen());
            //保存游戏内状态
            emulator.saveState(slotName.getName());
            resumeEmulator();
        }
    }


    /**
     * Returns null, and stores null in mShotScreeen, when the view has no color data. Otherwise
     * the bitmap is built at 240×160, the GBA screen size.
     */
    protected Bitmap startShotScreen() {
        int[] colors = emulatorView.getColorData;
        Bitmap tmp = null;
        if (null != colors && colors.length > 0) {
            tmp = DisplayUtils.getSurfaceViewshot(colors, 240, 160);
        }

        mShotScreeen = tmp;
        return tmp;
    }


    /**
     * Callback passed to EmulatorCallbackHolder. It holds the activity through a WeakReference so
     * the holder does not keep it reachable. Each method fetches the activity and, once it is
     * gone, does nothing or returns a default: false for isGameRunning, true for isGamePause, null
     * for getScreenShot.
     */
    static class GBAOperator implements EmulatorCallback {
        private WeakReference<GBAEmulatorActivity> mRef;

        public GBAOperator(GBAEmulatorActivity gameCallback) {
            mRef = new WeakReference<GBAEmulatorActivity>(gameCallback);
        }

        public List<ConfigItem> getSaveFiles() {
            return null;
        }

        @Override
        public boolean[] getSlotList() {
            return null;
        }

        @Override
        public void startScreenShot() {
            GBAEmulatorActivity gameCallback = mRef.get();
            if (null != gameCallback) {
                gameCallback.startShotScreen();
            }
        }

        public Bitmap getScreenShot() {
            GBAEmulatorActivity gameCallback = mRef.get();
            return null == gameCallback ? null : gameCallback.getScreenBitmap();
        }


        @Override
        public void resume() {
            GBAEmulatorActivity gameCallback = mRef.get();
            if (null != gameCallback) {
                gameCallback.resumeEmulator();
            }
        }

        @Override
        public void save(ConfigItem slotName) {
            GBAEmulatorActivity gameCallback = mRef.get();
            if (null != gameCallback) {
                gameCallback.saveState(slotName);
            }
        }


        @Override
        public void loadComplete(int loadState) {

        }

        @Override
        public boolean isGameRunning() {
            GBAEmulatorActivity gameCallback = mRef.get();
            return null == gameCallback ? false : gameCallback.runningFlag;
        }

        @Override
        public void load(ConfigItem slotName) {
            GBAEmulatorActivity gameCallback = mRef.get();
            if (null != gameCallback) {
                // Goes through the activity's loadState, which can finish the activity when the
                // load fails.
                gameCallback.loadState(slotName.getName());
            }
        }

        @Override
        public void entrySetting() {
            GBAEmulatorActivity gameCallback = mRef.get();
            if (null != gameCallback) {
                gameCallback.entrySetting();
            }
        }

        @Override
        public void exit() {
            GBAEmulatorActivity gameCallback = mRef.get();
            if (null != gameCallback) {
                gameCallback.exit();
            }
        }

        @Override
        public void pause() {
            GBAEmulatorActivity gameCallback = mRef.get();
            if (null != gameCallback) {
                gameCallback.pauseEmulator();
            }
        }

        @Override
        public void showToast(String msg) {
            GBAEmulatorActivity gameCallback = mRef.get();
            if (null != gameCallback) {
                ToastUtils.showToast(gameCallback, msg);
            }
        }

        @Override
        public void onKeyInput(int port, int keyID, int keyCode) {
            GBAEmulatorActivity gameCallback = mRef.get();
            if (null != gameCallback) {
                // keyID is passed on as the Android key code, and keyCode as the key action (down
                // or up).
                gameCallback.processKeyInput(port, keyID, keyCode);
            }
        }

        @Override
        public void onMotionInput(int port, float pan, float tilt, SparseArray<Float> orients) {
            GBAEmulatorActivity gameCallback = mRef.get();
            if (null != gameCallback) {
                gameCallback.processMotionEvent(port, pan, tilt, orients);
            }
        }

        @Override
        public void onUDPError(int errorCode, String port) {

        }

        /**
         * Returns true while the activity is still reachable, and false after it has been
         * collected.
         */
        public boolean isInvaliable() {
            GBAEmulatorActivity gameCallback = mRef.get();
            return null != gameCallback;
        }

        public boolean isGamePause() {
            GBAEmulatorActivity gameCallback = mRef.get();
            boolean isGamePause = null == gameCallback ? true : !gameCallback.runningFlag;
            return isGamePause;
        }

        public void configration(EmuMarker marker) {
            // Ignores null and any marker that is not a GBAConfig. Otherwise replaces the
            // activity's config and reapplies all four options at once.
            if (null == marker || !(marker instanceof GBAConfig)) {
                return;
            }
            GBAEmulatorActivity gameCallback = mRef.get();
            if (null != gameCallback) {
                gameCallback.mConfig = (GBAConfig) marker;
                gameCallback.configuration();
            }
        }
    }


}
