package cn.elreza.ko.widget;

/**
 * Each int[] lists attribute ids for one view type. Each Name_attr constant is a position in that
 * array and is used to read back from the TypedArray built from it. An index must stay below its
 * array's length. Reordering an array shifts the meaning of every index that names it.
 */
public final class R$styleable {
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
