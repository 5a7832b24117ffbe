/*
 * Base activity for an emulator screen. onCreate checks the native libraries, lets the subclass
 * load them, then reads the game from the launching intent and finishes if the game is absent or
 * not ready. When VersionUtils.isShouldUseGamePadSdk() holds, onResume fetches the subclass's
 * event handler and posts a GamePadModeRunnable to run after 1500 ms. onPause cancels that post,
 * switches the gamepad to mode 1 and unregisters the player listener. Key and motion events pass
 * through GamePadManager, which may rewrite them, and menu and back keys go to the event handler
 * on key up, or on key down for platform 6.
 */
package cn.elreza.emulator;

import cn.elreza.ko.core.R;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.gamepad.GamePadManager;
import cn.elreza.input.KeyEventHandler;
import cn.elreza.input.PlayerListenerImpl;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gp.handler.IEventHandler;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.GameConstants;
import cn.elreza.ko.resource.IniFile;
import cn.elreza.ko.resource.IniSection;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.DebugTool;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.util.VersionUtils;
import cn.elreza.ko.widget.dialog.KOGameLoadingDialog;
import cn.elreza.ko.widget.dialog.KOWidgetDialog;

import java.io.File;

public abstract class EmuBaseActivity extends Activity implements KeyEventHandler {

    /**
     * Time of the last back press accepted by isBackpressShouldProcess; it starts at 0, so the
     * first press passes the 400 ms check.
     */
    private long mLastBackpressTime;
    private static final Logger LOG = Logger.getLogger(EmuBaseActivity.class);
    /**
     * Only while this is true does a DPAD_CENTER or ENTER key-up trigger onSwitchScreenSizeEvent.
     */
    protected boolean isInGame = true;
    public GameItem mGame;
    protected long mGameStartTime;
    private Handler mUiHandler = null;
    private KOGameLoadingDialog mKOLoadingDialog;
    public KOWidgetDialog mEmuMenuDialog;
    private static final long BACK_PRESS_INTERVAL = 400l;// in ms
    protected String mSupportPath;
    protected PlayerListenerImpl mOnPlayerListenerImp;
    public SparseIntArray mKeyCodeMaps;
    /**
     * Set from the "is_from_extern_Launch" extra; when true, onDestroy clears the external flag in
     * the mark file.
     */
    protected boolean mIsLaunchFromExternal = false;
    private static final String KOBOX_ROOT_FILE_NAME = "KOGameBox";
    private static final String EXTERN_MARK_FILE = "/.firstmark";
    /**
     * Set in onResume from getIEventHandler and cleared in onDestroy; menu and back keys reach it
     * only while it is non-null.
     */
    protected IEventHandler mEventHandler;

