package cn.elreza.emulator;

/**
 * Raw IDs use type byte 0x07, so hint = 2131165185 = 0x7f070001.
 */
public final class R$raw {
    public static final int hint = 2131165185;
    public static final int kof97_bg = 2131165186;
    public static final int old_bg = 2131165189;
    public static final int roms = 2131165190;
    public static final int tkdw_bg = 2131165191;
}
