/*
 * Battle detail callback that keeps the first returned user record and, when the request ends,
 * hands it to the hall fragment to refresh name, avatar, rank and cup. The fragment is held weakly
 * and is updated only while it is visible.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.bnet.BattleDetailCallback;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.net.Response;

import java.lang.ref.WeakReference;

final class MyBattleDetailCallback extends BattleDetailCallback {
    //弱引用BattleHallFragment
    private WeakReference<BattleHallFragment> fragmentRef;
    //最近一次获取的对战详情
    private RoundUserInfo lastResult;

    public MyBattleDetailCallback(BattleHallFragment rpgHallMainFragment) {
        fragmentRef = new WeakReference<BattleHallFragment>(rpgHallMainFragment);
    }

    @Override
    public final void onDetailLoaded(Response<RoundUserInfo[]> response) {
        BattleHallFragment.logger.dd("MyBattleDetail:%s", response.dataJson);
        if (response.data != null && response.data.length > 0) {
            // Empty or missing data leaves the previous lastResult in place, so an earlier record
            // is reused.
            lastResult = response.data[0];
        }
    }

    //请求结束时的响应
    @Override
    public final void afterResponseEnd() {
        super.afterResponseEnd();
        BattleHallFragment.logger.dd("MyBattleDetail.afterResponseEnd: %s", lastResult);
        BattleHallFragment fragment = fragmentRef.get();
        if (fragment != null && fragment.isVisible()) {
            // lastResult may still be null here; updateMyInfo then skips the rank and cup update.
            fragment.updateMyInfo(lastResult);
        }
    }

    //请求被取消
    @Override
    public final void onRequestCancelled() {
        super.onRequestCancelled();
    }

    //请求出错
    @Override
    public final void onRequestError(int code, String msg) {
        super.onRequestError(code, msg);
    }

    //响应获取失败
    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
    }
}
