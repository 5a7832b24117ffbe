/*
 * Broadcast receiver that pauses or resumes the game manager's downloads when one of two custom
 * action strings arrives; any other action is ignored.
 */
package cn.elreza.ko.gm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class EngineControlReceiver extends BroadcastReceiver {
  final GameManager gameManager;

  private EngineControlReceiver(GameManager gameManager){
    this.gameManager = gameManager;
  }

  /*package*/ EngineControlReceiver(GameManager gameManager, byte b) {
    this(gameManager);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // The constant comes first in the comparison, so a null action matches neither branch.
    if ("cn.elreza.tv.gamebox.permission.PAUSE_ENGINE".equals(action)) {
      gameManager.pauseDownloads();
    } else if ("cn.elreza.tv.gamebox.permission.RESUME_ENGINE".equals(action)) {
      gameManager.resumeDownloads();
    }
  }
}
