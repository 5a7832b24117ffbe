package cn.elreza.ko.widget;

public final class R {

/**
 * Animation resource ids, for AnimationUtils.loadAnimation; they are not durations.
 */
public static final class anim {
    public static final int ko_cycle_7 = 2130968583;
    public static final int ko_radar = 2130968596;
    public static final int ko_shake = 2130968599;
}

/**
 * Attribute resource ids. Each is a static final int, so Java inlines its value into every class
 * that reads it; a changed value takes effect only after all those classes are rebuilt.
 */
public static final class attr {
    public static final int absListViewStyle = 2130772004;
    public static final int accessibilityFocusable = 2130772076;
    public static final int addStatesFromChildren = 2130772084;
    /**
     * Names such as alpha, padding, id and visibility are this package's own attribute ids. They
     * are separate from the android.R.attr constants with the same names, so looking a value up
     * with one reads a different attribute than the other.
     */
    public static final int alpha = 2130772060;
    public static final int alwaysDrawnWithCache = 2130772083;
    public static final int animateLayoutChanges = 2130772077;
    public static final int animationCache = 2130772081;
    public static final int backgroundColor = 2130771977;
    public static final int backgroundSrc = 2130771990;
    public static final int border_color = 2130771974;
    public static final int border_width = 2130771973;
    public static final int cacheColorHint = 2130772093;
    public static final int choiceMode = 2130772096;
    public static final int clickable = 2130772046;
    public static final int clipChildren = 2130772078;
    public static final int clipToPadding = 2130772079;
    public static final int contentDescription = 2130772057;
    public static final int corner_radius = 2130771972;
    public static final int descendantFocusability = 2130772085;
    public static final int dividerHeight = 2130772098;
    public static final int drawSelectorOnTop = 2130772088;
    public static final int drawableBottom = 2130771986;
    public static final int drawableLeft = 2130771987;
    public static final int drawableRight = 2130771988;
    public static final int drawableTop = 2130771985;
    public static final int drawingCacheQuality = 2130772050;
    public static final int duplicateParentState = 2130772052;
    public static final int fadeScrollbars = 2130772028;
    public static final int fadingEdge = 2130772038;
    public static final int fadingEdgeLength = 2130772040;
    public static final int fastScrollAlwaysVisible = 2130772097;
    public static final int fastScrollEnabled = 2130772094;
    public static final int filterTouchesWhenObscured = 2130772049;
    public static final int fitsSystemWindows = 2130772024;
    public static final int focusable = 2130772021;
    public static final int focusableInTouchMode = 2130772022;
    public static final int footerDividersEnabled = 2130772100;
    public static final int hapticFeedbackEnabled = 2130772056;
    public static final int headerDividersEnabled = 2130772099;
    /**
     * This attribute is named id but is not a view id; its number differs from every entry in
     * R$id.
     */
    public static final int id = 2130772010;
    public static final int importantForAccessibility = 2130772075;
    public static final int isScrollContainer = 2130772027;
    public static final int keepScreenOn = 2130772051;
    /**
     * Ids of the ko attributes do not follow name order: koProgress is 2130771992 and koMax is
     * 2130771995. Never derive one attribute id from another by offset.
     */
    public static final int koBackgroundColor = 2130771997;
    public static final int koBackgroundPadding = 2130771993;
    public static final int koMax = 2130771995;
    public static final int koProgress = 2130771992;
    public static final int koProgressColor = 2130771996;
    public static final int koRadius = 2130771994;
    public static final int koSecondaryProgress = 2130771998;
    public static final int koSecondaryProgressColor = 2130771999;
    public static final int layerType = 2130772071;
    public static final int layoutAnimation = 2130772080;
    public static final int layoutDirection = 2130772072;
    /**
     * layoutManager, spanCount, reverseLayout and stackFromEnd have the neighbouring ids
     * 2130772000 to 2130772003. Code must not depend on that spacing.
     */
    public static final int layoutManager = 2130772000;
    public static final int lineSpacingExtra = 2130771978;
    public static final int listSelector = 2130772087;
    public static final int listViewStyle = 2130772005;
    public static final int longClickable = 2130772047;
    public static final int minHeight = 2130772053;
    public static final int minLength = 2130771981;
    public static final int minWidth = 2130772054;
    public static final int mutate_background = 2130771975;
    public static final int nextFocusDown = 2130772044;
    public static final int nextFocusForward = 2130772045;
    public static final int nextFocusLeft = 2130772041;
    public static final int nextFocusRight = 2130772042;
    public static final int nextFocusUp = 2130772043;
    public static final int number = 2130771979;
    public static final int numberBackground = 2130771982;
    public static final int numberSpacing = 2130771983;
    public static final int onClick = 2130772058;
    public static final int oval = 2130771976;
    public static final int overScrollFooter = 2130772102;
    public static final int overScrollHeader = 2130772101;
    public static final int overScrollMode = 2130772059;
    public static final int padding = 2130772014;
    public static final int paddingBottom = 2130772018;
    public static final int paddingEnd = 2130772020;
    public static final int paddingLeft = 2130772015;
    public static final int paddingRight = 2130772017;
    public static final int paddingStart = 2130772019;
    public static final int paddingTop = 2130772016;
    public static final int persistentDrawingCache = 2130772082;
    /**
     * plaLandscapeColumnNumber (2130772007) falls between plaColumnNumber (2130772006) and the two
     * padding ids (2130772008, 2130772009), so id order differs from name order.
     */
    public static final int plaColumnNumber = 2130772006;
    public static final int plaColumnPaddingLeft = 2130772008;
    public static final int plaColumnPaddingRight = 2130772009;
    public static final int plaLandscapeColumnNumber = 2130772007;
    public static final int requiresFadingEdge = 2130772039;
    public static final int reverseLayout = 2130772002;
    public static final int rotation = 2130772065;
    public static final int rotationX = 2130772066;
    public static final int rotationY = 2130772067;
    public static final int saveEnabled = 2130772048;
    public static final int scaleX = 2130772068;
    public static final int scaleY = 2130772069;
    public static final int scrollX = 2130772012;
    public static final int scrollY = 2130772013;
    public static final int scrollbarAlwaysDrawHorizontalTrack = 2130772036;
    public static final int scrollbarAlwaysDrawVerticalTrack = 2130772037;
    public static final int scrollbarDefaultDelayBeforeFade = 2130772030;
    public static final int scrollbarFadeDuration = 2130772029;
    public static final int scrollbarSize = 2130772031;
    public static final int scrollbarStyle = 2130772026;
    public static final int scrollbarThumbHorizontal = 2130772032;
    public static final int scrollbarThumbVertical = 2130772033;
    public static final int scrollbarTrackHorizontal = 2130772034;
    public static final int scrollbarTrackVertical = 2130772035;
    public static final int scrollbars = 2130772025;
    public static final int scrollingCache = 2130772090;
    public static final int smoothScrollbar = 2130772095;
    public static final int soundEffectsEnabled = 2130772055;
    public static final int spanCount = 2130772001;
    public static final int splitMotionEvents = 2130772086;
    public static final int stackFromBottom = 2130772089;
    public static final int stackFromEnd = 2130772003;
    public static final int stickSrc = 2130771991;
    public static final int style = 2130771980;
    public static final int tag = 2130772011;
    public static final int text = 2130771969;
    public static final int textAlignment = 2130772074;
    public static final int textColor = 2130771971;
    public static final int textDirection = 2130772073;
    public static final int textFilterEnabled = 2130772091;
    public static final int textSize = 2130771970;
    public static final int textStyle = 2130771984;
    public static final int transcriptMode = 2130772092;
    public static final int transformPivotX = 2130772063;
    public static final int transformPivotY = 2130772064;
    public static final int translationX = 2130772061;
    public static final int translationY = 2130772062;
    public static final int verticalScrollbarPosition = 2130772070;
    public static final int visibility = 2130772023;
    public static final int zoomscale = 2130771989;
}

/**
 * Color resource ids, not ARGB values. Resolve them with Resources.getColor before drawing,
 * because an id passed straight in as a color paints an unrelated shade.
 */
public static final class color {
    public static final int ko_black = 2131230749;
    /**
     * The per-suffixed shades are separate resources; 2131230751 for per15 bears no arithmetic
     * relation to any alpha level.
     */
    public static final int ko_black_per15 = 2131230751;
    public static final int ko_black_per20 = 2131230752;
    public static final int ko_black_per30 = 2131230753;
    public static final int ko_black_per40 = 2131230754;
    public static final int ko_black_per50 = 2131230755;
    public static final int ko_black_per60 = 2131230756;
    public static final int ko_black_per70 = 2131230757;
    public static final int ko_black_per80 = 2131230758;
    public static final int ko_black_per90 = 2131230759;
    public static final int ko_black_per95 = 2131230760;
    public static final int ko_grey_per20 = 2131230774;
    public static final int ko_grey_per30 = 2131230775;
    public static final int ko_orange = 2131230762;
    public static final int ko_translucence_black = 2131230750;
    public static final int ko_translucence_white = 2131230763;
    public static final int ko_transparent = 2131230777;
    public static final int ko_white = 2131230761;
    public static final int ko_white_per10 = 2131230764;
    public static final int ko_white_per15 = 2131230765;
    public static final int ko_white_per20 = 2131230766;
    public static final int ko_white_per30 = 2131230767;
    public static final int ko_white_per40 = 2131230768;
    public static final int ko_white_per50 = 2131230769;
    public static final int ko_white_per60 = 2131230770;
    public static final int ko_white_per70 = 2131230771;
    public static final int ko_white_per80 = 2131230772;
    public static final int ko_white_per90 = 2131230773;
    public static final int ko_yellow = 2131230776;
}

/**
 * Dimension resource ids. The px in a name is only part of the name: the number is an id, and the
 * size comes from getDimension or getDimensionPixelSize at run time.
 */
public static final class dimen {
    public static final int fade_edge_30px = 2131296387;
    /**
     * Ids do not track sizes: font_size108px is 2131296408 while font_size72px is 2131296407, so
     * no size can be computed from an id.
     */
    public static final int font_size108px = 2131296408;
    public static final int font_size15px = 2131296389;
    public static final int font_size22px = 2131296390;
    public static final int font_size24px = 2131296391;
    public static final int font_size26px = 2131296392;
    public static final int font_size28px = 2131296393;
    public static final int font_size30px = 2131296394;
    public static final int font_size32px = 2131296395;
    public static final int font_size36px = 2131296396;
    public static final int font_size38px = 2131296397;
    public static final int font_size40px = 2131296398;
    public static final int font_size42px = 2131296399;
    public static final int font_size44px = 2131296400;
    public static final int font_size48px = 2131296401;
    public static final int font_size50px = 2131296402;
    public static final int font_size54px = 2131296403;
    public static final int font_size58px = 2131296404;
    public static final int font_size62px = 2131296405;
    public static final int font_size64px = 2131296406;
    public static final int font_size72px = 2131296407;
    public static final int grid_cell_spacing_44px = 2131296384;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296426;
    public static final int ko_default_focus_frame_fade_edge_width = 2131296425;
    public static final int list_line_spacing_20px = 2131296388;
    public static final int margin_horizontal_10px = 2131296374;
    public static final int margin_horizontal_110px = 2131296378;
    public static final int margin_horizontal_16px = 2131296375;
    public static final int margin_horizontal_70px = 2131296376;
    public static final int margin_horizontal_82px = 2131296377;
    public static final int margin_vertical_10px = 2131296379;
    public static final int margin_vertical_110px = 2131296383;
    public static final int margin_vertical_40px = 2131296381;
    public static final int margin_vertical_50px = 2131296380;
    public static final int margin_vertical_82px = 2131296382;
    /**
     * The number view widths and heights are independent resources. Changing one leaves its
     * partner and the big and red variants as they were.
     */
    public static final int number_view_big_height_106px = 2131296422;
    public static final int number_view_big_width_66px = 2131296421;
    public static final int number_view_height_54px = 2131296420;
    public static final int number_view_red_height_22px = 2131296424;
    public static final int number_view_red_width_14px = 2131296423;
    public static final int number_view_width_30px = 2131296419;
    public static final int radius10px = 2131296412;
    public static final int radius15px = 2131296413;
    public static final int radius20px = 2131296414;
    public static final int radius3px = 2131296410;
    public static final int radius5px = 2131296409;
    public static final int radius8px = 2131296411;
    public static final int stroke_width1px = 2131296415;
    public static final int stroke_width2px = 2131296416;
    public static final int stroke_width3px = 2131296417;
    public static final int stroke_width5px = 2131296418;
    public static final int text_padding_18px = 2131296386;
    public static final int text_padding_6px = 2131296385;
}

/**
 * Drawable resource ids, for Resources.getDrawable or setImageResource; the values are
 * identifiers, not image data.
 */
public static final class drawable {
    public static final int default_ptr_flip_bottom = 2130837508;
    /**
     * Numbered 1 to 4, with no 0 or 5 in this class. Code choosing one by number must stay in that
     * range, and the same holds for the ko_vs_ico_loading set.
     */
    public static final int ico_gameinfo_loading_1 = 2130837512;
    public static final int ico_gameinfo_loading_2 = 2130837513;
    public static final int ico_gameinfo_loading_3 = 2130837514;
    public static final int ico_gameinfo_loading_4 = 2130837515;
    public static final int ko_button_bg_blue = 2130837596;
    public static final int ko_button_bg_gray = 2130837597;
    public static final int ko_button_bg_green = 2130837598;
    public static final int ko_button_bg_orange = 2130837599;
    public static final int ko_button_blue_selector = 2130837600;
    public static final int ko_button_green_selector = 2130837602;
    public static final int ko_button_orange_selector = 2130837603;
    public static final int ko_focus_down = 2130837626;
    public static final int ko_h_progressbar_bg = 2130837665;
    public static final int ko_h_progressbar_progress_bg = 2130837666;
    public static final int ko_ico_loading = 2130837683;
    public static final int ko_loading = 2130837740;
    public static final int ko_stick_default = 2130837807;
    public static final int ko_stick_default_bg = 2130837808;
    public static final int ko_transparent_black_bt_bg = 2130837816;
    public static final int ko_view_highlight = 2130837830;
    public static final int ko_vs_ico_loading1 = 2130837859;
    public static final int ko_vs_ico_loading2 = 2130837860;
    public static final int ko_vs_ico_loading3 = 2130837861;
    public static final int ko_vs_ico_loading4 = 2130837862;
    /**
     * Digits 0 to 9 here run 2130837868 to 2130837877 in step. The red set then starts at
     * 2130837905, after a gap at 2130837904, so map each digit through its named constant rather
     * than adding it to the 0 id.
     */
    public static final int ko_vs_ico_number_0 = 2130837868;
    public static final int ko_vs_ico_number_1 = 2130837869;
    public static final int ko_vs_ico_number_2 = 2130837870;
    public static final int ko_vs_ico_number_3 = 2130837871;
    public static final int ko_vs_ico_number_4 = 2130837872;
    public static final int ko_vs_ico_number_5 = 2130837873;
    public static final int ko_vs_ico_number_6 = 2130837874;
    public static final int ko_vs_ico_number_7 = 2130837875;
    public static final int ko_vs_ico_number_8 = 2130837876;
    public static final int ko_vs_ico_number_9 = 2130837877;
    public static final int ko_vs_ico_number_big_0 = 2130837878;
    public static final int ko_vs_ico_number_big_1 = 2130837879;
    public static final int ko_vs_ico_number_big_2 = 2130837880;
    public static final int ko_vs_ico_number_big_3 = 2130837881;
    public static final int ko_vs_ico_number_big_4 = 2130837882;
    public static final int ko_vs_ico_number_big_5 = 2130837883;
    public static final int ko_vs_ico_number_big_6 = 2130837884;
    public static final int ko_vs_ico_number_big_7 = 2130837885;
    public static final int ko_vs_ico_number_big_8 = 2130837886;
    public static final int ko_vs_ico_number_big_9 = 2130837887;
    /**
     * The plain, big and white sets each add a colon and a dash entry after 9. Other characters
     * have no image.
     */
    public static final int ko_vs_ico_number_big_colon = 2130837888;
    public static final int ko_vs_ico_number_big_dash = 2130837889;
    public static final int ko_vs_ico_number_big_white_0 = 2130837890;
    public static final int ko_vs_ico_number_big_white_1 = 2130837891;
    public static final int ko_vs_ico_number_big_white_2 = 2130837892;
    public static final int ko_vs_ico_number_big_white_3 = 2130837893;
    public static final int ko_vs_ico_number_big_white_4 = 2130837894;
    public static final int ko_vs_ico_number_big_white_5 = 2130837895;
    public static final int ko_vs_ico_number_big_white_6 = 2130837896;
    public static final int ko_vs_ico_number_big_white_7 = 2130837897;
    public static final int ko_vs_ico_number_big_white_8 = 2130837898;
    public static final int ko_vs_ico_number_big_white_9 = 2130837899;
    public static final int ko_vs_ico_number_big_white_colon = 2130837900;
    public static final int ko_vs_ico_number_big_white_dash = 2130837901;
    public static final int ko_vs_ico_number_colon = 2130837902;
    public static final int ko_vs_ico_number_dash = 2130837903;
    /**
     * The red set has digits only, with no colon or dash entry.
     */
    public static final int ko_vs_ico_number_red_0 = 2130837905;
    public static final int ko_vs_ico_number_red_1 = 2130837906;
    public static final int ko_vs_ico_number_red_2 = 2130837907;
    public static final int ko_vs_ico_number_red_3 = 2130837908;
    public static final int ko_vs_ico_number_red_4 = 2130837909;
    public static final int ko_vs_ico_number_red_5 = 2130837910;
    public static final int ko_vs_ico_number_red_6 = 2130837911;
    public static final int ko_vs_ico_number_red_7 = 2130837912;
    public static final int ko_vs_ico_number_red_8 = 2130837913;
    public static final int ko_vs_ico_number_red_9 = 2130837914;
    public static final int ko_vs_ico_number_white_0 = 2130837915;
    public static final int ko_vs_ico_number_white_1 = 2130837916;
    public static final int ko_vs_ico_number_white_2 = 2130837917;
    public static final int ko_vs_ico_number_white_3 = 2130837918;
    public static final int ko_vs_ico_number_white_4 = 2130837919;
    public static final int ko_vs_ico_number_white_5 = 2130837920;
    public static final int ko_vs_ico_number_white_6 = 2130837921;
    public static final int ko_vs_ico_number_white_7 = 2130837922;
    public static final int ko_vs_ico_number_white_8 = 2130837923;
    public static final int ko_vs_ico_number_white_9 = 2130837924;
    public static final int ko_vs_ico_number_white_colon = 2130837925;
    public static final int ko_vs_ico_number_white_dash = 2130837926;
    public static final int ko_white_border_bg = 2130837976;
}

/**
 * View and value ids for this package. They are distinct from android.R.id constants, so
 * findViewById with one of these never finds a view whose id is the framework constant.
 */
public static final class id {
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

/**
 * Layout resource ids for LayoutInflater.inflate; each call builds a new view tree.
 */
public static final class layout {
    public static final int ko_h_progressbar_layout = 2130903136;
    public static final int ko_widget_flash_dialog = 2130903217;
    public static final int ko_widget_loading_dialog = 2130903218;
    public static final int ptr_header = 2130903221;
}

/**
 * Each value is a compile-time constant, so javac copies it into every class that reads it.
 * Changing a value here has no effect on callers until they are recompiled. Values must stay
 * unique within this class.
 */
public static final class string {
  public static final int app_name = 2131361792;
  
