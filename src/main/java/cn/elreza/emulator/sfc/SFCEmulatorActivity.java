/*
 * Runs a SNES core inside an activity through the Emulator wrapper. onCreate reads stored
 * preferences into SFcSettings, pushes them to the core as options, loads the ROM and registers a
 * callback with EmulatorCallbackHolder; onSharedPreferenceChanged applies later changes live. Key
 * events are mapped to button bits, kept as one mask per player, and the first two masks are
 * packed into one int for setKeyStates. Pause, resume and focus changes drive pauseEmulator and
 * resumeEmulator, which keep emulatorRunning in step, and the surface callbacks give the core the
 * holder and a centred region.
 */
package cn.elreza.emulator.sfc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.widget.Toast;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.core.R;
import cn.elreza.emulator.base.Emulator;
import cn.elreza.emulator.base.EmulatorView;
import cn.elreza.emulator.input.FrameStatsCollector;
import cn.elreza.emulator.input.InputEventListener;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DisplayUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

import java.nio.ByteBuffer;

public class SFCEmulatorActivity extends EmuBaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener, SurfaceHolder.Callback, InputEventListener {
    static final Logger logger = Logger.getLogger(SFCEmulatorActivity.class);
    /**
     * Set by resumeEmulator, cleared by pauseEmulator; static, so shared by all instances.
     */
    static boolean emulatorRunning = false;
    /**
     * Region of the surface the core draws into, recomputed in surfaceChanged.
     */
    private Rect screenRect = new Rect();
    Emulator emulator;
    private EmulatorView emulatorView;
    private EmulatorActivityCallback callback;
    private SharedPreferences preferences;
    private SFcSettings settings;
    /**
     * Last captured screenshot, held so recycleScreenshot can free its pixels.
     */
    private Bitmap screenshot;
    /**
     * Held-button mask per player id; reallocated on resume and focus gain so no button stays
     * stuck.
     */
    private int[] keyStates;
    /**
     * Masks for players 0 and 1 as last sent, read back to build the packed key word.
     */
    private int[] axisValues;
    private int playerCount = 2;

    /**
     * Maps a scaling preference to a mode: original 0, 2x 1, scaled 2, anything else 3, including
     * the stretch default. value must not be null.
     */
    private static int parseScalingMode(String value) {
        if (value.equals("original")) return 0;
        if (value.equals("2x")) return 1;
        if (value.equals("scaled")) return 2;
        return 3;
    }

    private void recycleScreenshot() {
        // A null or already recycled bitmap is left alone.
        if ((this.screenshot != null) && (!this.screenshot.isRecycled())) {
            this.screenshot.recycle();
            this.screenshot = null;
        }
    }

    private synchronized void setAxisValue(int player, int value) {
        this.axisValues[player] = value;
    }

    private synchronized int[] getAxisValues() {
        return this.axisValues;
    }

    static void dispatchMotion(int player, SparseArray values) {
        FrameStatsCollector.getInstance().dispatchMotion(player, values);
    }

    static void dispatchKey(SFCEmulatorActivity activity, int player, int keyCode, int action) {
        activity.doEvent(player, keyCode, action);
    }

    /**
     * The core is paused for both steps, so the screenshot zipped under the item's name shows the
     * frame saved in the state under that name.
     */
    static void saveState(SFCEmulatorActivity activity, ConfigItem item) {
        activity.pauseEmulator();
        ImageUtils.saveBitmapAsZipFile(item.getName(), "screenshot", activity.captureScreenshot());
        activity.emulator.saveState(item.getName());
        activity.resumeEmulator();
    }