    /**
     * Appends "KOGameBox" and "/.firstmark" to the SD card path, which already ends with a
     * separator, giving "<sdcard>/KOGameBox/.firstmark".
     */
    public static String getExtenrnMarkFilePath(Context context) {
        return FileSystemUtils.getSDCardPathWithSeparator(context).concat(KOBOX_ROOT_FILE_NAME).concat(EXTERN_MARK_FILE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LOG.i("onCreate");
        // The handler must exist before onResume and onPause, which post to it and clear it.
        mUiHandler = new Handler();
        // onLoadNativeLibrary runs before super.onCreate, and any exception it throws ends the
        // activity with the same missing-libraries toast as a failed readiness check.
        if (NativeLibManager.getInstance().isNativeLibsReady(this)) {
            try {
                onLoadNativeLibrary();
            } catch (Exception e) {
                e.printStackTrace();
                LOG.e(e);
                ToastUtils.showToast(this, R.string.ko_required_libs_are_missed);
                finish();
            }
        } else {
            ToastUtils.showToast(this, R.string.ko_required_libs_are_missed);
            finish();
        }
        // super.onCreate still runs on the failure paths because Android requires every onCreate
        // to call it; isFinishing then stops the remaining setup.
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        mIsLaunchFromExternal = getIntent().getBooleanExtra("is_from_extern_Launch", false);
        mGame = (GameItem) getIntent().getSerializableExtra(GameConstants.KEY_GAME);
        if (mGame == null || !mGame.isFileReady()) {
            ToastUtils.showToast(this, getString(R.string.ko_emu_game_is_unavailable));
            finish();
            return;
        }
        // The last game path is the save directory joined with the package name, so "/data/games"
        // and "com.x" give "/data/games/com.x".
        File temp = new File(mGame.getSaveDir() + File.separator + mGame.getPackageName());
        String lastGamePath = temp.getPath();
        SharedPreferenceUtils.setString(this, GameConstants.KEY_LAST_GAME_PATH, lastGamePath);
        // Passes the game id together with the current time in milliseconds.
        GameManager.getInstance().updateGameSize(mGame.getGameId(), System.currentTimeMillis());
        mSupportPath = getIntent().getStringExtra(GameConstants.KEY_GAME_SUPPORT_PATH);
        // Without a support path extra, the path is derived from the save directory by stripping a
        // trailing "Roms" or "roms" folder with an optional space and slash, so
        // "/sdcard/games/Roms/" becomes "/sdcard/games/".
        if (TextUtils.isEmpty(mSupportPath)) {
            mSupportPath = mGame.getSaveDir().replaceAll("[R|r]oms[ ]?/?$", "");
        }

        mOnPlayerListenerImp = new PlayerListenerImpl(this);
        mGameStartTime = System.currentTimeMillis();

        // Runs last, so an override already sees mGame, mSupportPath and the player listener set.
        initMenuDialog();
    }


    protected void initKeyCodeMaps() {
        // The capacity of 14 equals the number of entries put below, and each d-pad, face,
        // shoulder, trigger, select and start key maps to its own code.
        mKeyCodeMaps = new SparseIntArray(14);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_A);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_B);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_X);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_BUTTON_Y);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_L1);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_R1);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.KEYCODE_BUTTON_L2);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R2, KeyEvent.KEYCODE_BUTTON_R2);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_SELECT);
        mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_BUTTON_START);
    }

    /**
     * Empty hook; mEmuMenuDialog stays null unless a subclass creates it here, and while it is
     * null showMenuDialog does nothing and isMenuShown returns false.
     */
    protected void initMenuDialog() {

    }

    /**
     * Called from onCreate only when NativeLibManager reports the libraries ready; throwing
     * finishes the activity.
     */
    protected abstract void onLoadNativeLibrary();

    @Override
    protected void onDestroy() {
        LOG.i("onDestroy");
        dismissMenuDialog();
        mEmuMenuDialog = null;
        super.onDestroy();
        // Clears the selected game and the shared callback, so EmulatorCallbackHolder's forwarding
        // methods become no-ops instead of reaching this destroyed activity.
        GameManager.getInstance().setSelectedGame(null);
        mEventHandler = null;
        EmulatorCallbackHolder.getInstance().setCallback(null);
        if (mIsLaunchFromExternal) {
            markExternFirstInstallFalse();
        }
    }

    public void dismissMenuDialog() {
        // Only a dialog that is showing is dismissed and then cancelled; a hidden one is left as
        // it is.
        if (mEmuMenuDialog != null && mEmuMenuDialog.isShowing()) {
            mEmuMenuDialog.dismiss();
            mEmuMenuDialog.cancel();
        }
    }




    @Override
    protected void onStart() {
        LOG.i("onStart");
        super.onStart();
    }

    @Override
    protected void onPause() {
        LOG.i("onPause");
        // Removing every pending callback cancels a GamePadModeRunnable that onResume posted less
        // than 1500 ms ago, so it cannot re-register the player listener after the unregister
        // below.
        mUiHandler.removeCallbacksAndMessages(null);
        if (VersionUtils.isShouldUseGamePadSdk()) {
            // Mode 1 is set while paused, and the virtual gamepad manager, if any, is told the
            // game was exited.
            changeGamePadMode(1);
            GamePadManager.getInstance().unregistOnPlayerListener(mOnPlayerListenerImp);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        LOG.i("onResume");
        if (VersionUtils.isShouldUseGamePadSdk()) {
            // A subclass must return a non-null handler here when the gamepad SDK is used, since
            // reset is called on it directly.
            mEventHandler = getIEventHandler();
            mEventHandler.reset();
            // After 1500 ms the runnable picks mode 0 or mode 1 depending on whether the menu is
            // showing, then registers the player listener.
            mUiHandler.postDelayed(new GamePadModeRunnable(this), 1500);
            // Outside the main process, the current player's key event value converter is
            // refreshed.
            if (!AppUtils.isInMainProcess(this)) {
                LOG.d("not in the main process");
                GamePadManager.getInstance(getApplicationContext()).refreshGamePadKeyEventValueConverterofCurrentPlayer();
            }
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        LOG.i("onStop");
        // Hiding on stop also discards the dialog, so the next showLoading builds a new one.
        hideLoading();
        super.onStop();
    }


    public void showError() {
    }

    public void showLoading() {
        LOG.i("showLoading");
        showLoading(null, "");
    }

    public void showLoading(String msg) {
        LOG.i("showLoading: [" + msg + "]");
        showLoading(null, msg);
    }

    /**
     * The dialog is created once and is cancelable only if a listener was passed at creation.
     * Later calls replace the listener and title but keep that cancelable choice until hideLoading
     * discards the dialog.
     */
    protected void showLoading(DialogInterface.OnCancelListener listener, String msg) {
        LOG.i("showLoading");
        if (mKOLoadingDialog == null) {
            mKOLoadingDialog = KOGameLoadingDialog.create(this, listener != null);
        }
        if (listener != null) {
            mKOLoadingDialog.setOnCancelListener(listener);
        }
        mKOLoadingDialog.setLoadingTitle(msg);
        // show is skipped when the dialog is already visible, so repeated calls only update the
        // title.
        if (mKOLoadingDialog != null && !mKOLoadingDialog.isShowing()) {
            mKOLoadingDialog.show();
        }
    }

    public void hideLoading() {
        LOG.i("hideLoading");
        // Dismiss errors are ignored and the field is nulled in every case, so even after a failed
        // dismiss the next call gets a fresh dialog.
        try {
            if (mKOLoadingDialog != null) {
                mKOLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            //ignore
        } finally {
            mKOLoadingDialog = null;
        }
    }

    /**
     * Debounces back presses: a press is accepted only if more than 400 ms have passed since the
     * last accepted one, and rejected presses do not move the reference time. After an accepted
     * press at 1000 ms, presses at 1300 and 1450 give false and then true.
     */
    public synchronized boolean isBackpressShouldProcess() {
        long now = System.currentTimeMillis();
        if (now - mLastBackpressTime > BACK_PRESS_INTERVAL) {
            mLastBackpressTime = now;
            LOG.i("Backpress interval: [true]");
            return true;
        } else {
            LOG.i("Backpress interval: [false]");
            return false;
        }
    }

    public boolean isLoading() {
        return mKOLoadingDialog != null ? mKOLoadingDialog.isShowing() : false;
    }

    public boolean isMenuShown() {
        return mEmuMenuDialog == null ? false : mEmuMenuDialog.isShowing();
    }

    /**
     * Subclasses return true to have DPAD_CENTER rewritten to ENTER in dispatchKeyEvent.
     */
    protected boolean isPSPActivity() {
        return false;
    }




    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The tracking tag is the key code and action joined by a dash, e.g. "23-1" for a released
        // DPAD_CENTER.
        DebugTool.startTrackTimeNanos(event.getKeyCode() + "-" + event.getAction());
        if (VersionUtils.isShouldUseGamePadSdk()) {
            LOG.d("Before dispatchKeyEvent: keyCode is " + event.getKeyCode());
            KeyEvent ep = GamePadManager.getInstance(getApplicationContext()).dispatchKeyEvent(event);
            // A KEYCODE_UNKNOWN result is swallowed: returning true keeps the event from the
            // activity and its views.
            if (ep.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN) {
                return true;
            } else {
                if (ep.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER && isPSPActivity()) {
                    LOG.d("PSP: convert DPAD_CENTER to ENTER");
                    // The copy keeps every field of the converted event except the key code.
                    ep = new KeyEvent(ep.getDownTime(), ep.getEventTime(), ep.getAction(),
                            KeyEvent.KEYCODE_ENTER, ep.getRepeatCount(), ep.getMetaState(), ep.getDeviceId(),
                            ep.getScanCode(), ep.getFlags(), ep.getSource());
                }
                return super.dispatchKeyEvent(ep);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (VersionUtils.isShouldUseGamePadSdk()) {
            LOG.d("dispatchGenericMotionEvent: event=" + event);
            MotionEvent motionEvent = GamePadManager.getInstance(getApplicationContext())
                    .dispatchGenericMotionEvent(event);
            // The event returned by the manager, not the original, is passed on.
            return super.dispatchGenericMotionEvent(motionEvent);
        } else {
            return super.dispatchGenericMotionEvent(event);
        }
    }



    @Override
    public void doEvent(int type, int actionId, int actionValue) {
    }

    @Override
    public void onOpenMenu(int playerId, int type, int actionId) {
        // actionId fills the slot that the key handlers fill with the KeyEvent action and is
        // paired with KEYCODE_MENU; nothing happens when no handler is set.
        if (mEventHandler != null) {
            LOG.w("openMenu| playerId=" + playerId);
            mEventHandler.handleKOKeyEvent(new KOKeyEvent(actionId, KeyEvent.KEYCODE_MENU));
        }
    }

    /**
     * Mode 0 tells the virtual gamepad manager, when present, that this game was entered, passing
     * its name, id and platform; any other mode reports that it exited. mGame must be set before
     * this is called.
     */
    protected void changeGamePadMode(int mode) {
        GamePadManager.getInstance(getApplicationContext()).setMode(mode);
        if (mode == 0) {
            if (GamePadManager.getInstance(getApplicationContext()).getVirTualGameManger() != null) {
                GamePadManager.getInstance(getApplicationContext()).
                        getVirTualGameManger().notifyGameEntered(mGame.getName(), mGame.getGameId(), mGame.getPlatform());
            }
        } else {
            if (GamePadManager.getInstance(getApplicationContext()).getVirTualGameManger() != null) {
                GamePadManager.getInstance(getApplicationContext()).getVirTualGameManger().notifyGameExited();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        LOG.w("onKeyUp :" + event);
        // The screen size switch does not consume the key, which still goes on to the checks
        // below.
        if (isInGame && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
            onSwitchScreenSizeEvent();
        }
        // Menu and back reach the handler on key up for every platform except 6, which onKeyDown
        // handles instead, so each press is passed only once; returning true stops the default
        // handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_MENU || event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && mEventHandler != null && mGame.getPlatform() != 6) {
            mEventHandler.handleKOKeyEvent(new KOKeyEvent(
                    event.getAction(), event.getKeyCode()));
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_MENU || event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && mEventHandler != null && mGame.getPlatform() == 6) {
            mEventHandler.handleKOKeyEvent(new KOKeyEvent(
                    event.getAction(), event.getKeyCode()));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns null here; see onResume for why subclasses that use the gamepad SDK must override
     * it.
     */
    protected IEventHandler getIEventHandler() {
        return null;
    }

    public void onSwitchScreenSizeEvent() {

    }

    protected KOWidgetDialog getMenuDialog() {
        return mEmuMenuDialog;
    }
    public void showMenuDialog(Intent data) {
        // Needs a dialog created in initMenuDialog; a call while the dialog is showing does
        // nothing.
        if (mEmuMenuDialog != null && !mEmuMenuDialog.isShowing()) {
            mEmuMenuDialog.showDialog(data);
        }
    }

    /**
     * Only when the mark file exists and its "KOGameBox" section has KOExtenal_Flag true is the
     * flag rewritten as "false" and the file flushed; otherwise nothing is written.
     */
    protected void markExternFirstInstallFalse() {
        File markfile = new File(getExtenrnMarkFilePath(this));
        if (markfile.exists()) {
            IniFile iniFile = new IniFile(markfile);
            if (iniFile.getBoolean(KOBOX_ROOT_FILE_NAME, "KOExtenal_Flag", false)) {
                IniSection game = iniFile.sections.get(KOBOX_ROOT_FILE_NAME);
                if (game == null) {
                    game = new IniSection(iniFile);
                }
                game.name = KOBOX_ROOT_FILE_NAME;
                game.put("KOExtenal_Flag", String.valueOf(false));
                iniFile.sections.put(KOBOX_ROOT_FILE_NAME, game);
                //更新配置文件
                iniFile.flush();
            }
        }
    }

}
