/*
 * Runs the level-mode activity's delayed and cross-thread work as numbered messages on this
 * handler's looper. 3005 reapplies scaling, 3006 hides the result view, 3009 releases the room and
 * finishes, and 3011 hides loading. 3008 carries a score report: round index 1 or 2 pauses
 * emulation and reports the score, while any other index is packed into per-player scores for
 * BattleManager and shown as level result 2. Messages that arrive after the activity has been
 * collected are ignored.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;

import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.bnet.bean.RoundUserScore;

import java.lang.ref.WeakReference;

final class LevelModeHandler extends Handler {
    /**
     * Held weakly so queued messages do not keep the activity from being garbage-collected.
     */
    private WeakReference<FbaBNetLevelModeActivity> activityRef;

    public LevelModeHandler(FbaBNetLevelModeActivity emulatorActivity) {
        activityRef = new WeakReference<FbaBNetLevelModeActivity>(emulatorActivity);
    }

    @Override
    public final void handleMessage(Message msg) {
        FbaBNetLevelModeActivity emulatorActivity = activityRef.get();
        if (emulatorActivity != null) {
            switch (msg.what) {
                case 3005:
                    emulatorActivity.applyScalingMode();
                    break;
                case 3006:
                    emulatorActivity.resultView.setVisibility(View.GONE);
                    break;
                case 3008: {
                    // arg1, arg2 and obj are filled in by LevelModeReportListener.onReport.
                    int roundIndexInMaster = msg.arg1;
                    int gameId = msg.arg2;
                    int[] playersRoundIndexInCli = (int[]) msg.obj;
                    if (roundIndexInMaster != 1 && roundIndexInMaster != 2) {
                        // Other results are sent to the server as per-player scores
                        SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayers();
                        // Fixed at four slots; with fewer players the trailing entries stay null.
                        // Example: players in seats 1 and 3 fill slots 0 and 1 in SparseArray
                        // order, with scoreA taken from playersRoundIndexInCli[0] and [2].
                        RoundUserScore[] roundUserScoreArray = new RoundUserScore[4];
                        for (int i = 0; i < players.size(); i++) {
                            RoundUserInfo roundUserInfo = players.valueAt(i);
                            RoundUserScore userScore = new RoundUserScore();
                            // seatIndex is 1-based, so it is lowered by one to index the per-seat
                            // array.
                            userScore.scoreA.setValue(playersRoundIndexInCli[roundUserInfo.seatIndex - 1]);
                            userScore.scoreB.setValue(roundIndexInMaster);
                            userScore.scoreC.setValue(gameId);
                            userScore.userId.setValue(roundUserInfo.userID.getValue());
                            roundUserScoreArray[i] = userScore;
                        }
                        BattleManager.getInstance().setPlayerInfos(1, roundUserScoreArray);
                        emulatorActivity.showLevelResult(2);
                        break;
                    }
                    FbaBNetLevelModeActivity.pauseEmulation();
                    // Index 1 is reported as 1 and index 2 as 0.
                    emulatorActivity.reportScore(roundIndexInMaster != 2 ? roundIndexInMaster : 0, gameId, playersRoundIndexInCli);
                }
                break;
                case 3009: {
                    emulatorActivity.releaseRoom();
                    emulatorActivity.finish();
                }
                break;
                case 3011: {
                    emulatorActivity.hideLoading();
                }
                break;
                default:
                    break;
            }
        }
        // The base Handler.handleMessage does nothing, so calling it for every message adds no
        // behaviour.
        super.handleMessage(msg);
    }
}
