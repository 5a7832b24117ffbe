/*
 * Request callback for player status that writes the returned list into a list fragment and keeps
 * its online timer running.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.bnet.bean.RoundResult;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.lang.ref.WeakReference;

/**
 * 游戏状态的回调
 */
final class GameStatusCallback extends SimpleRequestCallback {

    /**
     * Held weakly so that a pending request does not keep the fragment alive; if the fragment has
     * been collected, the response is dropped.
     */
    private WeakReference<BaseListFragment> fragmentRef;

    public GameStatusCallback(BaseListFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }


    /**
     * gamestatus--callback
     */
    @Override
    public final void onResponseSucceed(Object object) {
        //获取游戏接口的返回的玩家信息
        final Response<RoundResult[]> response = (Response<RoundResult[]>) object;
        //弱引用的获取
        final BaseListFragment f = fragmentRef.get();
        if (f != null && response.data != null) {
            //赋值给界面
            f.playerList = response.data;

            f.pollCount = 0;
            // firstLoad is set to true just above, so the inner check always passes and a stopped
            // onlineTimer is restarted on every response that carries data.
            f.firstLoad = true;
            //在线人员定时器未运行时重新启动
            if (f.onlineTimer != null && !f.onlineTimer.isRunning()) {
                if (f.firstLoad || f.refreshing) {
                    //在线玩家的刷新TimeReStart
                    f.onlineTimer.restart();
                }
            }
        }
    }
}
