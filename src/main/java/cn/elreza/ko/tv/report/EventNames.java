/*
 * Maps numeric report event types to the string names used for statistics. The mapping is a fixed
 * switch over ids 1 through 18, and any other value, including zero or a negative, yields
 * "Unknown".
 */
package cn.elreza.ko.tv.report;

public final class EventNames {


    /**
     * Case order does not affect the switch: 14 is listed after 16 yet still returns "StartGame",
     * and 18 returns "QuitGame".
     */
    public static final String eventName(int eventType) {
        switch (eventType) {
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
            case 15:
                return "GamepadVirtualPlugin";
            case 16:
                return "GamepadPhysicalPlugin";
            case 14:
                return "StartGame";
            case 17:
                return "StartLocalGame";
            case 18:
                return "QuitGame";
        }
        return "Unknown";
    }

}
