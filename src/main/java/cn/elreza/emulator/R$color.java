package cn.elreza.emulator;

/**
 * Color resource ids, not ARGB values; pass them through getColor before drawing.
 */
public final class R$color {
    public static final int ko_black;
    public static final int ko_black_per15 = 2131230751;
    public static final int ko_black_per20 = 2131230752;
    public static final int ko_black_per30 = 2131230753;
    public static final int ko_black_per40;
    public static final int ko_black_per50 = 2131230755;
    public static final int ko_black_per60;
    public static final int ko_black_per70 = 2131230757;
    public static final int ko_black_per80 = 2131230758;
    public static final int ko_black_per90 = 2131230759;
    public static final int ko_black_per95 = 2131230760;
    public static final int ko_grey_per20 = 2131230774;
    public static final int ko_grey_per30 = 2131230775;
    public static final int ko_orange;
    public static final int ko_translucence_black = 2131230750;
    public static final int ko_translucence_white = 2131230763;
    public static final int ko_transparent;
    public static final int ko_white;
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
    public static final int ko_yellow = 2131230776;

    static {
        ko_black = 2131230749;
        ko_black_per40 = 2131230754;
        ko_black_per60 = 2131230756;
        ko_orange = 2131230762;
        ko_transparent = 2131230777;
        ko_white = 2131230761;
    }
}
