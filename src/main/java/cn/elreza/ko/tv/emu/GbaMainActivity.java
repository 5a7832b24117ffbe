/*
 * A handheld-console emulator game screen whose key handler is built with the value 20 once the
 * superclass has set up. Volume keys are returned unconsumed, the settings entry opens
 * GbaSettingActivity, and onPause also pauses the game through the shared callback holder. On
 * destroy it reports the time elapsed since the game started.
 */
package cn.elreza.ko.tv.emu;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.emulator.gba.GBAEmulatorActivity;
import cn.elreza.ko.gp.handler.IEventHandler;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.VersionUtils;

public class GbaMainActivity extends GBAEmulatorActivity {
    private static final Logger logger = Logger.getLogger(GbaMainActivity.class);
    private EmuKeyEventHandler eventHandler;

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        boolean result = false;

        // Both branches call the superclass the same way.
        if (VersionUtils.isShouldUseGamePadSdk()) {
            result = super.dispatchGenericMotionEvent(event);
        } else {
            result = super.dispatchGenericMotionEvent(event);
        }
        return result;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = false;
        logger.debug("dispatchKeyEvent: action=" + event.getAction() + ", keyCode = " + event.getKeyCode()
            + ", KeyName = " + KeyEvent.keyCodeToString(event.getKeyCode()));
        // Key codes 24 and 25, the volume keys, are left unconsumed in both input modes.
        if (event.getKeyCode() == 25 || event.getKeyCode() == 24) {
            result = false;
        } else {
            if (VersionUtils.isShouldUseGamePadSdk()) {
                result = super.dispatchKeyEvent(event);
            } else {
                result = super.dispatchKeyEvent(event);
            }
        }
        return result;
    }

    @Override
    protected void entrySetting() {
        Intent intent = new Intent(this, GbaSettingActivity.class);
        startActivity(intent);
    }

    @Override
    protected IEventHandler getIEventHandler() {
        return eventHandler;
    }

    @Override
    protected void initMenuDialog(){
        mEmuMenuDialog = new EmuMenuDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate so mGame is whatever the superclass set.
        eventHandler = new EmuKeyEventHandler(this, mGame, 20);
    }

    @Override
    public void onDestroy() {
        if(this.mGame != null){
            long timestamp = System.currentTimeMillis();
            // Milliseconds since mGameStartTime, reported only when a game exists.
            long duration = timestamp - this.mGameStartTime;
            StatReporter.reportGameStartTime(this, mGame.getGameId(), duration);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dismissMenuDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Follows the superclass pause so the game stops whenever the screen is not in front.
        EmulatorCallbackHolder.getInstance().pauseGame();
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
