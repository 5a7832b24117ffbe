package cn.elreza.ko.core;

/**
 * Holds an int identifier for each named color resource. Each value has to match the resource
 * table packaged with the app. A mismatched number resolves to another resource, or to
 * Resources.NotFoundException if nothing has that id.
 */
public final class R$color
{
    /**
     * This field and the other blank finals here get their value only in the static block, so they
     * are not compile-time constants. Callers read them at run time, and they cannot serve as case
     * labels in a switch. Each must be assigned exactly once in that block, or the class does not
     * compile.
     */
    public static final int default_circle_indicator_fill_color;
    public static final int default_circle_indicator_page_color;
    public static final int default_circle_indicator_stroke_color;
    /**
     * Fields set from a literal are compile-time constants, which javac copies into every class
     * that uses them. A changed value reaches those callers only after they are recompiled too.
     */
    public static final int default_line_indicator_selected_color = 0x7f060091;
    public static final int default_line_indicator_unselected_color = 0x7f060092;
    public static final int default_title_indicator_footer_color = 0x7f060093;
    public static final int default_title_indicator_selected_color = 0x7f060094;
    public static final int default_title_indicator_text_color = 0x7f060095;
    public static final int default_underline_indicator_selected_color = 0x7f060096;
    public static final int ko_battle_channel_bg = 0x7f06008a;
    public static final int ko_battle_channel_blur_bg = 0x7f06008b;
    public static final int ko_battle_hall_button_text_color_selector = 0x7f060097;
    public static final int ko_battle_hall_listview_item_text_color_selector = 0x7f060098;
    /**
     * Field order follows the names, not the values. ko_black is entry 0x1d while the next field,
     * ko_black_per10, is 0x61, so neighbouring fields need not hold neighbouring ids.
     */
    public static final int ko_black = 0x7f06001d;
    public static final int ko_black_per10 = 0x7f060061;
    public static final int ko_black_per15 = 0x7f06001f;
    public static final int ko_black_per20 = 0x7f060020;
    public static final int ko_black_per30 = 0x7f060021;
    public static final int ko_black_per40 = 0x7f060022;
    public static final int ko_black_per50 = 0x7f060023;
    public static final int ko_black_per60 = 0x7f060024;
    public static final int ko_black_per70;
    public static final int ko_black_per80;
    public static final int ko_black_per90;
    public static final int ko_black_per95;
    public static final int ko_bnet_font_blue = 0x7f060083;
    public static final int ko_bnet_font_gray = 0x7f060089;
    public static final int ko_bnet_font_orange;
    public static final int ko_bnet_result_font_p1;
    public static final int ko_bnet_result_font_p2;
    public static final int ko_bnet_result_font_p3;
    public static final int ko_bnet_result_font_p4;
    public static final int ko_bnet_result_item_bg = 0x7f060088;
    public static final int ko_brightgreen = 0x7f060063;
    public static final int ko_brightgreen_alpha70 = 0x7f060064;
    public static final int ko_dialog_content_white = 0x7f060068;
    public static final int ko_dialog_footer_grey = 0x7f060069;
    public static final int ko_dialog_item_green = 0x7f06006d;
    public static final int ko_dialog_title_black = 0x7f060067;
    public static final int ko_dialog_title_grey = 0x7f060066;
    public static final int ko_dialog_transparent_black_bg = 0x7f06006a;
    public static final int ko_download_v_progressbar_bg_black_per85 = 0x7f06006e;
    public static final int ko_emu_fba_side_bar_bg = 0x7f06008c;
    public static final int ko_fighter_list_bg = 0x7f06008d;
    public static final int ko_font_blue = 0x7f06005a;
    public static final int ko_font_dark_black = 0x7f06003f;
    public static final int ko_font_dark_black_alpha30 = 0x7f060040;
    public static final int ko_font_dark_black_alpha40 = 0x7f060041;
    public static final int ko_font_dark_black_alpha60;
    public static final int ko_font_dark_black_alpha80 = 0x7f060043;
    public static final int ko_font_green = 0x7f06004a;
    public static final int ko_font_green_alpha30 = 0x7f06004b;
    public static final int ko_font_green_alpha40 = 0x7f06004c;
    public static final int ko_font_green_alpha60 = 0x7f06004d;
    public static final int ko_font_green_alpha80 = 0x7f06004e;
    public static final int ko_font_light_black = 0x7f06003a;
    public static final int ko_font_light_black_alpha30 = 0x7f06003b;
    public static final int ko_font_light_black_alpha40 = 0x7f06003c;
    public static final int ko_font_light_black_alpha60 = 0x7f06003d;
    public static final int ko_font_light_black_alpha80 = 0x7f06003e;
    public static final int ko_font_light_green = 0x7f06004f;
    public static final int ko_font_light_green_alpha100;
    public static final int ko_font_light_green_alpha30 = 0x7f060050;
    public static final int ko_font_light_green_alpha40 = 0x7f060051;
    public static final int ko_font_light_green_alpha60 = 0x7f060052;
    public static final int ko_font_light_green_alpha80 = 0x7f060053;
    public static final int ko_font_orange;
    public static final int ko_font_orange_alpha30 = 0x7f06005c;
    public static final int ko_font_orange_alpha40 = 0x7f06005d;
    public static final int ko_font_orange_alpha60 = 0x7f06005e;
    public static final int ko_font_orange_alpha80 = 0x7f06005f;
    public static final int ko_font_red;
    public static final int ko_font_red_alpha30 = 0x7f060056;
    public static final int ko_font_red_alpha40 = 0x7f060057;
    public static final int ko_font_red_alpha60 = 0x7f060058;
    public static final int ko_font_red_alpha80 = 0x7f060059;
    public static final int ko_font_white;
    public static final int ko_font_white_alpha30 = 0x7f060045;
    public static final int ko_font_white_alpha40 = 0x7f060046;
    public static final int ko_font_white_alpha60 = 0x7f060047;
    public static final int ko_font_white_alpha80;
    public static final int ko_font_white_alpha90 = 0x7f060049;
    public static final int ko_game_video_dialog_text_selector = 0x7f060099;
    public static final int ko_gray_quick_response_code_bg = 0x7f060072;
    public static final int ko_green = 0x7f060062;
    public static final int ko_grey_per20 = 0x7f060036;
    public static final int ko_grey_per30 = 0x7f060037;
    public static final int ko_install_v_progressbar_bg_green_per85 = 0x7f06006f;
    public static final int ko_item_blue = 0x7f060070;
    public static final int ko_item_light_blue = 0x7f060071;
    public static final int ko_orange;
    public static final int ko_pad_button_green;
    public static final int ko_red = 0x7f060065;
    public static final int ko_search_game_button_bg_blue_alpha_20 = 0x7f060077;
    public static final int ko_search_game_button_text_gray = 0x7f060078;
    public static final int ko_search_game_no_result_text_yellow = 0x7f060079;
    public static final int ko_search_game_text_blue = 0x7f060076;
    public static final int ko_search_keybroad_button_alphabet_selector = 0x7f06009a;
    public static final int ko_search_keybroad_button_number_selector = 0x7f06009b;
    public static final int ko_search_keybroad_button_selector = 0x7f06009c;
    public static final int ko_stroke_gray = 0x7f060073;
    public static final int ko_toast_backround = 0x7f060075;
    public static final int ko_translucence_black = 0x7f06001e;
    public static final int ko_translucence_gray = 0x7f06006b;
    public static final int ko_translucence_green = 0x7f06006c;
    public static final int ko_translucence_white = 0x7f06002b;
    public static final int ko_transparent;
    public static final int ko_vpi__background_holo_dark = 0x7f06007a;
    public static final int ko_vpi__background_holo_light = 0x7f06007b;
    public static final int ko_vpi__bright_foreground_disabled_holo_dark = 0x7f06007e;
    public static final int ko_vpi__bright_foreground_disabled_holo_light = 0x7f06007f;
    public static final int ko_vpi__bright_foreground_holo_dark = 0x7f06007c;
    public static final int ko_vpi__bright_foreground_holo_light = 0x7f06007d;
    public static final int ko_vpi__bright_foreground_inverse_holo_dark = 0x7f060080;
    public static final int ko_vpi__bright_foreground_inverse_holo_light = 0x7f060081;
    public static final int ko_web_background;
    public static final int ko_white;
    public static final int ko_white_per10;
    public static final int ko_white_per15 = 0x7f06002d;
    public static final int ko_white_per20;
    public static final int ko_white_per30 = 0x7f06002f;
    public static final int ko_white_per40 = 0x7f060030;
    public static final int ko_white_per50 = 0x7f060031;
    public static final int ko_white_per60 = 0x7f060032;
    public static final int ko_white_per70 = 0x7f060033;
    public static final int ko_white_per80;
    public static final int ko_white_per90 = 0x7f060035;
    public static final int ko_yellow = 0x7f060038;

