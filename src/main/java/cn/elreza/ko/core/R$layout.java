package cn.elreza.ko.core;

/**
 * Layout resource identifiers. Every field is a literal-initialized compile-time constant, so
 * javac copies its value into each class that references it. After a value changes, any class
 * using it must be recompiled, or it keeps passing the old number, which may name a different
 * layout or none.
 */
public final class R$layout
{
    /**
     * 2130903040 is 0x7f030000. In the Android 0xPPTTEEEE packing that is package byte 0x7f, type
     * byte 0x03 and entry 0x0000. In this class the entry numbers rise with the alphabetical order
     * of the field names.
     */
    public static final int ko_account_operate_result = 2130903040;
    public static final int ko_account_setting_activity = 2130903041;
    public static final int ko_account_setting_games_list_item = 2130903042;
    /**
     * The values jump from 2130903042 to 2130903045, so entries 0x0003 and 0x0004 have no field
     * here. A layout id therefore cannot be derived by adding an offset to a neighbouring field.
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
    /**
     * 2130903125 is 0x7f030055 and 2130903133 is 0x7f03005d. The seven entries between them have
     * no field in this class, so lookups must always go by name.
     */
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
    /**
     * 2130903221 is 0x7f0300b5. The preceding field, ko_widget_loading_dialog, is 0x7f0300b2, so
     * 0x7f0300b3 and 0x7f0300b4 have no field here.
     */
    public static final int ptr_header = 2130903221;
}
