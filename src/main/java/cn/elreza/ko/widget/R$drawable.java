package cn.elreza.ko.widget;

/**
 * Drawable resource ids, for Resources.getDrawable or setImageResource; the values are
 * identifiers, not image data.
 */
public final class R$drawable {
    public static final int default_ptr_flip_bottom = 2130837508;
    /**
     * Numbered 1 to 4, with no 0 or 5 in this class. Code choosing one by number must stay in that
     * range, and the same holds for the ko_vs_ico_loading set.
     */
    public static final int ico_gameinfo_loading_1 = 2130837512;
    public static final int ico_gameinfo_loading_2 = 2130837513;
    public static final int ico_gameinfo_loading_3 = 2130837514;
    public static final int ico_gameinfo_loading_4 = 2130837515;
    public static final int ko_button_bg_blue = 2130837596;
    public static final int ko_button_bg_gray = 2130837597;
    public static final int ko_button_bg_green = 2130837598;
    public static final int ko_button_bg_orange = 2130837599;
    public static final int ko_button_blue_selector = 2130837600;
    public static final int ko_button_green_selector = 2130837602;
    public static final int ko_button_orange_selector = 2130837603;
    public static final int ko_focus_down = 2130837626;
    public static final int ko_h_progressbar_bg = 2130837665;
    public static final int ko_h_progressbar_progress_bg = 2130837666;
    public static final int ko_ico_loading = 2130837683;
    public static final int ko_loading = 2130837740;
    public static final int ko_stick_default = 2130837807;
    public static final int ko_stick_default_bg = 2130837808;
    public static final int ko_transparent_black_bt_bg = 2130837816;
    public static final int ko_view_highlight = 2130837830;
    public static final int ko_vs_ico_loading1 = 2130837859;
    public static final int ko_vs_ico_loading2 = 2130837860;
    public static final int ko_vs_ico_loading3 = 2130837861;
    public static final int ko_vs_ico_loading4 = 2130837862;
    /**
     * Digits 0 to 9 here run 2130837868 to 2130837877 in step. The red set then starts at
     * 2130837905, after a gap at 2130837904, so map each digit through its named constant rather
     * than adding it to the 0 id.
     */
    public static final int ko_vs_ico_number_0 = 2130837868;
    public static final int ko_vs_ico_number_1 = 2130837869;
    public static final int ko_vs_ico_number_2 = 2130837870;
    public static final int ko_vs_ico_number_3 = 2130837871;
    public static final int ko_vs_ico_number_4 = 2130837872;
    public static final int ko_vs_ico_number_5 = 2130837873;
    public static final int ko_vs_ico_number_6 = 2130837874;
    public static final int ko_vs_ico_number_7 = 2130837875;
    public static final int ko_vs_ico_number_8 = 2130837876;
    public static final int ko_vs_ico_number_9 = 2130837877;
    public static final int ko_vs_ico_number_big_0 = 2130837878;
    public static final int ko_vs_ico_number_big_1 = 2130837879;
    public static final int ko_vs_ico_number_big_2 = 2130837880;
    public static final int ko_vs_ico_number_big_3 = 2130837881;
    public static final int ko_vs_ico_number_big_4 = 2130837882;
    public static final int ko_vs_ico_number_big_5 = 2130837883;
    public static final int ko_vs_ico_number_big_6 = 2130837884;
    public static final int ko_vs_ico_number_big_7 = 2130837885;
    public static final int ko_vs_ico_number_big_8 = 2130837886;
    public static final int ko_vs_ico_number_big_9 = 2130837887;
    /**
     * The plain, big and white sets each add a colon and a dash entry after 9. Other characters
     * have no image.
     */
    public static final int ko_vs_ico_number_big_colon = 2130837888;
    public static final int ko_vs_ico_number_big_dash = 2130837889;
    public static final int ko_vs_ico_number_big_white_0 = 2130837890;
    public static final int ko_vs_ico_number_big_white_1 = 2130837891;
    public static final int ko_vs_ico_number_big_white_2 = 2130837892;
    public static final int ko_vs_ico_number_big_white_3 = 2130837893;
    public static final int ko_vs_ico_number_big_white_4 = 2130837894;
    public static final int ko_vs_ico_number_big_white_5 = 2130837895;
    public static final int ko_vs_ico_number_big_white_6 = 2130837896;
    public static final int ko_vs_ico_number_big_white_7 = 2130837897;
    public static final int ko_vs_ico_number_big_white_8 = 2130837898;
    public static final int ko_vs_ico_number_big_white_9 = 2130837899;
    public static final int ko_vs_ico_number_big_white_colon = 2130837900;
    public static final int ko_vs_ico_number_big_white_dash = 2130837901;
    public static final int ko_vs_ico_number_colon = 2130837902;
    public static final int ko_vs_ico_number_dash = 2130837903;
    /**
     * The red set has digits only, with no colon or dash entry.
     */
    public static final int ko_vs_ico_number_red_0 = 2130837905;
    public static final int ko_vs_ico_number_red_1 = 2130837906;
    public static final int ko_vs_ico_number_red_2 = 2130837907;
    public static final int ko_vs_ico_number_red_3 = 2130837908;
    public static final int ko_vs_ico_number_red_4 = 2130837909;
    public static final int ko_vs_ico_number_red_5 = 2130837910;
    public static final int ko_vs_ico_number_red_6 = 2130837911;
    public static final int ko_vs_ico_number_red_7 = 2130837912;
    public static final int ko_vs_ico_number_red_8 = 2130837913;
    public static final int ko_vs_ico_number_red_9 = 2130837914;
    public static final int ko_vs_ico_number_white_0 = 2130837915;
    public static final int ko_vs_ico_number_white_1 = 2130837916;
    public static final int ko_vs_ico_number_white_2 = 2130837917;
    public static final int ko_vs_ico_number_white_3 = 2130837918;
    public static final int ko_vs_ico_number_white_4 = 2130837919;
    public static final int ko_vs_ico_number_white_5 = 2130837920;
    public static final int ko_vs_ico_number_white_6 = 2130837921;
    public static final int ko_vs_ico_number_white_7 = 2130837922;
    public static final int ko_vs_ico_number_white_8 = 2130837923;
    public static final int ko_vs_ico_number_white_9 = 2130837924;
    public static final int ko_vs_ico_number_white_colon = 2130837925;
    public static final int ko_vs_ico_number_white_dash = 2130837926;
    public static final int ko_white_border_bg = 2130837976;
}
