/*
 * Carries one updateSideBar call so it can run later; its three arguments are fixed at
 * construction.
 */
package cn.elreza.ko.tv.emu.bnet;

final class FbaBNetDelayedRunnable implements Runnable {

    final FbaBNetActivity activity;
    /**
     * flag, index and count are passed through unchanged, in the order updateSideBar takes them.
     */
    private final boolean flag;
    private final int index;
    private final int count;

    FbaBNetDelayedRunnable(FbaBNetActivity activity, boolean flag, int index, int count) {
        this.activity = activity;
        this.flag = flag;
        this.index = index;
        this.count = count;
    }

    @Override
    public final void run() {
        activity.updateSideBar(flag, index, count);
    }
}