  public static final int hours_ago = 2131361893;
  
  public static final int just_now = 2131361895;
  
  public static final int ko_common_storage_name_local = 2131361885;
  
  public static final int ko_common_storage_name_sdcard = 2131361886;
  
  public static final int ko_common_storage_name_usb = 2131361887;
  
  public static final int ko_crash_info = 2131361872;
  
  public static final int ko_download_fail_out_of_space = 2131361884;
  
  public static final int ko_image_description = 2131361871;
  
  public static final int ko_network_default_2G_name = 2131361875;
  
  public static final int ko_network_default_3G_name = 2131361876;
  
  public static final int ko_network_default_4G_name = 2131361877;
  
  public static final int ko_network_default_ethernet_name = 2131361874;
  
  public static final int ko_network_default_pppoe = 2131361878;
  
  public static final int ko_network_default_wifi_name = 2131361873;
  
  public static final int ko_network_not_available = 2131361879;
  
  public static final int ko_network_req_failed = 2131361888;
  
  public static final int ko_network_req_time_out = 2131361889;
  
  public static final int ko_network_resp_error_region_country_unavailable = 2131361890;
  
  public static final int ko_no_focus_tag = 2131361898;
  
  public static final int ko_server_busy = 2131361891;
  
  public static final int ko_unsurport_file = 2131361883;
  
