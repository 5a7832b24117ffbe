package cn.elreza.tv.gamebox;

public final class R {
    public static final class drawable {
        public static final int bg_broadcast = 0x7f020000;
        public static final int bg_play = 0x7f020001;
        public static final int bg_tudou_encrypt_dialog = 0x7f020002;
        public static final int bg_user_avatar_focus = 0x7f020003;
        public static final int default_ptr_flip_bottom = 0x7f020004;
        public static final int detail_play_btn_full_screen = 0x7f020005;
        public static final int home_default_bg = 0x7f020006;
        public static final int ic_launcher = 0x7f020007;
        public static final int ico_gameinfo_loading_1 = 0x7f020008;
        public static final int ico_gameinfo_loading_2 = 0x7f020009;
        public static final int ico_gameinfo_loading_3 = 0x7f02000a;
        public static final int ico_gameinfo_loading_4 = 0x7f02000b;
        public static final int ico_point_red = 0x7f02000c;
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
        public static final int ko_vs_activity_wrap_highlight = 0x7f020147;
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
        public static final int ko_vs_ico_loading1 = 0x7f020163;
        public static final int ko_vs_ico_loading2 = 0x7f020164;
        public static final int ko_vs_ico_loading3 = 0x7f020165;
        public static final int ko_vs_ico_loading4 = 0x7f020166;
        public static final int ko_vs_ico_lose = 0x7f020167;
        public static final int ko_vs_ico_lose_today = 0x7f020168;
        public static final int ko_vs_ico_mark_lose_today = 0x7f020169;
        public static final int ko_vs_ico_mark_win_today = 0x7f02016a;
        public static final int ko_vs_ico_no_1 = 0x7f02016b;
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
        public static final int ko_vs_ico_number_lv = 0x7f020190;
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
        public static final int ko_vs_ico_ranking_down = 0x7f0201b4;
        public static final int ko_vs_ico_ranking_me = 0x7f0201b5;
        public static final int ko_vs_ico_ranking_none = 0x7f0201b6;
        public static final int ko_vs_ico_ranking_title_1 = 0x7f0201b7;
        public static final int ko_vs_ico_ranking_title_2 = 0x7f0201b8;
        public static final int ko_vs_ico_ranking_up = 0x7f0201b9;
        public static final int ko_vs_ico_result_again = 0x7f0201ba;
        public static final int ko_vs_ico_result_back = 0x7f0201bb;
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
        public static final int loading_frame1 = 0x7f0201dd;
        public static final int loading_frame2 = 0x7f0201de;
        public static final int loading_frame3 = 0x7f0201df;
        public static final int loading_frame4 = 0x7f0201e0;
        public static final int logo = 0x7f0201e1;
        public static final int play_btn_pause_big = 0x7f0201e2;
        public static final int play_btn_pause_big_detail = 0x7f0201e3;
        public static final int play_btn_pause_big_detail_down = 0x7f0201e4;
        public static final int play_btn_play_big = 0x7f0201e5;
        public static final int play_btn_play_big_detail = 0x7f0201e6;
        public static final int play_btn_play_big_detail_down = 0x7f0201e7;
        public static final int play_btn_shrink = 0x7f0201e8;
        public static final int play_over_next_episode = 0x7f0201e9;
        public static final int play_over_replay = 0x7f0201ea;
        public static final int player_canvas = 0x7f0201eb;
        public static final int plugin_ad_gofull = 0x7f0201ec;
        public static final int plugin_ad_gofull_tudou = 0x7f0201ed;
        public static final int plugin_ad_gofull_youku = 0x7f0201ee;
        public static final int plugin_ad_gosmall = 0x7f0201ef;
        public static final int plugin_ad_gosmall_tudou = 0x7f0201f0;
        public static final int plugin_ad_gosmall_youku = 0x7f0201f1;
        public static final int plugin_ad_more_youku = 0x7f0201f2;
        public static final int tab_indicator_normal = 0x7f0201fd;
        public static final int tab_indicator_pressed_color = 0x7f0201fe;
        public static final int tudou_details_big_play_icon = 0x7f0201f3;
        public static final int volumn_bg = 0x7f0201f4;
        public static final int volumn_front = 0x7f0201f5;
        public static final int volumn_primary = 0x7f0201f6;
        public static final int vs_ico_tips = 0x7f0201f7;
        public static final int yp_detail_icon_schedule_ball = 0x7f0201f8;
        public static final int yp_progress_holo_light = 0x7f0201f9;
        public static final int yp_progressbarstyle = 0x7f0201fa;
        public static final int yp_progressthumbstyle = 0x7f0201fb;
        public static final int yp_tudou_encrypt_input_box = 0x7f0201fc;
    }

/**
 * Animation resource IDs. Each is a compile-time constant, so callers copy the number into their
 * own code. If the resources are regenerated, every class that uses these must be recompiled too,
 * or it keeps the old ID.
 */
public static final class anim {
        public static final int alpha_in  = 2130968576;
        public static final int bottom_in  = 2130968577;
        public static final int bottom_out  = 2130968578;
        public static final int fade_in  = 2130968579;
        public static final int fade_in_long_slow  = 2130968580;
        public static final int fade_in_slow  = 2130968581;
        public static final int fade_out  = 2130968582;
        public static final int fade_out_fast  = 2130968583;
        public static final int fade_out_long_slow  = 2130968584;
        public static final int fade_out_slow  = 2130968585;
        public static final int game_option_bt_zoom_enter  = 2130968586;
        public static final int radar  = 2130968587;
        public static final int window_left_in  = 2130968588;
        public static final int window_right_in  = 2130968589;
        public static final int window_right_out  = 2130968590;
        public static final int zoom_enter  = 2130968591;
        public static final int zoom_exit  = 2130968592;
        public static final int zoom_in  = 2130968593;
        public static final int zoom_out  = 2130968594;
        }

/**
 * Array resource IDs, all of the form 0x7f0aNNNN. The top byte is the package, the next byte the
 * resource type and the low 16 bits the entry. For example, platform = 2131361792 = 0x7f0a0000
 * (entry 0) and fba_pref_scaleMode_values = 2131361872 = 0x7f0a0050 (entry 80). The 81 constants
 * fill entries 0 to 80 with no gaps or repeats, so a new array takes 81.
 */
public static final class array {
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

/**
 * Custom attribute IDs from 0x7f010000 to 0x7f010020 (2130771968 to 2130772000), one per entry
 * with no gaps. Like every constant here, they are inlined by the compiler, so they must stay in
 * step with the resource build that produced them.
 */
public static final class attr {
        public static final int corner_radius  = 2130771968;
        public static final int border_width  = 2130771969;
        public static final int border_color  = 2130771970;
        public static final int mutate_background  = 2130771971;
        public static final int oval  = 2130771972;
        public static final int zoomscale  = 2130771973;
        public static final int radius  = 2130771974;
        /**
         * The six vpi...Style attributes take consecutive entries 7 to 12. The attributes after
         * them continue from 13 up to fadeLength at 32.
         */
        public static final int vpiCirclePageIndicatorStyle  = 2130771975;
        public static final int vpiIconPageIndicatorStyle  = 2130771976;
        public static final int vpiLinePageIndicatorStyle  = 2130771977;
        public static final int vpiTitlePageIndicatorStyle  = 2130771978;
        public static final int vpiTabPageIndicatorStyle  = 2130771979;
        public static final int vpiUnderlinePageIndicatorStyle  = 2130771980;
        public static final int centered  = 2130771981;
        public static final int selectedColor  = 2130771982;
        public static final int strokeWidth  = 2130771983;
        public static final int unselectedColor  = 2130771984;
        public static final int lineWidth  = 2130771985;
        public static final int gapWidth  = 2130771986;
        public static final int clipPadding  = 2130771987;
        public static final int footerColor  = 2130771988;
        public static final int footerLineHeight  = 2130771989;
        public static final int footerIndicatorStyle  = 2130771990;
        public static final int footerIndicatorHeight  = 2130771991;
        public static final int footerIndicatorUnderlinePadding  = 2130771992;
        public static final int footerPadding  = 2130771993;
        public static final int linePosition  = 2130771994;
        public static final int selectedBold  = 2130771995;
        public static final int titlePadding  = 2130771996;
        public static final int topPadding  = 2130771997;
        public static final int fades  = 2130771998;
        public static final int fadeDelay  = 2130771999;
        public static final int fadeLength  = 2130772000;
        }

/**
 * Boolean resource IDs: 2131427328 is 0x7f0b0000, entry 0.
 */
public static final class bool {
        public static final int ga_autoActivityTracking  = 2131427328;
        public static final int ga_reportUncaughtExceptions  = 2131427329;
        }

/**
 * Resource IDs for color entries. Each value packs 0x7F (the application package) in the top byte,
 * a type byte, and a 16-bit entry index. For example, black is 2131230720 = 0x7F080000, which is
 * type 0x08, entry 0. Lookups go by number alone, so these values must match the resource table
 * packaged with the app. A stale ID throws Resources.NotFoundException or silently resolves to
 * another resource.
 */
public static final class color {
    /**
     * Declaration order does not follow ID order. transparent is entry 2 (2131230722), while
     * white, declared after it, is entry 1. Never infer an ID from a field's position.
     */
    public static final int transparent = 2131230722;
    public static final int white = 2131230721;
    public static final int black = 2131230720;
    public static final int player_controller_background = 2131230723;
    public static final int player_controller_background_half_alpha = 2131230724;
    public static final int text_color_white = 2131230727;
    public static final int text_color_white_d = 2131230728;
    public static final int text_color_black = 2131230729;
    public static final int text_color_gray_9 = 2131230730;
    public static final int text_color_gray_7 = 2131230731;
    public static final int text_color_gray_5 = 2131230732;
    public static final int text_color_gray_3 = 2131230733;
    public static final int text_color_gray_2 = 2131230734;
    public static final int text_color_gray_1 = 2131230735;
    public static final int text_color_red_1 = 2131230736;
    public static final int text_color_blue = 2131230725;
    public static final int text_color_blue_1 = 2131230726;
    public static final int yp_youku_dialog_cancel_normal = 2131230737;
    public static final int yp_youku_dialog_cancel_pressed = 2131230738;
    public static final int yp_youku_dialog_ok_normal = 2131230739;
    public static final int yp_youku_dialog_ok_pressed = 2131230740;
    public static final int tudou_dialog_title = 2131230741;
    public static final int tudou_dialog_sub_title = 2131230742;
    public static final int tudou_dialog_line = 2131230743;
    public static final int tudou_dialog_button = 2131230744;
    public static final int player_gray = 2131230747;
    public static final int yp_ad_background_color_youku = 2131230745;
    public static final int app_background = 2131230746;
    public static final int translucent_background = 2131230748;
    public static final int ko_black = 2131230749;
    public static final int ko_black_per15 = 2131230751;
    public static final int ko_black_per20 = 2131230752;
    public static final int ko_black_per30 = 2131230753;
    public static final int ko_black_per40 = 2131230754;
    public static final int ko_black_per50 = 2131230755;
    public static final int ko_black_per60 = 2131230756;
    public static final int ko_black_per70 = 2131230757;
    public static final int ko_black_per80 = 2131230758;
    public static final int ko_black_per90 = 2131230759;
    public static final int ko_black_per95 = 2131230760;
    public static final int ko_translucence_black = 2131230750;
    public static final int ko_white = 2131230761;
    public static final int ko_orange = 2131230762;
    public static final int ko_translucence_white = 2131230763;
    public static final int ko_white_per10 = 2131230764;
    public static final int ko_white_per15 = 2131230765;
    public static final int ko_white_per20 = 2131230766;
    public static final int ko_white_per30 = 2131230767;
    public static final int ko_white_per40 = 2131230768;
    public static final int ko_white_per50 = 2131230769;
    public static final int ko_white_per60 = 2131230770;
    public static final int ko_white_per70 = 2131230771;
    public static final int ko_white_per80 = 2131230772;
    public static final int ko_white_per90 = 2131230773;
    public static final int ko_grey_per20 = 2131230774;
    public static final int ko_grey_per30 = 2131230775;
    public static final int ko_yellow = 2131230776;
    public static final int ko_transparent = 2131230777;
    public static final int ko_font_light_black = 2131230778;
    public static final int ko_font_light_black_alpha30 = 2131230779;
    public static final int ko_font_light_black_alpha40 = 2131230780;
    public static final int ko_font_light_black_alpha60 = 2131230781;
    public static final int ko_font_light_black_alpha80 = 2131230782;
    public static final int ko_font_dark_black = 2131230783;
    public static final int ko_font_dark_black_alpha30 = 2131230784;
    public static final int ko_font_dark_black_alpha40 = 2131230785;
    public static final int ko_font_dark_black_alpha60 = 2131230786;
    public static final int ko_font_dark_black_alpha80 = 2131230787;
    public static final int ko_font_white = 2131230788;
    public static final int ko_font_white_alpha30 = 2131230789;
    public static final int ko_font_white_alpha40 = 2131230790;
    public static final int ko_font_white_alpha60 = 2131230791;
    public static final int ko_font_white_alpha80 = 2131230792;
    public static final int ko_font_white_alpha90 = 2131230793;
    public static final int ko_font_green = 2131230794;
    public static final int ko_font_green_alpha30 = 2131230795;
    public static final int ko_font_green_alpha40 = 2131230796;
    public static final int ko_font_green_alpha60 = 2131230797;
    public static final int ko_font_green_alpha80 = 2131230798;
    public static final int ko_font_light_green = 2131230799;
    public static final int ko_font_light_green_alpha30 = 2131230800;
    public static final int ko_font_light_green_alpha40 = 2131230801;
    public static final int ko_font_light_green_alpha60 = 2131230802;
    public static final int ko_font_light_green_alpha80 = 2131230803;
    public static final int ko_font_light_green_alpha100 = 2131230804;
    public static final int ko_font_red = 2131230805;
    public static final int ko_font_red_alpha30 = 2131230806;
    public static final int ko_font_red_alpha40 = 2131230807;
    public static final int ko_font_red_alpha60 = 2131230808;
    public static final int ko_font_red_alpha80 = 2131230809;
    public static final int ko_font_blue = 2131230810;
    public static final int ko_font_orange = 2131230811;
    public static final int ko_font_orange_alpha30 = 2131230812;
    public static final int ko_font_orange_alpha40 = 2131230813;
    public static final int ko_font_orange_alpha60 = 2131230814;
    public static final int ko_font_orange_alpha80 = 2131230815;
    public static final int ko_brightgreen = 2131230819;
    public static final int ko_brightgreen_alpha70 = 2131230820;
    public static final int ko_green = 2131230818;
    public static final int ko_pad_button_green = 2131230816;
    /**
     * ko_black_per10 is entry 97 (2131230817 − 2131230720), far after ko_black_per15 at entry 31.
     * The numbered series in this class are not contiguous ID ranges.
     */
    public static final int ko_black_per10 = 2131230817;
    public static final int ko_red = 2131230821;
    public static final int ko_dialog_title_grey = 2131230822;
    public static final int ko_dialog_title_black = 2131230823;
    public static final int ko_dialog_content_white = 2131230824;
    public static final int ko_dialog_footer_grey = 2131230825;
    public static final int ko_dialog_transparent_black_bg = 2131230826;
    public static final int ko_translucence_gray = 2131230827;
    public static final int ko_translucence_green = 2131230828;
    public static final int ko_dialog_item_green = 2131230829;
    public static final int ko_download_v_progressbar_bg_black_per85 = 2131230830;
    public static final int ko_install_v_progressbar_bg_green_per85 = 2131230831;
    public static final int ko_item_blue = 2131230832;
    public static final int ko_item_light_blue = 2131230833;
    public static final int ko_gray_quick_response_code_bg = 2131230834;
    public static final int ko_stroke_gray = 2131230835;
    public static final int ko_web_background = 2131230836;
    public static final int ko_toast_backround = 2131230837;
    public static final int ko_search_game_text_blue = 2131230838;
    public static final int ko_search_game_button_bg_blue_alpha_20 = 2131230839;
    public static final int ko_search_game_button_text_gray = 2131230840;
    public static final int ko_search_game_no_result_text_yellow = 2131230841;
    public static final int ko_vpi__background_holo_dark = 2131230842;
    public static final int ko_vpi__background_holo_light = 2131230843;
    public static final int ko_vpi__bright_foreground_holo_dark = 2131230844;
    public static final int ko_vpi__bright_foreground_holo_light = 2131230845;
    public static final int ko_vpi__bright_foreground_disabled_holo_dark = 2131230846;
    public static final int ko_vpi__bright_foreground_disabled_holo_light = 2131230847;
    public static final int ko_vpi__bright_foreground_inverse_holo_dark = 2131230848;
    public static final int ko_vpi__bright_foreground_inverse_holo_light = 2131230849;
    public static final int ko_bnet_font_orange = 2131230850;
    public static final int ko_bnet_font_blue = 2131230851;
    public static final int ko_bnet_result_font_p1 = 2131230852;
    public static final int ko_bnet_result_font_p2 = 2131230853;
    public static final int ko_bnet_result_font_p3 = 2131230854;
    public static final int ko_bnet_result_font_p4 = 2131230855;
    public static final int ko_bnet_result_item_bg = 2131230856;
    public static final int ko_bnet_font_gray = 2131230857;
    public static final int ko_battle_channel_bg = 2131230858;
    public static final int ko_battle_channel_blur_bg = 2131230859;
    public static final int ko_emu_fba_side_bar_bg = 2131230860;
    public static final int ko_fighter_list_bg = 2131230861;
    public static final int default_circle_indicator_fill_color = 2131230862;
    public static final int default_circle_indicator_page_color = 2131230863;
    public static final int default_circle_indicator_stroke_color = 2131230864;
    public static final int default_line_indicator_selected_color = 2131230865;
    public static final int default_line_indicator_unselected_color = 2131230866;
    public static final int default_title_indicator_footer_color = 2131230867;
    public static final int default_title_indicator_selected_color = 2131230868;
    public static final int default_title_indicator_text_color = 2131230869;
    public static final int default_underline_indicator_selected_color = 2131230870;
    public static final int ko_battle_hall_button_text_color_selector = 2131230871;
    public static final int ko_battle_hall_listview_item_text_color_selector = 2131230872;
    public static final int ko_game_video_dialog_text_selector = 2131230873;
    public static final int ko_search_keybroad_button_alphabet_selector = 2131230874;
    public static final int ko_search_keybroad_button_number_selector = 2131230875;
    /**
     * Last field. 2131230876 − 2131230720 = 156, so the 157 fields here cover entries 0 through
     * 156.
     */
    public static final int ko_search_keybroad_button_selector = 2131230876;

