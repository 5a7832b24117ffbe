/*
 * Installs ROM resources on a separate thread. When the MAME marker under the SD-card root is
 * current, it copies again only if required files are missing. Otherwise it copies and then writes
 * the marker.
 */
package cn.elreza.emulator.library;

import cn.elreza.ko.util.FileSystemUtils;

final class InstallThread extends Thread {
    final RomResourceInstaller owner;

    InstallThread(RomResourceInstaller installer) {
        owner = installer;
    }

    @Override
    public final void run() {
        String rootPath = FileSystemUtils.getAppSDCardRootPath(owner.context);
        String mamePath = rootPath + "/MAME";

        if (RomResourceInstaller.checkMarker(mamePath)) {
            if (!RomResourceInstaller.hasRequiredFiles(rootPath)) {
                owner.copyRawFile(rootPath);
            }
        } else {
            owner.copyRawFile(rootPath);
            // The marker is written after the copy, so a run that stops before this point copies
            // again next time.
            RomResourceInstaller.writeMarker(mamePath);
        }
    }
}
