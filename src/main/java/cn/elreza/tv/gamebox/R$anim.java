package cn.elreza.tv.gamebox;

/**
 * Animation resource IDs. Each is a compile-time constant, so callers copy the number into their
 * own code. If the resources are regenerated, every class that uses these must be recompiled too,
 * or it keeps the old ID.
 */
public final class R$anim {
        public static final int alpha_in  = 2130968576;
        public static final int bottom_in  = 2130968577;
        public static final int bottom_out  = 2130968578;
        public static final int fade_in  = 2130968579;
        public static final int fade_in_long_slow  = 2130968580;
        public static final int fade_in_slow  = 2130968581;
        public static final int fade_out  = 2130968582;
        public static final int fade_out_fast  = 2130968583;
        public static final int fade_out_long_slow  = 2130968584;
        public static final int fade_out_slow  = 2130968585;
        public static final int game_option_bt_zoom_enter  = 2130968586;
        public static final int radar  = 2130968587;
        public static final int window_left_in  = 2130968588;
        public static final int window_right_in  = 2130968589;
        public static final int window_right_out  = 2130968590;
        public static final int zoom_enter  = 2130968591;
        public static final int zoom_exit  = 2130968592;
        public static final int zoom_in  = 2130968593;
        public static final int zoom_out  = 2130968594;
        }
