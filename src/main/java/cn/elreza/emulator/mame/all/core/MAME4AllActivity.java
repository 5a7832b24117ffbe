/*
 * Hosts an emulator session on Android: onCreate inflates a GL render view, builds the key map,
 * registers a callback listener, initializes the native Emulator and applies saved preferences.
 * Key and D-pad events arrive through doEvent, which maps Android key codes to emulator bits,
 * keeps a bitmask per player in padData for up to four players and pushes it with
 * Emulator.setPadData. Preference changes update the EmulatorConfig and call applySettings, which
 * restarts the activity when frame skip changes and otherwise pushes values to Emulator and lays
 * the game view out again. Lifecycle methods pause, resume and release the Emulator.
 */
package cn.elreza.emulator.mame.all.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.core.R;
import cn.elreza.emulator.input.FrameStatsCollector;
import cn.elreza.emulator.input.InputEventListener;
import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.emulator.mame.all.view.EmulatorView2;
import cn.elreza.emulator.mame.all.view.MAMERenderViewGL;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.File;

/**
 * [[MAME4ALL-Java-JNI]] Java-Interface for M4A Main entry of the game.
 */
public abstract class MAME4AllActivity extends EmuBaseActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener, InputEventListener {

    static final Logger LOG = Logger.getLogger(MAME4AllActivity.class);

    private FrameLayout container; // 最大容器，盛装父容器

    private SharedPreferences prefs;

    /**
     * Indexed by player 0 to 3; each int is a bitmask of held buttons in emulator bit values. It
     * is allocated in initKeyCodeMaps, so doEvent must not run before that.
     */
    private int[] padData; // 每个玩家的按键状态，通过模拟器接口传入模拟器

    protected GLRenderer renderer;

    protected MAMERenderViewGL renderView;

    private EmulatorView2 gameView;

    /**
     * Created on the first applySettings call from the preferences; onSharedPreferenceChanged
     * dereferences it, so it relies on applySettings having run in onCreate.
     */
    private EmulatorConfig settings; // 模拟器的一些配置，声音、帧、等

    /**
     * Replaced in onResume when null or when its activityRef no longer points at an activity, then
     * registered again with EmulatorCallbackHolder.
     */
    private ActivityEventListener eventListener; // 模拟器的callback监听器

    /**
     * Forwards analog motion values for players 0 to 3 to the FrameStatsCollector singleton; any
     * other player index is dropped without notice.
     */
    public static void setPlayerValues(int player, SparseArray<Float> playerVals) {
        if (player >= 0 && player < 4) {
            FrameStatsCollector.getInstance().dispatchMotion(player, playerVals);
        }
    }

    void refreshRenderer() {
        renderer.refreshPixelBuffer();
    }

    /**
     * Logs every call but forwards to doEvent only for players 0 to 3; doEvent checks the same
     * range again.
     */
    void dispatchPlayerEvent(int player, int keyCode, int action) {
        LOG.i("Player : " + player + ", KeyCode : " + keyCode + ", Action : " + action);
        if (player >= 0 && player < 4) {
            doEvent(player, keyCode, action);
        }
    }

    public final EmulatorView2 getGameView() {
        return gameView;
    }

    /**
     * Relies on onCreate having set renderer; before that this throws NullPointerException.
     */
    protected final void registerHandler(Handler handler) {
        renderer.setHandler(handler);
    }

    public final EmulatorConfig getSettings() {
        return settings;
    }

