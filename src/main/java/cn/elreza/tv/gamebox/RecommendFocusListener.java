/*
 * Focus handler on the recommended pad screen. When a view loses focus while selectedIndex is not
 * 0, it empties the buy container and resets selectedIndex to 0; gaining focus does nothing.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.RelativeLayout;

import cn.elreza.ko.core.R;

final class RecommendFocusListener implements View.OnFocusChangeListener {
    final RecommendGamePadActivity activity;

    RecommendFocusListener(RecommendGamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (activity.selectedIndex != 0) {
                RelativeLayout container = (RelativeLayout) activity.findViewById(R.id.container_of_buying_recommentd_game_pad_view);
                container.removeAllViews();
                activity.selectedIndex = 0;
            }
        }
    }
}