  public static final int ko_verify_sign_fail = 2131361892;
  
  public static final int ko_zip_fail_exception_caught = 2131361880;
  
  public static final int ko_zip_fail_file_can_not_read = 2131361881;
  
  public static final int ko_zip_fail_out_of_space = 2131361882;
  
  public static final int minutes_ago = 2131361894;
  
  public static final int month = 2131361897;
  
  /**
   * This is a string id. It is distinct from the same-named constant in R$style, and the two are
   * not interchangeable.
   */
  public static final int ptr_last_updated = 2131361902;
  
  public static final int ptr_pull_to_refresh = 2131361899;
  
  public static final int ptr_refreshing = 2131361901;
  
  public static final int ptr_release_to_refresh = 2131361900;
  
  public static final int today = 2131361896;
}

/**
 * Style ids, kept apart from string ids even where a name repeats, such as ptr_last_updated.
 */
public static final class style {
  public static final int CustomDialog = 2131427493;
  
  public static final int CustomProgressDialog = 2131427494;
  
  public static final int ptr_arrow = 2131427497;
  
  public static final int ptr_header = 2131427496;
  
  public static final int ptr_headerContainer = 2131427495;
  
  public static final int ptr_last_updated = 2131427501;
  
  public static final int ptr_spinner = 2131427498;
  
