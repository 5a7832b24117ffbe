/*
 * When run, makes the given view focusable and then calls focusVisibleButton on the fragment's
 * download button.
 */
package cn.elreza.ko.tv.fragments;

import android.view.View;

final class FocusPersonalInfoRunnable implements Runnable {

    final SpecialBattleHallMainFragment fragment;

    private final View view;

    FocusPersonalInfoRunnable(SpecialBattleHallMainFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        view.setFocusable(true);
        fragment.downloadButton.focusVisibleButton();
    }

}
