/*
 * Click handler on the settings screen that opens the about screen through the activity's
 * launchActivity, using an explicit intent with no extras.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.view.View;

final class SettingAboutClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingAboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, SettingAboutUsActivity.class);
        activity.launchActivity(intent);
    }
}
