/*
 * Watches connectivity broadcasts and starts KoGameService when the network type changes to 1 or
 * 2.
 */
package cn.elreza.ko.tv.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.services.KoGameService;

public class VsNetReceiver extends BroadcastReceiver {

    private static final Logger logger = Logger.getLogger(VsNetReceiver.class);
    /**
     * Starts at 0, so the first broadcast reporting type 1 or 2 already counts as a change.
     */
    private int networkType = 0;


    @Override
    public void onReceive(Context context, Intent intent) {
        int netType = NetWorkManager.getInstance().getCurrentNetWorkType();
        if (netType != this.networkType) {
            // Any other type only updates the stored value.
            switch (netType) {
                case 1:
                case 2:
                    if (0 != netType) {
                        Intent checkVoucherIntent = new Intent(context, KoGameService.class);
                        context.startService(checkVoucherIntent);
                    }
                    break;
                default:
                    break;
            }
            // Storing the type means repeated broadcasts with an unchanged type do not start the
            // service again.
            this.networkType = netType;
        }
    }

}
