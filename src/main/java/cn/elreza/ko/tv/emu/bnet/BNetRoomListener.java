/*
 * Reacts to room events for the battle activity by setting its flags, scheduling or cancelling
 * handler messages, and calling its UI and battle methods. A join resets the battle counts and
 * marks the players as changed. An add may let the room master start the next game once everyone
 * is ready, arming a 20-second 3007 message. A start cancels pending messages and then continues,
 * runs at once or runs after 3 seconds. A removal ends a running battle or schedules exit or
 * reload, while status changes and error 1204 drive the end-of-round and exit paths.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.util.SparseArray;

import cn.elreza.emulator.arc.Emulator;
import cn.elreza.ko.bnet.BNetEvents;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.stats.StatReporter;

import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;
import com.calvilio.user.sdk.UserManager;

import java.lang.ref.WeakReference;

final class BNetRoomListener implements BNetEvents.RoomEventListener {
    /**
     * Held weakly so room callbacks do not keep the activity from being garbage-collected;
     * callbacks that use it fetch and null-check it first.
     */
    private WeakReference<FbaBNetActivity> activityRef;

    public BNetRoomListener(FbaBNetActivity emulatorActivity) {
        activityRef = new WeakReference<FbaBNetActivity>(emulatorActivity);
    }

    @Override
    public final void onRoomReady() {

    }

    @Override
    public final void onStatusChanged(int status) {
        FbaBNetActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Without a handler there is nothing to schedule, and the message calls below would throw
        // NullPointerException.
        if (activity.bnetHandler == null) {
            return;
        }
        // Status values other than 0 to 3 are ignored.
        switch (status) {
            case 0:
                activity.bnetHandler.removeMessages(3009);
                activity.bnetHandler.sendEmptyMessageDelayed(3013, 1500);
                break;
            case 1:
                activity.updateTopBar2();
                break;
            // Statuses 2 and 3 share one path: the pending 3009 message is dropped and the score
            // is reported.
            case 2:
            case 3:
                activity.bnetHandler.removeMessages(3009);
                activity.onScoreReported();
                break;
        }
    }

    @Override
    public final void onUserJoined(RoundUserInfo roomPlayer) {
        FbaBNetActivity emulatorActivity = activityRef.get();
        if (emulatorActivity != null) {
            // A null player is ignored, so playerChanged and the battle counts stay as they were.
            if (roomPlayer == null) {
                return;
            }

            FbaBNetActivity.logger.ii("onPlayersJoin():%s", roomPlayer.userID.getValue());

            // playerChanged is one of the two flags onUserAdded requires before the master starts
            // the next game; onGameStart clears it.
            emulatorActivity.playerChanged = true;

            // Both the per-battle counts and the current player held by the BattleManager
            // singleton are cleared before the challenger prompt is shown.
            BattleManager.getInstance().clearCounts();
            BattleManager.getInstance().clearCurrentPlayer();

            emulatorActivity.showChallengerComeIn();
        }
    }

    @Override
    public final void onUserAdded(RoundUserInfo roomPlayer) {
        // roomPlayer must be non-null, because it is read for logging before anything else.
        FbaBNetActivity.logger.dd("onPlayerReady():%s", roomPlayer.userID.getValue());

        FbaBNetActivity emulatorActivity = activityRef.get();
        if (emulatorActivity != null) {
            RoundUserInfo myPlayer = BattleManager.getInstance().getMyPlayer();

            // With the result screen up, the added player is only marked ready. seatIndex is
            // 1-based, so seat 2 marks slot 1.
            if (emulatorActivity.isResultShown()) {
                emulatorActivity.onPlayerReady(roomPlayer.seatIndex - 1);
            } else {
                BattleManager.getInstance();
                if (BattleManager.isRoomMasterUser(myPlayer.userID.getValue())) {
                    // The master starts a game only when its own player is not online and
                    // BattleManager reports everyone ready, and only after a player change or a
                    // Continue click. The 3007 message posted 20 seconds later is removed by
                    // onGameStart if the game starts first.
                    boolean needReady = !myPlayer.isOnline && BattleManager.getInstance().isAllReady();

                    if (needReady && (emulatorActivity.playerChanged || emulatorActivity.continueClicked)) {
                        BattleManager.getInstance().resetMaxDelay();
                        BattleManager.getInstance();
                        BattleManager.gameReady();

                        activityRef.get().bnetHandler.sendEmptyMessageDelayed(3007, 20000);
                    }
                }
            }
        }
    }

    @Override
    public final void onUserRemoved(RoundUserInfo smartPlayer) {
        // The null test is inline because this log runs before the null return below.
        FbaBNetActivity.logger.ii("onPlayerLeave():%s", smartPlayer == null ? null : smartPlayer.userID.getValue());
        FbaBNetActivity activity = activityRef.get();
        // Read before the activity check so the log records whether a battle was running when the
        // player left.
        final boolean isGameStart = BattleManager.getInstance().isBattleStarted();
        FbaBNetActivity.logger.dd("onPlayerLeave isGameStart():%s", isGameStart);
        if (activity != null) {
            if (smartPlayer == null) {
                return;
            }

            activity.playerChanged = true;
            activity.roundUserInfo = smartPlayer;
            // When a single result must be shown, only playerChanged, roundUserInfo and the top
            // bar are updated.
            if (!activity.mustShowSingleResult) {
                activity.bnetHandler.removeMessages(3002);

                // A running battle is ended and reported with score 0. Before the start, with no
                // save file the activity exits after 3 seconds; otherwise 3012 is posted after 2
                // seconds.
                if (isGameStart) {
                    BattleManager.getInstance().gameOver2();

                    activity.reportScore(0);
                } else {
                    activity.bnetHandler.removeMessages(3002);
                    if (!activity.hasSaveFile) {
                        activity.updateTopBar2();
                        activity.scheduleExit(3000L);
                        activity.showBattleFailedHint(R.string.ko_bnet_waiting_for_continue_timeout);
                        // Returns early so the hint and the top-bar update below are not repeated.
                        return;
                    }
                    activity.bnetHandler.sendEmptyMessageDelayed(3012, 2000);
                }
                activity.showBattleFailedHint(R.string.ko_bnet_waiting_for_continue_timeout);
            }
            activity.updateTopBar2();
        }
    }

    @Override
    public final void onGameStart(long roundID) {
        FbaBNetActivity.logger.dd("onGameStart:%d", roundID);
        FbaBNetActivity emulatorActivity = activityRef.get();
        if (emulatorActivity != null) {
            // The earlier fight report is cleared, so the key handler's game-mode-6 check reacts
            // only to reports made after this start.
            Emulator.clearFightReport();

            emulatorActivity.battleStarted = true;

            emulatorActivity.hasReceivedStartCallback = true;

            emulatorActivity.playerChanged = false;
            // Cancels 3002, 3003 and the 20-second 3007 message armed in onUserAdded, now that the
            // game has started.
            emulatorActivity.bnetHandler.removeMessages(3002);
            emulatorActivity.bnetHandler.removeMessages(3003);
            emulatorActivity.bnetHandler.removeMessages(3007);
            // Continue takes priority. Otherwise the battle runs at once if already requested, or
            // after 3 seconds through GameStartRunnable.
            if (emulatorActivity.continueClicked) {
                emulatorActivity.readyToContinue();
            } else {
                if (emulatorActivity.runRequested) {
                    emulatorActivity.runBattle2();
                } else {
                    emulatorActivity.bnetHandler.postDelayed(new GameStartRunnable(this, emulatorActivity), 3000);
                }
            }
            // Battle stats carry the login user, the game id and the number of players in the room
            // at start.
            if (emulatorActivity.mGame != null) {
                SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayers();
                StatReporter.reportGameBattle(emulatorActivity, UserManager.getInstance().getLoginUserId(),
                        emulatorActivity.mGame.getGameId(), players.size());
            }
        }
    }

    @Override
    public final void onDelayUpdated(CalviLioRoomDelay[] delays) {
        FbaBNetActivity activity = activityRef.get();
        if (activity != null) {
            activity.updatePingIcons(delays);
        }
    }

    @Override
    public final void onErrorCode(int errorCode) {

    }

    @Override
    public final void onRoomClosed(int errorCode) {

    }

    @Override
    public final void onRoundEnded(int errorCode) {
        FbaBNetActivity.logger.ww("onError: %d", errorCode);
        FbaBNetActivity activity = activityRef.get();
        if (activity != null) {
            // Only error 1204 is acted on: leave room and lobby, show the reconnect-failed hint
            // and exit after 1.5 seconds. Other codes are only logged.
            if (errorCode == 1204) {
                BattleManager.getInstance().exitRoom2();
                BattleManager.getInstance().exitLobby2();
                activity.showBattleFailedHint(R.string.ko_reconnect_failed_back_to_hall);
                activity.scheduleExit(1500L);
            }
        }
    }

}
