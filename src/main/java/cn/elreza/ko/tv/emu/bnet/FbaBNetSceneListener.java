/*
 * Feeds emulator scene changes into the level-mode side bar. It takes the scene count for the
 * local player's seat (1 to 4) from BattleManager, subtracts one, and calls updateSideBar with the
 * game id and that count. Type 3 scenes pass false and other types pass true. Unknown seats,
 * negative scene types and counts that drop below zero are ignored.
 */
package cn.elreza.ko.tv.emu.bnet;

import cn.elreza.emulator.arc.GameSceneInfo;
import cn.elreza.emulator.arc.SceneListener;
import cn.elreza.ko.bnet.BattleManager;

final class FbaBNetSceneListener implements SceneListener {

    final FbaBNetLevelModeActivity activity;

    FbaBNetSceneListener(FbaBNetLevelModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSceneChanged(GameSceneInfo aGameSceneInfo) {
        FbaBNetLevelModeActivity.LOGGER.dd("GameSceneInfo = " + aGameSceneInfo.toString());
        int curPlayerIdx = BattleManager.getInstance().getMyPlayer().seatIndex;
        FbaBNetLevelModeActivity.LOGGER.dd("GameSceneInfo curPlayerIdx = " + curPlayerIdx);
        int count;
        int seatIndex;
        // Seats outside 1 to 4 return at once. Example: seat 2 with count2 = 3 yields count 2
        // after the decrement below.
        switch (curPlayerIdx) {
            case 1:
                count = aGameSceneInfo.count1;
                seatIndex = 1;
                break;
            case 2:
                count = aGameSceneInfo.count2;
                seatIndex = 2;
                break;
            case 3:
                count = aGameSceneInfo.count3;
                seatIndex = 3;
                break;
            case 4:
                count = aGameSceneInfo.count4;
                seatIndex = 4;
                break;
            default:
                return;
        }
        if (seatIndex == curPlayerIdx) {
            count--;
            int sceneType = aGameSceneInfo.sceneType;
            // A count of 0 becomes -1 here and is dropped, so a seat needs a count of at least 1
            // to update the bar.
            if (sceneType >= 0 && count >= 0) {
                // A missing scene, or a type 3 scene where all four counts are equal and positive, is skipped
                boolean isSpecial;
                if (aGameSceneInfo == null) {
                    isSpecial = true;
                } else if (aGameSceneInfo.sceneType == 3) {
                    int firstCount = aGameSceneInfo.count1;
                    isSpecial = firstCount == aGameSceneInfo.count2
                            && firstCount == aGameSceneInfo.count3
                            && firstCount == aGameSceneInfo.count4
                            && firstCount > 0;
                } else {
                    isSpecial = false;
                }
                if (!isSpecial) {
                    // The decremented count is passed as is; only the first argument depends on
                    // whether the scene type is 3.
                    if (sceneType == 3) {
                        activity.updateSideBar(false, activity.mGame.getGameId(), count);
                    } else {
                        activity.updateSideBar(true, activity.mGame.getGameId(), count);
                    }
                }
            }
        }
    }
}
