/*
 * Click handler on the recommended game pad screen that opens the supported pad list screen
 * through a plain explicit intent with no extras.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.view.View;

final class OpenSupportedListClickListener implements View.OnClickListener {
    final RecommendGamePadActivity activity;

    OpenSupportedListClickListener(RecommendGamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent(activity, GamePadSupportedListActivity.class);
        activity.startActivity(i);
    }
}
