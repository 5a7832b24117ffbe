/*
 * Holds a flag, a position and a count fixed at construction and, when run, passes all three to
 * the level-mode activity's updateSideBar, so the side-bar update can be posted and run later.
 */
package cn.elreza.ko.tv.emu.bnet;

final class ActivityTaskRunnable implements Runnable {
    final FbaBNetLevelModeActivity activity;
    private final boolean flag;
    private final int position;
    private final int cnt;

    ActivityTaskRunnable(final FbaBNetLevelModeActivity activity, boolean flag, int position, int count) {
        this.activity = activity;
        this.flag = flag;
        this.position = position;
        cnt = count;
    }

    @Override
    public final void run() {
        activity.updateSideBar(flag, position, cnt);
    }
}