  public static final int ptr_text = 2131427500;
  
  public static final int ptr_textwrapper = 2131427499;
}

/**
 * Each int[] lists attribute ids for one view type. Each Name_attr constant is a position in that
 * array and is used to read back from the TypedArray built from it. An index must stay below its
 * array's length. Reordering an array shifts the meaning of every index that names it.
 */
public static final class styleable {
  /**
   * Has 11 entries, filled in the static block, so indices run from 0 to 10.
   */
  public static final int[] AbsListView;
  
  public static final int AbsListView_cacheColorHint = 6;
  
  public static final int AbsListView_choiceMode = 9;
  
  public static final int AbsListView_drawSelectorOnTop = 1;
  
  public static final int AbsListView_fastScrollAlwaysVisible = 10;
  
  public static final int AbsListView_fastScrollEnabled = 7;
  
  public static final int AbsListView_listSelector = 0;
  
  public static final int AbsListView_scrollingCache = 3;
  
  public static final int AbsListView_smoothScrollbar = 8;
  
  public static final int AbsListView_stackFromBottom = 2;
  
  public static final int AbsListView_textFilterEnabled = 4;
  
  public static final int AbsListView_transcriptMode = 5;
  
  public static final int[] AutoZoom_View;
  
  public static final int AutoZoom_View_zoomscale = 0;
  
