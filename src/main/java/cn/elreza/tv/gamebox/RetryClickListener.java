/*
 * Click listener that sends the prepare screen into key mapping by calling goKeyMapping on each
 * click.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final GamePrepareActivity activity;

    private RetryClickListener(final GamePrepareActivity activity) {
        this.activity = activity;
    }

    RetryClickListener(final GamePrepareActivity activity, final byte unused) {
        this(activity);
    }

    @Override
    public final void onClick(final View view) {
        this.activity.goKeyMapping();
    }
}
