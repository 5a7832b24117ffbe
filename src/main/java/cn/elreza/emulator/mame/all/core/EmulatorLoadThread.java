/*
 * Runs Emulator.load with the stored library name on its own named thread, so the load happens off
 * the caller's thread once start is called.
 */
package cn.elreza.emulator.mame.all.core;

final class EmulatorLoadThread
        extends Thread {
    private final String libraryName;

    EmulatorLoadThread(final String name, final String libraryName) {
        super(name);
        this.libraryName = libraryName;
    }

    @Override
    public final void run() {
        Emulator.load(this.libraryName);
    }
}
