/*
 * Handles one network status code on the level-mode activity when run. Codes 1 and 5 fail the
 * level unless the activity is ready. 2 marks a result pending, 4 shows loading with a 10-second
 * 3011 timeout and a no-response hint, and 6 hides loading. Any other code, and a first 2 while
 * finishing is set, shows a network-error toast.
 */
package cn.elreza.ko.tv.emu.bnet;

import cn.elreza.ko.bnet.BNetErrorMessages;
import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtils;

final class StatusMessageRunnable implements Runnable {
    final FbaBNetLevelModeActivity activity;
    private final int code;

    StatusMessageRunnable(final FbaBNetLevelModeActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (code) {
            case 1:
            case 5:
                if (!activity.ready) {
                    activity.markExitFromResult();
                    // Removing 3011 keeps the pending loading timeout from firing after the level
                    // has failed.
                    activity.timeoutHandler.removeMessages(3011);
                    activity.onLevelFailed();
                }
                return;
            case 2:
                // Code 2 reaches the toast only when it is the one that marks the result pending
                // and finishing is already set; a repeated 2 returns quietly.
                if (!activity.resultPending) {
                    activity.markResultPending();
                    if (activity.finishing) {
                        break;
                    }
                }
                return;
            case 4:
                activity.showLoading();
                // After 10 seconds the 3011 message hides loading through the handler; a code 6
                // arriving sooner hides it at once.
                activity.timeoutHandler.sendEmptyMessageDelayed(3011, 10000);
                activity.playerStatusView.hideAllPlayers();
                activity.playerStatusView.setHintOrange(R.string.ko_bnet_server_no_response);
                return;
            case 6:
                activity.hideLoading();
                return;
            default:
                break;
        }
        ToastUtils.showToast(activity, BNetErrorMessages.getNetworkErrorMessage(activity, code));
    }
}
