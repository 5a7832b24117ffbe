/*
 * Hands focus from the placeholder first-focus view to the toolbar items, then makes the
 * placeholder unfocusable so navigation cannot return to it.
 */
package cn.elreza.ko.tv.fragments;

final class FirstFocusRunnable implements Runnable {

    final ToolBarControlFragment fragment;

    FirstFocusRunnable(ToolBarControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.requestToolbarFocus();
        fragment.firstFocusView.clearFocus();
        fragment.firstFocusView.setFocusable(false);
    }
}
