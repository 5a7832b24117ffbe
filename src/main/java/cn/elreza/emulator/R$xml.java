package cn.elreza.emulator;

/**
 * Preference XML IDs use type byte 0x06, with entries 0 to 4.
 */
public final class R$xml {
    public static final int ko_fba_userpreferences = 2131099648;
    public static final int ko_gba_preferences = 2131099649;
    public static final int ko_m4all_userpreferences = 2131099650;
    public static final int ko_nes_preferences = 2131099651;
    public static final int ko_snes_preferences = 2131099652;
}
