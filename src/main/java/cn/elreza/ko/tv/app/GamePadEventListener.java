/*
 * Reacts to game pad controller events for a TvBaseActivity, which registers it only while
 * resumed. Additions and removals show a toast, except on one fixed device code, and refresh the
 * status bar pad count. Additions are also reported to stats, and removals and key map changes
 * refresh the pad icon. A key map change relaunches pad preparation only when the activity enables
 * game pads.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.ko.core.R;

import cn.elreza.ko.util.DeviceUtil;
import cn.elreza.ko.gp.GamePadListener;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.tv.report.StatsReporter;
import cn.elreza.ko.tv.storage.GamePrepareLauncher;
import cn.elreza.ko.util.ToastUtil;

import java.util.List;

final class GamePadEventListener implements GamePadListener {

    final TvBaseActivity activity;

    GamePadEventListener(TvBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGamePadsRefreshed() {
    }

    @Override
    public final void onGamePadAdded2(final GamePad pad) {
        String deviceCode = DeviceUtil.getDeviceCode(activity);
        // The toast is skipped only when the device code equals this fixed value; a null code
        // still shows it.
        if (!"DWYS".equals(deviceCode)) {
            ToastUtil.show(activity, R.string.ik_game_pad_found_toast, pad.getDisplayName());
        }
        activity.refreshStatusBar();
        if (pad != null) {
            // Virtual pads are reported with their reserved value, physical pads with the whole
            // pad object.
            if (pad.virtual) {
                StatsReporter.reportVirControlUp(activity, pad.reserved);
            } else {
                StatsReporter.reportControlUp(activity, pad);
            }
        }
    }

    @Override
    public final void onGamePadsLoaded(List<GamePad> gamePads) {
        StringBuffer buffer = new StringBuffer();
        if (gamePads != null) {
            buffer.append("====================================");
            buffer.append("SuspectedGamePadFound: \r\n");
            for (GamePad pad : gamePads) {
                buffer.append("name = " ).append( pad.name ).append( " deviceId = " ).append( pad.deviceId ).append( ", descriptor=" ).append( pad.getIdentifier() ).append( "\n" );
            }
            buffer.append( "====================================" );
        }
    }

    @Override
    public final void onGamePadRemoved2(final GamePad pad) {
        String deviceCode = DeviceUtil.getDeviceCode(activity);
        if (!"DWYS".equals(deviceCode)) {
            ToastUtil.show(activity, R.string.ik_game_pad_removed_toast, pad.getDisplayName());
        }
        activity.refreshStatusBar();
        activity.updateGamePadIcon();
    }

    @Override
    public final void onGamePadKeyMapChanged2(GamePad pad) {
        // ReceiverBaseActivity returns false here, so in that subclass only the icon refresh and
        // the onGamePadUpdated hook run.
        if (activity.isGamePadEnabled()) {
            GamePrepareLauncher.launchGamePad(activity, pad.deviceId);
        }
        activity.updateGamePadIcon();
        activity.onGamePadUpdated(pad);
    }
}
