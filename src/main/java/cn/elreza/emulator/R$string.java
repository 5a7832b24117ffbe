package cn.elreza.emulator;

/**
 * String IDs use type byte 0x0a. For example, app_name = 2131361792 = 0x7f0a0000 is entry 0, and
 * ko_required_libs_are_missed = 2131361975 is entry 183 (0xb7). Entry order follows the resource
 * table, not the alphabetical order of the fields, so neighbouring fields are not neighbouring
 * IDs.
 */
public final class R$string {
    /**
     * app_name (0x7f0a0000) and ko_app_name (0x7f0a0082) are distinct IDs that resolve
     * independently.
     */
    public static final int app_name = 2131361792;
    public static final int hours_ago = 2131361893;
    public static final int just_now = 2131361895;
    public static final int ko_accurate_rendering = 2131361958;
    public static final int ko_accurate_rendering_prompt = 2131361961;
    public static final int ko_accurate_rendering_summary = 2131361959;
    public static final int ko_app_name = 2131361922;
    public static final int ko_asm_cpu_cores_sumary = 2131361963;
    public static final int ko_aspect_ratio = 2131361948;
    public static final int ko_audio_settings = 2131361943;
    public static final int ko_audio_video_settings = 2131361957;
    public static final int ko_auto_frame_skip = 2131361955;
    public static final int ko_bnet_msg_waiting_tired = 2131361923;
    public static final int ko_common_storage_name_local = 2131361885;
    public static final int ko_common_storage_name_sdcard = 2131361886;
    public static final int ko_common_storage_name_usb = 2131361887;
    public static final int ko_crash_info = 2131361872;
    public static final int ko_disk_out_of_space_tips = 2131361921;
    public static final int ko_display_mode = 2131361969;
    public static final int ko_download_fail_out_of_space = 2131361884;
    /**
     * ko_downloadengine_error_* and ko_http_downloadengine_error_* are separate sets. For example,
     * ko_downloadengine_error_default is 2131361910 and ko_http_downloadengine_error_default is
     * 2131361916.
     */
    public static final int ko_downloadengine_error_default = 2131361910;
    public static final int ko_downloadengine_error_etm_out_of_memory = 2131361912;
    public static final int ko_downloadengine_error_file_already_exist = 2131361914;
    public static final int ko_downloadengine_error_game_already_exist = 2131361915;
    public static final int ko_downloadengine_error_invalid_task = 2131361911;
    public static final int ko_downloadengine_error_task_already_exist = 2131361913;
    public static final int ko_emu_game_is_unavailable = 2131361933;
    public static final int ko_enable_sound = 2131361944;
    public static final int ko_fast_forward_speed = 2131361949;
    public static final int ko_frame_skip_mode = 2131361951;
    public static final int ko_frame_skip_settings = 2131361950;
    public static final int ko_global_model = 2131361962;
    public static final int ko_hello = 2131361931;
    public static final int ko_http_downloadengine_error_cid_check_fail = 2131361918;
    public static final int ko_http_downloadengine_error_default = 2131361916;
    public static final int ko_http_downloadengine_error_http_url_noresponse = 2131361920;
    public static final int ko_http_downloadengine_error_insufficient_disk_space = 2131361917;
    public static final int ko_http_downloadengine_error_io_exception = 2131361919;
    public static final int ko_image_description = 2131361871;
    public static final int ko_load_libs_failed = 2131361935;
    public static final int ko_load_rom_failed = 2131361934;
    public static final int ko_load_state_fail = 2131361941;
    public static final int ko_load_state_success = 2131361940;
    public static final int ko_load_state_title = 2131361939;
    public static final int ko_max_frame_skips = 2131361952;
    public static final int ko_max_frame_skips_summary = 2131361953;
    public static final int ko_network_default_2G_name = 2131361875;
    public static final int ko_network_default_3G_name = 2131361876;
    public static final int ko_network_default_4G_name = 2131361877;
    public static final int ko_network_default_ethernet_name = 2131361874;
    public static final int ko_network_default_pppoe = 2131361878;
    public static final int ko_network_default_wifi_name = 2131361873;
    public static final int ko_network_not_available = 2131361879;
    public static final int ko_network_req_failed = 2131361888;
    public static final int ko_network_req_time_out = 2131361889;
    public static final int ko_network_resp_error_region_country_unavailable = 2131361890;
    public static final int ko_no_focus_tag = 2131361898;
    public static final int ko_out_of_connection_with_server = 2131361930;
    public static final int ko_power_model = 2131361967;
    public static final int ko_power_model_sumary = 2131361968;
    public static final int ko_quit_game_title = 2131361938;
    public static final int ko_refresh_rate = 2131361954;
    public static final int ko_refresh_rate_summary = 2131361960;
    public static final int ko_required_libs_are_missed = 2131361975;
    public static final int ko_rom_not_exist = 2131361937;
    public static final int ko_rom_not_supported = 2131361936;
    public static final int ko_save_state_title = 2131361942;
    public static final int ko_scaling_mode = 2131361947;
    public static final int ko_server_busy = 2131361891;
    public static final int ko_settings_title = 2131361956;
    public static final int ko_shortcut_name = 2131361932;
    public static final int ko_smoothing_model = 2131361971;
    public static final int ko_smoothing_model_sumary = 2131361972;
    public static final int ko_sound_thread = 2131361965;
    public static final int ko_sound_thread_sumary = 2131361966;
    public static final int ko_sound_volume = 2131361945;
    /**
     * The ko_task_status_* entries span 2131361903 to 2131361909, but not in name order: waiting
     * is the lowest and ready the highest. Adding an index to one of them does not reach another.
     */
    public static final int ko_task_status_deleted = 2131361908;
    public static final int ko_task_status_failed = 2131361907;
    public static final int ko_task_status_paused = 2131361905;
    public static final int ko_task_status_ready = 2131361909;
    public static final int ko_task_status_running = 2131361904;
    public static final int ko_task_status_success = 2131361906;
    public static final int ko_task_status_waiting = 2131361903;
    /**
     * Field names are the keys callers compile against, so references must match them exactly as
     * written here, including ko_unsurport_file and the _sumary entries.
     */
    public static final int ko_unsurport_file = 2131361883;
    public static final int ko_verify_sign_fail = 2131361892;
    public static final int ko_video_rendering_mode = 2131361964;
    public static final int ko_video_settings = 2131361946;
    public static final int ko_windows_model = 2131361973;
    public static final int ko_windows_model_sumary = 2131361974;
    public static final int ko_wnp_emu_err = 2131361926;
    public static final int ko_wnp_nat_join_err = 2131361924;
    public static final int ko_wnp_net_delay_10sec = 2131361928;
    public static final int ko_wnp_net_delay_3sec = 2131361927;
    public static final int ko_wnp_net_resume = 2131361929;
    public static final int ko_wnp_net_stat_bad = 2131361925;
    public static final int ko_zip_fail_exception_caught = 2131361880;
    public static final int ko_zip_fail_file_can_not_read = 2131361881;
    public static final int ko_zip_fail_out_of_space = 2131361882;
    public static final int ko_zoom_model = 2131361970;
    public static final int minutes_ago = 2131361894;
    public static final int month = 2131361897;
    /**
     * ptr_last_updated also exists in R$style with a different value (2131427501). The string ID
     * and the style ID are not interchangeable.
     */
    public static final int ptr_last_updated = 2131361902;
    public static final int ptr_pull_to_refresh = 2131361899;
    public static final int ptr_refreshing = 2131361901;
    public static final int ptr_release_to_refresh = 2131361900;
    public static final int today = 2131361896;
}