    // 应用模拟器设置
    public final void applySettings() {
        // On the first call each setting is read from prefs with its default; frame skip (default
        // "3") and max frames (default "6") are stored as strings and parsed, so a non-numeric
        // value throws NumberFormatException.
        if (settings == null) {
            settings = new EmulatorConfig();
            settings.setSoundEnabled(prefs.getBoolean("PREF_GLOBAL_ASMCORES", true));
            settings.setFrameSkip(Integer.parseInt(prefs.getString("PREF_GLOBAL_VIDEO_RENDER_MODE", "3")));
            settings.setVsync(prefs.getBoolean("PREF_GLOBAL_SOUND_THREADED", false));
            settings.setLandscape(prefs.getBoolean("PREF_GLOBAL_IDLE_WAIT", true));

            settings.setMaxFrames(Integer.parseInt(prefs.getString("PREF_LANDSCAPE_SCALING_MODE_2", "6")));

            settings.setSmoothScaling(prefs.getBoolean("PREF_PORTRAIT_BITMAP_FILTERING", false));
            settings.setShowFps(prefs.getBoolean("PREF_LANDSCAPE_WINDOWS_MODE", false));
        }

        // 如果FrameSkip变动，那么就执行重开活动的操作
        if (Emulator.getFrameSkip() != settings.getFrameSkip()) {
            // Frame skip is changed by recreating the activity: Emulator gets the new value first,
            // so the restarted activity's comparison finds them equal as long as Emulator keeps
            // it, and the zero transitions plus FLAG_ACTIVITY_NO_ANIMATION make the restart
            // without animation.
            Emulator.setFrameSkip(settings.getFrameSkip());
            Intent intent = getIntent();
            overridePendingTransition(0, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
            overridePendingTransition(0, 0);
            startActivity(intent);
        } else {
            Emulator.setFrameSkip(settings.getFrameSkip());
            // Booleans become 1 or 0; value 8 is always cleared, and updateValues runs after
            // values 1, 7 and 8 but before value 10 and the layout values are set.
            Emulator.setValue(1,
                    settings.isAutoSave() ? 1 : 0);
            Emulator.setValue(7,
                    settings.isSoundEnabled() ? 1 : 0);
            Emulator.setValue(8, 0);
            Emulator.updateValues();
            Emulator.setValue(10,
                    settings.isLandscape() ? 1 : 0);

            Emulator.setVsync(settings.isVsync());

            // Update the scaling mode
            gameView.setScaleType(settings.getMaxFrames());
            Emulator.setSmoothScaling(settings.isSmoothScaling());

            // Landscape layout
            if (DeviceUtils.getScreenOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
                // mGame may be null here, so layout and input mode are sent only when a game is
                // set.
                if (mGame != null) {
                    Emulator.setValue(30, mGame.getLayoutMode());
                    Emulator.setValue(5, mGame.getInputMode());
                }


                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // With showFps on, the view is centered only horizontally and so sits at the top
                // if it measures smaller than its parent; otherwise it is centered both ways.
                if (settings.isShowFps()) {
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                } else {
                    params.gravity = Gravity.CENTER;
                }
                ((View) gameView).setLayoutParams(params);
            }

            // Be sure to update the size, even if the scaling factor remains the same
            ((View) gameView).requestLayout();
            ((View) gameView).invalidate();
        }
    }

    /**
     * 打开设置页面
     */
    protected void openPreferences() {
        startActivity(new Intent(this, MamePreferences.class));
    }

    /**
     * 按键按下或释放时，通过mKeyCodeMaps把键码映射为模拟器键值，
     * 更新该玩家的按键状态并传给模拟器
     *
     * @param player
     * @param keyCode
     * @param action
     */
    @Override
    public void doEvent(int player, int keyCode, int action) {
        // A lookup result of 0 or below is ignored, as are the L2 and R2 values 1024 and 2048.
        // Example: player 1 presses BUTTON_A, mapped to 16384, so padData[1] goes from 0x0 to
        // 0x4000; releasing clears that bit back to 0x0. Other actions leave the mask unchanged
        // but still resend it to Emulator.
        if (player >= 0 && player < 4) {
            final int emuKeyCode = mKeyCodeMaps.get(keyCode);
            LOG.i("doEvent player:" + player + "  pKeyCode:" + keyCode + " pAction:" + action);
            if (emuKeyCode > 0 && emuKeyCode != 1024 && emuKeyCode != 2048) {
                if (action == KeyEvent.ACTION_DOWN) {
                    padData[player] |= emuKeyCode;
                } else if (action == KeyEvent.ACTION_UP) {
                    padData[player] &= ~emuKeyCode;
                }
                LOG.i("doEvent Emulator.setPadData:" + player + "," + String.format("%x", padData[player]));
                Emulator.setPadData(player, padData[player]);
            }
        }
    }

    @Override
    protected void initKeyCodeMaps() {
        // super runs first so the entries below replace any base mapping for the same key codes.
        super.initKeyCodeMaps();
        // Each emulator value is a single bit, so several held buttons OR together without
        // clashing; L2 and R2 get 1024 and 2048, which doEvent then skips.
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_UP, 1);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_DOWN, 16);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_LEFT, 4);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_RIGHT, 64);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_A, 16384);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_B, 32768);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_X, 8192);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_Y, 4096);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L1, 65536);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L2, 1024);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R1, 131072);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R2, 2048);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_SELECT, 512);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_START, 256);

        // One mask per player, all zero, so every button starts released.
        padData = new int[4];
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result for request code 0 refocuses the game view and resumes the
        // emulator.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                final EmulatorView2 emuView = this.gameView;
                ((View) emuView).requestFocus();
                Emulator.resume();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LOG.i("onCreate()");
        super.onCreate(savedInstanceState);
        // The base onCreate may already have finished the activity; return before inflating views
        // or touching Emulator.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.ko_emu_mame_all_activity);
        prefs = SharedPreferenceUtils.getdefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);

        container = (FrameLayout) findViewById(R.id.emu_mame_all_activity_lyt_container);
        // add GL view
        LOG.i("Running in openGL ES mode.", new Object[0]);
        // The GL layout is inflated into the container; the same view is kept as both renderView
        // and gameView, and its renderer is cast to GLRenderer.
        getLayoutInflater().inflate(R.layout.ko_emu_mame_render_gl, container);
        renderView = (MAMERenderViewGL) findViewById(R.id.emu_mema_all_render_view_gl);
        gameView = renderView;
        gameView.setActivity(this);
        renderer = (GLRenderer) renderView.getRender();

        // The key map and padData must exist before any input can reach doEvent.
        initKeyCodeMaps();

        // Register an Emulator listener
        eventListener = new ActivityEventListener(this);
        EmulatorCallbackHolder.getInstance().setCallback(eventListener);
        // Initialize the emulator
        Emulator.setActivity(this);
        // applySettings after init depends on prefs and gameView set above, and on Emulator
        // already knowing this activity and the native library path.
        Emulator.init(NativeLibManager.getInstance().getLibsPath(), mSupportPath);
        applySettings();
        showLoading();
    }

    @Override
    protected void onDestroy() {
        LOG.i("onDestroy()");
        // The screenshot bitmap is recycled before Emulator.release, and the preference listener
        // is removed so prefs stop calling into a destroyed activity.
        if (renderer != null && renderer.getScreenshot() != null) {
            renderer.getScreenshot().recycle();
        }
        Emulator.release();
        if (prefs != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDpadKey(int player, KeyEvent keyEvent) {
        LOG.i("onDpadKey player:" + player + "  Key:" + keyEvent.toString());
        doEvent(player, keyEvent.getKeyCode(), keyEvent.getAction());
    }

    @Override
    protected void onLoadNativeLibrary() {
        NativeLibManager.getInstance().loadLibrary("m4a-jni", "libm4a-jni.so");
    }

    @Override
    protected void onPause() {
        LOG.i("onPause()");
        super.onPause();
        Emulator.pause();
        // Clearing the FrameStatsCollector listener stops input from reaching this activity while
        // paused; onResume sets it back.
        FrameStatsCollector.setListener(null);
    }

    @Override
    protected void onResume() {
        LOG.i("onResume()");
        super.onResume();

        // If we have a valid active ROM, pass its values and path to the emulator
        if (mGame.isRomAvailable()) {
            // Values 30 and 5 and the ROM path are set before resume so the emulator starts with
            // them; resume is skipped while a menu is shown.
            Emulator.setValue(30, mGame.getLayoutMode());
            Emulator.setValue(5, mGame.getInputMode());
            Emulator.setRomPath(new File(mGame.getRomDir(), mGame.getRomFileName()).getPath());
        }

        if (!isMenuShown()) {
            Emulator.resume();
        }

        FrameStatsCollector.setListener(this);

        // 如果我们的句柄被清空了，重新指定它。
        if (eventListener == null || eventListener.activityRef.get() == null) {
            eventListener = new ActivityEventListener(this);
            EmulatorCallbackHolder.getInstance().setCallback(eventListener);
        }

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String name) {
        // Each known key updates one field of settings; any key, known or not, then leads to
        // applySettings.
        if ("PREF_GLOBAL_ASMCORES".equals(name)) {
            boolean asmcores = preferences.getBoolean(name, true);
            settings.setSoundEnabled(asmcores);
        } else if ("PREF_GLOBAL_VIDEO_RENDER_MODE".equals(name)) {
            String renderMode = preferences.getString(name, "3");
            settings.setFrameSkip(Integer.parseInt(renderMode));
        } else if ("PREF_GLOBAL_SOUND_THREADED".equals(name)) {
            boolean soundThreaded = preferences.getBoolean(name, false);
            settings.setVsync(soundThreaded);
        } else if ("PREF_GLOBAL_IDLE_WAIT".equals(name)) {
            boolean enable90 = preferences.getBoolean(name, true);
            settings.setLandscape(enable90);
        } else if ("PREF_LANDSCAPE_SCALING_MODE_2".equals(name)) {
            String map = preferences.getString(name, "5");
            settings.setMaxFrames(Integer.parseInt(map));
        } else if ("PREF_PORTRAIT_BITMAP_FILTERING".equals(name)) {
            boolean border = preferences.getBoolean(name, false);
            settings.setSmoothScaling(border);
        } else if ("PREF_LANDSCAPE_WINDOWS_MODE".equals(name)) {
            boolean showFps = preferences.getBoolean(name, false);
            settings.setShowFps(showFps);
        }
        // A changed PREF_GLOBAL_VIDEO_RENDER_MODE makes the frame skip differ from Emulator's, so
        // this call restarts the activity.
        applySettings();
    }

    @Override
    protected void onStart() {
        LOG.i("onStart()");
        super.onStart();
    }

    @Override
    protected void onStop() {
        LOG.i("onStop()");
        super.onStop();
    }
}
