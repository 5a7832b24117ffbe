/*
 * Handles the server reply that identifies a downloaded or locally found game file, and records
 * that file as a game. It first drops the stored entry for the requesting game id, then stops if a
 * stored entry for the returned game already points at an existing path; otherwise it fills the
 * game from the file and inserts it. A local zip (source type 6) also gets a finished download
 * task, and a failure with status 105 sets a flag in shared preferences keyed by the game key.
 */
package cn.elreza.ko.gm;

import android.content.Context;

import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gm.jni.JniKeys;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.File;

final class DownloadResponseCallback extends SimpleRequestCallback {
  final GameManager gameManager;

  private final int gameId;
  private final int sourceType;
  private final File file;
  private final Context context;
  private final String gameKey;

  DownloadResponseCallback(GameManager gameManager, int gameId, int sourceType, File file,
                           Context context, String gameKey) {
    this.gameManager = gameManager;

    this.gameId = gameId;
    this.sourceType = sourceType;
    this.file = file;
    this.context = context;
    this.gameKey = gameKey;
  }

  @Override
  public void onResponseSucceed(Object result) {
    Response response = (Response) result;
    if (response.data != null && ((GameInfo) response.data).getId() > 0) {
      GameItem gameItem = ((GameInfo) response.data).toGameItem();

      if (gameItem == null) {
        return;
      } else {
        // 先移除下载状态相关数据
        gameManager.gameDatabase.deleteGame(gameId);
        // 1 先检查DB中的文件是否完整
        GameItem dbItem = gameManager.getGameById(gameItem.getGameId());
        if (dbItem != null) {
          String filePath = dbItem.getSaveDir();
          if (new File(filePath).exists()) {
            // file is exist , do nothing
            return;
          }
        }
        boolean isLocalGame = sourceType == 6;// true local game
        String extension = FileSystemUtils.getExtensionWithoutDot(file.getName());
        boolean isZip = "zip".equalsIgnoreCase(extension);
        // Local games lose any download task under the old id before the new records go in.
        if (isLocalGame) {
          gameManager.gameDatabase.deleteTaskByGameId(gameId);
        }
        gameItem.setDownloadType(isLocalGame && isZip ? 2 : 5);
        gameItem.setPackageName(file.getName());
        String localPath = file.getPath();
        // The directory keeps its trailing separator: for path /sdcard/roms/a.zip and name a.zip,
        // the save dir is /sdcard/roms/.
        String saveDir = localPath.substring(0, localPath.length() - file.getName().length());
        gameItem.setSaveDir(saveDir);
        gameItem.setSize(file.length());

        gameManager.gameDatabase.insertGame(gameItem);
        //如果是本地添加的zip游戏，需要插入一条下载记录
        if (isLocalGame && isZip) {
          // Downloaded size equals file size, and the task key is the returned game id, so the
          // task matches the game just inserted.
          Task task = new Task();
          task.setStatus(3);
          task.setFileName(file.getName());
          task.setFileSize(file.length());
          task.setDownloadedSize(file.length());
          task.setUrl(gameItem.getDownloadUrl());
          task.setSavePath(saveDir);
          task.setKey(gameItem.getGameId());
          gameManager.gameDatabase.insertTask(task);
        }
      }
    }
  }

  @Override
  public void onResponseFailure(Response response) {
    if (response.status == 105) {
      SharedPreferenceUtils.setBoolean(context, JniKeys.keyPrefix.concat(gameKey), true);
    }
  }
}
