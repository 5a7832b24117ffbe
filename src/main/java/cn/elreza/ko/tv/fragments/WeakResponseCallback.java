/*
 * Handles a room user list response for a list fragment held through a weak reference. It copies
 * the users and, if present, the user count onto the fragment, sets the fragment's refreshing
 * flag, and starts the fragment's online timer when one exists and is not running.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.bnet.bean.RoomUserList;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.lang.ref.WeakReference;

/**
 * @Description: WeakResponseCallback
 */
final class WeakResponseCallback extends SimpleRequestCallback {

    private WeakReference<BaseListFragment> fragmentRef;

    public WeakResponseCallback(BaseListFragment targetFragment) {
        this.fragmentRef = new WeakReference<BaseListFragment>(targetFragment);
    }

    @Override
    public final void onResponseSucceed(Object response) {
        Response resp = (Response) response;

        BaseListFragment targetFragment = fragmentRef.get();
        // The response is ignored if the fragment has been collected or the data is null.
        if (targetFragment == null || resp.data == null) {
            return;
        }
        targetFragment.statusList = ((RoomUserList)resp.data).users ;
        // When userNum is missing, pendingCount keeps its previous value.
        if(((RoomUserList)resp.data).userNum != null){
            targetFragment.pendingCount = ((RoomUserList)resp.data).userNum.getValue();
        }

        targetFragment.refreshing = true;

        // refreshing was set to true just above, so the firstLoad-or-refreshing test always passes
        // here; the timer starts whenever it exists and is not already running.
        if ((targetFragment.onlineTimer != null && !targetFragment.onlineTimer.isRunning()) && (targetFragment.firstLoad || targetFragment.refreshing)) {
            targetFragment.onlineTimer.start();
        }
    }
}
