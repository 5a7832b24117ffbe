/*
 * Activity that runs one game. onCreate fills Emulator's static paths and game name, binds the GL
 * surface and an EmulatorListener to EmulatorCore, and builds the key map. onResume starts the
 * logic thread once, and that thread calls Emulator.init. Pause and resume go to the native core
 * and AudioOutput together. Key events are folded into a per-player bitmask that is sent through
 * Emulator.setPadData. A change to the scaling preference reapplies scaling, and this may restart
 * the activity.
 */
package cn.elreza.arc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;

import cn.elreza.arc.media.AudioOutput;
import cn.elreza.arc.media.VsGLSurface;
import cn.elreza.emulator.EmulatorCore;
import cn.elreza.ko.core.R;
import cn.elreza.emulator.base.EmulatorUtils;
import cn.elreza.emulator.input.DpadListener;
import cn.elreza.emulator.input.InputManager;
import cn.elreza.emulator.save.SaveFile;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.CommonUtils;
import cn.elreza.ko.util.PrefUtils;

public class EmulatorActivity extends cn.elreza.emulator.EmulatorActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener, DpadListener {

	static final Logger LOG = Logger.getLogger(EmulatorActivity.class);
	public static int gameWidth = 304;
	public static int maxPlayers = 4;
	public static int gameHeight = 224;
	public static int bufferWidth = 320;
	public static int bufferHeight = 240;

	public static VsGLSurface surfaceView;
	public static boolean isRunning = false;
	public static String[] romArgs = null;
	public static Thread logicThread = null;
	/**
	 * Read by EmulatorListener to answer isGameRunning and isGamePause.
	 */
	protected static boolean gameRunning = false;

	private int counter = 0;

	private int[] padData;
	private SharedPreferences prefs;
	private ScaleSettings scaleSettings;
	private EmulatorListener listener;

	/**
	 * Acts only when the core reports a nonzero pause state, and resumes audio together with
	 * emulation.
	 */
	protected static void resumeGame() {
		if (Emulator.ispaused() != 0) {
			Emulator.resumeemu();
			AudioOutput.resume();
		}
	}

	/**
	 * Acts only when the core is not already paused (state 1), so pausing twice does not pause
	 * audio twice.
	 */
	protected static void pauseGame() {
		if (Emulator.ispaused() != 1) {
			Emulator.pauseemu();
			AudioOutput.pause();
		}
	}

	public static void sendMotionInput(int player, SparseArray<Float> axis) {

		InputManager.getInstance().dispatchMotion(player, axis);
	}
	
	public static void applyMessage(String message) {

		EmulatorCore.getInstance().setNotifyMessage(message);
		EmulatorCore.getInstance().showNotifyMessage();
	}
	/**
	 * Only players 0 and 1 have a slot in padData. Action 0 (key down) sets the mapped bit and
	 * action 1 (key up) clears it. For example, holding Up (8) and pressing A (4096) sends 4104;
	 * releasing A sends 8 again. An unmapped key gives a code of 0 or less and is dropped.
	 */
	private void handlePadEvent(int player, int keycode, int action) {
		int code = mKeyCodeMaps.get(keycode);
		if (player < 0 || player > 1 ) {
				return;
		}
		// the L2 and R2 buttons are not forwarded to the pad
		if (code <= 0 || code == 65536 || code == 131072) {
			return;
		}
		if (code > 0) {
			if (action == 0) {
				padData[player] |= code;
			} else if (action == 1) {
				padData[player] &= ~code;
			}
			Emulator.setPadData(player, padData[player]);
		}
	}

	public static void loadState(SaveFile pSlot) {
		Emulator.stateload(pSlot.getSlot());
	}

	public static void onScreenShot() {
	}

	/**
	 * Settings are created lazily with the filter type from the preference, defaulting to "6". If
	 * the native scale mode differs from the settings, the activity finishes and restarts itself
	 * from the same intent with no animations. Otherwise only the surface filter is updated and a
	 * layout and redraw are requested.
	 */
	private void applyScalingMode() {
		if (scaleSettings == null) {
			scaleSettings = new ScaleSettings();
			scaleSettings.setScaleType(Integer
					.parseInt(prefs.getString("FBA_PREF_LANDSCAPE_SCALING_MODE",
							"6")));

		}

		if (Emulator.getScaleMode() != scaleSettings.getScalingMode()) {
			// restart emulation
			Emulator.setScaleMode(scaleSettings.getScalingMode());

			final Intent intent = getIntent();
			overridePendingTransition(0, 0);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			finish();
			overridePendingTransition(0, 0);
			startActivity(intent);

		} else {
			Emulator.setScaleMode(scaleSettings.getScalingMode());
			int filter =  scaleSettings.getScaleType();
			surfaceView.setScaleType(filter);
			surfaceView.requestLayout();
			surfaceView.invalidate();
		}

	}
	

	
	/**
	 * Players 2 and up are ignored here; handlePadEvent rejects them as well.
	 */
	public final void onKeyInput(final int player, final int keyCode,
			final int action) {
		if(player < 2){
			handlePadEvent(player, keyCode, action);
		}
	}

	
	
