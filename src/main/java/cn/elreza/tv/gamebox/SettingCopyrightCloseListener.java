package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.view.View;

/**
 * Confirm button of SettingCopyrightActivity. A click records the notice as shown, goes home when
 * the screen was opened at start-up, and finishes the activity.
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

        SettingCopyrightActivity.markCopyrightShown(this.activity);
        if (this.activity.fromMain) {
            this.activity.startActivity(new Intent("ko.intent.action.HOME"));
        }
        this.activity.finish();
    }
}
