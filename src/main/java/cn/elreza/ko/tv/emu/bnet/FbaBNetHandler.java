/*
 * Maps message codes to FbaBNetActivity actions: hiding the challenger banner, pausing, continue
 * timeouts, a player leaving, score reporting, closing after the result, resuming and showing
 * results. The activity is held weakly, so messages that arrive after it is collected do nothing.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class FbaBNetHandler extends Handler {

    private WeakReference<FbaBNetActivity> activityRef;

    public FbaBNetHandler(FbaBNetActivity activity) {
        this.activityRef = new WeakReference<FbaBNetActivity>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        FbaBNetActivity activity = activityRef.get();
        if (activity != null) {
            switch (msg.what) {
                case 3000:
                    activity.hideChallengerComeIn();
                    break;
                case 3001:
                    FbaBNetActivity.pauseEmulation();
                    break;
                case 3002:
                    activity.onContinueTimeout();
                    break;
                case 3003:
                    activity.onPlayerLeave2();
                    break;
                case 3007:
                    activity.onWaitingContinueTimeout();
                    break;
                case 3008:
                    // For 3008, arg1 carries the error code; emulation is paused before the score
                    // is reported with it.
                    int errorCode = msg.arg1;
                    FbaBNetActivity.pauseEmulation();
                    activity.reportScore(errorCode);
                    break;
                case 3009:
                    // Both 3009 and 3010 lead to closeAfterResult, so either message ends the
                    // result stage.
                    activity.closeAfterResult();
                    break;
                case 3010:
                    activity.closeAfterResult();
                    break;

                case 3012:
                    activity.resumeBattle();
                    break;
                case 3013:
                    activity.showResult();
                    break;
                default:
                    break;
            }
        }
        // The base Handler call runs for every message, matched or not.
        super.handleMessage(msg);
    }
}
