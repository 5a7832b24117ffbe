package cn.elreza.ko.core;

/**
 * Holds only static int identifiers, one per string resource, used with lookups such as
 * Context.getString(int). The class is final and has no instance members, so code reads it only
 * through its static fields. The values must stay distinct. If two names shared one id, both would
 * show the same text.
 */
public final class R$string {

    /**
     * Fields with an inline hex value are compile-time constants, so the compiler copies the
     * number into every class that reads them. If such a value changes, callers built earlier keep
     * the old number until they are rebuilt. Resource lookups then return another string or throw
     * Resources.NotFoundException. Each value follows the Android resource id layout 0xPPTTEEEE: a
     * package byte, a type byte, then a 16-bit entry index. For example, 0x7f0a0000 splits into
     * package 0x7f, type 0x0a and entry 0, and today at 0x7f0a0068 is entry 104. Every value in
     * this class starts with 0x7f0a, so only the low 16 bits tell the entries apart.
     */
    public static final int app_name = 0x7f0a0000;
    /**
     * hours_ago, minutes_ago, just_now, today and month take entries 0x65 to 0x69 in that order.
     * They are spread through the field list because the fields are sorted by name, not by id.
     */
    public static final int hours_ago = 0x7f0a0065;
    public static final int just_now = 0x7f0a0067;
    /**
     * This field has no inline value, so the static block at the end of the class sets it, like
     * every other uninitialized field below. Reading any such field triggers class initialization,
     * which runs that block. Reading an inline constant does not, because the compiler copies the
     * value into the reader.
     */
    public static final int ko_account_already_binded;
    /**
     * The ko_account_ messages are set in the static block with ids 0x7f0a028d to 0x7f0a0295.
     * req_args_error is 0x28d, not_exists 0x28e, auth_failure 0x28f, token_expire 0x290,
     * weixin_not_binded 0x291, already_binded 0x292, weixin_is_binded 0x293,
     * unavailable_in_this_region 0x294 and system_error 0x295.
     */
    public static final int ko_account_auth_failure;
    public static final int ko_account_bind_tips = 0x7f0a028a;
    /**
     * The static block sets this one to 0x7f0a0281, one entry below ko_account_manage's inline
     * 0x7f0a0282. Neighbouring ids can use either form. The form decides only whether callers get
     * the number copied in at compile time or read it at run time.
     */
    public static final int ko_account_change_account;
    public static final int ko_account_id;
    public static final int ko_account_manage = 0x7f0a0282;
    public static final int ko_account_not_exists;
    public static final int ko_account_req_args_error;
    public static final int ko_account_setting_title = 0x7f0a0280;
    public static final int ko_account_system_error;
    public static final int ko_account_token_expire;
    /**
     * This is a different entry from ko_network_resp_error_region_country_unavailable
     * (0x7f0a0062). Changing one id or its text leaves the other unchanged.
     */
    public static final int ko_account_unavailable_in_this_region;
    public static final int ko_account_weixin_is_binded;
    public static final int ko_account_weixin_not_binded;
    public static final int ko_accurate_rendering = 0x7f0a00a6;
    public static final int ko_accurate_rendering_prompt = 0x7f0a00a9;
    public static final int ko_accurate_rendering_summary = 0x7f0a00a7;
    public static final int ko_activity_center = 0x7f0a02c4;
    public static final int ko_add_game_prompt = 0x7f0a00d5;
    public static final int ko_add_game_success;
    public static final int ko_add_succeed = 0x7f0a00d8;
    public static final int ko_advanced_setting = 0x7f0a013c;
    public static final int ko_app_name = 0x7f0a0082;
    public static final int ko_asm_cpu_cores_sumary = 0x7f0a00ab;
    public static final int ko_aspect_ratio = 0x7f0a009c;
    public static final int ko_audio_settings = 0x7f0a0097;
    public static final int ko_audio_video_settings = 0x7f0a00a5;
    public static final int ko_auto_download;
    public static final int ko_auto_frame_skip = 0x7f0a00a3;
    public static final int ko_available_space;
    public static final int ko_back;
    public static final int ko_back_space = 0x7f0a01d2;
    public static final int ko_battle_caton = 0x7f0a027e;
    public static final int ko_battle_net_clearance_exit_tips;
    public static final int ko_battle_net_exit_tips;
    public static final int ko_battle_net_tips;
    public static final int ko_blank = 0x7f0a01d3;
    public static final int ko_bnet_change_room = 0x7f0a024f;
    public static final int ko_bnet_data_error;
    public static final int ko_bnet_enter_room_timeout;
    public static final int ko_bnet_finish_times;
    public static final int ko_bnet_game_unknown;
    public static final int ko_bnet_highest_score;
    public static final int ko_bnet_i_am_host = 0x7f0a0247;
    public static final int ko_bnet_i_am_not_host = 0x7f0a0248;
    public static final int ko_bnet_kick_player_out = 0x7f0a0240;
    public static final int ko_bnet_match_player;
    public static final int ko_bnet_match_player_but_player_exit;
    public static final int ko_bnet_match_player_but_player_exit_back_to_lobby;
    public static final int ko_bnet_match_player_timeout;
    public static final int ko_bnet_match_ready_to_single_play;
    public static final int ko_bnet_msg_waiting_tired = 0x7f0a0083;
    public static final int ko_bnet_need_host_start_game = 0x7f0a024d;
    public static final int ko_bnet_no_gamepad = 0x7f0a01fe;
    public static final int ko_bnet_no_player = 0x7f0a0250;
    public static final int ko_bnet_notify_host = 0x7f0a0246;
    public static final int ko_bnet_novice_training_finished_confirm;
    public static final int ko_bnet_novice_training_finished_tips;
    public static final int ko_bnet_novice_training_skip = 0x7f0a022d;
    public static final int ko_bnet_novice_training_start = 0x7f0a022c;
    public static final int ko_bnet_novice_training_tips;
    public static final int ko_bnet_play_times;
    public static final int ko_bnet_player = 0x7f0a0200;
    public static final int ko_bnet_player_exit;
    public static final int ko_bnet_player_kicked_out = 0x7f0a0252;
    public static final int ko_bnet_player_leave;
    public static final int ko_bnet_player_me;
    public static final int ko_bnet_player_me_bracket = 0x7f0a0203;
    public static final int ko_bnet_player_me_name;
    public static final int ko_bnet_process_timeout = 0x7f0a024c;
    public static final int ko_bnet_ready_to_battle;
    public static final int ko_bnet_result_btn_back_to_lobby = 0x7f0a020e;
    public static final int ko_bnet_result_btn_continue = 0x7f0a020f;
    public static final int ko_bnet_result_failed;
    public static final int ko_bnet_result_history_heightest;
    public static final int ko_bnet_result_level_di = 0x7f0a0219;
    public static final int ko_bnet_result_level_rank;
    public static final int ko_bnet_result_level_tip = 0x7f0a021a;
    public static final int ko_bnet_result_level_today_rank;
    public static final int ko_bnet_result_my_top_info;
    public static final int ko_bnet_result_score;
    public static final int ko_bnet_room_id;
    public static final int ko_bnet_room_or_player_unavailable;
    public static final int ko_bnet_server_no_response;
    public static final int ko_bnet_single_play_hint;
    public static final int ko_bnet_start_game_hint = 0x7f0a0241;
    public static final int ko_bnet_start_level_game = 0x7f0a024e;
    public static final int ko_bnet_still_waiting;
    public static final int ko_bnet_wait_start_game_hint = 0x7f0a0249;
    public static final int ko_bnet_waiting_for_continue;
    public static final int ko_bnet_waiting_for_continue_timeout;
    public static final int ko_bnet_waiting_partner = 0x7f0a023f;
    public static final int ko_bnet_waiting_player;
    public static final int ko_bnet_waiting_tired = 0x7f0a0242;
    public static final int ko_broadcast_head_battle_info;
    public static final int ko_broadcast_head_official_info;
    public static final int ko_broadcast_head_title_kof97;
    public static final int ko_broadcast_head_title_kov;
    public static final int ko_broadcast_image_view = 0x7f0a021b;
    public static final int ko_btn_a_fuc;
    public static final int ko_btn_a_tkw_fuc;
    public static final int ko_btn_b_fuc;
    public static final int ko_btn_b_tkw_fuc;
    public static final int ko_btn_c_fuc;
    public static final int ko_btn_c_tkw_fuc;
    public static final int ko_btn_d_fuc;
    public static final int ko_btn_d_tkw_fuc;
    /**
     * ko_cancel (0x7f0a011b) and ko_confirm (0x7f0a011c) are set in the static block. Code that
     * picks between them cannot use a switch on these fields and needs if/else comparisons
     * instead.
     */
    public static final int ko_cancel;
    public static final int ko_cancel_add = 0x7f0a00d7;
    public static final int ko_cancel_download;
    public static final int ko_cancel_download_so_promit;
    public static final int ko_cancel_game_download;
    public static final int ko_cancel_the_game_download;
    public static final int ko_cancel_tips = 0x7f0a0225;
    public static final int ko_canceldownload;
    public static final int ko_cancelinstall = 0x7f0a0117;
    public static final int ko_category = 0x7f0a00bd;
    public static final int ko_check_recommend_game_pad;
    public static final int ko_clear = 0x7f0a01d4;
    public static final int ko_click_for_buy;
    public static final int ko_common_storage_name_local = 0x7f0a005d;
    public static final int ko_common_storage_name_sdcard = 0x7f0a005e;
    public static final int ko_common_storage_name_usb = 0x7f0a005f;
    public static final int ko_config_activity_default_bg_file_name = 0x7f0a00b8;
    public static final int ko_confirm;
    public static final int ko_confirm_add = 0x7f0a00d6;
    public static final int ko_confirm_download;
    public static final int ko_connected_to_ko_tv_pad;
    public static final int ko_contact = 0x7f0a027f;
    public static final int ko_continue_download = 0x7f0a0153;
    public static final int ko_continue_game = 0x7f0a0137;
    public static final int ko_continue_novice_teaching;
    public static final int ko_countdown_timer_tips = 0x7f0a01ed;
    public static final int ko_cpu_not_enough = 0x7f0a0105;
    public static final int ko_crash_info = 0x7f0a0050;
    public static final int ko_data_error;
    /**
     * ko_data_format_ymd is 0x7f0a01ac and ko_data_format_md is 0x7f0a01ad, the reverse of their
     * order by name.
     */
    public static final int ko_data_format_md;
    public static final int ko_data_format_ymd;
    public static final int ko_data_loading;
    public static final int ko_default_download = 0x7f0a014e;
    public static final int ko_delete = 0x7f0a00e5;
    public static final int ko_delete_game;
    public static final int ko_delete_package = 0x7f0a01a5;
    public static final int ko_delete_the_game;
    public static final int ko_device_not_enough = 0x7f0a0107;
    /**
     * ko_disk_out_of_space_tips (0x7f0a0081), ko_space_not_enough (0x7f0a0106) and
     * ko_toast_space_not_enough (0x7f0a0150) are three distinct entries. Code showing one does not
     * show the text of the others.
     */
    public static final int ko_disk_out_of_space_tips = 0x7f0a0081;
    public static final int ko_display_mode = 0x7f0a00b1;
    public static final int ko_down_load_count;
    public static final int ko_download_btn_no_result;
    public static final int ko_download_fail_out_of_space = 0x7f0a005c;
    public static final int ko_download_game = 0x7f0a01ea;
    public static final int ko_download_game_prompt;
    public static final int ko_download_no_result;
    /**
     * These six use entries 0x76 to 0x7b in an order unlike the field order. Default is 0x76,
     * invalid_task 0x77, etm_out_of_memory 0x78, task_already_exist 0x79, file_already_exist 0x7a
     * and game_already_exist 0x7b. The resource build assigns the ids, so sorting or moving fields
     * here does not change any number.
     */
    public static final int ko_downloadengine_error_default = 0x7f0a0076;
    public static final int ko_downloadengine_error_etm_out_of_memory = 0x7f0a0078;
    public static final int ko_downloadengine_error_file_already_exist = 0x7f0a007a;
    public static final int ko_downloadengine_error_game_already_exist = 0x7f0a007b;
    public static final int ko_downloadengine_error_invalid_task = 0x7f0a0077;
    public static final int ko_downloadengine_error_task_already_exist = 0x7f0a0079;
    public static final int ko_downloading;
    public static final int ko_empty_game_go_home = 0x7f0a0194;
    public static final int ko_empty_game_hint = 0x7f0a0193;
    public static final int ko_empty_game_title = 0x7f0a0192;
    public static final int ko_emu_game_is_unavailable = 0x7f0a008d;
    public static final int ko_enable_sound = 0x7f0a0098;
    public static final int ko_enter_game_lobby_failed;
    public static final int ko_error_code = 0x7f0a02be;
    public static final int ko_everyone_search = 0x7f0a01d6;
    public static final int ko_exercise_mode_tips = 0x7f0a0238;
    public static final int ko_exit;
    public static final int ko_exit_tip = 0x7f0a0296;
    public static final int ko_fast_forward_speed = 0x7f0a009d;
    public static final int ko_fighter_commands = 0x7f0a0253;
    /**
     * Java names are case-sensitive, so callers must write ko_file_option_dialog_view_Delete with
     * the capital D. The neighbouring entries run from _title at 0x7f0a0230 to _uninstall at
     * 0x7f0a0235.
     */
    public static final int ko_file_option_dialog_view_Delete = 0x7f0a0232;
    public static final int ko_file_option_dialog_view_clear_cache = 0x7f0a0233;
    public static final int ko_file_option_dialog_view_clear_data = 0x7f0a0234;
    public static final int ko_file_option_dialog_view_open = 0x7f0a0231;
    public static final int ko_file_option_dialog_view_title = 0x7f0a0230;
    public static final int ko_file_option_dialog_view_uninstall = 0x7f0a0235;
    public static final int ko_file_size;
    public static final int ko_find_game_file = 0x7f0a0147;
    public static final int ko_find_more_daily_top20 = 0x7f0a01e5;
    public static final int ko_finish_game_download;
    public static final int ko_finish_game_install;
    public static final int ko_force_close = 0x7f0a0227;
    public static final int ko_frame_skip_mode = 0x7f0a009f;
    public static final int ko_frame_skip_settings = 0x7f0a009e;
    public static final int ko_freespace;
    public static final int ko_friend_share_videos = 0x7f0a028b;
    public static final int ko_game_contact_info = 0x7f0a00dc;
    public static final int ko_game_details = 0x7f0a00c5;
    public static final int ko_game_downloading;
    public static final int ko_game_downloading_app_progress;
    public static final int ko_game_downloading_progress;
    public static final int ko_game_file_exist = 0x7f0a0155;
    public static final int ko_game_has_downloaded;
    public static final int ko_game_manage;
    public static final int ko_game_manager_footer_title;
    public static final int ko_game_pad_advanced_setting = 0x7f0a01a3;
    public static final int ko_game_pad_footer_title;
    public static final int ko_game_pad_mode_not_support = 0x7f0a0162;
    public static final int ko_game_pad_supported_list;
    public static final int ko_game_prepare_content = 0x7f0a018e;
    public static final int ko_game_prepare_go_back;
    public static final int ko_game_prepare_go_game;
    public static final int ko_game_prepare_go_mapping = 0x7f0a018f;
    public static final int ko_game_prepare_mapping_next_time = 0x7f0a0195;
    public static final int ko_game_prepare_tag_new;
    public static final int ko_game_prepare_tag_none;
    public static final int ko_game_prepare_title = 0x7f0a018d;
    public static final int ko_game_setting = 0x7f0a0236;
    public static final int ko_game_task_exist = 0x7f0a0154;
    public static final int ko_game_video_error = 0x7f0a02bd;
    public static final int ko_gamelang;
    public static final int ko_gamepad_connected;
    public static final int ko_gamepad_game = 0x7f0a0102;
    public static final int ko_gamepad_is_bnet_playing;
    public static final int ko_gamepad_quited;
    public static final int ko_gameplaytype = 0x7f0a010b;
    public static final int ko_gametype;
    public static final int ko_get_data_error;
    public static final int ko_global_model = 0x7f0a00aa;
    public static final int ko_guest_account_login = 0x7f0a02ab;
    public static final int ko_hall_btn_a_fuc;
    public static final int ko_hall_btn_a_tkw_fuc;
    public static final int ko_hall_btn_b_fuc;
    public static final int ko_hall_btn_b_tkw_fuc;
    public static final int ko_hall_btn_c_fuc;
    public static final int ko_hall_btn_c_tkw_fuc;
    public static final int ko_hall_btn_d_fuc;
    public static final int ko_hall_btn_d_tkw_fuc;
    public static final int ko_hello = 0x7f0a008b;
    public static final int ko_hour = 0x7f0a01f1;
    /**
     * The HTTP download errors take entries 0x7c to 0x80. Default is 0x7c, insufficient_disk_space
     * 0x7d, cid_check_fail 0x7e, io_exception 0x7f and http_url_noresponse 0x80. They follow
     * directly after the six entries above, but each name is still its own id, so no offset from
     * the other group applies.
     */
    public static final int ko_http_downloadengine_error_cid_check_fail = 0x7f0a007e;
    public static final int ko_http_downloadengine_error_default = 0x7f0a007c;
    public static final int ko_http_downloadengine_error_http_url_noresponse = 0x7f0a0080;
    public static final int ko_http_downloadengine_error_insufficient_disk_space = 0x7f0a007d;
    public static final int ko_http_downloadengine_error_io_exception = 0x7f0a007f;
    public static final int ko_image = 0x7f0a013f;
    public static final int ko_image_description = 0x7f0a004f;
    public static final int ko_imageview = 0x7f0a00b9;
    public static final int ko_inistalling_prompt = 0x7f0a0197;
    public static final int ko_innings = 0x7f0a01fa;
    public static final int ko_install_game_fail;
    public static final int ko_install_kotvarena_click_to_kotvarena = 0x7f0a02d1;
    public static final int ko_install_kotvarena_dialog_tip_message = 0x7f0a02ca;
    public static final int ko_install_kotvarena_dialog_tip_message_activity = 0x7f0a02cc;
    public static final int ko_install_kotvarena_dialog_tip_message_activity_update = 0x7f0a02cd;
    public static final int ko_install_kotvarena_dialog_tip_message_update = 0x7f0a02cb;
    public static final int ko_install_kotvarena_dialog_tip_online_player_amount;
    public static final int ko_install_kotvarena_require_tip = 0x7f0a02d0;
    public static final int ko_install_kotvarena_tip_cancel = 0x7f0a02c9;
    public static final int ko_install_kotvarena_tip_confirm = 0x7f0a02c6;
    public static final int ko_install_kotvarena_tip_confirm_update = 0x7f0a02c8;
    public static final int ko_install_kotvarena_tip_title = 0x7f0a02c5;
    public static final int ko_install_kotvarena_tip_title_update = 0x7f0a02c7;
    public static final int ko_install_kotvarena_top_tip_message;
    public static final int ko_install_now;
    public static final int ko_install_space;
    public static final int ko_installing;
    public static final int ko_installing_tips;
    public static final int ko_invalid_path = 0x7f0a0141;
    public static final int ko_is_add_game = 0x7f0a0148;
    public static final int ko_is_default_location;
    public static final int ko_is_loading = 0x7f0a02bc;
    public static final int ko_is_playing = 0x7f0a02bb;
    public static final int ko_join_game = 0x7f0a01f9;
    public static final int ko_join_now;
    public static final int ko_keymapping = 0x7f0a0139;
    public static final int ko_kof97 = 0x7f0a026a;
    public static final int ko_l1 = 0x7f0a019f;
    public static final int ko_l2 = 0x7f0a01a0;
    public static final int ko_latest_login_in_time;
    public static final int ko_like = 0x7f0a0283;
    public static final int ko_load_libs_failed;
    public static final int ko_load_rom_failed = 0x7f0a008e;
    public static final int ko_load_state_fail = 0x7f0a0095;
    public static final int ko_load_state_success = 0x7f0a0094;
    public static final int ko_load_state_title = 0x7f0a0093;
    public static final int ko_load_success;
    public static final int ko_loading_config = 0x7f0a00eb;
    public static final int ko_loading_data_failed = 0x7f0a00f6;
    public static final int ko_loading_failed = 0x7f0a00f1;
    public static final int ko_loading_failed_report_error;
    public static final int ko_loading_failed_report_error_result;
    public static final int ko_loading_failed_retry;
    public static final int ko_loading_failed_retry_tips;
    public static final int ko_loading_images = 0x7f0a00ec;
    public static final int ko_loading_libs_act_fail;
    public static final int ko_loading_libs_act_fail_tip;
    public static final int ko_loading_libs_act_need_update;
    public static final int ko_loading_libs_act_tip1;
    public static final int ko_loading_libs_act_tip2;
    public static final int ko_loading_libs_btn_tips;
    public static final int ko_loading_libs_btn_tips_progress;
    public static final int ko_loading_libs_loading;
    public static final int ko_loading_libs_retry;
    public static final int ko_loading_libs_text_tips = 0x7f0a02c2;
    public static final int ko_loading_unziping_so;
    public static final int ko_local_storage = 0x7f0a00d0;
    public static final int ko_logout = 0x7f0a022a;
    public static final int ko_main_load_time_tip = 0x7f0a027d;
    public static final int ko_map_dialog_content = 0x7f0a0121;
    public static final int ko_map_dialog_neutral = 0x7f0a0123;
    public static final int ko_map_dialog_positive = 0x7f0a0122;
    public static final int ko_map_dialog_tips = 0x7f0a0120;
    public static final int ko_map_dialog_unpositive = 0x7f0a0124;
    public static final int ko_map_finished_process;
    public static final int ko_map_ok_up_tips = 0x7f0a0131;
    public static final int ko_map_pad_key = 0x7f0a0125;
    public static final int ko_map_press_ok_to_save = 0x7f0a0135;
    public static final int ko_map_tips_down = 0x7f0a0127;
    public static final int ko_map_tips_right_down = 0x7f0a0128;
    public static final int ko_map_tips_up = 0x7f0a0126;
    public static final int ko_map_toast_map_save_failed;
    public static final int ko_map_toast_map_save_success;
    public static final int ko_map_toast_map_tips = 0x7f0a012a;
    public static final int ko_map_toast_map_upload;
    public static final int ko_map_toast_map_upload_error = 0x7f0a012c;
    public static final int ko_map_toast_map_upload_success = 0x7f0a012d;
    public static final int ko_map_toast_upload_ok;
    public static final int ko_map_wrong_game_pad;
    public static final int ko_max_frame_skips = 0x7f0a00a0;
    public static final int ko_max_frame_skips_summary = 0x7f0a00a1;
    public static final int ko_me = 0x7f0a00c1;
    public static final int ko_minute = 0x7f0a01f2;
    public static final int ko_modif_download_path;
    public static final int ko_modify_error;
    public static final int ko_modify_nick_san_in_mobile = 0x7f0a01c0;
    public static final int ko_modify_success;
    public static final int ko_more_setting;
    public static final int ko_more_setting_footer_title;
    public static final int ko_my = 0x7f0a00c0;
    public static final int ko_my_account = 0x7f0a01b3;
    public static final int ko_my_account_chose_avatar = 0x7f0a01bf;
    public static final int ko_my_account_fight_mode_battle_info_1 = 0x7f0a01c4;
    public static final int ko_my_account_fight_mode_battle_info_2 = 0x7f0a01c5;
    public static final int ko_my_account_fight_mode_battle_info_3 = 0x7f0a01c6;
    public static final int ko_my_account_fight_mode_battle_info_4 = 0x7f0a01c7;
    public static final int ko_my_account_fight_mode_battle_info_5 = 0x7f0a01c8;
    /**
     * The numeric suffix does not follow the id. Entry _5 is 0x7f0a01c8, this one is 0x7f0a029b
     * and _9 is 0x7f0a01d0. Code must therefore look up each name rather than step from one info
     * string to the next by adding to an id.
     */
    public static final int ko_my_account_fight_mode_battle_info_7;
    public static final int ko_my_account_fight_mode_battle_info_9;
    public static final int ko_my_account_game_title_kof97 = 0x7f0a01c2;
    public static final int ko_my_account_game_title_kov = 0x7f0a01c3;
    public static final int ko_my_account_level_mode_battle_info_1 = 0x7f0a01c9;
    public static final int ko_my_account_level_mode_battle_info_2 = 0x7f0a01ca;
    public static final int ko_my_account_level_mode_battle_info_3 = 0x7f0a01cb;
    public static final int ko_my_account_level_mode_battle_info_4 = 0x7f0a01cc;
    public static final int ko_my_account_level_mode_battle_info_5 = 0x7f0a01cd;
    /**
     * The level-mode entries run 0x7f0a01c9 to 0x7f0a01cd for _1 to _5, then _6 is 0x7f0a01ce and
     * _8 is 0x7f0a01cf. Consecutive suffixes can have consecutive ids, but nothing here guarantees
     * it.
     */
    public static final int ko_my_account_level_mode_battle_info_6;
    public static final int ko_my_account_level_mode_battle_info_8;
    public static final int ko_my_account_lose = 0x7f0a01bc;
    public static final int ko_my_account_modif_nick_avatar = 0x7f0a01b6;
    public static final int ko_my_account_modif_nick_empty;
    public static final int ko_my_account_modif_nick_name = 0x7f0a01b5;
    public static final int ko_my_account_modif_nick_no_change;
    public static final int ko_my_account_my_record = 0x7f0a01b9;
    public static final int ko_my_account_nick_name = 0x7f0a01b4;
    public static final int ko_my_account_online_time = 0x7f0a01be;
    public static final int ko_my_account_same = 0x7f0a01bd;
    public static final int ko_my_account_submit = 0x7f0a01ba;
    public static final int ko_my_account_win = 0x7f0a01bb;
    public static final int ko_my_center_search_game = 0x7f0a019c;
    public static final int ko_my_dynamic = 0x7f0a028c;
    public static final int ko_my_friend = 0x7f0a0284;
    public static final int ko_my_friends = 0x7f0a00c8;
    public static final int ko_my_game;
    public static final int ko_my_game_head = 0x7f0a00c9;
    public static final int ko_my_game_pad = 0x7f0a0157;
    public static final int ko_my_hand;
    public static final int ko_mygamepad_tips_right_down = 0x7f0a01b1;
    public static final int ko_net_not_good_data_load_fail;
    public static final int ko_network_connect_fail;
    /**
     * The network name strings take entries 0x51 to 0x56. Wifi is 0x51, ethernet 0x52, 2G 0x53, 3G
     * 0x54, 4G 0x55 and pppoe 0x56, so the id order differs from the field order.
     */
    public static final int ko_network_default_2G_name = 0x7f0a0053;
    public static final int ko_network_default_3G_name = 0x7f0a0054;
    public static final int ko_network_default_4G_name = 0x7f0a0055;
    public static final int ko_network_default_ethernet_name = 0x7f0a0052;
    public static final int ko_network_default_pppoe = 0x7f0a0056;
    public static final int ko_network_default_wifi_name = 0x7f0a0051;
    public static final int ko_network_is_required_to_next_action;
    public static final int ko_network_not_available;
    public static final int ko_network_req_failed = 0x7f0a0060;
    public static final int ko_network_req_time_out = 0x7f0a0061;
    public static final int ko_network_resp_error_region_country_unavailable = 0x7f0a0062;
    public static final int ko_new_game = 0x7f0a00bf;
    public static final int ko_new_game_toast;
    public static final int ko_next_try = 0x7f0a0224;
    public static final int ko_no_focus_tag;
    public static final int ko_no_game_file;
    public static final int ko_no_game_pad;
    public static final int ko_no_mapping = 0x7f0a0160;
    public static final int ko_no_memery;
    public static final int ko_no_net;
    public static final int ko_no_net_data_load_fail = 0x7f0a00ef;
    public static final int ko_no_ranking = 0x7f0a01f4;
    public static final int ko_no_repeat_login;
    public static final int ko_no_search_result = 0x7f0a01d9;
    public static final int ko_no_supported_gamepads;
    public static final int ko_not_support_game;
    public static final int ko_notarchive;
    public static final int ko_novice_teaching;
    public static final int ko_novice_teaching_attack_skill_first_l;
    public static final int ko_novice_teaching_attack_skill_first_r;
    public static final int ko_novice_teaching_attack_skill_second_l;
    public static final int ko_novice_teaching_attack_skill_second_r;
    public static final int ko_novice_teaching_back_off_l;
    public static final int ko_novice_teaching_back_off_r;
    public static final int ko_novice_teaching_defense_l;
    public static final int ko_novice_teaching_defense_r;
    public static final int ko_novice_teaching_dodge;
    public static final int ko_novice_teaching_go_forward_l;
    public static final int ko_novice_teaching_go_forward_r;
    public static final int ko_novice_teaching_heavy_legs;
    public static final int ko_novice_teaching_jump;
    public static final int ko_novice_teaching_ko_opponent_tip;
    public static final int ko_novice_teaching_light_leg;
    public static final int ko_novice_teaching_light_punch;
    public static final int ko_novice_teaching_punch;
    public static final int ko_novice_teaching_squat;
    public static final int ko_novice_teaching_start_tip;
    public static final int ko_novice_teaching_super_hit;
    public static final int ko_office = 0x7f0a01df;
    public static final int ko_office_tips = 0x7f0a01e0;
    public static final int ko_online_players_number = 0x7f0a01e1;
    public static final int ko_online_time;
    public static final int ko_open_time_in_daily = 0x7f0a01ee;
    public static final int ko_out_of_connection_with_server = 0x7f0a008a;
    public static final int ko_pass = 0x7f0a01fb;
    public static final int ko_platform;
    public static final int ko_platform_apps;
    public static final int ko_player;
    public static final int ko_player_leave = 0x7f0a0297;
    public static final int ko_playing_for_while;
    public static final int ko_please_download_connect_TV_GAMEPAD;
    public static final int ko_please_use_usb_bluetooth_game_pad;
    public static final int ko_please_use_virtual_game_pad;
    public static final int ko_pls_change_mode_of_game_pad;
    public static final int ko_power_model = 0x7f0a00af;
    public static final int ko_power_model_sumary = 0x7f0a00b0;
    public static final int ko_praise = 0x7f0a02b7;
    public static final int ko_praised = 0x7f0a02b8;
    public static final int ko_press_any_key_back_previous = 0x7f0a0132;
    public static final int ko_press_any_key_to_enter;
    public static final int ko_press_key = 0x7f0a01a4;
    public static final int ko_press_quit = 0x7f0a00d9;
    public static final int ko_press_start_r1_or_select_to_fullscreen = 0x7f0a0269;
    public static final int ko_press_to_mapping_key;
    public static final int ko_press_up_delete_gamepad_item = 0x7f0a015f;
    public static final int ko_prompt;
    public static final int ko_quick_response_code = 0x7f0a0165;
    public static final int ko_quick_start = 0x7f0a01e2;
    public static final int ko_quit = 0x7f0a00e3;
    public static final int ko_quit_account_content = 0x7f0a02c1;
    public static final int ko_quit_account_title = 0x7f0a02c0;
    public static final int ko_quit_app = 0x7f0a00e1;
    public static final int ko_quit_do_download = 0x7f0a00e0;
    public static final int ko_quit_game = 0x7f0a013d;
    public static final int ko_quit_game_title = 0x7f0a0092;
    public static final int ko_quit_novice_teaching;
    public static final int ko_quit_prompt;
    public static final int ko_quit_prompt_hasdownload;
    public static final int ko_r1 = 0x7f0a01a1;
    public static final int ko_r2 = 0x7f0a01a2;
    public static final int ko_read_archive;
    public static final int ko_ready_game = 0x7f0a01eb;
    public static final int ko_recommend = 0x7f0a00bc;
    public static final int ko_recommend_game_pad;
    public static final int ko_recommend_text;
    public static final int ko_reconnect_failed_back_to_hall;
    public static final int ko_reconnect_game_lobby_failed = 0x7f0a01f6;
    public static final int ko_reconnect_game_lobby_failed_in_game = 0x7f0a01f7;
    public static final int ko_record_achievement = 0x7f0a0289;
    public static final int ko_refresh_rate = 0x7f0a00a2;
    public static final int ko_refresh_rate_summary = 0x7f0a00a8;
    public static final int ko_replay = 0x7f0a02b9;
    public static final int ko_request_game_info_failed = 0x7f0a00e9;
    public static final int ko_required_libs_are_missed = 0x7f0a00b7;
    public static final int ko_restore_default_key = 0x7f0a0130;
    public static final int ko_rom_not_exist = 0x7f0a0091;
    public static final int ko_rom_not_supported = 0x7f0a0090;
    public static final int ko_save_archive;
    public static final int ko_save_slot = 0x7f0a0144;
    public static final int ko_save_state_title = 0x7f0a0096;
    public static final int ko_save_success;
    public static final int ko_scaling_mode = 0x7f0a009b;
    public static final int ko_search = 0x7f0a01d1;
    public static final int ko_search_game_input_type = 0x7f0a01d7;
    public static final int ko_search_hint = 0x7f0a01d5;
    public static final int ko_search_result;
    public static final int ko_second = 0x7f0a01f3;
    public static final int ko_select = 0x7f0a019d;
    public static final int ko_select_avatar = 0x7f0a01dc;
    public static final int ko_serachgame;
    public static final int ko_server_busy = 0x7f0a0063;
    public static final int ko_set_default_location;
    public static final int ko_set_default_location_succeed;
    public static final int ko_setting = 0x7f0a00c4;
    public static final int ko_setting_about_us;
    public static final int ko_setting_about_us_business_coop = 0x7f0a0177;
    public static final int ko_setting_about_us_official_website = 0x7f0a0179;
    public static final int ko_setting_about_us_qq_group = 0x7f0a0178;
    public static final int ko_setting_about_us_tag = 0x7f0a0174;
    public static final int ko_setting_about_us_title = 0x7f0a0175;
    public static final int ko_setting_about_us_version;
    public static final int ko_setting_about_us_weixin = 0x7f0a017a;
    public static final int ko_setting_check_update;
    public static final int ko_setting_confirm = 0x7f0a0173;
    public static final int ko_setting_copyright;
    public static final int ko_setting_copyright_content = 0x7f0a017b;
    public static final int ko_setting_feedback;
    public static final int ko_setting_feedback_falied;
    public static final int ko_setting_feedback_no_network = 0x7f0a0172;
    public static final int ko_setting_feedback_other = 0x7f0a016e;
    public static final int ko_setting_feedback_other_hint = 0x7f0a016f;
    public static final int ko_setting_feedback_other_qrcode_hint = 0x7f0a0170;
    public static final int ko_setting_feedback_other_submint = 0x7f0a0171;
    public static final int ko_setting_feedback_thanks;
    public static final int ko_setting_feedback_warning;
    public static final int ko_setting_update_cancel;
    public static final int ko_setting_update_checking;
    public static final int ko_setting_update_checking_fail;
    public static final int ko_setting_update_confirm = 0x7f0a0183;
    public static final int ko_setting_update_download_cancel;
    public static final int ko_setting_update_download_cancel_tips;
    public static final int ko_setting_update_downloading = 0x7f0a0185;
    public static final int ko_setting_update_downloading_fail;
    public static final int ko_setting_update_downloading_hint;
    public static final int ko_setting_update_install = 0x7f0a018a;
    public static final int ko_setting_update_is_latest;
    public static final int ko_setting_update_new_version = 0x7f0a017f;
    public static final int ko_settings_title = 0x7f0a00a4;
    public static final int ko_sex_man = 0x7f0a02b2;
    public static final int ko_sex_women = 0x7f0a02b3;
    public static final int ko_shortcut_name = 0x7f0a008c;
    public static final int ko_single_game = 0x7f0a01e4;
    public static final int ko_single_game_mode_tips = 0x7f0a0237;
    public static final int ko_slot_empty;
    public static final int ko_slot_nth;
    public static final int ko_smoothing_model = 0x7f0a00b3;
    public static final int ko_smoothing_model_sumary = 0x7f0a00b4;
    public static final int ko_sound_thread = 0x7f0a00ad;
    public static final int ko_sound_thread_sumary = 0x7f0a00ae;
    public static final int ko_sound_volume = 0x7f0a0099;
    public static final int ko_space_not_enough = 0x7f0a0106;
    public static final int ko_special = 0x7f0a00be;
    public static final int ko_special_list = 0x7f0a01ae;
    public static final int ko_start = 0x7f0a019e;
    public static final int ko_start_battle = 0x7f0a01e3;
    public static final int ko_startapp;
    public static final int ko_startgame;
    public static final int ko_startinstall;
    public static final int ko_storage_head;
    public static final int ko_storage_item_footer_title = 0x7f0a0198;
    public static final int ko_storage_space = 0x7f0a00ce;
    public static final int ko_supported_gamepads_title = 0x7f0a01af;
    public static final int ko_switch_to_lanscape_mode;
    public static final int ko_task_add_succ;
    /**
     * The task status strings take entries 0x6f to 0x75. The order is waiting, running, paused,
     * success, failed, deleted, ready. The fields are sorted by name, so the list order here does
     * not match the id order.
     */
    public static final int ko_task_status_deleted = 0x7f0a0074;
    public static final int ko_task_status_failed = 0x7f0a0073;
    public static final int ko_task_status_paused = 0x7f0a0071;
    public static final int ko_task_status_ready = 0x7f0a0075;
    public static final int ko_task_status_running = 0x7f0a0070;
    public static final int ko_task_status_success = 0x7f0a0072;
    public static final int ko_task_status_waiting = 0x7f0a006f;
    public static final int ko_thw = 0x7f0a026b;
    public static final int ko_tip_allkeytoactive = 0x7f0a02d2;
    public static final int ko_tip_unknow_gamepad_added = 0x7f0a02d3;
    public static final int ko_title_bar_me = 0x7f0a026c;
    public static final int ko_toast_space_not_enough;
    public static final int ko_today_ranking;
    public static final int ko_toolbar_gamepad;
    public static final int ko_toolbar_search;
    public static final int ko_toolbar_storage;
    public static final int ko_total_chanlle_history;
    public static final int ko_total_win_history;
    public static final int ko_tourist_account;
    public static final int ko_try_again = 0x7f0a00e4;
    public static final int ko_uninstall_app;
    public static final int ko_uninstalling;
    public static final int ko_unsurport_file;
    public static final int ko_unzipping;
    public static final int ko_update = 0x7f0a02bf;
    public static final int ko_update_now;
    public static final int ko_user_manager_get_user_info_failed = 0x7f0a01fd;
    public static final int ko_user_manager_login_failed = 0x7f0a01fc;
    public static final int ko_v_game_pad_not_support = 0x7f0a01b2;
    public static final int ko_verify_sign_fail = 0x7f0a0064;
    public static final int ko_video_rendering_mode = 0x7f0a00ac;
    public static final int ko_video_settings = 0x7f0a009a;
    public static final int ko_virtual_game_pad_can_not_remove = 0x7f0a0163;
    public static final int ko_wait_downloading;
    public static final int ko_wait_install;
    public static final int ko_waiting = 0x7f0a00c3;
    public static final int ko_wechat_account;
    public static final int ko_weixin_account = 0x7f0a02aa;
    public static final int ko_weixin_bind_failed;
    public static final int ko_weixin_bind_login_activity_hint_bind = 0x7f0a02ac;
    public static final int ko_weixin_bind_login_activity_title_bind;
    public static final int ko_weixin_bind_login_activity_title_login;
    public static final int ko_weixin_bind_login_activity_tv_content_line1 = 0x7f0a02b4;
    public static final int ko_weixin_bind_login_activity_tv_content_line2 = 0x7f0a02b5;
    public static final int ko_weixin_bind_login_activity_tv_content_line3 = 0x7f0a02b6;
    public static final int ko_weixin_bind_login_activity_tv_content_text = 0x7f0a02ae;
    public static final int ko_weixin_bind_login_activity_tv_title = 0x7f0a02ad;
    public static final int ko_weixin_bind_success;
    public static final int ko_weixin_bind_success_content;
    public static final int ko_weixin_bind_tip;
    public static final int ko_weixin_bing;
    public static final int ko_weixin_cancel = 0x7f0a02a8;
    public static final int ko_weixin_has_bind;
    public static final int ko_weixin_is_login;
    public static final int ko_weixin_login;
    public static final int ko_weixin_login_exit_tip;
    public static final int ko_weixin_login_failed;
    public static final int ko_weixin_login_success;
    public static final int ko_weixin_login_success_button;
    public static final int ko_weixin_re_login_tip;
    public static final int ko_windows_model = 0x7f0a00b5;
    public static final int ko_windows_model_sumary = 0x7f0a00b6;
    public static final int ko_wins_rate;
    public static final int ko_wins_score;
    public static final int ko_wins_total_rate;
    public static final int ko_wins_total_score;
    public static final int ko_wired_network;
    public static final int ko_wnp_emu_err = 0x7f0a0086;
    public static final int ko_wnp_nat_join_err = 0x7f0a0084;
    /**
     * The fields are sorted by name as text, so _10sec comes before _3sec. The ids run the other
     * way: _3sec is 0x7f0a0087 and _10sec is 0x7f0a0088.
     */
    public static final int ko_wnp_net_delay_10sec = 0x7f0a0088;
    public static final int ko_wnp_net_delay_3sec = 0x7f0a0087;
    public static final int ko_wnp_net_resume = 0x7f0a0089;
    public static final int ko_wnp_net_stat_bad = 0x7f0a0085;
    public static final int ko_worse_network;
    public static final int ko_you = 0x7f0a00c2;
    /**
     * The zip failure strings take entries 0x58 to 0x5a: exception_caught 0x58, file_can_not_read
     * 0x59 and out_of_space 0x5a. ko_download_fail_out_of_space is a separate id at 0x5c, so the
     * two out-of-space messages can differ.
     */
    public static final int ko_zip_fail_exception_caught = 0x7f0a0058;
    public static final int ko_zip_fail_file_can_not_read = 0x7f0a0059;
    public static final int ko_zip_fail_out_of_space = 0x7f0a005a;
    public static final int ko_zoom_model = 0x7f0a00b2;
    public static final int minutes_ago = 0x7f0a0066;
    public static final int month = 0x7f0a0069;
    /**
     * The ptr_ strings take entries 0x6b to 0x6e. They are pull_to_refresh 0x6b,
     * release_to_refresh 0x6c, refreshing 0x6d and last_updated 0x6e.
     */
    public static final int ptr_last_updated = 0x7f0a006e;
    public static final int ptr_pull_to_refresh = 0x7f0a006b;
    public static final int ptr_refreshing = 0x7f0a006d;
    public static final int ptr_release_to_refresh = 0x7f0a006c;
    public static final int today = 0x7f0a0068;

