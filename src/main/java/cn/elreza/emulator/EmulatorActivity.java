/*
 * Base activity for an emulator screen. onCreate reads the game and a support path from the
 * launching intent, shows a toast and closes when the game is absent or its file is invalid, and
 * records the start time. A loading dialog is created on demand and dropped when hidden.
 * initKeyCodeMaps builds a key table for subclasses. The other lifecycle overrides only call
 * super.
 */
package cn.elreza.emulator;

import cn.elreza.ko.core.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;

import cn.elreza.emulator.config.BaseConfig;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.ToastUtil;
import cn.elreza.ko.widget.dialog.LoadingDialog;

public class EmulatorActivity extends Activity {

    private static final Logger LOG = Logger.getLogger(EmulatorActivity.class);

    /**
     * Filled by initKeyCodeMaps and null until it is called.
     */
    public SparseIntArray mKeyCodeMaps;

    // Game
    public GameInfo mGame;
    protected String mSupportPath;

    /**
     * Wall-clock milliseconds at the time onCreate ran.
     */
    protected long mGameStartTime;

    // Loading dialog
    private LoadingDialog mKOLoadingDialog;

    public void showError() {

    }

    public void hideLoading() {
        if (mKOLoadingDialog != null) {
            mKOLoadingDialog.dismiss();
            // Clearing the field lets the next showLoading build a new dialog with its own cancel
            // setting.
            mKOLoadingDialog = null;
        }
    }

    protected void showLoading(DialogInterface.OnCancelListener listener) {
        // An existing dialog is reused as it is, so a listener passed while one exists is ignored.
        if (mKOLoadingDialog == null) {
            // The dialog can be cancelled only when a listener is given.
            mKOLoadingDialog = LoadingDialog.create(this, listener != null);
            if (listener != null) {
                mKOLoadingDialog.setOnCancelListener(listener);
            }
        }

        if (mKOLoadingDialog != null && !mKOLoadingDialog.isShowing()) {
            mKOLoadingDialog.show();
        }
    }

    public void showLoading() {
        showLoading(null);
    }

    protected void initKeyCodeMaps() {
        // Maps each of the 14 keys to its own code; a code not listed reads as 0 from get.
        this.mKeyCodeMaps = new SparseIntArray(14);

        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);

        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);

        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_A);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_B);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_X);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_BUTTON_Y);

        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R2, KeyEvent.KEYCODE_BUTTON_R2);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_BUTTON_START);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_SELECT);

        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_L1);
        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_R1);

        this.mKeyCodeMaps.put(KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.KEYCODE_BUTTON_L2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mGame = (GameInfo) getIntent().getSerializableExtra(BaseConfig.EXTRA_GAME);
        if (mGame == null || !mGame.isFileValid()) {
            ToastUtil.show(this, getString(R.string.emu_game_is_unavailable));
            // finish does not end this method, so the code below still runs and checks for a null
            // game.
            finish();
        }

        mSupportPath = getIntent().getStringExtra(BaseConfig.EXTRA_SUPPORT_PATH);
        if (TextUtils.isEmpty(mSupportPath) && mGame != null) {
            // Without a support path extra, one is derived from the game file path by stripping a
            // trailing roms folder, e.g. /sdcard/arc/roms/ becomes /sdcard/arc/.
            mSupportPath = mGame.getFilePath().replaceAll("[R|r]oms[ ]?/?$", "");
        }

        mGameStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
}