	/**
	 * The screenshot is written first, to a path built from the states folder, game name and slot,
	 * and then the state is saved to the same slot.
	 */
	public final void saveState(SaveFile pSlot) {
		Emulator.ScreenShot(EmulatorUtils.getShotCutPicPath(
				EmulatorUtils.getEmuStatesPath(this, mGame.getGameId()),
				Emulator.gameName, pSlot.getSlot()));
		Emulator.statesave(pSlot.getSlot());
		
	}
	public void openSettings() {
		final Intent launchPreferencesIntent = new Intent().setClass(this,
				SettingsActivity.class);

		startActivity(launchPreferencesIntent);
	}

	public final void exitGame() {
		finish();
	}

	protected final void onLoadComplete() {
		hideLoading();
	}



	@Override
	protected void initKeyCodeMaps() {
		super.initKeyCodeMaps();
		mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_UP, 8);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_DOWN, 16);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_LEFT, 32);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_RIGHT, 64);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_A, 4096);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_B, 16384);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_X, 2048);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_Y, 8192);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L1, 1024);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R1, 1048576);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L2, 65536);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R2, 131072);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_SELECT, 1);
		mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_START, 2);
		
		padData =new int[2];

	}

	/**
	 * Paths, gameName and romArgs must be set here, before onResume starts the logic thread that
	 * passes romArgs to init. A file name with no ".zip" makes indexOf return -1, and substring
	 * then throws.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		setContentView(R.layout.emu_fba_activity);
		prefs = PrefUtils.getPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);

		gameWidth = 304;
		gameHeight = 224;
		bufferWidth = gameWidth;
		bufferHeight = gameHeight;
		Emulator.dataPath = EmulatorUtils.getEmuStatesPath(this, mGame.getGameId());
		Emulator.drvsPath = mGame.getDrvsPath();
		Emulator.romsPath = CommonUtils.getStoragePath(this) + "/KOGameBox/FBA/roms";

		final int ext = mGame.getFileName().indexOf(".zip");
		Emulator.gameName = mGame.getFileName().substring(0, ext);
		EmulatorActivity.romArgs = new String[1];
		EmulatorActivity.romArgs[0] = Emulator.gameName;

		surfaceView = (VsGLSurface) findViewById(R.id.Surface);
		surfaceView.setKeepScreenOn(true);
		surfaceView.setActivity(this);
		listener = new EmulatorListener(this);
		EmulatorCore.getInstance().setOperator(this.listener);
		// Also allocates padData, so it must run before any key event reaches handlePadEvent.
		initKeyCodeMaps();
		applyScalingMode();
		showLoading();

	}

	/**
	 * A paused core is resumed before emustop, and the logic thread is then joined and cleared so
	 * a new activity starts a fresh one. The static surfaceView is cleared only when it belongs to
	 * this activity, so a newer instance keeps its view.
	 */
	@Override
	protected void onDestroy() {

		prefs.unregisterOnSharedPreferenceChangeListener(this);

		if (Emulator.ispaused() == 1) {
			resumeGame();
		}
		Emulator.emustop();
		if (logicThread != null) {
			try {
				logicThread.join();
			} catch (final Exception e) {
				LOG.e("Problem stopping thread: " + e);
			}
			logicThread = null;
		}

		if (surfaceView != null && surfaceView.getContext() == this) {
			surfaceView = null;
		}
		System.gc();
		super.onDestroy();
	}

	@Override
	public void onDpadKey(final int player, final KeyEvent key) {
		handlePadEvent(player, key.getKeyCode(), key.getAction());
	}

	@Override
	protected void onPause() {

		pauseGame();
		super.onPause();
		// Clearing the listener stops D-pad events from reaching a paused activity; onResume sets
		// it again.
		InputManager.setDpadListener(null);

	}

	@Override
	protected void onResume() {

		super.onResume();
		
		// The thread is created only when none exists, so pausing and resuming reuses the running
		// emulation.
		if (logicThread == null) {
			logicThread = new Thread(new GameThread(this), "logic");
			logicThread.start();
		}
		resumeGame();
		InputManager.setDpadListener(this);
	}

	/**
	 * A change to the filter preference (default "5" here) updates the settings, and every change
	 * reapplies scaling.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		if ("FBA_PREF_LANDSCAPE_SCALING_MODE".equals(key)) {
			final String newValue = sharedPreferences.getString(key, "5");
			scaleSettings.setScaleType(Integer.parseInt(newValue));
		}

		applyScalingMode();
	}
}
