package cn.elreza.ko.tv.util;

/**
 * Version of the YunOS ex-device (sensor) SDK found on this device, set once by
 * DeviceHelper.initAlibabaCompat. Empty when the SDK is not used.
 */
public class SensorSdkInfo {

    public static String sensorSdkVersion = "";

    /**
     * True when the ex-device SDK is enabled and present.
     */
    public static boolean isAlibabaCompatible = false;
}
