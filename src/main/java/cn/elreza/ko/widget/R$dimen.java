package cn.elreza.ko.widget;

/**
 * Dimension resource ids. The px in a name is only part of the name: the number is an id, and the
 * size comes from getDimension or getDimensionPixelSize at run time.
 */
public final class R$dimen {
    public static final int fade_edge_30px = 2131296387;
    /**
     * Ids do not track sizes: font_size108px is 2131296408 while font_size72px is 2131296407, so
     * no size can be computed from an id.
     */
    public static final int font_size108px = 2131296408;
    public static final int font_size15px = 2131296389;
    public static final int font_size22px = 2131296390;
    public static final int font_size24px = 2131296391;
    public static final int font_size26px = 2131296392;
    public static final int font_size28px = 2131296393;
    public static final int font_size30px = 2131296394;
    public static final int font_size32px = 2131296395;
    public static final int font_size36px = 2131296396;
    public static final int font_size38px = 2131296397;
    public static final int font_size40px = 2131296398;
    public static final int font_size42px = 2131296399;
    public static final int font_size44px = 2131296400;
    public static final int font_size48px = 2131296401;
    public static final int font_size50px = 2131296402;
    public static final int font_size54px = 2131296403;
    public static final int font_size58px = 2131296404;
    public static final int font_size62px = 2131296405;
    public static final int font_size64px = 2131296406;
    public static final int font_size72px = 2131296407;
    public static final int grid_cell_spacing_44px = 2131296384;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296426;
    public static final int ko_default_focus_frame_fade_edge_width = 2131296425;
    public static final int list_line_spacing_20px = 2131296388;
    public static final int margin_horizontal_10px = 2131296374;
    public static final int margin_horizontal_110px = 2131296378;
    public static final int margin_horizontal_16px = 2131296375;
    public static final int margin_horizontal_70px = 2131296376;
    public static final int margin_horizontal_82px = 2131296377;
    public static final int margin_vertical_10px = 2131296379;
    public static final int margin_vertical_110px = 2131296383;
    public static final int margin_vertical_40px = 2131296381;
    public static final int margin_vertical_50px = 2131296380;
    public static final int margin_vertical_82px = 2131296382;
    /**
     * The number view widths and heights are independent resources. Changing one leaves its
     * partner and the big and red variants as they were.
     */
    public static final int number_view_big_height_106px = 2131296422;
    public static final int number_view_big_width_66px = 2131296421;
    public static final int number_view_height_54px = 2131296420;
    public static final int number_view_red_height_22px = 2131296424;
    public static final int number_view_red_width_14px = 2131296423;
    public static final int number_view_width_30px = 2131296419;
    public static final int radius10px = 2131296412;
    public static final int radius15px = 2131296413;
    public static final int radius20px = 2131296414;
    public static final int radius3px = 2131296410;
    public static final int radius5px = 2131296409;
    public static final int radius8px = 2131296411;
    public static final int stroke_width1px = 2131296415;
    public static final int stroke_width2px = 2131296416;
    public static final int stroke_width3px = 2131296417;
    public static final int stroke_width5px = 2131296418;
    public static final int text_padding_18px = 2131296386;
    public static final int text_padding_6px = 2131296385;
}
