/*
 * Handles the server reply to an add-game request: when the reply carries a game with a positive
 * id, it is converted to a GameItem, given download type 5 and inserted into the manager's game
 * database, while failures go to the base class.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

final class AddGameCallback extends SimpleRequestCallback {
  final GameManager gameManager;

  AddGameCallback(GameManager gameManager) {
    this.gameManager = gameManager;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public void onResponseSucceed(Object result) {
    Response response = (Response) result;
    if (response.data != null && ((GameInfo) response.data).getId() > 0) {
      GameItem gameItem = ((GameInfo) response.data).toGameItem();
      gameItem.setDownloadType(5);
      gameManager.gameDatabase.insertGame(gameItem);
    }
  }

  @Override
  public void onResponseFailure(Response response) {
    super.onResponseFailure(response);
  }
}