  public static final int[] JoystickView;
  
  public static final int JoystickView_backgroundSrc = 0;
  
  public static final int JoystickView_stickSrc = 1;
  
  /**
   * The first three values also start KOButton. Both classes name them text, textSize and
   * textColor at positions 0, 1 and 2, so these attributes are shared.
   */
  public static final int[] JustifiedTextView = new int[] { 
      2130771969, 2130771970, 2130771971, 2130771977, 2130771978 };
  
  public static final int JustifiedTextView_backgroundColor = 3;
  
  public static final int JustifiedTextView_lineSpacingExtra = 4;
  
  public static final int JustifiedTextView_text = 0;
  
  public static final int JustifiedTextView_textColor = 2;
  
  public static final int JustifiedTextView_textSize = 1;
  
  /**
   * Has 8 entries, so indices run from 0 to 7. The drawables sit at 4 to 7, after the text
   * attributes shared with JustifiedTextView.
   */
  public static final int[] KOButton;
  
  public static final int KOButton_drawableBottom = 5;
  
  public static final int KOButton_drawableLeft = 6;
  
  public static final int KOButton_drawableRight = 7;
  
  public static final int KOButton_drawableTop = 4;
  
  public static final int KOButton_text = 0;
  
  public static final int KOButton_textColor = 2;
  
