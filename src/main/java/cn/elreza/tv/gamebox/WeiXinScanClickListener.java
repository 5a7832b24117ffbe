/*
 * On any click starts a guest-account login through UserManager, with a new
 * WeiXinScanLoginListener each time that finishes WeiXinScanActivity when the result arrives.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import com.calvilio.user.sdk.UserManager;

final class WeiXinScanClickListener implements View.OnClickListener {
    WeiXinScanClickListener(WeiXinScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserManager.getInstance().loginGuestAccount(new WeiXinScanLoginListener(activity));
    }

    final WeiXinScanActivity activity;
}
