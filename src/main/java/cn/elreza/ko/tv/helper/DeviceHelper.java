package cn.elreza.ko.tv.helper;

import android.app.Application;
import android.content.Context;

import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.tv.util.SensorSdkInfo;

/**
 * Device facts the catalogue requests and the statistics send: the hardware level the server
 * gave at start-up and the YunOS ex-device SDK state (held in SensorSdkInfo).
 */
public final class DeviceHelper extends SensorSdkInfo {

    private static final String EXDEVICE_SERVICE = "com.yunos.tv.exdeviceservice";

    private static final String KEY_ALIBABA_ENABLED = "alibaba_enabled";

    private DeviceHelper() {
    }

    /**
     * The level saved by the start-up under "hardware_level"; 1 before the server answered.
     */
    public static int getHardwareLevel(Context context) {
        return SharedPreferenceUtils.getInt(context, "hardware_level", 1);
    }

    /**
     * The ex-device SDK is used only when it is switched on (the default) and its service is
     * installed.
     */
    public static void initAlibabaCompat(Application application) {
        isAlibabaCompatible = loadAlibabaEnabled(application) && ApkUtils.isInstalled(application, EXDEVICE_SERVICE);
        sensorSdkVersion = isAlibabaCompatible ? String.valueOf(ApkUtils.getAppVersionCode(application, EXDEVICE_SERVICE)) : "";
    }

    public static boolean loadAlibabaEnabled(Context context) {
        return SharedPreferenceUtils.getBoolean(context, KEY_ALIBABA_ENABLED, true);
    }

    public static void setAlibabaEnabled(Context context, boolean enabled) {
        SharedPreferenceUtils.setBoolean(context, KEY_ALIBABA_ENABLED, enabled);
    }

    /**
     * QR codes are left out on YunOS devices, where the ex-device SDK is in use.
     */
    public static boolean isQrCodeDisabled() {
        return isAlibabaCompatible;
    }
}
