/*
 * Runs a MAME game on top of MAME4AllActivity and supplies what the base class asks for: a key
 * handler, a menu dialog and a settings screen. It also registers a message handler at creation.
 * Volume keys are held back from the emulator, while other key and motion events go to the base
 * class. On destroy it reports how long the game ran, then drops its key handler.
 */
package cn.elreza.ko.tv.emu;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.emulator.mame.all.core.MAME4AllActivity;
import cn.elreza.ko.gp.event.IEventHandler;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.VersionUtils;

public class MameMainActivity extends MAME4AllActivity{
    /**
     * LOG
     */
    private static final Logger LOG3 = Logger.getLogger(MameMainActivity.class);
    protected KoCoreApplicationImpl app;
    private MameMainHandler mameHandler;
    /**
     * 事件处理函数
     */
    private EmuKeyEventHandler eventHandler;

    public static void prepare() {
    }

    @Override
    protected final void openPreferences() {
        startActivity(new Intent(this, MameSettingActivity.class));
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
        // Returning false without calling super means the emulator base class never receives
        // volume up or down, and the event is reported as unhandled.
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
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
        // Null before onCreate and again after onDestroy, since the field is only set between
        // them.
        return eventHandler;
    }

    @Override
    protected void initMenuDialog() {
        mEmuMenuDialog = new EmuMenuDialog(this);
    }

    /**
     * init handler
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate, so it gets whatever mGame holds at that point.
        this.eventHandler = new EmuKeyEventHandler(this, mGame, 0);

        this.app = (KoCoreApplicationImpl) KoCoreApplicationImpl.getInstance();
        this.mameHandler = new MameMainHandler(this, (byte) 0);
        this.registerHandler(mameHandler);
    }

    @Override
    public void onDestroy() {
        if(mGame != null) {
            // Elapsed milliseconds since mGameStartTime; a start of 1,000,000 and a current time
            // of 1,600,000 reports 600,000 ms for this game ID.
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
        // A relaunch with a new intent closes any menu dialog left open over the game.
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
