package cn.elreza.tv.gamebox;

/**
 * Raw resource IDs, type 0x07 (2131165184 = 0x7F070000). Resources.openRawResource returns the
 * file's bytes unprocessed.
 */
public final class R$raw {
    public static final int aes = 2131165184;
    public static final int hint = 2131165185;
    public static final int kof97_bg = 2131165186;
    public static final int kotvarena = 2131165187;
    public static final int mediaplayer_configuration = 2131165188;
    public static final int old_bg = 2131165189;
    public static final int roms = 2131165190;
    public static final int tkdw_bg = 2131165191;

    public R$raw() {
    }
}
