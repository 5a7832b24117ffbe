/*
 * Background thread that gets the list of external storage volumes and runs the game manager's ROM
 * directory scan on each path in turn; a null or empty list does nothing.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.util.FileSystemUtils;

import java.util.List;

final class ExternalStorageScanThread extends Thread {

  final GameManager gameManager;

  ExternalStorageScanThread(GameManager gameManager) {
    this.gameManager = gameManager;
  }

  @Override
  public void run() {
    // 依次扫描各个外置存储
    List<StorageInfo> externalStorageList = FileSystemUtils.getExternalStorageList(gameManager.context);
    if (externalStorageList != null && !externalStorageList.isEmpty()) {
      for (StorageInfo storageInfo : externalStorageList) {
        GameManager.scanRomDirectories(gameManager, storageInfo.getPath());
      }
    }
  }
}
