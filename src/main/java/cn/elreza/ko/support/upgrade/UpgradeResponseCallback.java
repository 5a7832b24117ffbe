/*
 * Turns the result of UpgradeManager's version-check request into listener broadcasts, holding the
 * manager weakly. A success with a newer version code is saved, moving the next check time
 * forward, and reported as an available upgrade; any other success reports no upgrade. Failure,
 * cancellation and errors are each passed on as a check-failure message.
 */
package cn.elreza.ko.support.upgrade;

import android.content.Context;

import cn.elreza.ko.net.KOResponseCallback;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.util.AppUtils;

import java.lang.ref.WeakReference;

final class UpgradeResponseCallback implements KOResponseCallback {
    private WeakReference<UpgradeManager> managerRef;

    public UpgradeResponseCallback(UpgradeManager pManager) {
        this.managerRef = new WeakReference(pManager);
    }

    @Override
    public final void onResponseSucceed(Object object) {
        Response pResponse = (Response) object;
        UpgradeManager manager = this.managerRef.get();
        UpgradeInfo upgradeInfo = (UpgradeInfo) pResponse.data;
        // If the manager or its context has been cleared, the response is dropped and no broadcast
        // is made.
        if (manager != null) {
            Context context = manager.contextRef.get();
            if (context != null) {
                if (upgradeInfo == null) {
                    manager.broadcastCheckSuccess(false, null);
                } else if (upgradeInfo.getVersionCode() > AppUtils.getVersionCode(context)) {
                    // Saved before the broadcast, so a listener that calls startDownload finds the
                    // new info in the cache.
                    manager.saveVersionResponse(upgradeInfo, true);
                    manager.broadcastCheckSuccess(true, upgradeInfo);
                } else {
                    // An equal or older version is not cached, so the stored check time stays as
                    // it was.
                    manager.broadcastCheckSuccess(false, null);
                }
            }
        }
    }

    @Override
    public final void onResponseFailure(Object object) {
        Response pResponse = (Response) object;
        UpgradeManager manager = this.managerRef.get();
        manager.broadcastCheckFail(pResponse.message);
    }

    @Override
    public final void beforeRequestStart() {
    }

    @Override
    public final void onLoading(long current, long total) {
    }

    @Override
    public final void onRequestCancelled() {
        UpgradeManager manager = this.managerRef.get();
        manager.broadcastCheckFail("Http Request Canceled");
    }

    @Override
    public final void onRequestError(int errorNo, String error) {
        UpgradeManager manager = this.managerRef.get();
        manager.broadcastCheckFail(error);
    }

    @Override
    public final void afterResponseEnd() {
    }
}
