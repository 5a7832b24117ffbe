/*
 * Starts a scan on a weakly held activity when an account status change arrives with notify false;
 * the status code itself is never read.
 */
package cn.elreza.ko.tv.app;

import com.calvilio.user.sdk.UserManager;

import java.lang.ref.WeakReference;

final class AccountStatusListener implements UserManager.OnAccountStatusChangeListener {
    final KoCoreBaseActivity activity;
    /**
     * Held weakly so this listener does not keep the activity alive; get() returns null once it
     * has been collected, and then the callback does nothing.
     */
    private WeakReference<KoCoreBaseActivity> activityRef;

    public AccountStatusListener(KoCoreBaseActivity activity, KoCoreBaseActivity activity2) {
        this.activity = activity;
        this.activityRef = new WeakReference<>(activity2);
    }

    @Override
    public final void onAccountStatusChange(int status, boolean notify) {
        if (!notify) {
            if (this.activityRef != null) {
                KoCoreBaseActivity activity = this.activityRef.get();
                if (activity != null) {
                    activity.startWeixinScan();
                }
            }
        }
    }
}
