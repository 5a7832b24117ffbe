/*
 * Installs ROM and BIOS resources under the app's SD-card root and checks whether they are in
 * place. Readiness needs a MAME marker whose first line is the current version, plus required FBA,
 * MAME and GBA files, and PSP resources in download mode outside SDK mode. startInstall starts
 * InstallThread, which uses checkMarker and hasRequiredFiles to decide whether to call copyRawFile
 * and writeMarker.
 */
package cn.elreza.emulator.library;

import android.content.Context;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ZipUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class RomResourceInstaller {
    private static final Logger logger = Logger.getLogger(RomResourceInstaller.class);
    Context context;

    public RomResourceInstaller(Context context) {
        this.context = context;
    }

    /**
     * 获取仿真用到的资源文件是否准备就绪
     */
    public static boolean isResourceReady(Context context) {
        String rootPath = FileSystemUtils.getAppSDCardRootPath(context);
        return checkMarker(rootPath + "/MAME") && hasRequiredFiles(rootPath);
    }

    /**
     * Overwrites the marker with the version string that checkMarker accepts. An IOException is
     * only logged, leaving no marker, so the next install copies again.
     */
    public static void writeMarker(String romDir) {
        File f = new File(romDir + "/elreza");
        FileWriter writer = null;
        try {
            writer = new FileWriter(f);
            // marker content meaning the resources are installed
            writer.write("4");
        } catch (IOException e) {
            logger.e(e.toString());
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Creates missing FBA, MAME, GBA and MAME/roms directories as a side effect and returns false
     * only if one cannot be made. It then requires neogeo.zip under the MAME and FBA roms folders
     * and gba_bios.bin under GBA/roms.
     */
    public static boolean hasRequiredFiles(String romDir) {
        File f = new File(romDir);
        if (!(f.exists() || f.mkdirs())) {
            return false;
        }
        String fbaPath = romDir + "/FBA/";
        f = new File(fbaPath);
        if (!(f.exists() || f.mkdirs())) {
            return false;
        }

        String mamePath = romDir + "/MAME/";
        f = new File(mamePath);
        if (!(f.exists() || f.mkdirs())) {
            return false;
        }
        String gbaPath = romDir + "/GBA/";
        f = new File(gbaPath);
        if (!(f.exists() || f.mkdirs())) {
            return false;
        }
        // The PSP folder and ppssppres are checked, not created, and only outside SDK mode in
        // download mode.
        if (!AppUtils.isAsSdk()) {
            if (NativeLibManager.getInstance().useDownloadedLibs) {
                String pspPath = romDir + "/PSP/";
                String pspResPath = pspPath + "ppssppres";
                if (!(new File(pspPath).exists() && new File(pspResPath).exists())) {
                    return false;
                }
            }
        }
        String mameRomDirPath = mamePath + "/roms/";
        f = new File(mameRomDirPath);
        if (!(f.exists() || f.mkdirs())) {
            return false;
        }
        if (!new File(mamePath + "/roms/neogeo.zip").exists()) {
            return false;
        }
        if (!new File(gbaPath + "/roms/gba_bios.bin").exists()) {
            return false;
        }
        if (!new File(fbaPath + "/roms/neogeo.zip").exists()) {
            return false;
        }
        return true;
    }

    // 检查vszone标记文件
    public static boolean checkMarker(String romDir) {
        // Returns true only when the marker's first line equals the current version. An empty or
        // older marker, where readLine gives null or another value, is rewritten with the current
        // version but still returns false. An IOException also returns false.
        File f = new File(romDir + "/elreza");
        if (f.exists()) {
            BufferedReader reader = null;
            FileWriter writer = null;
            try {
                reader = new BufferedReader(new FileReader(f));
                String version = reader.readLine();
                if ("4".equals(version)) {
                    return true;
                }
                // The reader is closed and set to null before writing the same file, so the
                // finally block does not close it again.
                reader.close();
                reader = null;
                // outdated marker: rewrite it and report not ready
                writer = new FileWriter(f);
                writer.write("4");
                writer.close();
                return false;
            } catch (IOException ioe) {
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (Exception e) {
                }

                try {
                    if (writer != null) {
                        writer.close();
                    }
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    public final void startInstall() {
        // Returns at once; the install runs on a new InstallThread, which sends no completion
        // signal.
        new InstallThread(this).start();
    }

    /**
     * Built-in mode unzips the bundled raw roms resource into romPath. Otherwise it prefers
     * roms.zip in the resource directory, falls back to roms.zip in the download directory, and
     * copies nothing if neither exists. After unzipping, it copies ppssppres from the download
     * directory to PSP/ppssppres under the SD root, which hasRequiredFiles checks. Errors are only
     * logged.
     */
    public final void copyRawFile(String romPath) {
        if (!NativeLibManager.getInstance().useDownloadedLibs) {
            try {
                ZipUtils.unzipres(context, R.raw.roms, romPath, null);
            } catch (Exception e) {
                logger.e("Failed to copyRawFile: ", e);
            }
        } else {
            try {
                String jniLibsPaths = NativeLibManager.getInstance().getDownloadDir();
                String defaultLoadPath =  ResourceLoader.getFilePath("raw", "roms.zip");
                File checkFile = new File(defaultLoadPath);
                String filePath = defaultLoadPath;
                if (!checkFile.exists() && new File(jniLibsPaths + File.separator + "roms.zip").exists()) {
                    filePath = jniLibsPaths + File.separator + "roms.zip";
                }
                logger.r("Start unzip res file  ");

                if (new File(filePath).exists()) {
                    ZipUtils.unzip(filePath, romPath, null);

                    FileSystemUtils.copyFile(jniLibsPaths + File.separator + "ppssppres", FileSystemUtils.getAppSDCardRootPath(context) + File.separator + "PSP" + File.separator + "ppssppres");

                    logger.r("  unzip res file success ");
                }
            } catch (Exception e) {
                logger.e("Failed to copyRawFile: ", e);

                logger.r("Failed to copyRawFile: ", e.getMessage());

            }
        }
    }
}
