package cn.elreza.ko.core;

/**
 * Each int[] lists the attribute IDs of one styleable, for passing to obtainStyledAttributes. Each
 * int constant named Array_attr is a position in that array, used to read the returned TypedArray.
 * The IDs in every array ascend, and the attribute lookup depends on that order. Reordering an
 * array, or changing one value without its index constants, makes reads return another attribute's
 * value.
 */
public final class R$styleable {
    /**
     * Index constants are listed by name, not by position. AbsListView_listSelector = 0 reads
     * AbsListView[0] = 2130772087, while AbsListView_cacheColorHint = 6 reads AbsListView[6] =
     * 2130772093.
     */
    public static final int[] AbsListView = new int[]{2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097};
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
    public static final int[] AutoZoom_View = new int[]{2130771989};
    public static final int AutoZoom_View_zoomscale = 0;
    public static final int[] BNetLevelInfoProgressBar = new int[]{2130772113, 2130772114, 2130772115};
    public static final int BNetLevelInfoProgressBar_direction = 0;
    public static final int BNetLevelInfoProgressBar_nameColor = 1;
    public static final int BNetLevelInfoProgressBar_nameStyle = 2;
    public static final int[] JoystickView = new int[]{2130771990, 2130771991};
    public static final int JoystickView_backgroundSrc = 0;
    public static final int JoystickView_stickSrc = 1;
    /**
     * JustifiedTextView and KOButton begin with the same three IDs, 2130771969, 2130771970 and
     * 2130771971. So text, textSize and textColor sit at indices 0, 1 and 2 in both, and one
     * attribute definition serves both views.
     */
    public static final int[] JustifiedTextView = new int[]{2130771969, 2130771970, 2130771971, 2130771977, 2130771978};
    public static final int JustifiedTextView_backgroundColor = 3;
    public static final int JustifiedTextView_lineSpacingExtra = 4;
    public static final int JustifiedTextView_text = 0;
    public static final int JustifiedTextView_textColor = 2;
    public static final int JustifiedTextView_textSize = 1;
    public static final int[] KOButton = new int[]{2130771969, 2130771970, 2130771971, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988};
    public static final int KOButton_drawableBottom = 5;
    public static final int KOButton_drawableLeft = 6;
    public static final int KOButton_drawableRight = 7;
    public static final int KOButton_drawableTop = 4;
    public static final int KOButton_text = 0;
    public static final int KOButton_textColor = 2;
    public static final int KOButton_textSize = 1;
    public static final int KOButton_textStyle = 3;
    /**
     * The first two IDs, 16842948 and 16842964, are smaller than the app's own IDs, so ascending
     * order puts them first. The android_ prefix marks them, at indices 0 and 1.
     */
    public static final int[] KO_CirclePageIndicator = new int[]{16842948, 16842964, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112};
    public static final int KO_CirclePageIndicator_android_background = 1;
    public static final int KO_CirclePageIndicator_android_orientation = 0;
    public static final int KO_CirclePageIndicator_center_radius = 5;
    public static final int KO_CirclePageIndicator_centered = 2;
    public static final int KO_CirclePageIndicator_fillColor = 3;
    public static final int KO_CirclePageIndicator_pageColor = 4;
    public static final int KO_CirclePageIndicator_snap = 6;
    public static final int KO_CirclePageIndicator_strokeColor = 7;
    public static final int KO_CirclePageIndicator_strokeWidth = 8;
    public static final int KO_CirclePageIndicator_view_radius = 9;
    /**
     * A one-entry array gives index 0 as its only valid position.
     */
    public static final int[] KO_Round_ImageView = new int[]{2130772103};
    public static final int KO_Round_ImageView_radius = 0;
    public static final int[] KO_ViewPagerIndicator = new int[]{2130772104};
    public static final int KO_ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    /**
     * Eight entries, so valid indices run 0 to 7. koProgress reads slot 0 and
     * koSecondaryProgressColor reads slot 7.
     */
    public static final int[] Ko_ProgressBar = new int[]{2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999};
    public static final int Ko_ProgressBar_koBackgroundColor = 5;
    public static final int Ko_ProgressBar_koBackgroundPadding = 1;
    public static final int Ko_ProgressBar_koMax = 3;
    public static final int Ko_ProgressBar_koProgress = 0;
    public static final int Ko_ProgressBar_koProgressColor = 4;
    public static final int Ko_ProgressBar_koRadius = 2;
    public static final int Ko_ProgressBar_koSecondaryProgress = 6;
    public static final int Ko_ProgressBar_koSecondaryProgressColor = 7;
    public static final int[] ListView = new int[]{2130772098, 2130772099, 2130772100, 2130772101, 2130772102};
    public static final int ListView_dividerHeight = 0;
    public static final int ListView_footerDividersEnabled = 2;
    public static final int ListView_headerDividersEnabled = 1;
    public static final int ListView_overScrollFooter = 4;
    public static final int ListView_overScrollHeader = 3;
    public static final int[] NumberView = new int[]{2130771979, 2130771980, 2130771981, 2130771982, 2130771983};
    public static final int NumberView_minLength = 2;
    public static final int NumberView_number = 0;
    public static final int NumberView_numberBackground = 3;
    public static final int NumberView_numberSpacing = 4;
    public static final int NumberView_style = 1;
    public static final int[] PinterestLikeAdapterView = new int[]{2130772006, 2130772007, 2130772008, 2130772009};
    public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
    public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
    public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
    public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
    /**
     * RecyclerView_android_orientation = 0 holds 16842948, the same ID as
     * KO_CirclePageIndicator_android_orientation. It is the same attribute at the same index, but
     * in a different array.
     */
    public static final int[] RecyclerView = new int[]{16842948, 2130772000, 2130772001, 2130772002, 2130772003};
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    /**
     * RoundedImageView_android_scaleType = 0 maps to 16843037, which sorts ahead of the five app
     * IDs at indices 1 to 5.
     */
    public static final int[] RoundedImageView = new int[]{16843037, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976};
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_border_color = 3;
    public static final int RoundedImageView_border_width = 2;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_mutate_background = 4;
    public static final int RoundedImageView_oval = 5;
    /**
     * 67 consecutive IDs, from 2130772010 to 2130772076, so valid indices are 0 to 66.
     * View_accessibilityFocusable = 66 reads the last slot, and View_id = 0 reads the first.
     */
    public static final int[] View = new int[]{2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076};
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
    public static final int[] ViewGroup = new int[]{2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086};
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
    /**
     * lbBaseCardView_cardType and lbBaseCardView_Layout_layout_viewType are both 0 but index
     * different arrays. A TypedArray must be read only with index constants of the array it was
     * obtained with. Otherwise it reads an unrelated attribute, or fails for an index past its
     * length.
     */
    public static final int[] lbBaseCardView = new int[]{2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129};
    public static final int[] lbBaseCardView_Layout = new int[]{2130772130};
    public static final int lbBaseCardView_Layout_layout_viewType = 0;
    public static final int lbBaseCardView_activatedAnimationDuration = 5;
    public static final int lbBaseCardView_cardType = 0;
    public static final int lbBaseCardView_extraVisibility = 2;
    public static final int lbBaseCardView_infoVisibility = 1;
    public static final int lbBaseCardView_selectedAnimationDelay = 3;
    public static final int lbBaseCardView_selectedAnimationDuration = 4;
    /**
     * lbBaseGridView_android_gravity = 0 maps to 16842927, which sorts before the four app IDs at
     * indices 1 to 4.
     */
    public static final int[] lbBaseGridView = new int[]{16842927, 2130772116, 2130772117, 2130772118, 2130772119};
    public static final int lbBaseGridView_android_gravity = 0;
    public static final int lbBaseGridView_focusOutEnd = 2;
    public static final int lbBaseGridView_focusOutFront = 1;
    public static final int lbBaseGridView_horizontalMargin = 3;
    public static final int lbBaseGridView_verticalMargin = 4;
    /**
     * Order in the array, not name order, sets the index. rowHeight is slot 0 and numberOfRows is
     * slot 1.
     */
    public static final int[] lbHorizontalGridView = new int[]{2130772120, 2130772121};
    public static final int lbHorizontalGridView_numberOfRows = 1;
    public static final int lbHorizontalGridView_rowHeight = 0;
    public static final int[] lbVerticalGridView = new int[]{2130772122, 2130772123};
    public static final int lbVerticalGridView_columnWidth = 0;
    public static final int lbVerticalGridView_numberOfColumns = 1;
}
