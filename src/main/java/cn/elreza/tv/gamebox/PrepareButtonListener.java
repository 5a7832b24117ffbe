/*
 * Click listener for the prepare screen: when the activity was not opened from battle it shows the
 * game guide, otherwise it simply finishes the activity.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class PrepareButtonListener implements View.OnClickListener {
    final GamePrepareActivity activity;

    private PrepareButtonListener(final GamePrepareActivity activity) {
        this.activity = activity;
    }

    PrepareButtonListener(final GamePrepareActivity activity, final byte unused) {
        this(activity);
    }

    @Override
    public final void onClick(final View view) {
        if (!this.activity.isFromBattle) {
            this.activity.showGameGuide();
        }
        else {
            this.activity.finish();
        }
    }
}
