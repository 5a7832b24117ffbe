/*
 * Hosts a MAME game. onCreate inflates the GL render view, builds the key map, registers an
 * EmulatorCallback with the shared core, initialises Emulator and applies settings read from
 * shared preferences. Keys arrive from the callback or from the dpad listener, which is installed
 * only between onResume and onPause. Both paths meet in doEvent, which folds them into a
 * per-player bitmask sent to Emulator. Preference changes update the cached EmulatorSettings and
 * re-run applySettings, which relaunches the activity when the render mode differs from the
 * core's.
 */
package cn.elreza.emulator.mame.all.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.elreza.emulator.EmulatorActivity;
import cn.elreza.emulator.EmulatorCore;
import cn.elreza.ko.core.R;
import cn.elreza.emulator.input.DpadListener;
import cn.elreza.emulator.input.InputManager;
import cn.elreza.emulator.mame.all.view.GameView;
import cn.elreza.emulator.mame.all.view.MAMERenderViewGL;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.CommonUtils;
import cn.elreza.ko.util.DeviceInfo;
import cn.elreza.ko.util.PrefUtils;

import java.io.File;

/**
 * Abstract super-class for the main emulator entry-point.
 */
public abstract class MameBaseActivity extends EmulatorActivity implements SharedPreferences.OnSharedPreferenceChangeListener, DpadListener {
    static final Logger logger = Logger.getLogger(MameBaseActivity.class);

    protected MAMERenderViewGL renderView;
    protected MameRender render;

    private GameView gameView;

    /**
     * The activity holds the callback strongly while the callback holds the activity weakly, so
     * the pair does not form a strong reference cycle.
     */
    private EmulatorCallback handler;

    private FrameLayout container;

    private SharedPreferences prefs;

