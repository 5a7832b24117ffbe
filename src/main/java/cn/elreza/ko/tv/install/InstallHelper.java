package cn.elreza.ko.tv.install;

import cn.elreza.ko.tv.stats.StatReporter;

/**
 * Installs of the KoTvArena app.
 */
public final class InstallHelper {

    /**
     * Reports the KOArenaInstallClick event (code 37) when the arena apk is handed to the installer.
     */
    public static void onStartInstall() {
        StatReporter.reportAppOpen();
    }
}
