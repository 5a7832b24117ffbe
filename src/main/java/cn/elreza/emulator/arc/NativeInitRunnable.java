/*
 * When run, calls native emulator initialization with the activity's static nativeArgs on whatever
 * thread runs it.
 */
package cn.elreza.emulator.arc;

final class NativeInitRunnable implements Runnable {
    final FBAEmulatorActivity activity;

    NativeInitRunnable(FBAEmulatorActivity fbaEmulatorActivity) {
        this.activity = fbaEmulatorActivity;
    }

    @Override
    public final void run() {
        Emulator.nativeInit(FBAEmulatorActivity.nativeArgs);
    }
}
