/*
 * One focus listener shared by several BattleHallMainFragment views, branching on the view id. On
 * gaining focus it records that id in the fragment's focusedViewId and marks the view selected;
 * losing focus clears the selection but leaves focusedViewId at the last focused id. Views whose
 * id matches no branch are ignored.
 */
package cn.elreza.ko.tv.fragments;

import android.view.View;

import cn.elreza.ko.core.R;

final class FocusChangeListener implements View.OnFocusChangeListener {
    final BattleHallMainFragment fragment;

    FocusChangeListener(BattleHallMainFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		int id = view.getId();
        if (id == R.id.battle_hall_main_rapid_start_button) { // 快速入口
            if (hasFocus) {
                fragment.focusedViewId = R.id.battle_hall_main_rapid_start_button;
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        } else if (id == R.id.battle_hall_personal_info_layout) { //个人中心
            if (hasFocus) {
                this.fragment.focusedViewId = R.id.battle_hall_personal_info_layout;
                this.fragment.floatingView.setVisibility(View.VISIBLE);
                // The cup is hidden while the floating view shows, only for ranks 1 to 3; for
                // example rank 2 hides it on focus and shows it on blur, while rank 0 or 5 leaves
                // it untouched.
                if ((this.fragment.cupView != null) && (this.fragment.rank > 0) && (this.fragment.rank < 4)) {
                    this.fragment.cupView.setVisibility(View.INVISIBLE);
                }
            } else {
                this.fragment.floatingView.setVisibility(View.INVISIBLE);
                if ((this.fragment.cupView != null) && (this.fragment.rank > 0) && (this.fragment.rank < 4)) {
                    this.fragment.cupView.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.battle_hall_main_download_button) {
            if (hasFocus) {
                fragment.focusedViewId = R.id.battle_hall_main_download_button;
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        } else if (id == R.id.battle_hall_excrcise_button_container) { // 练习按钮
            if (hasFocus) {
                fragment.focusedViewId = R.id.battle_hall_excrcise_button_container;
                view.setSelected(true);
                // The exercise icon goes fully opaque while focused and back to 0.8 alpha on blur.
                fragment.exerciseIcon.setAlpha(1);
            } else {
                view.setSelected(false);
                fragment.exerciseIcon.setAlpha(0.8f);
            }
        } else if (id == R.id.battle_hall_main_downloading_button) {
            if (hasFocus) {
                fragment.focusedViewId = R.id.battle_hall_main_downloading_button;
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    }
}
