/*
 * Reacts to system package broadcasts for packages the game manager already tracks: an install or
 * update sets the game's status to 4, and an uninstall deletes the game's saved file and its
 * record. Broadcasts for untracked packages are ignored.
 */
package cn.elreza.ko.gm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;

import java.io.File;

public class AppStatusBroadcastReceiver extends BroadcastReceiver {
  private static final Logger logger = Logger.getLogger(AppStatusBroadcastReceiver.class);

  @Override
  public void onReceive(Context context, Intent intent) {
    // The intent data is a package: URI, so its scheme-specific part is the bare package name.
    String packageName = intent.getData().getSchemeSpecificPart();
    if (!TextUtils.isEmpty(packageName)) {
      GameItem gameItem = GameManager.getInstance().findGameByPackage(packageName);
      if (gameItem != null) {
        String action = intent.getAction();
        if (action.equals(Intent.ACTION_PACKAGE_ADDED) || action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
          GameManager.getInstance().updateGameStatus(gameItem.getGameId(), 4);
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)
            && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
          // EXTRA_REPLACING is true when the removal is part of an update, so only a real
          // uninstall gets here; the deleted path is saveDir, a separator, then the package name.
          StringBuffer filePath = new StringBuffer(gameItem.getSaveDir())
              .append(File.separator)
              .append(gameItem.getPackageName());
          File file = new File(filePath.toString());
          if (file.exists()) {
            file.delete();
          }
          GameManager.getInstance().deleteGame(gameItem);
        }
      }
    }
  }
}
