/*
 * Runnable that scheduleAutoToggle posts; when the handler runs it, it hides its owner's toolbar.
 */
package cn.elreza.ko.tv.misc;

final class HideToolbarTask implements Runnable {

    final ToolbarFragmentController owner;

    HideToolbarTask(ToolbarFragmentController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.hide();
    }
}
