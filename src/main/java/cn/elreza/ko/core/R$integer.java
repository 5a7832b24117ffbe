package cn.elreza.ko.core;

/**
 * Integer resource identifiers, running consecutively from 2131689472 (0x7f0f0000) to 0x7f0f0004.
 */
public final class R$integer
{
    public static final int default_circle_indicator_orientation = 2131689472;
    public static final int default_title_indicator_footer_indicator_style = 2131689473;
    public static final int default_title_indicator_line_position = 2131689474;
    public static final int default_underline_indicator_fade_delay = 2131689475;
    public static final int default_underline_indicator_fade_length = 2131689476;
}