    /**
     * Returns whether the state loaded; on failure the activity is finished after the toast, and
     * resumeEmulator still runs.
     */
    static boolean loadState(SFCEmulatorActivity activity, String path) {
        activity.pauseEmulator();
        boolean loaded = activity.emulator.loadState(path);
        if (loaded) {
            ToastUtils.showToast(activity, activity.getString(R.string.ko_load_state_success), 0);
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.ko_load_state_fail), 0);
            activity.finish();
        }
        activity.resumeEmulator();
        return loaded;
    }

    static void exitGame(SFCEmulatorActivity activity) {
        // Unloads the ROM only when a core exists, then always finishes.
        if (activity.emulator != null) {
            activity.emulator.unloadROM();
        }
        activity.finish();
    }

    final void pauseEmulator() {
        this.emulator.pause();
        emulatorRunning = false;
    }

    final void resumeEmulator() {
        this.emulator.resume();
        emulatorRunning = true;
    }

    /**
     * Allocates 2 bytes per pixel, e.g. 256 x 224 gives 114688 bytes; the decoded bitmap is kept
     * in screenshot so it can be recycled later.
     */
    final Bitmap captureScreenshot() {
        int width = this.emulator.getVideoWidth();
        int height = this.emulator.getVideoHeight();
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 2);
        this.emulator.getScreenshot(buffer);
        this.screenshot = DisplayUtils.generateScreenshot(buffer, width, height);
        return this.screenshot;
    }

    protected void openPreferences() {
        startActivity(new Intent(this, SFcPreferences.class));
    }

    @Override
    public void doEvent(int player, int keyCode, int action) {
        if ((player < 0) || (player >= this.playerCount)) {
            return;
        }
        // Translates the Android key code through the inherited map; zero or less means no
        // binding.
        int mappedKey = this.mKeyCodeMaps.get(keyCode);
        if (mappedKey <= 0) {
            return;
        }
        // Mapped values 104, 105, 99 and 100 are dropped before any state changes.
        if ((mappedKey == 104) || (mappedKey == 105) || (mappedKey == 99) || (mappedKey == 100)) {
            return;
        }
        // Press (action 0) sets the bit; release (action 1) clears it, since XOR with all ones is
        // the complement. Other actions leave the mask but still resend the word. E.g. up (19)
        // sets 2048 on press and clears it on release.
        if (action == 0) {
            int[] states = this.keyStates;
            states[player] = (mappedKey | states[player]);
        } else if (action == 1) {
            int[] states = this.keyStates;
            states[player] &= (mappedKey ^ 0xFFFFFFFF);
        }
        setAxisValue(player, this.keyStates[player]);
        int[] axes = getAxisValues();
        int first = axes[0];
        int second = axes[1];
        // first player in the low 16 bits, second player in the high 16 bits
        int packed = first & 0xFFFF | second << 16;
        // Example: player 0 holding up (0x800) and player 1 holding A (0x80) gives 0x800 |
        // 0x800000 = 0x800800.
        this.emulator.setKeyStates(packed);
    }

    @Override
    protected void initKeyCodeMaps() {
        super.initKeyCodeMaps();
        this.mKeyCodeMaps.put(19, 2048);
        this.mKeyCodeMaps.put(20, 1024);
        this.mKeyCodeMaps.put(21, 512);
        this.mKeyCodeMaps.put(22, 256);
        this.mKeyCodeMaps.put(96, 128);
        this.mKeyCodeMaps.put(97, 32768);
        this.mKeyCodeMaps.put(99, 64);
        this.mKeyCodeMaps.put(100, 16384);
        this.mKeyCodeMaps.put(109, 8192);
        this.mKeyCodeMaps.put(108, 4096);
        this.mKeyCodeMaps.put(102, 32);
        this.mKeyCodeMaps.put(103, 16);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops here if the base activity already chose to finish, leaving the core and views
        // unset.
        if (isFinishing()) {
            return;
        }
        boolean readyToEmulate = true;
        this.initKeyCodeMaps();
        // 1 is Window.FEATURE_NO_TITLE and 3 is AudioManager.STREAM_MUSIC, so volume keys adjust
        // game audio.
        requestWindowFeature(1);
        setVolumeControlStream(3);
        this.emulator = Emulator.createInstance(getApplicationContext(), "snes_comp");
        setContentView(R.layout.ko_emu_fc_activity);
        this.emulatorView = ((EmulatorView) findViewById(R.id.EmulatorViewSW));
        EmulatorView view = this.emulatorView;
        SurfaceHolder holder = view.getHolder();
        holder.addCallback(this);
        view.requestFocus();
        this.preferences = SharedPreferenceUtils.getdefaultSharedPreferences(this);
        this.preferences.registerOnSharedPreferenceChangeListener(this);

        // Values go through setters as named: volume via setSlotIndex, aspect ratio via setName,
        // accurate rendering via setPaused, frame-skip mode via setPath, max skips via setMode;
        // the matching getters feed the options below.
        if (this.settings == null) {
            this.settings = new SFcSettings();
            this.settings.setEnabled(this.preferences.getBoolean("snes_soundEnabled", true));
            this.settings.setSlotIndex(this.preferences.getInt("snes_soundVolume", 100));
            this.settings.setScale(parseScalingMode(this.preferences.getString("snes_scalingMode", "stretch")));
            this.settings.setName(this.preferences.getString("snes_aspectRatio", "1.3333"));
            this.settings.setPaused(this.preferences.getBoolean("snes_accurateRendering", false));
            this.settings.setPath(this.preferences.getString("snes_frameSkipMode", "auto"));
            this.settings.setMode(this.preferences.getInt("snes_maxFrameSkips", 2));
        }
        this.emulator.setOption("gameGenieRom", true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Both sides are the same literal, so flag 1024 (FLAG_FULLSCREEN) is set here.
        if ("nes_fullScreenMode".equals("nes_fullScreenMode")) {
            params.flags |= 1024;
        } else {
            params.flags = (params.flags & 0xFFFFFBFF);
        }
        getWindow().setAttributes(params);
        this.emulator.setOption("flipScreen", false);
        this.emulator.setOption("frameSkipMode", this.settings.getPath());
        this.emulator.setOption("maxFrameSkips", this.settings.getMode());
        this.emulator.setOption("refreshRate", "default");
        this.emulator.setOption("soundEnabled", this.settings.isEnabled());
        this.emulator.setOption("soundVolume", this.settings.getSlotIndex());
        this.emulator.setOption("accurateRendering", this.settings.isPaused());

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        String ar = this.settings.getName();
        // Parsed from text such as 1.3333; Float.parseFloat throws on non-numeric input. A
        // non-zero ratio is scaled by xdpi / ydpi when that lies between 0.6 and 1.6667: xdpi 320
        // and ydpi 300 give 1.0667, turning 1.3333 into about 1.4222.
        float aspectRatio = Float.parseFloat(ar);
        if (aspectRatio != 0) {
            float dpiRatio = metrics.xdpi / metrics.ydpi;
            if ((dpiRatio < 1.6667F) && (dpiRatio > 0.6f)) {
                aspectRatio *= dpiRatio;
            }
        }
        this.emulatorView.setAspectRatio(aspectRatio);
        this.emulatorView.setScalingMode(this.settings.getScale());
        this.emulator.enableCheats(true);
        this.emulator.setOption("enableTrackball", false);
        this.emulator.setOption("enableSRAM", true);
        this.emulator.setOption("apuEnabled", true);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        String filePath = mGame.getDirectory() + "/" + mGame.getFileName();
        // A path without a SNES suffix is accepted only if the core is already playing; otherwise
        // the ROM is loaded, and a result of zero or less is failure.
        if (!EmulatorCallbackHolder.endsWithAnySuffix(filePath, this, R.array.ko_snes_file_chooser_filters)) {
            if (!this.emulator.isPlaying()) {
                Toast.makeText(this, R.string.ko_rom_not_supported, Toast.LENGTH_SHORT).show();
                readyToEmulate = false;
            } else {
                this.emulatorView.setActualSize(this.emulator.getVideoWidth(), this.emulator.getVideoHeight());
            }
        } else {
            int result = this.emulator.loadROM(filePath);
            if (result <= 0) {
                Toast.makeText(this, R.string.ko_load_rom_failed, Toast.LENGTH_SHORT).show();
                readyToEmulate = false;
            } else {
                this.emulatorView.setActualSize(this.emulator.getVideoWidth(), this.emulator.getVideoHeight());
            }
        }

        // On failure the activity finishes without registering a callback.
        if (!readyToEmulate) {
            finish();
        } else {
            this.callback = new EmulatorActivityCallback(this);
            EmulatorCallbackHolder.getInstance().setCallback(this.callback);
        }
    }

    @Override
    protected void onDestroy() {
        recycleScreenshot();
        // null when onCreate returned early for a finishing activity (missing ROM)
        if (this.preferences != null) this.preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onDpadKey(int player, KeyEvent keyEvent) {
        doEvent(player, keyEvent.getKeyCode(), keyEvent.getAction());
    }

    @Override
    protected void onLoadNativeLibrary() {
    }

    @Override
    protected void onPause() {
        // Cleared first so no input reaches this activity while paused.
        FrameStatsCollector.setListener(null);
        super.onPause();
        pauseEmulator();
    }

    @Override
    protected void onResume() {
        // Fresh all-zero masks so a button held when the activity left is not still pressed;
        // doEvent relies on these arrays existing.
        this.keyStates = new int[this.playerCount];
        this.axisValues = new int[2];
        recycleScreenshot();
        super.onResume();
        // The core stays paused while the base activity's menu is shown.
        if (!isMenuShown()) {
            resumeEmulator();
        }
        FrameStatsCollector.setListener(this);
        // Recreated when missing or when its activity reference has been cleared.
        if ((this.callback == null) || (this.callback.activityRef.get() == null)) {
            this.callback = new EmulatorActivityCallback(this);
            EmulatorCallbackHolder.getInstance().setCallback(this.callback);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Each handled key updates both the core option and settings so they stay in step; other
        // keys are ignored.
        if ("snes_frameSkipMode".equals(key)) {
            String frameSkipMode = prefs.getString(key, "auto");
            this.emulator.setOption("frameSkipMode", frameSkipMode);
            this.settings.setPath(frameSkipMode);
        } else if ("snes_maxFrameSkips".equals(key)) {
            int maxFrameSkips = prefs.getInt(key, 2);
            this.emulator.setOption("maxFrameSkips", maxFrameSkips);
            this.settings.setMode(maxFrameSkips);
        } else if ("snes_soundEnabled".equals(key)) {
            boolean soundEnabled = prefs.getBoolean(key, true);
            this.emulator.setOption("soundEnabled", soundEnabled);
            this.settings.setEnabled(soundEnabled);
        } else if ("snes_soundVolume".equals(key)) {
            int soundVolume = prefs.getInt(key, 100);
            this.emulator.setOption("soundVolume", soundVolume);
            this.settings.setSlotIndex(soundVolume);
        } else if ("snes_accurateRendering".equals(key)) {
            boolean accurateRendering = prefs.getBoolean(key, false);
            this.emulator.setOption("accurateRendering", accurateRendering);
            this.settings.setPaused(accurateRendering);
        } else if ("snes_aspectRatio".equals(key)) {
            String aspectRatio = prefs.getString(key, "1.3333");
            this.settings.setName(aspectRatio);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            float ratio = Float.parseFloat(aspectRatio);
            if (ratio != 0.0F) {
                float dpiRatio = metrics.xdpi / metrics.ydpi;
                if ((dpiRatio < 1.6667F) && (dpiRatio > 0.6F)) {
                    ratio *= dpiRatio;
                }
            }
            this.emulatorView.setAspectRatio(ratio);
        } else if ("snes_scalingMode".equals(key)) {
            // Only the view's scaling changes; the core gets no option for it.
            int scalingMode = parseScalingMode(prefs.getString("snes_scalingMode", "stretch"));
            this.emulatorView.setScalingMode(scalingMode);
            this.settings.setScale(scalingMode);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Gaining focus drops held buttons, sends an empty key word and resumes; losing focus
        // pauses.
        if (hasFocus) {
            this.keyStates = new int[this.playerCount];
            this.axisValues = new int[2];
            this.emulator.setKeyStates(0);
            resumeEmulator();
        } else {
            pauseEmulator();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Centres the frame at native size: a 1080 x 720 surface and a 256 x 224 frame give left
        // 412, top 248. Integer division rounds down, and a surface smaller than the frame gives
        // negative offsets.
        int w = this.emulator.getVideoWidth();
        int h = this.emulator.getVideoHeight();
        this.screenRect.left = ((width - w) / 2);
        this.screenRect.top = ((height - h) / 2);
        this.screenRect.right = (this.screenRect.left + w);
        this.screenRect.bottom = (this.screenRect.top + h);
        this.emulator.setSurfaceRegion(this.screenRect.left, this.screenRect.top, w, h);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.emulator.setSurface(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clears the core's surface as the holder is destroyed.
        this.emulator.setSurface(null);
    }
}
