/*
 * A focus-change listener tied to one ActivityCenterActivity, built through the package
 * constructor whose byte argument is not read.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class ActivityCenterFocusListener implements View.OnFocusChangeListener {
    final ActivityCenterActivity activity;

    private ActivityCenterFocusListener(ActivityCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }

    ActivityCenterFocusListener(ActivityCenterActivity activityCenterActivity, byte b) {
        this(activityCenterActivity);
    }
}
