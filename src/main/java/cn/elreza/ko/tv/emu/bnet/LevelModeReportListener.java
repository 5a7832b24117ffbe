/*
 * Forwards each score report to the activity's timeout handler as a 3008 message for immediate
 * handling, with its first argument in arg1, the second in arg2 and the array in obj. Before
 * sending, it stores the first argument in retryCount, which the room listener compares with 2.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.content.Context;
import android.os.Message;

import cn.elreza.emulator.arc.ScoreListener;

final class LevelModeReportListener implements ScoreListener {
    final FbaBNetLevelModeActivity activity;
    private Context context;

    public LevelModeReportListener(FbaBNetLevelModeActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onReport(final int roundIndexInMaster, final int gameId, final int[] playersRoundIndexInCli) {
        Message msg = new Message();
        msg.what = 3008;
        msg.arg1 = roundIndexInMaster;
        msg.arg2 = gameId;
        msg.obj = playersRoundIndexInCli;
        activity.retryCount = roundIndexInMaster;
        activity.timeoutHandler.sendMessage(msg);
    }
}
