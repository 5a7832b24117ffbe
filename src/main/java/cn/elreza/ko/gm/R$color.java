package cn.elreza.ko.gm;

/**
 * Ids of color resources. They are used as literal values, so each must match the packaged
 * resources.
 */
public final class R$color {
    public static final int android_black = 2131165186;
    public static final int android_blue = 2131165192;
    public static final int android_dark_blue = 2131165189;
    public static final int android_gray = 2131165187;
    public static final int android_green = 2131165191;
    public static final int android_light_blue = 2131165185;
    public static final int android_red = 2131165190;
    public static final int android_transparent = 2131165193;
    public static final int android_white = 2131165188;
    public static final int black = 2131165196;
    public static final int blue = 2131165197;
    public static final int emu_back_color = 2131165201;
    public static final int gray = 2131165200;
    public static final int grey = 2131165198;
    public static final int grey_b = 2131165195;
    public static final int red = 2131165199;
    public static final int transparent = 2131165184;
    public static final int white = 2131165194;
    public static final int yellow = 2131165202;
}
