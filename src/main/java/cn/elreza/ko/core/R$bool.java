package cn.elreza.ko.core;

/**
 * Boolean resource IDs use type 0x0E. For example, ga_autoActivityTracking is 2131623936 =
 * 0x7F0E0000, entry 0. The ID stays fixed, but Resources.getBoolean returns the value for the
 * current configuration, so a qualified values folder can change the result per device.
 */
public final class R$bool {
    public static final int default_circle_indicator_centered = 2131623943;
    public static final int default_circle_indicator_snap = 2131623944;
    public static final int default_line_indicator_centered = 2131623945;
    public static final int default_title_indicator_selected_bold = 2131623946;
    public static final int default_underline_indicator_fades = 2131623947;
    public static final int ga_autoActivityTracking = 2131623936;
    public static final int ga_reportUncaughtExceptions = 2131623937;
    public static final int ko_config_is_blur_background_enable = 2131623938;
    public static final int ko_config_is_tool_bar_broadcast_enable = 2131623941;
    public static final int ko_config_is_tool_bar_fragment_enable = 2131623940;
    public static final int ko_config_use_explicit_intent_to_start_activity = 2131623939;
    public static final int ko_config_use_umeng_report = 2131623942;
}