    /**
     * Runs once, when the class is first initialized. The order of the assignments does not
     * matter, since none of them reads another field.
     */
    static 
    {
        // These values are written in decimal. 2131230777 is 0x7f080039 in hex, so convert before
        // comparing them with the hex literals above.
        ko_transparent = 2131230777;
        ko_pad_button_green = 2131230816;
        ko_white_per10 = 2131230764;
        ko_white_per20 = 2131230766;
        ko_white_per80 = 2131230772;
        ko_black_per70 = 2131230757;
        ko_black_per80 = 2131230758;
        ko_black_per90 = 2131230759;
        ko_black_per95 = 2131230760;
        ko_bnet_font_orange = 2131230850;
        ko_bnet_result_font_p1 = 2131230852;
        ko_bnet_result_font_p2 = 2131230853;
        ko_bnet_result_font_p3 = 2131230854;
        ko_bnet_result_font_p4 = 2131230855;
        ko_font_dark_black_alpha60 = 2131230786;
        ko_font_white = 2131230788;
        ko_font_white_alpha80 = 2131230792;
        ko_font_light_green_alpha100 = 2131230804;
        ko_font_red = 2131230805;
        ko_font_orange = 2131230811;
        ko_orange = 2131230762;
        ko_web_background = 2131230836;
        ko_white = 2131230761;
        // 2131230862, 2131230863 and 2131230864 are 0x7f08008e, 0x7f08008f and 0x7f080090, which
        // are three consecutive entries.
        default_circle_indicator_fill_color = 2131230862;
        default_circle_indicator_page_color = 2131230863;
        default_circle_indicator_stroke_color = 2131230864;
    }
}