    static {
        // Every field declared without an initializer is a blank final, and each must be assigned
        // exactly once in this block or the class does not compile. These are not constant
        // expressions, so callers read them at run time. A value changed here takes effect without
        // recompiling the callers. None of these fields can be a switch case label or an
        // annotation value. No assignment reads another field, so the order of the lines does not
        // matter.
        ko_account_already_binded = 0x7f0a0292;
        ko_account_auth_failure = 0x7f0a028f;
        ko_account_change_account = 0x7f0a0281;
        ko_account_id = 0x7f0a0288;
        ko_account_not_exists = 0x7f0a028e;
        ko_account_req_args_error = 0x7f0a028d;
        ko_account_system_error = 0x7f0a0295;
        ko_account_token_expire = 0x7f0a0290;
        ko_account_unavailable_in_this_region = 0x7f0a0294;
        ko_account_weixin_is_binded = 0x7f0a0293;
        ko_account_weixin_not_binded = 0x7f0a0291;
        ko_add_game_success = 0x7f0a01ab;
        ko_auto_download = 0x7f0a014c;
        ko_available_space = 0x7f0a00cd;
        ko_back = 0x7f0a00e2;
        ko_battle_net_clearance_exit_tips = 0x7f0a0228;
        ko_battle_net_exit_tips = 0x7f0a0226;
        ko_battle_net_tips = 0x7f0a0220;
        ko_bnet_data_error = 0x7f0a0298;
        ko_bnet_enter_room_timeout = 0x7f0a0209;
        ko_bnet_finish_times = 0x7f0a0244;
        ko_bnet_game_unknown = 0x7f0a01ff;
        ko_bnet_highest_score = 0x7f0a0245;
        ko_bnet_match_player = 0x7f0a0205;
        ko_bnet_match_player_but_player_exit = 0x7f0a0207;
        ko_bnet_match_player_but_player_exit_back_to_lobby = 0x7f0a0208;
        ko_bnet_match_player_timeout = 0x7f0a0206;
        ko_bnet_match_ready_to_single_play = 0x7f0a020a;
        ko_bnet_novice_training_finished_confirm = 0x7f0a022f;
        ko_bnet_novice_training_finished_tips = 0x7f0a022e;
        ko_bnet_novice_training_tips = 0x7f0a022b;
        ko_bnet_play_times = 0x7f0a0243;
        ko_bnet_player_exit = 0x7f0a0218;
        ko_bnet_player_leave = 0x7f0a0251;
        ko_bnet_player_me = 0x7f0a0202;
        ko_bnet_player_me_name = 0x7f0a020b;
        ko_bnet_ready_to_battle = 0x7f0a020c;
        ko_bnet_result_failed = 0x7f0a0213;
        ko_bnet_result_history_heightest = 0x7f0a0217;
        ko_bnet_result_level_rank = 0x7f0a0215;
        ko_bnet_result_level_today_rank = 0x7f0a0216;
        ko_bnet_result_my_top_info = 0x7f0a020d;
        ko_bnet_result_score = 0x7f0a0214;
        ko_bnet_room_id = 0x7f0a023e;
        ko_bnet_room_or_player_unavailable = 0x7f0a0201;
        ko_bnet_server_no_response = 0x7f0a0212;
        ko_bnet_single_play_hint = 0x7f0a024a;
        ko_bnet_still_waiting = 0x7f0a024b;
        ko_bnet_waiting_for_continue = 0x7f0a0210;
        ko_bnet_waiting_for_continue_timeout = 0x7f0a0211;
        ko_bnet_waiting_player = 0x7f0a0204;
        ko_broadcast_head_battle_info = 0x7f0a021d;
        ko_broadcast_head_official_info = 0x7f0a021c;
        ko_broadcast_head_title_kof97 = 0x7f0a021e;
        ko_broadcast_head_title_kov = 0x7f0a021f;
        // The ko_btn_ ids run 0x26d to 0x274, the four plain ones first and then the four _tkw_
        // ones. The ko_hall_btn_ ids continue the same pattern from 0x275 to 0x27c.
        ko_btn_a_fuc = 0x7f0a026d;
        ko_btn_a_tkw_fuc = 0x7f0a0271;
        ko_btn_b_fuc = 0x7f0a026e;
        ko_btn_b_tkw_fuc = 0x7f0a0272;
        ko_btn_c_fuc = 0x7f0a026f;
        ko_btn_c_tkw_fuc = 0x7f0a0273;
        ko_btn_d_fuc = 0x7f0a0270;
        ko_btn_d_tkw_fuc = 0x7f0a0274;
        ko_cancel = 0x7f0a011b;
        ko_cancel_download = 0x7f0a0152;
        ko_cancel_download_so_promit = 0x7f0a00fa;
        ko_cancel_game_download = 0x7f0a01a8;
        ko_cancel_the_game_download = 0x7f0a01aa;
        ko_canceldownload = 0x7f0a010f;
        ko_check_recommend_game_pad = 0x7f0a0164;
        ko_click_for_buy = 0x7f0a0167;
        ko_confirm = 0x7f0a011c;
        ko_confirm_download = 0x7f0a014b;
        ko_connected_to_ko_tv_pad = 0x7f0a0161;
        ko_continue_novice_teaching = 0x7f0a0138;
        ko_data_error = 0x7f0a00da;
        ko_data_format_md = 0x7f0a01ad;
        ko_data_format_ymd = 0x7f0a01ac;
        ko_data_loading = 0x7f0a00ed;
        ko_delete_game = 0x7f0a01a7;
        ko_delete_the_game = 0x7f0a01a9;
        ko_down_load_count = 0x7f0a0196;
        ko_download_btn_no_result = 0x7f0a014d;
        ko_download_game_prompt = 0x7f0a011a;
        ko_download_no_result = 0x7f0a0156;
        ko_downloading = 0x7f0a0116;
        ko_enter_game_lobby_failed = 0x7f0a01f5;
        ko_exit = 0x7f0a02ba;
        ko_file_size = 0x7f0a0103;
        ko_finish_game_download = 0x7f0a00e6;
        ko_finish_game_install = 0x7f0a00e7;
        ko_freespace = 0x7f0a0118;
        ko_game_downloading = 0x7f0a029a;
        ko_game_downloading_app_progress = 0x7f0a02c3;
        ko_game_downloading_progress = 0x7f0a0299;
        ko_game_has_downloaded = 0x7f0a01da;
        ko_game_manage = 0x7f0a00ca;
        ko_game_manager_footer_title = 0x7f0a0199;
        ko_game_pad_footer_title = 0x7f0a019a;
        ko_game_pad_supported_list = 0x7f0a0169;
        ko_game_prepare_go_back = 0x7f0a0191;
        ko_game_prepare_go_game = 0x7f0a0190;
        ko_game_prepare_tag_new = 0x7f0a018b;
        ko_game_prepare_tag_none = 0x7f0a018c;
        ko_gamelang = 0x7f0a010a;
        ko_gamepad_connected = 0x7f0a00ba;
        ko_gamepad_is_bnet_playing = 0x7f0a00f0;
        ko_gamepad_quited = 0x7f0a00bb;
        ko_gametype = 0x7f0a0109;
        ko_get_data_error = 0x7f0a01db;
        ko_hall_btn_a_fuc = 0x7f0a0275;
        ko_hall_btn_a_tkw_fuc = 0x7f0a0279;
        ko_hall_btn_b_fuc = 0x7f0a0276;
        ko_hall_btn_b_tkw_fuc = 0x7f0a027a;
        ko_hall_btn_c_fuc = 0x7f0a0277;
        ko_hall_btn_c_tkw_fuc = 0x7f0a027b;
        ko_hall_btn_d_fuc = 0x7f0a0278;
        ko_hall_btn_d_tkw_fuc = 0x7f0a027c;
        ko_install_game_fail = 0x7f0a00e8;
        ko_install_kotvarena_dialog_tip_online_player_amount = 0x7f0a02ce;
        ko_install_kotvarena_top_tip_message = 0x7f0a02cf;
        ko_install_now = 0x7f0a0222;
        ko_install_space = 0x7f0a0119;
        ko_installing = 0x7f0a0113;
        ko_installing_tips = 0x7f0a011f;
        ko_is_default_location = 0x7f0a00d1;
        ko_join_now = 0x7f0a0221;
        ko_latest_login_in_time = 0x7f0a0287;
        ko_load_libs_failed = 0x7f0a008f;
        ko_load_success = 0x7f0a0146;
        ko_loading_failed_report_error = 0x7f0a00f4;
        ko_loading_failed_report_error_result = 0x7f0a00f5;
        ko_loading_failed_retry = 0x7f0a00f3;
        ko_loading_failed_retry_tips = 0x7f0a00f2;
        ko_loading_libs_act_fail = 0x7f0a00fd;
        ko_loading_libs_act_fail_tip = 0x7f0a00fe;
        ko_loading_libs_act_need_update = 0x7f0a00ff;
        ko_loading_libs_act_tip1 = 0x7f0a00f9;
        ko_loading_libs_act_tip2 = 0x7f0a00fb;
        ko_loading_libs_btn_tips = 0x7f0a00f7;
        ko_loading_libs_btn_tips_progress = 0x7f0a00f8;
        ko_loading_libs_loading = 0x7f0a00fc;
        ko_loading_libs_retry = 0x7f0a0101;
        ko_loading_unziping_so = 0x7f0a0100;
        ko_map_finished_process = 0x7f0a0136;
        ko_map_toast_map_save_failed = 0x7f0a012f;
        ko_map_toast_map_save_success = 0x7f0a012e;
        ko_map_toast_map_upload = 0x7f0a012b;
        ko_map_toast_upload_ok = 0x7f0a0129;
        ko_map_wrong_game_pad = 0x7f0a0134;
        ko_modif_download_path = 0x7f0a0151;
        ko_modify_error = 0x7f0a01dd;
        ko_modify_success = 0x7f0a01de;
        ko_more_setting = 0x7f0a00cc;
        ko_more_setting_footer_title = 0x7f0a019b;
        ko_my_account_fight_mode_battle_info_7 = 0x7f0a029b;
        ko_my_account_fight_mode_battle_info_9 = 0x7f0a01d0;
        ko_my_account_level_mode_battle_info_6 = 0x7f0a01ce;
        ko_my_account_level_mode_battle_info_8 = 0x7f0a01cf;
        ko_my_account_modif_nick_empty = 0x7f0a01b7;
        ko_my_account_modif_nick_no_change = 0x7f0a01b8;
        ko_my_game = 0x7f0a00c7;
        ko_my_hand = 0x7f0a00cb;
        ko_net_not_good_data_load_fail = 0x7f0a00ee;
        ko_network_connect_fail = 0x7f0a00dd;
        ko_network_is_required_to_next_action = 0x7f0a00de;
        ko_network_not_available = 0x7f0a0057;
        ko_new_game_toast = 0x7f0a011d;
        ko_no_focus_tag = 0x7f0a006a;
        ko_no_game_file = 0x7f0a014a;
        ko_no_game_pad = 0x7f0a0158;
        ko_no_memery = 0x7f0a0104;
        ko_no_net = 0x7f0a023d;
        ko_no_repeat_login = 0x7f0a02a1;
        ko_no_supported_gamepads = 0x7f0a01b0;
        ko_not_support_game = 0x7f0a0149;
        ko_notarchive = 0x7f0a0143;
        // The novice teaching entries take 0x7f0a0254 to 0x7f0a0268. Within a direction pair the
        // _l id is one below its _r id, for example go_forward_l is 0x256 and go_forward_r is
        // 0x257.
        ko_novice_teaching = 0x7f0a0254;
        ko_novice_teaching_attack_skill_first_l = 0x7f0a0264;
        ko_novice_teaching_attack_skill_first_r = 0x7f0a0265;
        ko_novice_teaching_attack_skill_second_l = 0x7f0a0266;
        ko_novice_teaching_attack_skill_second_r = 0x7f0a0267;
        ko_novice_teaching_back_off_l = 0x7f0a0258;
        ko_novice_teaching_back_off_r = 0x7f0a0259;
        ko_novice_teaching_defense_l = 0x7f0a0260;
        ko_novice_teaching_defense_r = 0x7f0a0261;
        ko_novice_teaching_dodge = 0x7f0a0262;
        ko_novice_teaching_go_forward_l = 0x7f0a0256;
        ko_novice_teaching_go_forward_r = 0x7f0a0257;
        ko_novice_teaching_heavy_legs = 0x7f0a025f;
        ko_novice_teaching_jump = 0x7f0a025a;
        ko_novice_teaching_ko_opponent_tip = 0x7f0a0268;
        ko_novice_teaching_light_leg = 0x7f0a025d;
        ko_novice_teaching_light_punch = 0x7f0a025c;
        ko_novice_teaching_punch = 0x7f0a025e;
        ko_novice_teaching_squat = 0x7f0a025b;
        ko_novice_teaching_start_tip = 0x7f0a0255;
        ko_novice_teaching_super_hit = 0x7f0a0263;
        ko_online_time = 0x7f0a00c6;
        ko_platform = 0x7f0a0108;
        ko_platform_apps = 0x7f0a011e;
        ko_player = 0x7f0a015e;
        ko_playing_for_while = 0x7f0a0229;
        ko_please_download_connect_TV_GAMEPAD = 0x7f0a015d;
        ko_please_use_usb_bluetooth_game_pad = 0x7f0a0159;
        ko_please_use_virtual_game_pad = 0x7f0a015a;
        ko_pls_change_mode_of_game_pad = 0x7f0a015c;
        ko_press_any_key_to_enter = 0x7f0a00ea;
        ko_press_to_mapping_key = 0x7f0a015b;
        ko_prompt = 0x7f0a00d3;
        ko_quit_novice_teaching = 0x7f0a013e;
        ko_quit_prompt = 0x7f0a00db;
        ko_quit_prompt_hasdownload = 0x7f0a00df;
        ko_read_archive = 0x7f0a013b;
        ko_recommend_game_pad = 0x7f0a0166;
        ko_recommend_text = 0x7f0a0168;
        ko_reconnect_failed_back_to_hall = 0x7f0a01f8;
        ko_save_archive = 0x7f0a013a;
        ko_save_success = 0x7f0a0145;
        ko_search_result = 0x7f0a01d8;
        ko_serachgame = 0x7f0a010e;
        ko_set_default_location = 0x7f0a00d2;
        ko_set_default_location_succeed = 0x7f0a00d4;
        ko_setting_about_us = 0x7f0a016a;
        ko_setting_about_us_version = 0x7f0a0176;
        ko_setting_check_update = 0x7f0a016b;
        ko_setting_copyright = 0x7f0a016c;
        ko_setting_feedback = 0x7f0a016d;
        ko_setting_feedback_falied = 0x7f0a017e;
        ko_setting_feedback_thanks = 0x7f0a017c;
        ko_setting_feedback_warning = 0x7f0a017d;
        ko_setting_update_cancel = 0x7f0a0184;
        ko_setting_update_checking = 0x7f0a0180;
        ko_setting_update_checking_fail = 0x7f0a0181;
        ko_setting_update_download_cancel = 0x7f0a0188;
        ko_setting_update_download_cancel_tips = 0x7f0a0189;
        ko_setting_update_downloading_fail = 0x7f0a0186;
        ko_setting_update_downloading_hint = 0x7f0a0187;
        ko_setting_update_is_latest = 0x7f0a0182;
        ko_slot_empty = 0x7f0a0142;
        ko_slot_nth = 0x7f0a0140;
        ko_startapp = 0x7f0a010c;
        ko_startgame = 0x7f0a010d;
        ko_startinstall = 0x7f0a0111;
        ko_storage_head = 0x7f0a00cf;
        ko_switch_to_lanscape_mode = 0x7f0a0133;
        ko_task_add_succ = 0x7f0a014f;
        ko_toast_space_not_enough = 0x7f0a0150;
        ko_today_ranking = 0x7f0a01ec;
        ko_toolbar_gamepad = 0x7f0a023a;
        ko_toolbar_search = 0x7f0a023b;
        ko_toolbar_storage = 0x7f0a0239;
        ko_total_chanlle_history = 0x7f0a01ef;
        ko_total_win_history = 0x7f0a01f0;
        ko_tourist_account = 0x7f0a0286;
        ko_uninstall_app = 0x7f0a01a6;
        ko_uninstalling = 0x7f0a0114;
        ko_unsurport_file = 0x7f0a005b;
        ko_unzipping = 0x7f0a0112;
        ko_update_now = 0x7f0a0223;
        ko_wait_downloading = 0x7f0a0115;
        ko_wait_install = 0x7f0a0110;
        ko_wechat_account = 0x7f0a0285;
        ko_weixin_bind_failed = 0x7f0a02a3;
        ko_weixin_bind_login_activity_title_bind = 0x7f0a029d;
        ko_weixin_bind_login_activity_title_login = 0x7f0a029c;
        ko_weixin_bind_success = 0x7f0a029e;
        ko_weixin_bind_success_content = 0x7f0a02a5;
        ko_weixin_bind_tip = 0x7f0a02b1;
        ko_weixin_bing = 0x7f0a02a7;
        ko_weixin_has_bind = 0x7f0a02b0;
        ko_weixin_is_login = 0x7f0a02a0;
        ko_weixin_login = 0x7f0a02a6;
        ko_weixin_login_exit_tip = 0x7f0a02a4;
        ko_weixin_login_failed = 0x7f0a02a9;
        ko_weixin_login_success = 0x7f0a029f;
        ko_weixin_login_success_button = 0x7f0a02a2;
        ko_weixin_re_login_tip = 0x7f0a02af;
        ko_wins_rate = 0x7f0a01e6;
        ko_wins_score = 0x7f0a01e7;
        ko_wins_total_rate = 0x7f0a01e8;
        ko_wins_total_score = 0x7f0a01e9;
        ko_wired_network = 0x7f0a023c;
        ko_worse_network = 0x7f0a01c1;
    }
}
