/*
 * Handles the reply to a game status request: a successful reply with data is converted to a
 * GameItem and passed to the game manager's updateGame when its id is positive, while errors and
 * failures are logged.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

final class GameStatusCallback extends SimpleRequestCallback {
  final GameManager gameManager;
  /**
   * Used only to tag log lines, so a failure can be traced to the request that caused it.
   */
  private int requestType;

  public GameStatusCallback(GameManager gameManager, int requestType) {
    this.gameManager = gameManager;
    this.requestType = requestType;
  }

  @Override
  public void afterResponseEnd() {
    super.afterResponseEnd();
  }

  @Override
  public void onRequestError(int pErrorCode, String pErrMsg) {
    super.onRequestError(pErrorCode, pErrMsg);
    GameManager.logger.e("onRequestError (" + requestType + "): " + pErrorCode + ", msg: " + pErrMsg);
  }

  @Override
  public void onResponseFailure(Response response) {
    super.onResponseFailure(response);
    GameManager.logger.e("onResponseFailure (" + requestType + "): " + response.message);

  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void onResponseSucceed(Object result) {
    Response response = (Response) result;
    // Missing data ends handling silently, without logging.
    if (response.data == null) {
      return;
    }
    GameItem gameItem = ((GameInfo) response.data).toGameItem();
    if (gameItem != null && gameItem.getGameId() > 0) {
      gameManager.updateGame(gameItem);
    }
  }
}
