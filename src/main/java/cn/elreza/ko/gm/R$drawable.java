package cn.elreza.ko.gm;

/**
 * Id of a drawable resource, used as a literal value.
 */
public final class R$drawable {
    public static final int black = 2130837758;
}
