/*
 * Maps numeric event codes to the string names used for behaviour statistics. A single switch
 * gives a fixed name per listed code and "Unknown" for any code it does not list.
 */
package cn.elreza.ko.tv.stats;

/**
 * Event名称
 */
public final class EventNames {

    /**
     * 获得EventName
     *
     * @param eventCode EventCode
     * @return EventName
     */
    public static final String getEventName(final int eventCode) {
        // The name comes only from this switch. For example, 14 returns "StartGame", while 22 and
        // 34 have no case and fall through to default.
        switch (eventCode) {
            case 1:
                return "Install";
            case 2:
                return "Launch";
            case 3:
                return "OfflineLaunch";
            case 4:
                return "Device";
            case 5:
                return "ClickGame";
            case 6:
                return "SearchGame";
            case 7:
                return "DownloadGameStart";
            case 8:
                return "DownloadGameFinish";
            case 9:
                return "DownloadGameCancel";
            case 10:
                return "Feedback";
            case 11:
                return "HomeClick";
            case 12:
                return "CategoryClick";
            case 13:
                return "GamepadMapping";
            case 14:
                return "StartGame";
            case 15:
                return "GamepadVirtualPlugin";
            case 16:
                return "GamepadPhysicalPlugin";
            case 17:
                return "StartLocalGame";
            case 18:
                return "QuitGame";
            case 19:
                return "KeywordClick";
            case 20:
                return "BattleUDPReport";
            case 21:
                return "BattleReport";
            case 23:
                return "ClickBattleHallSingle";
            case 24:
                return "ExerciseModeInExercise";
            case 25:
                return "NormalModeInExercise";
            case 26:
                return "NormalModeInExercise";
            case 27:
                return "ExerciseModeInExercise";
            case 28:
                return "ToolbarClickSearch";
            case 29:
                return "ToolbarClickGamepad";
            case 30:
                return "ToolbarClickStorage";
            case 31:
                return "ChangeBattleRoom";
            case 32:
                return "ExitLevelModeGame";
            case 33:
                return "PlayGameVideo";
            case 35:
                return "UserLogin";
            case 36:
                return "HomeBattleGameClick";
            case 37:
                return "KOArenaInstallClick";
            case 38:
                return "KOArenaDownloadStart";
            case 39:
                return "KOArenaDownloadFinish";
            case 40:
                return "KOArenaInstalled";
            case 41:
                return "ActivityCenterItemClick";
            // Any unlisted code, including zero, negative values and values above 41, returns
            // "Unknown" rather than null.
            default:
                return "Unknown";
        }
    }
}
