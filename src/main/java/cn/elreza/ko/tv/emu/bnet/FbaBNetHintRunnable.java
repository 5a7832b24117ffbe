/*
 * Turns a network error type into a message and chooses how to show it. Types 1 and 5 set
 * exitStatus 1, show the hint in orange and queue the continue timeout. Type 4 shows the hint
 * without a timeout, type 6 only hides loading, type 2 is filtered, and every other type is
 * toasted.
 */
package cn.elreza.ko.tv.emu.bnet;

import cn.elreza.ko.bnet.BNetErrorMessages;
import cn.elreza.ko.util.ToastUtils;

final class FbaBNetHintRunnable implements Runnable {
    final FbaBNetActivity activity;
    private final int type;

    FbaBNetHintRunnable(FbaBNetActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        String message = BNetErrorMessages.NetworkErrorMessages.getNetworkErrorMessage(activity, type);
        switch (type) {
            case 1:
            case 5:
                activity.exitStatus = 1;
                activity.showLoading();
                activity.playerStatusView.hideAllPlayers();
                activity.playerStatusView.setHintOrange(message);
                // Message 3002 runs onContinueTimeout after 2000 ms; FbaBNetLeaveClickListener
                // removes it when the player acts first.
                activity.bnetHandler.sendEmptyMessageDelayed(3002, 2000);
                return;
            case 2:
                // Type 2 toasts once per match, and only after a start callback; unlisted
                // types always toast.
                if (!activity.resultDelayed) {
                    activity.resultDelayed = true;
                    if (activity.hasReceivedStartCallback) {
                        break;
                    }
                }
                return;
            case 4:
                activity.showLoading();
                activity.playerStatusView.hideAllPlayers();
                activity.playerStatusView.setHintOrange(message);
                return;
            case 6:
                activity.hideLoading();
                return;
            default:
                break;
        }
        ToastUtils.showToast(activity, message);
    }
}
