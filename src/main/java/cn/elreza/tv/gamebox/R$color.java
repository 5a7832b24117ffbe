package cn.elreza.tv.gamebox;

/**
 * Resource IDs for color entries. Each value packs 0x7F (the application package) in the top byte,
 * a type byte, and a 16-bit entry index. For example, black is 2131230720 = 0x7F080000, which is
 * type 0x08, entry 0. Lookups go by number alone, so these values must match the resource table
 * packaged with the app. A stale ID throws Resources.NotFoundException or silently resolves to
 * another resource.
 */
public final class R$color {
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

    public R$color() {
    }
}
