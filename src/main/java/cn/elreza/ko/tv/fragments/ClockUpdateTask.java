/*
 * Writes the current time into the status bar fragment's clock text and posts the fragment's
 * refreshRunnable 60000 ms later. Once the fragment is no longer added, it neither updates the
 * text nor posts again.
 */
package cn.elreza.ko.tv.fragments;

final class ClockUpdateTask implements Runnable {
    final DeviceStatusBarFragment fragment;

    private ClockUpdateTask(DeviceStatusBarFragment deviceStatusBarFragment) {
        this.fragment = deviceStatusBarFragment;
    }

    ClockUpdateTask(DeviceStatusBarFragment deviceStatusBarFragment, byte b) {
        this(deviceStatusBarFragment);
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.fragment.isAdded()) {
            this.fragment.timeText.setText(DeviceStatusBarFragment.getCurrentTime());
            this.fragment.handler.postDelayed(this.fragment.refreshRunnable, 60000L);
        }
    }
}
