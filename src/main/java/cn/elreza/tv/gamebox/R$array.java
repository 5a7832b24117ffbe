package cn.elreza.tv.gamebox;

/**
 * Array resource IDs, all of the form 0x7f0aNNNN. The top byte is the package, the next byte the
 * resource type and the low 16 bits the entry. For example, platform = 2131361792 = 0x7f0a0000
 * (entry 0) and fba_pref_scaleMode_values = 2131361872 = 0x7f0a0050 (entry 80). The 81 constants
 * fill entries 0 to 80 with no gaps or repeats, so a new array takes 81.
 */
public final class R$array {
        public static final int platform  = 2131361792;
        public static final int sfc_extentions  = 2131361793;
        public static final int fc_extentions  = 2131361794;
        public static final int gba_extentions  = 2131361795;
        public static final int psp_extentions  = 2131361796;
        public static final int game_gba_file_chooser_filters  = 2131361797;
        public static final int game_fc_file_chooser_filters  = 2131361798;
        /**
         * This one is entry 77 (2131361869 - 2131361792), not 6 as its position suggests. Lookups
         * go only by value, so the order of these lines carries no meaning and must not be used to
         * guess an ID.
         */
        public static final int game_snes_file_chooser_filters  = 2131361869;
        public static final int scaling_mode_entryvalues  = 2131361799;
        public static final int aspect_ratio_entryvalues  = 2131361800;
        public static final int fast_forward_speed_entryvalues  = 2131361801;
        public static final int frame_skip_entryvalues  = 2131361802;
        public static final int second_controller_entryvalues  = 2131361803;
        public static final int vkeypad_size_entryvalues  = 2131361804;
        public static final int orientation_entryvalues  = 2131361805;
        public static final int auto_sync_client_entryvalues  = 2131361806;
        public static final int pref_scaleMode_options  = 2131361820;
        public static final int pref_scaleMode_values  = 2131361821;
        public static final int aspect_ratio_entries  = 2131361813;
        public static final int frame_skip_entries  = 2131361814;
        public static final int refresh_rate_entries  = 2131361815;
        public static final int second_controller_entries  = 2131361816;
        public static final int vkeypad_size_entries  = 2131361817;
        public static final int orientation_entries  = 2131361818;
        public static final int auto_sync_client_entries  = 2131361819;
        /**
         * scaling_mode_entries is entry 20, just before aspect_ratio_entries (21) through
         * auto_sync_client_entries (27), although it is declared after them.
         */
        public static final int scaling_mode_entries  = 2131361812;
        /**
         * These five run backwards by value: exit_game_options is 19, handle_select 18,
         * nes_options 15, and the two gba_scaling_mode arrays 16 and 17.
         */
        public static final int exit_game_options  = 2131361811;
        public static final int handle_select  = 2131361810;
        public static final int nes_options  = 2131361807;
        public static final int gba_scaling_mode_entries  = 2131361808;
        public static final int gba_scaling_mode_entryvalues  = 2131361809;
        public static final int pref_global_video_render_options  = 2131361822;
        public static final int pref_global_video_render_values  = 2131361823;
        public static final int pref_controller_type_options  = 2131361824;
        public static final int pref_controller_type_values  = 2131361825;
        public static final int pref_input_external_options  = 2131361826;
        public static final int pref_input_external_values  = 2131361827;
        public static final int pref_dz_options  = 2131361828;
        public static final int pref_dz_values  = 2131361829;
        public static final int reload_pref_global_video_render_options  = 2131361830;
        public static final int reload_pref_global_video_render_values  = 2131361831;
        public static final int reload_pref_controller_type_options  = 2131361832;
        public static final int reload_pref_controller_type_values  = 2131361833;
        public static final int pref_frameskip_options  = 2131361834;
        public static final int pref_frameskip_values  = 2131361835;
        public static final int pref_sound_options  = 2131361836;
        public static final int pref_sound_values  = 2131361837;
        public static final int pref_stick_options  = 2131361838;
        public static final int pref_stick_values  = 2131361839;
        public static final int pref_numbuttons_options  = 2131361840;
        public static final int pref_numbuttons_values  = 2131361841;
        public static final int pref_resolution_options  = 2131361842;
        public static final int pref_resolution_values  = 2131361843;
        public static final int pref_buttons_size_options  = 2131361844;
        public static final int pref_buttons_size_values  = 2131361845;
        public static final int pref_low_norm_or_hight_options  = 2131361846;
        public static final int pref_low_norm_or_hight_values  = 2131361847;
        public static final int pref_overlay_intensity_options  = 2131361848;
        public static final int pref_overlay_intensity_values  = 2131361849;
        public static final int pref_speed_options  = 2131361850;
        public static final int pref_speed_values  = 2131361851;
        public static final int pref_px_options  = 2131361852;
        public static final int pref_px_values  = 2131361853;
        public static final int pref_vsync_options  = 2131361854;
        public static final int pref_vsync_values  = 2131361855;
        public static final int pref_tilt_neutralz_options  = 2131361856;
        public static final int pref_tilt_neutralz_values  = 2131361857;
        public static final int pref_autofire_options  = 2131361858;
        public static final int pref_autofire_values  = 2131361859;
        public static final int pref_automap_options  = 2131361860;
        public static final int pref_automap_values  = 2131361861;
        public static final int pref_sound_engine_options  = 2131361862;
        public static final int pref_sound_engine_values  = 2131361863;
        public static final int reload_pref_scaleMode_options  = 2131361864;
        public static final int reload_pref_scaleMode_values  = 2131361865;
        /**
         * The file chooser filters are not in value order. file_chooser_filters is 74,
         * snes_file_chooser_filters 75, game_file_chooser_filters 76 and gba_file_chooser_filters
         * 78. A shared name prefix does not mean adjacent IDs.
         */
        public static final int file_chooser_filters  = 2131361866;
        public static final int game_file_chooser_filters  = 2131361868;
        public static final int snes_file_chooser_filters  = 2131361867;
        public static final int gba_file_chooser_filters  = 2131361870;
        public static final int fba_pref_scaleMode_options  = 2131361871;
        public static final int fba_pref_scaleMode_values  = 2131361872;
        }
