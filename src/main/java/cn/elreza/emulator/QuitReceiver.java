/*
 * Finishes the owning EmuBasePreference when a broadcast with the VGPPspQuitReceiver action
 * arrives, comparing the action without regard to case; the preference registers it in onCreate
 * and unregisters it in onDestroy.
 */
package cn.elreza.emulator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class QuitReceiver extends BroadcastReceiver {
    final EmuBasePreference preference;

    QuitReceiver(EmuBasePreference preference) {
        super();
        this.preference = preference;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("cn.elreza.ko.tv.receivers.VGPPspQuitReceiver".equalsIgnoreCase(intent.getAction())) {
            EmuBasePreference.LOG.i("get quit vgppsp broadcast , quit pspsetting");
            preference.finish();
        }
    }

}
