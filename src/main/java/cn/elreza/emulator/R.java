package cn.elreza.emulator;

public final class R {

/**
 * Ids for XML animations; they change whenever resources are rebuilt.
 */
public static final class anim {
    public static final int ko_cycle_7 = 2130968583;
    public static final int ko_radar = 2130968596;
    public static final int ko_shake = 2130968599;
}

/**
 * Ids of array resources, read with getStringArray or getIntArray. The resource build renumbers
 * them when arrays are added or removed. Keep them in code only and never write them to
 * preferences or files.
 */
public static final class array {
    /**
     * Display labels and stored values are separate arrays, and a chosen label maps to its value
     * by index. Both arrays must therefore keep the same length and order: the third item of
     * ko_aspect_ratio_entries goes with the third item of ko_aspect_ratio_entryvalues.
     */
    public static final int ko_aspect_ratio_entries = 2131558408;
    /**
     * The two ids of a pair are not adjacent (2131558408 and 2131558467), so a values id cannot be
     * derived from its labels id by adding one.
     */
    public static final int ko_aspect_ratio_entryvalues = 2131558467;
    public static final int ko_auto_sync_client_entries = 2131558414;
    public static final int ko_auto_sync_client_entryvalues = 2131558473;
    public static final int ko_exit_game_options = 2131558406;
    public static final int ko_fast_forward_speed_entryvalues = 2131558468;
    public static final int ko_fba_pref_scaleMode_options = 2131558479;
    public static final int ko_fba_pref_scaleMode_values = 2131558480;
    public static final int ko_fc_extentions = 2131558402;
    public static final int ko_file_chooser_filters = 2131558462;
    public static final int ko_frame_skip_entries = 2131558409;
    public static final int ko_frame_skip_entryvalues = 2131558469;
    public static final int ko_game_fc_file_chooser_filters = 2131558461;
    public static final int ko_game_file_chooser_filters = 2131558464;
    public static final int ko_game_gba_file_chooser_filters = 2131558478;
    public static final int ko_game_snes_file_chooser_filters = 2131558465;
    public static final int ko_gba_extentions = 2131558403;
    public static final int ko_gba_file_chooser_filters = 2131558477;
    public static final int ko_gba_scaling_mode_entries = 2131558475;
    public static final int ko_gba_scaling_mode_entryvalues = 2131558476;
    public static final int ko_handle_select = 2131558405;
    public static final int ko_nes_options = 2131558474;
    public static final int ko_orientation_entries = 2131558413;
    public static final int ko_orientation_entryvalues = 2131558472;
    public static final int ko_platform = 2131558400;
    /**
     * The _options and _values pairs follow the same index rule as the _entries and _entryvalues
     * pairs.
     */
    public static final int ko_pref_autofire_options = 2131558453;
    public static final int ko_pref_autofire_values = 2131558454;
    public static final int ko_pref_automap_options = 2131558455;
    public static final int ko_pref_automap_values = 2131558456;
    public static final int ko_pref_buttons_size_options = 2131558439;
    public static final int ko_pref_buttons_size_values = 2131558440;
    public static final int ko_pref_controller_type_options = 2131558419;
    public static final int ko_pref_controller_type_values = 2131558420;
    public static final int ko_pref_dz_options = 2131558423;
    public static final int ko_pref_dz_values = 2131558424;
    public static final int ko_pref_frameskip_options = 2131558429;
    public static final int ko_pref_frameskip_values = 2131558430;
    public static final int ko_pref_global_video_render_options = 2131558417;
    public static final int ko_pref_global_video_render_values = 2131558418;
    public static final int ko_pref_input_external_options = 2131558421;
    public static final int ko_pref_input_external_values = 2131558422;
    public static final int ko_pref_low_norm_or_hight_options = 2131558441;
    public static final int ko_pref_low_norm_or_hight_values = 2131558442;
    public static final int ko_pref_numbuttons_options = 2131558435;
    public static final int ko_pref_numbuttons_values = 2131558436;
    public static final int ko_pref_overlay_intensity_options = 2131558443;
    public static final int ko_pref_overlay_intensity_values = 2131558444;
    public static final int ko_pref_px_options = 2131558447;
    public static final int ko_pref_px_values = 2131558448;
    public static final int ko_pref_resolution_options = 2131558437;
    public static final int ko_pref_resolution_values = 2131558438;
    public static final int ko_pref_scaleMode_options = 2131558415;
    public static final int ko_pref_scaleMode_values = 2131558416;
    public static final int ko_pref_sound_engine_options = 2131558457;
    public static final int ko_pref_sound_engine_values = 2131558458;
    public static final int ko_pref_sound_options = 2131558431;
    public static final int ko_pref_sound_values = 2131558432;
    public static final int ko_pref_speed_options = 2131558445;
    public static final int ko_pref_speed_values = 2131558446;
    public static final int ko_pref_stick_options = 2131558433;
    public static final int ko_pref_stick_values = 2131558434;
    public static final int ko_pref_tilt_neutralz_options = 2131558451;
    public static final int ko_pref_tilt_neutralz_values = 2131558452;
    public static final int ko_pref_vsync_options = 2131558449;
    public static final int ko_pref_vsync_values = 2131558450;
    public static final int ko_psp_extentions = 2131558404;
    public static final int ko_refresh_rate_entries = 2131558410;
    /**
     * The ko_reload_ arrays have their own ids and are separate arrays, not aliases of the
     * same-named arrays without the prefix.
     */
    public static final int ko_reload_pref_controller_type_options = 2131558427;
    public static final int ko_reload_pref_controller_type_values = 2131558428;
    public static final int ko_reload_pref_global_video_render_options = 2131558425;
    public static final int ko_reload_pref_global_video_render_values = 2131558426;
    public static final int ko_reload_pref_scaleMode_options = 2131558459;
    public static final int ko_reload_pref_scaleMode_values = 2131558460;
    public static final int ko_scaling_mode_entries = 2131558407;
    public static final int ko_scaling_mode_entryvalues = 2131558466;
    public static final int ko_second_controller_entries = 2131558411;
    public static final int ko_second_controller_entryvalues = 2131558470;
    public static final int ko_sfc_extentions = 2131558401;
    public static final int ko_snes_file_chooser_filters = 2131558463;
    public static final int ko_vkeypad_size_entries = 2131558412;
    public static final int ko_vkeypad_size_entryvalues = 2131558471;
}

/**
 * Ids of custom attributes declared in the app's attrs resources. A styleable array uses them as
 * keys when reading a TypedArray. These ints are not the TypedArray indexes themselves.
 */
public static final class attr {
    /**
     * Ids follow declaration order, not alphabetical order. For example, layoutManager is
     * 2130772000 but absListViewStyle is 2130772004. Never sort or compare these ids to mean
     * anything.
     */
    public static final int absListViewStyle = 2130772004;
    public static final int accessibilityFocusable = 2130772076;
    public static final int addStatesFromChildren = 2130772084;
    /**
     * Names such as alpha, padding or visibility repeat framework attribute names. They are still
     * app-local ids, distinct from android.R.attr. XML sets them through the app namespace, and
     * android: prefixed attributes never reach them.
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
    public static final int id = 2130772010;
    public static final int importantForAccessibility = 2130772075;
    public static final int isScrollContainer = 2130772027;
    public static final int keepScreenOn = 2130772051;
    /**
     * Attribute names are global across the app's resources. Declaring another attribute named
     * koMax or alpha with a different format fails the resource build.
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
     * plaColumnNumber and plaLandscapeColumnNumber are separate ids, so setting one in XML leaves
     * the other at its own value.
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
    /**
     * This is an app attribute named style. It is not the unprefixed style= on a view tag, which
     * is not read through this id.
     */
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
 * Boolean resource ids; values are read with Resources.getBoolean.
 */
public static final class bool {
    public static final int ga_autoActivityTracking = 2131623936;
    public static final int ga_reportUncaughtExceptions = 2131623937;
}

/**
 * Color resource ids, not ARGB values; pass them through getColor before drawing.
 */
public static final class color {
    public static final int ko_black;
    public static final int ko_black_per15 = 2131230751;
    public static final int ko_black_per20 = 2131230752;
    public static final int ko_black_per30 = 2131230753;
    public static final int ko_black_per40;
    public static final int ko_black_per50 = 2131230755;
    public static final int ko_black_per60;
    public static final int ko_black_per70 = 2131230757;
    public static final int ko_black_per80 = 2131230758;
    public static final int ko_black_per90 = 2131230759;
    public static final int ko_black_per95 = 2131230760;
    public static final int ko_grey_per20 = 2131230774;
    public static final int ko_grey_per30 = 2131230775;
    public static final int ko_orange;
    public static final int ko_translucence_black = 2131230750;
    public static final int ko_translucence_white = 2131230763;
    public static final int ko_transparent;
    public static final int ko_white;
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

