package cn.elreza.emulator;

/**
 * Ids of array resources, read with getStringArray or getIntArray. The resource build renumbers
 * them when arrays are added or removed. Keep them in code only and never write them to
 * preferences or files.
 */
public final class R$array {
    /**
     * Display labels and stored values are separate arrays, and a chosen label maps to its value
     * by index. Both arrays must therefore keep the same length and order: the third item of
     * ko_aspect_ratio_entries goes with the third item of ko_aspect_ratio_entryvalues.
     */
    public static final int ko_aspect_ratio_entries = 2131558408;
    /**
     * The two ids of a pair are not adjacent (2131558408 and 2131558467), so a values id cannot be
     * derived from its labels id by adding one.
     */
    public static final int ko_aspect_ratio_entryvalues = 2131558467;
    public static final int ko_auto_sync_client_entries = 2131558414;
    public static final int ko_auto_sync_client_entryvalues = 2131558473;
    public static final int ko_exit_game_options = 2131558406;
    public static final int ko_fast_forward_speed_entryvalues = 2131558468;
    public static final int ko_fba_pref_scaleMode_options = 2131558479;
    public static final int ko_fba_pref_scaleMode_values = 2131558480;
    public static final int ko_fc_extentions = 2131558402;
    public static final int ko_file_chooser_filters = 2131558462;
    public static final int ko_frame_skip_entries = 2131558409;
    public static final int ko_frame_skip_entryvalues = 2131558469;
    public static final int ko_game_fc_file_chooser_filters = 2131558461;
    public static final int ko_game_file_chooser_filters = 2131558464;
    public static final int ko_game_gba_file_chooser_filters = 2131558478;
    public static final int ko_game_snes_file_chooser_filters = 2131558465;
    public static final int ko_gba_extentions = 2131558403;
    public static final int ko_gba_file_chooser_filters = 2131558477;
    public static final int ko_gba_scaling_mode_entries = 2131558475;
    public static final int ko_gba_scaling_mode_entryvalues = 2131558476;
    public static final int ko_handle_select = 2131558405;
    public static final int ko_nes_options = 2131558474;
    public static final int ko_orientation_entries = 2131558413;
    public static final int ko_orientation_entryvalues = 2131558472;
    public static final int ko_platform = 2131558400;
    /**
     * The _options and _values pairs follow the same index rule as the _entries and _entryvalues
     * pairs.
     */
    public static final int ko_pref_autofire_options = 2131558453;
    public static final int ko_pref_autofire_values = 2131558454;
    public static final int ko_pref_automap_options = 2131558455;
    public static final int ko_pref_automap_values = 2131558456;
    public static final int ko_pref_buttons_size_options = 2131558439;
    public static final int ko_pref_buttons_size_values = 2131558440;
    public static final int ko_pref_controller_type_options = 2131558419;
    public static final int ko_pref_controller_type_values = 2131558420;
    public static final int ko_pref_dz_options = 2131558423;
    public static final int ko_pref_dz_values = 2131558424;
    public static final int ko_pref_frameskip_options = 2131558429;
    public static final int ko_pref_frameskip_values = 2131558430;
    public static final int ko_pref_global_video_render_options = 2131558417;
    public static final int ko_pref_global_video_render_values = 2131558418;
    public static final int ko_pref_input_external_options = 2131558421;
    public static final int ko_pref_input_external_values = 2131558422;
    public static final int ko_pref_low_norm_or_hight_options = 2131558441;
    public static final int ko_pref_low_norm_or_hight_values = 2131558442;
    public static final int ko_pref_numbuttons_options = 2131558435;
    public static final int ko_pref_numbuttons_values = 2131558436;
    public static final int ko_pref_overlay_intensity_options = 2131558443;
    public static final int ko_pref_overlay_intensity_values = 2131558444;
    public static final int ko_pref_px_options = 2131558447;
    public static final int ko_pref_px_values = 2131558448;
    public static final int ko_pref_resolution_options = 2131558437;
    public static final int ko_pref_resolution_values = 2131558438;
    public static final int ko_pref_scaleMode_options = 2131558415;
    public static final int ko_pref_scaleMode_values = 2131558416;
    public static final int ko_pref_sound_engine_options = 2131558457;
    public static final int ko_pref_sound_engine_values = 2131558458;
    public static final int ko_pref_sound_options = 2131558431;
    public static final int ko_pref_sound_values = 2131558432;
    public static final int ko_pref_speed_options = 2131558445;
    public static final int ko_pref_speed_values = 2131558446;
    public static final int ko_pref_stick_options = 2131558433;
    public static final int ko_pref_stick_values = 2131558434;
    public static final int ko_pref_tilt_neutralz_options = 2131558451;
    public static final int ko_pref_tilt_neutralz_values = 2131558452;
    public static final int ko_pref_vsync_options = 2131558449;
    public static final int ko_pref_vsync_values = 2131558450;
    public static final int ko_psp_extentions = 2131558404;
    public static final int ko_refresh_rate_entries = 2131558410;
    /**
     * The ko_reload_ arrays have their own ids and are separate arrays, not aliases of the
     * same-named arrays without the prefix.
     */
    public static final int ko_reload_pref_controller_type_options = 2131558427;
    public static final int ko_reload_pref_controller_type_values = 2131558428;
    public static final int ko_reload_pref_global_video_render_options = 2131558425;
    public static final int ko_reload_pref_global_video_render_values = 2131558426;
    public static final int ko_reload_pref_scaleMode_options = 2131558459;
    public static final int ko_reload_pref_scaleMode_values = 2131558460;
    public static final int ko_scaling_mode_entries = 2131558407;
    public static final int ko_scaling_mode_entryvalues = 2131558466;
    public static final int ko_second_controller_entries = 2131558411;
    public static final int ko_second_controller_entryvalues = 2131558470;
    public static final int ko_sfc_extentions = 2131558401;
    public static final int ko_snes_file_chooser_filters = 2131558463;
    public static final int ko_vkeypad_size_entries = 2131558412;
    public static final int ko_vkeypad_size_entryvalues = 2131558471;
}
