/*
 * Base preference screen for emulator settings that finishes itself when a broadcast with the
 * VGPPspQuitReceiver action arrives, through a receiver registered in onCreate and unregistered in
 * onDestroy. When the gamepad SDK is in use, onResume sets gamepad mode 1 and onPause sets mode 0,
 * and mode 0 also fetches the subclass's event handler. Key events are converted by GamePadManager
 * in mode 1, and a KEYCODE_UNKNOWN result is swallowed.
 */
package cn.elreza.emulator;

import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.ko.gp.handler.IEventHandler;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.VersionUtils;

public abstract class EmuBasePreference extends PreferenceActivity {

    /**
     * Package-visible so that QuitReceiver can log through it.
     */
    static final Logger LOG = Logger.getLogger(EmuBasePreference.class);
    protected QuitReceiver mQuitRequestReceiver;
    protected IEventHandler mEventHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("cn.elreza.ko.tv.receivers.VGPPspQuitReceiver");
        mQuitRequestReceiver = new QuitReceiver(this);
        // Registered here and unregistered in onDestroy; the two calls must stay paired, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(mQuitRequestReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mQuitRequestReceiver);
        mEventHandler = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (VersionUtils.isShouldUseGamePadSdk()) {
            // Leaving the screen sets mode 0, which through changeGamePadMode also refreshes
            // mEventHandler.
            changeGamePadMode(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (VersionUtils.isShouldUseGamePadSdk()) {
            changeGamePadMode(1);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (VersionUtils.isShouldUseGamePadSdk()) {
            LOG.e("Before dispatchKeyEvent: keyCode is " + event.getKeyCode());
            // Mode 1 is re-applied before each key if another mode was set, so the conversion
            // below always happens in mode 1.
            if (GamePadManager.getInstance(getApplicationContext()).getMode() != 1) {
                changeGamePadMode(1);
            }
            KeyEvent ep = GamePadManager.getInstance(getApplicationContext()).dispatchKeyEvent(event);
            if (ep.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN) {
                return true;
            } else {
                return super.dispatchKeyEvent(ep);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (VersionUtils.isShouldUseGamePadSdk()) {
            LOG.d("dispatchGenericMotionEvent(): event=" + event);
            MotionEvent motionEvent = GamePadManager
                    .getInstance(getApplicationContext()).dispatchGenericMotionEvent(event);
            return super.dispatchGenericMotionEvent(motionEvent);
        } else {
            return super.dispatchGenericMotionEvent(event);
        }
    }

    /**
     * Returns null here, so mEventHandler stays null unless a subclass overrides this.
     */
    protected IEventHandler getIEventHandler() {
        return null;
    }

    protected void changeGamePadMode(int mode) {
        GamePadManager.getInstance(getApplicationContext()).setMode(mode);
        if (mode == 0) {
            mEventHandler = getIEventHandler();
        }
    }
}
