package cn.elreza.ko.bnet;

/**
 * These are style resource ids, which must match the packaged themes.
 */
public final class R$style {
    public static final int AppBaseTheme=0x7f0b00a4;
    public static final int AppTheme=0x7f0b00ae;
    public R$style() {}
}
