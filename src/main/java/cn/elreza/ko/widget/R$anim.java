package cn.elreza.ko.widget;

/**
 * Animation resource ids, for AnimationUtils.loadAnimation; they are not durations.
 */
public final class R$anim {
    public static final int ko_cycle_7 = 2130968583;
    public static final int ko_radar = 2130968596;
    public static final int ko_shake = 2130968599;
}
