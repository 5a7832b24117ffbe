/*
 * Forwards each nonzero account-operation result code to onKeyCommand of the second constructor
 * argument, and a zero code does nothing. That activity is held only weakly, so once it is
 * collected the code is dropped. The first argument is kept strongly in activity, but the callback
 * never uses it.
 */
package cn.elreza.ko.tv.app;

import com.calvilio.user.sdk.UserManager;

import java.lang.ref.WeakReference;

final class AccountResultListener implements UserManager.OnAccountOperateResultListener {
    final KoCoreBaseActivity activity;
    private WeakReference<KoCoreBaseActivity> activityRef;

    public AccountResultListener(KoCoreBaseActivity owner, KoCoreBaseActivity activity) {
        this.activity = owner;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onAccountOperateResult(int code, String message) {
        if (code != 0) {
            if (activityRef != null) {
                KoCoreBaseActivity activity = activityRef.get();
                if (activity != null) {
                    activity.onKeyCommand(code);
                }
            }
            return;
        }
    }
}
