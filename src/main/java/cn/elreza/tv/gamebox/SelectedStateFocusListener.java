/*
 * Copies a view's focus state into its selected state, setting it on gain and clearing it on loss.
 * A null view is ignored.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class SelectedStateFocusListener implements View.OnFocusChangeListener {
    SelectedStateFocusListener() {
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (v != null) {
            if (hasFocus) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        }
    }
}