  public static final int KOButton_textSize = 1;
  
  public static final int KOButton_textStyle = 3;
  
  /**
   * Has 8 entries, and every index from 0 to 7 is named below.
   */
  public static final int[] Ko_ProgressBar;
  
  public static final int Ko_ProgressBar_koBackgroundColor = 5;
  
  public static final int Ko_ProgressBar_koBackgroundPadding = 1;
  
  public static final int Ko_ProgressBar_koMax = 3;
  
  public static final int Ko_ProgressBar_koProgress = 0;
  
  public static final int Ko_ProgressBar_koProgressColor = 4;
  
  public static final int Ko_ProgressBar_koRadius = 2;
  
  public static final int Ko_ProgressBar_koSecondaryProgress = 6;
  
  public static final int Ko_ProgressBar_koSecondaryProgressColor = 7;
  
  public static final int[] ListView;
  
  public static final int ListView_dividerHeight = 0;
  
  public static final int ListView_footerDividersEnabled = 2;
  
  public static final int ListView_headerDividersEnabled = 1;
  
  public static final int ListView_overScrollFooter = 4;
  
  public static final int ListView_overScrollHeader = 3;
  
  /**
   * Has five entries, so minLength at 2 reads the third value and numberSpacing at 4 reads the
   * last.
   */
  public static final int[] NumberView = new int[] { 
      2130771979, 2130771980, 2130771981, 2130771982, 2130771983 };
  
