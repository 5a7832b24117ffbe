package cn.elreza.ko.util;

import android.content.Context;
import android.os.Build;

/**
 * Device and app facts of the ApiCaller / game pad code; the bodies are AppUtils' and
 * DeviceUtils'.
 */
public class DeviceUtil {
    public static String getChannel(Context context) {
        return AppUtils.getDCChannel(context);
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getVersionCode(context);
    }

    public static String getDeviceCode(Context context) {
        return DeviceUtils.getUDID(context);
    }

    /**
     * InputDevice.getDescriptor exists from Jelly Bean.
     */
    public static boolean isDescriptorSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * InputManager (device add/remove callbacks) exists from Jelly Bean.
     */
    public static boolean isInputManagerAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
