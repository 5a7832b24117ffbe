/*
 * Click handler on SettingActivity that opens SettingAboutUsActivity through the activity's
 * launchActivity, with no extras.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.view.View;

final class SettingAboutUsClickListener implements View.OnClickListener {

    final SettingActivity activity;

    private SettingAboutUsClickListener(SettingActivity activity) {

        this.activity = activity;
    }

    /**
     * The byte argument is ignored.
     */
    SettingAboutUsClickListener(SettingActivity activity, byte b) {

        this(activity);
    }

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent();
        intent.setClass(this.activity, SettingAboutUsActivity.class);
        this.activity.launchActivity(intent);
    }
}
