package cn.elreza.ko.support;

/**
 * Array resource identifiers; each value must match the packaged resource table.
 */
public final class R$array {
    public static final int ko_fc_extentions = 2131558402;
    public static final int ko_gba_extentions = 2131558403;
    public static final int ko_platform = 2131558400;
    public static final int ko_psp_extentions = 2131558404;
    public static final int ko_sfc_extentions = 2131558401;
}
