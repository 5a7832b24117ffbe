/*
 * Runnable that scheduleAutoToggle posts. It locks the fragment's focus, shows the toolbar, and
 * only then marks the owner as shown.
 */
package cn.elreza.ko.tv.misc;

final class ShowToolbarTask implements Runnable {

    final ToolbarFragmentController owner;

    ShowToolbarTask(ToolbarFragmentController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.fragment.lockFocus();
        this.owner.show();
        this.owner.shown = true;
    }
}
