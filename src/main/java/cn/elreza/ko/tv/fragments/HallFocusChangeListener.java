/*
 * Tracks focus on the special hall page. For the rapid-start, download and downloading buttons,
 * gaining focus stores the id in the fragment's lastFocusId and marks the view selected, and
 * losing focus unselects it. The personal-info area also stores its id, but it shows the floating
 * view instead and swaps it with cupView; other ids are ignored.
 */
package cn.elreza.ko.tv.fragments;

import android.view.View;

import cn.elreza.ko.core.R;

final class HallFocusChangeListener implements View.OnFocusChangeListener {

    final SpecialBattleHallMainFragment fragment;

    private HallFocusChangeListener(SpecialBattleHallMainFragment fragment) {
        this.fragment = fragment;
    }

    HallFocusChangeListener(SpecialBattleHallMainFragment fragment, byte unused) {
        this(fragment);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        if (id == R.id.battle_hall_main_rapid_start_button) {
            if (hasFocus) {
                fragment.lastFocusId = R.id.battle_hall_main_rapid_start_button;
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        } else if (id == R.id.battle_hall_personal_info_layout) {
            if (hasFocus) {
                fragment.lastFocusId = R.id.battle_hall_personal_info_layout;
                fragment.floatingView.setVisibility(View.VISIBLE);
                // The cup is hidden under the floating view only for ranks 1 to 3; for example,
                // rank 2 hides it, while rank 0 or 4 leaves it as it is.
                if (fragment.cupView != null && (fragment.rank > 0 && fragment.rank < 4)) {
                    fragment.cupView.setVisibility(View.INVISIBLE);
                }
            } else {
                fragment.floatingView.setVisibility(View.INVISIBLE);
                if (fragment.cupView != null && (fragment.rank > 0 && fragment.rank < 4)) {
                    fragment.cupView.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.battle_hall_main_download_button) {
            if (hasFocus) {
                fragment.lastFocusId = R.id.battle_hall_main_download_button;
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        } else if (id == R.id.battle_hall_main_downloading_button) {
            if (hasFocus) {
                fragment.lastFocusId = R.id.battle_hall_main_downloading_button;
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        }
    }

}
