package cn.elreza.ko.core;

/**
 * Each constant is the integer ID of one drawable in the packaged resource table; the runtime
 * resolves drawables by these numbers. The fields are compile-time constants, so javac copies
 * their values into every class that reads them, and changing a value here does nothing for
 * callers until they are recompiled. Entry numbers rise in the same order as the names sort, so
 * adding or removing a drawable can move every later ID. Store the name, never the raw number, in
 * anything that must survive a rebuild.
 */
public final class R$drawable {
	/**
	 * Every value has the form 0x7f02EEEE: 0x7f is the app's own package, 0x02 is the drawable
	 * type, and the low 16 bits are the entry index. Here the index is 0x0000. None of the values
	 * is 0, so 0 can mean "no drawable" without clashing with any of them.
	 */
	public static final int bg_broadcast = 0x7f020000;
	public static final int bg_user_avatar_focus = 0x7f020003;
	public static final int default_ptr_flip_bottom = 0x7f020004;
	public static final int home_default_bg = 0x7f020006;
	/**
	 * ic_launcher (0x7f020007) and ko_ic_launcher (0x7f0200a3) are separate entries with separate
	 * IDs, so swapping one for the other changes which image is shown.
	 */
	public static final int ic_launcher = 0x7f020007;
	/**
	 * The four loading frames sit on consecutive IDs, 0x7f020008 to 0x7f02000b. Frame n is
	 * 0x7f020007 + n, so frame 3 is 0x7f02000a.
	 */
	public static final int ico_gameinfo_loading_1 = 0x7f020008;
	public static final int ico_gameinfo_loading_2 = 0x7f020009;
	public static final int ico_gameinfo_loading_3 = 0x7f02000a;
	public static final int ico_gameinfo_loading_4 = 0x7f02000b;
	/**
	 * This entry and ko_ico_point_red (0x7f0200bd) are different resources even though the names
	 * differ only by the prefix.
	 */
	public static final int ico_point_red = 0x7f02000c;
	/**
	 * The _l/_r pair is 0x7f02000d/0x7f02000e. The ko_ pair under the same name is
	 * 0x7f0200c8/0x7f0200c9, a separate set.
	 */
	public static final int ico_side_prompt_l = 0x7f02000d;
	public static final int ico_side_prompt_r = 0x7f02000e;
	public static final int ico_user_weixin_32 = 0x7f02000f;
	public static final int ko_account_setting_item_bg = 0x7f020010;
	public static final int ko_activity_arrow_down = 0x7f020011;
	public static final int ko_activity_arrow_down_active = 0x7f020012;
	public static final int ko_activity_arrow_up = 0x7f020013;
	public static final int ko_activity_arrow_up_active = 0x7f020014;
	public static final int ko_advanced_setting_btn_back = 0x7f020015;
	public static final int ko_advanced_setting_btn_back_selected = 0x7f020016;
	public static final int ko_advanced_setting_btn_normal = 0x7f020017;
	public static final int ko_advanced_setting_btn_selected = 0x7f020018;
	public static final int ko_advanced_setting_of_mapping_btn_back_selector = 0x7f020019;
	public static final int ko_advanced_setting_of_mapping_btn_selector = 0x7f02001a;
	public static final int ko_advanced_setting_of_mapping_first_btn_selector = 0x7f02001b;
	public static final int ko_advanced_setting_of_mapping_footer_bg = 0x7f02001c;
	public static final int ko_avatar_default = 0x7f02001d;
	public static final int ko_battle_hall_container_btn_selector = 0x7f02001e;
	public static final int ko_battle_hall_download_btn_selector = 0x7f02001f;
	public static final int ko_battle_hall_ranking_listview_item_default = 0x7f020020;
	public static final int ko_battle_hall_ranking_listview_item_selected = 0x7f020021;
	public static final int ko_battle_hall_ranking_listview_item_selector = 0x7f020022;
	public static final int ko_battle_hall_rapid_start_btn_focused = 0x7f020023;
	public static final int ko_battle_hall_rapid_start_btn_selector = 0x7f020024;
	public static final int ko_battle_hall_rapid_start_btn_unfocus = 0x7f020025;
	public static final int ko_battle_hall_rounded_black_bg = 0x7f020026;
	public static final int ko_battle_hall_rounded_black_big_stroken_bg = 0x7f020027;
	public static final int ko_battle_hall_rounded_black_small_stroken_bg = 0x7f020028;
	public static final int ko_battle_hall_rounded_grey_bg = 0x7f020029;
	public static final int ko_battle_hall_rounded_grey_stroken_bg = 0x7f02002a;
	public static final int ko_battle_hall_rounded_transparent_floating_floor = 0x7f02002b;
	public static final int ko_battle_hall_single_game_btn_selected = 0x7f02002c;
	public static final int ko_battle_hall_single_game_btn_selector = 0x7f02002d;
	public static final int ko_battle_hall_transparent_selector = 0x7f02002e;
	public static final int ko_battle_net_exercise_guide_text_bg = 0x7f02002f;
	public static final int ko_battle_score_body_green = 0x7f020030;
	public static final int ko_battle_score_body_yellow = 0x7f020031;
	public static final int ko_battle_score_title_green = 0x7f020032;
	public static final int ko_battle_score_title_yellow = 0x7f020033;
	/**
	 * bg_broadcast (0x7f020000), ko_bg_broadcast (0x7f020034) and ko_broadcast_bg (0x7f020056) are
	 * three distinct entries, each with its own ID.
	 */
	public static final int ko_bg_broadcast = 0x7f020034;
	public static final int ko_bg_grid_footer_title_black = 0x7f020035;
	public static final int ko_bg_info_bubble_wrap = 0x7f020036;
	public static final int ko_bg_list_wrap = 0x7f020037;
	public static final int ko_bg_list_wrap_disable = 0x7f020038;
	public static final int ko_bg_list_wrap_foc = 0x7f020039;
	public static final int ko_bg_list_wrap_green = 0x7f02003a;
	public static final int ko_bg_my_account_record_brown = 0x7f02003b;
	public static final int ko_bg_my_account_record_brown_top = 0x7f02003c;
	public static final int ko_bg_my_account_record_green = 0x7f02003d;
	public static final int ko_bg_my_account_record_green_top = 0x7f02003e;
	public static final int ko_bg_search_input = 0x7f02003f;
	public static final int ko_bg_sub_menu_side = 0x7f020040;
	public static final int ko_bg_toptools = 0x7f020041;
	public static final int ko_black_40percent_shape = 0x7f020042;
	public static final int ko_black_transparent_shape = 0x7f020043;
	public static final int ko_blue_shape = 0x7f020044;
	public static final int ko_bnet_bg_shape_black = 0x7f020045;
	public static final int ko_bnet_bg_shape_blue = 0x7f020046;
	public static final int ko_bnet_bg_shape_blue_rectangle = 0x7f020047;
	public static final int ko_bnet_bg_shape_orange = 0x7f020048;
	public static final int ko_bnet_bg_shape_orange_rectangle = 0x7f020049;
	public static final int ko_bnet_result_frame_bg_loss_bottom_line = 0x7f02004a;
	public static final int ko_bnet_result_frame_bg_loss_top_bottom_line = 0x7f02004b;
	public static final int ko_bnet_result_frame_bg_win_bottom_line = 0x7f02004c;
	public static final int ko_bnet_result_frame_bg_win_top_bottom_line = 0x7f02004d;
	public static final int ko_bnet_result_item_frame_shap1 = 0x7f02004e;
	public static final int ko_bnet_result_item_frame_shap2 = 0x7f02004f;
	public static final int ko_bnet_result_item_frame_shap3 = 0x7f020050;
	public static final int ko_bnet_result_item_frame_shap4 = 0x7f020051;
	public static final int ko_bnet_result_item_frame_shap_noplayer = 0x7f020052;
	public static final int ko_bnet_result_title_anim_win = 0x7f020053;
	public static final int ko_bnet_shape_orange = 0x7f020054;
	public static final int ko_bnet_shape_yellow_green = 0x7f020055;
	public static final int ko_broadcast_bg = 0x7f020056;
	public static final int ko_btn_bg_selector = 0x7f020057;
	public static final int ko_btn_blue = 0x7f020058;
	public static final int ko_btn_gray = 0x7f020059;
	public static final int ko_btn_green = 0x7f02005a;
	public static final int ko_btn_toptools = 0x7f02005b;
	public static final int ko_button_bg_blue = 0x7f02005c;
	public static final int ko_button_bg_gray = 0x7f02005d;
	public static final int ko_button_bg_green = 0x7f02005e;
	public static final int ko_button_bg_orange = 0x7f02005f;
	public static final int ko_button_blue_selector = 0x7f020060;
	public static final int ko_button_download_selector = 0x7f020061;
	public static final int ko_button_green_selector = 0x7f020062;
	public static final int ko_button_orange_selector = 0x7f020063;
	public static final int ko_button_shap_blue = 0x7f020064;
	public static final int ko_button_shap_blue_with_border = 0x7f020065;
	public static final int ko_button_shap_green = 0x7f020066;
	public static final int ko_button_shap_grey = 0x7f020067;
	public static final int ko_check_gamepad_frame_bg = 0x7f020068;
	public static final int ko_check_gamepad_frame_selector = 0x7f020069;
	public static final int ko_detail_button_shap = 0x7f02006a;
	/**
	 * The download, install and unzip progress bars each come as a set of separate IDs, such as
	 * _progressbar, _progressbar_max and _v_progressbar. Use one member of the set in place of
	 * another only if the drawables themselves match.
	 */
	public static final int ko_download_progressbar = 0x7f02006b;
	public static final int ko_download_progressbar_max = 0x7f02006c;
	public static final int ko_download_v_progressbar = 0x7f02006d;
	public static final int ko_emu_fba_title_bar_bg = 0x7f02006e;
	public static final int ko_emu_fba_title_bar_score_bg = 0x7f02006f;
	public static final int ko_exercise_mode_setting_item_bg_default = 0x7f020070;
	public static final int ko_exercise_mode_setting_item_bg_selected = 0x7f020071;
	public static final int ko_exercise_mode_setting_item_bg_selector = 0x7f020072;
	public static final int ko_exercise_mode_setting_item_float_layer = 0x7f020073;
	public static final int ko_exercise_mode_setting_item_stroken_default = 0x7f020074;
	public static final int ko_fighter_moves_fragment_border = 0x7f020075;
	public static final int ko_fighter_moves_setting_item_bg_selected = 0x7f020076;
	public static final int ko_fighter_moves_setting_item_bg_selector = 0x7f020077;
	public static final int ko_file_option_dialog_bg_shape = 0x7f020078;
	public static final int ko_file_option_dialog_button_seletor = 0x7f020079;
	public static final int ko_focus_down = 0x7f02007a;
	public static final int ko_focus_over = 0x7f02007b;
	public static final int ko_focus_over_web = 0x7f02007c;
	public static final int ko_focus_selector = 0x7f02007d;
	public static final int ko_focus_text_color_selector = 0x7f02007e;
	public static final int ko_focus_up = 0x7f02007f;
	public static final int ko_fresh_guide_setting_item_bg_selected = 0x7f020080;
	public static final int ko_fresh_guide_setting_item_bg_selector = 0x7f020081;
	public static final int ko_friends_manage_item_bottom_bg = 0x7f020082;
	public static final int ko_friends_manage_item_content_bg = 0x7f020083;
	public static final int ko_gallery_item_shadow = 0x7f020084;
	public static final int ko_game_details_view_focus = 0x7f020085;
	public static final int ko_game_details_view_lose_focus = 0x7f020086;
	public static final int ko_game_details_view_selector = 0x7f020087;
	public static final int ko_game_manage_item_default_bg_shape = 0x7f020088;
	public static final int ko_game_manage_item_install_default_pb = 0x7f020089;
	public static final int ko_game_manage_item_install_progressbar = 0x7f02008a;
	public static final int ko_game_manage_item_load_default_pb = 0x7f02008b;
	public static final int ko_game_manage_item_load_progressbar = 0x7f02008c;
	public static final int ko_game_manage_item_selected_bg_hape = 0x7f02008d;
	public static final int ko_game_manage_item_selector = 0x7f02008e;
	public static final int ko_game_manager_item_selector = 0x7f02008f;
	public static final int ko_game_video_btn_bg = 0x7f020090;
	public static final int ko_game_video_btn_selector = 0x7f020091;
	public static final int ko_game_video_controller_bg = 0x7f020092;
	public static final int ko_game_video_exit_btn_selector = 0x7f020093;
	public static final int ko_game_video_info_bg = 0x7f020094;
	public static final int ko_game_video_pb_thumb = 0x7f020095;
	public static final int ko_game_video_praise_btn_selector = 0x7f020096;
	public static final int ko_game_video_progress_drawable = 0x7f020097;
	public static final int ko_game_video_replay_btn_selector = 0x7f020098;
	public static final int ko_game_video_tag_bg = 0x7f020099;
	public static final int ko_games_item_load_progressbar_bg_shape = 0x7f02009a;
	public static final int ko_games_show_head_bg = 0x7f02009b;
	public static final int ko_gm_item_size_shap = 0x7f02009c;
	public static final int ko_green_shape = 0x7f02009d;
	public static final int ko_grey_shape = 0x7f02009e;
	public static final int ko_grey_shape_rounded_border = 0x7f02009f;
	public static final int ko_grey_shape_rounded_noborder = 0x7f0200a0;
	public static final int ko_h_progressbar_bg = 0x7f0200a1;
	public static final int ko_h_progressbar_progress_bg = 0x7f0200a2;
	public static final int ko_ic_launcher = 0x7f0200a3;
	public static final int ko_ico_arrow_r = 0x7f0200a4;
	public static final int ko_ico_download_type_download = 0x7f0200a5;
	public static final int ko_ico_download_type_install = 0x7f0200a6;
	public static final int ko_ico_download_type_wait = 0x7f0200a7;
	public static final int ko_ico_exit_gray_big = 0x7f0200a8;
	public static final int ko_ico_exit_orange_big = 0x7f0200a9;
	public static final int ko_ico_footer_goon_40percent = 0x7f0200aa;
	public static final int ko_ico_game_done_tag = 0x7f0200ab;
	public static final int ko_ico_game_download_tag = 0x7f0200ac;
	public static final int ko_ico_game_new_tag = 0x7f0200ad;
	public static final int ko_ico_game_normal = 0x7f0200ae;
	public static final int ko_ico_info_ie = 0x7f0200af;
	public static final int ko_ico_info_play = 0x7f0200b0;
	public static final int ko_ico_like_gray_big = 0x7f0200b1;
	public static final int ko_ico_like_red_big = 0x7f0200b2;
	public static final int ko_ico_loading = 0x7f0200b3;
	public static final int ko_ico_login_error = 0x7f0200b4;
	public static final int ko_ico_my_gamepad_disable = 0x7f0200b5;
	public static final int ko_ico_my_gamepad_disable_foc = 0x7f0200b6;
	public static final int ko_ico_my_gamepad_unkwon = 0x7f0200b7;
	public static final int ko_ico_my_handle_arrow_t = 0x7f0200b8;
	public static final int ko_ico_my_set_about = 0x7f0200b9;
	public static final int ko_ico_my_set_copyright = 0x7f0200ba;
	public static final int ko_ico_my_set_feedback = 0x7f0200bb;
	public static final int ko_ico_my_set_update = 0x7f0200bc;
	public static final int ko_ico_point_red = 0x7f0200bd;
	public static final int ko_ico_replay_gray_big = 0x7f0200be;
	public static final int ko_ico_replay_green_big = 0x7f0200bf;
	public static final int ko_ico_save_type_1 = 0x7f0200c0;
	public static final int ko_ico_set_game_hold_done_green = 0x7f0200c1;
	public static final int ko_ico_set_gamehold_circle_normal = 0x7f0200c2;
	public static final int ko_ico_set_gamehold_l1_normal = 0x7f0200c3;
	public static final int ko_ico_set_gamehold_l2_normal = 0x7f0200c4;
	public static final int ko_ico_set_gamehold_menu_normal = 0x7f0200c5;
	public static final int ko_ico_set_gamehold_r1_normal = 0x7f0200c6;
	public static final int ko_ico_set_gamehold_r2_normal = 0x7f0200c7;
	public static final int ko_ico_side_prompt_l = 0x7f0200c8;
	public static final int ko_ico_side_prompt_r = 0x7f0200c9;
	public static final int ko_ico_user_avatar_set = 0x7f0200ca;
	public static final int ko_ico_user_error = 0x7f0200cb;
	public static final int ko_ico_user_like_red = 0x7f0200cc;
	public static final int ko_ico_user_right = 0x7f0200cd;
	public static final int ko_ico_user_tag_video = 0x7f0200ce;
	public static final int ko_ico_user_user_gray = 0x7f0200cf;
	public static final int ko_ico_user_video_play = 0x7f0200d0;
	public static final int ko_ico_user_weixin = 0x7f0200d1;
	public static final int ko_icon_file_option_dialog_bg = 0x7f0200d2;
	public static final int ko_icon_file_option_dialog_clear_cache = 0x7f0200d3;
	public static final int ko_icon_file_option_dialog_clear_data = 0x7f0200d4;
	public static final int ko_icon_file_option_dialog_delete = 0x7f0200d5;
	public static final int ko_icon_file_option_dialog_focus = 0x7f0200d6;
	public static final int ko_icon_file_option_dialog_open = 0x7f0200d7;
	public static final int ko_icon_game_pad = 0x7f0200d8;
	public static final int ko_icon_game_pad_black = 0x7f0200d9;
	public static final int ko_icon_internet_black = 0x7f0200da;
	public static final int ko_icon_logo = 0x7f0200db;
	public static final int ko_icon_phone = 0x7f0200dc;
	public static final int ko_icon_phone_black = 0x7f0200dd;
	public static final int ko_icon_usb_black = 0x7f0200de;
	public static final int ko_icon_wifi_black = 0x7f0200df;
	public static final int ko_install_v_progressbar = 0x7f0200e0;
	public static final int ko_item_bg_blue = 0x7f0200e1;
	public static final int ko_item_bg_green = 0x7f0200e2;
	public static final int ko_item_bg_orange = 0x7f0200e3;
	public static final int ko_item_bg_pink = 0x7f0200e4;
	public static final int ko_item_bottom_shadow = 0x7f0200e5;
	public static final int ko_item_default_bg = 0x7f0200e6;
	public static final int ko_item_default_bg_big_shape = 0x7f0200e7;
	public static final int ko_item_default_bg_small_shape = 0x7f0200e8;
	public static final int ko_item_footer_bg = 0x7f0200e9;
	public static final int ko_light_darker_grey = 0x7f0200ea;
	public static final int ko_light_darker_org_ = 0x7f0200eb;
	public static final int ko_loading = 0x7f0200ec;
	public static final int ko_logo_loading = 0x7f0200ed;
	public static final int ko_main_icon_tv_man = 0x7f0200ee;
	public static final int ko_main_loading_bg_shape = 0x7f0200ef;
	public static final int ko_main_start_ico_bg = 0x7f0200f0;
	public static final int ko_main_tips_bg_shape = 0x7f0200f1;
	public static final int ko_mapping_footer_menu = 0x7f0200f2;
	public static final int ko_mapping_pad_bg = 0x7f0200f3;
	public static final int ko_menu_item_default = 0x7f0200f4;
	public static final int ko_menu_item_selected = 0x7f0200f5;
	public static final int ko_menu_item_selector = 0x7f0200f6;
	public static final int ko_my_account_game_result_item_view_bg = 0x7f0200f7;
	public static final int ko_my_account_game_result_item_view_down_style_knights_of_valour_super_heroes = 0x7f0200f8;
	public static final int ko_my_account_game_result_item_view_down_style_street_fight_97 = 0x7f0200f9;
	public static final int ko_my_account_game_result_item_view_up_style_knights_of_valour_super_heroes = 0x7f0200fa;
	public static final int ko_my_account_game_result_item_view_up_style_stree_fight_97 = 0x7f0200fb;
	public static final int ko_nav_focus_down = 0x7f0200fc;
	public static final int ko_nav_focus_up = 0x7f0200fd;
	public static final int ko_navigation_bar_focus_selector = 0x7f0200fe;
	public static final int ko_navigation_bar_textcolor_selector = 0x7f0200ff;
	public static final int ko_navigation_bar_textsize_selector = 0x7f020100;
	public static final int ko_networktips_background_shape = 0x7f020101;
	public static final int ko_novice_teaching_tip_title_bg = 0x7f020102;
	public static final int ko_pad_key_mapping_unfinished_button_container_selector = 0x7f020103;
	public static final int ko_pad_key_mapping_unfinished_dialog_button_selector = 0x7f020104;
	public static final int ko_pad_key_mapping_unfinished_dialog_text_color_selector = 0x7f020105;
	public static final int ko_pic_file_default = 0x7f020106;
	public static final int ko_pic_game_operation_arc = 0x7f020107;
	public static final int ko_pic_game_operation_fc = 0x7f020108;
	public static final int ko_pic_game_operation_gba = 0x7f020109;
	public static final int ko_pic_game_operation_psp = 0x7f02010a;
	public static final int ko_pic_user_weixin_focus = 0x7f02010b;
	public static final int ko_player_ico_pause = 0x7f02010c;
	public static final int ko_player_ico_play = 0x7f02010d;
	public static final int ko_player_ico_play_big = 0x7f02010e;
	/**
	 * The sound icons sound_1 to sound_4 run 0x7f02010f to 0x7f020112. Level n is 0x7f02010e + n,
	 * so level 4 is 0x7f020112.
	 */
	public static final int ko_player_ico_sound_1 = 0x7f02010f;
	public static final int ko_player_ico_sound_2 = 0x7f020110;
	public static final int ko_player_ico_sound_3 = 0x7f020111;
	public static final int ko_player_ico_sound_4 = 0x7f020112;
	public static final int ko_player_menu_focus = 0x7f020113;
	public static final int ko_player_status_shape = 0x7f020114;
	public static final int ko_prompt_dialog_bt_bg = 0x7f020115;
	public static final int ko_prompt_dialog_bt_textcolor_selector = 0x7f020116;
	public static final int ko_prompt_dialog_button_default_shape = 0x7f020117;
	public static final int ko_prompt_dialog_button_selected_shape = 0x7f020118;
	public static final int ko_purple_blue_shape = 0x7f020119;
	public static final int ko_purple_shape = 0x7f02011a;
	public static final int ko_rating_points_progressbar = 0x7f02011b;
	public static final int ko_red_shape = 0x7f02011c;
	public static final int ko_rpg_hall_battle_info_bg_plus_flag = 0x7f02011d;
	public static final int ko_search_editview_below_drawable = 0x7f02011e;
	public static final int ko_search_keybroad_button_focused = 0x7f02011f;
	public static final int ko_search_keybroad_button_pressed = 0x7f020120;
	public static final int ko_search_keybroad_button_selector = 0x7f020121;
	public static final int ko_search_keybroad_function_button_selector = 0x7f020122;
	public static final int ko_setdefault_path_bt_bg = 0x7f020123;
	public static final int ko_setdefault_path_bt_default_bg = 0x7f020124;
	public static final int ko_setdefault_path_bt_selected_bg = 0x7f020125;
	public static final int ko_setting_feedback_item_bg = 0x7f020126;
	public static final int ko_setting_feedback_item_bg_noborder = 0x7f020127;
	public static final int ko_setting_feedback_item_selector = 0x7f020128;
	public static final int ko_setting_feedback_other_qrcode_bg = 0x7f020129;
	public static final int ko_setting_update_progressbar = 0x7f02012a;
	public static final int ko_single_mode_setting_item_bg_selected = 0x7f02012b;
	public static final int ko_single_mode_setting_item_bg_selector = 0x7f02012c;
	public static final int ko_slot_menu_item_default = 0x7f02012d;
	public static final int ko_slot_menu_item_selector = 0x7f02012e;
	public static final int ko_stick_default = 0x7f02012f;
	public static final int ko_stick_default_bg = 0x7f020130;
	public static final int ko_store_status_bg = 0x7f020131;
	public static final int ko_stroage_free_size_bar = 0x7f020132;
	public static final int ko_stroke_1px_knights_of_valour_super_heroes = 0x7f020133;
	public static final int ko_stroke_3px_knights_of_valour_super_heroes = 0x7f020134;
	public static final int ko_toast_bg_shape = 0x7f020135;
	public static final int ko_toolbar_item_select = 0x7f020136;
	public static final int ko_touch_state_bg = 0x7f020137;
	public static final int ko_transparent_black_bt_bg = 0x7f020138;
	public static final int ko_transparent_black_round = 0x7f020139;
	public static final int ko_transparent_black_shape = 0x7f02013a;
	public static final int ko_transparent_white_shape = 0x7f02013b;
	public static final int ko_tsdbg_shap = 0x7f02013c;
	public static final int ko_tv_logo = 0x7f02013d;
	public static final int ko_tv_q_code = 0x7f02013e;
	public static final int ko_unzip_progressbar = 0x7f02013f;
	public static final int ko_unzip_progressbar_max = 0x7f020140;
	public static final int ko_unzip_v_progressbar = 0x7f020141;
	public static final int ko_version_bg_gray = 0x7f020142;
	public static final int ko_video_item_footer_bg = 0x7f020143;
	public static final int ko_video_list_item_bg_shape = 0x7f020144;
	public static final int ko_videos_item_footer_bg = 0x7f020145;
	public static final int ko_view_highlight = 0x7f020146;
	/**
	 * The entry numbers are not gapless: ko_view_highlight is 0x7f020146 and this one is
	 * 0x7f020148. Do not get an ID by adding an offset to a neighbour unless the shown values form
	 * an unbroken run.
	 */
	public static final int ko_vs_bg_countdown = 0x7f020148;
	public static final int ko_vs_bg_countdown_highlight = 0x7f020149;
	public static final int ko_vs_bg_hand_ball_teaching_bg = 0x7f02014a;
	public static final int ko_vs_bg_mark_down = 0x7f02014b;
	public static final int ko_vs_bg_mark_top_lose = 0x7f02014c;
	public static final int ko_vs_bg_mark_top_win = 0x7f02014d;
	public static final int ko_vs_bg_player_left = 0x7f02014e;
	public static final int ko_vs_bg_player_leftdown = 0x7f02014f;
	public static final int ko_vs_bg_player_right = 0x7f020150;
	public static final int ko_vs_bg_player_rightdown = 0x7f020151;
	public static final int ko_vs_bg_rank = 0x7f020152;
	public static final int ko_vs_bg_result_title_success = 0x7f020153;
	public static final int ko_vs_bg_wait_join_cue = 0x7f020154;
	public static final int ko_vs_btn_teaching_a = 0x7f020155;
	public static final int ko_vs_btn_teaching_b = 0x7f020156;
	public static final int ko_vs_btn_teaching_x = 0x7f020157;
	public static final int ko_vs_btn_teaching_y = 0x7f020158;
	public static final int ko_vs_focus_2 = 0x7f020159;
	public static final int ko_vs_ico_best_history = 0x7f02015a;
	public static final int ko_vs_ico_best_today_wo3k = 0x7f02015b;
	public static final int ko_vs_ico_diamond_small = 0x7f02015c;
	public static final int ko_vs_ico_download = 0x7f02015d;
	public static final int ko_vs_ico_face_1 = 0x7f02015e;
	public static final int ko_vs_ico_gold_small = 0x7f02015f;
	public static final int ko_vs_ico_hand_ball_teaching = 0x7f020160;
	public static final int ko_vs_ico_id = 0x7f020161;
	public static final int ko_vs_ico_join = 0x7f020162;
	/**
	 * ko_vs_ico_loading1 to 4 run 0x7f020163 to 0x7f020166. This is a separate set from
	 * ico_gameinfo_loading_1 to 4 at 0x7f020008.
	 */
	public static final int ko_vs_ico_loading1 = 0x7f020163;
	public static final int ko_vs_ico_loading2 = 0x7f020164;
	public static final int ko_vs_ico_loading3 = 0x7f020165;
	public static final int ko_vs_ico_loading4 = 0x7f020166;
	public static final int ko_vs_ico_lose = 0x7f020167;
	public static final int ko_vs_ico_lose_today = 0x7f020168;
	public static final int ko_vs_ico_mark_lose_today = 0x7f020169;
	public static final int ko_vs_ico_mark_win_today = 0x7f02016a;
	public static final int ko_vs_ico_no_1 = 0x7f02016b;
	/**
	 * The plain digits 0 to 9 are consecutive. Digit d is 0x7f02016c + d, so digit 7 is
	 * 0x7f020173. colon (0x7f02018e) and dash (0x7f02018f) sit further down, so they are not digit
	 * 10 and 11 of this run.
	 */
	public static final int ko_vs_ico_number_0 = 0x7f02016c;
	public static final int ko_vs_ico_number_1 = 0x7f02016d;
	public static final int ko_vs_ico_number_2 = 0x7f02016e;
	public static final int ko_vs_ico_number_3 = 0x7f02016f;
	public static final int ko_vs_ico_number_4 = 0x7f020170;
	public static final int ko_vs_ico_number_5 = 0x7f020171;
	public static final int ko_vs_ico_number_6 = 0x7f020172;
	public static final int ko_vs_ico_number_7 = 0x7f020173;
	public static final int ko_vs_ico_number_8 = 0x7f020174;
	public static final int ko_vs_ico_number_9 = 0x7f020175;
	/**
	 * The big digits start over at 0x7f020176. Digit d is 0x7f020176 + d, so 9 is 0x7f02017f. They
	 * are followed directly by colon 0x7f020180 and dash 0x7f020181, which makes colon base + 10
	 * and dash base + 11 in this set only.
	 */
	public static final int ko_vs_ico_number_big_0 = 0x7f020176;
	public static final int ko_vs_ico_number_big_1 = 0x7f020177;
	public static final int ko_vs_ico_number_big_2 = 0x7f020178;
	public static final int ko_vs_ico_number_big_3 = 0x7f020179;
	public static final int ko_vs_ico_number_big_4 = 0x7f02017a;
	public static final int ko_vs_ico_number_big_5 = 0x7f02017b;
	public static final int ko_vs_ico_number_big_6 = 0x7f02017c;
	public static final int ko_vs_ico_number_big_7 = 0x7f02017d;
	public static final int ko_vs_ico_number_big_8 = 0x7f02017e;
	public static final int ko_vs_ico_number_big_9 = 0x7f02017f;
	public static final int ko_vs_ico_number_big_colon = 0x7f020180;
	public static final int ko_vs_ico_number_big_dash = 0x7f020181;
	/**
	 * The big white digits follow the same layout from 0x7f020182: digit d is 0x7f020182 + d,
	 * colon is 0x7f02018c and dash is 0x7f02018d.
	 */
	public static final int ko_vs_ico_number_big_white_0 = 0x7f020182;
	public static final int ko_vs_ico_number_big_white_1 = 0x7f020183;
	public static final int ko_vs_ico_number_big_white_2 = 0x7f020184;
	public static final int ko_vs_ico_number_big_white_3 = 0x7f020185;
	public static final int ko_vs_ico_number_big_white_4 = 0x7f020186;
	public static final int ko_vs_ico_number_big_white_5 = 0x7f020187;
	public static final int ko_vs_ico_number_big_white_6 = 0x7f020188;
	public static final int ko_vs_ico_number_big_white_7 = 0x7f020189;
	public static final int ko_vs_ico_number_big_white_8 = 0x7f02018a;
	public static final int ko_vs_ico_number_big_white_9 = 0x7f02018b;
	public static final int ko_vs_ico_number_big_white_colon = 0x7f02018c;
	public static final int ko_vs_ico_number_big_white_dash = 0x7f02018d;
	public static final int ko_vs_ico_number_colon = 0x7f02018e;
	public static final int ko_vs_ico_number_dash = 0x7f02018f;
	/**
	 * ko_vs_ico_number_lv (0x7f020190) falls between the plain dash and red digit 0. A loop that
	 * walks past either run would reach it.
	 */
	public static final int ko_vs_ico_number_lv = 0x7f020190;
	/**
	 * The red digits are consecutive from 0x7f020191, so digit 5 is 0x7f020196. This set has no
	 * colon or dash entry, unlike the white and big sets.
	 */
	public static final int ko_vs_ico_number_red_0 = 0x7f020191;
	public static final int ko_vs_ico_number_red_1 = 0x7f020192;
	public static final int ko_vs_ico_number_red_2 = 0x7f020193;
	public static final int ko_vs_ico_number_red_3 = 0x7f020194;
	public static final int ko_vs_ico_number_red_4 = 0x7f020195;
	public static final int ko_vs_ico_number_red_5 = 0x7f020196;
	public static final int ko_vs_ico_number_red_6 = 0x7f020197;
	public static final int ko_vs_ico_number_red_7 = 0x7f020198;
	public static final int ko_vs_ico_number_red_8 = 0x7f020199;
	public static final int ko_vs_ico_number_red_9 = 0x7f02019a;
	/**
	 * The white digits run from 0x7f02019b, so digit d is 0x7f02019b + d. Colon is 0x7f0201a5 and
	 * dash is 0x7f0201a6, which are base + 10 and base + 11.
	 */
	public static final int ko_vs_ico_number_white_0 = 0x7f02019b;
	public static final int ko_vs_ico_number_white_1 = 0x7f02019c;
	public static final int ko_vs_ico_number_white_2 = 0x7f02019d;
	public static final int ko_vs_ico_number_white_3 = 0x7f02019e;
	public static final int ko_vs_ico_number_white_4 = 0x7f02019f;
	public static final int ko_vs_ico_number_white_5 = 0x7f0201a0;
	public static final int ko_vs_ico_number_white_6 = 0x7f0201a1;
	public static final int ko_vs_ico_number_white_7 = 0x7f0201a2;
	public static final int ko_vs_ico_number_white_8 = 0x7f0201a3;
	public static final int ko_vs_ico_number_white_9 = 0x7f0201a4;
	public static final int ko_vs_ico_number_white_colon = 0x7f0201a5;
	public static final int ko_vs_ico_number_white_dash = 0x7f0201a6;
	public static final int ko_vs_ico_online = 0x7f0201a7;
	/**
	 * Each player has three entries (plain, _gray, _small) in that order, so the players step by
	 * 3. The plain icon for player n is 0x7f0201a8 + 3*(n-1): p1 is 0x7f0201a8 and p4 is
	 * 0x7f0201b1. The gray icon is that value + 1 and the small icon is + 2.
	 */
	public static final int ko_vs_ico_p1 = 0x7f0201a8;
	public static final int ko_vs_ico_p1_gray = 0x7f0201a9;
	public static final int ko_vs_ico_p1_small = 0x7f0201aa;
	public static final int ko_vs_ico_p2 = 0x7f0201ab;
	public static final int ko_vs_ico_p2_gray = 0x7f0201ac;
	public static final int ko_vs_ico_p2_small = 0x7f0201ad;
	public static final int ko_vs_ico_p3 = 0x7f0201ae;
	public static final int ko_vs_ico_p3_gray = 0x7f0201af;
	public static final int ko_vs_ico_p3_small = 0x7f0201b0;
	public static final int ko_vs_ico_p4 = 0x7f0201b1;
	public static final int ko_vs_ico_p4_gray = 0x7f0201b2;
	public static final int ko_vs_ico_p4_small = 0x7f0201b3;
	/**
	 * ranking_down, ranking_me, ranking_none, the two ranking titles and ranking_up follow the
	 * name order, not their meaning. up (0x7f0201b9) is not next to down (0x7f0201b4).
	 */
	public static final int ko_vs_ico_ranking_down = 0x7f0201b4;
	public static final int ko_vs_ico_ranking_me = 0x7f0201b5;
	public static final int ko_vs_ico_ranking_none = 0x7f0201b6;
	public static final int ko_vs_ico_ranking_title_1 = 0x7f0201b7;
	public static final int ko_vs_ico_ranking_title_2 = 0x7f0201b8;
	public static final int ko_vs_ico_ranking_up = 0x7f0201b9;
	public static final int ko_vs_ico_result_again = 0x7f0201ba;
	public static final int ko_vs_ico_result_back = 0x7f0201bb;
	/**
	 * signal_1 to signal_5 run 0x7f0201bc to 0x7f0201c0. Level n is 0x7f0201bb + n. signal_none
	 * comes after them at 0x7f0201c1, not before level 1, so it is not level 0 of this formula.
	 */
	public static final int ko_vs_ico_signal_1 = 0x7f0201bc;
	public static final int ko_vs_ico_signal_2 = 0x7f0201bd;
	public static final int ko_vs_ico_signal_3 = 0x7f0201be;
	public static final int ko_vs_ico_signal_4 = 0x7f0201bf;
	public static final int ko_vs_ico_signal_5 = 0x7f0201c0;
	public static final int ko_vs_ico_signal_none = 0x7f0201c1;
	public static final int ko_vs_ico_single_start = 0x7f0201c2;
	public static final int ko_vs_ico_start = 0x7f0201c3;
	public static final int ko_vs_ico_tag_realtime = 0x7f0201c4;
	public static final int ko_vs_ico_title_online = 0x7f0201c5;
	public static final int ko_vs_ico_vs = 0x7f0201c6;
	public static final int ko_vs_ico_wait_join_time = 0x7f0201c7;
	public static final int ko_vs_ico_win = 0x7f0201c8;
	public static final int ko_vs_ico_win_today = 0x7f0201c9;
	public static final int ko_vs_pic_avatar_unmanned = 0x7f0201ca;
	public static final int ko_vs_pic_fighte_cue_down = 0x7f0201cb;
	public static final int ko_vs_pic_fighte_cue_left = 0x7f0201cc;
	public static final int ko_vs_pic_fighte_cue_right = 0x7f0201cd;
	public static final int ko_vs_pic_fighte_cue_up = 0x7f0201ce;
	/**
	 * The two result-title frames are consecutive (0x7f0201cf, 0x7f0201d0). So are the tips
	 * avatars 1 and 2 (0x7f0201d2, 0x7f0201d3).
	 */
	public static final int ko_vs_pic_result_title_top_win_1 = 0x7f0201cf;
	public static final int ko_vs_pic_result_title_top_win_2 = 0x7f0201d0;
	public static final int ko_vs_pic_teaching_good = 0x7f0201d1;
	public static final int ko_vs_pic_tips_avatar_1 = 0x7f0201d2;
	public static final int ko_vs_pic_tips_avatar_2 = 0x7f0201d3;
	public static final int ko_vs_sub_title_bg = 0x7f0201d4;
	public static final int ko_vs_wrap_foc_teaching = 0x7f0201d5;
	public static final int ko_weburl_shape = 0x7f0201d6;
	public static final int ko_webview_shape = 0x7f0201d7;
	public static final int ko_white_border_bg = 0x7f0201d8;
	public static final int ko_white_shape = 0x7f0201d9;
	public static final int ko_white_shape_no_stroke = 0x7f0201da;
	public static final int ko_white_shape_opaque = 0x7f0201db;
	public static final int ko_yellow_shape = 0x7f0201dc;
	/**
	 * This value jumps from 0x7f0201dc to 0x7f0201f7. It only looks out of step because of the
	 * alphabetical order: names starting with vs_ sort after all ko_ names.
	 */
	public static final int vs_ico_tips = 0x7f0201f7;
}
