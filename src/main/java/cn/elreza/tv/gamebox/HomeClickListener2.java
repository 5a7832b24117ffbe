/*
 * On click, starts the activity matching the home action string, then finishes the games activity
 * so it leaves the back stack.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.view.View;

final class HomeClickListener2 implements View.OnClickListener {

    final GamesShowActivity activity;

    HomeClickListener2(GamesShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("ko.intent.action.HOME");

        activity.startActivity(intent);
        activity.finish();
    }
}
