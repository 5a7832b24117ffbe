/*
 * A preferences screen for the arcade emulator that also serves as its own key handler. onCreate
 * saves the first child of the content frame, whose window focus decides how each key is
 * delivered. handleKOKeyEvent drops a key event equal in action and code to the previous one, then
 * either dispatches it directly or hands it to a separate sending thread when the content lacks
 * window focus.
 */
package cn.elreza.ko.tv.emu;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.emulator.arc.FbaPreferences;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gp.handler.IEventHandler;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.log.Logger;

public class FbaSettingActivity extends FbaPreferences implements IEventHandler {

    private static final Logger logger = Logger.getLogger(FbaSettingActivity.class);
    protected ViewGroup rootView;
    protected View contentView;

    /**
     * Together with lastAction, the last event that passed the duplicate filter.
     */
    private int lastKeyCode = 0;
    private int lastAction = KeyEvent.ACTION_UP;

    @Override
    protected IEventHandler getIEventHandler() {
        return this;
    }

    @Override
    public void reset() {
    }


    @Override
    public boolean handleKOKeyEvent(KOKeyEvent koKeyEvent) {
        // Events that are dropped or sent on a thread are reported as handled.
        boolean result = true;

        KeyEvent event = koKeyEvent.getKeyEvent();
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        //去掉重复事件
        if (action != lastAction || keyCode != lastKeyCode) {
            lastAction = action;
            lastKeyCode = keyCode;
            logger.debug("handleKOKeyEvent: " + koKeyEvent + "view has focus" + contentView.hasWindowFocus());
            // without window focus the key is sent from a separate thread
            if (!contentView.hasWindowFocus()) {
                // contentView is set in onCreate, so this method must not run before it.
                new FbaKeySendThread(this, event).start();
            } else {
                result = super.dispatchKeyEvent(event);
            }
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set background to black
        getWindow().setBackgroundDrawableResource(R.color.ko_black_per95);

        // store root view and content view
        rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // First child of the content frame, checked for window focus on each key.
        contentView = rootView.getChildAt(0);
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
