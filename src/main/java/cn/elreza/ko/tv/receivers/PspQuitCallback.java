package cn.elreza.ko.tv.receivers;

/**
 * PSP退出完成后的回调
 */

public interface PspQuitCallback {
    /**
     * 收到退出完成的广播时调用
     */
    void onQuit();
}
