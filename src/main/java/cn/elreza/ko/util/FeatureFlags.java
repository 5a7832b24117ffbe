package cn.elreza.ko.util;

/**
 * Product switches.
 */
public class FeatureFlags {
    /**
     * Whether game pads show the label the user gave them instead of the device name.
     */
    public static boolean labelEnabled = true;

    public static boolean showLabel() {
        return labelEnabled;
    }
}
