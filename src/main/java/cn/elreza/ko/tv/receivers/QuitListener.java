package cn.elreza.ko.tv.receivers;

/**
 * 收到退出游戏请求的广播时的监听者
 */
public interface QuitListener {
    /**
     * 收到退出请求时调用
     */
    void onQuit();
}
