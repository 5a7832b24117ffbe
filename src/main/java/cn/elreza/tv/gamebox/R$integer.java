package cn.elreza.tv.gamebox;

/**
 * Integer resource IDs, read with Resources.getInteger. 2131689472 = 0x7F0F0000, which is type
 * 0x0F, entry 0.
 */
public final class R$integer {
    public static final int default_circle_indicator_orientation = 2131689472;
    public static final int default_title_indicator_footer_indicator_style = 2131689473;
    public static final int default_title_indicator_line_position = 2131689474;
    public static final int default_underline_indicator_fade_delay = 2131689475;
    public static final int default_underline_indicator_fade_length = 2131689476;

    public R$integer() {
    }
}
