/*
 * Turns a numeric network error code into a localized message taken from string resources.
 */
package cn.elreza.ko.bnet.error;

import android.content.Context;

import cn.elreza.ko.bnet.R;

public final class NetworkErrorMessages {
    /**
     * Codes 1 through 6 each select their own resource and pass the code as its format argument.
     * Any other value matches no case and returns the empty string, never null.
     */
    public static final String getNetworkErrorMessage(Context context, int wnpErrorCode) {
        String msg = "";
        switch (wnpErrorCode) {
            case 1:
                msg = context.getString(R.string.ko_wnp_nat_join_err, wnpErrorCode);
                break;
            case 2:
                msg = context.getString(R.string.ko_wnp_net_stat_bad, wnpErrorCode);
                break;
            case 3:
                msg = context.getString(R.string.ko_wnp_emu_err, wnpErrorCode);
                break;
            case 4:
                msg = context.getString(R.string.ko_wnp_net_delay_3sec, wnpErrorCode);
                break;
            case 5:
                msg = context.getString(R.string.ko_wnp_net_delay_10sec, wnpErrorCode);
                break;
            case 6:
                msg = context.getString(R.string.ko_wnp_net_resume, wnpErrorCode);
                break;
        }
        return msg;
    }
}
