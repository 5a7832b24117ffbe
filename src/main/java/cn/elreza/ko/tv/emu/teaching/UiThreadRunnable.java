/*
 * On the UI thread, stops the teaching first and then shows the finish tip.
 */
package cn.elreza.ko.tv.emu.teaching;

final class UiThreadRunnable implements Runnable {
    final EmulatorListener listener;

    UiThreadRunnable(final EmulatorListener emulatorListener) {
        listener = emulatorListener;
    }

    @Override
    public final void run() {
        listener.activity.stopTeaching();
        listener.activity.showFinishTip();
    }
}
