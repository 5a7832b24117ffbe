/*
 * Checks Emulator.status when run: status 2 hides the activity's loading indicator, status 4 shows
 * its error, and any other value does nothing.
 */
package cn.elreza.emulator.mame.all.core;

final class EmulatorStatusRunnable
        implements Runnable {
    @Override
    public final void run() {
        if (Emulator.status == 2) {
            Emulator.activity.hideLoading();
        } else if (Emulator.status == 4) {
            Emulator.activity.showError();
        }
    }
}
