/*
 * Turns each score report into a 3008 message with the master round index in arg1 and posts it to
 * the battle activity's handler. The delay is 2 seconds when that index is 3 and 5 seconds for any
 * other value.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.content.Context;
import android.os.Message;

import cn.elreza.emulator.arc.ScoreListener;

final class BNetReportListener implements ScoreListener {
    final FbaBNetActivity activity;
    private Context context;

    public BNetReportListener(FbaBNetActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onReport(int gameId, int roundIndexInMaster, int[] playersRoundIndexInCli) {
        Message msg = new Message();
        msg.what = 3008;
        msg.arg1 = roundIndexInMaster;
        if (roundIndexInMaster == 3) {
            activity.bnetHandler.sendMessageDelayed(msg, 2000);
        } else {
            activity.bnetHandler.sendMessageDelayed(msg, 5000);
        }
    }
}