  public static final int NumberView_minLength = 2;
  
  public static final int NumberView_number = 0;
  
  public static final int NumberView_numberBackground = 3;
  
  public static final int NumberView_numberSpacing = 4;
  
  public static final int NumberView_style = 1;
  
  /**
   * Has four entries, matching the four indices from 0 to 3.
   */
  public static final int[] PinterestLikeAdapterView;
  
  public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
  
  public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
  
  public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
  
  public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
  
  /**
   * Has five entries. Only index 0 carries an android_ prefix, and its value lies outside the run
   * shared by the others.
   */
  public static final int[] RecyclerView;
  
  public static final int RecyclerView_android_orientation = 0;
  
  public static final int RecyclerView_layoutManager = 1;
  
  public static final int RecyclerView_reverseLayout = 3;
  
  public static final int RecyclerView_spanCount = 2;
  
  public static final int RecyclerView_stackFromEnd = 4;
  
  /**
   * Has six entries. As in RecyclerView, only index 0 carries the android_ prefix.
   */
  public static final int[] RoundedImageView = new int[] { 
      16843037, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976 };
  
  public static final int RoundedImageView_android_scaleType = 0;
  
  public static final int RoundedImageView_border_color = 3;
  
  public static final int RoundedImageView_border_width = 2;
  
  public static final int RoundedImageView_corner_radius = 1;
  
  public static final int RoundedImageView_mutate_background = 4;
  
  public static final int RoundedImageView_oval = 5;
  
  /**
   * Has 67 entries, eight rows of eight plus three. The highest index, View_accessibilityFocusable
   * at 66, is therefore the last slot.
   */
  public static final int[] View;
  
  /**
   * Has ten entries, so indices run from 0 to 9.
   */
  public static final int[] ViewGroup;
  
  public static final int ViewGroup_addStatesFromChildren = 7;
  
  public static final int ViewGroup_alwaysDrawnWithCache = 6;
  
  public static final int ViewGroup_animateLayoutChanges = 0;
  
  public static final int ViewGroup_animationCache = 4;
  
  public static final int ViewGroup_clipChildren = 1;
  
  public static final int ViewGroup_clipToPadding = 2;
  
  public static final int ViewGroup_descendantFocusability = 8;
  
  public static final int ViewGroup_layoutAnimation = 3;
  
  public static final int ViewGroup_persistentDrawingCache = 5;
  
  public static final int ViewGroup_splitMotionEvents = 9;
  
  public static final int View_accessibilityFocusable = 66;
  
  public static final int View_alpha = 50;
  
  public static final int View_clickable = 36;
  
  public static final int View_contentDescription = 47;
  
  public static final int View_drawingCacheQuality = 40;
  
  public static final int View_duplicateParentState = 42;
  
  public static final int View_fadeScrollbars = 18;
  
  public static final int View_fadingEdge = 28;
  
  public static final int View_fadingEdgeLength = 30;
  
  public static final int View_filterTouchesWhenObscured = 39;
  
  public static final int View_fitsSystemWindows = 14;
  
  public static final int View_focusable = 11;
  
  public static final int View_focusableInTouchMode = 12;
  
  public static final int View_hapticFeedbackEnabled = 46;
  
  public static final int View_id = 0;
  
  public static final int View_importantForAccessibility = 65;
  
  public static final int View_isScrollContainer = 17;
  
  public static final int View_keepScreenOn = 41;
  
  public static final int View_layerType = 61;
  
  public static final int View_layoutDirection = 62;
  
  public static final int View_longClickable = 37;
  
  public static final int View_minHeight = 43;
  
  public static final int View_minWidth = 44;
  
  public static final int View_nextFocusDown = 34;
  
  public static final int View_nextFocusForward = 35;
  
  public static final int View_nextFocusLeft = 31;
  
  public static final int View_nextFocusRight = 32;
  
  public static final int View_nextFocusUp = 33;
  
