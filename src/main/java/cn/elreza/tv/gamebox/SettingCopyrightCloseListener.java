package cn.elreza.tv.gamebox;

import android.view.View;

/**
 * Close button for SettingCopyrightActivity. A click just finishes the activity.
 */
final class SettingCopyrightCloseListener implements View.OnClickListener {

    final SettingCopyrightActivity activity;

    private SettingCopyrightCloseListener(SettingCopyrightActivity activity) {

        this.activity = activity;
    }

    SettingCopyrightCloseListener(SettingCopyrightActivity activity, byte b) {

        this(activity);
    }

    @Override
    public final void onClick(View v) {

        this.activity.finish();
    }
}
