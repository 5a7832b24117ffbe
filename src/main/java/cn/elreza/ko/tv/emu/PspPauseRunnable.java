/*
 * Records PauseEngine as true in preferences opened in multi-process mode, then pauses the engine
 * through GameManager.
 */
package cn.elreza.ko.tv.emu;

import android.content.Context;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.util.SharedPreferenceUtils;

final class PspPauseRunnable implements Runnable {
    final PspMainActivity activity;

    PspPauseRunnable(PspMainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // A null activity skips both steps.
        if(activity != null) {
            SharedPreferenceUtils.setBoolean(activity, "PauseEngine", true, Context.MODE_MULTI_PROCESS);
            GameManager.getInstance();
            GameManager.pauseEngine(this.activity);
        }
    }
}
