/*
 * On shutdown, uninitialises the user manager, hides the loading view and finishes the activity,
 * in that order.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.ShutdownReason;

import com.calvilio.user.sdk.UserManager;

final class QuitCallback implements ShutdownReason {

    final HasQuickDialogActivity activity;

    QuitCallback(HasQuickDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShutdown() {
        UserManager.getInstance().uninit();
        activity.hideLoading();
        activity.finish();
    }
}
