/*
 * Hosts one emulator session and turns Android lifecycle events and input into calls on Emulator.
 * onCreate resolves data, driver and ROM paths and the ROM name, sets up the GL surface, key map
 * and scaling, starts a single static logic thread running NativeInitRunnable, and shows the
 * loading screen. onResume registers the callback handler and starts or resumes the game, and
 * onPause pauses it and detaches listeners. onDestroy stops the core and joins the logic thread.
 * Key events pass through doEvent, which keeps a button bitmask per player and sends it to the
 * core; an optional debug chart shows delay statistics.
 */
package cn.elreza.emulator.arc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.core.R;
import cn.elreza.emulator.arc.media.SoundPlayer;
import cn.elreza.emulator.arc.media.VsGLSurface;
import cn.elreza.emulator.base.EmulatorUtils;
import cn.elreza.emulator.input.FrameStatsCollector;
import cn.elreza.emulator.input.InputEventListener;
import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

import org.achartengine.GraphicalView;
import org.achartengine.chart.LineChart;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class FBAEmulatorActivity extends EmuBaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener,
        InputEventListener {

    /**
     * The global and static instance of the FBA OpenGL surface, also used by Emulator to request renders
     */
    public static VsGLSurface glSurface;

    /**
     * The logging interface
     */
    static final Logger log = Logger
            .getLogger(FBAEmulatorActivity.class);

    /** Names to display for the different delays */
    public static final String[] delayLabels = {"Net delay", "Cache delay", "Key delay"};

    /** Whether the debugging delay chart is enabled */
    private static boolean chartEnabled = false;

    /** Screen and frame sizes */
    public static int screenWidth = 304;
    /**
     * Four players, matching the length of padStates and the player < 4 checks.
     */
    public static int playerCount = 4;
    public static int screenHeight = 224;
    /**
     * The 320x240 defaults match Emulator's frame bitmap, but onCreate resets both to 304x224.
     */
    public static int frameWidth = 320;
    public static int frameHeight = 240;

    /**
     * Static state variables
     */
    public static boolean emuReady = false;
    /**
     * Built in onCreate as a single element holding the ROM name.
     */
    public static String[] nativeArgs = null;

    /**
     * Handlers bound to this activity
     */
    private EmulatorListener resumeHandler;
    protected ActivityHandler emuMenu;

    /**
     * Static variables referencing running threads
     */
    public static Thread logicThread = null;

    protected static boolean stopping = false;

    /**
     * Instance variables
     */
    public boolean gameStarted = false;
    /**
     * Mode 3 with forcedPlayer between 1 and 4 routes every key to player forcedPlayer - 1,
     * whatever device sent it; -1 keeps the player passed in.
     */
    public int inputMode = 0;
    protected int forcedPlayer = -1;

    /**
     * Boolean that indicates whether the start key is currently held down
     */
    private boolean startKeyHeld = false;

    /**
     * The button states of each of the 4 players
     */
    private int[] padStates;

    /**
     * The chart (if enabled)
     */
    GraphicalView chartView;
    /**
     * Also receives the statistics title as an X text label in refreshDelayChart.
     */
    XYMultipleSeriesRenderer chartRenderer;
    /** The content frame the chart is added to */
    FrameLayout contentLayout;
    /** Holds a reference to the linear layout holding the chart at the bottom of the screen */
    LinearLayout chartContainer;
    /**
     * Chart data, one series for each of the 3 values, with matching display properties
     */
    XYSeries[] chartSeries = new XYSeries[3];

    /**
     * The default shared preferences, read for the scaling mode
     */
    private SharedPreferences prefs;

    /**
     * Handles the delay information reported by the emulator code
     */
    private BattleDelayInfoHandler emuListener = new BattleDelayInfoHandler(this);

    /**
     * Information received from the emulator code
     */
    int[] delayValues = new int[3];
    /**
     * Index i in each delay array matches delayLabels[i]. refreshDelayChart divides delaySums by
     * delayCounts for the average, and onResume resets minDelays to -1.
     */
    int[] pendingDelays = new int[3];
    int[] maxDelays = new int[3];
    int[] minDelays = new int[3];
    long[] delaySums = new long[3];
    long[] delayCounts = new long[3];

    /**
     * The scaling settings handler, for landscape orientation
     */
    private ScalingSettings scalingSettings;

    /**
     * Forwards motion values for player id to the shared frame stats collector.
     */
    public static void onPlayerMotion(int id, SparseArray<Float> values) {
        FrameStatsCollector.getInstance().dispatchMotion(id, values);
    }

    /**
     * Reached from Emulator.jniShowNotify code 4, with the progress value as the code; the message
     * goes out as a UDP error through the callback holder.
     */
    public static void sendNotify(int code, String message) {
        EmulatorCallbackHolder.getInstance().notifyUDPError(code, message);
    }

    /**
     * Shows the max, min and average of each delay in the chart and redraws it
     */
    void refreshDelayChart() {
        // Does nothing until showDelayChart has run, or after onPause drops the view. Delays with
        // no samples are left out of the title. With max 120, min 40, sum 800 and count 10, index
        // 0 adds "  1Max: 120 1Min: 40 1Avg: 80". The label sits at an x value equal to half the
        // screen width in pixels.
        if (this.chartView != null) {
            long[] averages = new long[5];
            String title = "";
            for (int i = 0; i < 3; i++) {
                if (this.delayCounts[i] > 0L) {
                    averages[i] = this.delaySums[i] / this.delayCounts[i];
                    String index = String.valueOf(i + 1);
                    title = title + String.format("  " + index + "Max: %1$s " + index + "Min: %2$s " + index + "Avg: %3$s",
                            this.maxDelays[i], this.minDelays[i], averages[i]);
                }
            }
            int halfScreenWidth = DeviceUtils.getScreenWidth(this) / 2;
            this.chartRenderer.addXTextLabel(halfScreenWidth, title);
            this.chartView.repaint();
        }
    }

    /**
     * Builds the delay chart and adds it at the bottom of the content frame
     */
    void showDelayChart() {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        XYSeries acceptableLine = new XYSeries("Acceptable Line");
        // Horizontal reference at 100 ms spanning x from 0 to 3600.
        acceptableLine.add(0.0, 100.0);
        acceptableLine.add(3600.0, 100.0);
        XYSeriesRenderer acceptableRenderer = new XYSeriesRenderer();
        // red
        acceptableRenderer.setColor(-65536);
        acceptableRenderer.setPointStyle(PointStyle.POINT);
        // Series go in the same order as their renderers below (three delays, then the reference
        // line), so series i takes renderer i.
        for (int i = 0; i < 3; i++) {
            this.chartSeries[i] = new XYSeries(delayLabels[i] + " in 1 mins ");
            dataset.addSeries(this.chartSeries[i]);
        }
        dataset.addSeries(acceptableLine);
        this.chartRenderer = new XYMultipleSeriesRenderer();
        this.chartRenderer.setApplyBackgroundColor(true);
        this.chartRenderer.setShowGrid(true);
        this.chartRenderer.setZoomEnabled(false, false);
        this.chartRenderer.setPanEnabled(false, false);
        this.chartRenderer.setYTitle("Delay / ms");
        this.chartRenderer.setXTitle("Frame Time");
        this.chartRenderer.setShowLegend(true);
        this.chartRenderer.setAntialiasing(true);
        this.chartRenderer.setFitLegend(true);
        // green, blue, yellow, white, dark gray
        int[] colors = {-16711936, -16776961, -256, -1, -12303292};
        // Only the first three colours are used, one per delay series.
        for (int i = 0; i < 3; i++) {
            XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
            seriesRenderer.setColor(colors[i]);
            seriesRenderer.setPointStyle(PointStyle.POINT);
            this.chartRenderer.addSeriesRenderer(seriesRenderer);
        }
        this.chartRenderer.addSeriesRenderer(acceptableRenderer);
        XYMultipleSeriesRenderer renderer = this.chartRenderer;
        // Four series against four renderers here; the check throws if the counts ever differ.
        if (renderer == null || dataset.getSeriesCount() != renderer.getSeriesRendererCount()) {
            throw new IllegalArgumentException("Dataset and renderer should be not null and should have the same number of series");
        }
        LineChart chart = new LineChart(dataset, renderer);
        this.chartView = new GraphicalView(this, chart);
        this.chartView.setBackgroundColor(getResources().getColor(R.color.ko_black_per40));
        this.contentLayout = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        // -1 is MATCH_PARENT, so the chart spans the full width and is 300 px tall.
        LinearLayout.LayoutParams chartParams = new LinearLayout.LayoutParams(-1, 300);
        // Gravity.BOTTOM | Gravity.START
        chartParams.gravity = 8388691;
        LinearLayout.LayoutParams fullParams = new LinearLayout.LayoutParams(-1, -1);
        this.chartContainer = new LinearLayout(this);
        LinearLayout fullLayout = new LinearLayout(this);
        fullLayout.setLayoutParams(fullParams);
        this.chartContainer.setLayoutParams(chartParams);
        this.chartContainer.addView(this.chartView);
        fullLayout.addView(this.chartContainer);
        // The full-size wrapper lets the 300 px container sit at the bottom of the content frame,
        // on top of the views added earlier.
        this.contentLayout.addView(fullLayout);
    }

    /**
     * The slot's kind is used directly as the native slot number, as in saveState.
     */
    public static void loadState(ConfigItem slot) {
        Emulator.nativeStateLoad(slot.getKind());
    }

    /**
     * If the emulator is paused, resumes. Then, resumes the sound output
     */
    public static void resumeEmulation() {
        log.v("resumeEmulation called");

        // The core is resumed only when it reports being paused; sound is resumed either way.
        if (Emulator.nativeIsPaused() != 0) {
            Emulator.nativeResumeEmu();
        }

        SoundPlayer.resume();
    }

    /**
     * Pauses the emulator core and suspends the sound output
     */
    public static void pauseEmulation() {
        log.v("pauseEmulation called");
        Emulator.nativePauseEmu();
        SoundPlayer.pause();
    }

    public static void startScreenShot() {
    }

    /**
     * Asks the core for extra data of type 1 with no payload.
     */
    protected static void requestExtraData() {
        log.v("requestExtraData called");
        Emulator.nativeExtraData(1, null);
    }

    /**
     * Applies the scaling mode
     */
    private void applyScalingMode() {

        // Created lazily from the landscape scaling preference, which defaults to "6" here.
        if (this.scalingSettings == null) {
            // create the scaling settings object, specific to the landscape
            // orientation
            scalingSettings = new ScalingSettings();
            scalingSettings.setScalingMode(Integer.parseInt(prefs.getString(
                    "FBA_PREF_LANDSCAPE_SCALING_MODE", "6")));
        }

        if (Emulator.getScalingMode() != scalingSettings.getFixedMode())// if it
        // needs
        // restart
        // it
        {
            // Emulator's mode is updated before restarting, so the relaunched activity finds both
            // modes equal and takes the else branch instead of restarting again.
            Emulator.setScalingMode(scalingSettings.getFixedMode());

            Intent i = this.getIntent();
            // Transitions are overridden both before and after finish, so the restart shows no
            // animation.
            overridePendingTransition(0, 0);
            // Intent.FLAG_ACTIVITY_NO_ANIMATION
            i.addFlags(65536);
            this.finish();
            overridePendingTransition(0, 0);
            this.startActivity(i);
        } else
        // if it doesn't need to restart it
        {
            Emulator.setScalingMode(scalingSettings.getFixedMode());
            // The changeable scaling mode sets the surface scale type; requestLayout and
            // invalidate make it take effect.
            glSurface.setScaleType(scalingSettings.getScalingMode());
            glSurface.requestLayout();
            glSurface.invalidate();
        }

    }

    /**
     * Must run before onCreate looks up R.id.Surface.
     */
    protected void applyLayout() {

        setContentView(R.layout.ko_emu_fba_activity);
    }

    /**
     * Called when the native code finished loading
     */
    public void onLoadFinished(int mode) {
        log.v("loadFinished() " + mode);
        hideLoading();
        // Replaces the black background set in onCreate once loading is done.
        glSurface.setBackgroundResource(R.color.ko_transparent);
    }

    public final void onPlayerKey(int player, int keyCode, int action) {
        log.v("Player : " + player + ", KeyCode : " + keyCode + ", Action : " + action);
        // Players 4 and above stop here; doEvent also rejects negative players.
        if (player < 4) {
            this.doEvent(player, keyCode, action);
        }

    }

    public final void saveState(ConfigItem slot) {
        Emulator.nativeScreenShot(EmulatorUtils.getShotCutPicPath(EmulatorUtils.getEmuStatesPath(this, mGame.getPlatform()), Emulator.romName, slot.getKind()));
        Emulator.nativeStateSave(slot.getKind());
    }

    protected void startGame() {
        // nativeRunGame runs only on the first call. Later calls, such as each onResume, just
        // resume emulation unless the menu is showing.
        if (!this.gameStarted) {
            Emulator.nativeRunGame(0, 0L, 0, 0, 0, 0, 0);
        }

        gameStarted = true;
        if (!this.isMenuShown()) {
            resumeEmulation();
        }
    }

    protected void onStatusMessage(int code, String message) {
        // Shows the message, then leaves the game, for every status code.
        EmulatorCallbackHolder.getInstance().notifyToast(message);
        EmulatorCallbackHolder.getInstance().exitGame();
    }

    protected void pauseGame() {
        pauseEmulation();
    }

    protected void showLoadingScreen() {
        showLoading();
    }

    @Override
    public void doEvent(int player, int pKeyCode, int pAction) {
        log.v("doEvent KeyCode = " + pKeyCode + "  action = " + pAction);

        boolean isFullScreenKeyNeedHandled = false;
        log.v("isValidFullscreenKey keyCode = " + pKeyCode + ",action = " + pAction + "mIsPressedStartKey" + startKeyHeld);
        // The screen-size switch fires on release of DPAD_CENTER or ENTER while SELECT is not
        // held, or on release of R1 while SELECT is held. SELECT itself only updates startKeyHeld
        // and still reaches the pad mapping below.
        if (pAction == 1 && (pKeyCode == KeyEvent.KEYCODE_DPAD_CENTER || pKeyCode == KeyEvent.KEYCODE_ENTER) && !startKeyHeld) {
            isFullScreenKeyNeedHandled = true;
        } else if (pKeyCode == KeyEvent.KEYCODE_BUTTON_SELECT) {
            if (pAction == KeyEvent.ACTION_DOWN) {
                startKeyHeld = true;
                log.v("isValidFullscreenKey 1");
            } else {
                startKeyHeld = false;
                log.v("isValidFullscreenKey 2");
            }
            isFullScreenKeyNeedHandled = false;
        } else if (startKeyHeld) {
            if (pKeyCode == KeyEvent.KEYCODE_BUTTON_R1 && pAction == KeyEvent.ACTION_UP) {
                log.v("isValidFullscreenKey 3");
                isFullScreenKeyNeedHandled = true;
            }
        }
        if (isFullScreenKeyNeedHandled) {
            // 处理切换全屏操作
            onSwitchScreenSizeEvent();
        } else {
            // With the chart enabled, pressing L1 toggles the chart container and detaches or
            // reattaches the chart view; L1 still goes on to the pad state below.
            if ((FBAEmulatorActivity.chartEnabled) && (pKeyCode == KeyEvent.KEYCODE_BUTTON_L1) && (pAction == 0) && (this.chartView != null)) {
                if (this.chartContainer.getVisibility() == View.VISIBLE) {
                    this.chartContainer.setVisibility(View.GONE);
                    this.chartView.setBackgroundColor(getResources().getColor(R.color.ko_transparent));
                    this.chartContainer.removeView(this.chartView);
                } else {
                    this.chartContainer.setVisibility(View.VISIBLE);
                    this.chartView.setBackgroundColor(getResources().getColor(R.color.ko_black_per60));
                    this.chartContainer.addView(this.chartView);
                }
            }

            int emuKeyCode = this.mKeyCodeMaps.get(pKeyCode);
            if ((this.inputMode == 3) && (this.forcedPlayer > 0) && (this.forcedPlayer <= 4)) {
                player = this.forcedPlayer - 1;
            }

            String keyboard = "doEvent player:" + player + "  pKeyCode:" + pKeyCode + ">>emuKeyCode:" + emuKeyCode + " pAction:" + pAction;
            if (FBAEmulatorActivity.chartEnabled) {
                log.v(keyboard);
            }

            // L2 (65536) and R2 (131072) are mapped but excluded here, so they never reach the pad
            // state; codes of 0 or below are skipped too.
            if ((player >= 0) && (player < 4) && (emuKeyCode > 0) && emuKeyCode != 65536 && emuKeyCode != 131072) {
                if (pAction == 0) {
                    // A press sets the key's bit and a release clears it. With A (8192) and up (1)
                    // held, the state is 8193; releasing A gives 8193 & ~8192 = 1. Other actions
                    // leave the state unchanged but still send it.
                    this.padStates[player] |= emuKeyCode;
                } else if (pAction == 1) {
                    this.padStates[player] &= (emuKeyCode ^ 0xFFFFFFFF);
                }

                keyboard = "aFBA-jni:" + player + "  pKeyCode:" + pKeyCode + ">>emuKeyCode:" + emuKeyCode + " pAction:" + pAction;
                log.v(keyboard);

                // call jni usually handle user key events
                Emulator.nativeSetPadData(player, this.padStates[player]);
            }
        }
    }

    public void openPreferences() {
        Intent intent = new Intent(this, FbaPreferences.class);
        this.startActivity(intent);
    }

    public void closeActivity() {
        this.finish();
    }

    /**
     * Each button gets its own bit in the pad mask. padStates is allocated here, so this must run
     * before any key reaches doEvent; onCreate calls it before starting the logic thread.
     */
    @Override
    protected void initKeyCodeMaps() {
        super.initKeyCodeMaps();
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_UP, 1);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_DOWN, 16);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_LEFT, 4);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_RIGHT, 64);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_A, 8192);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_B, 32768);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_X, 4096);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_Y, 16384);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L1, 1024);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R1, 2048);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L2, 65536);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R2, 131072);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_SELECT, 512);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_START, 256);
        this.padStates = new int[4];
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class may already have finished the activity, in which case the rest of setup
        // is skipped.
        if (isFinishing()) {
            return;
        }

        applyLayout();

        prefs = SharedPreferenceUtils.getdefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);

        FBAEmulatorActivity.screenWidth = 304;
        FBAEmulatorActivity.screenHeight = 224;
        FBAEmulatorActivity.frameWidth = FBAEmulatorActivity.screenWidth;
        FBAEmulatorActivity.frameHeight = FBAEmulatorActivity.screenHeight;

        // 初始化 文件路径
        Emulator.dataPath = EmulatorUtils.getEmuStatesPath(this, mGame.getPlatform());

        Emulator.drvsPath = mGame.getDriverPath();
        Emulator.romsPath = FileSystemUtils.getSDCardPath(this) + "/KOGameBox/FBA/roms";

        // The ROM name is the file name up to the first ".zip", so "game.zip" gives "game". A file
        // name without ".zip" ends the activity with a toast.
        int index = mGame.getRomFileName().indexOf(".zip");
        if (index != -1) {
            Emulator.romName = mGame.getRomFileName().substring(0, index);
        } else {
            ToastUtils.showToast(this, getString(R.string.ko_emu_game_is_unavailable));
            finish();
            return;
        }

        nativeArgs = new String[1];
        nativeArgs[0] = Emulator.romName;

        // glSurface is static and read by Emulator.jniDraw on the GL path, so it is set here
        // before the logic thread starts below.
        glSurface = (VsGLSurface) findViewById(R.id.Surface);
        glSurface.setKeepScreenOn(true);
        glSurface.setActivity(this);
        glSurface.setBackgroundResource(R.color.ko_black);
        initKeyCodeMaps();
        // Needs prefs and glSurface, both set above.
        applyScalingMode();

        // The logic thread is static: a new activity instance reuses one still running, and
        // onDestroy clears the field only after the thread has ended.
        if (logicThread == null) {
            logicThread = new Thread(new NativeInitRunnable(this), "logic");
            logicThread.start();
        }

        showLoadingScreen();

        // initiate the emulator menu
        this.emuMenu = new ActivityHandler(this);

    }

    @Override
    protected void onDestroy() {
        log.v("emulator onDestroy");
        // A paused core is resumed before the stop is requested.
        if (Emulator.nativeIsPaused() == 1) {
            resumeEmulation();
        }

        // Stop the emulation
        Emulator.nativeEmuStop();

        // wait for the logic thread to exit before continuing
        if (FBAEmulatorActivity.logicThread != null) {
            log.v("emulator onDestroy");
            try {
                // Blocks until the logic thread returns after the stop request; a failure is only
                // logged, and the field is still cleared.
                FBAEmulatorActivity.logicThread.join();
            } catch (Exception e) {
                log.e("Problem stopping thread: " + e);
            }

            FBAEmulatorActivity.logicThread = null;
            log.v("emulator onDestroy");
        } else {
            log.v("emulator onDestroy");
        }
        // Cleared only when the surface belongs to this instance, since a newer activity may
        // already have replaced the static reference.
        if (glSurface != null && glSurface.getContext() == this) {
            glSurface = null;
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onDpadKey(int player, KeyEvent event) {
        log.v("onDpadKey player:" + player + "  Key:" + event.toString());
        this.doEvent(player, event.getKeyCode(), event.getAction());
    }

    /**
     * Loads the FBA native library
     */
    @Override
    protected void onLoadNativeLibrary() {
        try {
            // Load failures are only printed, so the activity carries on.
            NativeLibManager.getInstance().loadLibrary("arc", "libarc.so");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Emulation and sound are paused before the base class handles the pause.
        this.pauseGame();
        super.onPause();

        // detach this activity while paused
        FrameStatsCollector.setListener(null);

        // remove the view if needed
        if (FBAEmulatorActivity.chartEnabled) {
            // Stops delay reports and drops the chart view; refreshDelayChart then does nothing
            // until the chart is rebuilt.
            Emulator.setKeyDelayListener(null);
            if ((this.chartView != null) && (this.contentLayout != null)) {
                this.contentLayout.removeView(this.chartView);
                this.chartView = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new callback handler is installed when none exists or its activity reference has been
        // cleared.
        if (resumeHandler == null || resumeHandler.activityRef.get() == null) {
            resumeHandler = new EmulatorListener(this);
            EmulatorCallbackHolder.getInstance().setCallback(resumeHandler);
        }

        this.startGame();

        // attach this activity again
        FrameStatsCollector.setListener(this);

        // listen for key delay reports if the chart is enabled
        if (FBAEmulatorActivity.chartEnabled) {
            Emulator.setKeyDelayListener(this.emuListener);
            for (int i = 0; i < 3; i++) {
                // Minimum delays restart at -1 each time reporting resumes.
                this.minDelays[i] = -1;
            }

        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
        // Only the scaling key updates the settings, read with a default of "5"; applyScalingMode
        // runs on every preference change.
        if ("FBA_PREF_LANDSCAPE_SCALING_MODE".equals(key)) {
            String defValue = "5";
            String value = pref.getString(key, defValue);
            scalingSettings.setScalingMode(Integer.parseInt(value));
        }

        applyScalingMode();
    }

    @Override
    public void onSwitchScreenSizeEvent() {
    }
}
