/*
 * Delayed task that makes the given view focusable, then asks the fragment's download button to
 * focus its visible button.
 */
package cn.elreza.ko.tv.fragments;

import android.view.View;

final class FocusableRunnable implements Runnable {

    private final View view;
    final BattleHallMainFragment fragment;

    FocusableRunnable(BattleHallMainFragment f, View v) {
        this.fragment = f;
        this.view = v;
    }

    public final void run() {
        this.view.setFocusable(true);
        fragment.downloadButton.focusVisibleButton();
    }
}
