/*
 * Routes controller input for a running game. Key events that isBackKey accepts open the in-game
 * menu through MenuLauncher, and every other key event and every motion event is forwarded to the
 * shared EmulatorCore for the event's player. The activity, game and slot are fixed at
 * construction and passed to MenuLauncher on each menu request. Both handlers always return true,
 * reporting every event as consumed.
 */
package cn.elreza.ko.tv.emu;

import android.app.Activity;
import android.view.KeyEvent;

import cn.elreza.emulator.EmulatorCore;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.gp.events.InputEventListener;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;
import cn.elreza.ko.log.Logger;

public class GameEventHandler implements InputEventListener {

    private static final Logger logger = Logger.getLogger(GameEventHandler.class);
    private GameInfo game;
    private Activity activity;
    /**
     * Passed to MenuLauncher.launchMenu as its delay argument, so a positive slot also starts a
     * screenshot and a wait before the menu opens.
     */
    private int slot;

    public GameEventHandler(Activity activity, GameInfo pGame, int pSlot) {
        this.activity = activity;
        this.game = pGame;
        this.slot = pSlot;
    }

    @Override
    public boolean onKeyEvent(KOKeyEvent pEvent) {
        logger.d("handleKOKeyEvent pEvent:" + pEvent);
        if (isBackKey(pEvent)) {
            // Back asks for menu mode 1, and Menu or Start for mode 2; the mode is put into the
            // launch intent.
            switch (pEvent.keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    MenuLauncher.launchMenu(activity, game, slot, 1);
                    break;
                case KeyEvent.KEYCODE_MENU:
                case KeyEvent.KEYCODE_BUTTON_START:
                    MenuLauncher.launchMenu(activity, game, slot, 2);
                    break;
            }
        } else {
            // Keys that isBackKey rejects go to the emulator with their own code and action,
            // including Back and Menu key-ups and Start presses with a low timestamp.
            EmulatorCore.getInstance().sendKeyEvent(pEvent.playerId, pEvent.keyCode, pEvent.action);
        }
        return true;
    }

    @Override
    public boolean onMotionEvent(KOMotionEvent pMotionEvent) {
        logger.d("handleKOMotionEvent pMotionEvent:" + pMotionEvent);
        EmulatorCore.getInstance().sendMotion(pMotionEvent.mPlayerId, pMotionEvent.mX, pMotionEvent.mY, pMotionEvent.mAxisValues);
        return true;
    }

    /**
     * 检测是否菜单键.<br />
     *
     * @param pKeyEvent KeyEvent对象
     *
     * @return 是否菜单键，如果是，返回true.
     */
    protected static boolean isBackKey(KOKeyEvent pKeyEvent) {
        // Only key-down events can qualify. Back and Menu always do, while Start needs a timestamp
        // of at least 5, so a Start key-down with timestamp 3 returns false and is sent to the
        // emulator.
        boolean result = false;
        switch (pKeyEvent.action) {
            case KeyEvent.ACTION_DOWN:
                switch (pKeyEvent.keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                    case KeyEvent.KEYCODE_MENU:
                        result = true;
                        break;
                    case KeyEvent.KEYCODE_BUTTON_START:
                        if (pKeyEvent.timestamp >= 5) {
                            result = true;
                        }
                        break;
                }
                break;
        }
        return result;
    }
}
