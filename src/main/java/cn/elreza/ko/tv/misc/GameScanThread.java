/*
 * Scans every storage volume for local games on a background thread. It walks the VSGameBox and
 * KOGameBox trees for directories named roms, then walks the whole XiaoJi tree. Each enabled
 * DownloadInfo is sent to the ScanHandler as message 1000, so registration happens on the
 * handler's thread, not on this one. Message 1001 is sent at the end to signal that scanning is
 * over.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;

import cn.elreza.ko.storage.StorageInfo;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.model.DownloadInfo;
import cn.elreza.ko.util.CommonUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

final class GameScanThread extends Thread {

    /**
     * Held weakly so the thread does not keep the context alive. If the context is gone, run only
     * sends the end message.
     */
    private WeakReference<Context> contextRef;

    private ScanHandler scanHandler;

    public GameScanThread(Context context, ScanHandler scanHandler) {
        contextRef = new WeakReference<Context>(context);
        this.scanHandler = scanHandler;
    }

    /** 递归查找名为 roms 的目录并登记其中的游戏 */
    private int scanRomDirectory(Context context, File fileDir) {
        // Only a directory named roms, in any letter case, is passed to scanLocalFiles2, and its
        // subdirectories are not searched further. Any other directory is searched recursively.
        // Returns the number of enabled games sent.
        int gameCount = 0;
        if (fileDir.exists() && fileDir.canRead()) {
            if (fileDir.isDirectory()) {
                String dirName = fileDir.getName();
                if ("roms".equalsIgnoreCase(dirName)) {
                    List<DownloadInfo> downloadInfos = GameManager.getInstance().scanLocalFiles2(fileDir.getPath());
                    for (DownloadInfo downloadInfo : downloadInfos) {
                        if (downloadInfo.isEnabled()) {
                            scanHandler.obtainMessage(1000, downloadInfo).sendToTarget();
                            gameCount++;
                        }
                    }
                } else {
                    // listFiles returns null on an I/O error, so that case counts as having no
                    // children.
                    File[] files = fileDir.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file.isDirectory()) {
                                gameCount += scanRomDirectory(context, file);
                            }
                        }
                    }
                }
            }
        }
        return gameCount;
    }

    /** 递归扫描目录及其子目录中的游戏 */
    private int scanGameDirectory(Context context, File fileDir) {
        int gameCount = 0;
        if (fileDir.exists() && fileDir.canRead() && fileDir.isDirectory()) {
            // Unlike scanRomDirectory, every readable directory is itself passed to
            // scanLocalFiles2 and then recursed into, so each level of the tree is scanned.
            List<DownloadInfo> downloadInfos = GameManager.getInstance().scanLocalFiles2(fileDir.getPath());
            for (DownloadInfo downloadInfo : downloadInfos) {
                if (downloadInfo.isEnabled()) {
                    scanHandler.obtainMessage(1000, downloadInfo).sendToTarget();
                    gameCount++;
                }
            }
            File[] files = fileDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        gameCount += scanGameDirectory(context, file);
                    }
                }
            }
        }
        return gameCount;
    }

    @Override
    public void run() {
        Context context = contextRef.get();
        if (context != null) {
            List<StorageInfo> storages = CommonUtils.getStorageList(context);
            for (StorageInfo s : storages) {
                // Both box folders are scanned on every volume before any XiaoJi folder, so roms
                // games are sent first.
                scanRomDirectory(context, new File(s.getPath(), "VSGameBox"));
                scanRomDirectory(context, new File(s.getPath(), "KOGameBox"));
            }
            for (StorageInfo s : storages) {
                scanGameDirectory(context, new File(s.getPath(), "XiaoJi"));
            }
        }
        // Sent even when the context was collected, so the listener still learns that the scan
        // ended.
        scanHandler.obtainMessage(1001).sendToTarget();
        super.run();
    }
}
