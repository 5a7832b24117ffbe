/*
 * Applies a location reported by the emulator: stores it as the activity's current step, then
 * shows and prepares that stage.
 */
package cn.elreza.ko.tv.emu.teaching;

final class PlayerLocationRunnable implements Runnable {
    final EmulatorListener listener;

    private final int location;

    PlayerLocationRunnable(final EmulatorListener emulatorListener, final int pLocation) {
        listener = emulatorListener;
        location = pLocation;
    }

    @Override
    public final void run() {
        // The handler also reads mStep for the direction swap and the skill replay, so those
        // follow this value too.
        listener.activity.mStep = location;
        listener.activity.showStage(listener.activity.mTeachingStage, listener.activity.mStep);
        listener.activity.prepareStage(listener.activity.mTeachingStage, listener.activity.mStep, 0);
    }
}
