/*
 * Consumes every KO key event for an emulator activity and always reports it handled. Back, menu
 * and a long-held key 108 open the menu through EmuMenuLauncher. Enter, D-pad center, or R1
 * released while SELECT is held toggle the screen size. All other keys go to the emulator through
 * EmulatorCallbackHolder. The SELECT state persists in isSelectKeyPressed across calls, so events
 * must arrive in order.
 */
package cn.elreza.ko.tv.emu;

import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gp.handler.KOKeyEventHandler;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.log.Logger;

/**
 * <p>用于处理KO的按键事件，KO事件在此进行消费。
 */
public class EmuKeyEventHandler implements KOKeyEventHandler {
    private static final Logger logger = Logger.getLogger(EmuKeyEventHandler.class);
    protected EmuBaseActivity activity;
    private GameItem game;
    private int slot;
    private boolean isRepeating = false;
    /**
     * Only the two-argument constructor sets this true; when it is false, showMenu pauses the game
     * before the menu appears.
     */
    private boolean fullscreen = false;
    private int pendingOption = 0;
    private boolean isSelectKeyPressed = false;

    public EmuKeyEventHandler(EmuBaseActivity activity, GameItem game) {
        this.activity = activity;
        this.game = game;
        this.slot = 0;
        this.isRepeating = false;
        this.fullscreen = true;
    }

    public EmuKeyEventHandler(EmuBaseActivity activity, GameItem game, int slot) {
        this.activity = activity;
        this.game = game;
        this.slot = slot;
        this.isRepeating = false;
    }

    /**
     * The int argument is kept as pendingOption, which showMenu sends as single_game_type; slot
     * stays 0, so showMenu requests no screenshot.
     */
    public EmuKeyEventHandler(EmuBaseActivity activity, GameItem game, int slot, byte emulatorType) {
        this.activity = activity;
        this.game = game;
        this.slot = 0;
        this.isRepeating = false;
        this.pendingOption = slot;
    }

    @Override
    public boolean handleKOKeyEvent(KOKeyEvent pEvent) {
        // While the activity is loading, every event is swallowed, so neither the emulator nor the
        // menu sees it.
        if (activity.isLoading()) {
            return true;
        }
        // Back and menu enter on any action. Key 108 enters only on action 0 with a repeat count
        // of at least 5, such as the sixth down event of a hold.
        if ((pEvent.action == 0 && pEvent.keyCode == 108 && pEvent.mRepeatCount >= 5)
                || pEvent.keyCode == KeyEvent.KEYCODE_BACK || pEvent.keyCode == KeyEvent.KEYCODE_MENU) {
            // Back is still consumed here, even though no menu opens.
            if (pEvent.keyCode == KeyEvent.KEYCODE_BACK && !activity.isBackpressShouldProcess()) {
                return true;
            }
            switch (pEvent.keyCode) {
                case KeyEvent.KEYCODE_MENU:
                    EmuMenuLauncher.showMenu(activity, game, slot, 2, fullscreen, pendingOption);
                    break;
                case KeyEvent.KEYCODE_BACK:
                    EmuMenuLauncher.showMenu(activity, game, slot, 1, fullscreen, pendingOption);
                    break;
                case 108:
                    if (pEvent.action == 0) {
                        // Key 108 reaches the emulator with action 1 in place of its real action
                        // 0, just before the menu opens.
                        EmulatorCallbackHolder.getInstance().notifyKeyInput(pEvent.playerId, pEvent.keyCode, 1);
                        EmuMenuLauncher.showMenu(activity, game, slot, 2, fullscreen, pendingOption);
                    }
                    break;
            }
            return true;
        }

        int keyCode = pEvent.keyCode;
        int action = pEvent.action;
        //判断是否是全屏切换键
        boolean isValidFullscreenKey = false;

        // Enter and D-pad center toggle only on release, so their down event still goes to the
        // emulator.
        if (action == MotionEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
            isValidFullscreenKey = true;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_SELECT) {
            // SELECT counts as held from its down to its up event, and both events are still
            // forwarded.
            if (action == MotionEvent.ACTION_DOWN) {
                isSelectKeyPressed = true;
            } else {
                isSelectKeyPressed = false;
            }
        } else if (isSelectKeyPressed && keyCode == KeyEvent.KEYCODE_BUTTON_R1 && action == MotionEvent.ACTION_UP) {
            // For example, SELECT down, then R1 down, then R1 up toggles the screen; only that R1
            // release is kept from the emulator.
            isValidFullscreenKey = true;
        }

        if (isValidFullscreenKey) {
            EmuMenuLauncher.switchScreenSize(activity);
        } else {
            EmulatorCallbackHolder.getInstance().notifyKeyInput(pEvent.playerId, pEvent.keyCode, pEvent.action);
        }
        return true;
    }

    @Override
    public void reset() {
        // Clearing the flag stops a lost SELECT release from arming the R1 chord later.
        isRepeating = false;
        isSelectKeyPressed = false;
    }
}
