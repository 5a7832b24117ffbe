/*
 * Carries a load-completion mode captured by EmulatorListener so that run can hand it to the
 * activity's onLoadFinished on the handler's thread.
 */
package cn.elreza.emulator.arc;

final class LoadCompleteRunnable implements Runnable {
    final EmulatorListener listener;
    private final FBAEmulatorActivity activity;
    private final int value;

    LoadCompleteRunnable(EmulatorListener emulatorListener, FBAEmulatorActivity activity, int value) {
        this.listener = emulatorListener;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        this.activity.onLoadFinished(this.value);
    }
}
