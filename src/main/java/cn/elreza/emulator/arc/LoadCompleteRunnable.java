package cn.elreza.emulator.arc;

/**
 * Keeps a strong reference to the activity until it runs, so the activity stays reachable while
 * this is queued.
 */
final class LoadCompleteRunnable implements Runnable {
    final EmulatorListener listener;
    private final FBAEmulatorActivity activity;
    private final int value;

    LoadCompleteRunnable(EmulatorListener emulatorListener, FBAEmulatorActivity fBAEmulatorActivity, int i) {
        this.listener = emulatorListener;
        this.activity = fBAEmulatorActivity;
        this.value = i;
    }

    @Override
    public final void run() {
        this.activity.onLoadFinished(this.value);
    }
}
