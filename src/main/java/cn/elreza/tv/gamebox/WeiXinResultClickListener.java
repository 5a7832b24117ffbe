/*
 * Handles the three buttons of WeiXinOperateResultActivity. The login button's current label
 * decides its action: the ko_weixin_login text closes the page and the ko_weixin_bing text starts
 * binding again. The cancel button closes the page when a weixinId exists and otherwise starts a
 * guest login, keeping its listener in loginCallback; the back button closes the page.
 */
package cn.elreza.tv.gamebox;

import android.text.TextUtils;
import android.view.View;

import cn.elreza.ko.core.R;

import com.calvilio.user.sdk.UserManager;

final class WeiXinResultClickListener implements View.OnClickListener {
    private WeiXinResultClickListener(WeiXinOperateResultActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; it only exposes the private constructor to package code.
     */
    WeiXinResultClickListener(WeiXinOperateResultActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void onClick(View view) {
        if (view == activity.loginButton) {
            // 确定
            if (activity.loginButton.getText().equals(activity.getString(R.string.ko_weixin_login))) {
                // 完成
                activity.finish();
            } else if (activity.loginButton.getText().equals(activity.getString(R.string.ko_weixin_bing))) {
                // 重新绑定
                activity.bindWeixin();
            }
        } else if (view == activity.cancelButton) {
            // 取消
            if (TextUtils.isEmpty(activity.weixinId)) {
                activity.loginCallback = new WeiXinLoginResultListener(activity);
                UserManager.getInstance().loginGuestAccount(activity.loginCallback);
            } else {
                activity.finish();
            }
        } else if (view == activity.backButton) {
            // 返回
            activity.finish();
        }
    }

    final WeiXinOperateResultActivity activity;
}
