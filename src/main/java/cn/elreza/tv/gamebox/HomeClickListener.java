/*
 * Click listener that starts the activity for the ko.intent.action.HOME action and then finishes
 * the game manager screen, so it leaves the back stack.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.view.View;

final class HomeClickListener implements View.OnClickListener {
    final GameManagerActivity activity;

    private HomeClickListener(final GameManagerActivity activity) {
        this.activity = activity;
    }

    HomeClickListener(final GameManagerActivity activity, final byte unused) {
        this(activity);
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("ko.intent.action.HOME");
        this.activity.startActivity(intent);

        this.activity.finish();
    }
}
