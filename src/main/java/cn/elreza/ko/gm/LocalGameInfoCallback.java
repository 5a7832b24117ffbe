/*
 * Handles the server lookup for a game file found on local storage: a reply holding a game with a
 * positive id gets the file's location attached and is handed to the game manager's handler.
 */
package cn.elreza.ko.gm;

import android.os.Message;

import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.io.File;

final class LocalGameInfoCallback extends SimpleRequestCallback {
  final GameManager gameManager;

  private File file;
  private String name;

  public LocalGameInfoCallback(GameManager gameManager, File file, String name) {
    this.gameManager = gameManager;
    this.file = file;
    this.name = name;
  }

  @Override
  public void onRequestError(int pErrorCode, String pErrMsg) {
    super.onRequestError(pErrorCode, pErrMsg);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void onResponseSucceed(Object result) {
    Response response = (Response) result;
    if (response.data != null && ((GameInfo) response.data).getId() > 0) {
      GameItem gameItem = ((GameInfo) response.data).toGameItem();
      // The parent path has no trailing separator: for /sdcard/roms/a.zip it is /sdcard/roms, and
      // the package name becomes a.zip.
      gameItem.setSaveDir(file.getParent());
      gameItem.setPackageName(file.getName());

      // Sent as message what 2 so the item is processed on the handler's thread.
      Message message = gameManager.handler.obtainMessage(2);
      message.obj = gameItem;
      gameManager.handler.sendMessage(message);
    }
  }

  @Override
  public void onResponseFailure(Response response) {
    super.onResponseFailure(response);
  }
}
