/*
 * Binds the game manager to the download service: on connection it stores the service, marks it
 * bound, registers the listeners queued while unbound, then passes the game root path to the
 * engine.
 */
package cn.elreza.ko.gm;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.elreza.ko.gm.download.service.DownloadService;

import cn.elreza.ko.gm.download.listener.DownloadListener2;


final class DownloadServiceConnection implements ServiceConnection {
  final GameManager gameManager;

  private DownloadServiceConnection(GameManager gameManager){
    this.gameManager = gameManager;
  }

  /*package*/ DownloadServiceConnection(GameManager gameManager, byte b) {
     this(gameManager);
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    gameManager.downloadService = ((DownloadService.DownLoadBinder) service).getService();

    gameManager.serviceBound = true;
    // Listeners added before binding wait in downloadListeners; the list is cleared after
    // registration so a later reconnect does not add them again.
    if (gameManager.downloadListeners.size() > 0) {
      // register download listener
      for (DownloadListener2 listener : gameManager.downloadListeners) {
        gameManager.downloadService.addListener(listener);
      }
      gameManager.downloadListeners.clear();
    }
    /* 将游戏路径告知下载引擎 */
    gameManager.downloadService.initEngine2(gameManager.gameRootPath);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // Only the flag is cleared; the stored service reference stays set.
    gameManager.serviceBound = false;
  }
}
