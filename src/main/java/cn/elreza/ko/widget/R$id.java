package cn.elreza.ko.widget;

/**
 * View and value ids for this package. They are distinct from android.R.id constants, so
 * findViewById with one of these never finds a view whose id is the framework constant.
 */
public final class R$id {
    public static final int afterDescendants = 2131492911;
    public static final int all = 2131492908;
    public static final int always = 2131492886;
    public static final int alwaysScroll = 2131492914;
    public static final int animation = 2131492909;
    public static final int anyRtl = 2131492898;
    public static final int auto = 2131492883;
    public static final int beforeDescendants = 2131492912;
    public static final int blocksDescendants = 2131492913;
    /**
     * Names like bold, vertical and ltr are plain ids here. Comparing them with framework flag
     * constants such as Typeface.BOLD compares unrelated numbers.
     */
    public static final int bold = 2131492870;
    public static final int center = 2131492900;
    public static final int defaultPosition = 2131492889;
    public static final int disabled = 2131492915;
    public static final int firstStrong = 2131492899;
    public static final int gone = 2131492873;
    public static final int gravity = 2131492901;
    /**
     * The second-progress id (2131493522) is lower than the progress id (2131493523); the order of
     * ids says nothing about drawing order.
     */
    public static final int h_progressbar_lyt_progress = 2131493523;
    public static final int h_progressbar_lyt_second_progress = 2131493522;
    public static final int hardware = 2131492892;
    public static final int high = 2131492884;
    public static final int horizontal = 2131492876;
    public static final int ifContentScrolls = 2131492887;
    public static final int inherit = 2131492894;
    public static final int insideInset = 2131492879;
    public static final int insideOverlay = 2131492880;
    public static final int invisible = 2131492874;
    public static final int italic = 2131492871;
    public static final int item_touch_helper_previous_elevation = 2131492864;
    public static final int left = 2131492890;
    public static final int locale = 2131492895;
    public static final int low = 2131492885;
    public static final int ltr = 2131492896;
    public static final int multipleChoice = 2131492916;
    public static final int multipleChoiceModal = 2131492917;
    public static final int never = 2131492888;
    public static final int no = 2131492906;
    public static final int none = 2131492877;
    public static final int normal = 2131492872;
    public static final int orange = 2131492865;
    public static final int orange_big = 2131492866;
    public static final int outsideInset = 2131492881;
    public static final int outsideOverlay = 2131492882;
    /**
     * findViewById returns null for any of these ids when the inflated tree does not contain it,
     * so callers must check before use.
     */
    public static final int ptr_id_header = 2131493956;
    public static final int ptr_id_image = 2131493957;
    public static final int ptr_id_last_updated = 2131493961;
    public static final int ptr_id_spinner = 2131493958;
    public static final int ptr_id_text = 2131493960;
    public static final int ptr_id_textwrapper = 2131493959;
    public static final int red = 2131492867;
    public static final int right = 2131492891;
    public static final int round_corner_progress_background = 2131493521;
    public static final int rtl = 2131492897;
    public static final int scrolling = 2131492910;
    public static final int singleChoice = 2131492918;
    public static final int software = 2131492893;
    public static final int textEnd = 2131492902;
    public static final int textStart = 2131492903;
    public static final int vertical = 2131492878;
    public static final int viewEnd = 2131492904;
    public static final int viewStart = 2131492905;
    public static final int visible = 2131492875;
    public static final int white = 2131492868;
    public static final int white_big = 2131492869;
    public static final int widget_loading_image = 2131493930;
    public static final int widget_loading_layout = 2131493931;
    public static final int widget_loading_tv_title = 2131493932;
    public static final int yes = 2131492907;
}
