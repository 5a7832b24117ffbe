/*
 * Receives ZipUtils extraction events for the downloaded library archive and drives
 * NativeLibManager through the final install steps. onStart records the total size and sends
 * message 6, and onProcess sends message 7 with progress in hundredths of a percent. On finish,
 * roms.zip and the optional ppssppres entry are copied to the manager's paths, libs.zip is
 * deleted, and ROM resources are installed. A strict validateLibs check then decides between
 * saving and reinitialising the manager or reporting failure.
 */
package cn.elreza.emulator.library;

import android.content.Context;
import android.os.Message;

import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ZipUtils;

import java.io.File;
import java.util.ArrayList;

final class UnzipListener implements ZipUtils.IUnZipStatusListener {
    private long totalBytes;
    final NativeLibManager libsUpdater;
    private String zipPath;

    public UnzipListener(NativeLibManager libsUpdater, String pZipPath) {
        this.libsUpdater = libsUpdater;
        zipPath = pZipPath;
    }

    @Override
    public final void onFail(String pErrorMsg) {
        NativeLibManager.logger.e("Failed to unzip file: " + zipPath + ", " + pErrorMsg);
        libsUpdater.reportFailure(0, "unzip , onFail " + pErrorMsg);
    }

    @Override
    public final void onFinish(ArrayList<String> pPaths) {
        boolean deleteMsg;
        NativeLibManager.logger.r("UnzipStatusListener ,onFinish");
        String downDir = libsUpdater.getDownloadDir();
        String fromRomPath = downDir + File.separator + "roms.zip";
        String fromPsp = downDir + File.separator + "ppssppres";
        NativeLibManager.logger.i("fromRomPath " + fromRomPath);
        NativeLibManager.logger.i("toRomPath " + libsUpdater.romsZipPath);
        // roms.zip is copied without an existence check, unlike ppssppres below.
        FileSystemUtils.copyFile(fromRomPath, libsUpdater.romsZipPath);
        NativeLibManager.logger.i("toPspPath " + libsUpdater.pspResPath);
        if (FileSystemUtils.isFileExist(fromPsp)) {
            FileSystemUtils.copyFile(fromPsp, libsUpdater.pspResPath);
        }
        String zipPath = downDir + File.separator + "libs.zip";
        if (new File(zipPath).exists()) {
            deleteMsg = new File(zipPath).delete();
            NativeLibManager.logger.w(" libs.zip path  del " + deleteMsg);
        }
        NativeLibManager.logger.r("UnzipStatusListener ,onFinish copy roms,psp");

        Context context = libsUpdater.contextRef.get();
        RomResourceInstaller installer = new RomResourceInstaller(context);
        installer.startInstall();

        // deleteMsg is reused here to hold the validation result.
        deleteMsg = libsUpdater.validateLibs(libsUpdater.libsInfo, true);
        if (deleteMsg) {
            if (libsUpdater.contextRef != null && context != null) {
                libsUpdater.saveLibsInfo(context);
                libsUpdater.init(context);
                libsUpdater.contextRef.clear();
            }
            libsUpdater.notifyState(1, libsUpdater.libsInfo.nativeLibs);
            return;
        }
        libsUpdater.reportFailure(0, "unzip - onFinish(ArrayList<String> pPaths) validateNativeLibs  false");
    }

    @Override
    public final void onProcess(long pCompletedBytes) {
        // Needs onStart to have set totalBytes; with zero the long division throws
        // ArithmeticException. For example, 2500 of 10000 bytes logs 25.
        int progress = (int) (100L * pCompletedBytes / this.totalBytes);
        NativeLibManager.logger.d("download libs  zip progress " + progress);
        Message msg = Message.obtain();
        msg.what = 7;
        // Scaled by 10000 instead of 100, so 2500 of 10000 bytes sends 2500, in hundredths of a
        // percent.
        msg.arg1 = (int) ((10000L * pCompletedBytes) / totalBytes);
        libsUpdater.handler.sendMessage(msg);
    }

    @Override
    public final void onStart(long pTotalBytes) {
        this.totalBytes = pTotalBytes;
        NativeLibManager.logger.r("UnzipStatusListener , onStart(long pTotalBytes)" + pTotalBytes);
        libsUpdater.handler.sendEmptyMessage(6);
    }
}