    public color() {
    }
}

/**
 * Integer resource IDs, read with Resources.getInteger. 2131689472 = 0x7F0F0000, which is type
 * 0x0F, entry 0.
 */
public static final class integer {
    public static final int default_circle_indicator_orientation = 2131689472;
    public static final int default_title_indicator_footer_indicator_style = 2131689473;
    public static final int default_title_indicator_line_position = 2131689474;
    public static final int default_underline_indicator_fade_delay = 2131689475;
    public static final int default_underline_indicator_fade_length = 2131689476;

    public integer() {
    }
}

/**
 * Layout resource IDs, passed to setContentView or LayoutInflater.inflate. The first entry,
 * 2130903040 = 0x7F030000, is type 0x03, entry 0. The last, 2130903235, is entry 195, so 196
 * layouts are listed with no gaps. Resource IDs can change whenever resources are added or
 * removed. Anything that stored a raw number instead of reading the field can end up pointing at
 * the wrong layout.
 */
public static final class layout {
    public static final int ko_account_operate_result = 2130903040;
    public static final int ko_account_setting_activity = 2130903041;
    public static final int ko_account_setting_games_list_item = 2130903042;
    public static final int ko_activity_center_activity = 2130903043;
    public static final int ko_activity_center_content_item_layout = 2130903044;
    /**
     * Entry 5: 2130903045 − 2130903040.
     */
    public static final int ko_base_activity_layout = 2130903045;
    public static final int ko_battle_hall_activity = 2130903046;
    public static final int ko_battle_hall_battle_info = 2130903047;
    public static final int ko_battle_hall_battle_info_item = 2130903048;
    public static final int ko_battle_hall_broadcast_fragment = 2130903049;
    public static final int ko_battle_hall_coutdown_timer_layout = 2130903050;
    public static final int ko_battle_hall_daily_ranking_fragment = 2130903051;
    public static final int ko_battle_hall_divide_line = 2130903052;
    public static final int ko_battle_hall_download_button_layout = 2130903053;
    public static final int ko_battle_hall_main_content_fragment = 2130903054;
    public static final int ko_battle_hall_main_fragment = 2130903055;
    public static final int ko_battle_hall_man_moves_list_fragment = 2130903056;
    public static final int ko_battle_hall_my_daily_ranking_fragment = 2130903057;
    public static final int ko_battle_hall_no_ranking_layout = 2130903058;
    public static final int ko_battle_hall_number_textview_layout = 2130903059;
    public static final int ko_battle_hall_online_person_listview_item = 2130903060;
    public static final int ko_battle_hall_personal_info_layout = 2130903061;
    public static final int ko_battle_hall_ranking_listview_item = 2130903062;
    public static final int ko_battle_level_mode_prepare_activity = 2130903063;
    public static final int ko_battle_player_signal_view = 2130903064;
    public static final int ko_battle_player_status_view = 2130903065;
    public static final int ko_battle_prepare_activity = 2130903066;
    public static final int ko_battle_prepare_item_view = 2130903067;
    public static final int ko_battle_result_view = 2130903068;
    public static final int ko_bnet_download_button = 2130903069;
    public static final int ko_bnet_exercise_guide_activity = 2130903070;
    public static final int ko_bnet_exercise_guide_item_foreground_layout = 2130903071;
    public static final int ko_bnet_exercise_guide_item_ico_layout = 2130903072;
    public static final int ko_bnet_novice_guide_activity = 2130903073;
    public static final int ko_bnet_pic_prompt_view = 2130903074;
    public static final int ko_bnet_player_info_view = 2130903075;
    public static final int ko_bnet_player_info_view_kof97 = 2130903076;
    public static final int ko_bnet_player_info_view_sanguo = 2130903077;
    public static final int ko_bnet_rating_points_view = 2130903078;
    public static final int ko_bnet_result = 2130903079;
    public static final int ko_bnet_result_item = 2130903080;
    public static final int ko_bnet_tips_activity = 2130903081;
    public static final int ko_broadcast_fragment = 2130903082;
    public static final int ko_buying_recommentd_game_pad = 2130903083;
    public static final int ko_category_fragment = 2130903084;
    public static final int ko_category_item = 2130903085;
    public static final int ko_category_layout = 2130903086;
    public static final int ko_device_state_bar = 2130903087;
    public static final int ko_down_load_button = 2130903088;
    public static final int ko_download_webview = 2130903089;
    public static final int ko_dynamic_item_view = 2130903090;
    public static final int ko_emu_fba_activity = 2130903091;
    public static final int ko_emu_fba_bnet_activity = 2130903092;
    public static final int ko_emu_fba_bnet_kov_activity = 2130903093;
    public static final int ko_emu_fba_new_activity = 2130903094;
    public static final int ko_emu_fc_activity = 2130903095;
    public static final int ko_emu_gba_activity = 2130903096;
    public static final int ko_emu_kov_moves_table_layout = 2130903097;
    public static final int ko_emu_mame_all_activity = 2130903098;
    public static final int ko_emu_mame_render_gl = 2130903099;
    public static final int ko_emu_mame_render_gl_ext = 2130903100;
    public static final int ko_emu_mame_render_hw = 2130903101;
    public static final int ko_emu_mame_render_sw = 2130903102;
    public static final int ko_emu_menu = 2130903103;
    public static final int ko_emu_moves_table_layout = 2130903104;
    public static final int ko_emu_psp_activity = 2130903105;
    public static final int ko_emu_sfc_activity = 2130903106;
    public static final int ko_fba_novice_teaching_layout = 2130903107;
    public static final int ko_fighter_list_activity = 2130903108;
    public static final int ko_fighter_list_item = 2130903109;
    public static final int ko_fighter_moves_detail_fragment = 2130903110;
    public static final int ko_fighter_moves_viewpager_activity = 2130903111;
    public static final int ko_file_browser_activity = 2130903112;
    public static final int ko_file_browser_item = 2130903113;
    public static final int ko_file_option_dialog_view = 2130903114;
    public static final int ko_friends_list_item_view = 2130903115;
    public static final int ko_friends_manage_activity = 2130903116;
    public static final int ko_friends_manage_item = 2130903117;
    public static final int ko_game_details_activity = 2130903118;
    public static final int ko_game_details_content = 2130903119;
    public static final int ko_game_details_view = 2130903120;
    public static final int ko_game_item_layout = 2130903121;
    public static final int ko_game_manager_activity = 2130903122;
    public static final int ko_game_manager_item = 2130903123;
    public static final int ko_game_prepare_activity = 2130903124;
    public static final int ko_game_show_reference_pictures = 2130903125;
    public static final int ko_game_video_activity = 2130903126;
    public static final int ko_game_video_controller = 2130903127;
    public static final int ko_game_video_dialog = 2130903128;
    public static final int ko_game_video_error_dialog = 2130903129;
    public static final int ko_game_video_info = 2130903130;
    public static final int ko_game_video_loading_dialog = 2130903131;
    public static final int ko_game_video_pause_dialog = 2130903132;
    public static final int ko_gamepads_item = 2130903133;
    public static final int ko_games_show_activity = 2130903134;
    public static final int ko_gba_seekbar_dialog = 2130903135;
    public static final int ko_h_progressbar_layout = 2130903136;
    public static final int ko_has_focus_view = 2130903137;
    public static final int ko_install_prompt_dialog = 2130903138;
    public static final int ko_item_list_preference = 2130903139;
    public static final int ko_key_mapping_advanced_setting_activity = 2130903140;
    public static final int ko_key_mapping_advanced_setting_item = 2130903141;
    public static final int ko_loading_libs_activity = 2130903142;
    public static final int ko_main_activity = 2130903143;
    public static final int ko_man_movs_list_item = 2130903144;
    public static final int ko_mine_item = 2130903145;
    public static final int ko_modif_account_avatar_activity = 2130903146;
    public static final int ko_modif_nick_name_activity = 2130903147;
    public static final int ko_modif_nick_name_item = 2130903148;
    public static final int ko_modify_avatar_item = 2130903149;
    public static final int ko_my_account_activity = 2130903150;
    public static final int ko_my_account_game_result_item_view = 2130903151;
    public static final int ko_my_center_fragment = 2130903152;
    public static final int ko_my_game_pad_activity = 2130903153;
    public static final int ko_my_game_pad_list_item = 2130903154;
    public static final int ko_my_game_pad_list_item_unactived = 2130903155;
    public static final int ko_my_game_pad_list_item_virtual_pad = 2130903156;
    public static final int ko_my_setting_fragment = 2130903157;
    public static final int ko_mygame_item_layout = 2130903158;
    public static final int ko_nes_seekbar_dialog = 2130903159;
    public static final int ko_new_game_fragment = 2130903160;
    public static final int ko_new_game_item_layout = 2130903161;
    public static final int ko_pad_key_mapping_activity = 2130903162;
    public static final int ko_pad_key_mapping_finished_layout = 2130903163;
    public static final int ko_pad_key_mapping_gpad_button_layout = 2130903164;
    public static final int ko_pad_key_mapping_pad_layout = 2130903165;
    public static final int ko_pad_key_mapping_unfinished_mapping_dialog = 2130903166;
    public static final int ko_pad_key_mapping_upload_confirm = 2130903167;
    public static final int ko_pad_key_mapping_wave_button = 2130903168;
    public static final int ko_prompt_dialog = 2130903169;
    public static final int ko_quit_account_dialog = 2130903170;
    public static final int ko_quit_dialog = 2130903171;
    public static final int ko_recommend_fragment = 2130903172;
    public static final int ko_recommend_game_pad_activity = 2130903173;
    public static final int ko_reference_picture_item = 2130903174;
    public static final int ko_rpg_hall_battle_info = 2130903175;
    public static final int ko_rpg_hall_battle_info_item = 2130903176;
    public static final int ko_rpg_hall_main_fragment = 2130903177;
    public static final int ko_rpg_hall_online_person_listview_item = 2130903178;
    public static final int ko_rpg_hall_personal_info_layout = 2130903179;
    public static final int ko_rpg_hall_ranking_listview_item = 2130903180;
    public static final int ko_score_item = 2130903181;
    public static final int ko_search_game_activity = 2130903182;
    public static final int ko_search_game_everyone_search_item_layout = 2130903183;
    public static final int ko_search_game_everyone_search_layout = 2130903184;
    public static final int ko_search_game_keybroad_layout = 2130903185;
    public static final int ko_search_game_result_item_layout = 2130903186;
    public static final int ko_search_game_result_layout = 2130903187;
    public static final int ko_setting_about_us_activity = 2130903188;
    public static final int ko_setting_activity = 2130903189;
    public static final int ko_setting_copyright_activity = 2130903190;
    public static final int ko_setting_feedback_activity = 2130903191;
    public static final int ko_setting_feedback_fragment = 2130903192;
    public static final int ko_setting_feedback_item = 2130903193;
    public static final int ko_setting_feedback_other_activity = 2130903194;
    public static final int ko_setting_fragment = 2130903195;
    public static final int ko_setting_item = 2130903196;
    public static final int ko_setting_update_activity = 2130903197;
    public static final int ko_special_details_activity = 2130903198;
    public static final int ko_special_fragment = 2130903199;
    public static final int ko_special_game_item = 2130903200;
    public static final int ko_special_games_view = 2130903201;
    public static final int ko_special_item = 2130903202;
    public static final int ko_specials_item_layout = 2130903203;
    public static final int ko_specials_show_activity = 2130903204;
    public static final int ko_state_slot = 2130903205;
    public static final int ko_state_slot_item = 2130903206;
    public static final int ko_storage_device_item = 2130903207;
    public static final int ko_storage_space_activity = 2130903208;
    public static final int ko_storage_space_item = 2130903209;
    public static final int ko_store_status_layout = 2130903210;
    public static final int ko_supported_gamepads_show_activity = 2130903211;
    public static final int ko_toast = 2130903212;
    public static final int ko_toolbar_control_fragment = 2130903213;
    public static final int ko_toolbar_item_layout = 2130903214;
    public static final int ko_video_item_view = 2130903215;
    public static final int ko_weixin_scan_activity = 2130903216;
    public static final int ko_widget_flash_dialog = 2130903217;
    public static final int ko_widget_loading_dialog = 2130903218;
    public static final int main_frame_activity = 2130903219;
    public static final int notify = 2130903220;
    public static final int ptr_header = 2130903221;
    public static final int recommend_fragment_new = 2130903222;
    public static final int yp_detail_bottom_play_control = 2130903223;
    public static final int yp_detail_loading_info_page = 2130903224;
    public static final int yp_detail_play_end_page = 2130903225;
    public static final int yp_detail_play_loading = 2130903226;
    public static final int yp_detail_play_title = 2130903227;
    public static final int yp_detail_retry = 2130903228;
    public static final int yp_player_ad_youku = 2130903229;
    public static final int yp_player_container = 2130903230;
    public static final int yp_player_view = 2130903231;
    public static final int yp_playerview_plugin_detail_play_interact = 2130903232;
    public static final int yp_plugin_detail_play_interact = 2130903233;
    public static final int yp_tudou_encrypt_dialog = 2130903234;
    public static final int yp_youku_dialog_password_interact = 2130903235;

    public layout() {
    }
}

/**
 * Raw resource IDs, type 0x07 (2131165184 = 0x7F070000). Resources.openRawResource returns the
 * file's bytes unprocessed.
 */
public static final class raw {
    public static final int aes = 2131165184;
    public static final int hint = 2131165185;
    public static final int kof97_bg = 2131165186;
    public static final int kotvarena = 2131165187;
    public static final int mediaplayer_configuration = 2131165188;
    public static final int old_bg = 2131165189;
    public static final int roms = 2131165190;
    public static final int tkdw_bg = 2131165191;

    public raw() {
    }
}
}
