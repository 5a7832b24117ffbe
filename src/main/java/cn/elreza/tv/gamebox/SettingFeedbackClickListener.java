/*
 * Click handler on the settings screen that opens the feedback screen, but only when
 * NetWorkManager reports a network. Otherwise it shows a connection-failed toast and returns
 * without launching anything.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.util.ToastUtils;

final class SettingFeedbackClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingFeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        if (!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(activity, R.string.ko_network_connect_fail);
            return;
        }
        Intent i = new Intent();
        i.setClass(activity, SettingFeedbackActivity.class);
        activity.launchActivity(i);

    }
}