  public static final int View_onClick = 48;
  
  public static final int View_overScrollMode = 49;
  
  public static final int View_padding = 4;
  
  public static final int View_paddingBottom = 8;
  
  public static final int View_paddingEnd = 10;
  
  public static final int View_paddingLeft = 5;
  
  public static final int View_paddingRight = 7;
  
  public static final int View_paddingStart = 9;
  
  public static final int View_paddingTop = 6;
  
  public static final int View_requiresFadingEdge = 29;
  
  public static final int View_rotation = 55;
  
  public static final int View_rotationX = 56;
  
  public static final int View_rotationY = 57;
  
  public static final int View_saveEnabled = 38;
  
  public static final int View_scaleX = 58;
  
  public static final int View_scaleY = 59;
  
  public static final int View_scrollX = 2;
  
  public static final int View_scrollY = 3;
  
  public static final int View_scrollbarAlwaysDrawHorizontalTrack = 26;
  
  public static final int View_scrollbarAlwaysDrawVerticalTrack = 27;
  
  public static final int View_scrollbarDefaultDelayBeforeFade = 20;
  
  public static final int View_scrollbarFadeDuration = 19;
  
  public static final int View_scrollbarSize = 21;
  
  public static final int View_scrollbarStyle = 16;
  
  public static final int View_scrollbarThumbHorizontal = 22;
  
  public static final int View_scrollbarThumbVertical = 23;
  
  public static final int View_scrollbarTrackHorizontal = 24;
  
  public static final int View_scrollbarTrackVertical = 25;
  
  public static final int View_scrollbars = 15;
  
  public static final int View_soundEffectsEnabled = 45;
  
  public static final int View_tag = 1;
  
  public static final int View_textAlignment = 64;
  
  public static final int View_textDirection = 63;
  
  public static final int View_transformPivotX = 53;
  
  public static final int View_transformPivotY = 54;
  
  public static final int View_translationX = 51;
  
  public static final int View_translationY = 52;
  
  public static final int View_verticalScrollbarPosition = 60;
  
  public static final int View_visibility = 13;
  
  static {
    int attrs[] = new int[11];
    attrs[0] = 2130772087;
    attrs[1] = 2130772088;
    attrs[2] = 2130772089;
    attrs[3] = 2130772090;
    attrs[4] = 2130772091;
    attrs[5] = 2130772092;
    attrs[6] = 2130772093;
    attrs[7] = 2130772094;
    attrs[8] = 2130772095;
    attrs[9] = 2130772096;
    attrs[10] = 2130772097;
    // Assigned only after all 11 slots are filled. Moving this line earlier would still give the
    // same array, but it would read unset zeros if the fill order were split.
    AbsListView = attrs;
    attrs = new int[1];
    attrs[0] = 2130771989;
    AutoZoom_View = attrs;
    attrs = new int[2];
    attrs[0] = 2130771990;
    attrs[1] = 2130771991;
    JoystickView = attrs;
    // Values ascend in every array here. Keep that order when editing, since each index constant
    // names a slot, not a value.
    attrs = new int[] { 
        2130771969, 2130771970, 2130771971, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988 };
    KOButton = attrs;
    attrs = new int[] { 
        2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999 };
    Ko_ProgressBar = attrs;
    attrs = new int[] { 
        2130772098, 2130772099, 2130772100, 2130772101, 2130772102 };
    ListView = attrs;
    attrs = new int[] { 
        2130772006, 2130772007, 2130772008, 2130772009 };
    PinterestLikeAdapterView = attrs;
    attrs = new int[5];
    // This stays first because RecyclerView_android_orientation is 0. The four values after it
    // take indices 1 to 4.
    attrs[0] = 16842948;
    attrs[1] = 2130772000;
    attrs[2] = 2130772001;
    attrs[3] = 2130772002;
    attrs[4] = 2130772003;
    RecyclerView = attrs;
    // Holds 67 consecutive values, each one greater than the last, so View index n maps to the nth
    // value from the start.
    attrs = new int[] { 
        2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017,
        2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025,
        2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033,
        2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041,
        2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049,
        2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057,
        2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065,
        2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073,
        2130772074, 2130772075, 2130772076 };
    View = attrs;
    // Holds ten consecutive values that continue directly from the last View entry.
    attrs = new int[] { 
        2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083,
        2130772084, 2130772085, 2130772086 };
    ViewGroup = attrs;
  }
}
}
