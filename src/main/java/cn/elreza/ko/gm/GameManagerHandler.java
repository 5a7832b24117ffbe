/*
 * Handler that turns messages into game-manager work: what 2000 with a GameFileInfo adds a local
 * game, and what 2001 asks the listener to refresh the UI.
 */
package cn.elreza.ko.gm;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.gm.game.GameFileInfo;

import java.lang.ref.WeakReference;

final class GameManagerHandler extends Handler {

  /**
   * Held weakly so queued messages do not keep the context alive; once it is collected, messages
   * are dropped unhandled.
   */
  private WeakReference<Context> contextRef;
  private MessageCallback listener;

  public GameManagerHandler(Context context, MessageCallback listener) {
    // The no-argument Handler constructor binds to the calling thread's Looper, so the handler
    // must be built on a thread that has one.
    super();
    contextRef = new WeakReference<Context>(context);
    this.listener = listener;
  }

  @Override
  public void handleMessage(Message msg) {
    Context context = contextRef.get();
    if (context != null) {
      switch (msg.what) {

        case 2000:
          // 新游戏信息收到后，
          if (msg.obj instanceof GameFileInfo) {
            GameFileInfo fileInfo = (GameFileInfo) msg.obj;
            GameManager.getInstance().addLocalGame(context, fileInfo);
          }
          break;
        case 2001:
          /* 游戏列表有变化，刷新界面 */
          if (listener != null) {
            listener.onRefresh();
          }
          break;
        default:
          break;
      }
    }
    super.handleMessage(msg);
  }
}
