package cn.elreza.tv.gamebox;

/**
 * Custom attribute IDs from 0x7f010000 to 0x7f010020 (2130771968 to 2130772000), one per entry
 * with no gaps. Like every constant here, they are inlined by the compiler, so they must stay in
 * step with the resource build that produced them.
 */
public final class R$attr {
        public static final int corner_radius  = 2130771968;
        public static final int border_width  = 2130771969;
        public static final int border_color  = 2130771970;
        public static final int mutate_background  = 2130771971;
        public static final int oval  = 2130771972;
        public static final int zoomscale  = 2130771973;
        public static final int radius  = 2130771974;
        /**
         * The six vpi...Style attributes take consecutive entries 7 to 12. The attributes after
         * them continue from 13 up to fadeLength at 32.
         */
        public static final int vpiCirclePageIndicatorStyle  = 2130771975;
        public static final int vpiIconPageIndicatorStyle  = 2130771976;
        public static final int vpiLinePageIndicatorStyle  = 2130771977;
        public static final int vpiTitlePageIndicatorStyle  = 2130771978;
        public static final int vpiTabPageIndicatorStyle  = 2130771979;
        public static final int vpiUnderlinePageIndicatorStyle  = 2130771980;
        public static final int centered  = 2130771981;
        public static final int selectedColor  = 2130771982;
        public static final int strokeWidth  = 2130771983;
        public static final int unselectedColor  = 2130771984;
        public static final int lineWidth  = 2130771985;
        public static final int gapWidth  = 2130771986;
        public static final int clipPadding  = 2130771987;
        public static final int footerColor  = 2130771988;
        public static final int footerLineHeight  = 2130771989;
        public static final int footerIndicatorStyle  = 2130771990;
        public static final int footerIndicatorHeight  = 2130771991;
        public static final int footerIndicatorUnderlinePadding  = 2130771992;
        public static final int footerPadding  = 2130771993;
        public static final int linePosition  = 2130771994;
        public static final int selectedBold  = 2130771995;
        public static final int titlePadding  = 2130771996;
        public static final int topPadding  = 2130771997;
        public static final int fades  = 2130771998;
        public static final int fadeDelay  = 2130771999;
        public static final int fadeLength  = 2130772000;
        }
