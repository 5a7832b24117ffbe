/*
 * Maps each emulator scene change onto the battle activity's side bar for the local player's seat.
 * Seat 1 reads seatA and seat 2 reads seatB, while the default case goes on only for seat 0, which
 * also reads seatA. A non-negative state updates the side bar. Before the battle starts, it also
 * records the round index as lastSavedState and sets side-bar visibility.
 */
package cn.elreza.ko.tv.emu.bnet;

import cn.elreza.emulator.arc.GameSceneInfo;
import cn.elreza.emulator.arc.SceneListener;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;

final class SceneInfoListener implements SceneListener {
    final FbaBNetActivity activity;

    private SceneInfoListener(final FbaBNetActivity activity) {
        this.activity = activity;
    }

    SceneInfoListener(final FbaBNetActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final void onSceneChanged(final GameSceneInfo gameSceneInfo) {
        RoundUserInfo player = BattleManager.getInstance().getMyPlayer();
        // With no local player in BattleManager yet, the scene change is ignored.
        if (player != null) {
            int seatIndex = player.seatIndex;
            int value;
            int matchedSeat;
            switch (seatIndex) {
                case 1: {
                    value = gameSceneInfo.seatA;
                    matchedSeat = 1;
                    break;
                }
                case 2: {
                    value = gameSceneInfo.seatB;
                    matchedSeat = 2;
                    break;
                }
                // matchedSeat 0 can equal only a seatIndex of 0, so seats other than 0, 1 and 2
                // are skipped by the check below.
                default: {
                    value = gameSceneInfo.seatA;
                    matchedSeat = 0;
                    break;
                }
            }
            final int scene = gameSceneInfo.state;
            if (matchedSeat == seatIndex) {
                // The seat value is 1-based: a value of 1 gives roundIndex 0, and 0 gives -1.
                int roundIndex = value - 1;
                if (scene >= 0) {
                    if (!BattleManager.getInstance().isBattleStarted()) {
                        activity.lastSavedState = roundIndex;
                        if (scene == 3) {
                            // State 3 hides the side bar; any other non-negative state shows it.
                            activity.sideBarVisible = false;
                        } else {
                            activity.sideBarVisible = true;
                        }
                    }
                    // Example: state 3 with value 2 calls updateSideBar(false, gameId, 1). State 3
                    // with value 0 gives roundIndex -1 and takes the true branch.
                    if (scene == 3 && roundIndex >= 0) {
                        activity.updateSideBar(false, activity.mGame.getGameId(), roundIndex);
                    } else {
                        activity.updateSideBar(true, activity.mGame.getGameId(), roundIndex);
                    }
                }
            }
        }
    }
}
