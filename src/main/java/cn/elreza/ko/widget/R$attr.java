package cn.elreza.ko.widget;

/**
 * Attribute resource ids. Each is a static final int, so Java inlines its value into every class
 * that reads it; a changed value takes effect only after all those classes are rebuilt.
 */
public final class R$attr {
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
