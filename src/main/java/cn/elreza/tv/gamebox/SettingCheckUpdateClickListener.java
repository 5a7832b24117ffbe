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

        // busy blocks overlapping checks, and clicks while it is set do nothing.
        // SettingUpdateCallback clears it in onCheckResult and onError.
        if (!this.activity.busy) {

            this.activity.busy = true;
            SettingActivity.checkUpdate(this.activity);
        }
    }
}
