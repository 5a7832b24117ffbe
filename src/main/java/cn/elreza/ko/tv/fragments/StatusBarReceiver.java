/*
 * Broadcast receiver that refreshes DeviceStatusBarFragment's network status on each broadcast it
 * gets.
 */
package cn.elreza.ko.tv.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class StatusBarReceiver extends BroadcastReceiver {
    final DeviceStatusBarFragment fragment;

    private StatusBarReceiver(DeviceStatusBarFragment fragment) {
        this.fragment = fragment;
    }

    StatusBarReceiver(DeviceStatusBarFragment fragment, byte b) {
        this(fragment);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent's action and extras are never read; which broadcasts arrive depends on how
        // the receiver is registered.
        this.fragment.updateNetworkStatus();
    }
}
