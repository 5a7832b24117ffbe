/*
 * Starts an update check from SettingActivity when the network is available, using the activity's
 * updateChecked flag so only one check runs at a time. With no network it shows an error toast and
 * stops.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.view.View;

import cn.elreza.ko.util.NetworkUtils;
import cn.elreza.ko.util.ToastUtil;

final class SettingCheckUpdateClickListener implements View.OnClickListener {

    final SettingActivity activity;

    private SettingCheckUpdateClickListener(SettingActivity activity) {

        this.activity = activity;
    }

    SettingCheckUpdateClickListener(SettingActivity activity, byte b) {

        this(activity);
    }

    @Override
    public final void onClick(View v) {

        if (!NetworkUtils.isNetworkAvailable(this.activity)) {

            ToastUtil.show(this.activity, R.string.login_user_report_network_error);
            return;
        }

        // updateChecked blocks overlapping checks, and clicks while it is set do nothing.
        // SettingUpdateCallback clears it in onCheckSuccess and onCheckFail.
        if (!this.activity.updateChecked) {

            // Set before checkUpdate, so a second click during that call is also ignored.
            this.activity.updateChecked = true;
            SettingActivity.checkUpdate(this.activity);
        }
    }
}