    @Override
    protected void initKeyCodeMaps() {
        super.initKeyCodeMaps();
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_UP, 1);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_DOWN, 16);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_LEFT, 4);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_RIGHT, 64);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_A, 16384);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_B, 32768);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_X, 8192);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_Y, 4096);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L1, 1024);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R1, 2048);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L2, 65536);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R2, 131072);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_SELECT, 512);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_START, 256);

        // Allocated here rather than at declaration, so doEvent must not run before
        // initKeyCodeMaps; onCreate calls it before the callback and dpad listener are installed.
        // It holds one int per player, both starting with no buttons held.
        padData = new int[2];

    }

    private int[] padData;

    /**
     * Maps a platform key code to its pad bit and updates that player's held-button mask. A down
     * event sets the bit, an up event clears it, and any other action resends the mask unchanged.
     * Codes mapping to 0 or less are ignored, and the whole mask is sent each time rather than
     * only the changed bit.
     */
    final void doEvent(final int player, final int pKeyCode, final int pAction) {
        if (player >= 0 && player < 2) {
            int code = mKeyCodeMaps.get(pKeyCode);
            logger.d("doEvent player:" + player + "  pKeyCode:" + pKeyCode + " pAction:" + pAction);
            // The L2 and R2 mappings are never forwarded as pad bits
            if (code > 0 && code != 65536 && code != 131072) {
                if (pAction == KeyEvent.ACTION_DOWN) {
                    padData[player] = padData[player] | code;
                } else if (pAction == KeyEvent.ACTION_UP) {
                    // Example: with 0x4001 held, releasing UP gives 0x4001 & ~1 = 0x4000, leaving
                    // only A held.
                    padData[player] = padData[player] & (~code);
                }
                logger.d("doEvent Emulator.setPadData:" + player + "," + String.format("%x", padData[player]));
                Emulator.setPadData(player, padData[player]);
            }
        }
    }

    /**
     * Static and independent of any activity instance; only players 0 and 1 reach InputManager,
     * and the axis map is passed on as given.
     */
    public static void dispatchMotion(final int player, SparseArray<Float> axisEvents) {
        if (player >= 0 && player < 2) {
            InputManager.getInstance().dispatchMotion(player, axisEvents);
        }
    }

    public final GameView getGameView() {
        return gameView;
    }

    private EmulatorSettings settings;

    public final EmulatorSettings getSettings() {
        return settings;
    }

    /**
     * Builds EmulatorSettings from preferences only on the first call; later calls reuse the
     * cached object, which onSharedPreferenceChanged keeps current. Either way the render mode is
     * compared with the core's before anything else is applied.
     */
    public final void applySettings() {
        if (settings == null){
            settings = new EmulatorSettings();
            // Update Settings
            settings.setAsmCores(prefs.getBoolean("PREF_GLOBAL_ASMCORES", true));
            settings.setRenderMode(Integer.parseInt(prefs.getString("PREF_GLOBAL_VIDEO_RENDER_MODE", "3")));
            settings.setSoundThreaded(prefs.getBoolean("PREF_GLOBAL_SOUND_THREADED", false));
            settings.setIdleWait(prefs.getBoolean("PREF_GLOBAL_IDLE_WAIT", true));
            settings.setScalingMode(Integer.parseInt(prefs.getString("PREF_LANDSCAPE_SCALING_MODE_2", "6")));
            settings.setBitmapFiltering(prefs.getBoolean("PREF_PORTRAIT_BITMAP_FILTERING", false));
            settings.setWindowsMode(prefs.getBoolean("PREF_LANDSCAPE_WINDOWS_MODE", false));
        }
        // A differing mode is stored in Emulator, and the activity is then finished and relaunched
        // with its own Intent. The new instance finds the modes equal and takes the else branch.
        if (Emulator.getRenderMode() != settings.getRenderMode()) {
            // Render Mode has changed, we won't allow it at runtime
            Emulator.setRenderMode(settings.getRenderMode());
            // Reuse the launching Intent
            final Intent intent = getIntent();
            // Remove Animation
            overridePendingTransition(0, 0);
            // Disable the transition animation of the restart
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Finish the current instance
            finish();
            // Remove Animation
            overridePendingTransition(0, 0);
            // Start Another
            startActivity(intent);
        } else {
            Emulator.setRenderMode(settings.getRenderMode());
            // enabledFlag has no setter in EmulatorSettings and starts false, so this always sends
            // 0.
            Emulator.setValue(1, settings.isEnabledFlag() ? 1 : 0);
            Emulator.setValue(7, settings.isAsmCores() ? 1 : 0);
            Emulator.setValue(8, 0);
            Emulator.applyValues();
            Emulator.setValue(10, settings.isIdleWait() ? 1 : 0);
            Emulator.setSoundThreaded(settings.isSoundThreaded());
            this.gameView.setScaleType(settings.getScalingMode());
            Emulator.setBitmapFiltering(settings.isBitmapFiltering());
            // Rotation, substep and layout gravity are applied only in landscape; in portrait the
            // view just gets a relayout and a redraw.
            if (DeviceInfo.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
                if (mGame != null) {
                    Emulator.setValue(30, mGame.getScreenRotate());
                    Emulator.setValue(5, mGame.getScreenSubstep());
                }
                // -1 is MATCH_PARENT, so the view fills the container both ways and only the
                // gravity differs between windowed and full modes.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
                if (settings.isWindowsMode()) {
                    lp.gravity = Gravity.CENTER_HORIZONTAL;
                } else {
                    lp.gravity = Gravity.CENTER;
                }
                ((View) this.gameView).setLayoutParams(lp);
            }
            ((View) this.gameView).requestLayout();
            ((View) this.gameView).invalidate();
        }
    }

    protected void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0 refocuses the game view and resumes
        // emulation; any other result leaves emulation as it is.
        if(resultCode == RESULT_OK && requestCode == 0) {
            ((View) this.gameView).requestFocus();
            Emulator.resume();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        logger.d("call MameBaseActivity#onCreate.");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emu_mame_all_activity);
        // Obtain Preferences
        prefs = PrefUtils.getPreferences(this);
        // Listen for Preference Changes
        prefs.registerOnSharedPreferenceChangeListener(this);

        container = (FrameLayout) findViewById(R.id.emu_mame_all_activity_lyt_container);

        logger.d("add view to container.");

        // Inflating with the container as root attaches the GL view to it directly, which is why
        // findViewById finds it on the next line.
        getLayoutInflater().inflate(R.layout.emu_mame_render_gl, container);

        this.renderView = (MAMERenderViewGL) findViewById(R.id.emu_mema_all_render_view_gl);
        this.gameView = renderView;
        this.gameView.setActivity(this);

        this.render = (MameRender) this.renderView.getRender();

        initKeyCodeMaps();

        handler = new EmulatorCallback(this);
        EmulatorCore.getInstance().setCallback(handler);

        // Emulator is given the activity before init, and applySettings runs last because it needs
        // gameView and prefs set above.
        Emulator.setActivity(this);

        Emulator.init(CommonUtils.getLibraryPath(this), mSupportPath);

        applySettings();

    }

    @Override
    protected void onDestroy() {
        logger.d("call MameBaseActivity#onDestroy.");
        if (render.getScreenBitmap() != null)
            render.getScreenBitmap().recycle();
        Emulator.destroy();
        // Since we registered it, unregister it
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onDpadKey(int playerNum, KeyEvent event) {
        logger.d("onDpadKey player:" + playerNum + "  Key:" + event.toString());
        doEvent(playerNum, event.getKeyCode(), event.getAction());
    }

    @Override
    protected void onPause() {
        logger.d("call MameBaseActivity#onPause.");
        super.onPause();
        // Pause Emulation
        Emulator.pause();
        // Clearing the dpad listener stops keys reaching doEvent while the activity is not in the
        // foreground.
        InputManager.setDpadListener(null);
    }

    @Override
    protected void onResume() {
        logger.d("call MameBaseActivity#onResume.");
        super.onResume();
        //初始化游戏配置
        if (mGame.needsReload()) {
            Emulator.setValue(30, mGame.getScreenRotate());
            Emulator.setValue(5, mGame.getScreenSubstep());
            Emulator.loadGame(new File(mGame.getRomDir(), mGame.getRomName()).getPath());
        }

        // Resume Emulation
        Emulator.resume();

        // Installed after resume, so dpad keys flow through onDpadKey into doEvent only while the
        // activity is in the foreground.
        InputManager.setDpadListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Each recognised key updates one field of the cached settings; unrecognised keys change
        // nothing but still fall through to applySettings below.
        if ("PREF_GLOBAL_ASMCORES".equals(key)) {
            // Process Global preferences
            boolean value = sharedPreferences.getBoolean(key, true);
            settings.setAsmCores(value);
        } else if ("PREF_GLOBAL_VIDEO_RENDER_MODE".equals(key)) {
            // Process Global preferences
            String value = sharedPreferences.getString("PREF_GLOBAL_VIDEO_RENDER_MODE", "3");
            settings.setRenderMode(Integer.parseInt(value));
        } else if ("PREF_GLOBAL_SOUND_THREADED".equals(key)) {
            // Process Global preferences
            boolean value = sharedPreferences.getBoolean(key, false);
            settings.setSoundThreaded(value);
        } else if ("PREF_GLOBAL_IDLE_WAIT".equals(key)) {
            // Process Global preferences
            boolean value = sharedPreferences.getBoolean(key, true);
            settings.setIdleWait(value);
        } else if ("PREF_LANDSCAPE_SCALING_MODE_2".equals(key)) {
            // Process Landscape preferences
            String value = sharedPreferences.getString(key, "5");
            settings.setScalingMode(Integer.parseInt(value));
        } else if ("PREF_PORTRAIT_BITMAP_FILTERING".equals(key)) {
            // Process Portrait preferences
            boolean value = sharedPreferences.getBoolean(key, false);
            settings.setBitmapFiltering( value);
        } else if ("PREF_LANDSCAPE_WINDOWS_MODE".equals(key)) {
            // Process Landscape preferences
            boolean value = sharedPreferences.getBoolean(key, false);
            settings.setWindowsMode(value);
        }
        // Runs after every change, so a new render mode finishes and relaunches the activity at
        // once.
        applySettings();
    }

    @Override
    protected void onStart(){
        logger.d("call MameBaseActivity#onStart.");
        super.onStart();
    }

    @Override
    protected void onStop() {
        logger.d("call MameBaseActivity#onStop.");
        super.onStop();
    }
}
