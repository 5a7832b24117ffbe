package cn.elreza.ko.util;

/**
 * Build switches.
 */
public class VersionUtils {
    /**
     * Whether key input goes through the game pad SDK; views that take text clear it while they
     * have focus.
     */
    public static boolean isUseGamePadSdk = true;

    public static boolean isShouldUseGamePadSdk() {
        return isUseGamePadSdk;
    }
}
