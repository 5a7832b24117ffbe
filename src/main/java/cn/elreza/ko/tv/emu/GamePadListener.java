/*
 * Reacts to gamepad state changes for an activity. A newly added pad is reported to StatsReporter,
 * by display name for virtual pads and as the whole pad for physical ones, and a key map change
 * opens the game prepare screen for that pad's device id. Removal, refresh and load notifications
 * are ignored.
 */
package cn.elreza.ko.tv.emu;

import android.app.Activity;

import cn.elreza.ko.gp.GamePadStateListener;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.storage.GamePrepareLauncher;
import cn.elreza.ko.tv.report.StatsReporter;

import java.util.List;

public class GamePadListener implements GamePadStateListener {

    private static final Logger logger = Logger.getLogger(GamePadListener.class);
    private Activity activity;

    public GamePadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGamePadAdded2(GamePad pGamePad) {
        // A null pad is skipped without any report.
        if (pGamePad != null) {
            if (pGamePad.virtual) {
                StatsReporter.reportVirControlUp(activity, pGamePad.displayName);
            } else {
                StatsReporter.reportControlUp(activity, pGamePad);
            }
        }
    }

    @Override
    public final void onGamePadRemoved2(GamePad pGamePad) {
    }

    @Override
    public final void onGamePadKeyMapChanged2(GamePad pGamePad) {
        GamePrepareLauncher.launchPrepare(activity, pGamePad.deviceId);
    }

    @Override
    public final void onGamePadsRefreshed() {
    }

    @Override
    public final void onGamePadsLoaded(List<GamePad> pGamePads) {
    }
}
