/*
 * Shows the in-game SFC settings over a 95% black window, and the activity acts as its own gamepad
 * event handler. A gamepad key event that repeats the previous action and key code is dropped.
 * Others go to a new SFcKeySendThread when the settings content lacks window focus, and otherwise
 * into the settings views.
 */
package cn.elreza.ko.tv.emu;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.emulator.sfc.SFcPreferences;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gp.event.IEventHandler;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.log.Logger;

/**
 * 游戏中设置界面，扩展IEventHandler出来，以获得VGP的GamePad事件处理回调
 */
public class SFcSettingActivity  extends SFcPreferences implements IEventHandler{

    /**
     * LOG
     */
    private static final Logger LOG = Logger.getLogger(SFcSettingActivity.class);
    protected ViewGroup rootView;
    protected View contentChild;

    @Override
    protected IEventHandler getIEventHandler() {
        // Returns the activity itself, so handleKOKeyEvent below is the handler the base class
        // gets.
        return this;
    }

    /**
     * With lastAction, holds the last event let through; these start values drop a first ACTION_UP
     * for key code 0.
     */
    private int lastKeyCode = 0;
    private int lastAction = KeyEvent.ACTION_UP;

    @Override
    public boolean handleKOKeyEvent(KOKeyEvent event) {
        boolean handled = true;
        KeyEvent keyEvent = event.getKeyEvent();
        int action = keyEvent.getAction();
        int keyCode = keyEvent.getKeyCode();
        // Only a change from the previous event passes. DOWN, DOWN, UP on one key handles the
        // first DOWN and the UP, and the swallowed second DOWN still returns true.
        if (action != lastAction || keyCode != lastKeyCode) {
            lastAction = action;
            lastKeyCode = keyCode;

            // contentChild comes from onCreate, so events must follow it; without window focus the
            // event is run on a new thread.
            if (!contentChild.hasWindowFocus()) {
                SFcKeySendThread keyEventThread = new SFcKeySendThread(this, keyEvent);
                keyEventThread.start();
            } else {
                handled = super.dispatchKeyEvent(keyEvent);
            }
        }
        return handled;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将设置界面的窗口背景设为95%不透明的黑色
        getWindow().setBackgroundDrawableResource(R.color.ko_black_per95);
        rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // First child of android.R.id.content, whose window focus picks the dispatch path above.
        contentChild = rootView.getChildAt(0);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
