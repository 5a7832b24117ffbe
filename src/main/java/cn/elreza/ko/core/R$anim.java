package cn.elreza.ko.core;

/**
 * Each value is an Android resource ID packed as 0xPPTTEEEE (package, type, entry). For example,
 * ko_alpha_in is 2130968577 = 0x7F040001: package 0x7F, type 0x04, entry 1. Every animation here
 * shares type 0x04. The numbers must match the packaged resource table, or
 * AnimationUtils.loadAnimation gets a different resource or throws Resources.NotFoundException.
 */
public final class R$anim {
    public static final int ko_alpha_in = 2130968577;
    public static final int ko_alpha_out = 2130968578;
    public static final int ko_bottom_alpha_in = 2130968579;
    public static final int ko_bottom_in = 2130968580;
    public static final int ko_bottom_in_self = 2130968581;
    public static final int ko_bottom_out = 2130968582;
    public static final int ko_cycle_7 = 2130968583;
    public static final int ko_fade_in = 2130968584;
    public static final int ko_fade_in_long_slow = 2130968585;
    public static final int ko_fade_in_slow = 2130968586;
    public static final int ko_fade_left_in = 2130968587;
    public static final int ko_fade_left_out = 2130968588;
    public static final int ko_fade_out = 2130968589;
    public static final int ko_fade_out_fast = 2130968590;
    public static final int ko_fade_out_long_slow = 2130968591;
    public static final int ko_fade_out_slow = 2130968592;
    public static final int ko_game_option_bt_zoom_enter = 2130968593;
    public static final int ko_left_in = 2130968594;
    public static final int ko_left_out = 2130968595;
    public static final int ko_radar = 2130968596;
    public static final int ko_radar_web = 2130968597;
    public static final int ko_right_in = 2130968598;
    public static final int ko_shake = 2130968599;
    public static final int ko_stamp_in = 2130968600;
    public static final int ko_top_alpha_out = 2130968601;
    public static final int ko_top_in = 2130968602;
    public static final int ko_top_out_in_self = 2130968603;
    public static final int ko_window_left_in = 2130968604;
    public static final int ko_window_left_out = 2130968605;
    public static final int ko_window_right_in = 2130968606;
    public static final int ko_window_right_out = 2130968607;
    public static final int ko_zoom_enter = 2130968608;
    public static final int ko_zoom_exit = 2130968609;
    public static final int ko_zoom_hide = 2130968610;
    public static final int ko_zoom_in = 2130968611;
    public static final int ko_zoom_in_pivot_bottom = 2130968612;
    public static final int ko_zoom_out = 2130968613;
    public static final int ko_zoom_out_pivot_bottom = 2130968614;
    /**
     * This is 0x7F040028, entry 40. Entry numbers follow the resource table, not the order of
     * fields in this file.
     */
    public static final int ko_config_activity_default_anim = 2130968616;
}
