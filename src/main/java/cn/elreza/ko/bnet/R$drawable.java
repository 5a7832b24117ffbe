package cn.elreza.ko.bnet;

/**
 * These are resource ids. The values must match the packaged resources, because lookups use the
 * number, not the name.
 */
public final class R$drawable {
    public static final int ic_launcher=0x7f020007;
    public R$drawable() {}
}
