/*
 * Routes clicks on toolbar items to the fragment by comparing the clicked view's identity with the
 * fragment's item fields. Four items open their activities, the net item calls an empty static
 * handler, and any other view is ignored.
 */
package cn.elreza.ko.tv.fragments;

import android.view.View;

final class ToolBarClickListener implements View.OnClickListener {

    final ToolBarControlFragment fragment;

    ToolBarClickListener(ToolBarControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (v == this.fragment.netItem) {
            ToolBarControlFragment.onNetItemClick();
        } else if (v == fragment.myGamesItem) {
            fragment.startGamesActivity();
        } else if (v == fragment.storageItem) {
            fragment.startStorageActivity();
        } else if (v == fragment.gamepadItem) {
            fragment.startGamePadActivity();
        } else if (v == fragment.searchItem) {
            fragment.startSearchActivity();
        }
    }
}
