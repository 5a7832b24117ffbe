/*
 * Final step of leaving the battle screen: it hides loading, records exitStatus 2, then finishes
 * the activity.
 */
package cn.elreza.ko.tv.emu.bnet;

final class FbaBNetExitRunnable implements Runnable {

    final FbaBNetActivity activity;

    FbaBNetExitRunnable(FbaBNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.hideLoading();
        activity.exitStatus = 2;
        activity.finish();
    }
}
