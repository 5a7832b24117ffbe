package cn.elreza.ko.support;

public final class R$color {


    public static final int transparent = 0x7f070000;
    public static final int android_transparent=0x7f070009;
    public static final int android_white = 0x7f070004;
    public static final int android_green = 0x7f070007;
    public static final int white = 0x7f07000A;
    public static final int android_red = 0x7f070006;
    public static final int grey_b = 0x7f07000B;
    public static final int black = 0x7f07000C;
    public static final int android_black = 0x7f070002;
    public static final int android_gray = 0x7f070003;
    public static final int blue = 0x7f07000D;
    public static final int grey = 0x7f07000E;
    public static final int red = 0x7f07000F;
    public static final int gray = 0x7f070010;
    public static final int android_blue = 0x7f070008;
    public static final int android_dark_blue = 0x7f070005;
    public static final int android_light_blue = 0x7f070001;

    public static final int emu_back_color = 0x7f070011;
    public static final int yellow = 0x7f070012;


}
