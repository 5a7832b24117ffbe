/*
 * Click handler that dismisses the account settings activity's quit dialog; it holds the activity
 * and nothing else.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final AccountSettingActivity activity;

    DismissClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.quitDialog.dismiss();
    }
}
