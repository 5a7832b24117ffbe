package cn.elreza.ko.core;

/**
 * Animator IDs use type 0x05. For example, ko_card_flip_bottom_in is 2131034112 = 0x7F050000,
 * entry 0.
 */
public final class R$animator {
    public static final int ko_card_flip_bottom_in = 2131034112;
    public static final int ko_card_flip_top_out = 2131034113;
    public static final int ko_left_in = 2131034114;
    public static final int ko_left_out = 2131034115;
    public static final int ko_top_alpha_out = 2131034116;
    public static final int ko_top_in = 2131034117;
}
