package cn.elreza.ko.gm;

/**
 * GameManagerHandler calls onRefresh on its own thread when it receives message 2001.
 */
public interface MessageCallback {

  /**
   * UI刷新
   */
  public void onRefresh();
}
