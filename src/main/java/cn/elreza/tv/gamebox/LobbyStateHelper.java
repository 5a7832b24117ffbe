package cn.elreza.tv.gamebox;

/**
 * State shared by the battle screens: whether one of them (hall, tips, nickname, game prepare) has
 * started since the hall state was last cleared, and whether a hall page other than the first was
 * resumed.
 */
final class LobbyStateHelper {

    static boolean screenStarted;

    static boolean pageResumed;

    private LobbyStateHelper() {
    }

    static void onActivityStart() {
        screenStarted = true;
    }

    static void notifyStart() {
        screenStarted = true;
    }

    static void refresh() {
        pageResumed = false;
    }

    static void onPageResumed() {
        pageResumed = true;
    }

    static void clearState() {
        screenStarted = false;
        pageResumed = false;
    }
}
