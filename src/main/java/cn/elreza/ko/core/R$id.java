package cn.elreza.ko.core;

/**
 * Integer handles for this package's view ids and id-typed values. Layout XML and code refer to
 * each one by its field name, so a name here must match the android:id in the layout character for
 * character, odd spellings included. Every field is a static final int with a constant
 * initializer, so Java copies the number into each class that reads it when that class is
 * compiled. Changing a value here does not reach callers that were compiled earlier until they are
 * rebuilt. The same property is what lets these fields serve as case labels in a switch.
 */
public final class R$id {
    /**
     * Names are ordered by character code, so the uppercase names come before every lowercase one.
     * That order is unrelated to the numbers: EmulatorViewSW is 2131493336, while GL and HW are
     * 2131493345 and 2131493346.
     */
    public static final int EmulatorViewGL = 2131493345;
    public static final int EmulatorViewHW = 2131493346;
    public static final int EmulatorViewSW = 2131493336;
    public static final int LinearLayout01 = 2131493335;
    public static final int Surface = 2131493321;
    /**
     * The account_setting ids fill 2131492939..2131492961 without a gap, 23 values for 23 fields.
     * They are numbered in a different order from their names: btn_change_account (943) is listed
     * before btn_modify_nickname (941).
     */
    public static final int account_setting_btn_change_account = 2131492943;
    public static final int account_setting_btn_logout = 2131492944;
    public static final int account_setting_btn_modify_avatar = 2131492942;
    public static final int account_setting_btn_modify_nickname = 2131492941;
    public static final int account_setting_game_list_item_iv_icon = 2131492953;
    public static final int account_setting_game_list_item_iv_today_lose = 2131492958;
    public static final int account_setting_game_list_item_iv_today_win = 2131492956;
    public static final int account_setting_game_list_item_tv_name = 2131492954;
    public static final int account_setting_game_list_item_tv_today_lose_nums = 2131492959;
    public static final int account_setting_game_list_item_tv_today_win_nums = 2131492957;
    public static final int account_setting_game_list_item_tv_total_score = 2131492955;
    public static final int account_setting_game_list_item_tv_win_rate = 2131492960;
    public static final int account_setting_game_list_item_view_bottom_line = 2131492961;
    public static final int account_setting_game_list_item_view_header_line = 2131492952;
    public static final int account_setting_iv_head = 2131492940;
    public static final int account_setting_iv_user_tag = 2131492951;
    public static final int account_setting_lv_game_result = 2131492950;
    public static final int account_setting_tv_binding_tips = 2131492947;
    public static final int account_setting_tv_game_result_title = 2131492949;
    public static final int account_setting_tv_login_time = 2131492948;
    public static final int account_setting_tv_nickname = 2131492945;
    public static final int account_setting_tv_status = 2131492946;
    public static final int account_setting_tv_title = 2131492939;
    public static final int activated = 2131492924;
    /**
     * afterDescendants, beforeDescendants and blocksDescendants are 2131492911, 912 and 913,
     * consecutive even though the names are listed far apart. They share their names with the
     * values of the standard descendantFocusability attribute. Because names are unique within
     * this class, any other id with one of these names resolves to the same integer.
     */
    public static final int afterDescendants = 2131492911;
    public static final int all = 2131492908;
    /**
     * always, ifContentScrolls and never are 2131492886, 887 and 888. They share their names with
     * the values of the standard overScrollMode attribute.
     */
    public static final int always = 2131492886;
    public static final int alwaysScroll = 2131492914;
    public static final int animation = 2131492909;
    public static final int animationIV = 2131493185;
    /**
     * anyRtl sits in an unbroken run 2131492894..905: inherit, locale, ltr, rtl, anyRtl,
     * firstStrong, center, gravity, textEnd, textStart, viewEnd, viewStart. These names match the
     * values of the standard textDirection and textAlignment attributes.
     */
    public static final int anyRtl = 2131492898;
    public static final int app_details_view_iv_storage_name = 2131493440;
    public static final int app_details_view_tv_lang = 2131493438;
    public static final int app_details_view_tv_memeory = 2131493441;
    public static final int app_details_view_tv_size = 2131493439;
    public static final int app_details_view_tv_type = 2131493437;
    /**
     * auto, high and low are consecutive at 2131492883..885.
     */
    public static final int auto = 2131492883;
    public static final int battle_hall_bg_container = 2131492975;
    public static final int battle_hall_broadcast_category_tv = 2131492991;
    public static final int battle_hall_broadcast_category_tv2 = 2131492994;
    public static final int battle_hall_broadcast_content_tv = 2131492992;
    public static final int battle_hall_broadcast_content_tv2 = 2131492995;
    public static final int battle_hall_broadcast_layout = 2131492978;
    public static final int battle_hall_content_battle_info_layout = 2131493004;
    public static final int battle_hall_content_container_layout = 2131493009;
    public static final int battle_hall_content_online_person_listview = 2131493005;
    /**
     * The countdown ids run hour 996, minute 997, second 998, open_time 999, with activity_iv at
     * 2131493000. Name order puts open_time before second.
     */
    public static final int battle_hall_count_down_timer_activity_iv = 2131493000;
    public static final int battle_hall_count_down_timer_hour_tv = 2131492996;
    public static final int battle_hall_count_down_timer_minute_tv = 2131492997;
    public static final int battle_hall_count_down_timer_open_time_tv = 2131492999;
    public static final int battle_hall_count_down_timer_second_tv = 2131492998;
    public static final int battle_hall_daily_myself_iv = 2131493054;
    public static final int battle_hall_daily_ranking_avatar_iv = 2131493044;
    public static final int battle_hall_daily_ranking_item_lyt_content = 2131493041;
    public static final int battle_hall_daily_ranking_iv = 2131493043;
    public static final int battle_hall_daily_ranking_level_iv = 2131493046;
    public static final int battle_hall_daily_ranking_level_nv = 2131493048;
    public static final int battle_hall_daily_ranking_listview = 2131493002;
    public static final int battle_hall_daily_ranking_lose_tv = 2131493050;
    public static final int battle_hall_daily_ranking_name_tv = 2131493045;
    public static final int battle_hall_daily_ranking_tag_iv = 2131493053;
    public static final int battle_hall_daily_ranking_title_iv = 2131493001;
    /**
     * Not every id with a given prefix falls in that prefix's range. This one is 2131493731, while
     * the other battle_hall_daily_ranking ids lie between 2131493001 and 2131493054. The late run
     * 2131493727..731 also holds BNetDownloadButton, online_person_history_max_score_tv and the
     * two personal_info total counts.
     */
    public static final int battle_hall_daily_ranking_top_history_tv = 2131493731;
    public static final int battle_hall_daily_ranking_tv = 2131493042;
    public static final int battle_hall_daily_ranking_wins_rate_tv = 2131493052;
    public static final int battle_hall_daily_ranking_wins_score_tv = 2131493051;
    public static final int battle_hall_daily_ranking_wins_tv = 2131493049;
    public static final int battle_hall_excrcise_button_container = 2131493013;
    public static final int battle_hall_excrcise_button_tv = 2131493015;
    public static final int battle_hall_excrcise_ico_iv = 2131493014;
    public static final int battle_hall_indicator = 2131492977;
    /**
     * Names are sorted by character code, so the uppercase B here sorts ahead of btn_start. The
     * value 2131493727 has no link to its neighbours 2131493012 and 2131493150.
     */
    public static final int battle_hall_main_BNetDownloadButton = 2131493727;
    public static final int battle_hall_main_btn_start = 2131493012;
    public static final int battle_hall_main_button_container = 2131493011;
    public static final int battle_hall_main_download_button = 2131493150;
    public static final int battle_hall_main_download_ico_iv = 2131493151;
    public static final int battle_hall_main_download_title_iv = 2131493152;
    public static final int battle_hall_main_download_waiting_tv = 2131493155;
    public static final int battle_hall_main_downloading_button = 2131493153;
    public static final int battle_hall_main_downloading_progress_tv = 2131493158;
    public static final int battle_hall_main_downloading_tv = 2131493157;
    /**
     * The five online-count ids are 2131493021 to 025 in the order one, two, three, four, five.
     * Sorting by name lists them five, four, one, three, two, so the field order gives no hint of
     * their numeric order.
     */
    public static final int battle_hall_main_fragment_total_online_five_tv = 2131493025;
    public static final int battle_hall_main_fragment_total_online_four_tv = 2131493024;
    public static final int battle_hall_main_fragment_total_online_one_tv = 2131493021;
    public static final int battle_hall_main_fragment_total_online_three_tv = 2131493023;
    public static final int battle_hall_main_fragment_total_online_two_tv = 2131493022;
    public static final int battle_hall_main_progressbar = 2131493154;
    public static final int battle_hall_main_rapid_start_btn_effect_iv = 2131493162;
    public static final int battle_hall_main_rapid_start_button = 2131493159;
    public static final int battle_hall_main_rapid_start_ico_iv = 2131493160;
    public static final int battle_hall_main_rapid_start_tv = 2131493161;
    public static final int battle_hall_main_text_progress_ll = 2131493156;
    public static final int battle_hall_my_daily_ranking_listview = 2131493020;
    public static final int battle_hall_my_daily_ranking_title_iv = 2131493019;
    public static final int battle_hall_no_rankings_layout = 2131493003;
    public static final int battle_hall_personal_info_avatar = 2131493034;
    public static final int battle_hall_personal_info_cup_iv = 2131493016;
    public static final int battle_hall_personal_info_daily_ranking_tv = 2131493037;
    public static final int battle_hall_personal_info_floating_view = 2131493040;
    public static final int battle_hall_personal_info_layout = 2131493010;
    public static final int battle_hall_personal_info_lose_count_tv = 2131493036;
    public static final int battle_hall_personal_info_name = 2131493033;
    public static final int battle_hall_personal_info_ranking_tag_iv = 2131493038;
    public static final int battle_hall_personal_info_total_history_count_tv = 2131493729;
    public static final int battle_hall_personal_info_total_today_count_tv = 2131493730;
    public static final int battle_hall_personal_info_win_count_tv = 2131493035;
    public static final int battle_hall_score_layout = 2131492981;
    public static final int battle_hall_title_bar_logo_iv = 2131493006;
    public static final int battle_hall_title_bar_number_person_iv = 2131493007;
    public static final int battle_hall_title_bar_number_person_tv = 2131493008;
    public static final int battle_hall_viewpager = 2131492976;
    public static final int battle_info_back_layout = 2131492980;
    public static final int battle_info_front_layout = 2131492979;
    /**
     * In the battle_info_item ids both avatars come first (984, 985), then player one's name and
     * win rate (986, 987), then player two's (988, 989). Player two's ids are not player one's
     * plus a fixed amount.
     */
    public static final int battle_info_item_player_one_avatar_iv = 2131492984;
    public static final int battle_info_item_player_one_name_tv = 2131492986;
    public static final int battle_info_item_player_one_wins_rate_tv = 2131492987;
    public static final int battle_info_item_player_two_avatar_iv = 2131492985;
    public static final int battle_info_item_player_two_name_tv = 2131492988;
    public static final int battle_info_item_player_two_wins_rate_tv = 2131492989;
    public static final int battle_info_item_playerone_score_tv = 2131492982;
    public static final int battle_info_item_playertwo_score_tv = 2131492983;
    /**
     * battle_info_iv_pN_avatar = 2131493718 + 2(N − 1), and the matching tv_pN_name is avatar + 1.
     * For p4 that gives 2131493724 and 2131493725.
     */
    public static final int battle_info_iv_p1_avatar = 2131493718;
    public static final int battle_info_iv_p2_avatar = 2131493720;
    public static final int battle_info_iv_p3_avatar = 2131493722;
    public static final int battle_info_iv_p4_avatar = 2131493724;
    public static final int battle_info_tv_p1_name = 2131493719;
    public static final int battle_info_tv_p2_name = 2131493721;
    public static final int battle_info_tv_p3_name = 2131493723;
    public static final int battle_info_tv_p4_name = 2131493725;
    public static final int battle_net_excrise_guide_excrise_layout = 2131493166;
    public static final int battle_net_excrise_guide_fighter_moves_view = 2131493168;
    public static final int battle_net_excrise_guide_fresh_guide_view = 2131493171;
    public static final int battle_net_excrise_guide_single_game_layout = 2131493164;
    /**
     * brv_player1 and 2 are 2131493236 and 237, but 3 and 4 are 241 and 242. leval_pass, number
     * and success_view fill the gap, so the four players are not one contiguous range.
     */
    public static final int battle_net_result_brv_player1 = 2131493236;
    public static final int battle_net_result_brv_player2 = 2131493237;
    public static final int battle_net_result_brv_player3 = 2131493241;
    public static final int battle_net_result_brv_player4 = 2131493242;
    public static final int battle_net_result_effect_iv = 2131493235;
    public static final int battle_net_result_number = 2131493239;
    public static final int battle_net_result_rlt_leval_pass = 2131493238;
    public static final int battle_net_result_ryt_bts = 2131493243;
    public static final int battle_net_result_success_view = 2131493240;
    public static final int battle_net_tip_avatar = 2131493254;
    public static final int battle_net_tips_cancel_tips_layout = 2131493259;
    public static final int battle_net_tips_confirm_tv = 2131493257;
    public static final int battle_net_tips_join_now_layout = 2131493256;
    public static final int battle_net_tips_message_tv = 2131493255;
    public static final int battle_net_tips_next_try_layout = 2131493258;
    /**
     * Three prefixes interleave here with a stride of 3 per player. signalN = 2131493066 + 3(N −
     * 1), fba_bnet_iv_pN_ping is signal + 1 and fba_bnet_iv_pN_name is signal + 2. For player 3
     * that gives 2131493072, 073 and 074.
     */
    public static final int battle_player_ll_signal1 = 2131493066;
    public static final int battle_player_ll_signal2 = 2131493069;
    public static final int battle_player_ll_signal3 = 2131493072;
    public static final int battle_player_ll_signal4 = 2131493075;
    /**
     * All battle_prepare_item ids lie in 2131493098..120, including iv_wait_join_gray, whose name
     * lacks the view infix.
     */
    public static final int battle_prepare_item_iv_wait_join_gray = 2131493104;
    public static final int battle_prepare_item_view_iv_host_tag = 2131493108;
    public static final int battle_prepare_item_view_iv_index = 2131493102;
    public static final int battle_prepare_item_view_iv_ping = 2131493101;
    public static final int battle_prepare_item_view_iv_player_avatar = 2131493107;
    public static final int battle_prepare_item_view_iv_player_bg = 2131493106;
    public static final int battle_prepare_item_view_iv_ready = 2131493109;
    public static final int battle_prepare_item_view_lyt_focus = 2131493115;
    public static final int battle_prepare_item_view_lyt_host_hint = 2131493118;
    public static final int battle_prepare_item_view_lyt_index = 2131493100;
    public static final int battle_prepare_item_view_lyt_no_player = 2131493103;
    public static final int battle_prepare_item_view_lyt_player = 2131493105;
    public static final int battle_prepare_item_view_lyt_player_battle_info = 2131493111;
    public static final int battle_prepare_item_view_lyt_player_hint = 2131493119;
    public static final int battle_prepare_item_view_lyt_player_status = 2131493098;
    public static final int battle_prepare_item_view_tv_finish_times = 2131493113;
    public static final int battle_prepare_item_view_tv_highest_score = 2131493114;
    public static final int battle_prepare_item_view_tv_kick_out = 2131493116;
    public static final int battle_prepare_item_view_tv_me_tag = 2131493099;
    public static final int battle_prepare_item_view_tv_notify_host = 2131493117;
    public static final int battle_prepare_item_view_tv_play_times = 2131493112;
    public static final int battle_prepare_item_view_tv_player_nickname = 2131493110;
    public static final int battle_prepare_item_view_tv_waiting_tired_hint = 2131493120;
    public static final int beforeDescendants = 2131492912;
    public static final int blocksDescendants = 2131492913;
    public static final int bnet_hall_personal_ratingpoints_player_rating = 2131493039;
    /**
     * The kof97 p1 ids run ping 196, is_me 197, name 198. The p2 ids run the other way: is_me 201,
     * name 202, ping 203. The two score ids 199 and 200 sit between them, so the player 2 ids are
     * not the player 1 ids plus a fixed amount.
     */
    public static final int bnet_kof97_playerinfo_p1_is_me_tv = 2131493197;
    public static final int bnet_kof97_playerinfo_p1_name_tv = 2131493198;
    public static final int bnet_kof97_playerinfo_p1_ping_iv = 2131493196;
    public static final int bnet_kof97_playerinfo_p2_is_me_tv = 2131493201;
    public static final int bnet_kof97_playerinfo_p2_name_tv = 2131493202;
    public static final int bnet_kof97_playerinfo_p2_ping_iv = 2131493203;
    public static final int bnet_level_mode_prepare_btn_change_room = 2131493065;
    public static final int bnet_level_mode_prepare_btn_start_game = 2131493064;
    /**
     * The prepare slots item_p1 to item_p4 are 2131493059..062, so pN = 2131493058 + N. 2131493058
     * is lyt_player_panel.
     */
    public static final int bnet_level_mode_prepare_item_p1 = 2131493059;
    public static final int bnet_level_mode_prepare_item_p2 = 2131493060;
    public static final int bnet_level_mode_prepare_item_p3 = 2131493061;
    public static final int bnet_level_mode_prepare_item_p4 = 2131493062;
    public static final int bnet_level_mode_prepare_iv_thunder_flash = 2131493055;
    public static final int bnet_level_mode_prepare_lyt_player_panel = 2131493058;
    public static final int bnet_level_mode_prepare_tv_room_id = 2131493056;
    public static final int bnet_level_mode_prepare_tv_title = 2131493057;
    public static final int bnet_level_mode_prepare_tv_waiting_hint = 2131493063;
    public static final int bnet_novice_training_avatar = 2131493181;
    public static final int bnet_novice_training_tv1 = 2131493183;
    public static final int bnet_novice_training_tv2 = 2131493184;
    public static final int bnet_player_status_iv_content = 2131493080;
    public static final int bnet_player_status_iv_loading = 2131493081;
    /**
     * For player 1 and player 2, the icon, logo, status, name and ratingpoints ids differ by
     * exactly 7 (name 2131493085 → 2131493092). Win and loss do not follow that offset. Player 1
     * has loss 086 before win 087, while player 2 has win 093 before loss 094. Player 2's win and
     * loss cannot be derived from player 1's by adding 7.
     */
    public static final int bnet_player_status_iv_player_1_icon = 2131493082;
    public static final int bnet_player_status_iv_player_1_logo = 2131493083;
    public static final int bnet_player_status_iv_player_2_icon = 2131493089;
    public static final int bnet_player_status_iv_player_2_logo = 2131493090;
    public static final int bnet_player_status_lyt_loading = 2131493079;
    public static final int bnet_player_status_lyt_player_1_status = 2131493084;
    public static final int bnet_player_status_lyt_player_2_status = 2131493091;
    public static final int bnet_player_status_ratingpoints_player1 = 2131493088;
    public static final int bnet_player_status_ratingpoints_player2 = 2131493095;
    public static final int bnet_player_status_tv_hint = 2131493078;
    public static final int bnet_player_status_tv_player_1_loss = 2131493086;
    public static final int bnet_player_status_tv_player_1_name = 2131493085;
    public static final int bnet_player_status_tv_player_1_win = 2131493087;
    public static final int bnet_player_status_tv_player_2_loss = 2131493094;
    public static final int bnet_player_status_tv_player_2_name = 2131493092;
    public static final int bnet_player_status_tv_player_2_win = 2131493093;
    public static final int bnet_playerinfo_p1_score_tv = 2131493199;
    public static final int bnet_playerinfo_p2_score_tv = 2131493200;
    public static final int bnet_prepare_iv_thunder_flash = 2131493096;
    public static final int bnet_prepare_player_status = 2131493097;
    public static final int bnet_result_btn_back_to_lobby = 2131493143;
    public static final int bnet_result_btn_continue = 2131493144;
    public static final int bnet_result_item_iv_avatar = 2131493246;
    public static final int bnet_result_item_player_index_icon = 2131493252;
    public static final int bnet_result_item_player_winner_bg = 2131493253;
    public static final int bnet_result_item_rlt = 2131493245;
    public static final int bnet_result_item_tv_hightest_score = 2131493249;
    public static final int bnet_result_item_tv_id = 2131493248;
    public static final int bnet_result_item_tv_level_rank = 2131493250;
    public static final int bnet_result_item_tv_me = 2131493247;
    public static final int bnet_result_item_tv_no_player = 2131493244;
    public static final int bnet_result_item_tv_score = 2131493251;
    public static final int bnet_result_iv_colon = 2131493123;
    /**
     * The result screen uses the same +7 spacing between players for the icon layout, icon,
     * result, status and name. Loss and win are again reversed: player 1 has loss 2131493131 and
     * win 2131493132, player 2 has win 2131493138 and loss 2131493139.
     */
    public static final int bnet_result_iv_player_1_icon = 2131493127;
    public static final int bnet_result_iv_player_1_result = 2131493128;
    public static final int bnet_result_iv_player_2_icon = 2131493134;
    public static final int bnet_result_iv_player_2_result = 2131493135;
    public static final int bnet_result_iv_title = 2131493146;
    public static final int bnet_result_iv_title_anim = 2131493145;
    public static final int bnet_result_iv_title_content = 2131493147;
    public static final int bnet_result_lyt_frame_rank_info = 2131493140;
    public static final int bnet_result_lyt_frame_status = 2131493121;
    public static final int bnet_result_lyt_player_1_icon = 2131493126;
    public static final int bnet_result_lyt_player_1_status = 2131493129;
    public static final int bnet_result_lyt_player_2_icon = 2131493133;
    public static final int bnet_result_lyt_player_2_status = 2131493136;
    public static final int bnet_result_lyt_score = 2131493122;
    /**
     * The score digits number_p1 and number_p2 are 2131493124 and 125, directly after
     * bnet_result_iv_colon at 123.
     */
    public static final int bnet_result_number_p1 = 2131493124;
    public static final int bnet_result_number_p2 = 2131493125;
    public static final int bnet_result_player1_ready_iv = 2131493148;
    public static final int bnet_result_player2_ready_iv = 2131493149;
    public static final int bnet_result_tv_my_rank_change = 2131493142;
    public static final int bnet_result_tv_my_rank_info = 2131493141;
    public static final int bnet_result_tv_player_1_loss = 2131493131;
    public static final int bnet_result_tv_player_1_name = 2131493130;
    public static final int bnet_result_tv_player_1_win = 2131493132;
    public static final int bnet_result_tv_player_2_loss = 2131493139;
    public static final int bnet_result_tv_player_2_name = 2131493137;
    public static final int bnet_result_tv_player_2_win = 2131493138;
    /**
     * The sangguo player ids come in blocks of five, in the order layout, ping, ico, is_me, name.
     * pN_layout = 2131493204 + 5(N − 1), so p3_layout is 2131493214 and p3_ping is 2131493215.
     */
    public static final int bnet_sangguo_playerinfo_p1_ico_iv = 2131493206;
    public static final int bnet_sangguo_playerinfo_p1_is_me_tv = 2131493207;
    public static final int bnet_sangguo_playerinfo_p1_layout = 2131493204;
    public static final int bnet_sangguo_playerinfo_p1_name_tv = 2131493208;
    public static final int bnet_sangguo_playerinfo_p1_ping_iv = 2131493205;
    public static final int bnet_sangguo_playerinfo_p2_ico_iv = 2131493211;
    public static final int bnet_sangguo_playerinfo_p2_is_me_tv = 2131493212;
    public static final int bnet_sangguo_playerinfo_p2_layout = 2131493209;
    public static final int bnet_sangguo_playerinfo_p2_name_tv = 2131493213;
    public static final int bnet_sangguo_playerinfo_p2_ping_iv = 2131493210;
    public static final int bnet_sangguo_playerinfo_p3_ico_iv = 2131493216;
    public static final int bnet_sangguo_playerinfo_p3_is_me_tv = 2131493217;
    public static final int bnet_sangguo_playerinfo_p3_layout = 2131493214;
    public static final int bnet_sangguo_playerinfo_p3_name_tv = 2131493218;
    public static final int bnet_sangguo_playerinfo_p3_ping_iv = 2131493215;
    public static final int bnet_sangguo_playerinfo_p4_ico_iv = 2131493221;
    public static final int bnet_sangguo_playerinfo_p4_is_me_tv = 2131493222;
    public static final int bnet_sangguo_playerinfo_p4_layout = 2131493219;
    public static final int bnet_sangguo_playerinfo_p4_name_tv = 2131493223;
    public static final int bnet_sangguo_playerinfo_p4_ping_iv = 2131493220;
    /**
     * bold, italic and normal are 2131492870..872, and gone, invisible and visible follow at
     * 873..875. These names match the values of the textStyle and visibility attributes. Because
     * each name appears only once, normal is a single id shared by every use of that name.
     */
    public static final int bold = 2131492870;
    public static final int broadcast_container = 2131493260;
    public static final int broadcast_content = 2131493262;
    public static final int broadcast_head = 2131493261;
    public static final int broadcast_image_view = 2131492990;
    public static final int broadcast_image_view2 = 2131492993;
    /**
     * The indices are zero-based: btshow_index0 to btshow_index2 are 2131493482..484.
     */
    public static final int btshow_index0 = 2131493482;
    public static final int btshow_index1 = 2131493483;
    public static final int btshow_index2 = 2131493484;
    public static final int btweb_download = 2131493309;
    public static final int btweb_lyt_download = 2131493308;
    /**
     * categoryItemViewN is 2131493271 + N for N from 1 to 20, so categoryItemView10 is 2131493281.
     * The field list sorts the names as text (1, 10..19, 2, 20, 3..9), but the numbers follow N.
     * There is no categoryItemView0: 2131493271 is category_item_tv_name, so an index of 0 fed
     * into the formula lands on an unrelated view.
     */
    public static final int categoryItemView1 = 2131493272;
    public static final int categoryItemView10 = 2131493281;
    public static final int categoryItemView11 = 2131493282;
    public static final int categoryItemView12 = 2131493283;
    public static final int categoryItemView13 = 2131493284;
    public static final int categoryItemView14 = 2131493285;
    public static final int categoryItemView15 = 2131493286;
    public static final int categoryItemView16 = 2131493287;
    public static final int categoryItemView17 = 2131493288;
    public static final int categoryItemView18 = 2131493289;
    public static final int categoryItemView19 = 2131493290;
    public static final int categoryItemView2 = 2131493273;
    public static final int categoryItemView20 = 2131493291;
    public static final int categoryItemView3 = 2131493274;
    public static final int categoryItemView4 = 2131493275;
    public static final int categoryItemView5 = 2131493276;
    public static final int categoryItemView6 = 2131493277;
    public static final int categoryItemView7 = 2131493278;
    public static final int categoryItemView8 = 2131493279;
    public static final int categoryItemView9 = 2131493280;
    public static final int category_fragment_scroll_view = 2131493268;
    public static final int category_item_iv_icon = 2131493270;
    public static final int category_item_tv_name = 2131493271;
    public static final int center = 2131492900;
    public static final int ckbox = 2131493532;
    public static final int container = 2131493311;
    public static final int container_of_buying_recommentd_game_pad_view = 2131493714;
    public static final int content_f = 2131493322;
    public static final int defaultPosition = 2131492889;
    public static final int detail = 2131493870;
    public static final int device_status_bar_tv_game_pad = 2131493293;
    public static final int device_status_bar_tv_game_virtual_pad = 2131493292;
    public static final int device_status_bar_tv_time = 2131493297;
    public static final int device_status_bar_tv_usb = 2131493294;
    public static final int device_status_bar_tv_wifi = 2131493295;
    public static final int device_status_bar_tv_wired_net = 2131493296;
    public static final int disabled = 2131492915;
    public static final int down_load_rl_parent = 2131493298;
    public static final int download_webview_layout = 2131493304;
    public static final int download_webview_loading = 2131493307;
    public static final int download_webview_tips = 2131493310;
    public static final int dynamic_focus_background_cover = 2131493319;
    /**
     * head_one, head_two and head_three are 2131493314, 315 and 316, listed in the name order one,
     * three, two.
     */
    public static final int dynamic_iv_head_one = 2131493314;
    public static final int dynamic_iv_head_three = 2131493316;
    public static final int dynamic_iv_head_two = 2131493315;
    public static final int dynamic_lyt_img_list = 2131493313;
    public static final int dynamic_lyt_item = 2131493312;
    public static final int dynamic_tv_comment = 2131493317;
    public static final int dynamic_tv_time = 2131493318;
    public static final int empty_game_bt_go_home = 2131493457;
    public static final int empty_game_iv_icon = 2131493456;
    public static final int empty_game_lyt_container = 2131493454;
    public static final int empty_game_lyt_content = 2131493455;
    public static final int emu_fba_bnet_top_bar_layout = 2131493323;
    /**
     * The a, b, c and d function labels are 2131493339..342 in letter order.
     */
    public static final int emu_fba_btn_a_fuc_tv = 2131493339;
    public static final int emu_fba_btn_b_fuc_tv = 2131493340;
    public static final int emu_fba_btn_c_fuc_tv = 2131493341;
    public static final int emu_fba_btn_d_fuc_tv = 2131493342;
    public static final int emu_fba_game_sides_bar_layout = 2131493324;
    public static final int emu_fba_game_sides_bar_wb = 2131493338;
    public static final int emu_fba_game_title_tv = 2131493334;
    public static final int emu_mame_all_activity_lyt_container = 2131493343;
    public static final int emu_mema_all_render_view_gl = 2131493344;
    /**
     * The menu ids run focusview 348, continue 349, quit 350, keymaping 351, save 352, load 353,
     * setting 354. Name order does not match.
     */
    public static final int emu_menu_continue = 2131493349;
    public static final int emu_menu_focusview = 2131493348;
    public static final int emu_menu_keymaping = 2131493351;
    public static final int emu_menu_load = 2131493353;
    public static final int emu_menu_quit = 2131493350;
    public static final int emu_menu_save = 2131493352;
    public static final int emu_menu_setting = 2131493354;
    public static final int emulator = 2131493337;
    /**
     * The practice-type ids do not rise with their index. Type 1 is 2131493177, type 2 is 178,
     * type 3 is 169 and type 4 is 172. Code that walks them in number order visits 3, 4, 1, 2.
     */
    public static final int exercise_mode_setting_forground_person_one_foc_iv = 2131493175;
    public static final int exercise_mode_setting_forground_person_one_iv = 2131493173;
    public static final int exercise_mode_setting_forground_person_two_foc_iv = 2131493176;
    public static final int exercise_mode_setting_forground_person_two_iv = 2131493174;
    public static final int exercise_mode_setting_four_last_bg_view = 2131493170;
    public static final int exercise_mode_setting_item_practice_type_1 = 2131493177;
    public static final int exercise_mode_setting_item_practice_type_2 = 2131493178;
    public static final int exercise_mode_setting_item_practice_type_3 = 2131493169;
    public static final int exercise_mode_setting_item_practice_type_4 = 2131493172;
    public static final int exercise_mode_setting_one_last_bg_view = 2131493163;
    public static final int exercise_mode_setting_three_last_bg_view = 2131493167;
    public static final int exercise_mode_setting_two_last_bg_view = 2131493165;
    public static final int extra = 2131492926;
    public static final int fba_bnet_bpi_players = 2131493332;
    public static final int fba_bnet_iv_challenger_come_in_text_down = 2131493328;
    public static final int fba_bnet_iv_challenger_come_in_text_up = 2131493327;
    public static final int fba_bnet_iv_effect = 2131493325;
    /**
     * For every player, fba_bnet_iv_pN_icon is fba_bnet_lyt_top_status_pN + 1. The step from one
     * player to the next is 2, 3, 2, though (icons 188, 190, 193, 195), because
     * fba_bnet_lyt_bottom_status takes 2131493191 between p2 and p3. No single player stride fits
     * all four.
     */
    public static final int fba_bnet_iv_p1_icon = 2131493188;
    public static final int fba_bnet_iv_p1_name = 2131493068;
    public static final int fba_bnet_iv_p1_ping = 2131493067;
    public static final int fba_bnet_iv_p2_icon = 2131493190;
    public static final int fba_bnet_iv_p2_name = 2131493071;
    public static final int fba_bnet_iv_p2_ping = 2131493070;
    public static final int fba_bnet_iv_p3_icon = 2131493193;
    public static final int fba_bnet_iv_p3_name = 2131493074;
    public static final int fba_bnet_iv_p3_ping = 2131493073;
    public static final int fba_bnet_iv_p4_icon = 2131493195;
    public static final int fba_bnet_iv_p4_name = 2131493077;
    public static final int fba_bnet_iv_p4_ping = 2131493076;
    public static final int fba_bnet_lyt_bottom_status = 2131493191;
    public static final int fba_bnet_lyt_challenger_come_in = 2131493326;
    public static final int fba_bnet_lyt_player_status = 2131493329;
    public static final int fba_bnet_lyt_result = 2131493330;
    public static final int fba_bnet_lyt_top_status = 2131493186;
    public static final int fba_bnet_lyt_top_status_p1 = 2131493187;
    public static final int fba_bnet_lyt_top_status_p2 = 2131493189;
    public static final int fba_bnet_lyt_top_status_p3 = 2131493192;
    public static final int fba_bnet_lyt_top_status_p4 = 2131493194;
    public static final int fba_bnet_pf_me = 2131493333;
    public static final int fba_bnet_rlt_player_parents = 2131493331;
    /**
     * The teaching buttons run a 358, b 359, y 360, x 361, so y comes before x.
     */
    public static final int fba_novice_teaching_bt_a = 2131493358;
    public static final int fba_novice_teaching_bt_b = 2131493359;
    public static final int fba_novice_teaching_bt_x = 2131493361;
    public static final int fba_novice_teaching_bt_y = 2131493360;
    public static final int fba_novice_teaching_finish_tip_iv = 2131493364;
    public static final int fba_novice_teaching_stage_tv = 2131493363;
    public static final int fba_novice_teaching_tip_rly = 2131493355;
    public static final int fba_novice_teaching_tip_title_tv = 2131493362;
    public static final int fba_novice_teaching_virtual_handle_jsv = 2131493357;
    public static final int fighter_all_moves_tv_button_a = 2131493374;
    public static final int fighter_all_moves_tv_button_b = 2131493375;
    public static final int fighter_all_moves_tv_button_c = 2131493376;
    public static final int fighter_all_moves_tv_button_d = 2131493377;
    public static final int fighter_list_activity_bg_iv = 2131493365;
    public static final int fighter_list_activity_gridview = 2131493367;
    public static final int fighter_list_activity_tv_title = 2131493366;
    public static final int fighter_list_content_lyt = 2131493369;
    /**
     * fighter_list_item one, two and three are 2131493370..372, in spoken order rather than the
     * name order one, three, two.
     */
    public static final int fighter_list_item_one = 2131493370;
    public static final int fighter_list_item_three = 2131493372;
    public static final int fighter_list_item_two = 2131493371;
    public static final int file_browser_activity_shadow_bottom = 2131493382;
    public static final int file_browser_gv_files = 2131493381;
    public static final int file_browser_item_iv_apk_icon = 2131493386;
    public static final int file_browser_item_iv_icon = 2131493385;
    public static final int file_browser_item_tv_name = 2131493387;
    public static final int file_browser_iv_focus = 2131493383;
    public static final int file_browser_tv_title = 2131493380;
    /**
     * The dialog buttons run open 390, delete 391, clean_cache 392, clean_data 393, uninstall 394,
     * after the menu at 388 and the line at 389.
     */
    public static final int file_option_dialog_bt_clean_cache = 2131493392;
    public static final int file_option_dialog_bt_clean_data = 2131493393;
    public static final int file_option_dialog_bt_delete = 2131493391;
    public static final int file_option_dialog_bt_open = 2131493390;
    public static final int file_option_dialog_bt_uninstall = 2131493394;
    public static final int file_option_dialog_line = 2131493389;
    public static final int file_option_dialog_menu = 2131493388;
    public static final int firstStrong = 2131492899;
    public static final int friends_list_item_iv_header = 2131493395;
    public static final int friends_list_item_tv_name = 2131493396;
    public static final int friends_manage_friends_list_view = 2131493398;
    public static final int friends_manage_item_content_lyt = 2131493400;
    public static final int friends_manage_item_fans_num_tv = 2131493409;
    public static final int friends_manage_item_fans_title_tv = 2131493408;
    public static final int friends_manage_item_focus_iv = 2131493405;
    public static final int friends_manage_item_head_iv = 2131493403;
    public static final int friends_manage_item_identity_iv = 2131493402;
    public static final int friends_manage_item_media_num_tv = 2131493407;
    public static final int friends_manage_item_media_title_tv = 2131493406;
    public static final int friends_manage_item_name_tv = 2131493404;
    public static final int friends_manage_item_sex_iv = 2131493401;
    public static final int friends_manage_title_tv = 2131493397;
    public static final int game_details_activity_gameDetailsView = 2131493412;
    /**
     * The containers are also out of index order: container3 is 2131493416, container1 is 417 and
     * container2 is 419. roundImageView0 takes 418, between container1 and container2.
     */
    public static final int game_details_content_container1 = 2131493417;
    public static final int game_details_content_container2 = 2131493419;
    public static final int game_details_content_container3 = 2131493416;
    public static final int game_details_content_downloadbutton = 2131493415;
    public static final int game_details_hfvrty_content = 2131493413;
    public static final int game_details_view_iv_game_icon = 2131493423;
    public static final int game_details_view_iv_hand_code = 2131493422;
    public static final int game_details_view_iv_storage_name = 2131493431;
    public static final int game_details_view_ll_play_type = 2131493428;
    public static final int game_details_view_loading_image = 2131493303;
    public static final int game_details_view_main_app_lyt = 2131493436;
    public static final int game_details_view_main_game_lyt = 2131493424;
    public static final int game_details_view_pg_bar = 2131493300;
    public static final int game_details_view_tv_avalable = 2131493432;
    public static final int game_details_view_tv_bar_bg = 2131493299;
    public static final int game_details_view_tv_category = 2131493427;
    public static final int game_details_view_tv_device_not_avalable = 2131493434;
    public static final int game_details_view_tv_game_intro = 2131493442;
    public static final int game_details_view_tv_install_size = 2131493430;
    public static final int game_details_view_tv_lang = 2131493426;
    public static final int game_details_view_tv_no_menmery = 2131493433;
    public static final int game_details_view_tv_platform = 2131493425;
    public static final int game_details_view_tv_size = 2131493429;
    public static final int game_details_view_tv_status_info = 2131493302;
    public static final int game_details_view_tv_status_name = 2131493301;
    public static final int game_details_view_v_split = 2131493435;
    public static final int game_item_focus_bg = 2131493450;
    public static final int game_item_iv_flag = 2131493447;
    public static final int game_item_iv_icon = 2131493444;
    public static final int game_item_iv_status = 2131493448;
    public static final int game_item_lyt_focus = 2131493443;
    public static final int game_item_tv_loadprogress = 2131493449;
    public static final int game_item_tv_name = 2131493445;
    public static final int game_item_vpb_load = 2131493446;
    public static final int game_manager_activity_lv_list = 2131493452;
    public static final int game_manager_activity_shadow_bottom = 2131493453;
    public static final int game_manager_activity_tv_title = 2131493451;
    public static final int game_manager_item_bt_option = 2131493468;
    public static final int game_manager_item_iv_icon = 2131493460;
    public static final int game_manager_item_iv_status = 2131493462;
    public static final int game_manager_item_loading_image = 2131493463;
    public static final int game_manager_item_progressbar = 2131493459;
    public static final int game_manager_item_rl_game = 2131493458;
    public static final int game_manager_item_tv_gamename = 2131493465;
    public static final int game_manager_item_tv_gamename_en = 2131493466;
    public static final int game_manager_item_tv_platform = 2131493467;
    public static final int game_manager_item_tv_status = 2131493464;
    public static final int game_manager_item_tv_szie = 2131493461;
    public static final int game_pad_brand = 2131493264;
    public static final int game_pad_name = 2131493266;
    public static final int game_prepare_bt_go_game = 2131493479;
    public static final int game_prepare_bt_go_mapping = 2131493477;
    public static final int game_prepare_bt_mapping_next_time = 2131493478;
    public static final int game_prepare_iv_game_guide = 2131493476;
    public static final int game_prepare_iv_icon = 2131493471;
    public static final int game_prepare_iv_solution = 2131493474;
    public static final int game_prepare_lyt_game_guide = 2131493475;
    public static final int game_prepare_lyt_new_gamepad = 2131493470;
    public static final int game_prepare_lyt_none_gamepad = 2131493473;
    public static final int game_prepare_lyt_notify = 2131493472;
    public static final int game_prepare_tv_title = 2131493469;
    public static final int game_show_reference_pic_image_index_group = 2131493481;
    public static final int gamepad_item_iv_icon = 2131493512;
    public static final int gamepad_item_tv_name = 2131493514;
    public static final int gamepad_tv_tips = 2131493513;
    public static final int games_show_gv_games = 2131493516;
    public static final int games_show_iv_focus = 2131493517;
    public static final int games_show_shadow_bottom = 2131493399;
    public static final int games_show_tv_type = 2131493515;
    public static final int games_show_v_head = 2131493518;
    public static final int gone = 2131492873;
    public static final int gravity = 2131492901;
    public static final int h_progressbar_lyt_progress = 2131493523;
    public static final int h_progressbar_lyt_second_progress = 2131493522;
    public static final int hardware = 2131492892;
    public static final int has_focus_iv_focus = 2131493525;
    public static final int has_focus_lyt_content = 2131493524;
    public static final int high = 2131492884;
    public static final int horizontal = 2131492876;
    public static final int ifContentScrolls = 2131492887;
    public static final int info = 2131492927;
    public static final int infoOver = 2131492920;
    public static final int infoUnder = 2131492921;
    public static final int infoUnderWithExtra = 2131492922;
    public static final int inherit = 2131492894;
    /**
     * insideInset, insideOverlay, outsideInset and outsideOverlay are 2131492879..882, the value
     * names of the scrollbarStyle attribute.
     */
    public static final int insideInset = 2131492879;
    public static final int insideOverlay = 2131492880;
    public static final int invisible = 2131492874;
    public static final int ipic_item = 2131493715;
    public static final int italic = 2131492871;
    /**
     * This is the lowest value in the class: 2131492864 = 0x7F0C0000. Android packs a resource id
     * as package byte, type byte and a 16-bit entry index. 0x7F is the package byte Android gives
     * an app's own resources, and 0x0C is the type byte every entry here shares. The highest value
     * is ptr_id_last_updated = 2131493961 = 0x7F0C0449, entry 1097. A number outside
     * 2131492864..2131493961 did not come from this table.
     */
    public static final int item_touch_helper_previous_elevation = 2131492864;
    /**
     * In the advanced mapping screen each iv_btn id is exactly one below its btn id: b 534/535, a
     * 536/537, x 538/539, y 540/541. The shoulders run l1 544, r1 545, l2 546, r2 547, and select
     * and start are 542 and 543.
     */
    public static final int key_mapping_advanced_setting_btn_a = 2131493537;
    public static final int key_mapping_advanced_setting_btn_b = 2131493535;
    public static final int key_mapping_advanced_setting_btn_l1 = 2131493544;
    public static final int key_mapping_advanced_setting_btn_l2 = 2131493546;
    public static final int key_mapping_advanced_setting_btn_r1 = 2131493545;
    public static final int key_mapping_advanced_setting_btn_r2 = 2131493547;
    public static final int key_mapping_advanced_setting_btn_restore = 2131493533;
    public static final int key_mapping_advanced_setting_btn_select = 2131493542;
    public static final int key_mapping_advanced_setting_btn_start = 2131493543;
    public static final int key_mapping_advanced_setting_btn_x = 2131493539;
    public static final int key_mapping_advanced_setting_btn_y = 2131493541;
    public static final int key_mapping_iv_btn_a = 2131493536;
    public static final int key_mapping_iv_btn_b = 2131493534;
    public static final int key_mapping_iv_btn_x = 2131493538;
    public static final int key_mapping_iv_btn_y = 2131493540;
    public static final int ko_account_operate_bt_back = 2131492935;
    public static final int ko_account_operate_bt_cancel = 2131492938;
    public static final int ko_account_operate_bt_login = 2131492937;
    public static final int ko_account_operate_button_parament_back = 2131492934;
    public static final int ko_account_operate_button_parament_login = 2131492936;
    public static final int ko_account_operate_iv_avatar = 2131492932;
    public static final int ko_account_operate_tv_nickname = 2131492933;
    public static final int ko_battle_hall_man_moves_list_grid_view = 2131493018;
    public static final int ko_battle_hall_man_moves_list_tv_title = 2131493017;
    public static final int ko_bnet_novice_training_tips_tv = 2131493182;
    public static final int ko_fba_novice_teaching_tip_lyt = 2131493356;
    public static final int ko_fighter_all_indicator = 2131493379;
    public static final int ko_fighter_all_vierpager = 2131493378;
    public static final int ko_fighter_detail_webview = 2131493373;
    public static final int ko_fighter_list_category_tv = 2131493368;
    public static final int ko_loading_libs_btn = 2131493550;
    public static final int ko_loading_libs_btn_back = 2131493553;
    public static final int ko_loading_libs_progressBar = 2131493551;
    public static final int ko_loading_libs_tv = 2131493552;
    public static final int ko_loading_libs_tv_tip1 = 2131493548;
    public static final int ko_loading_libs_tv_tip2 = 2131493549;
    public static final int ko_man_moves_list_item_iv_head = 2131493571;
    public static final int ko_man_moves_list_item_lyt_head = 2131493570;
    public static final int ko_man_moves_list_item_tv_name = 2131493572;
    public static final int ko_operate_account_iv_result = 2131492929;
    public static final int ko_operate_account_tv_content = 2131492931;
    public static final int ko_operate_account_tv_title = 2131492930;
    public static final int ko_quit_account_dialog_bt_cancel = 2131493698;
    public static final int ko_quit_account_dialog_bt_confirm = 2131493697;
    public static final int ko_quit_account_dialog_tv_message = 2131493696;
    public static final int ko_quit_account_dialog_tv_title = 2131493695;
    public static final int ko_toast_tv_content = 2131493896;
    public static final int left = 2131492890;
    public static final int left_container = 2131493263;
    public static final int linearLayout1 = 2131493530;
    public static final int locale = 2131492895;
    public static final int logoIv = 2131493347;
    public static final int low = 2131492885;
    public static final int ltr = 2131492896;
    public static final int lyt = 2131493180;
    public static final int main = 2131492928;
    public static final int mainOnly = 2131492923;
    public static final int mainViewLayout = 2131493320;
    public static final int main_frame_activity_fmt_device_status = 2131492962;
    public static final int main_frame_toolbar = 2131493414;
    public static final int main_glsv_gpu = 2131493558;
    public static final int main_iv_bg = 2131493554;
    public static final int main_iv_channel = 2131493557;
    public static final int main_iv_logo = 2131493559;
    public static final int main_iv_tv_bg = 2131493555;
    public static final int main_iv_tv_man = 2131493556;
    public static final int main_start_hpb_load = 2131493560;
    public static final int main_start_tv_load_status = 2131493562;
    public static final int main_start_tv_load_time_tip = 2131493563;
    public static final int main_tv_q_code = 2131493564;
    public static final int main_tv_version_name = 2131493561;
    public static final int mine_item_content_lyt = 2131493573;
    public static final int mine_item_iv_avatar = 2131493578;
    public static final int mine_item_iv_icon = 2131493576;
    public static final int mine_item_iv_small_avatar = 2131493582;
    public static final int mine_item_lyt_avatar = 2131493577;
    public static final int mine_item_lyt_icon = 2131493575;
    public static final int mine_item_lyt_nickname = 2131493581;
    public static final int mine_item_tv_content = 2131493583;
    public static final int mine_item_tv_footer_title = 2131493584;
    public static final int mine_item_tv_head = 2131493574;
    public static final int mine_item_tv_icon = 2131493579;
    public static final int mine_item_tv_title = 2131493580;
    public static final int modif_account_avatar = 2131493585;
    public static final int modif_avatar_cgv_content = 2131493586;
    public static final int modif_nick_name_bt_submit_modif = 2131493591;
    public static final int modif_nick_name_et_name = 2131493590;
    public static final int modif_nick_name_hfvrty_content = 2131493588;
    public static final int modif_nick_name_iv_scancode = 2131493589;
    public static final int modif_nick_name_tv_title = 2131493587;
    public static final int modify_avatar_item_iv_icon = 2131493592;
    /**
     * multipleChoice, multipleChoiceModal and singleChoice are 2131492916..918. There is no
     * separate id for a choice-mode none; that name is the single id 2131492877.
     */
    public static final int multipleChoice = 2131492916;
    public static final int multipleChoiceModal = 2131492917;
    public static final int my_account_battle_info_lyt = 2131493598;
    public static final int my_account_fetv_modif_avatar = 2131493597;
    public static final int my_account_fetv_modif_name = 2131493596;
    public static final int my_account_iv_avatar = 2131493594;
    public static final int my_account_net_battle_info_item_view_down_lyt = 2131493602;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_image_iv = 2131493608;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_info_1_tv = 2131493603;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_info_2_tv = 2131493604;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_info_3_tv = 2131493605;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_info_4_tv = 2131493606;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_info_5_tv = 2131493607;
    public static final int my_account_net_battle_info_item_view_up_lyt = 2131493599;
    public static final int my_account_net_battle_info_item_view_up_lyt_game_logo_iv = 2131493601;
    public static final int my_account_net_battle_info_item_view_up_lyt_game_name_tv = 2131493600;
    public static final int my_account_tv_name = 2131493595;
    public static final int my_account_tv_title = 2131493593;
    public static final int my_center_my_account = 2131493610;
    public static final int my_center_my_games = 2131493609;
    public static final int my_center_search = 2131493611;
    public static final int my_game_pad_h_scroll_view = 2131493612;
    public static final int my_game_pad_item_bg = 2131493639;
    /**
     * The game pad slots repeat in blocks of four. idxN_container = 2131493618 + 4N, then up_tips
     * at +1, up_tips_tv_hint at +2 and idxN itself at +3. For N = 4 that gives 2131493634, 635,
     * 636 and 637. The unactived block at 2131493614..617 has the same shape directly before slot
     * 0, as if it were N = −1.
     */
    public static final int my_game_pad_item_idx0 = 2131493621;
    public static final int my_game_pad_item_idx0_container = 2131493618;
    public static final int my_game_pad_item_idx0_up_tips = 2131493619;
    public static final int my_game_pad_item_idx0_up_tips_tv_hint = 2131493620;
    public static final int my_game_pad_item_idx1 = 2131493625;
    public static final int my_game_pad_item_idx1_container = 2131493622;
    public static final int my_game_pad_item_idx1_up_tips = 2131493623;
    public static final int my_game_pad_item_idx1_up_tips_tv_hint = 2131493624;
    public static final int my_game_pad_item_idx2 = 2131493629;
    public static final int my_game_pad_item_idx2_container = 2131493626;
    public static final int my_game_pad_item_idx2_up_tips = 2131493627;
    public static final int my_game_pad_item_idx2_up_tips_tv_hint = 2131493628;
    public static final int my_game_pad_item_idx3 = 2131493633;
    public static final int my_game_pad_item_idx3_container = 2131493630;
    public static final int my_game_pad_item_idx3_up_tips = 2131493631;
    public static final int my_game_pad_item_idx3_up_tips_tv_hint = 2131493632;
    public static final int my_game_pad_item_idx4 = 2131493637;
    public static final int my_game_pad_item_idx4_container = 2131493634;
    public static final int my_game_pad_item_idx4_up_tips = 2131493635;
    public static final int my_game_pad_item_idx4_up_tips_tv_hint = 2131493636;
    public static final int my_game_pad_item_no_mapping_tv = 2131493642;
    public static final int my_game_pad_item_no_virtual_pad_bg = 2131493645;
    public static final int my_game_pad_item_pad_type = 2131493644;
    public static final int my_game_pad_item_pic = 2131493641;
    public static final int my_game_pad_item_player = 2131493643;
    public static final int my_game_pad_item_tips = 2131493640;
    public static final int my_game_pad_item_unactived = 2131493617;
    public static final int my_game_pad_item_unactived_container = 2131493614;
    public static final int my_game_pad_item_unactived_up_tips = 2131493615;
    public static final int my_game_pad_item_unactived_up_tips_tv_hint = 2131493616;
    public static final int my_game_pad_list_item_virtual_no_pad_focus_tv = 2131493647;
    public static final int my_game_pad_list_item_virtual_no_pad_focused_imageview = 2131493646;
    public static final int my_game_pad_ll_items_container = 2131493613;
    public static final int my_setting_v_game_manager = 2131493648;
    public static final int my_setting_v_more_setting = 2131493651;
    public static final int my_setting_v_my_game_pad = 2131493649;
    public static final int my_setting_v_storage = 2131493650;
    public static final int name = 2131493869;
    public static final int network_tips_content_lyt = 2131493565;
    public static final int network_tips_detail_tv = 2131493567;
    public static final int network_tips_report_btn = 2131493569;
    public static final int network_tips_retry_btn = 2131493568;
    public static final int network_tips_title_tv = 2131493566;
    public static final int never = 2131492888;
    /**
     * newGameItemView1 to 4 are 2131493652..655, so N = 2131493651 + N.
     */
    public static final int newGameItemView1 = 2131493652;
    public static final int newGameItemView2 = 2131493653;
    public static final int newGameItemView3 = 2131493654;
    public static final int newGameItemView4 = 2131493655;
    public static final int new_game_item_tv_icon = 2131493656;
    public static final int new_game_tv_name = 2131493657;
    public static final int new_game_tv_online = 2131493659;
    public static final int new_game_tv_title = 2131493658;
    public static final int no = 2131492906;
    public static final int none = 2131492877;
    public static final int normal = 2131492872;
    public static final int online_person_avatar_iv = 2131493026;
    public static final int online_person_history_max_score_tv = 2131493728;
    public static final int online_person_iv_lose = 2131493030;
    public static final int online_person_iv_online = 2131493032;
    public static final int online_person_iv_win = 2131493028;
    public static final int online_person_lose_count_tv = 2131493031;
    public static final int online_person_name_tv = 2131493027;
    public static final int online_person_wins_count_tv = 2131493029;
    public static final int operation_iv_tips = 2131492966;
    public static final int operation_tips_lyt = 2131493384;
    /**
     * orange, orange_big, red, white and white_big are 2131492865..869, the run just above the
     * lowest id and just below bold.
     */
    public static final int orange = 2131492865;
    public static final int orange_big = 2131492866;
    public static final int outsideInset = 2131492881;
    public static final int outsideOverlay = 2131492882;
    /**
     * The face buttons here have no fixed offset between a button and its background. x goes
     * 682→686, y 683→688, b 684→687 and a 685→689. The shoulders run l2 667, r2 668, l1 669, r1
     * 670, which is the opposite order from the advanced-setting shoulders below.
     */
    public static final int pad_key_mapping_btn_a = 2131493689;
    public static final int pad_key_mapping_btn_a_bg = 2131493685;
    public static final int pad_key_mapping_btn_b = 2131493687;
    public static final int pad_key_mapping_btn_b_bg = 2131493684;
    public static final int pad_key_mapping_btn_l1 = 2131493669;
    public static final int pad_key_mapping_btn_l2 = 2131493667;
    public static final int pad_key_mapping_btn_r1 = 2131493670;
    public static final int pad_key_mapping_btn_r2 = 2131493668;
    public static final int pad_key_mapping_btn_select = 2131493671;
    public static final int pad_key_mapping_btn_start = 2131493672;
    public static final int pad_key_mapping_btn_x = 2131493686;
    public static final int pad_key_mapping_btn_x_bg = 2131493682;
    public static final int pad_key_mapping_btn_y = 2131493688;
    public static final int pad_key_mapping_btn_y_bg = 2131493683;
    public static final int pad_key_mapping_finished_content_framelayout = 2131493663;
    public static final int pad_key_mapping_finished_iv = 2131493664;
    public static final int pad_key_mapping_finished_tv_gpad_name = 2131493665;
    public static final int pad_key_mapping_finished_tv_process = 2131493666;
    public static final int pad_key_mapping_layout_save_mapping = 2131493662;
    public static final int pad_key_mapping_lyt_footer = 2131493638;
    public static final int pad_key_mapping_tv_guide = 2131493661;
    public static final int pad_key_mapping_tv_pad_name = 2131493673;
    public static final int pad_key_mapping_unfinished_content_framelayout = 2131493660;
    public static final int pad_key_mapping_unfinished_dialog_cancel_container = 2131493674;
    public static final int pad_key_mapping_unfinished_dialog_cancel_tv = 2131493675;
    public static final int pad_key_mapping_unfinished_dialog_feedback_container = 2131493678;
    public static final int pad_key_mapping_unfinished_dialog_feedback_tv = 2131493679;
    public static final int pad_key_mapping_unfinished_dialog_finish_container = 2131493676;
    public static final int pad_key_mapping_unfinished_dialog_finish_tv = 2131493677;
    public static final int pad_key_mapping_upload_confirm_btn_ok = 2131493681;
    public static final int pad_key_mapping_upload_confirm_et_pwd = 2131493680;
    public static final int prompt_dialog_bt_cancel = 2131493694;
    public static final int prompt_dialog_bt_confirm = 2131493693;
    public static final int prompt_dialog_iv_qrcode = 2131493703;
    public static final int prompt_dialog_tv_message = 2131493691;
    public static final int prompt_dialog_tv_message_detail = 2131493699;
    public static final int prompt_dialog_tv_submessage = 2131493692;
    public static final int prompt_dialog_tv_title = 2131493690;
    /**
     * The ptr_id values 2131493956..961 are the highest in the class. A larger id is not in this
     * table.
     */
    public static final int ptr_id_header = 2131493956;
    public static final int ptr_id_image = 2131493957;
    public static final int ptr_id_last_updated = 2131493961;
    public static final int ptr_id_spinner = 2131493958;
    public static final int ptr_id_text = 2131493960;
    public static final int ptr_id_textwrapper = 2131493959;
    public static final int quick_response_code_view = 2131493267;
    public static final int quit_dialog_bt_cancel = 2131493702;
    public static final int quit_dialog_bt_quit = 2131493701;
    public static final int quit_dialog_bt_quitdownload = 2131493700;
    public static final int rating_points_right_tv_name = 2131493230;
    public static final int rating_points_tv_name = 2131493226;
    public static final int rating_points_view_pg_bar = 2131493233;
    public static final int rating_points_view_rating_iv_bg = 2131493225;
    public static final int rating_points_view_rating_iv_lv = 2131493047;
    public static final int rating_points_view_rating_nv_lv = 2131493227;
    public static final int rating_points_view_rating_right_iv_lv = 2131493231;
    public static final int rating_points_view_right_rating_iv_bg = 2131493229;
    public static final int rating_points_view_right_rating_nv_lv = 2131493232;
    public static final int rating_points_view_right_rl = 2131493228;
    public static final int rating_points_view_rl = 2131493224;
    public static final int rating_points_view_tv_scores = 2131493234;
    public static final int recommendText = 2131493265;
    /**
     * recommend_fragment_v_item1 to 5 are 2131493704..708. recommend_mine_iv_mygame takes 709
     * before v_search at 710.
     */
    public static final int recommend_fragment_v_item1 = 2131493704;
    public static final int recommend_fragment_v_item2 = 2131493705;
    public static final int recommend_fragment_v_item3 = 2131493706;
    public static final int recommend_fragment_v_item4 = 2131493707;
    public static final int recommend_fragment_v_item5 = 2131493708;
    public static final int recommend_fragment_v_search = 2131493710;
    public static final int recommend_game_pad_activity_fmt_device_status = 2131493711;
    public static final int recommend_game_pad_h_scroll_view = 2131493712;
    public static final int recommend_game_pad_ll_items_container = 2131493713;
    public static final int recommend_mine_iv_mygame = 2131493709;
    public static final int red = 2131492867;
    public static final int right = 2131492891;
    public static final int rootLyt = 2131493269;
    /**
     * roundImageView0 to 2 are 2131493418, 420 and 421. The gap at 419 belongs to
     * game_details_content_container2, so the three are not one contiguous run.
     */
    public static final int roundImageView0 = 2131493418;
    public static final int roundImageView1 = 2131493420;
    public static final int roundImageView2 = 2131493421;
    public static final int round_corner_progress_background = 2131493521;
    public static final int rpg_battle_info_back_layout = 2131493717;
    public static final int rpg_battle_info_front_layout = 2131493716;
    public static final int rpg_battle_info_status_iv = 2131493726;
    public static final int rtl = 2131492897;
    public static final int score_item_iv_game_icon = 2131493732;
    public static final int score_item_tv_game_name = 2131493733;
    public static final int score_item_tv_lose = 2131493735;
    public static final int score_item_tv_online_time = 2131493737;
    public static final int score_item_tv_same = 2131493736;
    public static final int score_item_tv_win = 2131493734;
    public static final int screenshot = 2131493868;
    public static final int scrolling = 2131492910;
    public static final int search_game_back_space_button = 2131493739;
    public static final int search_game_clear_button = 2131493741;
    public static final int search_game_everyone_search_fragment = 2131493744;
    public static final int search_game_everyone_search_listview = 2131493745;
    public static final int search_game_no_result_layout = 2131493789;
    public static final int search_game_result_container = 2131493788;
    public static final int search_game_result_fragment = 2131493743;
    public static final int search_game_result_item_ch_name_textview = 2131493783;
    public static final int search_game_result_item_en_name_textview = 2131493784;
    public static final int search_game_result_item_imageview = 2131493782;
    public static final int search_game_result_item_platform_textview = 2131493785;
    public static final int search_game_result_item_tag_imageview = 2131493786;
    public static final int search_game_result_listview = 2131493790;
    public static final int search_game_result_title_tv = 2131493787;
    public static final int search_game_right_fragments_layout = 2131493742;
    public static final int search_game_search_box_edittext = 2131493738;
    public static final int search_game_space_button = 2131493740;
    /**
     * The keyboard ids run a..z first, then 1..9, then 0. Letter c is 2131493746 + ('c' − 'a') =
     * 2131493748, and z is 2131493771. Digit d from 1 to 9 is 2131493771 + d, so 1 is 2131493772
     * and 9 is 2131493780. 0 is 2131493781, placed after 9 as on a keyboard row, so any offset
     * arithmetic has to treat 0 separately. These numbers can move whenever ids are added or
     * removed, so looking them up by field name holds up better than computing offsets.
     */
    public static final int search_keybroad_button_0 = 2131493781;
    public static final int search_keybroad_button_1 = 2131493772;
    public static final int search_keybroad_button_2 = 2131493773;
    public static final int search_keybroad_button_3 = 2131493774;
    public static final int search_keybroad_button_4 = 2131493775;
    public static final int search_keybroad_button_5 = 2131493776;
    public static final int search_keybroad_button_6 = 2131493777;
    public static final int search_keybroad_button_7 = 2131493778;
    public static final int search_keybroad_button_8 = 2131493779;
    public static final int search_keybroad_button_9 = 2131493780;
    public static final int search_keybroad_button_a = 2131493746;
    public static final int search_keybroad_button_b = 2131493747;
    public static final int search_keybroad_button_c = 2131493748;
    public static final int search_keybroad_button_d = 2131493749;
    public static final int search_keybroad_button_e = 2131493750;
    public static final int search_keybroad_button_f = 2131493751;
    public static final int search_keybroad_button_g = 2131493752;
    public static final int search_keybroad_button_h = 2131493753;
    public static final int search_keybroad_button_i = 2131493754;
    public static final int search_keybroad_button_j = 2131493755;
    public static final int search_keybroad_button_k = 2131493756;
    public static final int search_keybroad_button_l = 2131493757;
    public static final int search_keybroad_button_m = 2131493758;
    public static final int search_keybroad_button_n = 2131493759;
    public static final int search_keybroad_button_o = 2131493760;
    public static final int search_keybroad_button_p = 2131493761;
    public static final int search_keybroad_button_q = 2131493762;
    public static final int search_keybroad_button_r = 2131493763;
    public static final int search_keybroad_button_s = 2131493764;
    public static final int search_keybroad_button_t = 2131493765;
    public static final int search_keybroad_button_u = 2131493766;
    public static final int search_keybroad_button_v = 2131493767;
    public static final int search_keybroad_button_w = 2131493768;
    public static final int search_keybroad_button_x = 2131493769;
    public static final int search_keybroad_button_y = 2131493770;
    public static final int search_keybroad_button_z = 2131493771;
    public static final int seekbar = 2131493520;
    public static final int selected = 2131492925;
    public static final int setting_about_us_iv_logo = 2131493792;
    public static final int setting_about_us_iv_qr_code = 2131493795;
    public static final int setting_about_us_lyt_about = 2131493793;
    public static final int setting_about_us_tv_title = 2131493791;
    public static final int setting_about_us_tv_version = 2131493794;
    public static final int setting_copyright_bt_confirm = 2131493800;
    public static final int setting_copyright_tv_content = 2131493799;
    public static final int setting_copyright_tv_title = 2131493798;
    public static final int setting_feed_back_other_tv_title = 2131493816;
    public static final int setting_feed_back_tv_title = 2131493801;
    public static final int setting_feedback_item_lyt = 2131493813;
    public static final int setting_feedback_item_lyt_other = 2131493810;
    public static final int setting_feedback_item_other_iv_icon = 2131493811;
    public static final int setting_feedback_item_other_tv_title = 2131493812;
    /**
     * setting_feedback_item_tv_NN = 2131493801 + NN for 01 to 08, so tv_05 is 2131493806.
     * 2131493801 itself is setting_feed_back_tv_title, so NN = 00 would land on the title.
     */
    public static final int setting_feedback_item_tv_01 = 2131493802;
    public static final int setting_feedback_item_tv_02 = 2131493803;
    public static final int setting_feedback_item_tv_03 = 2131493804;
    public static final int setting_feedback_item_tv_04 = 2131493805;
    public static final int setting_feedback_item_tv_05 = 2131493806;
    public static final int setting_feedback_item_tv_06 = 2131493807;
    public static final int setting_feedback_item_tv_07 = 2131493808;
    public static final int setting_feedback_item_tv_08 = 2131493809;
    public static final int setting_feedback_item_tv_icon = 2131493814;
    public static final int setting_feedback_item_tv_title = 2131493815;
    public static final int setting_feedback_other_bt_submit = 2131493820;
    public static final int setting_feedback_other_et_comments = 2131493818;
    public static final int setting_feedback_other_et_contact = 2131493819;
    public static final int setting_feedback_other_qrcode_iv_src = 2131493821;
    public static final int setting_feedback_other_qrcode_tv_hint = 2131493822;
    public static final int setting_feedback_other_tv_hint = 2131493817;
    public static final int setting_hfv_root = 2131493797;
    public static final int setting_item_iv_bg = 2131493828;
    public static final int setting_item_lyt = 2131493827;
    public static final int setting_item_tv_title = 2131493829;
    public static final int setting_tv_title = 2131493796;
    public static final int setting_update_bt_cancel = 2131493834;
    public static final int setting_update_bt_confirm = 2131493831;
    public static final int setting_update_bt_install = 2131493529;
    public static final int setting_update_lyt_progress = 2131493832;
    public static final int setting_update_pb_download = 2131493833;
    public static final int setting_update_tv_content = 2131493528;
    public static final int setting_update_tv_download_hint = 2131493830;
    public static final int setting_update_tv_tag = 2131493526;
    public static final int setting_update_tv_title = 2131493527;
    public static final int setting_view_about_us = 2131493823;
    public static final int setting_view_copyright = 2131493825;
    public static final int setting_view_feedback = 2131493826;
    public static final int setting_view_update = 2131493824;
    public static final int singleChoice = 2131492918;
    public static final int software = 2131492893;
    /**
     * specialGameItemView1 to 5 are 2131493850..854. specialItemView1 to 6 are a separate run at
     * 2131493837..842.
     */
    public static final int specialGameItemView1 = 2131493850;
    public static final int specialGameItemView2 = 2131493851;
    public static final int specialGameItemView3 = 2131493852;
    public static final int specialGameItemView4 = 2131493853;
    public static final int specialGameItemView5 = 2131493854;
    public static final int specialItemView1 = 2131493837;
    public static final int specialItemView2 = 2131493838;
    public static final int specialItemView3 = 2131493839;
    public static final int specialItemView4 = 2131493840;
    public static final int specialItemView5 = 2131493841;
    public static final int specialItemView6 = 2131493842;
    public static final int special_details_icon_iv = 2131493835;
    public static final int special_details_vp_container = 2131493836;
    public static final int special_focus_bg = 2131493859;
    public static final int special_game_az_icon = 2131493843;
    public static final int special_game_item_iv_flag = 2131493846;
    public static final int special_game_item_iv_status = 2131493847;
    public static final int special_game_item_tv_loadprogress = 2131493848;
    public static final int special_game_item_vpb_load = 2131493845;
    public static final int special_game_iv_icon = 2131493844;
    public static final int special_game_tv_name = 2131493849;
    public static final int special_item_iv_new_tag = 2131493856;
    public static final int special_item_tv_icon = 2131493855;
    public static final int special_tv_more_count = 2131493857;
    public static final int special_tv_name = 2131493858;
    public static final int specials_show_gv_specials = 2131493861;
    public static final int specials_show_iv_focus = 2131493862;
    public static final int specials_show_tv_name = 2131493860;
    public static final int stateSlotsLl = 2131493863;
    /**
     * state_slot_layout1 to 3 are 2131493865..867, right after stateSlotsLl (863) and titleTv
     * (864).
     */
    public static final int state_slot_layout1 = 2131493865;
    public static final int state_slot_layout2 = 2131493866;
    public static final int state_slot_layout3 = 2131493867;
    public static final int storage_item_content_lyt = 2131493871;
    public static final int storage_item_iv_title = 2131493874;
    public static final int storage_item_lyt_list = 2131493876;
    public static final int storage_item_lyt_title = 2131493873;
    public static final int storage_item_tv_footer_title = 2131493877;
    public static final int storage_item_tv_head = 2131493872;
    public static final int storage_item_tv_title = 2131493875;
    public static final int storage_space_hfv_root = 2131493880;
    public static final int storage_space_item_ico_setdefaul = 2131493889;
    public static final int storage_space_item_iv_bg = 2131493882;
    public static final int storage_space_item_iv_flag = 2131493887;
    public static final int storage_space_item_iv_icon = 2131493884;
    public static final int storage_space_item_lyt_setdefaul = 2131493888;
    public static final int storage_space_item_rly_storage = 2131493881;
    public static final int storage_space_item_ssv_status = 2131493886;
    public static final int storage_space_item_tv_head = 2131493883;
    public static final int storage_space_item_tv_setdefaul = 2131493890;
    public static final int storage_space_item_tv_title = 2131493885;
    public static final int storage_space_sshs_root = 2131493879;
    public static final int storage_space_tv_title = 2131493878;
    public static final int store_pb_status = 2131493893;
    public static final int store_tv_name = 2131493891;
    public static final int store_tv_status = 2131493892;
    public static final int supported_gamepads_gv_files = 2131493895;
    public static final int supported_gamepads_tv_title = 2131493894;
    public static final int textEnd = 2131492902;
    public static final int textStart = 2131492903;
    public static final int tgame_name_en = 2131493411;
    public static final int tgame_name_zh = 2131493410;
    public static final int themename = 2131493531;
    public static final int titleTv = 2131493864;
    public static final int tittle = 2131493179;
    /**
     * The toolbar items run net 900, net_line 901, my_games 902, storage 903, handle 904, search
     * 905. toolbar_icon_view follows at 906.
     */
    public static final int toolbar_fragment_toolbar = 2131493899;
    public static final int toolbar_icon_view = 2131493906;
    public static final int toolbar_item_handle = 2131493904;
    public static final int toolbar_item_my_games = 2131493902;
    public static final int toolbar_item_net = 2131493900;
    public static final int toolbar_item_net_line = 2131493901;
    public static final int toolbar_item_search = 2131493905;
    public static final int toolbar_item_storage = 2131493903;
    public static final int toolbar_tips_iv = 2131492968;
    public static final int toolbar_tips_lyt = 2131492967;
    public static final int toolbar_tips_tv = 2131492969;
    public static final int toolbar_tv = 2131493907;
    public static final int toolbar_tv_focus_bg = 2131493897;
    public static final int toolbar_tv_frist_focus_view = 2131493898;
    public static final int tweb_url = 2131493305;
    public static final int value = 2131493519;
    public static final int vertical = 2131492878;
    public static final int video_item_footer_tv_friend_name = 2131493916;
    public static final int video_item_footer_tv_name = 2131493917;
    public static final int video_item_footer_tv_praise = 2131493918;
    public static final int video_item_iv_bg = 2131493909;
    public static final int video_item_iv_icon = 2131493910;
    public static final int video_item_iv_play = 2131493911;
    public static final int video_item_iv_tag = 2131493919;
    public static final int video_item_iv_user_header = 2131493912;
    public static final int video_item_lyt_focus = 2131493908;
    public static final int video_item_lyt_footer = 2131493915;
    public static final int video_item_tv_praise = 2131493914;
    public static final int video_item_tv_user_name = 2131493913;
    public static final int video_item_v_focus_view = 2131493920;
    public static final int viewEnd = 2131492904;
    public static final int viewStart = 2131492905;
    public static final int visible = 2131492875;
    public static final int vshow_pic = 2131493480;
    public static final int weixin_bind_login_iv_icon = 2131493926;
    public static final int weixin_bind_login_lyt_container = 2131493922;
    public static final int weixin_bind_login_lyt_descript = 2131493925;
    public static final int weixin_bind_login_tv_bing_tips = 2131493924;
    public static final int weixin_bind_login_tv_descript = 2131493928;
    public static final int weixin_bind_login_tv_descript_title = 2131493927;
    public static final int weixin_bind_login_tv_title = 2131493921;
    public static final int weixin_bind_login_wv_qr_code = 2131493923;
    public static final int weixin_scan_bt_guest_login = 2131493929;
    public static final int white = 2131492868;
    public static final int white_big = 2131492869;
    public static final int widget_loading_image = 2131493930;
    public static final int widget_loading_layout = 2131493931;
    public static final int widget_loading_tv_title = 2131493932;
    public static final int wrap_content = 2131492919;
    public static final int wv_web = 2131493306;
    public static final int yes = 2131492907;
}
