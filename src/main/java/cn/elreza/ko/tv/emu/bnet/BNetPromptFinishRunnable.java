/*
 * Runnable that closes the given BNetPrepareActivity by calling finish when run.
 */
package cn.elreza.ko.tv.emu.bnet;

final class BNetPromptFinishRunnable implements Runnable {

    final BNetPrepareActivity activity;

    BNetPromptFinishRunnable(BNetPrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
