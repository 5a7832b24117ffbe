/*
 * Background setup pass, run once per EmuSetup.startSetup call. When the MAME marker already reads
 * "4", it recopies bundled files only if the required files are missing; otherwise it copies them
 * and then writes the marker.
 */
package cn.elreza.ko.tv.emu;

import cn.elreza.ko.tv.storage.PathManager;

/**
 * 安装启始的线程类
 *
 */
final class SetupThread extends Thread {

    final EmuSetup setup;

    SetupThread(EmuSetup setup) {
        this.setup = setup;
    }

    @Override
    public final void run() {
        do {
            PathManager pathManager = PathManager.getInstance(setup.context);
            String basePath = pathManager.getAppDataDir(setup.context);
            String markerPath = basePath + "/MAME";
            // A marker with other content is rewritten to "4" inside checkVersionMarker and still
            // takes the copy path below, so that marker gets written twice.
            if (EmuSetup.checkVersionMarker(markerPath)) {
                if (!EmuSetup.hasRomFiles(basePath)) {
                    setup.copyRawFile(basePath);
                }

                break;
            }

            // The marker is written even if the copy failed, because copyRawFile reports errors
            // only by logging.
            setup.copyRawFile(basePath);
            EmuSetup.writeVersionMarker(markerPath);
        } while (false);
    }
}
