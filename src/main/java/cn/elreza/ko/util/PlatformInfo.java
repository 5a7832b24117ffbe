package cn.elreza.ko.util;

/**
 * Platform capabilities; the body is DeviceUtil's.
 */
public class PlatformInfo {
    public static boolean supportsDescriptor() {
        return DeviceUtil.isDescriptorSupported();
    }
}
