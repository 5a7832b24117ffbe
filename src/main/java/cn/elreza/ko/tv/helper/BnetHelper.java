package cn.elreza.ko.tv.helper;

import android.app.Activity;

import cn.elreza.ko.bnet.BattleManager;

/**
 * The battle-net session of the battle screens: each one connects it when it comes to the front
 * and resets it when it is left other than by going back.
 */
public final class BnetHelper {

    private BnetHelper() {
    }

    /**
     * Makes sure the battle engine is up and BattleManager listens to it (repeated calls do
     * nothing more).
     */
    public static void connectBnet(Activity activity) {
        BattleManager.getInstance().init2(activity.getApplication());
    }

    /**
     * Forgets the room states and the delay measured so far, so the next ones count as new.
     */
    public static void resetBnetSession() {
        BattleManager.getInstance().clearLastStates();
        BattleManager.getInstance().resetMaxDelay();
    }
}
