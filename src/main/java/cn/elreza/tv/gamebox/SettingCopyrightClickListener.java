package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.view.View;

final class SettingCopyrightClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingCopyrightClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, SettingCopyrightActivity.class);
        activity.launchActivity(intent);
    }
}