    static {
        ko_black = 2131230749;
        ko_black_per40 = 2131230754;
        ko_black_per60 = 2131230756;
        ko_orange = 2131230762;
        ko_transparent = 2131230777;
        ko_white = 2131230761;
    }
}

/**
 * Dimension resource ids. Read them with getDimensionPixelSize or getDimension to get a size for
 * the current screen.
 */
public static final class dimen {
    /**
     * A number in a name, such as 30px, is only part of the name. The returned size comes from the
     * dimen resource chosen for the configuration, so it need not equal that many pixels.
     */
    public static final int fade_edge_30px = 2131296387;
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
    /**
     * Ids need not follow the size in the name: margin_vertical_50px is 2131296380 and
     * margin_vertical_40px is 2131296381. Never pick a size by id arithmetic.
     */
    public static final int margin_vertical_40px = 2131296381;
    public static final int margin_vertical_50px = 2131296380;
    public static final int margin_vertical_82px = 2131296382;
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
 * Drawable ids; load them with getDrawable or setImageResource. They are renumbered when drawables
 * are added, so keep them in code and never store them.
 */
public static final class drawable {
    public static final int default_ptr_flip_bottom = 2130837508;
    public static final int ic_launcher = 2130837511;
    /**
     * Loading frames 1 to 4 are separate drawables with nothing linking them here, so whatever
     * animates them must list them in order.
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
     * Digits 0 to 9 currently have consecutive ids, so ko_vs_ico_number_0 plus 7 gives 2130837875,
     * which is ko_vs_ico_number_7. That holds only while no drawable sorts between them. Mapping a
     * digit through an array of these names keeps working after images are added.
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
    /**
     * The plain colon and dash come after the whole big white set, not right after plain digit 9,
     * so a digit-plus-offset lookup cannot reach them.
     */
    public static final int ko_vs_ico_number_colon = 2130837902;
    public static final int ko_vs_ico_number_dash = 2130837903;
    /**
     * There is a gap before the red digits: ko_vs_ico_number_dash is 2130837903 but
     * ko_vs_ico_number_red_0 is 2130837905. The red set has digits only, with no colon or dash.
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
 * Each value is a packed Android resource ID in the form 0xPPTTEEEE: a package byte, a type byte
 * and an entry number. Every ID here has package 0x7f and type 0x0c, so EmulatorViewGL =
 * 2131493345 = 0x7f0c01e1, entry 481. The values must match the resource table shipped with the
 * app, or lookups find the wrong view or none. These are compile-time constants, so javac copies
 * them into each caller. A caller compiled against other values keeps the old numbers until it is
 * rebuilt.
 */
public static final class id {
    public static final int EmulatorViewGL = 2131493345;
    public static final int EmulatorViewHW = 2131493346;
    /**
     * IDs are not contiguous and not ordered by name. EmulatorViewSW is entry 472, while
     * EmulatorViewGL and EmulatorViewHW are 481 and 482. Never derive one ID from another by
     * adding an offset.
     */
    public static final int EmulatorViewSW = 2131493336;
    public static final int LinearLayout01 = 2131493335;
    public static final int Surface = 2131493321;
    public static final int afterDescendants = 2131492911;
    public static final int all = 2131492908;
    public static final int always = 2131492886;
    public static final int alwaysScroll = 2131492914;
    public static final int animation = 2131492909;
    public static final int anyRtl = 2131492898;
    public static final int auto = 2131492883;
    public static final int beforeDescendants = 2131492912;
    public static final int blocksDescendants = 2131492913;
    public static final int bold = 2131492870;
    public static final int center = 2131492900;
    public static final int ckbox = 2131493532;
    public static final int content_f = 2131493322;
    public static final int defaultPosition = 2131492889;
    public static final int disabled = 2131492915;
    public static final int emu_mame_all_activity_lyt_container = 2131493343;
    public static final int emu_mema_all_render_view_gl = 2131493344;
    public static final int emulator = 2131493337;
    public static final int firstStrong = 2131492899;
    public static final int gone = 2131492873;
    public static final int gravity = 2131492901;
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
    public static final int linearLayout1 = 2131493530;
    public static final int locale = 2131492895;
    public static final int low = 2131492885;
    public static final int ltr = 2131492896;
    public static final int mainViewLayout = 2131493320;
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
    public static final int seekbar = 2131493520;
    public static final int singleChoice = 2131492918;
    public static final int software = 2131492893;
    public static final int textEnd = 2131492902;
    public static final int textStart = 2131492903;
    public static final int themename = 2131493531;
    public static final int value = 2131493519;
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
 * Layout IDs use type byte 0x03, so ko_emu_fba_activity = 2130903091 = 0x7f030033, entry 51.
 * R$style.ptr_header is a different resource with a different value, so the two must not be
 * swapped.
 */
public static final class layout {
    public static final int ko_emu_fba_activity = 2130903091;
    public static final int ko_emu_fc_activity = 2130903095;
    public static final int ko_emu_gba_activity = 2130903096;
    public static final int ko_emu_mame_all_activity = 2130903098;
    public static final int ko_emu_mame_render_gl = 2130903099;
    public static final int ko_emu_mame_render_gl_ext = 2130903100;
    public static final int ko_emu_mame_render_hw = 2130903101;
    public static final int ko_emu_mame_render_sw = 2130903102;
    public static final int ko_emu_psp_activity = 2130903105;
    public static final int ko_emu_sfc_activity = 2130903106;
    public static final int ko_gba_seekbar_dialog = 2130903135;
    public static final int ko_h_progressbar_layout = 2130903136;
    public static final int ko_item_list_preference = 2130903139;
    public static final int ko_nes_seekbar_dialog = 2130903159;
    public static final int ko_widget_flash_dialog = 2130903217;
    public static final int ko_widget_loading_dialog = 2130903218;
    public static final int ptr_header = 2130903221;
}

/**
 * Raw IDs use type byte 0x07, so hint = 2131165185 = 0x7f070001.
 */
public static final class raw {
    public static final int hint = 2131165185;
    public static final int kof97_bg = 2131165186;
    public static final int old_bg = 2131165189;
    public static final int roms = 2131165190;
    public static final int tkdw_bg = 2131165191;
}

/**
 * String IDs use type byte 0x0a. For example, app_name = 2131361792 = 0x7f0a0000 is entry 0, and
 * ko_required_libs_are_missed = 2131361975 is entry 183 (0xb7). Entry order follows the resource
 * table, not the alphabetical order of the fields, so neighbouring fields are not neighbouring
 * IDs.
 */
public static final class string {
    /**
     * app_name (0x7f0a0000) and ko_app_name (0x7f0a0082) are distinct IDs that resolve
     * independently.
     */
    public static final int app_name = 2131361792;
    public static final int hours_ago = 2131361893;
    public static final int just_now = 2131361895;
    public static final int ko_accurate_rendering = 2131361958;
    public static final int ko_accurate_rendering_prompt = 2131361961;
    public static final int ko_accurate_rendering_summary = 2131361959;
    public static final int ko_app_name = 2131361922;
    public static final int ko_asm_cpu_cores_sumary = 2131361963;
    public static final int ko_aspect_ratio = 2131361948;
    public static final int ko_audio_settings = 2131361943;
    public static final int ko_audio_video_settings = 2131361957;
    public static final int ko_auto_frame_skip = 2131361955;
    public static final int ko_bnet_msg_waiting_tired = 2131361923;
    public static final int ko_common_storage_name_local = 2131361885;
    public static final int ko_common_storage_name_sdcard = 2131361886;
    public static final int ko_common_storage_name_usb = 2131361887;
    public static final int ko_crash_info = 2131361872;
    public static final int ko_disk_out_of_space_tips = 2131361921;
    public static final int ko_display_mode = 2131361969;
    public static final int ko_download_fail_out_of_space = 2131361884;
    /**
     * ko_downloadengine_error_* and ko_http_downloadengine_error_* are separate sets. For example,
     * ko_downloadengine_error_default is 2131361910 and ko_http_downloadengine_error_default is
     * 2131361916.
     */
    public static final int ko_downloadengine_error_default = 2131361910;
    public static final int ko_downloadengine_error_etm_out_of_memory = 2131361912;
    public static final int ko_downloadengine_error_file_already_exist = 2131361914;
    public static final int ko_downloadengine_error_game_already_exist = 2131361915;
    public static final int ko_downloadengine_error_invalid_task = 2131361911;
    public static final int ko_downloadengine_error_task_already_exist = 2131361913;
    public static final int ko_emu_game_is_unavailable = 2131361933;
    public static final int ko_enable_sound = 2131361944;
    public static final int ko_fast_forward_speed = 2131361949;
    public static final int ko_frame_skip_mode = 2131361951;
    public static final int ko_frame_skip_settings = 2131361950;
    public static final int ko_global_model = 2131361962;
    public static final int ko_hello = 2131361931;
    public static final int ko_http_downloadengine_error_cid_check_fail = 2131361918;
    public static final int ko_http_downloadengine_error_default = 2131361916;
    public static final int ko_http_downloadengine_error_http_url_noresponse = 2131361920;
    public static final int ko_http_downloadengine_error_insufficient_disk_space = 2131361917;
    public static final int ko_http_downloadengine_error_io_exception = 2131361919;
    public static final int ko_image_description = 2131361871;
    public static final int ko_load_libs_failed = 2131361935;
    public static final int ko_load_rom_failed = 2131361934;
    public static final int ko_load_state_fail = 2131361941;
    public static final int ko_load_state_success = 2131361940;
    public static final int ko_load_state_title = 2131361939;
    public static final int ko_max_frame_skips = 2131361952;
    public static final int ko_max_frame_skips_summary = 2131361953;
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
    public static final int ko_out_of_connection_with_server = 2131361930;
    public static final int ko_power_model = 2131361967;
    public static final int ko_power_model_sumary = 2131361968;
    public static final int ko_quit_game_title = 2131361938;
    public static final int ko_refresh_rate = 2131361954;
    public static final int ko_refresh_rate_summary = 2131361960;
    public static final int ko_required_libs_are_missed = 2131361975;
    public static final int ko_rom_not_exist = 2131361937;
    public static final int ko_rom_not_supported = 2131361936;
    public static final int ko_save_state_title = 2131361942;
    public static final int ko_scaling_mode = 2131361947;
    public static final int ko_server_busy = 2131361891;
    public static final int ko_settings_title = 2131361956;
    public static final int ko_shortcut_name = 2131361932;
    public static final int ko_smoothing_model = 2131361971;
    public static final int ko_smoothing_model_sumary = 2131361972;
    public static final int ko_sound_thread = 2131361965;
    public static final int ko_sound_thread_sumary = 2131361966;
    public static final int ko_sound_volume = 2131361945;
    /**
     * The ko_task_status_* entries span 2131361903 to 2131361909, but not in name order: waiting
     * is the lowest and ready the highest. Adding an index to one of them does not reach another.
     */
    public static final int ko_task_status_deleted = 2131361908;
    public static final int ko_task_status_failed = 2131361907;
    public static final int ko_task_status_paused = 2131361905;
    public static final int ko_task_status_ready = 2131361909;
    public static final int ko_task_status_running = 2131361904;
    public static final int ko_task_status_success = 2131361906;
    public static final int ko_task_status_waiting = 2131361903;
    /**
     * Field names are the keys callers compile against, so references must match them exactly as
     * written here, including ko_unsurport_file and the _sumary entries.
     */
    public static final int ko_unsurport_file = 2131361883;
    public static final int ko_verify_sign_fail = 2131361892;
    public static final int ko_video_rendering_mode = 2131361964;
    public static final int ko_video_settings = 2131361946;
    public static final int ko_windows_model = 2131361973;
    public static final int ko_windows_model_sumary = 2131361974;
    public static final int ko_wnp_emu_err = 2131361926;
    public static final int ko_wnp_nat_join_err = 2131361924;
    public static final int ko_wnp_net_delay_10sec = 2131361928;
    public static final int ko_wnp_net_delay_3sec = 2131361927;
    public static final int ko_wnp_net_resume = 2131361929;
    public static final int ko_wnp_net_stat_bad = 2131361925;
    public static final int ko_zip_fail_exception_caught = 2131361880;
    public static final int ko_zip_fail_file_can_not_read = 2131361881;
    public static final int ko_zip_fail_out_of_space = 2131361882;
    public static final int ko_zoom_model = 2131361970;
    public static final int minutes_ago = 2131361894;
    public static final int month = 2131361897;
    /**
     * ptr_last_updated also exists in R$style with a different value (2131427501). The string ID
     * and the style ID are not interchangeable.
     */
    public static final int ptr_last_updated = 2131361902;
    public static final int ptr_pull_to_refresh = 2131361899;
    public static final int ptr_refreshing = 2131361901;
    public static final int ptr_release_to_refresh = 2131361900;
    public static final int today = 2131361896;
}

/**
 * Style IDs use type byte 0x0b, so AppBaseTheme = 2131427492 = 0x7f0b00a4. ptr_header here is a
 * different ID from R$layout.ptr_header.
 */
public static final class style {
    public static final int AppBaseTheme = 2131427492;
    public static final int AppTheme = 2131427502;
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
 * Each int[] lists attribute resource IDs in ascending order. Each Name_attr constant is an index
 * into that array and into the TypedArray obtained with it. For example, KOButton_textStyle = 3
 * selects KOButton[3] = 2130771984 = 0x7f010010. Reordering an array without renumbering its
 * indexes makes lookups read the wrong attributes.
 */
public static final class styleable {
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
    /**
     * AbsListView[0] = 2130772087 = 0x7f010077 is an app attribute. AbsListView_listSelector
     * therefore reads this package's listSelector, not android:listSelector, and the same holds
     * for ListView and ViewGroup.
     */
    public static final int[] AbsListView = {2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097};
    public static final int AutoZoom_View_zoomscale = 0;
    /**
     * This array has one element, so AutoZoom_View_zoomscale = 0 is its only valid index.
     */
    public static final int[] AutoZoom_View = {2130771989};
    public static final int JoystickView_backgroundSrc = 0;
    public static final int JoystickView_stickSrc = 1;
    public static final int[] JoystickView = {2130771990, 2130771991};
    public static final int JustifiedTextView_backgroundColor = 3;
    public static final int JustifiedTextView_lineSpacingExtra = 4;
    public static final int JustifiedTextView_text = 0;
    public static final int JustifiedTextView_textColor = 2;
    public static final int JustifiedTextView_textSize = 1;
    /**
     * Indexes 3 (backgroundColor) and 4 (lineSpacingExtra) map to 2130771977 and 2130771978, not
     * to the IDs right after 2130771971. Gaps between IDs do not show up as gaps between indexes.
     */
    public static final int[] JustifiedTextView = {2130771969, 2130771970, 2130771971, 2130771977, 2130771978};
    public static final int KOButton_drawableBottom = 5;
    public static final int KOButton_drawableLeft = 6;
    public static final int KOButton_drawableRight = 7;
    public static final int KOButton_drawableTop = 4;
    public static final int KOButton_text = 0;
    public static final int KOButton_textColor = 2;
    public static final int KOButton_textSize = 1;
    public static final int KOButton_textStyle = 3;
    /**
     * The first three IDs, 2130771969 to 2130771971, are the same attributes as in
     * JustifiedTextView. As a result, text, textSize and textColor use indexes 0, 1 and 2 in both
     * arrays, and a change to those attributes affects both styleables.
     */
    public static final int[] KOButton = {2130771969, 2130771970, 2130771971, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988};
    public static final int Ko_ProgressBar_koBackgroundColor = 5;
    public static final int Ko_ProgressBar_koBackgroundPadding = 1;
    public static final int Ko_ProgressBar_koMax = 3;
    public static final int Ko_ProgressBar_koProgress = 0;
    public static final int Ko_ProgressBar_koProgressColor = 4;
    public static final int Ko_ProgressBar_koRadius = 2;
    public static final int Ko_ProgressBar_koSecondaryProgress = 6;
    public static final int Ko_ProgressBar_koSecondaryProgressColor = 7;
    public static final int[] Ko_ProgressBar = {2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999};
    public static final int ListView_dividerHeight = 0;
    public static final int ListView_footerDividersEnabled = 2;
    public static final int ListView_headerDividersEnabled = 1;
    public static final int ListView_overScrollFooter = 4;
    public static final int ListView_overScrollHeader = 3;
    public static final int[] ListView = {2130772098, 2130772099, 2130772100, 2130772101, 2130772102};
    public static final int NumberView_minLength = 2;
    public static final int NumberView_number = 0;
    public static final int NumberView_numberBackground = 3;
    public static final int NumberView_numberSpacing = 4;
    public static final int NumberView_style = 1;
    public static final int[] NumberView = {2130771979, 2130771980, 2130771981, 2130771982, 2130771983};
    public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
    public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
    public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
    public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
    public static final int[] PinterestLikeAdapterView = {2130772006, 2130772007, 2130772008, 2130772009};
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    /**
     * 16842948 = 0x010100c4 carries the framework package byte 0x01, which sorts below every 0x7f
     * app attribute, so the android_orientation entry sits at index 0. The same holds for 16843037
     * (0x0101011d), which puts android_scaleType at index 0 in RoundedImageView.
     */
    public static final int[] RecyclerView = {16842948, 2130772000, 2130772001, 2130772002, 2130772003};
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_border_color = 3;
    public static final int RoundedImageView_border_width = 2;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_mutate_background = 4;
    public static final int RoundedImageView_oval = 5;
    public static final int[] RoundedImageView = {16843037, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976};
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
    public static final int[] ViewGroup = {2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086};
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
    /**
     * This array has 67 entries, so valid indexes run from 0 to 66, and
     * View_accessibilityFocusable = 66 is the last. Every entry is an app attribute (0x7f01...),
     * so these indexes read this package's own attributes that share the View names, not the
     * android: ones.
     */
    public static final int[] View = {2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076};
}

/**
 * Preference XML IDs use type byte 0x06, with entries 0 to 4.
 */
public static final class xml {
    public static final int ko_fba_userpreferences = 2131099648;
    public static final int ko_gba_preferences = 2131099649;
    public static final int ko_m4all_userpreferences = 2131099650;
    public static final int ko_nes_preferences = 2131099651;
    public static final int ko_snes_preferences = 2131099652;
}
}
