/*
 * Runs an SFC game on SFCEmulatorActivity and supplies a key handler, a menu dialog and
 * SFcSettingActivity as its settings screen. Volume keys never reach the base class, while other
 * key and motion events do. SlotBaseActivity starts this class again with FLAG_ACTIVITY_CLEAR_TOP;
 * when that arrives as a new intent, any open menu is closed. On destroy, play time is reported
 * before the key handler is dropped.
 */
package cn.elreza.ko.tv.emu;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.emulator.sfc.SFCEmulatorActivity;
import cn.elreza.ko.gp.event.IEventHandler;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.VersionUtils;

public class SFcMainActivity extends SFCEmulatorActivity {

    /**
     * LOG
     */
    private static final Logger LOG = Logger.getLogger(SFcMainActivity.class);

    /**
     * 事件处理函数
     */
    private EmuKeyEventHandler eventHandler;

    @Override
    protected final void openPreferences() {
        startActivity(new Intent(this, SFcSettingActivity.class));
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if(VersionUtils.isShouldUseGamePadSdk()){
            return super.dispatchGenericMotionEvent(event);
        }
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Returning false without calling super keeps volume keys from the emulator and marks
            // them unhandled.
            return false;
        }

        if(VersionUtils.isShouldUseGamePadSdk()){
            return super.dispatchKeyEvent(event);
        }

        //除开音量调整以外的操作
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected IEventHandler getIEventHandler() {
        // Null before onCreate and after onDestroy.
        return eventHandler;
    }

    @Override
    protected void initMenuDialog() {
        mEmuMenuDialog = new EmuMenuDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate, with whatever mGame holds at that point.
        this.eventHandler = new EmuKeyEventHandler(this, mGame, 20);
    }

    @Override
    public void onDestroy() {
        if(mGame != null) {
            // Milliseconds since mGameStartTime; a start 90,000 ms ago reports 90,000 for this
            // game ID.
            long playTime = System.currentTimeMillis() - mGameStartTime;
            StatReporter.reportGameStartTime(this, mGame.getGameId(), playTime);
        }
        // Cleared before super.onDestroy, so getIEventHandler returns null during the base
        // teardown.
        this.eventHandler = null;
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Closes a menu dialog still open when the activity is reached with a new intent.
        dismissMenuDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
