package cn.elreza.ko.core;

public final class R {

/**
 * Each value is an Android resource ID packed as 0xPPTTEEEE (package, type, entry). For example,
 * ko_alpha_in is 2130968577 = 0x7F040001: package 0x7F, type 0x04, entry 1. Every animation here
 * shares type 0x04. The numbers must match the packaged resource table, or
 * AnimationUtils.loadAnimation gets a different resource or throws Resources.NotFoundException.
 */
public static final class anim {
    public static final int ko_alpha_in = 2130968577;
    public static final int ko_alpha_out = 2130968578;
    public static final int ko_bottom_alpha_in = 2130968579;
    public static final int ko_bottom_in = 2130968580;
    public static final int ko_bottom_in_self = 2130968581;
    public static final int ko_bottom_out = 2130968582;
    public static final int ko_cycle_7 = 2130968583;
    public static final int ko_fade_in = 2130968584;
    public static final int ko_fade_in_long_slow = 2130968585;
    public static final int ko_fade_in_slow = 2130968586;
    public static final int ko_fade_left_in = 2130968587;
    public static final int ko_fade_left_out = 2130968588;
    public static final int ko_fade_out = 2130968589;
    public static final int ko_fade_out_fast = 2130968590;
    public static final int ko_fade_out_long_slow = 2130968591;
    public static final int ko_fade_out_slow = 2130968592;
    public static final int ko_game_option_bt_zoom_enter = 2130968593;
    public static final int ko_left_in = 2130968594;
    public static final int ko_left_out = 2130968595;
    public static final int ko_radar = 2130968596;
    public static final int ko_radar_web = 2130968597;
    public static final int ko_right_in = 2130968598;
    public static final int ko_shake = 2130968599;
    public static final int ko_stamp_in = 2130968600;
    public static final int ko_top_alpha_out = 2130968601;
    public static final int ko_top_in = 2130968602;
    public static final int ko_top_out_in_self = 2130968603;
    public static final int ko_window_left_in = 2130968604;
    public static final int ko_window_left_out = 2130968605;
    public static final int ko_window_right_in = 2130968606;
    public static final int ko_window_right_out = 2130968607;
    public static final int ko_zoom_enter = 2130968608;
    public static final int ko_zoom_exit = 2130968609;
    public static final int ko_zoom_hide = 2130968610;
    public static final int ko_zoom_in = 2130968611;
    public static final int ko_zoom_in_pivot_bottom = 2130968612;
    public static final int ko_zoom_out = 2130968613;
    public static final int ko_zoom_out_pivot_bottom = 2130968614;
    /**
     * This is 0x7F040028, entry 40. Entry numbers follow the resource table, not the order of
     * fields in this file.
     */
    public static final int ko_config_activity_default_anim = 2130968616;
    // Names the code uses that no R held: new entries after the last one.
    public static final int anim_dance = 0x7f040029;
    public static final int animate_alpha_fast_out = 0x7f04002a;
    public static final int animate_hold = 0x7f04002b;
    public static final int ez_menu_back = 0x7f04002c;
    public static final int ez_menu_foward = 0x7f04002d;
    public static final int fade_in_and_scale = 0x7f04002e;
    public static final int fade_out = 0x7f04002f;
    public static final int game_pad_icon_fade_in = 0x7f040030;
    public static final int game_pad_icon_fade_out = 0x7f040031;
    public static final int ko_activity_center_enter_anim = 0x7f040032;
    public static final int ko_activity_center_stay_anim = 0x7f040033;
    public static final int ko_push_left_in = 0x7f040034;
    public static final int ko_push_left_out = 0x7f040035;
    public static final int ko_start_game_focus_anim = 0x7f040036;
    public static final int scale_from_big_to_normal = 0x7f040037;
    public static final int slide_in_right = 0x7f040038;
    public static final int slide_out_left = 0x7f040039;
}

/**
 * Animator IDs use type 0x05. For example, ko_card_flip_bottom_in is 2131034112 = 0x7F050000,
 * entry 0.
 */
public static final class animator {
    public static final int ko_card_flip_bottom_in = 2131034112;
    public static final int ko_card_flip_top_out = 2131034113;
    public static final int ko_left_in = 2131034114;
    public static final int ko_left_out = 2131034115;
    public static final int ko_top_alpha_out = 2131034116;
    public static final int ko_top_in = 2131034117;
}

/**
 * Array resource IDs use type 0x0D. For example, ko_platform is 2131558400 = 0x7F0D0000, entry 0,
 * and ko_kof97_level_info_configs is 2131558491 = 0x7F0D005B, entry 91. Fields are not listed in
 * ID order, so the highest ID cannot be read from the last line. These are static final int
 * compile-time constants, so javac copies each number into every class that reads it. A changed
 * value here has no effect on already-compiled callers until they are rebuilt.
 */
public static final class array {
    public static final int ko_exit_game_options = 2131558406;
    public static final int ko_fc_extentions = 2131558402;
    public static final int ko_file_chooser_filters = 2131558462;
    public static final int ko_game_fc_file_chooser_filters = 2131558461;
    public static final int ko_game_file_chooser_filters = 2131558464;
    public static final int ko_game_gba_file_chooser_filters = 2131558478;
    public static final int ko_game_snes_file_chooser_filters = 2131558465;
    public static final int ko_gba_extentions = 2131558403;
    public static final int ko_gba_file_chooser_filters = 2131558477;
    public static final int ko_handle_select = 2131558405;
    public static final int ko_lazy_load_resources = 2131558481;
    public static final int ko_nes_options = 2131558474;
    public static final int ko_psp_extentions = 2131558404;
    public static final int ko_sfc_extentions = 2131558401;
    public static final int ko_snes_file_chooser_filters = 2131558463;
    public static final int ko_kof97_level_info_configs = 2131558491;
    /**
     * Names ending in _options/_values and _entries/_entryvalues come in pairs. A caller that uses
     * a position found in one array as an index into the other relies on both having the same
     * length and order. Nothing in this file enforces that.
     */
    public static final int ko_fba_pref_scaleMode_options = 2131558479;
    public static final int ko_fba_pref_scaleMode_values = 2131558480;
    public static final int ko_gba_scaling_mode_entries = 2131558475;
    public static final int ko_gba_scaling_mode_entryvalues = 2131558476;
    public static final int ko_scaling_mode_entries = 2131558407;
    public static final int ko_aspect_ratio_entries = 2131558408;
    public static final int ko_frame_skip_entries = 2131558409;
    public static final int ko_refresh_rate_entries = 2131558410;
    public static final int ko_second_controller_entries = 2131558411;
    public static final int ko_vkeypad_size_entries = 2131558412;
    public static final int ko_orientation_entries = 2131558413;
    public static final int ko_auto_sync_client_entries = 2131558414;
    public static final int ko_pref_scaleMode_options = 2131558415;
    public static final int ko_pref_scaleMode_values = 2131558416;
    public static final int ko_pref_global_video_render_options = 2131558417;
    public static final int ko_pref_global_video_render_values = 2131558418;
    public static final int ko_pref_controller_type_options = 2131558419;
    public static final int ko_pref_controller_type_values = 2131558420;
    public static final int ko_pref_input_external_options = 2131558421;
    public static final int ko_pref_input_external_values = 2131558422;
    public static final int ko_pref_dz_options = 2131558423;
    public static final int ko_pref_dz_values = 2131558424;
    public static final int ko_reload_pref_global_video_render_options = 2131558425;
    public static final int ko_reload_pref_global_video_render_values = 2131558426;
    public static final int ko_reload_pref_controller_type_options = 2131558427;
    public static final int ko_reload_pref_controller_type_values = 2131558428;
    public static final int ko_pref_frameskip_options = 2131558429;
    public static final int ko_pref_frameskip_values = 2131558430;
    public static final int ko_pref_sound_options = 2131558431;
    public static final int ko_pref_sound_values = 2131558432;
    public static final int ko_pref_stick_options = 2131558433;
    public static final int ko_pref_stick_values = 2131558434;
    public static final int ko_pref_numbuttons_options = 2131558435;
    public static final int ko_pref_numbuttons_values = 2131558436;
    public static final int ko_pref_resolution_options = 2131558437;
    public static final int ko_pref_resolution_values = 2131558438;
    public static final int ko_pref_buttons_size_options = 2131558439;
    public static final int ko_pref_buttons_size_values = 2131558440;
    public static final int ko_pref_low_norm_or_hight_options = 2131558441;
    public static final int ko_pref_low_norm_or_hight_values = 2131558442;
    public static final int ko_pref_overlay_intensity_options = 2131558443;
    public static final int ko_pref_overlay_intensity_values = 2131558444;
    public static final int ko_pref_speed_options = 2131558445;
    public static final int ko_pref_speed_values = 2131558446;
    public static final int ko_pref_px_options = 2131558447;
    public static final int ko_pref_px_values = 2131558448;
    public static final int ko_pref_vsync_options = 2131558449;
    public static final int ko_pref_vsync_values = 2131558450;
    public static final int ko_pref_tilt_neutralz_options = 2131558451;
    public static final int ko_pref_tilt_neutralz_values = 2131558452;
    public static final int ko_pref_autofire_options = 2131558453;
    public static final int ko_pref_autofire_values = 2131558454;
    public static final int ko_pref_automap_options = 2131558455;
    public static final int ko_pref_automap_values = 2131558456;
    public static final int ko_pref_sound_engine_options = 2131558457;
    public static final int ko_pref_sound_engine_values = 2131558458;
    public static final int ko_reload_pref_scaleMode_options = 2131558459;
    public static final int ko_reload_pref_scaleMode_values = 2131558460;
    public static final int ko_scaling_mode_entryvalues = 2131558466;
    public static final int ko_aspect_ratio_entryvalues = 2131558467;
    public static final int ko_fast_forward_speed_entryvalues = 2131558468;
    public static final int ko_frame_skip_entryvalues = 2131558469;
    public static final int ko_second_controller_entryvalues = 2131558470;
    public static final int ko_vkeypad_size_entryvalues = 2131558471;
    public static final int ko_orientation_entryvalues = 2131558472;
    public static final int ko_auto_sync_client_entryvalues = 2131558473;
    public static final int ko_file_type_list = 2131558485;
    public static final int ko_app_filter_list = 2131558484;
    public static final int ko_platform = 2131558400;
    public static final int ko_fighter97_info_list = 2131558487;
    public static final int ko_process_white_list = 2131558482;
    public static final int ko_fighter97_info_list_for_show = 2131558486;
    public static final int ko_every_one_serach = 2131558483;
    public static final int ko_fighter_category = 2131558488;
    public static final int ko_fighter_sanguo_info_list = 2131558489;
    public static final int ko_fighter_old_info_list = 2131558490;
}

/**
 * Attribute IDs use type 0x01. For example, text is 2130771969 = 0x7F010001, entry 1, and
 * zoomscale is 2130771989 = 0x7F010015, entry 21. Many names here (padding, visibility, alpha,
 * onClick, textSize) repeat framework attribute names, but these IDs are in package 0x7F, not the
 * framework's package 0x01. So android:padding in a layout does not set this padding; only the
 * app-namespace form does, and a view must read it through this package's IDs. Any hand-built
 * int[] of these IDs passed to obtainStyledAttributes must be sorted in ascending order. For
 * example, padding (0x7F01000E) must come before paddingLeft (0x7F01000F), which must come before
 * paddingTop (0x7F010010).
 */
public static final class attr {
    public static final int absListViewStyle = 2130772004;
    public static final int accessibilityFocusable = 2130772076;
    public static final int activatedAnimationDuration = 2130772129;
    public static final int addStatesFromChildren = 2130772084;
    public static final int alpha = 2130772060;
    public static final int alwaysDrawnWithCache = 2130772083;
    public static final int animateLayoutChanges = 2130772077;
    public static final int animationCache = 2130772081;
    public static final int backgroundColor = 2130771977;
    public static final int backgroundSrc = 2130771990;
    public static final int border_color = 2130771974;
    public static final int border_width = 2130771973;
    public static final int cacheColorHint = 2130772093;
    public static final int cardType = 2130772124;
    public static final int center_radius = 2130772108;
    public static final int centered = 2130772105;
    public static final int choiceMode = 2130772096;
    public static final int clickable = 2130772046;
    public static final int clipChildren = 2130772078;
    public static final int clipToPadding = 2130772079;
    public static final int columnWidth = 2130772122;
    public static final int contentDescription = 2130772057;
    public static final int corner_radius = 2130771972;
    public static final int descendantFocusability = 2130772085;
    public static final int direction = 2130772113;
    public static final int dividerHeight = 2130772098;
    public static final int drawSelectorOnTop = 2130772088;
    public static final int drawableBottom = 2130771986;
    public static final int drawableLeft = 2130771987;
    public static final int drawableRight = 2130771988;
    public static final int drawableTop = 2130771985;
    public static final int drawingCacheQuality = 2130772050;
    public static final int duplicateParentState = 2130772052;
    public static final int extraVisibility = 2130772126;
    public static final int fadeScrollbars = 2130772028;
    public static final int fadingEdge = 2130772038;
    public static final int fadingEdgeLength = 2130772040;
    public static final int fastScrollAlwaysVisible = 2130772097;
    public static final int fastScrollEnabled = 2130772094;
    public static final int fillColor = 2130772106;
    public static final int filterTouchesWhenObscured = 2130772049;
    public static final int fitsSystemWindows = 2130772024;
    public static final int focusOutEnd = 2130772117;
    public static final int focusOutFront = 2130772116;
    public static final int focusable = 2130772021;
    public static final int focusableInTouchMode = 2130772022;
    public static final int footerDividersEnabled = 2130772100;
    public static final int hapticFeedbackEnabled = 2130772056;
    public static final int headerDividersEnabled = 2130772099;
    public static final int horizontalMargin = 2130772118;
    /**
     * This is the ID of an attribute named id (0x7F01000A), not a value from an R.id table.
     * Passing it to findViewById looks for a view with that number.
     */
    public static final int id = 2130772010;
    public static final int importantForAccessibility = 2130772075;
    public static final int infoVisibility = 2130772125;
    public static final int isScrollContainer = 2130772027;
    public static final int keepScreenOn = 2130772051;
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
    public static final int layout_viewType = 2130772130;
    public static final int lineSpacingExtra = 2130771978;
    public static final int listSelector = 2130772087;
    public static final int listViewStyle = 2130772005;
    public static final int longClickable = 2130772047;
    public static final int minHeight = 2130772053;
    public static final int minLength = 2130771981;
    public static final int minWidth = 2130772054;
    public static final int mutate_background = 2130771975;
    public static final int nameColor = 2130772114;
    public static final int nameStyle = 2130772115;
    public static final int nextFocusDown = 2130772044;
    public static final int nextFocusForward = 2130772045;
    public static final int nextFocusLeft = 2130772041;
    public static final int nextFocusRight = 2130772042;
    public static final int nextFocusUp = 2130772043;
    public static final int number = 2130771979;
    public static final int numberBackground = 2130771982;
    public static final int numberOfColumns = 2130772123;
    public static final int numberOfRows = 2130772121;
    public static final int numberSpacing = 2130771983;
    public static final int onClick = 2130772058;
    public static final int oval = 2130771976;
    public static final int overScrollFooter = 2130772102;
    public static final int overScrollHeader = 2130772101;
    public static final int overScrollMode = 2130772059;
    /**
     * padding (0x7F01000E) sits apart from paddingLeft through paddingEnd (0x7F01000F to
     * 0x7F010014). Code that reads both decides which one wins; the IDs carry no precedence.
     */
    public static final int padding = 2130772014;
    public static final int paddingBottom = 2130772018;
    public static final int paddingEnd = 2130772020;
    public static final int paddingLeft = 2130772015;
    public static final int paddingRight = 2130772017;
    public static final int paddingStart = 2130772019;
    public static final int paddingTop = 2130772016;
    public static final int pageColor = 2130772107;
    public static final int persistentDrawingCache = 2130772082;
    public static final int plaColumnNumber = 2130772006;
    public static final int plaColumnPaddingLeft = 2130772008;
    public static final int plaColumnPaddingRight = 2130772009;
    public static final int plaLandscapeColumnNumber = 2130772007;
    public static final int radius = 2130772103;
    public static final int requiresFadingEdge = 2130772039;
    public static final int reverseLayout = 2130772002;
    public static final int rotation = 2130772065;
    public static final int rotationX = 2130772066;
    public static final int rotationY = 2130772067;
    public static final int rowHeight = 2130772120;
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
    public static final int selectedAnimationDelay = 2130772127;
    public static final int selectedAnimationDuration = 2130772128;
    public static final int smoothScrollbar = 2130772095;
    public static final int snap = 2130772109;
    public static final int soundEffectsEnabled = 2130772055;
    public static final int spanCount = 2130772001;
    public static final int splitMotionEvents = 2130772086;
    public static final int stackFromBottom = 2130772089;
    public static final int stackFromEnd = 2130772003;
    public static final int stickSrc = 2130771991;
    public static final int strokeColor = 2130772110;
    public static final int strokeWidth = 2130772111;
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
    public static final int verticalMargin = 2130772119;
    public static final int verticalScrollbarPosition = 2130772070;
    public static final int view_radius = 2130772112;
    public static final int vpiCirclePageIndicatorStyle = 2130772104;
    public static final int visibility = 2130772023;
    public static final int zoomscale = 2130771989;
}

/**
 * Boolean resource IDs use type 0x0E. For example, ga_autoActivityTracking is 2131623936 =
 * 0x7F0E0000, entry 0. The ID stays fixed, but Resources.getBoolean returns the value for the
 * current configuration, so a qualified values folder can change the result per device.
 */
public static final class bool {
    public static final int default_circle_indicator_centered = 2131623943;
    public static final int default_circle_indicator_snap = 2131623944;
    public static final int default_line_indicator_centered = 2131623945;
    public static final int default_title_indicator_selected_bold = 2131623946;
    public static final int default_underline_indicator_fades = 2131623947;
    public static final int ga_autoActivityTracking = 2131623936;
    public static final int ga_reportUncaughtExceptions = 2131623937;
    public static final int ko_config_is_blur_background_enable = 2131623938;
    public static final int ko_config_is_tool_bar_broadcast_enable = 2131623941;
    public static final int ko_config_is_tool_bar_fragment_enable = 2131623940;
    public static final int ko_config_use_explicit_intent_to_start_activity = 2131623939;
    public static final int ko_config_use_umeng_report = 2131623942;
}

/**
 * Holds an int identifier for each named color resource. Each value has to match the resource
 * table packaged with the app. A mismatched number resolves to another resource, or to
 * Resources.NotFoundException if nothing has that id.
 */
public static final class color
{
    /**
     * This field and the other blank finals here get their value only in the static block, so they
     * are not compile-time constants. Callers read them at run time, and they cannot serve as case
     * labels in a switch. Each must be assigned exactly once in that block, or the class does not
     * compile.
     */
    public static final int default_circle_indicator_fill_color;
    public static final int default_circle_indicator_page_color;
    public static final int default_circle_indicator_stroke_color;
    /**
     * Fields set from a literal are compile-time constants, which javac copies into every class
     * that uses them. A changed value reaches those callers only after they are recompiled too.
     */
    public static final int default_line_indicator_selected_color = 0x7f060091;
    public static final int default_line_indicator_unselected_color = 0x7f060092;
    public static final int default_title_indicator_footer_color = 0x7f060093;
    public static final int default_title_indicator_selected_color = 0x7f060094;
    public static final int default_title_indicator_text_color = 0x7f060095;
    public static final int default_underline_indicator_selected_color = 0x7f060096;
    public static final int ko_battle_channel_bg = 0x7f06008a;
    public static final int ko_battle_channel_blur_bg = 0x7f06008b;
    public static final int ko_battle_hall_button_text_color_selector = 0x7f060097;
    public static final int ko_battle_hall_listview_item_text_color_selector = 0x7f060098;
    /**
     * Field order follows the names, not the values. ko_black is entry 0x1d while the next field,
     * ko_black_per10, is 0x61, so neighbouring fields need not hold neighbouring ids.
     */
    public static final int ko_black = 0x7f06001d;
    public static final int ko_black_per10 = 0x7f060061;
    public static final int ko_black_per15 = 0x7f06001f;
    public static final int ko_black_per20 = 0x7f060020;
    public static final int ko_black_per30 = 0x7f060021;
    public static final int ko_black_per40 = 0x7f060022;
    public static final int ko_black_per50 = 0x7f060023;
    public static final int ko_black_per60 = 0x7f060024;
    public static final int ko_black_per70;
    public static final int ko_black_per80;
    public static final int ko_black_per90;
    public static final int ko_black_per95;
    public static final int ko_bnet_font_blue = 0x7f060083;
    public static final int ko_bnet_font_gray = 0x7f060089;
    public static final int ko_bnet_font_orange;
    public static final int ko_bnet_result_font_p1;
    public static final int ko_bnet_result_font_p2;
    public static final int ko_bnet_result_font_p3;
    public static final int ko_bnet_result_font_p4;
    public static final int ko_bnet_result_item_bg = 0x7f060088;
    public static final int ko_brightgreen = 0x7f060063;
    public static final int ko_brightgreen_alpha70 = 0x7f060064;
    public static final int ko_dialog_content_white = 0x7f060068;
    public static final int ko_dialog_footer_grey = 0x7f060069;
    public static final int ko_dialog_item_green = 0x7f06006d;
    public static final int ko_dialog_title_black = 0x7f060067;
    public static final int ko_dialog_title_grey = 0x7f060066;
    public static final int ko_dialog_transparent_black_bg = 0x7f06006a;
    public static final int ko_download_v_progressbar_bg_black_per85 = 0x7f06006e;
    public static final int ko_emu_fba_side_bar_bg = 0x7f06008c;
    public static final int ko_fighter_list_bg = 0x7f06008d;
    public static final int ko_font_blue = 0x7f06005a;
    public static final int ko_font_dark_black = 0x7f06003f;
    public static final int ko_font_dark_black_alpha30 = 0x7f060040;
    public static final int ko_font_dark_black_alpha40 = 0x7f060041;
    public static final int ko_font_dark_black_alpha60;
    public static final int ko_font_dark_black_alpha80 = 0x7f060043;
    public static final int ko_font_green = 0x7f06004a;
    public static final int ko_font_green_alpha30 = 0x7f06004b;
    public static final int ko_font_green_alpha40 = 0x7f06004c;
    public static final int ko_font_green_alpha60 = 0x7f06004d;
    public static final int ko_font_green_alpha80 = 0x7f06004e;
    public static final int ko_font_light_black = 0x7f06003a;
    public static final int ko_font_light_black_alpha30 = 0x7f06003b;
    public static final int ko_font_light_black_alpha40 = 0x7f06003c;
    public static final int ko_font_light_black_alpha60 = 0x7f06003d;
    public static final int ko_font_light_black_alpha80 = 0x7f06003e;
    public static final int ko_font_light_green = 0x7f06004f;
    public static final int ko_font_light_green_alpha100;
    public static final int ko_font_light_green_alpha30 = 0x7f060050;
    public static final int ko_font_light_green_alpha40 = 0x7f060051;
    public static final int ko_font_light_green_alpha60 = 0x7f060052;
    public static final int ko_font_light_green_alpha80 = 0x7f060053;
    public static final int ko_font_orange;
    public static final int ko_font_orange_alpha30 = 0x7f06005c;
    public static final int ko_font_orange_alpha40 = 0x7f06005d;
    public static final int ko_font_orange_alpha60 = 0x7f06005e;
    public static final int ko_font_orange_alpha80 = 0x7f06005f;
    public static final int ko_font_red;
    public static final int ko_font_red_alpha30 = 0x7f060056;
    public static final int ko_font_red_alpha40 = 0x7f060057;
    public static final int ko_font_red_alpha60 = 0x7f060058;
    public static final int ko_font_red_alpha80 = 0x7f060059;
    public static final int ko_font_white;
    public static final int ko_font_white_alpha30 = 0x7f060045;
    public static final int ko_font_white_alpha40 = 0x7f060046;
    public static final int ko_font_white_alpha60 = 0x7f060047;
    public static final int ko_font_white_alpha80;
    public static final int ko_font_white_alpha90 = 0x7f060049;
    public static final int ko_game_video_dialog_text_selector = 0x7f060099;
    public static final int ko_gray_quick_response_code_bg = 0x7f060072;
    public static final int ko_green = 0x7f060062;
    public static final int ko_grey_per20 = 0x7f060036;
    public static final int ko_grey_per30 = 0x7f060037;
    public static final int ko_install_v_progressbar_bg_green_per85 = 0x7f06006f;
    public static final int ko_item_blue = 0x7f060070;
    public static final int ko_item_light_blue = 0x7f060071;
    public static final int ko_orange;
    public static final int ko_pad_button_green;
    public static final int ko_red = 0x7f060065;
    public static final int ko_search_game_button_bg_blue_alpha_20 = 0x7f060077;
    public static final int ko_search_game_button_text_gray = 0x7f060078;
    public static final int ko_search_game_no_result_text_yellow = 0x7f060079;
    public static final int ko_search_game_text_blue = 0x7f060076;
    public static final int ko_search_keybroad_button_alphabet_selector = 0x7f06009a;
    public static final int ko_search_keybroad_button_number_selector = 0x7f06009b;
    public static final int ko_search_keybroad_button_selector = 0x7f06009c;
    public static final int ko_stroke_gray = 0x7f060073;
    public static final int ko_toast_backround = 0x7f060075;
    public static final int ko_translucence_black = 0x7f06001e;
    public static final int ko_translucence_gray = 0x7f06006b;
    public static final int ko_translucence_green = 0x7f06006c;
    public static final int ko_translucence_white = 0x7f06002b;
    public static final int ko_transparent;
    public static final int ko_vpi__background_holo_dark = 0x7f06007a;
    public static final int ko_vpi__background_holo_light = 0x7f06007b;
    public static final int ko_vpi__bright_foreground_disabled_holo_dark = 0x7f06007e;
    public static final int ko_vpi__bright_foreground_disabled_holo_light = 0x7f06007f;
    public static final int ko_vpi__bright_foreground_holo_dark = 0x7f06007c;
    public static final int ko_vpi__bright_foreground_holo_light = 0x7f06007d;
    public static final int ko_vpi__bright_foreground_inverse_holo_dark = 0x7f060080;
    public static final int ko_vpi__bright_foreground_inverse_holo_light = 0x7f060081;
    public static final int ko_web_background;
    public static final int ko_white;
    public static final int ko_white_per10;
    public static final int ko_white_per15 = 0x7f06002d;
    public static final int ko_white_per20;
    public static final int ko_white_per30 = 0x7f06002f;
    public static final int ko_white_per40 = 0x7f060030;
    public static final int ko_white_per50 = 0x7f060031;
    public static final int ko_white_per60 = 0x7f060032;
    public static final int ko_white_per70 = 0x7f060033;
    public static final int ko_white_per80;
    public static final int ko_white_per90 = 0x7f060035;
    public static final int ko_yellow = 0x7f060038;

    /**
     * Runs once, when the class is first initialized. The order of the assignments does not
     * matter, since none of them reads another field.
     */
    static 
    {
        // These values are written in decimal. 2131099705 is 0x7f060039 in hex, so convert before
        // comparing them with the hex literals above.
        ko_transparent = 2131099705;
        ko_pad_button_green = 2131099744;
        ko_white_per10 = 2131099692;
        ko_white_per20 = 2131099694;
        ko_white_per80 = 2131099700;
        ko_black_per70 = 2131099685;
        ko_black_per80 = 2131099686;
        ko_black_per90 = 2131099687;
        ko_black_per95 = 2131099688;
        ko_bnet_font_orange = 2131099778;
        ko_bnet_result_font_p1 = 2131099780;
        ko_bnet_result_font_p2 = 2131099781;
        ko_bnet_result_font_p3 = 2131099782;
        ko_bnet_result_font_p4 = 2131099783;
        ko_font_dark_black_alpha60 = 2131099714;
        ko_font_white = 2131099716;
        ko_font_white_alpha80 = 2131099720;
        ko_font_light_green_alpha100 = 2131099732;
        ko_font_red = 2131099733;
        ko_font_orange = 2131099739;
        ko_orange = 2131099690;
        ko_web_background = 2131099764;
        ko_white = 2131099689;
        // 2131099790, 2131099791 and 2131099792 are 0x7f06008e, 0x7f06008f and 0x7f060090, which
        // are three consecutive entries.
        default_circle_indicator_fill_color = 2131099790;
        default_circle_indicator_page_color = 2131099791;
        default_circle_indicator_stroke_color = 2131099792;
    }
    // Names the code uses that no R held: new entries after the last one.
    public static final int nav_icon_normal = 0x7f06009d;
    public static final int red = 0x7f06009e;
    public static final int status_downloading = 0x7f06009f;
    public static final int yellow_hei = 0x7f0600a0;
}

/**
 * Holds the integer IDs of the app's dimension resources, one constant per name. The numbers are
 * lookup keys, not sizes. Pass them to Resources.getDimension, getDimensionPixelSize or
 * getDimensionPixelOffset, or reference them from layout XML, to get the actual measurement.
 * Nothing in this class stores, checks or converts a length. The numbers only match the resource
 * table packaged with these classes. Passing one to a Resources object built from a different
 * table throws Resources.NotFoundException, or returns whatever entry that table has under the
 * number.
 */
public static final class dimen {
    /**
     * Each value is a compile-time constant, so every class that reads one has the number copied
     * into its own bytecode. Changing a value here does nothing for callers until they are
     * recompiled against this class. Until then they keep looking up the old number. This value
     * splits in the standard Android resource ID layout. 2131296427 is 0x7F0900AB: package byte
     * 0x7F, type byte 0x09, entry index 0x00AB (171). Every constant in this class falls between
     * 0x7F090076 and 0x7F090882, so all share package 0x7F and type 0x09.
     */
    public static final int battle_hall_avatar_size_114px = 2131296427;
    public static final int battle_hall_avatar_size_122px = 2131296428;
    public static final int battle_hall_avatar_size_128px = 2131296429;
    public static final int battle_hall_avatar_size_166px = 2131296430;
    public static final int battle_hall_battle_info_break_ico_height_214px = 2131296431;
    /**
     * Names in this group spell out the sizes used by one screen. Two entries with the same size
     * in their names, such as the 150px avatar and the 150px item height, are still separate IDs
     * that can be changed apart.
     */
    public static final int battle_hall_battle_info_break_ico_margin_62px = 2131296432;
    public static final int battle_hall_battle_info_break_ico_width_256px = 2131296433;
    public static final int battle_hall_battle_info_content_to_avatar_margin_24px = 2131296434;
    public static final int battle_hall_battle_info_layout_height_230px = 2131296435;
    public static final int battle_hall_battle_info_listview_margin_top_10px = 2131296436;
    public static final int battle_hall_battle_info_listview_margin_top_15px = 2131296437;
    public static final int battle_hall_battle_info_margin_14px = 2131296438;
    public static final int battle_hall_battle_info_margin_36px = 2131296439;
    public static final int battle_hall_battle_info_margin_66px = 2131296440;
    public static final int battle_hall_battle_info_score_layout_width_208px = 2131296441;
    public static final int battle_hall_bottom_height_60px = 2131296442;
    public static final int battle_hall_broadcast_region_height_60px = 2131296443;
    public static final int battle_hall_circleindicator_margin_top_10px = 2131296444;
    public static final int battle_hall_circleindicator_margin_top_50px = 2131296445;
    public static final int battle_hall_circleindicator_radius_9px = 2131296446;
    public static final int battle_hall_content_bar_height_730px = 2131296447;
    public static final int battle_hall_content_bar_width_1210px = 2131296448;
    /**
     * This 112px avatar and ko_dimen_112px are distinct IDs. Code that reads one does not see
     * edits made to the other's resource.
     */
    public static final int battle_hall_content_item_avatar_size_112px = 2131296449;
    public static final int battle_hall_content_item_height_150px = 2131296450;
    public static final int battle_hall_content_item_margin_left_160px = 2131296451;
    public static final int battle_hall_content_item_margin_left_20px = 2131296452;
    public static final int battle_hall_content_item_margin_left_536px = 2131296453;
    public static final int battle_hall_content_item_margin_left_664px = 2131296454;
    public static final int battle_hall_content_item_margin_left_690px = 2131296455;
    public static final int battle_hall_content_item_margin_left_720px = 2131296456;
    public static final int battle_hall_content_item_margin_left_760px = 2131296457;
    public static final int battle_hall_content_item_margin_left_886px = 2131296458;
    public static final int battle_hall_content_item_margin_left_976px = 2131296459;
    public static final int battle_hall_content_item_online_height_56px = 2131296460;
    public static final int battle_hall_content_item_online_width_182px = 2131296461;
    public static final int battle_hall_content_item_top_score_height_56px = 2131296462;
    public static final int battle_hall_content_item_top_score_width_160px = 2131296463;
    public static final int battle_hall_content_item_victory_height_56px = 2131296464;
    public static final int battle_hall_content_item_victory_width_120px = 2131296465;
    public static final int battle_hall_content_margin_top_28px = 2131296466;
    public static final int battle_hall_content_online_person_listview_height_456px = 2131296467;
    public static final int battle_hall_count_down_timer_activity_margin_top_68px = 2131296468;
    public static final int battle_hall_count_down_timer_bottom_activity_height_222px = 2131296469;
    public static final int battle_hall_count_down_timer_bottom_activity_width_1142px = 2131296470;
    public static final int battle_hall_count_down_timer_margin_26px = 2131296471;
    public static final int battle_hall_count_down_timer_number_margin_4px = 2131296472;
    public static final int battle_hall_count_down_timer_number_margin_8px = 2131296473;
    public static final int battle_hall_count_down_timer_number_padding_16px = 2131296474;
    public static final int battle_hall_count_down_timer_number_padding_20px = 2131296475;
    public static final int battle_hall_count_down_timer_open_time_margin_top_46px = 2131296476;
    public static final int battle_hall_count_down_timer_timer_height_146px = 2131296477;
    public static final int battle_hall_count_down_timer_timer_margin_top_58px = 2131296478;
    public static final int battle_hall_count_down_timer_top_tips_margin_top_60px = 2131296479;
    public static final int battle_hall_daily_ranking_avatar_size_150px = 2131296480;
    public static final int battle_hall_daily_ranking_cup_size_70px = 2131296481;
    public static final int battle_hall_daily_ranking_find_more_margin_20px = 2131296482;
    public static final int battle_hall_daily_ranking_item_avatar_margin_left_216px = 2131296483;
    public static final int battle_hall_daily_ranking_item_height_200px = 2131296484;
    public static final int battle_hall_daily_ranking_item_level_height_28px = 2131296485;
    public static final int battle_hall_daily_ranking_item_level_margin_top_118px = 2131296486;
    public static final int battle_hall_daily_ranking_item_level_margin_top_122px = 2131296487;
    public static final int battle_hall_daily_ranking_item_level_padding_15px = 2131296488;
    public static final int battle_hall_daily_ranking_item_level_width_55px = 2131296489;
    public static final int battle_hall_daily_ranking_item_lose_ico_margin_left_1038px = 2131296490;
    public static final int battle_hall_daily_ranking_item_lose_ico_margin_left_1130px = 2131296491;
    public static final int battle_hall_daily_ranking_item_margin_left_80px = 2131296492;
    public static final int battle_hall_daily_ranking_item_name_margin_left_404px = 2131296493;
    public static final int battle_hall_daily_ranking_item_name_margin_left_454px = 2131296494;
    public static final int battle_hall_daily_ranking_item_name_margin_top_45px = 2131296495;
    public static final int battle_hall_daily_ranking_item_ranking_iv_size_100px = 2131296496;
    public static final int battle_hall_daily_ranking_item_ranking_tv_margin_left_60px = 2131296497;
    public static final int battle_hall_daily_ranking_item_width_1634px = 2131296498;
    public static final int battle_hall_daily_ranking_item_win_ico_margin_left_796px = 2131296499;
    public static final int battle_hall_daily_ranking_item_win_ico_margin_left_876px = 2131296500;
    public static final int battle_hall_daily_ranking_item_win_tv_margin_left_1006px = 2131296501;
    public static final int battle_hall_daily_ranking_item_win_tv_margin_left_1125px = 2131296502;
    public static final int battle_hall_daily_ranking_item_win_tv_margin_top_100px = 2131296503;
    public static final int battle_hall_daily_ranking_item_win_tv_margin_top_35px = 2131296504;
    public static final int battle_hall_daily_ranking_item_winning_tv_margin_left_1200px = 2131296505;
    public static final int battle_hall_daily_ranking_item_winning_tv_margin_right_60px = 2131296506;
    public static final int battle_hall_daily_ranking_me_tag_height_110px = 2131296507;
    public static final int battle_hall_daily_ranking_me_tag_width_120px = 2131296508;
    public static final int battle_hall_daily_ranking_tendency_size_58px = 2131296509;
    public static final int battle_hall_daily_ranking_title_height_140px = 2131296510;
    public static final int battle_hall_daily_ranking_title_width_800px = 2131296511;
    public static final int battle_hall_daily_ranking_top_history_width_160px = 2131296512;
    public static final int battle_hall_daily_ranking_win_lose_height_40px = 2131296513;
    public static final int battle_hall_daily_ranking_win_lose_height_56px = 2131296514;
    public static final int battle_hall_daily_ranking_win_lose_margin_110px = 2131296515;
    /**
     * This name ends in "x" rather than "px". Referencing code must use this exact spelling,
     * because a corrected spelling would be a different, nonexistent field.
     */
    public static final int battle_hall_daily_ranking_win_lose_width_110x = 2131296516;
    public static final int battle_hall_exercise_buttons_margin_top_24px = 2131296517;
    public static final int battle_hall_first_player_avatar_margin_left_68px = 2131296518;
    public static final int battle_hall_first_player_name_margin_left_42px = 2131296519;
    public static final int battle_hall_first_player_name_margin_top_30px = 2131296520;
    public static final int battle_hall_header_margin_left_140px = 2131296521;
    public static final int battle_hall_header_margin_top_46px = 2131296522;
    public static final int battle_hall_header_margin_top_76px = 2131296523;
    public static final int battle_hall_indicator_margin_bottom_84px = 2131296524;
    public static final int battle_hall_indicator_radius_20px = 2131296525;
    public static final int battle_hall_label_bg_corner_radius_20px = 2131296526;
    public static final int battle_hall_label_stroken_width_4px = 2131296527;
    public static final int battle_hall_main_buttons_margin_top_660px = 2131296528;
    public static final int battle_hall_main_buttons_margin_top_794px = 2131296529;
    public static final int battle_hall_man_detail_fragment_height_598px = 2131296530;
    public static final int battle_hall_man_detail_fragment_height_818px = 2131296531;
    public static final int battle_hall_man_detail_fragment_width_1280px = 2131296532;
    public static final int battle_hall_man_list_fragment_margin_100px = 2131296533;
    public static final int battle_hall_man_list_fragment_margin_140px = 2131296534;
    public static final int battle_hall_man_list_fragment_margin_35px = 2131296535;
    public static final int battle_hall_man_list_fragment_margin_40px = 2131296536;
    public static final int battle_hall_man_list_fragment_margin_54px = 2131296537;
    public static final int battle_hall_man_list_item_height_165px = 2131296538;
    public static final int battle_hall_man_list_item_width_110px = 2131296539;
    public static final int battle_hall_man_list_item_width_120px = 2131296540;
    public static final int battle_hall_man_list_item_width_140px = 2131296541;
    public static final int battle_hall_man_list_item_width_210px = 2131296542;
    public static final int battle_hall_man_list_item_width_490px = 2131296543;
    public static final int battle_hall_man_list_item_width_62px = 2131296544;
    public static final int battle_hall_man_list_iv_height_100px = 2131296545;
    public static final int battle_hall_man_list_iv_width_100px = 2131296546;
    public static final int battle_hall_man_list_spacing_10px = 2131296547;
    public static final int battle_hall_man_list_spacing_16px = 2131296548;
    public static final int battle_hall_man_list_spacing_20px = 2131296549;
    public static final int battle_hall_man_list_spacing_36px = 2131296550;
    public static final int battle_hall_man_list_spacing_45px = 2131296551;
    public static final int battle_hall_man_list_spacing_5px = 2131296552;
    public static final int battle_hall_no_rankings_height_728px = 2131296553;
    public static final int battle_hall_no_rankings_ico_size_160px = 2131296554;
    public static final int battle_hall_no_rankings_magin_top_34px = 2131296555;
    public static final int battle_hall_no_rankings_width_1642px = 2131296556;
    public static final int battle_hall_online_player_margin_top_44px = 2131296557;
    public static final int battle_hall_online_player_margin_top_54px = 2131296558;
    public static final int battle_hall_online_user_info_item_height_150px = 2131296559;
    public static final int battle_hall_online_user_info_item_height_151px = 2131296560;
    public static final int battle_hall_online_user_info_item_width_1160px = 2131296561;
    public static final int battle_hall_online_user_name_max_width_304px = 2131296562;
    public static final int battle_hall_personal_info_cup_margin_right_92px = 2131296563;
    public static final int battle_hall_personal_info_cup_margin_top_180px = 2131296564;
    public static final int battle_hall_personal_info_cup_size_100px = 2131296565;
    public static final int battle_hall_personal_info_daily_margin_top_8px = 2131296566;
    public static final int battle_hall_personal_info_first_height_60px = 2131296567;
    public static final int battle_hall_personal_info_first_height_88px = 2131296568;
    public static final int battle_hall_personal_info_four_height_142px = 2131296569;
    public static final int battle_hall_personal_info_ico_size_230px = 2131296570;
    public static final int battle_hall_personal_info_item_height_532px = 2131296571;
    public static final int battle_hall_personal_info_item_width_410px = 2131296572;
    public static final int battle_hall_personal_info_margin_12px = 2131296573;
    public static final int battle_hall_personal_info_margin_16px = 2131296574;
    public static final int battle_hall_personal_info_margin_20px = 2131296575;
    public static final int battle_hall_personal_info_margin_24px = 2131296576;
    public static final int battle_hall_personal_info_margin_26px = 2131296577;
    public static final int battle_hall_personal_info_margin_28px = 2131296578;
    public static final int battle_hall_personal_info_margin_30px = 2131296579;
    public static final int battle_hall_personal_info_margin_40px = 2131296580;
    public static final int battle_hall_personal_info_margin_48px = 2131296581;
    public static final int battle_hall_personal_info_margin_right_140px = 2131296582;
    public static final int battle_hall_personal_info_margin_top_230px = 2131296583;
    public static final int battle_hall_personal_info_second_height_146px = 2131296584;
    public static final int battle_hall_personal_info_second_height_162px = 2131296585;
    public static final int battle_hall_personal_info_second_height_202px = 2131296586;
    public static final int battle_hall_personal_info_tendency_size_42px = 2131296587;
    public static final int battle_hall_personal_info_third_height_54px = 2131296588;
    public static final int battle_hall_personal_info_win_bottom_height_66px = 2131296589;
    public static final int battle_hall_personal_info_win_bottom_width_153px = 2131296590;
    public static final int battle_hall_personal_info_win_lose_count_margin_top_6px = 2131296591;
    public static final int battle_hall_personal_info_win_lose_margin_12px = 2131296592;
    public static final int battle_hall_personal_info_win_top_height_38px = 2131296593;
    public static final int battle_hall_personal_info_win_top_width_153px = 2131296594;
    public static final int battle_hall_player_avatar_margin_20px = 2131296595;
    /**
     * As with the other "x" suffixes, only this exact name reaches ID 2131296596.
     */
    public static final int battle_hall_player_avatar_size_132x = 2131296596;
    public static final int battle_hall_player_ico_size_55px = 2131296597;
    public static final int battle_hall_player_layout_height_192px = 2131296598;
    public static final int battle_hall_player_layout_margin_15px = 2131296599;
    public static final int battle_hall_player_layout_margin_38px = 2131296600;
    public static final int battle_hall_player_layout_width_156px = 2131296601;
    public static final int battle_hall_player_max_width_192px = 2131296602;
    public static final int battle_hall_player_max_width_272px = 2131296603;
    public static final int battle_hall_player_max_width_278px = 2131296604;
    public static final int battle_hall_ranking_item_margin_left_80px = 2131296605;
    public static final int battle_hall_ranking_item_name_max_width_264px = 2131296606;
    public static final int battle_hall_ranking_listview_margin_left_66px = 2131296607;
    public static final int battle_hall_ranking_listview_margin_top_24px = 2131296608;
    public static final int battle_hall_rapid_button_bg_height_208px = 2131296609;
    public static final int battle_hall_rapid_button_bg_width_450px = 2131296610;
    public static final int battle_hall_rapid_button_height_136px = 2131296611;
    public static final int battle_hall_rapid_button_height_160px = 2131296612;
    public static final int battle_hall_rapid_button_ico_size_100px = 2131296613;
    public static final int battle_hall_rapid_button_margin_right_120px = 2131296614;
    public static final int battle_hall_rapid_button_width_374px = 2131296615;
    public static final int battle_hall_rapid_button_width_398px = 2131296616;
    public static final int battle_hall_title_bar_height_214px = 2131296617;
    public static final int battle_hall_title_bar_image_height_150px = 2131296618;
    public static final int battle_hall_title_bar_image_height_162px = 2131296619;
    public static final int battle_hall_title_bar_image_height_74px = 2131296620;
    public static final int battle_hall_title_bar_image_width_140px = 2131296621;
    public static final int battle_hall_title_bar_image_width_338px = 2131296622;
    public static final int battle_hall_title_bar_image_width_360px = 2131296623;
    public static final int battle_hall_title_bar_margin_left_32px = 2131296624;
    public static final int battle_hall_title_bar_margin_top_24px = 2131296625;
    public static final int battle_hall_title_bar_middle_vs_height_100px = 2131296626;
    public static final int battle_hall_title_bar_middle_vs_width_160px = 2131296627;
    public static final int battle_hall_title_bar_number_height_76px = 2131296628;
    public static final int battle_hall_title_bar_number_margin_left_6px = 2131296629;
    public static final int battle_hall_title_bar_number_width_52px = 2131296630;
    public static final int battle_hall_title_bar_tag_size_100px = 2131296631;
    public static final int battle_hall_title_bar_width_1162px = 2131296632;
    public static final int battle_hall_top_score_ico_height_52px = 2131296633;
    public static final int battle_hall_top_score_ico_width_142px = 2131296634;
    public static final int battle_hall_viewpager_height_978px = 2131296635;
    public static final int battle_net_result_brv_item_height_318px = 2131296636;
    public static final int battle_net_result_brv_item_margin_top_248px = 2131296637;
    public static final int battle_net_result_brv_item_width_767px = 2131296638;
    public static final int battle_net_result_brv_margin_left_50px = 2131296639;
    public static final int battle_net_result_brv_margin_right_50px = 2131296640;
    public static final int battle_net_result_brv_margin_top_120px = 2131296641;
    /**
     * This name's suffix is kept exactly as written. Callers must spell it the same way, because
     * the name is the only link to this ID.
     */
    public static final int battle_net_result_brv_margin_top_f30px = 2131296642;
    public static final int battle_net_result_effect_iv_height_750px = 2131296643;
    public static final int battle_net_result_effect_iv_width_750px = 2131296644;
    public static final int battle_net_result_ryt_button_margin_top_52px = 2131296645;
    public static final int battle_net_result_vbg1_height_130px = 2131296646;
    /**
     * This name holds two sizes, and it is a separate ID (2131296647) from the plain 130px entry
     * above (2131296646). Use the exact name the layout expects.
     */
    public static final int battle_net_result_vbg1_height_130px_420px = 2131296647;
    public static final int battle_net_result_vbg2_height_240px = 2131296648;
    public static final int battle_net_result_vbg2_margin_top_8px = 2131296649;
    public static final int battle_net_result_vbg2_width_800px = 2131296650;
    public static final int battle_net_result_vbg_height_124px = 2131296651;
    public static final int battle_net_result_vbg_margin_top_62px = 2131296652;
    /**
     * The name has no unit suffix. That does not change how the ID is used, because units live in
     * the resource.
     */
    public static final int battle_net_tip_avatar_margintop_70 = 2131296653;
    public static final int battle_net_tips_btn_height_150px = 2131296654;
    public static final int battle_net_tips_btn_height_152px = 2131296655;
    public static final int battle_net_tips_btn_magin_bottom_30px = 2131296656;
    public static final int battle_net_tips_btn_width_426px = 2131296657;
    public static final int battle_net_tips_btn_width_880px = 2131296658;
    public static final int battle_net_tips_btns_margin_top_10px = 2131296659;
    public static final int battle_net_tips_btns_margin_top_44px = 2131296660;
    public static final int battle_net_tips_btns_margin_top_472px = 2131296661;
    public static final int battle_net_tips_btns_margin_top_642px = 2131296662;
    public static final int battle_net_tips_btns_width_940px = 2131296663;
    public static final int battle_net_tips_ico_height_480px = 2131296664;
    public static final int battle_net_tips_ico_width_420px = 2131296665;
    public static final int battle_net_tips_title_bar_height_92px = 2131296666;
    public static final int battle_net_tips_title_bar_width_214px = 2131296667;
    public static final int battle_prepare_item_view_iv_avatar_width_266px = 2131296668;
    public static final int battle_prepare_item_view_iv_host_tag_width_160px = 2131296669;
    public static final int battle_prepare_item_view_iv_index_height_40px = 2131296670;
    public static final int battle_prepare_item_view_iv_index_width_55px = 2131296671;
    public static final int battle_prepare_item_view_iv_ping_height_40px = 2131296672;
    public static final int battle_prepare_item_view_iv_ping_width_52px = 2131296673;
    public static final int battle_prepare_item_view_iv_player_avatar_border_2px = 2131296674;
    public static final int battle_prepare_item_view_iv_ready_height_78px = 2131296675;
    public static final int battle_prepare_item_view_iv_ready_width_190px = 2131296676;
    public static final int battle_prepare_item_view_lyt_index_height_68px = 2131296677;
    public static final int battle_prepare_item_view_lyt_index_width_185px = 2131296678;
    public static final int battle_prepare_item_view_lyt_no_player_height_582px = 2131296679;
    public static final int battle_prepare_item_view_lyt_no_player_height_588px = 2131296680;
    public static final int battle_prepare_item_view_lyt_no_player_width_386px = 2131296681;
    public static final int battle_prepare_item_view_lyt_no_player_width_392px = 2131296682;
    public static final int battle_prepare_item_view_margin_18px = 2131296683;
    public static final int battle_prepare_item_view_margin_20px = 2131296684;
    public static final int battle_prepare_item_view_margin_32px = 2131296685;
    public static final int battle_prepare_item_view_margin_38px = 2131296686;
    public static final int battle_prepare_item_view_tv_kick_out_height_120px = 2131296687;
    public static final int battle_prepare_item_view_tv_me_tag_height_68px = 2131296688;
    public static final int battle_prepare_item_view_tv_me_tag_width_82px = 2131296689;
    public static final int battle_prepare_item_view_tv_waiting_tired_hint_height_104px = 2131296690;
    public static final int bnet_kof97_title_bar_score_width_160px = 2131296691;
    public static final int bnet_level_mode_prepare_btn_height_130px = 2131296692;
    public static final int bnet_level_mode_prepare_btn_width_410px = 2131296693;
    public static final int bnet_level_mode_prepare_margin_28px = 2131296694;
    public static final int bnet_level_mode_prepare_margin_54px = 2131296695;
    public static final int bnet_level_mode_prepare_margin_64px = 2131296696;
    public static final int bnet_level_mode_prepare_margin_70px = 2131296697;
    public static final int bnet_level_mode_prepare_margin_72px = 2131296698;
    public static final int bnet_level_mode_prepare_margin_88px = 2131296699;
    public static final int bnet_pic_prompt_animationIv_height_520px = 2131296700;
    public static final int bnet_pic_prompt_animationIv_width_759px = 2131296701;
    public static final int bnet_player_status_iv_loading_height_420px = 2131296702;
    public static final int bnet_player_status_iv_loading_width_420px = 2131296703;
    public static final int bnet_player_status_iv_logo_height_80px = 2131296704;
    public static final int bnet_player_status_iv_logo_width_110px = 2131296705;
    public static final int bnet_player_status_iv_player_icon_196px = 2131296706;
    public static final int bnet_player_status_lyt_player_icon_bg_200px = 2131296707;
    public static final int bnet_player_status_margin_horizontal_40px = 2131296708;
    public static final int bnet_player_status_margin_vertical_10px = 2131296709;
    public static final int bnet_player_status_padding_18px = 2131296710;
    public static final int bnet_player_status_padding_30px = 2131296711;
    public static final int bnet_player_status_tv_margin_bottom_30px = 2131296712;
    public static final int bnet_player_status_tv_text_drawable_padding_10px = 2131296713;
    public static final int bnet_result_btn_back_to_lobby_height_130px = 2131296714;
    public static final int bnet_result_btn_back_to_lobby_width_410px = 2131296715;
    public static final int bnet_result_item_iv_avatar_height_200px = 2131296716;
    public static final int bnet_result_item_iv_avatar_margin_24px = 2131296717;
    public static final int bnet_result_item_iv_avatar_width_200px = 2131296718;
    /**
     * The names pair a 92px diameter (2131296719) with a 46px radius (2131296720), 92 / 2 = 46.
     * The two are independent resources. Editing one value does not update the other, so keep them
     * consistent by hand wherever code relies on radius = diameter / 2.
     */
    public static final int bnet_result_item_player_index_icon_dia_92px = 2131296719;
    public static final int bnet_result_item_player_index_icon_radius_46px = 2131296720;
    public static final int bnet_result_item_player_margintop_15px = 2131296721;
    public static final int bnet_result_item_player_rlt_marginleft_40px = 2131296722;
    public static final int bnet_result_item_player_rlt_margintop_40px = 2131296723;
    public static final int bnet_result_item_player_winner_bg_height_142px = 2131296724;
    public static final int bnet_result_item_player_winner_bg_margin_right_60px = 2131296725;
    public static final int bnet_result_item_player_winner_bg_width_268px = 2131296726;
    public static final int bnet_result_item_rl_frame_height_248px = 2131296727;
    public static final int bnet_result_item_rl_frame_width_668px = 2131296728;
    public static final int bnet_result_item_tv_id_margin_bottom_36px = 2131296729;
    public static final int bnet_result_iv_me_height_88px = 2131296730;
    public static final int bnet_result_iv_me_width_96px = 2131296731;
    public static final int bnet_result_iv_player_icon_196px = 2131296732;
    public static final int bnet_result_iv_result_80px = 2131296733;
    public static final int bnet_result_iv_result_margin_f30px = 2131296734;
    public static final int bnet_result_iv_title_anim_height_243px = 2131296735;
    public static final int bnet_result_iv_title_anim_width_616px = 2131296736;
    public static final int bnet_result_iv_title_content_height_206px = 2131296737;
    public static final int bnet_result_iv_title_content_width_460px = 2131296738;
    public static final int bnet_result_iv_title_height_206px = 2131296739;
    public static final int bnet_result_iv_title_width_1240px = 2131296740;
    public static final int bnet_result_lyt_frame_margin_top_345px = 2131296741;
    public static final int bnet_result_lyt_player_icon_bg_200px = 2131296742;
    public static final int bnet_result_lyt_player_rank_info_height_130px = 2131296743;
    public static final int bnet_result_lyt_player_status_height_332px = 2131296744;
    public static final int bnet_result_lyt_score_width_462px = 2131296745;
    public static final int bnet_result_margin_horizontal_10px = 2131296746;
    public static final int bnet_result_margin_horizontal_20px = 2131296747;
    public static final int bnet_result_margin_horizontal_40px = 2131296748;
    public static final int bnet_result_margin_horizontal_98px = 2131296749;
    public static final int bnet_result_margin_vertical_10px = 2131296750;
    public static final int bnet_result_margin_vertical_170px = 2131296751;
    public static final int bnet_result_margin_vertical_240px = 2131296752;
    public static final int bnet_result_margin_vertical_40px = 2131296753;
    public static final int bnet_result_margin_vertical_50px = 2131296754;
    public static final int bnet_result_margin_vertical_60px = 2131296755;
    public static final int bnet_result_margin_vertical_70px = 2131296756;
    public static final int bnet_result_ready_ico_height_278px = 2131296757;
    public static final int bnet_result_ready_ico_margin_top_222px = 2131296758;
    public static final int bnet_result_ready_ico_spacing_960px = 2131296759;
    public static final int bnet_result_ready_ico_width_351px = 2131296760;
    public static final int bnet_result_tv_text_drawable_padding_10px = 2131296761;
    public static final int bnet_sangguo_title_bar_divider_line_width_2px = 2131296762;
    public static final int bnet_sangguo_title_bar_height_80px = 2131296763;
    public static final int bnet_sangguo_title_bar_ping_height_58px = 2131296764;
    public static final int bnet_sangguo_title_bar_ping_margin_left_20px = 2131296765;
    public static final int bnet_sangguo_title_bar_ping_width_76px = 2131296766;
    public static final int bnet_sangguo_title_bar_player_height_42px = 2131296767;
    public static final int bnet_sangguo_title_bar_player_width_62px = 2131296768;
    public static final int bnet_sangguo_title_bar_tv_margin_left_12px = 2131296769;
    public static final int bnet_sangguo_title_bar_width_480px = 2131296770;
    public static final int broadcast_height_74px = 2131296771;
    public static final int broadcast_width_980px = 2131296772;
    public static final int buying_recommend_game_pad_600px = 2131296773;
    public static final int category_item_tv_name_padding_bottom_30px = 2131296774;
    public static final int category_item_tv_name_padding_left_24px = 2131296775;
    public static final int category_layout_categoryItemView1_margin_left_138px = 2131296776;
    public static final int category_layout_categoryItemView1_margin_top_160px = 2131296777;
    public static final int category_layout_categoryItemView_height_330px = 2131296778;
    public static final int category_layout_categoryItemView_height_682px = 2131296779;
    public static final int category_layout_categoryItemView_margin_left_20px = 2131296780;
    public static final int category_layout_categoryItemView_width_396px = 2131296781;
    public static final int category_layout_categoryItemView_width_810px = 2131296782;
    public static final int category_layout_view_heigth_60px = 2131296783;
    /**
     * This block of IDs (2131298422 up to 2131298434) lies far from its alphabetical neighbours
     * around 2131296783. Adjacency in the listing says nothing about adjacency of IDs.
     */
    public static final int default_circle_indicator_radius = 2131298422;
    public static final int default_circle_indicator_stroke_width = 2131298423;
    /**
     * The gap entry is 2131298425 and the line-width entry just below it is 2131298424. The
     * listing order and the ID order disagree here, so code must not assume the lower ID comes
     * first.
     */
    public static final int default_line_indicator_gap_width = 2131298425;
    public static final int default_line_indicator_line_width = 2131298424;
    public static final int default_line_indicator_stroke_width = 2131298426;
    public static final int default_title_indicator_clip_padding = 2131298427;
    /**
     * Footer indicator height (2131298429) is listed before footer line height (2131298428), even
     * though the IDs run the other way.
     */
    public static final int default_title_indicator_footer_indicator_height = 2131298429;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131298430;
    public static final int default_title_indicator_footer_line_height = 2131298428;
    public static final int default_title_indicator_footer_padding = 2131298431;
    public static final int default_title_indicator_text_size = 2131298432;
    public static final int default_title_indicator_title_padding = 2131298433;
    public static final int default_title_indicator_top_padding = 2131298434;
    public static final int device_status_bar_pad_height_40px = 2131296784;
    public static final int device_status_bar_pad_margin_right_15px = 2131296785;
    public static final int device_status_bar_pad_padding_bottom_3px = 2131296786;
    public static final int device_status_bar_usb_height_40px = 2131296787;
    public static final int device_status_bar_wifi_height_40px = 2131296788;
    public static final int device_status_bar_wifi_height_64px = 2131296789;
    public static final int download_webview_button_height_105px = 2131296790;
    public static final int download_webview_button_margin_bottom_10px = 2131296791;
    public static final int download_webview_button_width_840px = 2131296792;
    public static final int download_webview_layout_height_987px = 2131296793;
    public static final int download_webview_layout_width_876px = 2131296794;
    public static final int download_webview_layout_width_882px = 2131296795;
    public static final int download_webview_tip_height_90px = 2131296796;
    public static final int download_webview_tip_top_12px = 2131296797;
    public static final int download_webview_url_height_54px = 2131296798;
    public static final int download_webview_url_magin_18px = 2131296799;
    public static final int download_webview_web_height_750px = 2131296800;
    public static final int empty_game_bt_152px = 2131296801;
    public static final int empty_game_bt_882px = 2131296802;
    public static final int empty_game_bt_margin_top_80px = 2131296803;
    public static final int empty_game_content_margin_right_30px = 2131296804;
    public static final int empty_game_frame_margin_top_350px = 2131296805;
    public static final int empty_game_icon_200px = 2131296806;
    public static final int empty_game_tv_margin_top_10px = 2131296807;
    public static final int emu_fba_sides_bar_height_202px = 2131296808;
    public static final int emu_fba_sides_bar_height_318px = 2131296809;
    public static final int emu_fba_sides_bar_height_530px = 2131296810;
    public static final int emu_fba_sides_bar_height_722px = 2131296811;
    public static final int emu_fba_sides_bar_height_82px = 2131296812;
    public static final int emu_fba_sides_bar_img_margin_top_20px = 2131296813;
    public static final int emu_fba_sides_bar_img_size_66px = 2131296814;
    public static final int emu_fba_sides_bar_margin_top_15px = 2131296815;
    public static final int emu_fba_sides_bar_width_486px = 2131296816;
    public static final int emu_fba_title_bar_height_80px = 2131296817;
    public static final int emu_menu_image_height_170px = 2131296818;
    public static final int emu_menu_image_left_20px = 2131296819;
    public static final int emu_menu_image_width_512px = 2131296820;
    public static final int emu_menu_item_bottom_20px = 2131296821;
    public static final int emu_menu_item_height_112px = 2131296822;
    public static final int emu_menu_item_paddding_left_60px = 2131296823;
    public static final int emu_menu_item_width_882px = 2131296824;
    public static final int exercise_mode_setting_forground_layer_height_150px = 2131296825;
    public static final int exercise_mode_setting_forground_layer_height_250px = 2131296826;
    public static final int exercise_mode_setting_forground_layer_margin_8px = 2131296827;
    public static final int exercise_mode_setting_forground_layer_width_424px = 2131296828;
    public static final int exercise_mode_setting_forground_mode_height_236px = 2131296829;
    public static final int exercise_mode_setting_forground_mode_height_304px = 2131296830;
    public static final int exercise_mode_setting_forground_mode_margin_280px = 2131296831;
    public static final int exercise_mode_setting_forground_mode_margin_436px = 2131296832;
    public static final int exercise_mode_setting_forground_mode_width_300px = 2131296833;
    public static final int exercise_mode_setting_forground_mode_width_366px = 2131296834;
    public static final int exercise_mode_setting_forground_pic_height_668px = 2131296835;
    public static final int exercise_mode_setting_forground_pic_margin_12px = 2131296836;
    public static final int exercise_mode_setting_forground_pic_margin_201px = 2131296837;
    public static final int exercise_mode_setting_forground_pic_margin_652px = 2131296838;
    public static final int exercise_mode_setting_forground_pic_width_520px = 2131296839;
    public static final int exercise_mode_setting_forground_pic_width_580px = 2131296840;
    public static final int exercise_mode_setting_forground_pic_width_700px = 2131296841;
    public static final int exercise_mode_setting_item_bg_height_246px = 2131296842;
    public static final int exercise_mode_setting_item_bg_height_262px = 2131296843;
    public static final int exercise_mode_setting_item_bg_height_582px = 2131296844;
    public static final int exercise_mode_setting_item_bg_height_596px = 2131296845;
    public static final int exercise_mode_setting_item_bg_width_382px = 2131296846;
    public static final int exercise_mode_setting_item_bg_width_396px = 2131296847;
    public static final int exercise_mode_setting_item_margin_104 = 2131296848;
    public static final int exercise_mode_setting_item_margin_90px = 2131296849;
    public static final int exercise_mode_setting_item_margin_left_282px = 2131296850;
    public static final int exercise_mode_setting_item_margin_top_164px = 2131296851;
    public static final int exercise_mode_setting_item_margin_top_280px = 2131296852;
    public static final int exercise_mode_setting_item_margin_top_286px = 2131296853;
    public static final int exercise_mode_setting_mode_tips_margin_32px = 2131296854;
    public static final int exercise_mode_setting_mode_tips_margin_374px = 2131296855;
    public static final int exercise_mode_setting_mode_tips_margin_50px = 2131296856;
    public static final int fade_edge_120px = 2131296857;
    /**
     * This ID (2131296387) belongs to the low run with the other shared entries. Its neighbours
     * fade_edge_120px and fade_edge_60px are 2131296857 and 2131296858. The three sizes are
     * unrelated lookups.
     */
    public static final int fade_edge_30px = 2131296387;
    public static final int fade_edge_60px = 2131296858;
    public static final int fba_bnet_iv_challenger_text_height_180px = 2131296859;
    public static final int fba_bnet_iv_challenger_text_width_1340px = 2131296860;
    public static final int fba_bnet_iv_p1_icon_height_80px = 2131296861;
    public static final int fba_bnet_iv_p1_icon_width_110px = 2131296862;
    public static final int fba_bnet_iv_p1_ping_height_80px = 2131296863;
    public static final int fba_bnet_iv_p1_ping_width_104px = 2131296864;
    public static final int fba_bnet_lyt_p1_margin_20px = 2131296865;
    public static final int fba_bnet_lyt_top_status_height_122px = 2131296866;
    public static final int fba_bnet_lyt_top_status_player_height_90px = 2131296867;
    public static final int fba_bnet_lyt_top_status_player_margin_20px = 2131296868;
    public static final int fba_bnet_lyt_top_status_player_width_300px = 2131296869;
    public static final int fba_bnet_tv_p1_name_max_width_330px = 2131296870;
    /**
     * This 1px line and ko_dimen_1px (2131297681) are separate IDs. Keeping one at 1px does not
     * hold the other there.
     */
    public static final int fba_bnet_view_line_1px = 2131296871;
    public static final int fba_bnet_view_line_margin_2px = 2131296872;
    public static final int fba_novice_teaching_finish_tip_iv_right_236px = 2131296873;
    public static final int fba_novice_teaching_finish_tip_iv_width_574px = 2131296874;
    public static final int fba_novice_teaching_stage_tv_margin_left_20px = 2131296875;
    public static final int fba_novice_teaching_stage_tv_margin_right_20px = 2131296876;
    public static final int fba_novice_teaching_tip_rly_height_270px = 2131296877;
    public static final int fba_novice_teaching_tip_title_tv_height_208px = 2131296878;
    public static final int fba_novice_teaching_tip_title_tv_margin_left_208px = 2131296879;
    public static final int fba_novice_teaching_tip_title_tv_padding_4px = 2131296880;
    public static final int fba_novice_teaching_tip_title_tv_width_800px = 2131296881;
    public static final int fba_novice_teaching_virtual_handle_bt_height_106px = 2131296882;
    public static final int fba_novice_teaching_virtual_handle_bt_width_106px = 2131296883;
    public static final int fba_novice_teaching_virtual_handle_bts_rly_height_260px = 2131296884;
    public static final int fba_novice_teaching_virtual_handle_bts_rly_margin_left_20px = 2131296885;
    public static final int fba_novice_teaching_virtual_handle_bts_rly_width_260px = 2131296886;
    public static final int fba_novice_teaching_virtual_handle_jsv_height_220px = 2131296887;
    public static final int fba_novice_teaching_virtual_handle_jsv_width_220px = 2131296888;
    public static final int fighter_all_moves_iv_width_58px = 2131296889;
    public static final int fighter_all_moves_margin_right_75px = 2131296890;
    public static final int fighter_all_moves_margin_top_107px = 2131296891;
    public static final int fighter_all_moves_margin_top_117px = 2131296892;
    public static final int fighter_all_moves_margin_top_15px = 2131296893;
    public static final int fighter_all_moves_width_320px = 2131296894;
    public static final int file_browser_bottom_72px = 2131296895;
    public static final int file_browser_gv_files_horizontalSpacing_f81px = 2131296896;
    public static final int file_browser_gv_files_margin_top_135px = 2131296897;
    public static final int file_browser_gv_files_verticalSpacing_f42px = 2131296898;
    public static final int file_browser_item_apk_icon_width_150px = 2131296899;
    public static final int file_browser_item_height_424px = 2131296900;
    public static final int file_browser_item_icon_height_280px = 2131296901;
    public static final int file_browser_item_name_margin_top_22px = 2131296902;
    public static final int file_browser_item_padding_bottom_42px = 2131296903;
    public static final int file_browser_item_padding_left_80px = 2131296904;
    public static final int file_browser_item_padding_rigth_80px = 2131296905;
    public static final int file_browser_item_padding_top_42px = 2131296906;
    public static final int file_browser_item_width_380px = 2131296907;
    public static final int file_browser_item_width_540px = 2131296908;
    public static final int file_browser_title_margin_top_56px = 2131296909;
    public static final int file_browser_top_135px = 2131296910;
    public static final int file_option_dialog_bt_height_130px = 2131296911;
    public static final int file_option_dialog_height_1080px = 2131296912;
    public static final int file_option_dialog_line_width_1px = 2131296913;
    public static final int file_option_dialog_margin_100px = 2131296914;
    public static final int file_option_dialog_margin_250px = 2131296915;
    public static final int file_option_dialog_margin_68px = 2131296916;
    public static final int file_option_dialog_width_342px = 2131296917;
    public static final int file_option_dialog_width_512px = 2131296918;
    public static final int focus_frame_fading_edge_width_32px = 2131296919;
    /**
     * font_size108px (2131296408) and ko_font_108px (2131298169) are different IDs. Two names that
     * mention the same size still resolve separately, and either resource can change without
     * affecting the other.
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
    public static final int game_details_activity_name_left_84px = 2131296920;
    public static final int game_details_activity_name_top_54px = 2131296921;
    public static final int game_details_activity_right_150px = 2131296922;
    public static final int game_details_activity_top_30px = 2131296923;
    public static final int game_details_content_autoZoom_height_248px = 2131296924;
    public static final int game_details_content_autoZoom_left_33px = 2131296925;
    public static final int game_details_content_autoZoom_top_35px = 2131296926;
    public static final int game_details_content_autoZoom_width_438px = 2131296927;
    public static final int game_details_content_detailview_height_686px = 2131296928;
    public static final int game_details_content_detailview_left_81px = 2131296929;
    public static final int game_details_content_detailview_top_30px = 2131296930;
    public static final int game_details_content_detailview_with_1293px = 2131296931;
    public static final int game_details_content_downloadbutton_height_102px = 2131296932;
    public static final int game_details_content_downloadbutton_marginright_544px = 2131296933;
    public static final int game_details_content_downloadbutton_with_1293px = 2131296934;
    public static final int game_details_content_game_container1_top_30px = 2131296935;
    public static final int game_details_install_size_paddingleft_15px = 2131296936;
    public static final int game_details_view_button_height_102px = 2131296937;
    public static final int game_details_view_code_right_35px = 2131296938;
    public static final int game_details_view_code_top_35px = 2131296939;
    public static final int game_details_view_frame_width_5px = 2131296940;
    public static final int game_details_view_hand_code_height_272px = 2131296941;
    public static final int game_details_view_hand_code_width_210px = 2131296942;
    public static final int game_details_view_icon_bottom_30px = 2131296943;
    public static final int game_details_view_icon_height_336px = 2131296944;
    public static final int game_details_view_icon_left_30px = 2131296945;
    public static final int game_details_view_icon_top_20px = 2131296946;
    public static final int game_details_view_icon_top_30px = 2131296947;
    public static final int game_details_view_icon_width_237px = 2131296948;
    public static final int game_details_view_lang_left_90px = 2131296949;
    public static final int game_details_view_text_group_height_336px = 2131296950;
    public static final int game_details_view_text_group_left_42px = 2131296951;
    public static final int game_details_view_text_group_pbottom_15px = 2131296952;
    public static final int game_details_view_text_group_ptop_15px = 2131296953;
    public static final int game_details_view_tv_device_not_avalable_8px = 2131296954;
    public static final int game_details_view_tv_game_intro_line_space_10px = 2131296955;
    public static final int game_details_view_tv_game_intro_width_1240px = 2131296956;
    public static final int game_details_view_tv_no_menmery_5px = 2131296957;
    public static final int game_details_view_tv_status_info_margin_left_15px = 2131296958;
    public static final int game_details_view_type_top_42px = 2131296959;
    public static final int game_item_flag_height_120px = 2131296960;
    public static final int game_item_flag_width_120px = 2131296961;
    public static final int game_item_horizontal_80px = 2131296962;
    public static final int game_item_icon_height_462px = 2131296963;
    public static final int game_item_icon_width_420px = 2131296964;
    public static final int game_item_name_height_80px = 2131296965;
    public static final int game_item_progress_200px = 2131296966;
    public static final int game_item_progress_text_bg_shape_width_1px = 2131296967;
    public static final int game_item_status_margin_23px = 2131296968;
    public static final int game_item_vertical_36px = 2131296969;
    public static final int game_manager_item_24px = 2131296970;
    public static final int game_manager_item_33px = 2131296971;
    public static final int game_manager_item_8px = 2131296972;
    public static final int game_manager_item_height_240px = 2131296973;
    public static final int game_manager_item_icon_height_150px = 2131296974;
    public static final int game_manager_item_icon_margin_bottom_18px = 2131296975;
    public static final int game_manager_item_icon_margin_left_24px = 2131296976;
    public static final int game_manager_item_icon_margin_top_18px = 2131296977;
    public static final int game_manager_item_icon_width_102px = 2131296978;
    public static final int game_manager_item_margin_10px = 2131296979;
    public static final int game_manager_item_marginleft_f45px = 2131296980;
    public static final int game_manager_item_option_margin_left_45px = 2131296981;
    public static final int game_manager_item_status_height_64px = 2131296982;
    public static final int game_manager_item_status_width_64px = 2131296983;
    public static final int game_manager_item_width_255px = 2131296984;
    public static final int game_manager_listview_dividerheight_f45px = 2131296985;
    public static final int game_manager_listview_margin_top_159px = 2131296986;
    public static final int game_manager_listview_width_960px = 2131296987;
    public static final int game_manager_margin_top_54px = 2131296988;
    public static final int game_prepare_bt_152px = 2131296989;
    public static final int game_prepare_bt_882px = 2131296990;
    public static final int game_prepare_bt_margin_bottom_140px = 2131296991;
    public static final int game_prepare_bt_margin_bottom_30px = 2131296992;
    public static final int game_prepare_content_margin_right_30px = 2131296993;
    public static final int game_prepare_frame_1080px = 2131296994;
    public static final int game_prepare_frame_1280px = 2131296995;
    public static final int game_prepare_frame_1920px = 2131296996;
    public static final int game_prepare_frame_506px = 2131296997;
    public static final int game_prepare_frame_margin_top_220px = 2131296998;
    public static final int game_prepare_frame_margin_top_280px = 2131296999;
    public static final int game_prepare_lyt_notify_780px = 2131297000;
    public static final int game_prepare_tv_margin_top_10px = 2131297001;
    public static final int game_prepare_tv_title_90px = 2131297002;
    public static final int game_prepare_tv_title_margin_top_60px = 2131297003;
    public static final int game_prepare_tv_title_padding_30px = 2131297004;
    public static final int game_show_grid_view_spacing_horizontal_f129px = 2131297005;
    public static final int game_show_grid_view_spacing_vertical_f30px = 2131297006;
    public static final int game_show_grid_view_spacing_vertical_f42px = 2131297007;
    public static final int game_show_grid_view_type_margin_top_58px = 2131297008;
    public static final int game_show_item_category_height_534px = 2131297009;
    public static final int game_show_item_category_width_480px = 2131297010;
    public static final int game_show_item_game_height_447px = 2131297011;
    public static final int game_show_item_game_width_420px = 2131297012;
    public static final int game_show_margin_top_156px = 2131297013;
    /**
     * This name ends in a bare number with no unit. It is a separate ID from
     * game_show_reference_pictures854 below.
     */
    public static final int game_show_reference_pictures536 = 2131297014;
    public static final int game_show_reference_pictures854 = 2131297015;
    public static final int game_show_reference_pictures_pic_height_804px = 2131297016;
    public static final int game_show_reference_pictures_pic_width_1281px = 2131297017;
    public static final int game_show_reference_pictures_point_right_8px = 2131297018;
    public static final int game_show_reference_point_top_51px = 2131297019;
    public static final int gamepads_item_tips_heigth_140px = 2131297020;
    /**
     * This is one of the lowest IDs in the class, with margin_horizontal_10px at 2131296374
     * (0x7F090076) being the lowest. Low and high IDs behave the same for lookups.
     */
    public static final int grid_cell_spacing_44px = 2131296384;
    /**
     * This ID (2131296426) is in the low shared run next to ko_default_focus_frame_fade_edge_width
     * (2131296425). Its value is whatever the resource defines, with no size given by the name.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296426;
    public static final int key_mapping_advanced_setting_first_btn_height_98px = 2131297021;
    public static final int key_mapping_advanced_setting_first_btn_margin_bottom_f35px = 2131297022;
    public static final int key_mapping_advanced_setting_first_btn_margin_top_50px = 2131297023;
    public static final int key_mapping_advanced_setting_first_btn_width_890px = 2131297024;
    public static final int key_mapping_advanced_setting_first_item_margin_button_f20px = 2131297025;
    public static final int key_mapping_advanced_setting_footer_height_90px = 2131297026;
    public static final int key_mapping_advanced_setting_item_button_margin_f45px = 2131297027;
    public static final int key_mapping_advanced_setting_item_left_button_height_200px = 2131297028;
    public static final int key_mapping_advanced_setting_item_left_button_height_90px = 2131297029;
    public static final int key_mapping_advanced_setting_item_left_button_image_height_90px = 2131297030;
    public static final int key_mapping_advanced_setting_item_left_button_image_width_130px = 2131297031;
    public static final int key_mapping_advanced_setting_item_left_button_width_270px = 2131297032;
    public static final int key_mapping_advanced_setting_item_left_button_width_330px = 2131297033;
    public static final int key_mapping_advanced_setting_item_right_button_margin_f55px = 2131297034;
    public static final int key_mapping_advanced_setting_item_right_button_margin_left_f30px = 2131297035;
    public static final int key_mapping_advanced_setting_item_right_button_margin_left_f60px = 2131297036;
    public static final int key_mapping_advanced_setting_item_right_button_width_606px = 2131297037;
    public static final int key_mapping_advanced_setting_list_margin_top_170px = 2131297038;
    /**
     * This entry's name carries no size. The measurement exists only in the resource value, so the
     * name gives no hint of what a lookup returns.
     */
    public static final int ko_default_focus_frame_fade_edge_width = 2131296425;
    /**
     * The name says 0px, but the ID is 2131297577 (0x7F090529), a real nonzero entry. Android
     * never assigns resource ID 0, so code that treats 0 as "no dimension" will not confuse it
     * with this constant. A zero-sized resource still needs a lookup like any other.
     */
    public static final int ko_dimen_0px = 2131297577;
    /**
     * Entries are listed by name as plain strings, not by the number in the name. "1000px" sorts
     * before "100px" because the character '0' comes before 'p'. That is why ko_dimen_9px sits at
     * the end of the run, after ko_dimen_999px. Search by name rather than scanning for a size.
     */
    public static final int ko_dimen_1000px = 2131297579;
    /**
     * This ID (2131298359) is far from its neighbour ko_dimen_1000px (2131297579). Entries within
     * one name prefix are spread across the whole ID range.
     */
    public static final int ko_dimen_1002px = 2131298359;
    public static final int ko_dimen_1004px = 2131297580;
    public static final int ko_dimen_1005px = 2131298387;
    public static final int ko_dimen_1006px = 2131297581;
    public static final int ko_dimen_100px = 2131297582;
    public static final int ko_dimen_1014px = 2131298316;
    public static final int ko_dimen_1016px = 2131297583;
    public static final int ko_dimen_1020px = 2131298267;
    public static final int ko_dimen_1023px = 2131298365;
    public static final int ko_dimen_1029px = 2131298378;
    public static final int ko_dimen_102px = 2131297584;
    public static final int ko_dimen_103px = 2131298393;
    public static final int ko_dimen_1042px = 2131297585;
    public static final int ko_dimen_1046px = 2131297586;
    public static final int ko_dimen_1047px = 2131298396;
    public static final int ko_dimen_104px = 2131297587;
    public static final int ko_dimen_1050px = 2131298360;
    public static final int ko_dimen_1053px = 2131298354;
    public static final int ko_dimen_105px = 2131297588;
    public static final int ko_dimen_1060px = 2131297589;
    public static final int ko_dimen_1062px = 2131298398;
    public static final int ko_dimen_1065px = 2131298254;
    public static final int ko_dimen_106px = 2131297590;
    public static final int ko_dimen_1070px = 2131297591;
    public static final int ko_dimen_107px = 2131297592;
    public static final int ko_dimen_1080px = 2131297593;
    public static final int ko_dimen_1083px = 2131298325;
    public static final int ko_dimen_108px = 2131297594;
    public static final int ko_dimen_1095px = 2131298302;
    public static final int ko_dimen_10px = 2131297595;
    public static final int ko_dimen_1104px = 2131298270;
    public static final int ko_dimen_1107px = 2131298256;
    public static final int ko_dimen_110px = 2131297596;
    public static final int ko_dimen_111px = 2131298287;
    public static final int ko_dimen_1125px = 2131297597;
    public static final int ko_dimen_1128px = 2131297598;
    public static final int ko_dimen_112px = 2131297599;
    public static final int ko_dimen_1130px = 2131297600;
    public static final int ko_dimen_1138px = 2131298362;
    public static final int ko_dimen_1140px = 2131298340;
    public static final int ko_dimen_1142px = 2131297601;
    public static final int ko_dimen_114px = 2131297602;
    public static final int ko_dimen_1150px = 2131298363;
    public static final int ko_dimen_1160px = 2131297603;
    public static final int ko_dimen_1161px = 2131298253;
    public static final int ko_dimen_1162px = 2131297604;
    public static final int ko_dimen_1168px = 2131297605;
    public static final int ko_dimen_116px = 2131297606;
    public static final int ko_dimen_1170px = 2131298383;
    public static final int ko_dimen_1174px = 2131297607;
    public static final int ko_dimen_117px = 2131298283;
    public static final int ko_dimen_1180px = 2131298420;
    public static final int ko_dimen_1188px = 2131298392;
    public static final int ko_dimen_118px = 2131297608;
    public static final int ko_dimen_1191px = 2131298304;
    public static final int ko_dimen_1194px = 2131298310;
    public static final int ko_dimen_119px = 2131297609;
    public static final int ko_dimen_1200px = 2131297610;
    public static final int ko_dimen_120px = 2131297611;
    public static final int ko_dimen_1210px = 2131297612;
    public static final int ko_dimen_1215px = 2131298366;
    public static final int ko_dimen_121px = 2131298330;
    public static final int ko_dimen_1227px = 2131298376;
    public static final int ko_dimen_122px = 2131297613;
    public static final int ko_dimen_123px = 2131298263;
    public static final int ko_dimen_1240px = 2131297614;
    public static final int ko_dimen_1242px = 2131298394;
    public static final int ko_dimen_124px = 2131297615;
    public static final int ko_dimen_1251px = 2131298286;
    public static final int ko_dimen_1254px = 2131298260;
    public static final int ko_dimen_1260px = 2131298370;
    public static final int ko_dimen_126px = 2131297616;
    public static final int ko_dimen_1272px = 2131298239;
    public static final int ko_dimen_1278px = 2131298291;
    public static final int ko_dimen_1280px = 2131297617;
    public static final int ko_dimen_1281px = 2131297618;
    public static final int ko_dimen_1284px = 2131298331;
    public static final int ko_dimen_128px = 2131297619;
    public static final int ko_dimen_1290px = 2131298278;
    public static final int ko_dimen_1293px = 2131297620;
    public static final int ko_dimen_1296px = 2131297621;
    public static final int ko_dimen_129px = 2131297622;
    public static final int ko_dimen_12px = 2131297623;
    public static final int ko_dimen_1308px = 2131298238;
    public static final int ko_dimen_130px = 2131297624;
    public static final int ko_dimen_1314px = 2131298343;
    public static final int ko_dimen_1320px = 2131298298;
    public static final int ko_dimen_1323px = 2131298222;
    public static final int ko_dimen_1329px = 2131298341;
    public static final int ko_dimen_132px = 2131297625;
    public static final int ko_dimen_1330px = 2131297626;
    public static final int ko_dimen_1335px = 2131298235;
    public static final int ko_dimen_1340px = 2131297627;
    public static final int ko_dimen_1341px = 2131298346;
    public static final int ko_dimen_134px = 2131297628;
    public static final int ko_dimen_1353px = 2131298388;
    public static final int ko_dimen_1354px = 2131297629;
    public static final int ko_dimen_1359px = 2131298259;
    public static final int ko_dimen_135px = 2131297630;
    public static final int ko_dimen_136px = 2131297631;
    public static final int ko_dimen_1386px = 2131298231;
    public static final int ko_dimen_138px = 2131297632;
    public static final int ko_dimen_13px = 2131298395;
    public static final int ko_dimen_140px = 2131297633;
    public static final int ko_dimen_141px = 2131298214;
    public static final int ko_dimen_142px = 2131297634;
    /**
     * IDs do not follow the sizes in the names. ko_dimen_0px is 2131297577, this 1434px entry is
     * 2131297578 and ko_dimen_1000px is 2131297579. Never derive one constant from another by
     * adding or subtracting. Always refer to them by name.
     */
    public static final int ko_dimen_1434px = 2131297578;
    public static final int ko_dimen_1440px = 2131298317;
    public static final int ko_dimen_144px = 2131297635;
    public static final int ko_dimen_145px = 2131298389;
    public static final int ko_dimen_1460px = 2131298421;
    public static final int ko_dimen_1464px = 2131298307;
    public static final int ko_dimen_1467px = 2131298336;
    public static final int ko_dimen_146px = 2131297636;
    public static final int ko_dimen_1476px = 2131297637;
    public static final int ko_dimen_147px = 2131298215;
    public static final int ko_dimen_1480px = 2131298368;
    public static final int ko_dimen_148px = 2131297638;
    public static final int ko_dimen_1494px = 2131298274;
    public static final int ko_dimen_14px = 2131297639;
    public static final int ko_dimen_1506px = 2131298241;
    public static final int ko_dimen_1509px = 2131298344;
    public static final int ko_dimen_150px = 2131297640;
    public static final int ko_dimen_1524px = 2131297641;
    public static final int ko_dimen_152px = 2131297642;
    public static final int ko_dimen_153px = 2131298244;
    public static final int ko_dimen_154px = 2131297643;
    public static final int ko_dimen_1563px = 2131298326;
    public static final int ko_dimen_1569px = 2131298273;
    public static final int ko_dimen_156px = 2131297644;
    public static final int ko_dimen_157px = 2131298369;
    public static final int ko_dimen_1580px = 2131297646;
    public static final int ko_dimen_1582px = 2131297647;
    public static final int ko_dimen_1584px = 2131297648;
    public static final int ko_dimen_1586px = 2131297649;
    public static final int ko_dimen_158px = 2131297650;
    public static final int ko_dimen_159px = 2131297651;
    public static final int ko_dimen_15px = 2131297652;
    public static final int ko_dimen_1605px = 2131298355;
    public static final int ko_dimen_160px = 2131297653;
    public static final int ko_dimen_1620px = 2131298251;
    public static final int ko_dimen_162px = 2131297654;
    public static final int ko_dimen_1634px = 2131297655;
    public static final int ko_dimen_1642px = 2131297656;
    public static final int ko_dimen_164px = 2131297657;
    public static final int ko_dimen_165px = 2131297658;
    public static final int ko_dimen_166px = 2131297659;
    public static final int ko_dimen_1687px = 2131298311;
    public static final int ko_dimen_168px = 2131297660;
    public static final int ko_dimen_1692px = 2131298334;
    public static final int ko_dimen_16px = 2131297661;
    public static final int ko_dimen_170px = 2131297662;
    public static final int ko_dimen_1713px = 2131298338;
    public static final int ko_dimen_171px = 2131298223;
    public static final int ko_dimen_172px = 2131297663;
    public static final int ko_dimen_1740px = 2131298306;
    public static final int ko_dimen_1743px = 2131298300;
    public static final int ko_dimen_174px = 2131297664;
    public static final int ko_dimen_1752px = 2131298285;
    public static final int ko_dimen_175px = 2131297665;
    public static final int ko_dimen_1761px = 2131298255;
    public static final int ko_dimen_176px = 2131297666;
    public static final int ko_dimen_177px = 2131298342;
    public static final int ko_dimen_178px = 2131297667;
    public static final int ko_dimen_1800px = 2131298345;
    public static final int ko_dimen_180px = 2131297668;
    public static final int ko_dimen_1815px = 2131298303;
    public static final int ko_dimen_182px = 2131297669;
    public static final int ko_dimen_183px = 2131298328;
    public static final int ko_dimen_184px = 2131297670;
    public static final int ko_dimen_185px = 2131297671;
    public static final int ko_dimen_1860px = 2131298352;
    public static final int ko_dimen_186px = 2131297672;
    public static final int ko_dimen_188px = 2131297673;
    public static final int ko_dimen_189px = 2131298261;
    public static final int ko_dimen_18px = 2131297674;
    public static final int ko_dimen_190px = 2131297675;
    public static final int ko_dimen_1920px = 2131297676;
    public static final int ko_dimen_1921px = 2131298385;
    public static final int ko_dimen_192px = 2131297677;
    public static final int ko_dimen_1939px = 2131298379;
    public static final int ko_dimen_193px = 2131298220;
    public static final int ko_dimen_1944px = 2131298375;
    public static final int ko_dimen_194px = 2131297678;
    public static final int ko_dimen_195px = 2131298236;
    public static final int ko_dimen_196px = 2131297679;
    public static final int ko_dimen_198px = 2131297680;
    public static final int ko_dimen_1995px = 2131298332;
    public static final int ko_dimen_1px = 2131297681;
    public static final int ko_dimen_200px = 2131297682;
    public static final int ko_dimen_2010px = 2131298372;
    public static final int ko_dimen_201px = 2131297683;
    public static final int ko_dimen_202px = 2131297684;
    public static final int ko_dimen_2031px = 2131298386;
    public static final int ko_dimen_204px = 2131297685;
    public static final int ko_dimen_206px = 2131297686;
    public static final int ko_dimen_207px = 2131298250;
    public static final int ko_dimen_208px = 2131297687;
    public static final int ko_dimen_20px = 2131297688;
    public static final int ko_dimen_210px = 2131297689;
    public static final int ko_dimen_212px = 2131297690;
    public static final int ko_dimen_213px = 2131298308;
    public static final int ko_dimen_214px = 2131297691;
    public static final int ko_dimen_216px = 2131297692;
    public static final int ko_dimen_218px = 2131297693;
    public static final int ko_dimen_219px = 2131298279;
    public static final int ko_dimen_21px = 2131297694;
    public static final int ko_dimen_220px = 2131297695;
    public static final int ko_dimen_2214px = 2131298348;
    public static final int ko_dimen_222px = 2131297696;
    public static final int ko_dimen_224px = 2131297697;
    public static final int ko_dimen_225px = 2131298219;
    public static final int ko_dimen_226px = 2131297698;
    public static final int ko_dimen_227px = 2131297699;
    public static final int ko_dimen_2286px = 2131298373;
    public static final int ko_dimen_228px = 2131297700;
    public static final int ko_dimen_22px = 2131297701;
    public static final int ko_dimen_230px = 2131297702;
    public static final int ko_dimen_232px = 2131297703;
    public static final int ko_dimen_234px = 2131297704;
    public static final int ko_dimen_236px = 2131297705;
    public static final int ko_dimen_2370px = 2131298295;
    public static final int ko_dimen_2373px = 2131298271;
    public static final int ko_dimen_2376px = 2131298225;
    public static final int ko_dimen_237px = 2131297706;
    public static final int ko_dimen_238px = 2131297707;
    public static final int ko_dimen_23px = 2131297708;
    public static final int ko_dimen_240px = 2131297709;
    public static final int ko_dimen_242px = 2131297710;
    public static final int ko_dimen_243px = 2131297711;
    public static final int ko_dimen_244px = 2131297712;
    public static final int ko_dimen_2451px = 2131298309;
    public static final int ko_dimen_2463px = 2131298339;
    public static final int ko_dimen_246px = 2131297713;
    public static final int ko_dimen_247px = 2131298374;
    public static final int ko_dimen_248px = 2131297714;
    public static final int ko_dimen_249px = 2131298294;
    public static final int ko_dimen_24px = 2131297715;
    public static final int ko_dimen_250px = 2131297716;
    public static final int ko_dimen_252px = 2131297717;
    public static final int ko_dimen_254px = 2131297718;
    public static final int ko_dimen_255px = 2131297719;
    public static final int ko_dimen_256px = 2131297720;
    public static final int ko_dimen_258px = 2131297721;
    public static final int ko_dimen_25px = 2131297722;
    public static final int ko_dimen_260px = 2131297723;
    public static final int ko_dimen_261px = 2131298230;
    public static final int ko_dimen_262px = 2131297724;
    public static final int ko_dimen_264px = 2131297725;
    public static final int ko_dimen_265px = 2131297726;
    public static final int ko_dimen_266px = 2131297727;
    public static final int ko_dimen_267px = 2131298312;
    public static final int ko_dimen_268px = 2131297728;
    public static final int ko_dimen_26px = 2131297729;
    public static final int ko_dimen_270px = 2131297730;
    public static final int ko_dimen_272px = 2131297731;
    public static final int ko_dimen_273px = 2131298290;
    public static final int ko_dimen_274px = 2131297732;
    public static final int ko_dimen_276px = 2131297733;
    public static final int ko_dimen_277px = 2131298232;
    public static final int ko_dimen_278px = 2131297734;
    public static final int ko_dimen_279px = 2131298349;
    public static final int ko_dimen_27px = 2131298224;
    public static final int ko_dimen_280px = 2131297735;
    public static final int ko_dimen_282px = 2131297736;
    public static final int ko_dimen_284px = 2131297737;
    public static final int ko_dimen_286px = 2131297738;
    public static final int ko_dimen_2880px = 2131298384;
    public static final int ko_dimen_288px = 2131297739;
    public static final int ko_dimen_28px = 2131297740;
    public static final int ko_dimen_290px = 2131297741;
    public static final int ko_dimen_292px = 2131297742;
    public static final int ko_dimen_294px = 2131297743;
    public static final int ko_dimen_296px = 2131297744;
    public static final int ko_dimen_298px = 2131297745;
    public static final int ko_dimen_2px = 2131297746;
    public static final int ko_dimen_300px = 2131297747;
    public static final int ko_dimen_301px = 2131298358;
    public static final int ko_dimen_302px = 2131297748;
    public static final int ko_dimen_303px = 2131298234;
    public static final int ko_dimen_304px = 2131297749;
    public static final int ko_dimen_306px = 2131297750;
    public static final int ko_dimen_308px = 2131297751;
    public static final int ko_dimen_309px = 2131298288;
    public static final int ko_dimen_30px = 2131297752;
    public static final int ko_dimen_310px = 2131297753;
    public static final int ko_dimen_312px = 2131297754;
    public static final int ko_dimen_314px = 2131297755;
    public static final int ko_dimen_315px = 2131298237;
    public static final int ko_dimen_316px = 2131297756;
    public static final int ko_dimen_318px = 2131297757;
    public static final int ko_dimen_31px = 2131298390;
    public static final int ko_dimen_320px = 2131297758;
    public static final int ko_dimen_321px = 2131298289;
    public static final int ko_dimen_322px = 2131297759;
    public static final int ko_dimen_324px = 2131297760;
    public static final int ko_dimen_326px = 2131297761;
    public static final int ko_dimen_328px = 2131297762;
    public static final int ko_dimen_32px = 2131297763;
    public static final int ko_dimen_330px = 2131297764;
    public static final int ko_dimen_332px = 2131297765;
    public static final int ko_dimen_333px = 2131298337;
    public static final int ko_dimen_334px = 2131297766;
    public static final int ko_dimen_336px = 2131297767;
    public static final int ko_dimen_338px = 2131297768;
    public static final int ko_dimen_339px = 2131298397;
    public static final int ko_dimen_33px = 2131297769;
    public static final int ko_dimen_340px = 2131297770;
    public static final int ko_dimen_342px = 2131297771;
    public static final int ko_dimen_344px = 2131297772;
    public static final int ko_dimen_345px = 2131297773;
    public static final int ko_dimen_346px = 2131297774;
    public static final int ko_dimen_348px = 2131297775;
    public static final int ko_dimen_34px = 2131297776;
    public static final int ko_dimen_350px = 2131297777;
    public static final int ko_dimen_351px = 2131297778;
    public static final int ko_dimen_352px = 2131297779;
    public static final int ko_dimen_354px = 2131297780;
    public static final int ko_dimen_355px = 2131298382;
    public static final int ko_dimen_356px = 2131297781;
    public static final int ko_dimen_358px = 2131297782;
    public static final int ko_dimen_35px = 2131297783;
    public static final int ko_dimen_360px = 2131297784;
    public static final int ko_dimen_362px = 2131297785;
    public static final int ko_dimen_363px = 2131298212;
    public static final int ko_dimen_364px = 2131297786;
    public static final int ko_dimen_366px = 2131297787;
    public static final int ko_dimen_368px = 2131297788;
    public static final int ko_dimen_369px = 2131298357;
    public static final int ko_dimen_36px = 2131297789;
    public static final int ko_dimen_370px = 2131297790;
    public static final int ko_dimen_372px = 2131297791;
    public static final int ko_dimen_374px = 2131297792;
    public static final int ko_dimen_375px = 2131298243;
    public static final int ko_dimen_376px = 2131297793;
    public static final int ko_dimen_378px = 2131297794;
    public static final int ko_dimen_379px = 2131297795;
    public static final int ko_dimen_37px = 2131298327;
    public static final int ko_dimen_380px = 2131297796;
    public static final int ko_dimen_381px = 2131298258;
    public static final int ko_dimen_382px = 2131297797;
    public static final int ko_dimen_384px = 2131297798;
    public static final int ko_dimen_386px = 2131297799;
    public static final int ko_dimen_387px = 2131298320;
    public static final int ko_dimen_388px = 2131297800;
    public static final int ko_dimen_38px = 2131297801;
    public static final int ko_dimen_390px = 2131297802;
    public static final int ko_dimen_392px = 2131297803;
    public static final int ko_dimen_393px = 2131298280;
    public static final int ko_dimen_394px = 2131297804;
    public static final int ko_dimen_396px = 2131297805;
    public static final int ko_dimen_397px = 2131298391;
    public static final int ko_dimen_398px = 2131297806;
    public static final int ko_dimen_399px = 2131298217;
    public static final int ko_dimen_39px = 2131298246;
    public static final int ko_dimen_3px = 2131297807;
    public static final int ko_dimen_400px = 2131297808;
    public static final int ko_dimen_402px = 2131297809;
    public static final int ko_dimen_404px = 2131297810;
    public static final int ko_dimen_405px = 2131298229;
    public static final int ko_dimen_406px = 2131297811;
    public static final int ko_dimen_408px = 2131297812;
    public static final int ko_dimen_40px = 2131297813;
    public static final int ko_dimen_410px = 2131297814;
    public static final int ko_dimen_411px = 2131298321;
    public static final int ko_dimen_412px = 2131297815;
    public static final int ko_dimen_414px = 2131297816;
    public static final int ko_dimen_416px = 2131297817;
    public static final int ko_dimen_417px = 2131298353;
    public static final int ko_dimen_418px = 2131297818;
    public static final int ko_dimen_420px = 2131297819;
    public static final int ko_dimen_422px = 2131297820;
    public static final int ko_dimen_423px = 2131298211;
    public static final int ko_dimen_424px = 2131297821;
    public static final int ko_dimen_426px = 2131297822;
    public static final int ko_dimen_428px = 2131297823;
    public static final int ko_dimen_429px = 2131298361;
    public static final int ko_dimen_42px = 2131297824;
    public static final int ko_dimen_430px = 2131297825;
    public static final int ko_dimen_432px = 2131297826;
    public static final int ko_dimen_434px = 2131297827;
    public static final int ko_dimen_436px = 2131297828;
    public static final int ko_dimen_438px = 2131297829;
    public static final int ko_dimen_440px = 2131297830;
    public static final int ko_dimen_441px = 2131298248;
    public static final int ko_dimen_442px = 2131297831;
    public static final int ko_dimen_444px = 2131297832;
    public static final int ko_dimen_446px = 2131297833;
    public static final int ko_dimen_447px = 2131298377;
    public static final int ko_dimen_448px = 2131297834;
    public static final int ko_dimen_44px = 2131297835;
    public static final int ko_dimen_450px = 2131297836;
    public static final int ko_dimen_452px = 2131297837;
    public static final int ko_dimen_453px = 2131297838;
    public static final int ko_dimen_454px = 2131297839;
    public static final int ko_dimen_456px = 2131297840;
    public static final int ko_dimen_457px = 2131297841;
    public static final int ko_dimen_458px = 2131297842;
    public static final int ko_dimen_459px = 2131298265;
    public static final int ko_dimen_45px = 2131297843;
    public static final int ko_dimen_460px = 2131297844;
    public static final int ko_dimen_462px = 2131297845;
    public static final int ko_dimen_464px = 2131297846;
    public static final int ko_dimen_466px = 2131297847;
    public static final int ko_dimen_468px = 2131297848;
    public static final int ko_dimen_46px = 2131297849;
    public static final int ko_dimen_470px = 2131297850;
    public static final int ko_dimen_472px = 2131297851;
    public static final int ko_dimen_474px = 2131297852;
    public static final int ko_dimen_476px = 2131297853;
    public static final int ko_dimen_477px = 2131298315;
    public static final int ko_dimen_478px = 2131297854;
    public static final int ko_dimen_47px = 2131297855;
    public static final int ko_dimen_480px = 2131297856;
    public static final int ko_dimen_482px = 2131297857;
    public static final int ko_dimen_483px = 2131298319;
    public static final int ko_dimen_484px = 2131297858;
    public static final int ko_dimen_486px = 2131297859;
    public static final int ko_dimen_488px = 2131297860;
    public static final int ko_dimen_48px = 2131297861;
    public static final int ko_dimen_490px = 2131297862;
    public static final int ko_dimen_492px = 2131297863;
    public static final int ko_dimen_494px = 2131297864;
    public static final int ko_dimen_495px = 2131298297;
    public static final int ko_dimen_496px = 2131297865;
    public static final int ko_dimen_498px = 2131297866;
    public static final int ko_dimen_49px = 2131298380;
    public static final int ko_dimen_4px = 2131297867;
    public static final int ko_dimen_500px = 2131297868;
    public static final int ko_dimen_501px = 2131298245;
    public static final int ko_dimen_502px = 2131297869;
    public static final int ko_dimen_504px = 2131297870;
    public static final int ko_dimen_506px = 2131297871;
    public static final int ko_dimen_507px = 2131298301;
    public static final int ko_dimen_508px = 2131297872;
    public static final int ko_dimen_50px = 2131297873;
    public static final int ko_dimen_510px = 2131297874;
    public static final int ko_dimen_512px = 2131297875;
    public static final int ko_dimen_513px = 2131298247;
    public static final int ko_dimen_514px = 2131297876;
    public static final int ko_dimen_516px = 2131297877;
    public static final int ko_dimen_517px = 2131298351;
    public static final int ko_dimen_518px = 2131297878;
    public static final int ko_dimen_519px = 2131298264;
    public static final int ko_dimen_51px = 2131298240;
    public static final int ko_dimen_520px = 2131297879;
    public static final int ko_dimen_522px = 2131297880;
    public static final int ko_dimen_524px = 2131297881;
    public static final int ko_dimen_525px = 2131298221;
    public static final int ko_dimen_526px = 2131297882;
    public static final int ko_dimen_528px = 2131297883;
    public static final int ko_dimen_52px = 2131297884;
    public static final int ko_dimen_530px = 2131297885;
    public static final int ko_dimen_532px = 2131297886;
    public static final int ko_dimen_534px = 2131297887;
    public static final int ko_dimen_536px = 2131297888;
    public static final int ko_dimen_537px = 2131298314;
    public static final int ko_dimen_538px = 2131297889;
    public static final int ko_dimen_53px = 2131297890;
    public static final int ko_dimen_540px = 2131297891;
    public static final int ko_dimen_542px = 2131297892;
    public static final int ko_dimen_544px = 2131297893;
    public static final int ko_dimen_546px = 2131297894;
    public static final int ko_dimen_548px = 2131297895;
    public static final int ko_dimen_549px = 2131298356;
    public static final int ko_dimen_54px = 2131297896;
    public static final int ko_dimen_550px = 2131297897;
    public static final int ko_dimen_552px = 2131297898;
    public static final int ko_dimen_554px = 2131297899;
    public static final int ko_dimen_556px = 2131297900;
    public static final int ko_dimen_558px = 2131297901;
    public static final int ko_dimen_55px = 2131297902;
    public static final int ko_dimen_560px = 2131297903;
    public static final int ko_dimen_561px = 2131298262;
    public static final int ko_dimen_562px = 2131297904;
    public static final int ko_dimen_564px = 2131297905;
    public static final int ko_dimen_566px = 2131297906;
    public static final int ko_dimen_568px = 2131297907;
    public static final int ko_dimen_56px = 2131297908;
    public static final int ko_dimen_570px = 2131297909;
    public static final int ko_dimen_572px = 2131297910;
    public static final int ko_dimen_573px = 2131298252;
    public static final int ko_dimen_574px = 2131297911;
    public static final int ko_dimen_576px = 2131297912;
    public static final int ko_dimen_578px = 2131297913;
    public static final int ko_dimen_579px = 2131298226;
    public static final int ko_dimen_57px = 2131298269;
    public static final int ko_dimen_580px = 2131297914;
    public static final int ko_dimen_582px = 2131297915;
    public static final int ko_dimen_584px = 2131297916;
    public static final int ko_dimen_585px = 2131298257;
    public static final int ko_dimen_586px = 2131297917;
    public static final int ko_dimen_588px = 2131297918;
    public static final int ko_dimen_58px = 2131297919;
    public static final int ko_dimen_590px = 2131297920;
    public static final int ko_dimen_591px = 2131298268;
    public static final int ko_dimen_592px = 2131297921;
    public static final int ko_dimen_594px = 2131297922;
    public static final int ko_dimen_596px = 2131297923;
    public static final int ko_dimen_598px = 2131297924;
    public static final int ko_dimen_5px = 2131297925;
    public static final int ko_dimen_600px = 2131297926;
    public static final int ko_dimen_602px = 2131297927;
    public static final int ko_dimen_603px = 2131298242;
    public static final int ko_dimen_604px = 2131297928;
    public static final int ko_dimen_606px = 2131297929;
    public static final int ko_dimen_608px = 2131297930;
    public static final int ko_dimen_60px = 2131297931;
    public static final int ko_dimen_610px = 2131297932;
    public static final int ko_dimen_612px = 2131297933;
    public static final int ko_dimen_614px = 2131297934;
    public static final int ko_dimen_615px = 2131298305;
    public static final int ko_dimen_616px = 2131297935;
    public static final int ko_dimen_618px = 2131297936;
    public static final int ko_dimen_61px = 2131297937;
    public static final int ko_dimen_620px = 2131297938;
    public static final int ko_dimen_622px = 2131297939;
    public static final int ko_dimen_624px = 2131297940;
    public static final int ko_dimen_626px = 2131297941;
    public static final int ko_dimen_628px = 2131297942;
    public static final int ko_dimen_62px = 2131297943;
    public static final int ko_dimen_630px = 2131297944;
    public static final int ko_dimen_632px = 2131297945;
    public static final int ko_dimen_633px = 2131298249;
    public static final int ko_dimen_634px = 2131297946;
    public static final int ko_dimen_636px = 2131297947;
    public static final int ko_dimen_638px = 2131297948;
    public static final int ko_dimen_639px = 2131298364;
    public static final int ko_dimen_63px = 2131298213;
    public static final int ko_dimen_640px = 2131297949;
    public static final int ko_dimen_642px = 2131297950;
    public static final int ko_dimen_644px = 2131297951;
    public static final int ko_dimen_645px = 2131298399;
    public static final int ko_dimen_646px = 2131297952;
    public static final int ko_dimen_648px = 2131297953;
    public static final int ko_dimen_64px = 2131297954;
    public static final int ko_dimen_650px = 2131297955;
    public static final int ko_dimen_652px = 2131297956;
    public static final int ko_dimen_654px = 2131297957;
    public static final int ko_dimen_656px = 2131297958;
    public static final int ko_dimen_657px = 2131298381;
    public static final int ko_dimen_658px = 2131297959;
    public static final int ko_dimen_65px = 2131297960;
    public static final int ko_dimen_660px = 2131297961;
    public static final int ko_dimen_662px = 2131297962;
    public static final int ko_dimen_664px = 2131297963;
    public static final int ko_dimen_666px = 2131297964;
    public static final int ko_dimen_668px = 2131297965;
    public static final int ko_dimen_66px = 2131297966;
    public static final int ko_dimen_670px = 2131297967;
    public static final int ko_dimen_672px = 2131297968;
    public static final int ko_dimen_674px = 2131297969;
    public static final int ko_dimen_676px = 2131297970;
    public static final int ko_dimen_678px = 2131297971;
    public static final int ko_dimen_679px = 2131298281;
    public static final int ko_dimen_67px = 2131297972;
    public static final int ko_dimen_680px = 2131297973;
    public static final int ko_dimen_682px = 2131297974;
    public static final int ko_dimen_684px = 2131297975;
    public static final int ko_dimen_685px = 2131298324;
    public static final int ko_dimen_686px = 2131297976;
    public static final int ko_dimen_688px = 2131297977;
    public static final int ko_dimen_68px = 2131297978;
    public static final int ko_dimen_690px = 2131297979;
    public static final int ko_dimen_692px = 2131297980;
    public static final int ko_dimen_693px = 2131298299;
    public static final int ko_dimen_694px = 2131297981;
    public static final int ko_dimen_696px = 2131297982;
    public static final int ko_dimen_698px = 2131297983;
    public static final int ko_dimen_69px = 2131297984;
    public static final int ko_dimen_6px = 2131297985;
    public static final int ko_dimen_700px = 2131297986;
    public static final int ko_dimen_702px = 2131297987;
    public static final int ko_dimen_704px = 2131297988;
    public static final int ko_dimen_705px = 2131298277;
    public static final int ko_dimen_706px = 2131297989;
    public static final int ko_dimen_708px = 2131297990;
    public static final int ko_dimen_70px = 2131297991;
    public static final int ko_dimen_710px = 2131297992;
    public static final int ko_dimen_711px = 2131298296;
    public static final int ko_dimen_712px = 2131297993;
    public static final int ko_dimen_714px = 2131297994;
    public static final int ko_dimen_716px = 2131297995;
    public static final int ko_dimen_718px = 2131297996;
    public static final int ko_dimen_71px = 2131297997;
    public static final int ko_dimen_720px = 2131297998;
    public static final int ko_dimen_722px = 2131297999;
    public static final int ko_dimen_723px = 2131298233;
    public static final int ko_dimen_724px = 2131298000;
    public static final int ko_dimen_726px = 2131298001;
    public static final int ko_dimen_728px = 2131298002;
    public static final int ko_dimen_729px = 2131298371;
    public static final int ko_dimen_72px = 2131298003;
    public static final int ko_dimen_730px = 2131298004;
    public static final int ko_dimen_732px = 2131298005;
    public static final int ko_dimen_734px = 2131298006;
    public static final int ko_dimen_736px = 2131298007;
    public static final int ko_dimen_738px = 2131298008;
    public static final int ko_dimen_740px = 2131298009;
    public static final int ko_dimen_742px = 2131298010;
    public static final int ko_dimen_744px = 2131298011;
    public static final int ko_dimen_746px = 2131298012;
    public static final int ko_dimen_748px = 2131298013;
    public static final int ko_dimen_74px = 2131298014;
    public static final int ko_dimen_750px = 2131298015;
    public static final int ko_dimen_752px = 2131298016;
    public static final int ko_dimen_754px = 2131298017;
    public static final int ko_dimen_756px = 2131298018;
    public static final int ko_dimen_758px = 2131298019;
    public static final int ko_dimen_759px = 2131298020;
    public static final int ko_dimen_75px = 2131298021;
    public static final int ko_dimen_760px = 2131298022;
    public static final int ko_dimen_762px = 2131298023;
    public static final int ko_dimen_764px = 2131298024;
    public static final int ko_dimen_765px = 2131298350;
    public static final int ko_dimen_766px = 2131298025;
    public static final int ko_dimen_767px = 2131298026;
    public static final int ko_dimen_768px = 2131298027;
    public static final int ko_dimen_76px = 2131298028;
    public static final int ko_dimen_770px = 2131298029;
    public static final int ko_dimen_772px = 2131298030;
    public static final int ko_dimen_774px = 2131298031;
    public static final int ko_dimen_776px = 2131298032;
    public static final int ko_dimen_777px = 2131298227;
    public static final int ko_dimen_778px = 2131298033;
    public static final int ko_dimen_780px = 2131298034;
    public static final int ko_dimen_782px = 2131298035;
    public static final int ko_dimen_784px = 2131298036;
    public static final int ko_dimen_786px = 2131298037;
    public static final int ko_dimen_788px = 2131298038;
    public static final int ko_dimen_789px = 2131298322;
    public static final int ko_dimen_78px = 2131298039;
    public static final int ko_dimen_790px = 2131298040;
    public static final int ko_dimen_792px = 2131298041;
    public static final int ko_dimen_794px = 2131298042;
    public static final int ko_dimen_795px = 2131298284;
    public static final int ko_dimen_796px = 2131298043;
    public static final int ko_dimen_798px = 2131298044;
    public static final int ko_dimen_79px = 2131298329;
    public static final int ko_dimen_7px = 2131298045;
    public static final int ko_dimen_800px = 2131298046;
    public static final int ko_dimen_802px = 2131298047;
    public static final int ko_dimen_804px = 2131298048;
    public static final int ko_dimen_806px = 2131298049;
    public static final int ko_dimen_807px = 2131298323;
    public static final int ko_dimen_808px = 2131298050;
    public static final int ko_dimen_80px = 2131298051;
    public static final int ko_dimen_810px = 2131298052;
    public static final int ko_dimen_812px = 2131298053;
    public static final int ko_dimen_814px = 2131298054;
    public static final int ko_dimen_816px = 2131298055;
    public static final int ko_dimen_818px = 2131298056;
    public static final int ko_dimen_819px = 2131298318;
    public static final int ko_dimen_81px = 2131298057;
    public static final int ko_dimen_820px = 2131298058;
    public static final int ko_dimen_822px = 2131298059;
    public static final int ko_dimen_824px = 2131298060;
    public static final int ko_dimen_826px = 2131298061;
    public static final int ko_dimen_828px = 2131298062;
    public static final int ko_dimen_82px = 2131298063;
    public static final int ko_dimen_830px = 2131298064;
    public static final int ko_dimen_832px = 2131298065;
    public static final int ko_dimen_834px = 2131298066;
    public static final int ko_dimen_836px = 2131298067;
    public static final int ko_dimen_837px = 2131298335;
    public static final int ko_dimen_838px = 2131298068;
    public static final int ko_dimen_840px = 2131298069;
    public static final int ko_dimen_842px = 2131298070;
    public static final int ko_dimen_844px = 2131298071;
    public static final int ko_dimen_846px = 2131298072;
    public static final int ko_dimen_848px = 2131298073;
    public static final int ko_dimen_84px = 2131298074;
    public static final int ko_dimen_850px = 2131298075;
    public static final int ko_dimen_852px = 2131298076;
    public static final int ko_dimen_854px = 2131298077;
    public static final int ko_dimen_855px = 2131298347;
    public static final int ko_dimen_856px = 2131298078;
    public static final int ko_dimen_858px = 2131298079;
    public static final int ko_dimen_860px = 2131298080;
    public static final int ko_dimen_861px = 2131298228;
    public static final int ko_dimen_862px = 2131298081;
    public static final int ko_dimen_864px = 2131298082;
    public static final int ko_dimen_866px = 2131298083;
    public static final int ko_dimen_868px = 2131298084;
    public static final int ko_dimen_86px = 2131298085;
    public static final int ko_dimen_870px = 2131298086;
    public static final int ko_dimen_872px = 2131298087;
    public static final int ko_dimen_873px = 2131298333;
    public static final int ko_dimen_874px = 2131298088;
    public static final int ko_dimen_876px = 2131298089;
    public static final int ko_dimen_878px = 2131298090;
    public static final int ko_dimen_87px = 2131298218;
    public static final int ko_dimen_880px = 2131298091;
    public static final int ko_dimen_882px = 2131298092;
    public static final int ko_dimen_884px = 2131298093;
    public static final int ko_dimen_886px = 2131298094;
    public static final int ko_dimen_888px = 2131298095;
    public static final int ko_dimen_88px = 2131298096;
    public static final int ko_dimen_890px = 2131298097;
    public static final int ko_dimen_892px = 2131298098;
    public static final int ko_dimen_894px = 2131298099;
    public static final int ko_dimen_896px = 2131298100;
    public static final int ko_dimen_898px = 2131298101;
    public static final int ko_dimen_8px = 2131298102;
    public static final int ko_dimen_900px = 2131298103;
    public static final int ko_dimen_902px = 2131298104;
    public static final int ko_dimen_903px = 2131298367;
    public static final int ko_dimen_904px = 2131298105;
    public static final int ko_dimen_906px = 2131298106;
    public static final int ko_dimen_908px = 2131298107;
    public static final int ko_dimen_909px = 2131298266;
    public static final int ko_dimen_90px = 2131298108;
    public static final int ko_dimen_910px = 2131298109;
    public static final int ko_dimen_912px = 2131298110;
    public static final int ko_dimen_914px = 2131298111;
    public static final int ko_dimen_915px = 2131298272;
    public static final int ko_dimen_916px = 2131298112;
    public static final int ko_dimen_918px = 2131298113;
    public static final int ko_dimen_91px = 2131298114;
    public static final int ko_dimen_920px = 2131298115;
    public static final int ko_dimen_921px = 2131298282;
    public static final int ko_dimen_922px = 2131298116;
    public static final int ko_dimen_924px = 2131298117;
    public static final int ko_dimen_926px = 2131298118;
    public static final int ko_dimen_928px = 2131298119;
    public static final int ko_dimen_92px = 2131298120;
    public static final int ko_dimen_930px = 2131298121;
    public static final int ko_dimen_932px = 2131298122;
    public static final int ko_dimen_934px = 2131298123;
    public static final int ko_dimen_936px = 2131298124;
    public static final int ko_dimen_938px = 2131298125;
    public static final int ko_dimen_939px = 2131298293;
    public static final int ko_dimen_93px = 2131298216;
    public static final int ko_dimen_940px = 2131298126;
    public static final int ko_dimen_942px = 2131298127;
    public static final int ko_dimen_944px = 2131298128;
    public static final int ko_dimen_945px = 2131298276;
    public static final int ko_dimen_946px = 2131298129;
    public static final int ko_dimen_948px = 2131298130;
    public static final int ko_dimen_94px = 2131298131;
    public static final int ko_dimen_950px = 2131298132;
    public static final int ko_dimen_952px = 2131298133;
    public static final int ko_dimen_954px = 2131298134;
    public static final int ko_dimen_956px = 2131298135;
    public static final int ko_dimen_958px = 2131298136;
    public static final int ko_dimen_95px = 2131298137;
    public static final int ko_dimen_960px = 2131298138;
    public static final int ko_dimen_962px = 2131298139;
    public static final int ko_dimen_964px = 2131298140;
    public static final int ko_dimen_966px = 2131298141;
    public static final int ko_dimen_968px = 2131298142;
    public static final int ko_dimen_96px = 2131298143;
    public static final int ko_dimen_970px = 2131298144;
    public static final int ko_dimen_972px = 2131298145;
    public static final int ko_dimen_974px = 2131298146;
    public static final int ko_dimen_976px = 2131298147;
    public static final int ko_dimen_978px = 2131298148;
    public static final int ko_dimen_97px = 2131298149;
    public static final int ko_dimen_980px = 2131298150;
    public static final int ko_dimen_982px = 2131298151;
    public static final int ko_dimen_984px = 2131298152;
    public static final int ko_dimen_986px = 2131298153;
    public static final int ko_dimen_987px = 2131298154;
    public static final int ko_dimen_988px = 2131298155;
    public static final int ko_dimen_98px = 2131298156;
    public static final int ko_dimen_990px = 2131298157;
    public static final int ko_dimen_992px = 2131298158;
    public static final int ko_dimen_993px = 2131298313;
    public static final int ko_dimen_994px = 2131298159;
    public static final int ko_dimen_996px = 2131298160;
    public static final int ko_dimen_998px = 2131298161;
    public static final int ko_dimen_999px = 2131298292;
    public static final int ko_dimen_99px = 2131298275;
    public static final int ko_dimen_9px = 2131298162;
    /**
     * This f-prefixed run keeps its names as written. Like every other entry, the sign and size of
     * the value come from the resource, not from this constant.
     */
    public static final int ko_dimen_f10px = 2131298166;
    /**
     * This f156px entry's ID (2131297645) sits between ko_dimen_156px (2131297644) and
     * ko_dimen_1580px (2131297646). That is an example of IDs that are adjacent numerically but
     * unrelated by name.
     */
    public static final int ko_dimen_f156px = 2131297645;
    public static final int ko_dimen_f16px = 2131298167;
    public static final int ko_dimen_f20px = 2131298165;
    public static final int ko_dimen_f30px = 2131298163;
    public static final int ko_dimen_f45px = 2131298164;
    /**
     * This f66px ID is 2131298202, which lands inside the ko_font_ run of IDs. The numeric
     * position says nothing about which group an entry belongs to.
     */
    public static final int ko_dimen_f66px = 2131298202;
    /**
     * This is a nonzero ID for a resource whose name says 0px. Reading it gives whatever the
     * resource holds, not a value implied by the name.
     */
    public static final int ko_font_0px = 2131298168;
    /**
     * The ko_font_ entries form their own run of IDs, apart from the older font_size entries. A
     * size present in both groups means two independent lookups.
     */
    public static final int ko_font_108px = 2131298169;
    public static final int ko_font_10px = 2131298170;
    public static final int ko_font_112px = 2131298414;
    public static final int ko_font_121px = 2131298419;
    public static final int ko_font_12px = 2131298171;
    public static final int ko_font_130px = 2131298412;
    public static final int ko_font_144px = 2131298416;
    public static final int ko_font_14px = 2131298172;
    public static final int ko_font_15px = 2131298173;
    public static final int ko_font_162px = 2131298413;
    public static final int ko_font_16px = 2131298174;
    public static final int ko_font_18px = 2131298175;
    public static final int ko_font_20px = 2131298176;
    public static final int ko_font_22px = 2131298177;
    public static final int ko_font_24px = 2131298178;
    public static final int ko_font_26px = 2131298179;
    public static final int ko_font_28px = 2131298180;
    public static final int ko_font_2px = 2131298181;
    public static final int ko_font_30px = 2131298182;
    public static final int ko_font_32px = 2131298183;
    public static final int ko_font_33px = 2131298408;
    public static final int ko_font_34px = 2131298184;
    public static final int ko_font_36px = 2131298185;
    public static final int ko_font_38px = 2131298186;
    public static final int ko_font_39px = 2131298404;
    public static final int ko_font_40px = 2131298187;
    public static final int ko_font_42px = 2131298188;
    public static final int ko_font_44px = 2131298189;
    public static final int ko_font_45px = 2131298400;
    public static final int ko_font_46px = 2131298190;
    public static final int ko_font_48px = 2131298191;
    public static final int ko_font_49px = 2131298410;
    public static final int ko_font_4px = 2131298192;
    public static final int ko_font_50px = 2131298193;
    public static final int ko_font_52px = 2131298194;
    public static final int ko_font_54px = 2131298195;
    public static final int ko_font_56px = 2131298196;
    public static final int ko_font_57px = 2131298401;
    public static final int ko_font_58px = 2131298197;
    public static final int ko_font_60px = 2131298198;
    public static final int ko_font_62px = 2131298199;
    public static final int ko_font_63px = 2131298402;
    public static final int ko_font_64px = 2131298200;
    public static final int ko_font_66px = 2131298201;
    public static final int ko_font_67px = 2131298411;
    public static final int ko_font_68px = 2131298203;
    public static final int ko_font_6px = 2131298204;
    public static final int ko_font_70px = 2131298205;
    public static final int ko_font_72px = 2131298206;
    public static final int ko_font_74px = 2131298207;
    public static final int ko_font_75px = 2131298407;
    public static final int ko_font_76px = 2131298208;
    public static final int ko_font_78px = 2131298209;
    public static final int ko_font_81px = 2131298405;
    public static final int ko_font_85px = 2131298415;
    public static final int ko_font_87px = 2131298403;
    public static final int ko_font_8px = 2131298210;
    public static final int ko_font_90px = 2131298409;
    public static final int ko_font_94px = 2131298417;
    public static final int ko_font_96px = 2131298406;
    public static final int ko_font_99px = 2131298418;
    public static final int ko_game_video_controller_big_btn_play_size_266px = 2131297039;
    public static final int ko_game_video_controller_height_132px = 2131297040;
    public static final int ko_game_video_controller_height_74px = 2131297041;
    public static final int ko_game_video_controller_margin_12px = 2131297042;
    public static final int ko_game_video_controller_margin_140px = 2131297043;
    public static final int ko_game_video_controller_margin_15px = 2131297044;
    public static final int ko_game_video_controller_margin_30px = 2131297045;
    public static final int ko_game_video_controller_margin_40px = 2131297046;
    public static final int ko_game_video_controller_margin_894px = 2131297047;
    public static final int ko_game_video_controller_progress_height_8px = 2131297048;
    public static final int ko_game_video_controller_progress_padding_24px = 2131297049;
    public static final int ko_game_video_controller_seekbar_height_50px = 2131297050;
    public static final int ko_game_video_controller_seekbar_width_1130px = 2131297051;
    public static final int ko_game_video_controller_volumn_btn_size_48px = 2131297052;
    public static final int ko_game_video_controller_width_1354px = 2131297053;
    public static final int ko_game_video_dialog_btn_size_242px = 2131297054;
    public static final int ko_game_video_dialog_focus_size_282px = 2131297055;
    public static final int ko_game_video_dialog_ico_size_88px = 2131297056;
    public static final int ko_game_video_dialog_label_height_42px = 2131297057;
    public static final int ko_game_video_dialog_label_width_98px = 2131297058;
    public static final int ko_game_video_dialog_margin_15px = 2131297059;
    public static final int ko_game_video_dialog_margin_94px = 2131297060;
    public static final int ko_game_video_info_ico_size_24px = 2131297061;
    public static final int ko_game_video_info_margin_10px = 2131297062;
    public static final int ko_game_video_info_margin_24px = 2131297063;
    public static final int ko_game_video_info_margin_28px = 2131297064;
    public static final int ko_game_video_margin_12px = 2131297065;
    public static final int ko_game_video_margin_32px = 2131297066;
    public static final int ko_game_video_margin_60px = 2131297067;
    public static final int ko_game_video_margin_92px = 2131297068;
    public static final int ko_game_video_tag_height_42px = 2131297069;
    public static final int ko_game_video_tag_width_96px = 2131297070;
    public static final int ko_loading_libs_margin_110px = 2131297071;
    public static final int ko_loading_libs_margin_60px = 2131297072;
    public static final int ko_loading_libs_progress_height_140px = 2131297073;
    public static final int ko_loading_libs_progress_width_872px = 2131297074;
    public static final int ko_loading_libs_prompt_height_90px = 2131297075;
    public static final int ko_loading_libs_prompt_width_210px = 2131297076;
    /**
     * The ko_view_dimen_ names repeat many sizes also found among ko_dimen_. ko_view_dimen_100px
     * is 2131297077, while ko_dimen_100px is 2131297582. Swapping one name for the other changes
     * which resource is read, even when both currently hold the same length.
     */
    public static final int ko_view_dimen_100px = 2131297077;
    public static final int ko_view_dimen_104px = 2131297078;
    public static final int ko_view_dimen_108px = 2131297079;
    public static final int ko_view_dimen_10px = 2131297080;
    public static final int ko_view_dimen_110px = 2131297081;
    public static final int ko_view_dimen_1128px = 2131297082;
    public static final int ko_view_dimen_114px = 2131297083;
    public static final int ko_view_dimen_1174px = 2131297084;
    public static final int ko_view_dimen_1182px = 2131297085;
    public static final int ko_view_dimen_120px = 2131297086;
    public static final int ko_view_dimen_122px = 2131297087;
    public static final int ko_view_dimen_124px = 2131297088;
    public static final int ko_view_dimen_12px = 2131297089;
    public static final int ko_view_dimen_140px = 2131297090;
    public static final int ko_view_dimen_1420px = 2131297091;
    public static final int ko_view_dimen_14px = 2131297092;
    public static final int ko_view_dimen_1584px = 2131297093;
    public static final int ko_view_dimen_160px = 2131297094;
    public static final int ko_view_dimen_168px = 2131297095;
    public static final int ko_view_dimen_16px = 2131297096;
    public static final int ko_view_dimen_170px = 2131297097;
    public static final int ko_view_dimen_172px = 2131297098;
    public static final int ko_view_dimen_18px = 2131297099;
    public static final int ko_view_dimen_200px = 2131297100;
    public static final int ko_view_dimen_202px = 2131297101;
    public static final int ko_view_dimen_20px = 2131297102;
    public static final int ko_view_dimen_216px = 2131297103;
    public static final int ko_view_dimen_22px = 2131297104;
    public static final int ko_view_dimen_230px = 2131297105;
    public static final int ko_view_dimen_254px = 2131297106;
    public static final int ko_view_dimen_258px = 2131297107;
    public static final int ko_view_dimen_26px = 2131297108;
    public static final int ko_view_dimen_282px = 2131297109;
    public static final int ko_view_dimen_28px = 2131297110;
    public static final int ko_view_dimen_294px = 2131297111;
    public static final int ko_view_dimen_298px = 2131297112;
    public static final int ko_view_dimen_2px = 2131297113;
    public static final int ko_view_dimen_300px = 2131297114;
    public static final int ko_view_dimen_306px = 2131297115;
    public static final int ko_view_dimen_30px = 2131297116;
    public static final int ko_view_dimen_316px = 2131297117;
    public static final int ko_view_dimen_322px = 2131297118;
    public static final int ko_view_dimen_32px = 2131297119;
    public static final int ko_view_dimen_34px = 2131297120;
    public static final int ko_view_dimen_362px = 2131297121;
    public static final int ko_view_dimen_364px = 2131297122;
    public static final int ko_view_dimen_36px = 2131297123;
    public static final int ko_view_dimen_372px = 2131297124;
    public static final int ko_view_dimen_380px = 2131297125;
    public static final int ko_view_dimen_382px = 2131297126;
    public static final int ko_view_dimen_38px = 2131297127;
    public static final int ko_view_dimen_390px = 2131297128;
    /**
     * The ko_view_dimen_ IDs run contiguously from 2131297077 to 2131297177. This run sits
     * entirely below the ko_dimen_ IDs, which start at 2131297577.
     */
    public static final int ko_view_dimen_400px = 2131297129;
    public static final int ko_view_dimen_402px = 2131297130;
    public static final int ko_view_dimen_406px = 2131297131;
    public static final int ko_view_dimen_40px = 2131297132;
    public static final int ko_view_dimen_414px = 2131297133;
    public static final int ko_view_dimen_424px = 2131297134;
    public static final int ko_view_dimen_42px = 2131297135;
    public static final int ko_view_dimen_446px = 2131297136;
    public static final int ko_view_dimen_44px = 2131297137;
    public static final int ko_view_dimen_464px = 2131297138;
    public static final int ko_view_dimen_48px = 2131297139;
    public static final int ko_view_dimen_492px = 2131297140;
    public static final int ko_view_dimen_4px = 2131297141;
    public static final int ko_view_dimen_508px = 2131297142;
    public static final int ko_view_dimen_50px = 2131297143;
    public static final int ko_view_dimen_526px = 2131297144;
    public static final int ko_view_dimen_548px = 2131297145;
    public static final int ko_view_dimen_54px = 2131297146;
    public static final int ko_view_dimen_56px = 2131297147;
    public static final int ko_view_dimen_582px = 2131297148;
    public static final int ko_view_dimen_58px = 2131297149;
    public static final int ko_view_dimen_604px = 2131297150;
    public static final int ko_view_dimen_60px = 2131297151;
    public static final int ko_view_dimen_62px = 2131297152;
    public static final int ko_view_dimen_64px = 2131297153;
    public static final int ko_view_dimen_65px = 2131297154;
    public static final int ko_view_dimen_6px = 2131297155;
    public static final int ko_view_dimen_70px = 2131297156;
    public static final int ko_view_dimen_710px = 2131297157;
    public static final int ko_view_dimen_72px = 2131297158;
    public static final int ko_view_dimen_738px = 2131297159;
    public static final int ko_view_dimen_74px = 2131297160;
    public static final int ko_view_dimen_76px = 2131297161;
    public static final int ko_view_dimen_80px = 2131297162;
    public static final int ko_view_dimen_82px = 2131297163;
    public static final int ko_view_dimen_84px = 2131297164;
    public static final int ko_view_dimen_86px = 2131297165;
    public static final int ko_view_dimen_8px = 2131297166;
    public static final int ko_view_dimen_906px = 2131297167;
    public static final int ko_view_dimen_90px = 2131297168;
    public static final int ko_view_dimen_94px = 2131297169;
    public static final int ko_view_dimen_96px = 2131297170;
    public static final int ko_view_dimen_98px = 2131297171;
    public static final int ko_view_dimen_f116px = 2131297172;
    public static final int ko_view_dimen_f128px = 2131297173;
    public static final int ko_view_dimen_f15px = 2131297174;
    public static final int ko_view_dimen_f26px = 2131297175;
    public static final int ko_view_dimen_f32px = 2131297176;
    public static final int ko_view_dimen_f42px = 2131297177;
    public static final int ko_weixin_bind_login_activity_30px = 2131297178;
    public static final int list_line_spacing_20px = 2131296388;
    public static final int main_frame_device_status_marginRight_50px = 2131297179;
    public static final int main_frame_margin_right_150px = 2131297180;
    public static final int main_frame_margin_top_30px = 2131297181;
    public static final int main_frame_navigationbar_height_120px = 2131297182;
    public static final int main_frame_tabs_margin_bottom_68px = 2131297183;
    public static final int main_frame_tabs_width_920px = 2131297184;
    public static final int main_load_status_padding_20px = 2131297185;
    public static final int main_margin_top_24px = 2131297186;
    public static final int main_start_channel_margin_bottom_40px = 2131297187;
    public static final int main_start_channel_margin_right_50px = 2131297188;
    public static final int main_start_logo_heigth_460px = 2131297189;
    public static final int main_start_logo_width_360px = 2131297190;
    public static final int main_start_version_margin_top_32px = 2131297191;
    /**
     * The margin_horizontal_ and margin_vertical_ groups share sizes in their names, for example
     * 10px and 110px, but each name has its own ID. margin_horizontal_10px is 2131296374 and
     * margin_vertical_10px is 2131296379.
     */
    public static final int margin_horizontal_10px = 2131296374;
    public static final int margin_horizontal_110px = 2131296378;
    public static final int margin_horizontal_16px = 2131296375;
    public static final int margin_horizontal_70px = 2131296376;
    public static final int margin_horizontal_82px = 2131296377;
    public static final int margin_vertical_10px = 2131296379;
    public static final int margin_vertical_110px = 2131296383;
    public static final int margin_vertical_40px = 2131296381;
    /**
     * margin_vertical_50px (2131296380) has a lower ID than margin_vertical_40px (2131296381),
     * although it is listed after it.
     */
    public static final int margin_vertical_50px = 2131296380;
    public static final int margin_vertical_82px = 2131296382;
    public static final int mine_item_avatar_bolder_width_3px = 2131297192;
    /**
     * Same pairing as the result icon: a 238px diameter and a 119px radius, 238 / 2 = 119. These
     * are two separate IDs, 2131297193 and 2131297194. Changing one resource leaves the other as
     * it was.
     */
    public static final int mine_item_avatar_diameter_238px = 2131297193;
    /**
     * This radius is read independently of the diameter above. Nothing here keeps it at half of
     * that value.
     */
    public static final int mine_item_avatar_radius_119px = 2131297194;
    public static final int mine_item_iv_my_user_samll_height_80px = 2131297195;
    public static final int mine_item_iv_my_user_samll_width_80px = 2131297196;
    public static final int mine_item_iv_nickname_icon_width_54px = 2131297197;
    public static final int mine_item_iv_nickname_padding_10px = 2131297198;
    public static final int mine_item_iv_nickname_padding_20px = 2131297199;
    public static final int mine_item_lyt_icon_padding_bottom_80px = 2131297200;
    public static final int mine_item_lyt_icon_padding_bottom_90px = 2131297201;
    public static final int mine_item_lyt_nickname_align_bottom_36px = 2131297202;
    public static final int mine_item_lyt_nickname_container_height_108px = 2131297203;
    public static final int mine_item_lyt_nickname_container_margin_26px = 2131297204;
    public static final int mine_item_lyt_nickname_container_width_342px = 2131297205;
    public static final int mine_item_title_margin_top_f20px = 2131297206;
    public static final int mine_item_tv_footer_title_height_100px = 2131297207;
    public static final int mine_item_tv_footer_title_paddingtop_30px = 2131297208;
    public static final int mine_item_tv_head_margin_top_30px = 2131297209;
    public static final int mine_item_tv_icon_height_200px = 2131297210;
    public static final int mine_item_tv_icon_height_288px = 2131297211;
    public static final int mine_item_tv_icon_width_394px = 2131297212;
    public static final int mine_item_tv_margin_top_28px = 2131297213;
    public static final int mine_item_tv_nickname_width_height_74px = 2131297214;
    public static final int modif_account_avatar_92px = 2131297215;
    public static final int modif_account_avatar_paddingleft_50px = 2131297216;
    public static final int modif_account_avatar_select_magintop_58px = 2131297217;
    public static final int modif_account_icon_gv_icon_list_columnWidth_376px = 2131297218;
    public static final int modif_account_icon_gv_icon_list_hspace_20px = 2131297219;
    public static final int modif_account_icon_gv_icon_list_marginleft_140px = 2131297220;
    public static final int modif_account_icon_gv_icon_list_vspace_40px = 2131297221;
    public static final int modif_avatar_cgv_content_marginbootom_75px = 2131297222;
    public static final int modif_avatar_cgv_content_marginleft_130px = 2131297223;
    public static final int modif_avatar_cgv_content_margintop_180px = 2131297224;
    public static final int modif_avatar_cgv_item_Border_wide_5px = 2131297225;
    public static final int modif_avatar_hfr_content_margintop_30px = 2131297226;
    public static final int modif_nick_name_bt_submit_modif_margintop_28px = 2131297227;
    /**
     * The "112x" suffix is spelled as it stands. The field name and the resource name have to
     * match exactly.
     */
    public static final int modif_nick_name_et_name_height_112x = 2131297228;
    public static final int modif_nick_name_et_name_margin_10px = 2131297229;
    public static final int modif_nick_name_et_name_pending_5px = 2131297230;
    public static final int modif_nick_name_et_name_width_620px = 2131297231;
    public static final int modif_nick_name_hfvrty_content_height_272px = 2131297232;
    public static final int modif_nick_name_hfvrty_content_margintop_126px = 2131297233;
    public static final int modif_nick_name_hfvrty_content_width_670px = 2131297234;
    public static final int modif_nick_name_iv_scancode_height_236px = 2131297235;
    public static final int modif_nick_name_iv_scancode_width_250px = 2131297236;
    public static final int modif_nick_name_ll_name_marginleft_519px = 2131297237;
    public static final int modif_nick_name_tv_title_marginleft_836px = 2131297238;
    public static final int modify_avatar_item_llt_width_379px = 2131297239;
    public static final int modify_avatar_item_riv_height_374px = 2131297240;
    public static final int modify_avatar_item_riv_width_374px = 2131297241;
    public static final int modify_avatar_space_40px = 2131297242;
    public static final int my_account_battle_info_lyt_margin_left_134px = 2131297243;
    public static final int my_account_battle_info_lyt_margin_top_80px = 2131297244;
    public static final int my_account_bt_modif_avatar_height_100px = 2131297245;
    public static final int my_account_bt_modif_avatar_marginleft_45px = 2131297246;
    public static final int my_account_bt_modif_avatar_width_352px = 2131297247;
    public static final int my_account_bt_modif_name_margin_bottom_24px = 2131297248;
    public static final int my_account_iv_avatar_margin_left_586px = 2131297249;
    public static final int my_account_iv_avatar_margin_top_312px = 2131297250;
    public static final int my_account_iv_avatar_width_346px = 2131297251;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_image_iv_width_224px = 2131297252;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_image_iv_width_292px = 2131297253;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_info_tv_margin_top_10px = 2131297254;
    public static final int my_account_net_battle_info_item_view_down_lyt_height_230px = 2131297255;
    public static final int my_account_net_battle_info_item_view_lyt_300px = 2131297256;
    public static final int my_account_net_battle_info_item_view_lyt_306px = 2131297257;
    public static final int my_account_net_battle_info_item_view_lyt_600px = 2131297258;
    public static final int my_account_net_battle_info_item_view_lyt_606px = 2131297259;
    public static final int my_account_net_battle_info_item_view_margin_left_50px = 2131297260;
    public static final int my_account_net_battle_info_item_view_up_lyt_height_70px = 2131297261;
    public static final int my_account_scancode__margintop_f6px = 2131297262;
    public static final int my_account_tv_name_margin_top_24px = 2131297263;
    public static final int my_account_tv_name_width_500px = 2131297264;
    public static final int my_game_pad_container_margin_left_441px = 2131297265;
    public static final int my_game_pad_container_margin_right_230px = 2131297266;
    public static final int my_game_pad_container_margin_right_250px = 2131297267;
    public static final int my_game_pad_container_margin_right_269px = 2131297268;
    public static final int my_game_pad_container_margin_top_234px = 2131297269;
    public static final int my_game_pad_container_margin_top_270px = 2131297270;
    public static final int my_game_pad_item_height_548px = 2131297271;
    public static final int my_game_pad_item_icon_height_340px = 2131297272;
    public static final int my_game_pad_item_margin_16px = 2131297273;
    public static final int my_game_pad_item_margin_20px = 2131297274;
    public static final int my_game_pad_item_margin_left_40px = 2131297275;
    public static final int my_game_pad_item_no_mapping_margin_top_220px = 2131297276;
    public static final int my_game_pad_item_no_v_pad_width_870px = 2131297277;
    public static final int my_game_pad_item_top_tips_arrow_size_32px = 2131297278;
    public static final int my_game_pad_item_width_382px = 2131297279;
    public static final int my_game_pad_placeholder_width_495px = 2131297280;
    public static final int my_game_pad_placeholder_width_525px = 2131297281;
    public static final int my_game_pad_type_text_max_length_288px = 2131297282;
    public static final int my_game_pad_virtual_item_qr_imageview_height_340px = 2131297283;
    public static final int my_game_pad_virtual_item_qr_imageview_width_870px = 2131297284;
    /**
     * This name ends in a bare number and still points to a dimension resource like the rest.
     */
    public static final int mycenter_fragment220 = 2131297285;
    public static final int mycenter_fragment_mineItem_heigth_680px = 2131297286;
    public static final int mycenter_fragment_mineItem_margin_left_140px = 2131297287;
    public static final int mycenter_fragment_mineItem_margin_left_20px = 2131297288;
    public static final int mycenter_fragment_mineItem_margin_right_20px = 2131297289;
    public static final int mycenter_fragment_mineItem_margin_top_160px = 2131297290;
    public static final int mycenter_fragment_mineItem_margin_top_20px = 2131297291;
    public static final int mycenter_fragment_view_height_60px = 2131297292;
    public static final int mycenter_fragment_view_width_1756px = 2131297293;
    public static final int mycenter_mineItem_width_394px = 2131297294;
    public static final int mygame_item_icon_height_376px = 2131297295;
    public static final int mygame_item_icon_width_262px = 2131297296;
    public static final int mygame_item_name_height_72px = 2131297297;
    public static final int mygame_item_name_padding_left_20px = 2131297298;
    public static final int mygame_item_padding_bottom_42px = 2131297299;
    public static final int mygame_item_padding_left_80px = 2131297300;
    public static final int mygame_item_padding_rigth_80px = 2131297301;
    public static final int mygame_item_padding_top_42px = 2131297302;
    public static final int new_game_item_online_height_120px = 2131297303;
    public static final int new_game_item_title_margin_18px = 2131297304;
    public static final int new_game_newGameItemView1_margin_left_138px = 2131297305;
    public static final int new_game_newGameItemView1_margin_top_160px = 2131297306;
    public static final int new_game_newGameItemView_margin_left_20px = 2131297307;
    public static final int new_game_newGameItemView_width_394px = 2131297308;
    public static final int new_game_newGameItemView_width_680px = 2131297309;
    public static final int new_game_view_heigth_60px = 2131297310;
    /**
     * The number_view group is alphabetical but its IDs run 2131296419 to 2131296424 in a
     * different order. For example, number_view_width_30px is the lowest, at 2131296419, yet it is
     * listed last. Look each one up by name.
     */
    public static final int number_view_big_height_106px = 2131296422;
    public static final int number_view_big_width_66px = 2131296421;
    public static final int number_view_height_54px = 2131296420;
    public static final int number_view_red_height_22px = 2131296424;
    public static final int number_view_red_width_14px = 2131296423;
    public static final int number_view_width_30px = 2131296419;
    public static final int operation_tips_height_116px = 2131297311;
    public static final int operation_tips_height_58px = 2131297312;
    public static final int operation_tips_mapping_bottom_26px = 2131297313;
    public static final int operation_tips_width_358px = 2131297314;
    public static final int pad_key_mapping_content_margin_left_160px = 2131297315;
    public static final int pad_key_mapping_content_width_530px = 2131297316;
    public static final int pad_key_mapping_finished_content_image_height_530px = 2131297317;
    public static final int pad_key_mapping_finished_content_image_margin_top_376px = 2131297318;
    public static final int pad_key_mapping_finished_content_image_width_1168px = 2131297319;
    public static final int pad_key_mapping_finished_content_text_image_size_88px = 2131297320;
    public static final int pad_key_mapping_finished_content_text_margin_top_212px = 2131297321;
    public static final int pad_key_mapping_finished_footer_image_height_36px = 2131297322;
    public static final int pad_key_mapping_finished_footer_image_margin_left_18px = 2131297323;
    public static final int pad_key_mapping_finished_footer_image_width_18px = 2131297324;
    public static final int pad_key_mapping_finished_footer_margin_bottom_80px = 2131297325;
    public static final int pad_key_mapping_finished_footer_margin_right_78px = 2131297326;
    public static final int pad_key_mapping_finished_middle_text_margin_left_26px = 2131297327;
    public static final int pad_key_mapping_finished_tv_gpad_name_margin_top_834px = 2131297328;
    public static final int pad_key_mapping_footer_margin_between_17px = 2131297329;
    public static final int pad_key_mapping_footer_margin_bottom_80px = 2131297330;
    public static final int pad_key_mapping_footer_margin_right_80px = 2131297331;
    public static final int pad_key_mapping_footer_menu_size_42px = 2131297332;
    public static final int pad_key_mapping_footer_text_margin_left_16px = 2131297333;
    public static final int pad_key_mapping_game_pad_4_circle_btns_margin_left_590px = 2131297334;
    public static final int pad_key_mapping_game_pad_4_circle_btns_margin_top_62px = 2131297335;
    public static final int pad_key_mapping_game_pad_circle_btn_size_66px = 2131297336;
    public static final int pad_key_mapping_game_pad_height_614px = 2131297337;
    public static final int pad_key_mapping_game_pad_l1_height_74px = 2131297338;
    /**
     * The name ends in dp, while most names here end in px. The suffix is only part of the name.
     * The unit is set by the resource value, and the lookup methods convert it to pixels either
     * way.
     */
    public static final int pad_key_mapping_game_pad_l1_r1_margin_top_5dp = 2131297339;
    public static final int pad_key_mapping_game_pad_l1_r1_placeholder_width_227px = 2131297340;
    public static final int pad_key_mapping_game_pad_l1_width_206px = 2131297341;
    public static final int pad_key_mapping_game_pad_l2_height_55px = 2131297342;
    public static final int pad_key_mapping_game_pad_l2_r2_placeholder_width_420px = 2131297343;
    public static final int pad_key_mapping_game_pad_l2_width_95px = 2131297344;
    public static final int pad_key_mapping_game_pad_margin_78px = 2131297345;
    public static final int pad_key_mapping_game_pad_margin_left_156px = 2131297346;
    public static final int pad_key_mapping_game_pad_margin_right_220px = 2131297347;
    public static final int pad_key_mapping_game_pad_menu_height_32px = 2131297348;
    public static final int pad_key_mapping_game_pad_menu_margin_top_128px = 2131297349;
    public static final int pad_key_mapping_game_pad_menu_placeholdem_18px = 2131297350;
    public static final int pad_key_mapping_game_pad_menu_width_67px = 2131297351;
    public static final int pad_key_mapping_game_pad_wave_button_size_132px = 2131297352;
    public static final int pad_key_mapping_game_pad_wave_buttons_margin_left_556px = 2131297353;
    public static final int pad_key_mapping_game_pad_wave_buttons_margin_top_64px = 2131297354;
    public static final int pad_key_mapping_game_pad_width_902px = 2131297355;
    public static final int pad_key_mapping_ganm_pad_name_margin_top_548px = 2131297356;
    public static final int pad_key_mapping_ganm_pad_name_width_420px = 2131297357;
    public static final int pad_key_mapping_place_holder_3px = 2131297358;
    public static final int pad_key_mapping_title_height_91px = 2131297359;
    public static final int pad_key_mapping_title_margin_top_60px = 2131297360;
    public static final int pad_key_mapping_title_width_453px = 2131297361;
    public static final int prompt_dialog_kobutton_default_bg_stroke_width_1px = 2131297362;
    public static final int prompt_dialog_kobutton_height_150px = 2131297363;
    public static final int prompt_dialog_kobutton_width_882px = 2131297364;
    public static final int prompt_dialog_margin_top_228px = 2131297365;
    public static final int prompt_dialog_qrcode_margin_left_140px = 2131297366;
    public static final int prompt_dialog_qrcode_width_280px = 2131297367;
    public static final int prompt_dialog_qrcode_width_330px = 2131297368;
    public static final int prompt_dialog_title_height_90px = 2131297369;
    public static final int prompt_dialog_title_margin_top_90px = 2131297370;
    public static final int prompt_dialog_title_padding_left_45px = 2131297371;
    public static final int prompt_dialog_title_padding_right_45px = 2131297372;
    public static final int prompt_dialog_tv_margin_bottom_30px = 2131297373;
    /**
     * The radius group sorts "10px", "15px", "20px" ahead of "3px", "5px", "8px" by string order.
     * The IDs follow neither order: radius5px is 2131296409 and radius3px is 2131296410.
     */
    public static final int radius10px = 2131296412;
    public static final int radius15px = 2131296413;
    public static final int radius20px = 2131296414;
    public static final int radius3px = 2131296410;
    public static final int radius5px = 2131296409;
    public static final int radius8px = 2131296411;
    public static final int rating_points_right_tv_name_padding_4px = 2131297374;
    public static final int rating_points_view_margin_bottom_16px = 2131297375;
    public static final int rating_points_view_pg_bar_height_30px = 2131297376;
    public static final int rating_points_view_pg_bar_width_344px = 2131297377;
    public static final int rating_points_view_rating_iv_bg_height_28px = 2131297378;
    public static final int rating_points_view_rating_iv_bg_margin_right_16px = 2131297379;
    public static final int rating_points_view_rating_iv_bg_width_88px = 2131297380;
    public static final int rating_points_view_rating_iv_lv_height_22px = 2131297381;
    /**
     * This is another name with a dp suffix. As with every entry, the unit comes from the resource
     * value, not from this constant.
     */
    public static final int rating_points_view_rating_iv_lv_margin_20dp = 2131297382;
    public static final int rating_points_view_rating_iv_lv_width_34px = 2131297383;
    public static final int rating_points_view_tv_name_height_36px = 2131297384;
    public static final int recommend_fragment_view_width_60px = 2131297385;
    public static final int recommend_item_long_height_282px = 2131297386;
    public static final int recommend_item_long_width_652px = 2131297387;
    public static final int recommend_item_margin_bottom_20px = 2131297388;
    public static final int recommend_item_margin_bottom_26px = 2131297389;
    public static final int recommend_item_margin_left_20px = 2131297390;
    public static final int recommend_item_margin_right_26px = 2131297391;
    public static final int recommend_item_margin_top_26px = 2131297392;
    public static final int recommend_item_name_margin_bottom_3px = 2131297393;
    public static final int recommend_item_right_gap_width_36px = 2131297394;
    public static final int recommend_item_short_long_height_160px = 2131297395;
    public static final int recommend_item_short_long_width_316px = 2131297396;
    public static final int recommend_item_tall_height_462px = 2131297397;
    public static final int recommend_item_tall_width_316px = 2131297398;
    public static final int search_content_first_textview_padding_5px = 2131297399;
    public static final int search_content_margin_top_178px = 2131297400;
    public static final int search_content_second_line_button_f20px = 2131297401;
    public static final int search_content_second_line_button_height_60px = 2131297402;
    public static final int search_content_second_line_button_height_90px = 2131297403;
    public static final int search_content_second_line_button_width_176px = 2131297404;
    public static final int search_content_second_line_button_width_212px = 2131297405;
    public static final int search_everyone_search_item_divider_height_16px = 2131297406;
    public static final int search_everyone_search_item_height_90px = 2131297407;
    public static final int search_everyone_search_item_padding_left_30px = 2131297408;
    public static final int search_everyone_search_listview_margin_top_32px = 2131297409;
    public static final int search_everyone_search_margin_bottom_44px = 2131297410;
    public static final int search_keybroad_button_bg_radius_20px = 2131297411;
    public static final int search_keybroad_button_bg_troken_width_6px = 2131297412;
    public static final int search_keybroad_button_size_110px = 2131297413;
    public static final int search_keybroad_margin_top_28px = 2131297414;
    public static final int search_result_container_margin_left_200px = 2131297415;
    public static final int search_result_item_content_margin_left_30px = 2131297416;
    public static final int search_result_item_content_text_margin_top_16px = 2131297417;
    public static final int search_result_item_height_184px = 2131297418;
    public static final int search_result_item_imageview_height_120px = 2131297419;
    public static final int search_result_item_imageview_margin_left_24px = 2131297420;
    public static final int search_result_item_imageview_width_100px = 2131297421;
    public static final int search_result_item_tag_size_100px = 2131297422;
    public static final int search_result_item_width_662px = 2131297423;
    public static final int search_result_no_result_margin_top_32px = 2131297424;
    public static final int search_result_no_result_underline_margin_top_28px = 2131297425;
    public static final int search_title_bar_margin_top_56px = 2131297426;
    public static final int setting_about_us_bt_100px = 2131297427;
    public static final int setting_about_us_bt_588px = 2131297428;
    public static final int setting_about_us_bt_margin_top_10px = 2131297429;
    public static final int setting_about_us_content_margin_left_75px = 2131297430;
    public static final int setting_about_us_frame_margin_left_30px = 2131297431;
    public static final int setting_about_us_frame_margin_right_30px = 2131297432;
    public static final int setting_about_us_frame_margin_top_250px = 2131297433;
    public static final int setting_about_us_iv_logo_240px = 2131297434;
    public static final int setting_about_us_iv_qr_code_420px = 2131297435;
    public static final int setting_about_us_iv_qr_code_margin_left_130px = 2131297436;
    public static final int setting_about_us_tv_margin_top_30px = 2131297437;
    public static final int setting_about_us_tv_title_90px = 2131297438;
    public static final int setting_about_us_tv_title_margin_top_60px = 2131297439;
    public static final int setting_about_us_tv_title_padding_30px = 2131297440;
    public static final int setting_copyright_bt_152px = 2131297441;
    public static final int setting_copyright_bt_882px = 2131297442;
    public static final int setting_copyright_bt_margin_top_86px = 2131297443;
    public static final int setting_copyright_content_line_space_24px = 2131297444;
    public static final int setting_copyright_content_line_space_36px = 2131297445;
    public static final int setting_copyright_frame_margin_left_220px = 2131297446;
    public static final int setting_copyright_frame_margin_right_220px = 2131297447;
    public static final int setting_copyright_frame_margin_top_220px = 2131297448;
    public static final int setting_copyright_tv_title_90px = 2131297449;
    public static final int setting_copyright_tv_title_margin_top_60px = 2131297450;
    public static final int setting_copyright_tv_title_padding_30px = 2131297451;
    public static final int setting_feedback_fragment_footer_40px = 2131297452;
    public static final int setting_feedback_fragment_margin_left_140px = 2131297453;
    public static final int setting_feedback_fragment_margin_top_180px = 2131297454;
    public static final int setting_feedback_item_150px = 2131297455;
    public static final int setting_feedback_item_220px = 2131297456;
    public static final int setting_feedback_item_308px = 2131297457;
    public static final int setting_feedback_item_318px = 2131297458;
    public static final int setting_feedback_item_676px = 2131297459;
    public static final int setting_feedback_item_space_20px = 2131297460;
    public static final int setting_feedback_item_space_30px = 2131297461;
    public static final int setting_feedback_other_input_height_120px = 2131297462;
    public static final int setting_feedback_other_input_height_250px = 2131297463;
    public static final int setting_feedback_other_input_width_960px = 2131297464;
    public static final int setting_feedback_other_margin_top_170px = 2131297465;
    public static final int setting_feedback_other_qrcode_frame_width_300px = 2131297466;
    public static final int setting_feedback_other_qrcode_hint_width_255px = 2131297467;
    public static final int setting_feedback_other_qrcode_width_270px = 2131297468;
    public static final int setting_feedback_other_space_20px = 2131297469;
    public static final int setting_feedback_tv_title_60px = 2131297470;
    public static final int setting_main_fragment_footer_40px = 2131297471;
    public static final int setting_main_frame_margin_right_100px = 2131297472;
    public static final int setting_main_frame_margin_top_20px = 2131297473;
    public static final int setting_main_hfv_root_margin_top_38px = 2131297474;
    public static final int setting_main_item_382px = 2131297475;
    public static final int setting_main_item_546px = 2131297476;
    public static final int setting_main_item_space_40px = 2131297477;
    public static final int setting_main_tv_title_margin_top_38px = 2131297478;
    public static final int setting_update_bt_150px = 2131297479;
    public static final int setting_update_bt_882px = 2131297480;
    public static final int setting_update_bt_margin_top_20px = 2131297481;
    public static final int setting_update_content_line_space_5px = 2131297482;
    public static final int setting_update_download_hine_margin_top_30px = 2131297483;
    public static final int setting_update_margin_left_500px = 2131297484;
    public static final int setting_update_margin_top_185px = 2131297485;
    public static final int setting_update_tv_title_90px = 2131297486;
    public static final int setting_update_tv_title_margin_top_60px = 2131297487;
    public static final int setting_update_tv_title_padding_30px = 2131297488;
    public static final int special_details_vp_height_626px = 2131297489;
    public static final int special_game_item_icon_height_376px = 2131297490;
    public static final int special_game_item_icon_margin_23px = 2131297491;
    public static final int special_game_item_icon_margin_8px = 2131297492;
    public static final int special_game_item_icon_width_262px = 2131297493;
    public static final int special_game_item_name_margin_top_15px = 2131297494;
    public static final int special_game_view_gameitem1_padding_left_170px = 2131297495;
    public static final int special_game_view_gameitem_height_426px = 2131297496;
    public static final int special_game_view_gameitem_height_457px = 2131297497;
    public static final int special_game_view_gameitem_margin_bottom_90px = 2131297498;
    public static final int special_game_view_gameitem_padding_left_42px = 2131297499;
    public static final int special_game_view_gameitem_width_262px = 2131297500;
    public static final int special_game_view_gameitem_width_300px = 2131297501;
    public static final int special_item_name_height_60px = 2131297502;
    public static final int special_item_name_padding_left_20px = 2131297503;
    public static final int special_item_new_tag_height_120px = 2131297504;
    public static final int special_item_new_tag_width_120px = 2131297505;
    public static final int special_specialItemView1_margin_left_132px = 2131297506;
    public static final int special_specialItemView1_margin_top_160px = 2131297507;
    public static final int special_specialItemView_height_330px = 2131297508;
    public static final int special_specialItemView_margin_left_20px = 2131297509;
    public static final int special_specialItemView_margin_top_20px = 2131297510;
    public static final int special_specialItemView_width_538px = 2131297511;
    public static final int specials_item_height_414px = 2131297512;
    public static final int specials_item_padding_bottom_42px = 2131297513;
    public static final int specials_item_padding_left_114px = 2131297514;
    public static final int specials_item_padding_rigth_114px = 2131297515;
    public static final int specials_item_padding_top_42px = 2131297516;
    public static final int specials_item_width_766px = 2131297517;
    public static final int specials_show_grid_view_spacing_horizontal_f188px = 2131297518;
    public static final int specials_show_grid_view_spacing_vertical_f44px = 2131297519;
    public static final int state_slot_item_height_250px = 2131297520;
    public static final int state_slot_item_image_height_202px = 2131297521;
    public static final int state_slot_item_image_right_40px = 2131297522;
    public static final int state_slot_item_image_width_356px = 2131297523;
    public static final int state_slot_item_name_bottom_30px = 2131297524;
    public static final int state_slot_item_padding_25px = 2131297525;
    public static final int state_slot_item_right_62px = 2131297526;
    public static final int state_slot_item_top_30px = 2131297527;
    public static final int state_slot_item_width_1042px = 2131297528;
    public static final int state_slot_layout_left_722px = 2131297529;
    public static final int state_slot_title_left_100px = 2131297530;
    public static final int state_slot_title_top_80px = 2131297531;
    public static final int storage_item_lyt_icon_container_margin_top_122px = 2131297532;
    public static final int storage_item_lyt_list_margin_top_80px = 2131297533;
    public static final int storage_item_lyt_list_padding_38px = 2131297534;
    public static final int storage_item_tv_footer_title_height_100px = 2131297535;
    public static final int storage_item_tv_head_margin_top_30px = 2131297536;
    public static final int storage_item_tv_icon_height_288px = 2131297537;
    public static final int storage_item_tv_title_height_282px = 2131297538;
    public static final int storage_item_tv_title_margin_top_46px = 2131297539;
    public static final int storage_space_devices_status_30px = 2131297540;
    public static final int storage_space_item_flag_width_90px = 2131297541;
    public static final int storage_space_item_head_marginTop_20px = 2131297542;
    public static final int storage_space_item_height_81px = 2131297543;
    public static final int storage_space_item_ico_margintop_50px = 2131297544;
    public static final int storage_space_item_icon_heigth_340px = 2131297545;
    public static final int storage_space_item_icon_width_380px = 2131297546;
    public static final int storage_space_item_padding_left_53px = 2131297547;
    public static final int storage_space_item_padding_right_53px = 2131297548;
    public static final int storage_space_item_padding_top_15px = 2131297549;
    public static final int storage_space_item_setdefaul_bg_stroke_width_1px = 2131297550;
    public static final int storage_space_item_setdefaul_marginRigth_8px = 2131297551;
    public static final int storage_space_item_status_margin_30px = 2131297552;
    public static final int storage_space_item_storage_height_552px = 2131297553;
    public static final int storage_space_item_storage_width_380px = 2131297554;
    public static final int storage_space_item_title_marginTop_40px = 2131297555;
    public static final int storage_space_padding_90px = 2131297556;
    public static final int storage_space_paddingview_width_260px = 2131297557;
    public static final int storage_space_sshs_root_margin_top150px = 2131297558;
    public static final int storage_space_tv_title_marginTop_58px = 2131297559;
    public static final int store_status_layout_margin_8px = 2131297560;
    public static final int store_status_layout_margin_top_10px = 2131297561;
    public static final int store_status_layout_padding_12px = 2131297562;
    public static final int store_status_name_width_180px = 2131297563;
    public static final int store_status_status_width_210px = 2131297564;
    /**
     * The stroke_width IDs run 2131296415 to 2131296418 in name order here. Do not count on that
     * pattern elsewhere, since groups such as radius and number_view break it.
     */
    public static final int stroke_width1px = 2131296415;
    public static final int stroke_width2px = 2131296416;
    public static final int stroke_width3px = 2131296417;
    public static final int stroke_width5px = 2131296418;
    public static final int text_padding_18px = 2131296386;
    public static final int text_padding_6px = 2131296385;
    public static final int toolbar_height_114px = 2131297565;
    public static final int toolbar_item_height_88px = 2131297566;
    public static final int toolbar_item_icon_height_50px = 2131297567;
    public static final int toolbar_item_icon_width_62px = 2131297568;
    public static final int toolbar_item_right_margin_60px = 2131297569;
    public static final int toolbar_item_spit_high_30px = 2131297570;
    public static final int toolbar_item_spit_margin_30px = 2131297571;
    public static final int toolbar_item_spit_width_1px = 2131297572;
    public static final int toolbar_item_width_270px = 2131297573;
    /**
     * This name has no size in it. Only the resource value tells what length it yields.
     */
    public static final int tsdbg_shap6 = 2131297574;
    public static final int winlose_height_42px = 2131297575;
    public static final int winlose_width_62px = 2131297576;
    // Names the code uses that no R held: new entries after the last one.
    public static final int entry_desc_height = 0x7f090883;
    public static final int gamepad_entry_icon_w_h = 0x7f090884;
    public static final int new_feature_item_top_margin = 0x7f090885;
    public static final int picture_browser_image_default_height = 0x7f090886;
    public static final int recommend_size_head = 0x7f090887;
}

/**
 * Each constant is the integer ID of one drawable in the packaged resource table; the runtime
 * resolves drawables by these numbers. The fields are compile-time constants, so javac copies
 * their values into every class that reads them, and changing a value here does nothing for
 * callers until they are recompiled. Entry numbers rise in the same order as the names sort, so
 * adding or removing a drawable can move every later ID. Store the name, never the raw number, in
 * anything that must survive a rebuild.
 */
public static final class drawable {
	/**
	 * Every value has the form 0x7f02EEEE: 0x7f is the app's own package, 0x02 is the drawable
	 * type, and the low 16 bits are the entry index. Here the index is 0x0000. None of the values
	 * is 0, so 0 can mean "no drawable" without clashing with any of them.
	 */
	public static final int bg_broadcast = 0x7f020000;
	public static final int bg_user_avatar_focus = 0x7f020003;
	public static final int default_ptr_flip_bottom = 0x7f020004;
	public static final int home_default_bg = 0x7f020006;
	/**
	 * ic_launcher (0x7f020007) and ko_ic_launcher (0x7f0200a3) are separate entries with separate
	 * IDs, so swapping one for the other changes which image is shown.
	 */
	public static final int ic_launcher = 0x7f020007;
	/**
	 * The four loading frames sit on consecutive IDs, 0x7f020008 to 0x7f02000b. Frame n is
	 * 0x7f020007 + n, so frame 3 is 0x7f02000a.
	 */
	public static final int ico_gameinfo_loading_1 = 0x7f020008;
	public static final int ico_gameinfo_loading_2 = 0x7f020009;
	public static final int ico_gameinfo_loading_3 = 0x7f02000a;
	public static final int ico_gameinfo_loading_4 = 0x7f02000b;
	/**
	 * This entry and ko_ico_point_red (0x7f0200bd) are different resources even though the names
	 * differ only by the prefix.
	 */
	public static final int ico_point_red = 0x7f02000c;
	/**
	 * The _l/_r pair is 0x7f02000d/0x7f02000e. The ko_ pair under the same name is
	 * 0x7f0200c8/0x7f0200c9, a separate set.
	 */
	public static final int ico_side_prompt_l = 0x7f02000d;
	public static final int ico_side_prompt_r = 0x7f02000e;
	public static final int ico_user_weixin_32 = 0x7f02000f;
	public static final int ko_account_setting_item_bg = 0x7f020010;
	public static final int ko_activity_arrow_down = 0x7f020011;
	public static final int ko_activity_arrow_down_active = 0x7f020012;
	public static final int ko_activity_arrow_up = 0x7f020013;
	public static final int ko_activity_arrow_up_active = 0x7f020014;
	public static final int ko_advanced_setting_btn_back = 0x7f020015;
	public static final int ko_advanced_setting_btn_back_selected = 0x7f020016;
	public static final int ko_advanced_setting_btn_normal = 0x7f020017;
	public static final int ko_advanced_setting_btn_selected = 0x7f020018;
	public static final int ko_advanced_setting_of_mapping_btn_back_selector = 0x7f020019;
	public static final int ko_advanced_setting_of_mapping_btn_selector = 0x7f02001a;
	public static final int ko_advanced_setting_of_mapping_first_btn_selector = 0x7f02001b;
	public static final int ko_advanced_setting_of_mapping_footer_bg = 0x7f02001c;
	public static final int ko_avatar_default = 0x7f02001d;
	public static final int ko_battle_hall_container_btn_selector = 0x7f02001e;
	public static final int ko_battle_hall_download_btn_selector = 0x7f02001f;
	public static final int ko_battle_hall_ranking_listview_item_default = 0x7f020020;
	public static final int ko_battle_hall_ranking_listview_item_selected = 0x7f020021;
	public static final int ko_battle_hall_ranking_listview_item_selector = 0x7f020022;
	public static final int ko_battle_hall_rapid_start_btn_focused = 0x7f020023;
	public static final int ko_battle_hall_rapid_start_btn_selector = 0x7f020024;
	public static final int ko_battle_hall_rapid_start_btn_unfocus = 0x7f020025;
	public static final int ko_battle_hall_rounded_black_bg = 0x7f020026;
	public static final int ko_battle_hall_rounded_black_big_stroken_bg = 0x7f020027;
	public static final int ko_battle_hall_rounded_black_small_stroken_bg = 0x7f020028;
	public static final int ko_battle_hall_rounded_grey_bg = 0x7f020029;
	public static final int ko_battle_hall_rounded_grey_stroken_bg = 0x7f02002a;
	public static final int ko_battle_hall_rounded_transparent_floating_floor = 0x7f02002b;
	public static final int ko_battle_hall_single_game_btn_selected = 0x7f02002c;
	public static final int ko_battle_hall_single_game_btn_selector = 0x7f02002d;
	public static final int ko_battle_hall_transparent_selector = 0x7f02002e;
	public static final int ko_battle_net_exercise_guide_text_bg = 0x7f02002f;
	public static final int ko_battle_score_body_green = 0x7f020030;
	public static final int ko_battle_score_body_yellow = 0x7f020031;
	public static final int ko_battle_score_title_green = 0x7f020032;
	public static final int ko_battle_score_title_yellow = 0x7f020033;
	/**
	 * bg_broadcast (0x7f020000), ko_bg_broadcast (0x7f020034) and ko_broadcast_bg (0x7f020056) are
	 * three distinct entries, each with its own ID.
	 */
	public static final int ko_bg_broadcast = 0x7f020034;
	public static final int ko_bg_grid_footer_title_black = 0x7f020035;
	public static final int ko_bg_info_bubble_wrap = 0x7f020036;
	public static final int ko_bg_list_wrap = 0x7f020037;
	public static final int ko_bg_list_wrap_disable = 0x7f020038;
	public static final int ko_bg_list_wrap_foc = 0x7f020039;
	public static final int ko_bg_list_wrap_green = 0x7f02003a;
	public static final int ko_bg_my_account_record_brown = 0x7f02003b;
	public static final int ko_bg_my_account_record_brown_top = 0x7f02003c;
	public static final int ko_bg_my_account_record_green = 0x7f02003d;
	public static final int ko_bg_my_account_record_green_top = 0x7f02003e;
	public static final int ko_bg_search_input = 0x7f02003f;
	public static final int ko_bg_sub_menu_side = 0x7f020040;
	public static final int ko_bg_toptools = 0x7f020041;
	public static final int ko_black_40percent_shape = 0x7f020042;
	public static final int ko_black_transparent_shape = 0x7f020043;
	public static final int ko_blue_shape = 0x7f020044;
	public static final int ko_bnet_bg_shape_black = 0x7f020045;
	public static final int ko_bnet_bg_shape_blue = 0x7f020046;
	public static final int ko_bnet_bg_shape_blue_rectangle = 0x7f020047;
	public static final int ko_bnet_bg_shape_orange = 0x7f020048;
	public static final int ko_bnet_bg_shape_orange_rectangle = 0x7f020049;
	public static final int ko_bnet_result_frame_bg_loss_bottom_line = 0x7f02004a;
	public static final int ko_bnet_result_frame_bg_loss_top_bottom_line = 0x7f02004b;
	public static final int ko_bnet_result_frame_bg_win_bottom_line = 0x7f02004c;
	public static final int ko_bnet_result_frame_bg_win_top_bottom_line = 0x7f02004d;
	public static final int ko_bnet_result_item_frame_shap1 = 0x7f02004e;
	public static final int ko_bnet_result_item_frame_shap2 = 0x7f02004f;
	public static final int ko_bnet_result_item_frame_shap3 = 0x7f020050;
	public static final int ko_bnet_result_item_frame_shap4 = 0x7f020051;
	public static final int ko_bnet_result_item_frame_shap_noplayer = 0x7f020052;
	public static final int ko_bnet_result_title_anim_win = 0x7f020053;
	public static final int ko_bnet_shape_orange = 0x7f020054;
	public static final int ko_bnet_shape_yellow_green = 0x7f020055;
	public static final int ko_broadcast_bg = 0x7f020056;
	public static final int ko_btn_bg_selector = 0x7f020057;
	public static final int ko_btn_blue = 0x7f020058;
	public static final int ko_btn_gray = 0x7f020059;
	public static final int ko_btn_green = 0x7f02005a;
	public static final int ko_btn_toptools = 0x7f02005b;
	public static final int ko_button_bg_blue = 0x7f02005c;
	public static final int ko_button_bg_gray = 0x7f02005d;
	public static final int ko_button_bg_green = 0x7f02005e;
	public static final int ko_button_bg_orange = 0x7f02005f;
	public static final int ko_button_blue_selector = 0x7f020060;
	public static final int ko_button_download_selector = 0x7f020061;
	public static final int ko_button_green_selector = 0x7f020062;
	public static final int ko_button_orange_selector = 0x7f020063;
	public static final int ko_button_shap_blue = 0x7f020064;
	public static final int ko_button_shap_blue_with_border = 0x7f020065;
	public static final int ko_button_shap_green = 0x7f020066;
	public static final int ko_button_shap_grey = 0x7f020067;
	public static final int ko_check_gamepad_frame_bg = 0x7f020068;
	public static final int ko_check_gamepad_frame_selector = 0x7f020069;
	public static final int ko_detail_button_shap = 0x7f02006a;
	/**
	 * The download, install and unzip progress bars each come as a set of separate IDs, such as
	 * _progressbar, _progressbar_max and _v_progressbar. Use one member of the set in place of
	 * another only if the drawables themselves match.
	 */
	public static final int ko_download_progressbar = 0x7f02006b;
	public static final int ko_download_progressbar_max = 0x7f02006c;
	public static final int ko_download_v_progressbar = 0x7f02006d;
	public static final int ko_emu_fba_title_bar_bg = 0x7f02006e;
	public static final int ko_emu_fba_title_bar_score_bg = 0x7f02006f;
	public static final int ko_exercise_mode_setting_item_bg_default = 0x7f020070;
	public static final int ko_exercise_mode_setting_item_bg_selected = 0x7f020071;
	public static final int ko_exercise_mode_setting_item_bg_selector = 0x7f020072;
	public static final int ko_exercise_mode_setting_item_float_layer = 0x7f020073;
	public static final int ko_exercise_mode_setting_item_stroken_default = 0x7f020074;
	public static final int ko_fighter_moves_fragment_border = 0x7f020075;
	public static final int ko_fighter_moves_setting_item_bg_selected = 0x7f020076;
	public static final int ko_fighter_moves_setting_item_bg_selector = 0x7f020077;
	public static final int ko_file_option_dialog_bg_shape = 0x7f020078;
	public static final int ko_file_option_dialog_button_seletor = 0x7f020079;
	public static final int ko_focus_down = 0x7f02007a;
	public static final int ko_focus_over = 0x7f02007b;
	public static final int ko_focus_over_web = 0x7f02007c;
	public static final int ko_focus_selector = 0x7f02007d;
	public static final int ko_focus_text_color_selector = 0x7f02007e;
	public static final int ko_focus_up = 0x7f02007f;
	public static final int ko_fresh_guide_setting_item_bg_selected = 0x7f020080;
	public static final int ko_fresh_guide_setting_item_bg_selector = 0x7f020081;
	public static final int ko_friends_manage_item_bottom_bg = 0x7f020082;
	public static final int ko_friends_manage_item_content_bg = 0x7f020083;
	public static final int ko_gallery_item_shadow = 0x7f020084;
	public static final int ko_game_details_view_focus = 0x7f020085;
	public static final int ko_game_details_view_lose_focus = 0x7f020086;
	public static final int ko_game_details_view_selector = 0x7f020087;
	public static final int ko_game_manage_item_default_bg_shape = 0x7f020088;
	public static final int ko_game_manage_item_install_default_pb = 0x7f020089;
	public static final int ko_game_manage_item_install_progressbar = 0x7f02008a;
	public static final int ko_game_manage_item_load_default_pb = 0x7f02008b;
	public static final int ko_game_manage_item_load_progressbar = 0x7f02008c;
	public static final int ko_game_manage_item_selected_bg_hape = 0x7f02008d;
	public static final int ko_game_manage_item_selector = 0x7f02008e;
	public static final int ko_game_manager_item_selector = 0x7f02008f;
	public static final int ko_game_video_btn_bg = 0x7f020090;
	public static final int ko_game_video_btn_selector = 0x7f020091;
	public static final int ko_game_video_controller_bg = 0x7f020092;
	public static final int ko_game_video_exit_btn_selector = 0x7f020093;
	public static final int ko_game_video_info_bg = 0x7f020094;
	public static final int ko_game_video_pb_thumb = 0x7f020095;
	public static final int ko_game_video_praise_btn_selector = 0x7f020096;
	public static final int ko_game_video_progress_drawable = 0x7f020097;
	public static final int ko_game_video_replay_btn_selector = 0x7f020098;
	public static final int ko_game_video_tag_bg = 0x7f020099;
	public static final int ko_games_item_load_progressbar_bg_shape = 0x7f02009a;
	public static final int ko_games_show_head_bg = 0x7f02009b;
	public static final int ko_gm_item_size_shap = 0x7f02009c;
	public static final int ko_green_shape = 0x7f02009d;
	public static final int ko_grey_shape = 0x7f02009e;
	public static final int ko_grey_shape_rounded_border = 0x7f02009f;
	public static final int ko_grey_shape_rounded_noborder = 0x7f0200a0;
	public static final int ko_h_progressbar_bg = 0x7f0200a1;
	public static final int ko_h_progressbar_progress_bg = 0x7f0200a2;
	public static final int ko_ic_launcher = 0x7f0200a3;
	public static final int ko_ico_arrow_r = 0x7f0200a4;
	public static final int ko_ico_download_type_download = 0x7f0200a5;
	public static final int ko_ico_download_type_install = 0x7f0200a6;
	public static final int ko_ico_download_type_wait = 0x7f0200a7;
	public static final int ko_ico_exit_gray_big = 0x7f0200a8;
	public static final int ko_ico_exit_orange_big = 0x7f0200a9;
	public static final int ko_ico_footer_goon_40percent = 0x7f0200aa;
	public static final int ko_ico_game_done_tag = 0x7f0200ab;
	public static final int ko_ico_game_download_tag = 0x7f0200ac;
	public static final int ko_ico_game_new_tag = 0x7f0200ad;
	public static final int ko_ico_game_normal = 0x7f0200ae;
	public static final int ko_ico_info_ie = 0x7f0200af;
	public static final int ko_ico_info_play = 0x7f0200b0;
	public static final int ko_ico_like_gray_big = 0x7f0200b1;
	public static final int ko_ico_like_red_big = 0x7f0200b2;
	public static final int ko_ico_loading = 0x7f0200b3;
	public static final int ko_ico_login_error = 0x7f0200b4;
	public static final int ko_ico_my_gamepad_disable = 0x7f0200b5;
	public static final int ko_ico_my_gamepad_disable_foc = 0x7f0200b6;
	public static final int ko_ico_my_gamepad_unkwon = 0x7f0200b7;
	public static final int ko_ico_my_handle_arrow_t = 0x7f0200b8;
	public static final int ko_ico_my_set_about = 0x7f0200b9;
	public static final int ko_ico_my_set_copyright = 0x7f0200ba;
	public static final int ko_ico_my_set_feedback = 0x7f0200bb;
	public static final int ko_ico_my_set_update = 0x7f0200bc;
	public static final int ko_ico_point_red = 0x7f0200bd;
	public static final int ko_ico_replay_gray_big = 0x7f0200be;
	public static final int ko_ico_replay_green_big = 0x7f0200bf;
	public static final int ko_ico_save_type_1 = 0x7f0200c0;
	public static final int ko_ico_set_game_hold_done_green = 0x7f0200c1;
	public static final int ko_ico_set_gamehold_circle_normal = 0x7f0200c2;
	public static final int ko_ico_set_gamehold_l1_normal = 0x7f0200c3;
	public static final int ko_ico_set_gamehold_l2_normal = 0x7f0200c4;
	public static final int ko_ico_set_gamehold_menu_normal = 0x7f0200c5;
	public static final int ko_ico_set_gamehold_r1_normal = 0x7f0200c6;
	public static final int ko_ico_set_gamehold_r2_normal = 0x7f0200c7;
	public static final int ko_ico_side_prompt_l = 0x7f0200c8;
	public static final int ko_ico_side_prompt_r = 0x7f0200c9;
	public static final int ko_ico_user_avatar_set = 0x7f0200ca;
	public static final int ko_ico_user_error = 0x7f0200cb;
	public static final int ko_ico_user_like_red = 0x7f0200cc;
	public static final int ko_ico_user_right = 0x7f0200cd;
	public static final int ko_ico_user_tag_video = 0x7f0200ce;
	public static final int ko_ico_user_user_gray = 0x7f0200cf;
	public static final int ko_ico_user_video_play = 0x7f0200d0;
	public static final int ko_ico_user_weixin = 0x7f0200d1;
	public static final int ko_icon_file_option_dialog_bg = 0x7f0200d2;
	public static final int ko_icon_file_option_dialog_clear_cache = 0x7f0200d3;
	public static final int ko_icon_file_option_dialog_clear_data = 0x7f0200d4;
	public static final int ko_icon_file_option_dialog_delete = 0x7f0200d5;
	public static final int ko_icon_file_option_dialog_focus = 0x7f0200d6;
	public static final int ko_icon_file_option_dialog_open = 0x7f0200d7;
	public static final int ko_icon_game_pad = 0x7f0200d8;
	public static final int ko_icon_game_pad_black = 0x7f0200d9;
	public static final int ko_icon_internet_black = 0x7f0200da;
	public static final int ko_icon_logo = 0x7f0200db;
	public static final int ko_icon_phone = 0x7f0200dc;
	public static final int ko_icon_phone_black = 0x7f0200dd;
	public static final int ko_icon_usb_black = 0x7f0200de;
	public static final int ko_icon_wifi_black = 0x7f0200df;
	public static final int ko_install_v_progressbar = 0x7f0200e0;
	public static final int ko_item_bg_blue = 0x7f0200e1;
	public static final int ko_item_bg_green = 0x7f0200e2;
	public static final int ko_item_bg_orange = 0x7f0200e3;
	public static final int ko_item_bg_pink = 0x7f0200e4;
	public static final int ko_item_bottom_shadow = 0x7f0200e5;
	public static final int ko_item_default_bg = 0x7f0200e6;
	public static final int ko_item_default_bg_big_shape = 0x7f0200e7;
	public static final int ko_item_default_bg_small_shape = 0x7f0200e8;
	public static final int ko_item_footer_bg = 0x7f0200e9;
	public static final int ko_light_darker_grey = 0x7f0200ea;
	public static final int ko_light_darker_org_ = 0x7f0200eb;
	public static final int ko_loading = 0x7f0200ec;
	public static final int ko_logo_loading = 0x7f0200ed;
	public static final int ko_main_icon_tv_man = 0x7f0200ee;
	public static final int ko_main_loading_bg_shape = 0x7f0200ef;
	public static final int ko_main_start_ico_bg = 0x7f0200f0;
	public static final int ko_main_tips_bg_shape = 0x7f0200f1;
	public static final int ko_mapping_footer_menu = 0x7f0200f2;
	public static final int ko_mapping_pad_bg = 0x7f0200f3;
	public static final int ko_menu_item_default = 0x7f0200f4;
	public static final int ko_menu_item_selected = 0x7f0200f5;
	public static final int ko_menu_item_selector = 0x7f0200f6;
	public static final int ko_my_account_game_result_item_view_bg = 0x7f0200f7;
	public static final int ko_my_account_game_result_item_view_down_style_knights_of_valour_super_heroes = 0x7f0200f8;
	public static final int ko_my_account_game_result_item_view_down_style_street_fight_97 = 0x7f0200f9;
	public static final int ko_my_account_game_result_item_view_up_style_knights_of_valour_super_heroes = 0x7f0200fa;
	public static final int ko_my_account_game_result_item_view_up_style_stree_fight_97 = 0x7f0200fb;
	public static final int ko_nav_focus_down = 0x7f0200fc;
	public static final int ko_nav_focus_up = 0x7f0200fd;
	public static final int ko_navigation_bar_focus_selector = 0x7f0200fe;
	public static final int ko_navigation_bar_textcolor_selector = 0x7f0200ff;
	public static final int ko_navigation_bar_textsize_selector = 0x7f020100;
	public static final int ko_networktips_background_shape = 0x7f020101;
	public static final int ko_novice_teaching_tip_title_bg = 0x7f020102;
	public static final int ko_pad_key_mapping_unfinished_button_container_selector = 0x7f020103;
	public static final int ko_pad_key_mapping_unfinished_dialog_button_selector = 0x7f020104;
	public static final int ko_pad_key_mapping_unfinished_dialog_text_color_selector = 0x7f020105;
	public static final int ko_pic_file_default = 0x7f020106;
	public static final int ko_pic_game_operation_arc = 0x7f020107;
	public static final int ko_pic_game_operation_fc = 0x7f020108;
	public static final int ko_pic_game_operation_gba = 0x7f020109;
	public static final int ko_pic_game_operation_psp = 0x7f02010a;
	public static final int ko_pic_user_weixin_focus = 0x7f02010b;
	public static final int ko_player_ico_pause = 0x7f02010c;
	public static final int ko_player_ico_play = 0x7f02010d;
	public static final int ko_player_ico_play_big = 0x7f02010e;
	/**
	 * The sound icons sound_1 to sound_4 run 0x7f02010f to 0x7f020112. Level n is 0x7f02010e + n,
	 * so level 4 is 0x7f020112.
	 */
	public static final int ko_player_ico_sound_1 = 0x7f02010f;
	public static final int ko_player_ico_sound_2 = 0x7f020110;
	public static final int ko_player_ico_sound_3 = 0x7f020111;
	public static final int ko_player_ico_sound_4 = 0x7f020112;
	public static final int ko_player_menu_focus = 0x7f020113;
	public static final int ko_player_status_shape = 0x7f020114;
	public static final int ko_prompt_dialog_bt_bg = 0x7f020115;
	public static final int ko_prompt_dialog_bt_textcolor_selector = 0x7f020116;
	public static final int ko_prompt_dialog_button_default_shape = 0x7f020117;
	public static final int ko_prompt_dialog_button_selected_shape = 0x7f020118;
	public static final int ko_purple_blue_shape = 0x7f020119;
	public static final int ko_purple_shape = 0x7f02011a;
	public static final int ko_rating_points_progressbar = 0x7f02011b;
	public static final int ko_red_shape = 0x7f02011c;
	public static final int ko_rpg_hall_battle_info_bg_plus_flag = 0x7f02011d;
	public static final int ko_search_editview_below_drawable = 0x7f02011e;
	public static final int ko_search_keybroad_button_focused = 0x7f02011f;
	public static final int ko_search_keybroad_button_pressed = 0x7f020120;
	public static final int ko_search_keybroad_button_selector = 0x7f020121;
	public static final int ko_search_keybroad_function_button_selector = 0x7f020122;
	public static final int ko_setdefault_path_bt_bg = 0x7f020123;
	public static final int ko_setdefault_path_bt_default_bg = 0x7f020124;
	public static final int ko_setdefault_path_bt_selected_bg = 0x7f020125;
	public static final int ko_setting_feedback_item_bg = 0x7f020126;
	public static final int ko_setting_feedback_item_bg_noborder = 0x7f020127;
	public static final int ko_setting_feedback_item_selector = 0x7f020128;
	public static final int ko_setting_feedback_other_qrcode_bg = 0x7f020129;
	public static final int ko_setting_update_progressbar = 0x7f02012a;
	public static final int ko_single_mode_setting_item_bg_selected = 0x7f02012b;
	public static final int ko_single_mode_setting_item_bg_selector = 0x7f02012c;
	public static final int ko_slot_menu_item_default = 0x7f02012d;
	public static final int ko_slot_menu_item_selector = 0x7f02012e;
	public static final int ko_stick_default = 0x7f02012f;
	public static final int ko_stick_default_bg = 0x7f020130;
	public static final int ko_store_status_bg = 0x7f020131;
	public static final int ko_stroage_free_size_bar = 0x7f020132;
	public static final int ko_stroke_1px_knights_of_valour_super_heroes = 0x7f020133;
	public static final int ko_stroke_3px_knights_of_valour_super_heroes = 0x7f020134;
	public static final int ko_toast_bg_shape = 0x7f020135;
	public static final int ko_toolbar_item_select = 0x7f020136;
	public static final int ko_touch_state_bg = 0x7f020137;
	public static final int ko_transparent_black_bt_bg = 0x7f020138;
	public static final int ko_transparent_black_round = 0x7f020139;
	public static final int ko_transparent_black_shape = 0x7f02013a;
	public static final int ko_transparent_white_shape = 0x7f02013b;
	public static final int ko_tsdbg_shap = 0x7f02013c;
	public static final int ko_tv_logo = 0x7f02013d;
	public static final int ko_tv_q_code = 0x7f02013e;
	public static final int ko_unzip_progressbar = 0x7f02013f;
	public static final int ko_unzip_progressbar_max = 0x7f020140;
	public static final int ko_unzip_v_progressbar = 0x7f020141;
	public static final int ko_version_bg_gray = 0x7f020142;
	public static final int ko_video_item_footer_bg = 0x7f020143;
	public static final int ko_video_list_item_bg_shape = 0x7f020144;
	public static final int ko_videos_item_footer_bg = 0x7f020145;
	public static final int ko_view_highlight = 0x7f020146;
	/**
	 * The entry numbers are not gapless: ko_view_highlight is 0x7f020146 and this one is
	 * 0x7f020148. Do not get an ID by adding an offset to a neighbour unless the shown values form
	 * an unbroken run.
	 */
	public static final int ko_vs_bg_countdown = 0x7f020148;
	public static final int ko_vs_bg_countdown_highlight = 0x7f020149;
	public static final int ko_vs_bg_hand_ball_teaching_bg = 0x7f02014a;
	public static final int ko_vs_bg_mark_down = 0x7f02014b;
	public static final int ko_vs_bg_mark_top_lose = 0x7f02014c;
	public static final int ko_vs_bg_mark_top_win = 0x7f02014d;
	public static final int ko_vs_bg_player_left = 0x7f02014e;
	public static final int ko_vs_bg_player_leftdown = 0x7f02014f;
	public static final int ko_vs_bg_player_right = 0x7f020150;
	public static final int ko_vs_bg_player_rightdown = 0x7f020151;
	public static final int ko_vs_bg_rank = 0x7f020152;
	public static final int ko_vs_bg_result_title_success = 0x7f020153;
	public static final int ko_vs_bg_wait_join_cue = 0x7f020154;
	public static final int ko_vs_btn_teaching_a = 0x7f020155;
	public static final int ko_vs_btn_teaching_b = 0x7f020156;
	public static final int ko_vs_btn_teaching_x = 0x7f020157;
	public static final int ko_vs_btn_teaching_y = 0x7f020158;
	public static final int ko_vs_focus_2 = 0x7f020159;
	public static final int ko_vs_ico_best_history = 0x7f02015a;
	public static final int ko_vs_ico_best_today_wo3k = 0x7f02015b;
	public static final int ko_vs_ico_diamond_small = 0x7f02015c;
	public static final int ko_vs_ico_download = 0x7f02015d;
	public static final int ko_vs_ico_face_1 = 0x7f02015e;
	public static final int ko_vs_ico_gold_small = 0x7f02015f;
	public static final int ko_vs_ico_hand_ball_teaching = 0x7f020160;
	public static final int ko_vs_ico_id = 0x7f020161;
	public static final int ko_vs_ico_join = 0x7f020162;
	/**
	 * ko_vs_ico_loading1 to 4 run 0x7f020163 to 0x7f020166. This is a separate set from
	 * ico_gameinfo_loading_1 to 4 at 0x7f020008.
	 */
	public static final int ko_vs_ico_loading1 = 0x7f020163;
	public static final int ko_vs_ico_loading2 = 0x7f020164;
	public static final int ko_vs_ico_loading3 = 0x7f020165;
	public static final int ko_vs_ico_loading4 = 0x7f020166;
	public static final int ko_vs_ico_lose = 0x7f020167;
	public static final int ko_vs_ico_lose_today = 0x7f020168;
	public static final int ko_vs_ico_mark_lose_today = 0x7f020169;
	public static final int ko_vs_ico_mark_win_today = 0x7f02016a;
	public static final int ko_vs_ico_no_1 = 0x7f02016b;
	/**
	 * The plain digits 0 to 9 are consecutive. Digit d is 0x7f02016c + d, so digit 7 is
	 * 0x7f020173. colon (0x7f02018e) and dash (0x7f02018f) sit further down, so they are not digit
	 * 10 and 11 of this run.
	 */
	public static final int ko_vs_ico_number_0 = 0x7f02016c;
	public static final int ko_vs_ico_number_1 = 0x7f02016d;
	public static final int ko_vs_ico_number_2 = 0x7f02016e;
	public static final int ko_vs_ico_number_3 = 0x7f02016f;
	public static final int ko_vs_ico_number_4 = 0x7f020170;
	public static final int ko_vs_ico_number_5 = 0x7f020171;
	public static final int ko_vs_ico_number_6 = 0x7f020172;
	public static final int ko_vs_ico_number_7 = 0x7f020173;
	public static final int ko_vs_ico_number_8 = 0x7f020174;
	public static final int ko_vs_ico_number_9 = 0x7f020175;
	/**
	 * The big digits start over at 0x7f020176. Digit d is 0x7f020176 + d, so 9 is 0x7f02017f. They
	 * are followed directly by colon 0x7f020180 and dash 0x7f020181, which makes colon base + 10
	 * and dash base + 11 in this set only.
	 */
	public static final int ko_vs_ico_number_big_0 = 0x7f020176;
	public static final int ko_vs_ico_number_big_1 = 0x7f020177;
	public static final int ko_vs_ico_number_big_2 = 0x7f020178;
	public static final int ko_vs_ico_number_big_3 = 0x7f020179;
	public static final int ko_vs_ico_number_big_4 = 0x7f02017a;
	public static final int ko_vs_ico_number_big_5 = 0x7f02017b;
	public static final int ko_vs_ico_number_big_6 = 0x7f02017c;
	public static final int ko_vs_ico_number_big_7 = 0x7f02017d;
	public static final int ko_vs_ico_number_big_8 = 0x7f02017e;
	public static final int ko_vs_ico_number_big_9 = 0x7f02017f;
	public static final int ko_vs_ico_number_big_colon = 0x7f020180;
	public static final int ko_vs_ico_number_big_dash = 0x7f020181;
	/**
	 * The big white digits follow the same layout from 0x7f020182: digit d is 0x7f020182 + d,
	 * colon is 0x7f02018c and dash is 0x7f02018d.
	 */
	public static final int ko_vs_ico_number_big_white_0 = 0x7f020182;
	public static final int ko_vs_ico_number_big_white_1 = 0x7f020183;
	public static final int ko_vs_ico_number_big_white_2 = 0x7f020184;
	public static final int ko_vs_ico_number_big_white_3 = 0x7f020185;
	public static final int ko_vs_ico_number_big_white_4 = 0x7f020186;
	public static final int ko_vs_ico_number_big_white_5 = 0x7f020187;
	public static final int ko_vs_ico_number_big_white_6 = 0x7f020188;
	public static final int ko_vs_ico_number_big_white_7 = 0x7f020189;
	public static final int ko_vs_ico_number_big_white_8 = 0x7f02018a;
	public static final int ko_vs_ico_number_big_white_9 = 0x7f02018b;
	public static final int ko_vs_ico_number_big_white_colon = 0x7f02018c;
	public static final int ko_vs_ico_number_big_white_dash = 0x7f02018d;
	public static final int ko_vs_ico_number_colon = 0x7f02018e;
	public static final int ko_vs_ico_number_dash = 0x7f02018f;
	/**
	 * ko_vs_ico_number_lv (0x7f020190) falls between the plain dash and red digit 0. A loop that
	 * walks past either run would reach it.
	 */
	public static final int ko_vs_ico_number_lv = 0x7f020190;
	/**
	 * The red digits are consecutive from 0x7f020191, so digit 5 is 0x7f020196. This set has no
	 * colon or dash entry, unlike the white and big sets.
	 */
	public static final int ko_vs_ico_number_red_0 = 0x7f020191;
	public static final int ko_vs_ico_number_red_1 = 0x7f020192;
	public static final int ko_vs_ico_number_red_2 = 0x7f020193;
	public static final int ko_vs_ico_number_red_3 = 0x7f020194;
	public static final int ko_vs_ico_number_red_4 = 0x7f020195;
	public static final int ko_vs_ico_number_red_5 = 0x7f020196;
	public static final int ko_vs_ico_number_red_6 = 0x7f020197;
	public static final int ko_vs_ico_number_red_7 = 0x7f020198;
	public static final int ko_vs_ico_number_red_8 = 0x7f020199;
	public static final int ko_vs_ico_number_red_9 = 0x7f02019a;
	/**
	 * The white digits run from 0x7f02019b, so digit d is 0x7f02019b + d. Colon is 0x7f0201a5 and
	 * dash is 0x7f0201a6, which are base + 10 and base + 11.
	 */
	public static final int ko_vs_ico_number_white_0 = 0x7f02019b;
	public static final int ko_vs_ico_number_white_1 = 0x7f02019c;
	public static final int ko_vs_ico_number_white_2 = 0x7f02019d;
	public static final int ko_vs_ico_number_white_3 = 0x7f02019e;
	public static final int ko_vs_ico_number_white_4 = 0x7f02019f;
	public static final int ko_vs_ico_number_white_5 = 0x7f0201a0;
	public static final int ko_vs_ico_number_white_6 = 0x7f0201a1;
	public static final int ko_vs_ico_number_white_7 = 0x7f0201a2;
	public static final int ko_vs_ico_number_white_8 = 0x7f0201a3;
	public static final int ko_vs_ico_number_white_9 = 0x7f0201a4;
	public static final int ko_vs_ico_number_white_colon = 0x7f0201a5;
	public static final int ko_vs_ico_number_white_dash = 0x7f0201a6;
	public static final int ko_vs_ico_online = 0x7f0201a7;
	/**
	 * Each player has three entries (plain, _gray, _small) in that order, so the players step by
	 * 3. The plain icon for player n is 0x7f0201a8 + 3*(n-1): p1 is 0x7f0201a8 and p4 is
	 * 0x7f0201b1. The gray icon is that value + 1 and the small icon is + 2.
	 */
	public static final int ko_vs_ico_p1 = 0x7f0201a8;
	public static final int ko_vs_ico_p1_gray = 0x7f0201a9;
	public static final int ko_vs_ico_p1_small = 0x7f0201aa;
	public static final int ko_vs_ico_p2 = 0x7f0201ab;
	public static final int ko_vs_ico_p2_gray = 0x7f0201ac;
	public static final int ko_vs_ico_p2_small = 0x7f0201ad;
	public static final int ko_vs_ico_p3 = 0x7f0201ae;
	public static final int ko_vs_ico_p3_gray = 0x7f0201af;
	public static final int ko_vs_ico_p3_small = 0x7f0201b0;
	public static final int ko_vs_ico_p4 = 0x7f0201b1;
	public static final int ko_vs_ico_p4_gray = 0x7f0201b2;
	public static final int ko_vs_ico_p4_small = 0x7f0201b3;
	/**
	 * ranking_down, ranking_me, ranking_none, the two ranking titles and ranking_up follow the
	 * name order, not their meaning. up (0x7f0201b9) is not next to down (0x7f0201b4).
	 */
	public static final int ko_vs_ico_ranking_down = 0x7f0201b4;
	public static final int ko_vs_ico_ranking_me = 0x7f0201b5;
	public static final int ko_vs_ico_ranking_none = 0x7f0201b6;
	public static final int ko_vs_ico_ranking_title_1 = 0x7f0201b7;
	public static final int ko_vs_ico_ranking_title_2 = 0x7f0201b8;
	public static final int ko_vs_ico_ranking_up = 0x7f0201b9;
	public static final int ko_vs_ico_result_again = 0x7f0201ba;
	public static final int ko_vs_ico_result_back = 0x7f0201bb;
	/**
	 * signal_1 to signal_5 run 0x7f0201bc to 0x7f0201c0. Level n is 0x7f0201bb + n. signal_none
	 * comes after them at 0x7f0201c1, not before level 1, so it is not level 0 of this formula.
	 */
	public static final int ko_vs_ico_signal_1 = 0x7f0201bc;
	public static final int ko_vs_ico_signal_2 = 0x7f0201bd;
	public static final int ko_vs_ico_signal_3 = 0x7f0201be;
	public static final int ko_vs_ico_signal_4 = 0x7f0201bf;
	public static final int ko_vs_ico_signal_5 = 0x7f0201c0;
	public static final int ko_vs_ico_signal_none = 0x7f0201c1;
	public static final int ko_vs_ico_single_start = 0x7f0201c2;
	public static final int ko_vs_ico_start = 0x7f0201c3;
	public static final int ko_vs_ico_tag_realtime = 0x7f0201c4;
	public static final int ko_vs_ico_title_online = 0x7f0201c5;
	public static final int ko_vs_ico_vs = 0x7f0201c6;
	public static final int ko_vs_ico_wait_join_time = 0x7f0201c7;
	public static final int ko_vs_ico_win = 0x7f0201c8;
	public static final int ko_vs_ico_win_today = 0x7f0201c9;
	public static final int ko_vs_pic_avatar_unmanned = 0x7f0201ca;
	public static final int ko_vs_pic_fighte_cue_down = 0x7f0201cb;
	public static final int ko_vs_pic_fighte_cue_left = 0x7f0201cc;
	public static final int ko_vs_pic_fighte_cue_right = 0x7f0201cd;
	public static final int ko_vs_pic_fighte_cue_up = 0x7f0201ce;
	/**
	 * The two result-title frames are consecutive (0x7f0201cf, 0x7f0201d0). So are the tips
	 * avatars 1 and 2 (0x7f0201d2, 0x7f0201d3).
	 */
	public static final int ko_vs_pic_result_title_top_win_1 = 0x7f0201cf;
	public static final int ko_vs_pic_result_title_top_win_2 = 0x7f0201d0;
	public static final int ko_vs_pic_teaching_good = 0x7f0201d1;
	public static final int ko_vs_pic_tips_avatar_1 = 0x7f0201d2;
	public static final int ko_vs_pic_tips_avatar_2 = 0x7f0201d3;
	public static final int ko_vs_sub_title_bg = 0x7f0201d4;
	public static final int ko_vs_wrap_foc_teaching = 0x7f0201d5;
	public static final int ko_weburl_shape = 0x7f0201d6;
	public static final int ko_webview_shape = 0x7f0201d7;
	public static final int ko_white_border_bg = 0x7f0201d8;
	public static final int ko_white_shape = 0x7f0201d9;
	public static final int ko_white_shape_no_stroke = 0x7f0201da;
	public static final int ko_white_shape_opaque = 0x7f0201db;
	public static final int ko_yellow_shape = 0x7f0201dc;
	/**
	 * This value jumps from 0x7f0201dc to 0x7f0201f7. It only looks out of step because of the
	 * alphabetical order: names starting with vs_ sort after all ko_ names.
	 */
	public static final int vs_ico_tips = 0x7f0201f7;
    // Names the code uses that no R held: new entries after the last one.
    public static final int animated_progress_vertical_with_delay = 0x7f0201f8;
    public static final int app_bg = 0x7f0201f9;
    public static final int bg_black_shadow_half = 0x7f0201fa;
    public static final int bg_category_item = 0x7f0201fb;
    public static final int bg_category_item_3 = 0x7f0201fc;
    public static final int bg_category_item_4 = 0x7f0201fd;
    public static final int bg_feedback_item_1 = 0x7f0201fe;
    public static final int bg_feedback_item_2 = 0x7f0201ff;
    public static final int bg_feedback_item_3 = 0x7f020200;
    public static final int bg_game_icon = 0x7f020201;
    public static final int bg_game_manage = 0x7f020202;
    public static final int bg_game_pads = 0x7f020203;
    public static final int bg_installed_games = 0x7f020204;
    public static final int bg_no_slot_state = 0x7f020205;
    public static final int bg_save_state_background = 0x7f020206;
    public static final int bg_storage_item = 0x7f020207;
    public static final int community_login_focus_item_bg = 0x7f020208;
    public static final int default_bg = 0x7f020209;
    public static final int default_pad_gm = 0x7f02020a;
    public static final int default_screenshot_place_holder = 0x7f02020b;
    public static final int down_arrow_back = 0x7f02020c;
    public static final int down_arrow_transparent = 0x7f02020d;
    public static final int icon_download = 0x7f02020e;
    public static final int icon_pause = 0x7f02020f;
    public static final int ko_icon_warning = 0x7f020210;
    public static final int loading1 = 0x7f020211;
    public static final int loading2 = 0x7f020212;
    public static final int loading3 = 0x7f020213;
    public static final int loading4 = 0x7f020214;
    public static final int pb_vertical_blue = 0x7f020215;
    public static final int point_off = 0x7f020216;
    public static final int point_on = 0x7f020217;
    public static final int status_bg = 0x7f020218;
    public static final int status_bg_new = 0x7f020219;
    public static final int up_arrow_back = 0x7f02021a;
    public static final int up_arrow_transparent = 0x7f02021b;
    public static final int video_bf_s = 0x7f02021c;
    public static final int video_icon = 0x7f02021d;
    public static final int video_icon_s = 0x7f02021e;
    public static final int video_voice_0 = 0x7f02021f;
    public static final int video_voice_1 = 0x7f020220;
    public static final int video_voice_2 = 0x7f020221;
    public static final int video_voice_3 = 0x7f020222;
    public static final int video_zt_s = 0x7f020223;
}

/**
 * Integer handles for this package's view ids and id-typed values. Layout XML and code refer to
 * each one by its field name, so a name here must match the android:id in the layout character for
 * character, odd spellings included. Every field is a static final int with a constant
 * initializer, so Java copies the number into each class that reads it when that class is
 * compiled. Changing a value here does not reach callers that were compiled earlier until they are
 * rebuilt. The same property is what lets these fields serve as case labels in a switch.
 */
public static final class id {
    /**
     * Names are ordered by character code, so the uppercase names come before every lowercase one.
     * That order is unrelated to the numbers: EmulatorViewSW is 2131493336, while GL and HW are
     * 2131493345 and 2131493346.
     */
    public static final int EmulatorViewGL = 2131493345;
    public static final int EmulatorViewHW = 2131493346;
    public static final int EmulatorViewSW = 2131493336;
    public static final int LinearLayout01 = 2131493335;
    public static final int Surface = 2131493321;
    /**
     * The account_setting ids fill 2131492939..2131492961 without a gap, 23 values for 23 fields.
     * They are numbered in a different order from their names: btn_change_account (943) is listed
     * before btn_modify_nickname (941).
     */
    public static final int account_setting_btn_change_account = 2131492943;
    public static final int account_setting_btn_logout = 2131492944;
    public static final int account_setting_btn_modify_avatar = 2131492942;
    public static final int account_setting_btn_modify_nickname = 2131492941;
    public static final int account_setting_game_list_item_iv_icon = 2131492953;
    public static final int account_setting_game_list_item_iv_today_lose = 2131492958;
    public static final int account_setting_game_list_item_iv_today_win = 2131492956;
    public static final int account_setting_game_list_item_tv_name = 2131492954;
    public static final int account_setting_game_list_item_tv_today_lose_nums = 2131492959;
    public static final int account_setting_game_list_item_tv_today_win_nums = 2131492957;
    public static final int account_setting_game_list_item_tv_total_score = 2131492955;
    public static final int account_setting_game_list_item_tv_win_rate = 2131492960;
    public static final int account_setting_game_list_item_view_bottom_line = 2131492961;
    public static final int account_setting_game_list_item_view_header_line = 2131492952;
    public static final int account_setting_iv_head = 2131492940;
    public static final int account_setting_iv_user_tag = 2131492951;
    public static final int account_setting_lv_game_result = 2131492950;
    public static final int account_setting_tv_binding_tips = 2131492947;
    public static final int account_setting_tv_game_result_title = 2131492949;
    public static final int account_setting_tv_login_time = 2131492948;
    public static final int account_setting_tv_nickname = 2131492945;
    public static final int account_setting_tv_status = 2131492946;
    public static final int account_setting_tv_title = 2131492939;
    public static final int activated = 2131492924;
    /**
     * afterDescendants, beforeDescendants and blocksDescendants are 2131492911, 912 and 913,
     * consecutive even though the names are listed far apart. They share their names with the
     * values of the standard descendantFocusability attribute. Because names are unique within
     * this class, any other id with one of these names resolves to the same integer.
     */
    public static final int afterDescendants = 2131492911;
    public static final int all = 2131492908;
    /**
     * always, ifContentScrolls and never are 2131492886, 887 and 888. They share their names with
     * the values of the standard overScrollMode attribute.
     */
    public static final int always = 2131492886;
    public static final int alwaysScroll = 2131492914;
    public static final int animation = 2131492909;
    public static final int animationIV = 2131493185;
    /**
     * anyRtl sits in an unbroken run 2131492894..905: inherit, locale, ltr, rtl, anyRtl,
     * firstStrong, center, gravity, textEnd, textStart, viewEnd, viewStart. These names match the
     * values of the standard textDirection and textAlignment attributes.
     */
    public static final int anyRtl = 2131492898;
    public static final int app_details_view_iv_storage_name = 2131493440;
    public static final int app_details_view_tv_lang = 2131493438;
    public static final int app_details_view_tv_memeory = 2131493441;
    public static final int app_details_view_tv_size = 2131493439;
    public static final int app_details_view_tv_type = 2131493437;
    /**
     * auto, high and low are consecutive at 2131492883..885.
     */
    public static final int auto = 2131492883;
    public static final int battle_hall_bg_container = 2131492975;
    public static final int battle_hall_broadcast_category_tv = 2131492991;
    public static final int battle_hall_broadcast_category_tv2 = 2131492994;
    public static final int battle_hall_broadcast_content_tv = 2131492992;
    public static final int battle_hall_broadcast_content_tv2 = 2131492995;
    public static final int battle_hall_broadcast_layout = 2131492978;
    public static final int battle_hall_content_battle_info_layout = 2131493004;
    public static final int battle_hall_content_container_layout = 2131493009;
    public static final int battle_hall_content_online_person_listview = 2131493005;
    /**
     * The countdown ids run hour 996, minute 997, second 998, open_time 999, with activity_iv at
     * 2131493000. Name order puts open_time before second.
     */
    public static final int battle_hall_count_down_timer_activity_iv = 2131493000;
    public static final int battle_hall_count_down_timer_hour_tv = 2131492996;
    public static final int battle_hall_count_down_timer_minute_tv = 2131492997;
    public static final int battle_hall_count_down_timer_open_time_tv = 2131492999;
    public static final int battle_hall_count_down_timer_second_tv = 2131492998;
    public static final int battle_hall_daily_myself_iv = 2131493054;
    public static final int battle_hall_daily_ranking_avatar_iv = 2131493044;
    public static final int battle_hall_daily_ranking_item_lyt_content = 2131493041;
    public static final int battle_hall_daily_ranking_iv = 2131493043;
    public static final int battle_hall_daily_ranking_level_iv = 2131493046;
    public static final int battle_hall_daily_ranking_level_nv = 2131493048;
    public static final int battle_hall_daily_ranking_listview = 2131493002;
    public static final int battle_hall_daily_ranking_lose_tv = 2131493050;
    public static final int battle_hall_daily_ranking_name_tv = 2131493045;
    public static final int battle_hall_daily_ranking_tag_iv = 2131493053;
    public static final int battle_hall_daily_ranking_title_iv = 2131493001;
    /**
     * Not every id with a given prefix falls in that prefix's range. This one is 2131493731, while
     * the other battle_hall_daily_ranking ids lie between 2131493001 and 2131493054. The late run
     * 2131493727..731 also holds BNetDownloadButton, online_person_history_max_score_tv and the
     * two personal_info total counts.
     */
    public static final int battle_hall_daily_ranking_top_history_tv = 2131493731;
    public static final int battle_hall_daily_ranking_tv = 2131493042;
    public static final int battle_hall_daily_ranking_wins_rate_tv = 2131493052;
    public static final int battle_hall_daily_ranking_wins_score_tv = 2131493051;
    public static final int battle_hall_daily_ranking_wins_tv = 2131493049;
    public static final int battle_hall_excrcise_button_container = 2131493013;
    public static final int battle_hall_excrcise_button_tv = 2131493015;
    public static final int battle_hall_excrcise_ico_iv = 2131493014;
    public static final int battle_hall_indicator = 2131492977;
    /**
     * Names are sorted by character code, so the uppercase B here sorts ahead of btn_start. The
     * value 2131493727 has no link to its neighbours 2131493012 and 2131493150.
     */
    public static final int battle_hall_main_BNetDownloadButton = 2131493727;
    public static final int battle_hall_main_btn_start = 2131493012;
    public static final int battle_hall_main_button_container = 2131493011;
    public static final int battle_hall_main_download_button = 2131493150;
    public static final int battle_hall_main_download_ico_iv = 2131493151;
    public static final int battle_hall_main_download_title_iv = 2131493152;
    public static final int battle_hall_main_download_waiting_tv = 2131493155;
    public static final int battle_hall_main_downloading_button = 2131493153;
    public static final int battle_hall_main_downloading_progress_tv = 2131493158;
    public static final int battle_hall_main_downloading_tv = 2131493157;
    /**
     * The five online-count ids are 2131493021 to 025 in the order one, two, three, four, five.
     * Sorting by name lists them five, four, one, three, two, so the field order gives no hint of
     * their numeric order.
     */
    public static final int battle_hall_main_fragment_total_online_five_tv = 2131493025;
    public static final int battle_hall_main_fragment_total_online_four_tv = 2131493024;
    public static final int battle_hall_main_fragment_total_online_one_tv = 2131493021;
    public static final int battle_hall_main_fragment_total_online_three_tv = 2131493023;
    public static final int battle_hall_main_fragment_total_online_two_tv = 2131493022;
    public static final int battle_hall_main_progressbar = 2131493154;
    public static final int battle_hall_main_rapid_start_btn_effect_iv = 2131493162;
    public static final int battle_hall_main_rapid_start_button = 2131493159;
    public static final int battle_hall_main_rapid_start_ico_iv = 2131493160;
    public static final int battle_hall_main_rapid_start_tv = 2131493161;
    public static final int battle_hall_main_text_progress_ll = 2131493156;
    public static final int battle_hall_my_daily_ranking_listview = 2131493020;
    public static final int battle_hall_my_daily_ranking_title_iv = 2131493019;
    public static final int battle_hall_no_rankings_layout = 2131493003;
    public static final int battle_hall_personal_info_avatar = 2131493034;
    public static final int battle_hall_personal_info_cup_iv = 2131493016;
    public static final int battle_hall_personal_info_daily_ranking_tv = 2131493037;
    public static final int battle_hall_personal_info_floating_view = 2131493040;
    public static final int battle_hall_personal_info_layout = 2131493010;
    public static final int battle_hall_personal_info_lose_count_tv = 2131493036;
    public static final int battle_hall_personal_info_name = 2131493033;
    public static final int battle_hall_personal_info_ranking_tag_iv = 2131493038;
    public static final int battle_hall_personal_info_total_history_count_tv = 2131493729;
    public static final int battle_hall_personal_info_total_today_count_tv = 2131493730;
    public static final int battle_hall_personal_info_win_count_tv = 2131493035;
    public static final int battle_hall_score_layout = 2131492981;
    public static final int battle_hall_title_bar_logo_iv = 2131493006;
    public static final int battle_hall_title_bar_number_person_iv = 2131493007;
    public static final int battle_hall_title_bar_number_person_tv = 2131493008;
    public static final int battle_hall_viewpager = 2131492976;
    public static final int battle_info_back_layout = 2131492980;
    public static final int battle_info_front_layout = 2131492979;
    /**
     * In the battle_info_item ids both avatars come first (984, 985), then player one's name and
     * win rate (986, 987), then player two's (988, 989). Player two's ids are not player one's
     * plus a fixed amount.
     */
    public static final int battle_info_item_player_one_avatar_iv = 2131492984;
    public static final int battle_info_item_player_one_name_tv = 2131492986;
    public static final int battle_info_item_player_one_wins_rate_tv = 2131492987;
    public static final int battle_info_item_player_two_avatar_iv = 2131492985;
    public static final int battle_info_item_player_two_name_tv = 2131492988;
    public static final int battle_info_item_player_two_wins_rate_tv = 2131492989;
    public static final int battle_info_item_playerone_score_tv = 2131492982;
    public static final int battle_info_item_playertwo_score_tv = 2131492983;
    /**
     * battle_info_iv_pN_avatar = 2131493718 + 2(N − 1), and the matching tv_pN_name is avatar + 1.
     * For p4 that gives 2131493724 and 2131493725.
     */
    public static final int battle_info_iv_p1_avatar = 2131493718;
    public static final int battle_info_iv_p2_avatar = 2131493720;
    public static final int battle_info_iv_p3_avatar = 2131493722;
    public static final int battle_info_iv_p4_avatar = 2131493724;
    public static final int battle_info_tv_p1_name = 2131493719;
    public static final int battle_info_tv_p2_name = 2131493721;
    public static final int battle_info_tv_p3_name = 2131493723;
    public static final int battle_info_tv_p4_name = 2131493725;
    public static final int battle_net_excrise_guide_excrise_layout = 2131493166;
    public static final int battle_net_excrise_guide_fighter_moves_view = 2131493168;
    public static final int battle_net_excrise_guide_fresh_guide_view = 2131493171;
    public static final int battle_net_excrise_guide_single_game_layout = 2131493164;
    /**
     * brv_player1 and 2 are 2131493236 and 237, but 3 and 4 are 241 and 242. leval_pass, number
     * and success_view fill the gap, so the four players are not one contiguous range.
     */
    public static final int battle_net_result_brv_player1 = 2131493236;
    public static final int battle_net_result_brv_player2 = 2131493237;
    public static final int battle_net_result_brv_player3 = 2131493241;
    public static final int battle_net_result_brv_player4 = 2131493242;
    public static final int battle_net_result_effect_iv = 2131493235;
    public static final int battle_net_result_number = 2131493239;
    public static final int battle_net_result_rlt_leval_pass = 2131493238;
    public static final int battle_net_result_ryt_bts = 2131493243;
    public static final int battle_net_result_success_view = 2131493240;
    public static final int battle_net_tip_avatar = 2131493254;
    public static final int battle_net_tips_cancel_tips_layout = 2131493259;
    public static final int battle_net_tips_confirm_tv = 2131493257;
    public static final int battle_net_tips_join_now_layout = 2131493256;
    public static final int battle_net_tips_message_tv = 2131493255;
    public static final int battle_net_tips_next_try_layout = 2131493258;
    /**
     * Three prefixes interleave here with a stride of 3 per player. signalN = 2131493066 + 3(N −
     * 1), fba_bnet_iv_pN_ping is signal + 1 and fba_bnet_iv_pN_name is signal + 2. For player 3
     * that gives 2131493072, 073 and 074.
     */
    public static final int battle_player_ll_signal1 = 2131493066;
    public static final int battle_player_ll_signal2 = 2131493069;
    public static final int battle_player_ll_signal3 = 2131493072;
    public static final int battle_player_ll_signal4 = 2131493075;
    /**
     * All battle_prepare_item ids lie in 2131493098..120, including iv_wait_join_gray, whose name
     * lacks the view infix.
     */
    public static final int battle_prepare_item_iv_wait_join_gray = 2131493104;
    public static final int battle_prepare_item_view_iv_host_tag = 2131493108;
    public static final int battle_prepare_item_view_iv_index = 2131493102;
    public static final int battle_prepare_item_view_iv_ping = 2131493101;
    public static final int battle_prepare_item_view_iv_player_avatar = 2131493107;
    public static final int battle_prepare_item_view_iv_player_bg = 2131493106;
    public static final int battle_prepare_item_view_iv_ready = 2131493109;
    public static final int battle_prepare_item_view_lyt_focus = 2131493115;
    public static final int battle_prepare_item_view_lyt_host_hint = 2131493118;
    public static final int battle_prepare_item_view_lyt_index = 2131493100;
    public static final int battle_prepare_item_view_lyt_no_player = 2131493103;
    public static final int battle_prepare_item_view_lyt_player = 2131493105;
    public static final int battle_prepare_item_view_lyt_player_battle_info = 2131493111;
    public static final int battle_prepare_item_view_lyt_player_hint = 2131493119;
    public static final int battle_prepare_item_view_lyt_player_status = 2131493098;
    public static final int battle_prepare_item_view_tv_finish_times = 2131493113;
    public static final int battle_prepare_item_view_tv_highest_score = 2131493114;
    public static final int battle_prepare_item_view_tv_kick_out = 2131493116;
    public static final int battle_prepare_item_view_tv_me_tag = 2131493099;
    public static final int battle_prepare_item_view_tv_notify_host = 2131493117;
    public static final int battle_prepare_item_view_tv_play_times = 2131493112;
    public static final int battle_prepare_item_view_tv_player_nickname = 2131493110;
    public static final int battle_prepare_item_view_tv_waiting_tired_hint = 2131493120;
    public static final int beforeDescendants = 2131492912;
    public static final int blocksDescendants = 2131492913;
    public static final int bnet_hall_personal_ratingpoints_player_rating = 2131493039;
    /**
     * The kof97 p1 ids run ping 196, is_me 197, name 198. The p2 ids run the other way: is_me 201,
     * name 202, ping 203. The two score ids 199 and 200 sit between them, so the player 2 ids are
     * not the player 1 ids plus a fixed amount.
     */
    public static final int bnet_kof97_playerinfo_p1_is_me_tv = 2131493197;
    public static final int bnet_kof97_playerinfo_p1_name_tv = 2131493198;
    public static final int bnet_kof97_playerinfo_p1_ping_iv = 2131493196;
    public static final int bnet_kof97_playerinfo_p2_is_me_tv = 2131493201;
    public static final int bnet_kof97_playerinfo_p2_name_tv = 2131493202;
    public static final int bnet_kof97_playerinfo_p2_ping_iv = 2131493203;
    public static final int bnet_level_mode_prepare_btn_change_room = 2131493065;
    public static final int bnet_level_mode_prepare_btn_start_game = 2131493064;
    /**
     * The prepare slots item_p1 to item_p4 are 2131493059..062, so pN = 2131493058 + N. 2131493058
     * is lyt_player_panel.
     */
    public static final int bnet_level_mode_prepare_item_p1 = 2131493059;
    public static final int bnet_level_mode_prepare_item_p2 = 2131493060;
    public static final int bnet_level_mode_prepare_item_p3 = 2131493061;
    public static final int bnet_level_mode_prepare_item_p4 = 2131493062;
    public static final int bnet_level_mode_prepare_iv_thunder_flash = 2131493055;
    public static final int bnet_level_mode_prepare_lyt_player_panel = 2131493058;
    public static final int bnet_level_mode_prepare_tv_room_id = 2131493056;
    public static final int bnet_level_mode_prepare_tv_title = 2131493057;
    public static final int bnet_level_mode_prepare_tv_waiting_hint = 2131493063;
    public static final int bnet_novice_training_avatar = 2131493181;
    public static final int bnet_novice_training_tv1 = 2131493183;
    public static final int bnet_novice_training_tv2 = 2131493184;
    public static final int bnet_player_status_iv_content = 2131493080;
    public static final int bnet_player_status_iv_loading = 2131493081;
    /**
     * For player 1 and player 2, the icon, logo, status, name and ratingpoints ids differ by
     * exactly 7 (name 2131493085 → 2131493092). Win and loss do not follow that offset. Player 1
     * has loss 086 before win 087, while player 2 has win 093 before loss 094. Player 2's win and
     * loss cannot be derived from player 1's by adding 7.
     */
    public static final int bnet_player_status_iv_player_1_icon = 2131493082;
    public static final int bnet_player_status_iv_player_1_logo = 2131493083;
    public static final int bnet_player_status_iv_player_2_icon = 2131493089;
    public static final int bnet_player_status_iv_player_2_logo = 2131493090;
    public static final int bnet_player_status_lyt_loading = 2131493079;
    public static final int bnet_player_status_lyt_player_1_status = 2131493084;
    public static final int bnet_player_status_lyt_player_2_status = 2131493091;
    public static final int bnet_player_status_ratingpoints_player1 = 2131493088;
    public static final int bnet_player_status_ratingpoints_player2 = 2131493095;
    public static final int bnet_player_status_tv_hint = 2131493078;
    public static final int bnet_player_status_tv_player_1_loss = 2131493086;
    public static final int bnet_player_status_tv_player_1_name = 2131493085;
    public static final int bnet_player_status_tv_player_1_win = 2131493087;
    public static final int bnet_player_status_tv_player_2_loss = 2131493094;
    public static final int bnet_player_status_tv_player_2_name = 2131493092;
    public static final int bnet_player_status_tv_player_2_win = 2131493093;
    public static final int bnet_playerinfo_p1_score_tv = 2131493199;
    public static final int bnet_playerinfo_p2_score_tv = 2131493200;
    public static final int bnet_prepare_iv_thunder_flash = 2131493096;
    public static final int bnet_prepare_player_status = 2131493097;
    public static final int bnet_result_btn_back_to_lobby = 2131493143;
    public static final int bnet_result_btn_continue = 2131493144;
    public static final int bnet_result_item_iv_avatar = 2131493246;
    public static final int bnet_result_item_player_index_icon = 2131493252;
    public static final int bnet_result_item_player_winner_bg = 2131493253;
    public static final int bnet_result_item_rlt = 2131493245;
    public static final int bnet_result_item_tv_hightest_score = 2131493249;
    public static final int bnet_result_item_tv_id = 2131493248;
    public static final int bnet_result_item_tv_level_rank = 2131493250;
    public static final int bnet_result_item_tv_me = 2131493247;
    public static final int bnet_result_item_tv_no_player = 2131493244;
    public static final int bnet_result_item_tv_score = 2131493251;
    public static final int bnet_result_iv_colon = 2131493123;
    /**
     * The result screen uses the same +7 spacing between players for the icon layout, icon,
     * result, status and name. Loss and win are again reversed: player 1 has loss 2131493131 and
     * win 2131493132, player 2 has win 2131493138 and loss 2131493139.
     */
    public static final int bnet_result_iv_player_1_icon = 2131493127;
    public static final int bnet_result_iv_player_1_result = 2131493128;
    public static final int bnet_result_iv_player_2_icon = 2131493134;
    public static final int bnet_result_iv_player_2_result = 2131493135;
    public static final int bnet_result_iv_title = 2131493146;
    public static final int bnet_result_iv_title_anim = 2131493145;
    public static final int bnet_result_iv_title_content = 2131493147;
    public static final int bnet_result_lyt_frame_rank_info = 2131493140;
    public static final int bnet_result_lyt_frame_status = 2131493121;
    public static final int bnet_result_lyt_player_1_icon = 2131493126;
    public static final int bnet_result_lyt_player_1_status = 2131493129;
    public static final int bnet_result_lyt_player_2_icon = 2131493133;
    public static final int bnet_result_lyt_player_2_status = 2131493136;
    public static final int bnet_result_lyt_score = 2131493122;
    /**
     * The score digits number_p1 and number_p2 are 2131493124 and 125, directly after
     * bnet_result_iv_colon at 123.
     */
    public static final int bnet_result_number_p1 = 2131493124;
    public static final int bnet_result_number_p2 = 2131493125;
    public static final int bnet_result_player1_ready_iv = 2131493148;
    public static final int bnet_result_player2_ready_iv = 2131493149;
    public static final int bnet_result_tv_my_rank_change = 2131493142;
    public static final int bnet_result_tv_my_rank_info = 2131493141;
    public static final int bnet_result_tv_player_1_loss = 2131493131;
    public static final int bnet_result_tv_player_1_name = 2131493130;
    public static final int bnet_result_tv_player_1_win = 2131493132;
    public static final int bnet_result_tv_player_2_loss = 2131493139;
    public static final int bnet_result_tv_player_2_name = 2131493137;
    public static final int bnet_result_tv_player_2_win = 2131493138;
    /**
     * The sangguo player ids come in blocks of five, in the order layout, ping, ico, is_me, name.
     * pN_layout = 2131493204 + 5(N − 1), so p3_layout is 2131493214 and p3_ping is 2131493215.
     */
    public static final int bnet_sangguo_playerinfo_p1_ico_iv = 2131493206;
    public static final int bnet_sangguo_playerinfo_p1_is_me_tv = 2131493207;
    public static final int bnet_sangguo_playerinfo_p1_layout = 2131493204;
    public static final int bnet_sangguo_playerinfo_p1_name_tv = 2131493208;
    public static final int bnet_sangguo_playerinfo_p1_ping_iv = 2131493205;
    public static final int bnet_sangguo_playerinfo_p2_ico_iv = 2131493211;
    public static final int bnet_sangguo_playerinfo_p2_is_me_tv = 2131493212;
    public static final int bnet_sangguo_playerinfo_p2_layout = 2131493209;
    public static final int bnet_sangguo_playerinfo_p2_name_tv = 2131493213;
    public static final int bnet_sangguo_playerinfo_p2_ping_iv = 2131493210;
    public static final int bnet_sangguo_playerinfo_p3_ico_iv = 2131493216;
    public static final int bnet_sangguo_playerinfo_p3_is_me_tv = 2131493217;
    public static final int bnet_sangguo_playerinfo_p3_layout = 2131493214;
    public static final int bnet_sangguo_playerinfo_p3_name_tv = 2131493218;
    public static final int bnet_sangguo_playerinfo_p3_ping_iv = 2131493215;
    public static final int bnet_sangguo_playerinfo_p4_ico_iv = 2131493221;
    public static final int bnet_sangguo_playerinfo_p4_is_me_tv = 2131493222;
    public static final int bnet_sangguo_playerinfo_p4_layout = 2131493219;
    public static final int bnet_sangguo_playerinfo_p4_name_tv = 2131493223;
    public static final int bnet_sangguo_playerinfo_p4_ping_iv = 2131493220;
    /**
     * bold, italic and normal are 2131492870..872, and gone, invisible and visible follow at
     * 873..875. These names match the values of the textStyle and visibility attributes. Because
     * each name appears only once, normal is a single id shared by every use of that name.
     */
    public static final int bold = 2131492870;
    public static final int broadcast_container = 2131493260;
    public static final int broadcast_content = 2131493262;
    public static final int broadcast_head = 2131493261;
    public static final int broadcast_image_view = 2131492990;
    public static final int broadcast_image_view2 = 2131492993;
    /**
     * The indices are zero-based: btshow_index0 to btshow_index2 are 2131493482..484.
     */
    public static final int btshow_index0 = 2131493482;
    public static final int btshow_index1 = 2131493483;
    public static final int btshow_index2 = 2131493484;
    public static final int btweb_download = 2131493309;
    public static final int btweb_lyt_download = 2131493308;
    /**
     * categoryItemViewN is 2131493271 + N for N from 1 to 20, so categoryItemView10 is 2131493281.
     * The field list sorts the names as text (1, 10..19, 2, 20, 3..9), but the numbers follow N.
     * There is no categoryItemView0: 2131493271 is category_item_tv_name, so an index of 0 fed
     * into the formula lands on an unrelated view.
     */
    public static final int categoryItemView1 = 2131493272;
    public static final int categoryItemView10 = 2131493281;
    public static final int categoryItemView11 = 2131493282;
    public static final int categoryItemView12 = 2131493283;
    public static final int categoryItemView13 = 2131493284;
    public static final int categoryItemView14 = 2131493285;
    public static final int categoryItemView15 = 2131493286;
    public static final int categoryItemView16 = 2131493287;
    public static final int categoryItemView17 = 2131493288;
    public static final int categoryItemView18 = 2131493289;
    public static final int categoryItemView19 = 2131493290;
    public static final int categoryItemView2 = 2131493273;
    public static final int categoryItemView20 = 2131493291;
    public static final int categoryItemView3 = 2131493274;
    public static final int categoryItemView4 = 2131493275;
    public static final int categoryItemView5 = 2131493276;
    public static final int categoryItemView6 = 2131493277;
    public static final int categoryItemView7 = 2131493278;
    public static final int categoryItemView8 = 2131493279;
    public static final int categoryItemView9 = 2131493280;
    public static final int category_fragment_scroll_view = 2131493268;
    public static final int category_item_iv_icon = 2131493270;
    public static final int category_item_tv_name = 2131493271;
    public static final int center = 2131492900;
    public static final int ckbox = 2131493532;
    public static final int container = 2131493311;
    public static final int container_of_buying_recommentd_game_pad_view = 2131493714;
    public static final int content_f = 2131493322;
    public static final int defaultPosition = 2131492889;
    public static final int detail = 2131493870;
    public static final int device_status_bar_tv_game_pad = 2131493293;
    public static final int device_status_bar_tv_game_virtual_pad = 2131493292;
    public static final int device_status_bar_tv_time = 2131493297;
    public static final int device_status_bar_tv_usb = 2131493294;
    public static final int device_status_bar_tv_wifi = 2131493295;
    public static final int device_status_bar_tv_wired_net = 2131493296;
    public static final int disabled = 2131492915;
    public static final int down_load_rl_parent = 2131493298;
    public static final int download_webview_layout = 2131493304;
    public static final int download_webview_loading = 2131493307;
    public static final int download_webview_tips = 2131493310;
    public static final int dynamic_focus_background_cover = 2131493319;
    /**
     * head_one, head_two and head_three are 2131493314, 315 and 316, listed in the name order one,
     * three, two.
     */
    public static final int dynamic_iv_head_one = 2131493314;
    public static final int dynamic_iv_head_three = 2131493316;
    public static final int dynamic_iv_head_two = 2131493315;
    public static final int dynamic_lyt_img_list = 2131493313;
    public static final int dynamic_lyt_item = 2131493312;
    public static final int dynamic_tv_comment = 2131493317;
    public static final int dynamic_tv_time = 2131493318;
    public static final int empty_game_bt_go_home = 2131493457;
    public static final int empty_game_iv_icon = 2131493456;
    public static final int empty_game_lyt_container = 2131493454;
    public static final int empty_game_lyt_content = 2131493455;
    public static final int emu_fba_bnet_top_bar_layout = 2131493323;
    /**
     * The a, b, c and d function labels are 2131493339..342 in letter order.
     */
    public static final int emu_fba_btn_a_fuc_tv = 2131493339;
    public static final int emu_fba_btn_b_fuc_tv = 2131493340;
    public static final int emu_fba_btn_c_fuc_tv = 2131493341;
    public static final int emu_fba_btn_d_fuc_tv = 2131493342;
    public static final int emu_fba_game_sides_bar_layout = 2131493324;
    public static final int emu_fba_game_sides_bar_wb = 2131493338;
    public static final int emu_fba_game_title_tv = 2131493334;
    public static final int emu_mame_all_activity_lyt_container = 2131493343;
    public static final int emu_mema_all_render_view_gl = 2131493344;
    /**
     * The menu ids run focusview 348, continue 349, quit 350, keymaping 351, save 352, load 353,
     * setting 354. Name order does not match.
     */
    public static final int emu_menu_continue = 2131493349;
    public static final int emu_menu_focusview = 2131493348;
    public static final int emu_menu_keymaping = 2131493351;
    public static final int emu_menu_load = 2131493353;
    public static final int emu_menu_quit = 2131493350;
    public static final int emu_menu_save = 2131493352;
    public static final int emu_menu_setting = 2131493354;
    public static final int emulator = 2131493337;
    /**
     * The practice-type ids do not rise with their index. Type 1 is 2131493177, type 2 is 178,
     * type 3 is 169 and type 4 is 172. Code that walks them in number order visits 3, 4, 1, 2.
     */
    public static final int exercise_mode_setting_forground_person_one_foc_iv = 2131493175;
    public static final int exercise_mode_setting_forground_person_one_iv = 2131493173;
    public static final int exercise_mode_setting_forground_person_two_foc_iv = 2131493176;
    public static final int exercise_mode_setting_forground_person_two_iv = 2131493174;
    public static final int exercise_mode_setting_four_last_bg_view = 2131493170;
    public static final int exercise_mode_setting_item_practice_type_1 = 2131493177;
    public static final int exercise_mode_setting_item_practice_type_2 = 2131493178;
    public static final int exercise_mode_setting_item_practice_type_3 = 2131493169;
    public static final int exercise_mode_setting_item_practice_type_4 = 2131493172;
    public static final int exercise_mode_setting_one_last_bg_view = 2131493163;
    public static final int exercise_mode_setting_three_last_bg_view = 2131493167;
    public static final int exercise_mode_setting_two_last_bg_view = 2131493165;
    public static final int extra = 2131492926;
    public static final int fba_bnet_bpi_players = 2131493332;
    public static final int fba_bnet_iv_challenger_come_in_text_down = 2131493328;
    public static final int fba_bnet_iv_challenger_come_in_text_up = 2131493327;
    public static final int fba_bnet_iv_effect = 2131493325;
    /**
     * For every player, fba_bnet_iv_pN_icon is fba_bnet_lyt_top_status_pN + 1. The step from one
     * player to the next is 2, 3, 2, though (icons 188, 190, 193, 195), because
     * fba_bnet_lyt_bottom_status takes 2131493191 between p2 and p3. No single player stride fits
     * all four.
     */
    public static final int fba_bnet_iv_p1_icon = 2131493188;
    public static final int fba_bnet_iv_p1_name = 2131493068;
    public static final int fba_bnet_iv_p1_ping = 2131493067;
    public static final int fba_bnet_iv_p2_icon = 2131493190;
    public static final int fba_bnet_iv_p2_name = 2131493071;
    public static final int fba_bnet_iv_p2_ping = 2131493070;
    public static final int fba_bnet_iv_p3_icon = 2131493193;
    public static final int fba_bnet_iv_p3_name = 2131493074;
    public static final int fba_bnet_iv_p3_ping = 2131493073;
    public static final int fba_bnet_iv_p4_icon = 2131493195;
    public static final int fba_bnet_iv_p4_name = 2131493077;
    public static final int fba_bnet_iv_p4_ping = 2131493076;
    public static final int fba_bnet_lyt_bottom_status = 2131493191;
    public static final int fba_bnet_lyt_challenger_come_in = 2131493326;
    public static final int fba_bnet_lyt_player_status = 2131493329;
    public static final int fba_bnet_lyt_result = 2131493330;
    public static final int fba_bnet_lyt_top_status = 2131493186;
    public static final int fba_bnet_lyt_top_status_p1 = 2131493187;
    public static final int fba_bnet_lyt_top_status_p2 = 2131493189;
    public static final int fba_bnet_lyt_top_status_p3 = 2131493192;
    public static final int fba_bnet_lyt_top_status_p4 = 2131493194;
    public static final int fba_bnet_pf_me = 2131493333;
    public static final int fba_bnet_rlt_player_parents = 2131493331;
    /**
     * The teaching buttons run a 358, b 359, y 360, x 361, so y comes before x.
     */
    public static final int fba_novice_teaching_bt_a = 2131493358;
    public static final int fba_novice_teaching_bt_b = 2131493359;
    public static final int fba_novice_teaching_bt_x = 2131493361;
    public static final int fba_novice_teaching_bt_y = 2131493360;
    public static final int fba_novice_teaching_finish_tip_iv = 2131493364;
    public static final int fba_novice_teaching_stage_tv = 2131493363;
    public static final int fba_novice_teaching_tip_rly = 2131493355;
    public static final int fba_novice_teaching_tip_title_tv = 2131493362;
    public static final int fba_novice_teaching_virtual_handle_jsv = 2131493357;
    public static final int fighter_all_moves_tv_button_a = 2131493374;
    public static final int fighter_all_moves_tv_button_b = 2131493375;
    public static final int fighter_all_moves_tv_button_c = 2131493376;
    public static final int fighter_all_moves_tv_button_d = 2131493377;
    public static final int fighter_list_activity_bg_iv = 2131493365;
    public static final int fighter_list_activity_gridview = 2131493367;
    public static final int fighter_list_activity_tv_title = 2131493366;
    public static final int fighter_list_content_lyt = 2131493369;
    /**
     * fighter_list_item one, two and three are 2131493370..372, in spoken order rather than the
     * name order one, three, two.
     */
    public static final int fighter_list_item_one = 2131493370;
    public static final int fighter_list_item_three = 2131493372;
    public static final int fighter_list_item_two = 2131493371;
    public static final int file_browser_activity_shadow_bottom = 2131493382;
    public static final int file_browser_gv_files = 2131493381;
    public static final int file_browser_item_iv_apk_icon = 2131493386;
    public static final int file_browser_item_iv_icon = 2131493385;
    public static final int file_browser_item_tv_name = 2131493387;
    public static final int file_browser_iv_focus = 2131493383;
    public static final int file_browser_tv_title = 2131493380;
    /**
     * The dialog buttons run open 390, delete 391, clean_cache 392, clean_data 393, uninstall 394,
     * after the menu at 388 and the line at 389.
     */
    public static final int file_option_dialog_bt_clean_cache = 2131493392;
    public static final int file_option_dialog_bt_clean_data = 2131493393;
    public static final int file_option_dialog_bt_delete = 2131493391;
    public static final int file_option_dialog_bt_open = 2131493390;
    public static final int file_option_dialog_bt_uninstall = 2131493394;
    public static final int file_option_dialog_line = 2131493389;
    public static final int file_option_dialog_menu = 2131493388;
    public static final int firstStrong = 2131492899;
    public static final int friends_list_item_iv_header = 2131493395;
    public static final int friends_list_item_tv_name = 2131493396;
    public static final int friends_manage_friends_list_view = 2131493398;
    public static final int friends_manage_item_content_lyt = 2131493400;
    public static final int friends_manage_item_fans_num_tv = 2131493409;
    public static final int friends_manage_item_fans_title_tv = 2131493408;
    public static final int friends_manage_item_focus_iv = 2131493405;
    public static final int friends_manage_item_head_iv = 2131493403;
    public static final int friends_manage_item_identity_iv = 2131493402;
    public static final int friends_manage_item_media_num_tv = 2131493407;
    public static final int friends_manage_item_media_title_tv = 2131493406;
    public static final int friends_manage_item_name_tv = 2131493404;
    public static final int friends_manage_item_sex_iv = 2131493401;
    public static final int friends_manage_title_tv = 2131493397;
    public static final int game_details_activity_gameDetailsView = 2131493412;
    /**
     * The containers are also out of index order: container3 is 2131493416, container1 is 417 and
     * container2 is 419. roundImageView0 takes 418, between container1 and container2.
     */
    public static final int game_details_content_container1 = 2131493417;
    public static final int game_details_content_container2 = 2131493419;
    public static final int game_details_content_container3 = 2131493416;
    public static final int game_details_content_downloadbutton = 2131493415;
    public static final int game_details_hfvrty_content = 2131493413;
    public static final int game_details_view_iv_game_icon = 2131493423;
    public static final int game_details_view_iv_hand_code = 2131493422;
    public static final int game_details_view_iv_storage_name = 2131493431;
    public static final int game_details_view_ll_play_type = 2131493428;
    public static final int game_details_view_loading_image = 2131493303;
    public static final int game_details_view_main_app_lyt = 2131493436;
    public static final int game_details_view_main_game_lyt = 2131493424;
    public static final int game_details_view_pg_bar = 2131493300;
    public static final int game_details_view_tv_avalable = 2131493432;
    public static final int game_details_view_tv_bar_bg = 2131493299;
    public static final int game_details_view_tv_category = 2131493427;
    public static final int game_details_view_tv_device_not_avalable = 2131493434;
    public static final int game_details_view_tv_game_intro = 2131493442;
    public static final int game_details_view_tv_install_size = 2131493430;
    public static final int game_details_view_tv_lang = 2131493426;
    public static final int game_details_view_tv_no_menmery = 2131493433;
    public static final int game_details_view_tv_platform = 2131493425;
    public static final int game_details_view_tv_size = 2131493429;
    public static final int game_details_view_tv_status_info = 2131493302;
    public static final int game_details_view_tv_status_name = 2131493301;
    public static final int game_details_view_v_split = 2131493435;
    public static final int game_item_focus_bg = 2131493450;
    public static final int game_item_iv_flag = 2131493447;
    public static final int game_item_iv_icon = 2131493444;
    public static final int game_item_iv_status = 2131493448;
    public static final int game_item_lyt_focus = 2131493443;
    public static final int game_item_tv_loadprogress = 2131493449;
    public static final int game_item_tv_name = 2131493445;
    public static final int game_item_vpb_load = 2131493446;
    public static final int game_manager_activity_lv_list = 2131493452;
    public static final int game_manager_activity_shadow_bottom = 2131493453;
    public static final int game_manager_activity_tv_title = 2131493451;
    public static final int game_manager_item_bt_option = 2131493468;
    public static final int game_manager_item_iv_icon = 2131493460;
    public static final int game_manager_item_iv_status = 2131493462;
    public static final int game_manager_item_loading_image = 2131493463;
    public static final int game_manager_item_progressbar = 2131493459;
    public static final int game_manager_item_rl_game = 2131493458;
    public static final int game_manager_item_tv_gamename = 2131493465;
    public static final int game_manager_item_tv_gamename_en = 2131493466;
    public static final int game_manager_item_tv_platform = 2131493467;
    public static final int game_manager_item_tv_status = 2131493464;
    public static final int game_manager_item_tv_szie = 2131493461;
    public static final int game_pad_brand = 2131493264;
    public static final int game_pad_name = 2131493266;
    public static final int game_prepare_bt_go_game = 2131493479;
    public static final int game_prepare_bt_go_mapping = 2131493477;
    public static final int game_prepare_bt_mapping_next_time = 2131493478;
    public static final int game_prepare_iv_game_guide = 2131493476;
    public static final int game_prepare_iv_icon = 2131493471;
    public static final int game_prepare_iv_solution = 2131493474;
    public static final int game_prepare_lyt_game_guide = 2131493475;
    public static final int game_prepare_lyt_new_gamepad = 2131493470;
    public static final int game_prepare_lyt_none_gamepad = 2131493473;
    public static final int game_prepare_lyt_notify = 2131493472;
    public static final int game_prepare_tv_title = 2131493469;
    public static final int game_show_reference_pic_image_index_group = 2131493481;
    public static final int gamepad_item_iv_icon = 2131493512;
    public static final int gamepad_item_tv_name = 2131493514;
    public static final int gamepad_tv_tips = 2131493513;
    public static final int games_show_gv_games = 2131493516;
    public static final int games_show_iv_focus = 2131493517;
    public static final int games_show_shadow_bottom = 2131493399;
    public static final int games_show_tv_type = 2131493515;
    public static final int games_show_v_head = 2131493518;
    public static final int gone = 2131492873;
    public static final int gravity = 2131492901;
    public static final int h_progressbar_lyt_progress = 2131493523;
    public static final int h_progressbar_lyt_second_progress = 2131493522;
    public static final int hardware = 2131492892;
    public static final int has_focus_iv_focus = 2131493525;
    public static final int has_focus_lyt_content = 2131493524;
    public static final int high = 2131492884;
    public static final int horizontal = 2131492876;
    public static final int ifContentScrolls = 2131492887;
    public static final int info = 2131492927;
    public static final int infoOver = 2131492920;
    public static final int infoUnder = 2131492921;
    public static final int infoUnderWithExtra = 2131492922;
    public static final int inherit = 2131492894;
    /**
     * insideInset, insideOverlay, outsideInset and outsideOverlay are 2131492879..882, the value
     * names of the scrollbarStyle attribute.
     */
    public static final int insideInset = 2131492879;
    public static final int insideOverlay = 2131492880;
    public static final int invisible = 2131492874;
    public static final int ipic_item = 2131493715;
    public static final int italic = 2131492871;
    /**
     * This is the lowest value in the class: 2131492864 = 0x7F0C0000. Android packs a resource id
     * as package byte, type byte and a 16-bit entry index. 0x7F is the package byte Android gives
     * an app's own resources, and 0x0C is the type byte every entry here shares. The highest value
     * is ptr_id_last_updated = 2131493961 = 0x7F0C0449, entry 1097. A number outside
     * 2131492864..2131493961 did not come from this table.
     */
    public static final int item_touch_helper_previous_elevation = 2131492864;
    /**
     * In the advanced mapping screen each iv_btn id is exactly one below its btn id: b 534/535, a
     * 536/537, x 538/539, y 540/541. The shoulders run l1 544, r1 545, l2 546, r2 547, and select
     * and start are 542 and 543.
     */
    public static final int key_mapping_advanced_setting_btn_a = 2131493537;
    public static final int key_mapping_advanced_setting_btn_b = 2131493535;
    public static final int key_mapping_advanced_setting_btn_l1 = 2131493544;
    public static final int key_mapping_advanced_setting_btn_l2 = 2131493546;
    public static final int key_mapping_advanced_setting_btn_r1 = 2131493545;
    public static final int key_mapping_advanced_setting_btn_r2 = 2131493547;
    public static final int key_mapping_advanced_setting_btn_restore = 2131493533;
    public static final int key_mapping_advanced_setting_btn_select = 2131493542;
    public static final int key_mapping_advanced_setting_btn_start = 2131493543;
    public static final int key_mapping_advanced_setting_btn_x = 2131493539;
    public static final int key_mapping_advanced_setting_btn_y = 2131493541;
    public static final int key_mapping_iv_btn_a = 2131493536;
    public static final int key_mapping_iv_btn_b = 2131493534;
    public static final int key_mapping_iv_btn_x = 2131493538;
    public static final int key_mapping_iv_btn_y = 2131493540;
    public static final int ko_account_operate_bt_back = 2131492935;
    public static final int ko_account_operate_bt_cancel = 2131492938;
    public static final int ko_account_operate_bt_login = 2131492937;
    public static final int ko_account_operate_button_parament_back = 2131492934;
    public static final int ko_account_operate_button_parament_login = 2131492936;
    public static final int ko_account_operate_iv_avatar = 2131492932;
    public static final int ko_account_operate_tv_nickname = 2131492933;
    public static final int ko_battle_hall_man_moves_list_grid_view = 2131493018;
    public static final int ko_battle_hall_man_moves_list_tv_title = 2131493017;
    public static final int ko_bnet_novice_training_tips_tv = 2131493182;
    public static final int ko_fba_novice_teaching_tip_lyt = 2131493356;
    public static final int ko_fighter_all_indicator = 2131493379;
    public static final int ko_fighter_all_vierpager = 2131493378;
    public static final int ko_fighter_detail_webview = 2131493373;
    public static final int ko_fighter_list_category_tv = 2131493368;
    public static final int ko_loading_libs_btn = 2131493550;
    public static final int ko_loading_libs_btn_back = 2131493553;
    public static final int ko_loading_libs_progressBar = 2131493551;
    public static final int ko_loading_libs_tv = 2131493552;
    public static final int ko_loading_libs_tv_tip1 = 2131493548;
    public static final int ko_loading_libs_tv_tip2 = 2131493549;
    public static final int ko_man_moves_list_item_iv_head = 2131493571;
    public static final int ko_man_moves_list_item_lyt_head = 2131493570;
    public static final int ko_man_moves_list_item_tv_name = 2131493572;
    public static final int ko_operate_account_iv_result = 2131492929;
    public static final int ko_operate_account_tv_content = 2131492931;
    public static final int ko_operate_account_tv_title = 2131492930;
    public static final int ko_quit_account_dialog_bt_cancel = 2131493698;
    public static final int ko_quit_account_dialog_bt_confirm = 2131493697;
    public static final int ko_quit_account_dialog_tv_message = 2131493696;
    public static final int ko_quit_account_dialog_tv_title = 2131493695;
    public static final int ko_toast_tv_content = 2131493896;
    public static final int left = 2131492890;
    public static final int left_container = 2131493263;
    public static final int linearLayout1 = 2131493530;
    public static final int locale = 2131492895;
    public static final int logoIv = 2131493347;
    public static final int low = 2131492885;
    public static final int ltr = 2131492896;
    public static final int lyt = 2131493180;
    public static final int main = 2131492928;
    public static final int mainOnly = 2131492923;
    public static final int mainViewLayout = 2131493320;
    public static final int main_frame_activity_fmt_device_status = 2131492962;
    public static final int main_frame_toolbar = 2131493414;
    public static final int main_glsv_gpu = 2131493558;
    public static final int main_iv_bg = 2131493554;
    public static final int main_iv_channel = 2131493557;
    public static final int main_iv_logo = 2131493559;
    public static final int main_iv_tv_bg = 2131493555;
    public static final int main_iv_tv_man = 2131493556;
    public static final int main_start_hpb_load = 2131493560;
    public static final int main_start_tv_load_status = 2131493562;
    public static final int main_start_tv_load_time_tip = 2131493563;
    public static final int main_tv_q_code = 2131493564;
    public static final int main_tv_version_name = 2131493561;
    public static final int mine_item_content_lyt = 2131493573;
    public static final int mine_item_iv_avatar = 2131493578;
    public static final int mine_item_iv_icon = 2131493576;
    public static final int mine_item_iv_small_avatar = 2131493582;
    public static final int mine_item_lyt_avatar = 2131493577;
    public static final int mine_item_lyt_icon = 2131493575;
    public static final int mine_item_lyt_nickname = 2131493581;
    public static final int mine_item_tv_content = 2131493583;
    public static final int mine_item_tv_footer_title = 2131493584;
    public static final int mine_item_tv_head = 2131493574;
    public static final int mine_item_tv_icon = 2131493579;
    public static final int mine_item_tv_title = 2131493580;
    public static final int modif_account_avatar = 2131493585;
    public static final int modif_avatar_cgv_content = 2131493586;
    public static final int modif_nick_name_bt_submit_modif = 2131493591;
    public static final int modif_nick_name_et_name = 2131493590;
    public static final int modif_nick_name_hfvrty_content = 2131493588;
    public static final int modif_nick_name_iv_scancode = 2131493589;
    public static final int modif_nick_name_tv_title = 2131493587;
    public static final int modify_avatar_item_iv_icon = 2131493592;
    /**
     * multipleChoice, multipleChoiceModal and singleChoice are 2131492916..918. There is no
     * separate id for a choice-mode none; that name is the single id 2131492877.
     */
    public static final int multipleChoice = 2131492916;
    public static final int multipleChoiceModal = 2131492917;
    public static final int my_account_battle_info_lyt = 2131493598;
    public static final int my_account_fetv_modif_avatar = 2131493597;
    public static final int my_account_fetv_modif_name = 2131493596;
    public static final int my_account_iv_avatar = 2131493594;
    public static final int my_account_net_battle_info_item_view_down_lyt = 2131493602;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_image_iv = 2131493608;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_info_1_tv = 2131493603;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_info_2_tv = 2131493604;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_info_3_tv = 2131493605;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_info_4_tv = 2131493606;
    public static final int my_account_net_battle_info_item_view_down_lyt_game_info_5_tv = 2131493607;
    public static final int my_account_net_battle_info_item_view_up_lyt = 2131493599;
    public static final int my_account_net_battle_info_item_view_up_lyt_game_logo_iv = 2131493601;
    public static final int my_account_net_battle_info_item_view_up_lyt_game_name_tv = 2131493600;
    public static final int my_account_tv_name = 2131493595;
    public static final int my_account_tv_title = 2131493593;
    public static final int my_center_my_account = 2131493610;
    public static final int my_center_my_games = 2131493609;
    public static final int my_center_search = 2131493611;
    public static final int my_game_pad_h_scroll_view = 2131493612;
    public static final int my_game_pad_item_bg = 2131493639;
    /**
     * The game pad slots repeat in blocks of four. idxN_container = 2131493618 + 4N, then up_tips
     * at +1, up_tips_tv_hint at +2 and idxN itself at +3. For N = 4 that gives 2131493634, 635,
     * 636 and 637. The unactived block at 2131493614..617 has the same shape directly before slot
     * 0, as if it were N = −1.
     */
    public static final int my_game_pad_item_idx0 = 2131493621;
    public static final int my_game_pad_item_idx0_container = 2131493618;
    public static final int my_game_pad_item_idx0_up_tips = 2131493619;
    public static final int my_game_pad_item_idx0_up_tips_tv_hint = 2131493620;
    public static final int my_game_pad_item_idx1 = 2131493625;
    public static final int my_game_pad_item_idx1_container = 2131493622;
    public static final int my_game_pad_item_idx1_up_tips = 2131493623;
    public static final int my_game_pad_item_idx1_up_tips_tv_hint = 2131493624;
    public static final int my_game_pad_item_idx2 = 2131493629;
    public static final int my_game_pad_item_idx2_container = 2131493626;
    public static final int my_game_pad_item_idx2_up_tips = 2131493627;
    public static final int my_game_pad_item_idx2_up_tips_tv_hint = 2131493628;
    public static final int my_game_pad_item_idx3 = 2131493633;
    public static final int my_game_pad_item_idx3_container = 2131493630;
    public static final int my_game_pad_item_idx3_up_tips = 2131493631;
    public static final int my_game_pad_item_idx3_up_tips_tv_hint = 2131493632;
    public static final int my_game_pad_item_idx4 = 2131493637;
    public static final int my_game_pad_item_idx4_container = 2131493634;
    public static final int my_game_pad_item_idx4_up_tips = 2131493635;
    public static final int my_game_pad_item_idx4_up_tips_tv_hint = 2131493636;
    public static final int my_game_pad_item_no_mapping_tv = 2131493642;
    public static final int my_game_pad_item_no_virtual_pad_bg = 2131493645;
    public static final int my_game_pad_item_pad_type = 2131493644;
    public static final int my_game_pad_item_pic = 2131493641;
    public static final int my_game_pad_item_player = 2131493643;
    public static final int my_game_pad_item_tips = 2131493640;
    public static final int my_game_pad_item_unactived = 2131493617;
    public static final int my_game_pad_item_unactived_container = 2131493614;
    public static final int my_game_pad_item_unactived_up_tips = 2131493615;
    public static final int my_game_pad_item_unactived_up_tips_tv_hint = 2131493616;
    public static final int my_game_pad_list_item_virtual_no_pad_focus_tv = 2131493647;
    public static final int my_game_pad_list_item_virtual_no_pad_focused_imageview = 2131493646;
    public static final int my_game_pad_ll_items_container = 2131493613;
    public static final int my_setting_v_game_manager = 2131493648;
    public static final int my_setting_v_more_setting = 2131493651;
    public static final int my_setting_v_my_game_pad = 2131493649;
    public static final int my_setting_v_storage = 2131493650;
    public static final int name = 2131493869;
    public static final int network_tips_content_lyt = 2131493565;
    public static final int network_tips_detail_tv = 2131493567;
    public static final int network_tips_report_btn = 2131493569;
    public static final int network_tips_retry_btn = 2131493568;
    public static final int network_tips_title_tv = 2131493566;
    public static final int never = 2131492888;
    /**
     * newGameItemView1 to 4 are 2131493652..655, so N = 2131493651 + N.
     */
    public static final int newGameItemView1 = 2131493652;
    public static final int newGameItemView2 = 2131493653;
    public static final int newGameItemView3 = 2131493654;
    public static final int newGameItemView4 = 2131493655;
    public static final int new_game_item_tv_icon = 2131493656;
    public static final int new_game_tv_name = 2131493657;
    public static final int new_game_tv_online = 2131493659;
    public static final int new_game_tv_title = 2131493658;
    public static final int no = 2131492906;
    public static final int none = 2131492877;
    public static final int normal = 2131492872;
    public static final int online_person_avatar_iv = 2131493026;
    public static final int online_person_history_max_score_tv = 2131493728;
    public static final int online_person_iv_lose = 2131493030;
    public static final int online_person_iv_online = 2131493032;
    public static final int online_person_iv_win = 2131493028;
    public static final int online_person_lose_count_tv = 2131493031;
    public static final int online_person_name_tv = 2131493027;
    public static final int online_person_wins_count_tv = 2131493029;
    public static final int operation_iv_tips = 2131492966;
    public static final int operation_tips_lyt = 2131493384;
    /**
     * orange, orange_big, red, white and white_big are 2131492865..869, the run just above the
     * lowest id and just below bold.
     */
    public static final int orange = 2131492865;
    public static final int orange_big = 2131492866;
    public static final int outsideInset = 2131492881;
    public static final int outsideOverlay = 2131492882;
    /**
     * The face buttons here have no fixed offset between a button and its background. x goes
     * 682→686, y 683→688, b 684→687 and a 685→689. The shoulders run l2 667, r2 668, l1 669, r1
     * 670, which is the opposite order from the advanced-setting shoulders below.
     */
    public static final int pad_key_mapping_btn_a = 2131493689;
    public static final int pad_key_mapping_btn_a_bg = 2131493685;
    public static final int pad_key_mapping_btn_b = 2131493687;
    public static final int pad_key_mapping_btn_b_bg = 2131493684;
    public static final int pad_key_mapping_btn_l1 = 2131493669;
    public static final int pad_key_mapping_btn_l2 = 2131493667;
    public static final int pad_key_mapping_btn_r1 = 2131493670;
    public static final int pad_key_mapping_btn_r2 = 2131493668;
    public static final int pad_key_mapping_btn_select = 2131493671;
    public static final int pad_key_mapping_btn_start = 2131493672;
    public static final int pad_key_mapping_btn_x = 2131493686;
    public static final int pad_key_mapping_btn_x_bg = 2131493682;
    public static final int pad_key_mapping_btn_y = 2131493688;
    public static final int pad_key_mapping_btn_y_bg = 2131493683;
    public static final int pad_key_mapping_finished_content_framelayout = 2131493663;
    public static final int pad_key_mapping_finished_iv = 2131493664;
    public static final int pad_key_mapping_finished_tv_gpad_name = 2131493665;
    public static final int pad_key_mapping_finished_tv_process = 2131493666;
    public static final int pad_key_mapping_layout_save_mapping = 2131493662;
    public static final int pad_key_mapping_lyt_footer = 2131493638;
    public static final int pad_key_mapping_tv_guide = 2131493661;
    public static final int pad_key_mapping_tv_pad_name = 2131493673;
    public static final int pad_key_mapping_unfinished_content_framelayout = 2131493660;
    public static final int pad_key_mapping_unfinished_dialog_cancel_container = 2131493674;
    public static final int pad_key_mapping_unfinished_dialog_cancel_tv = 2131493675;
    public static final int pad_key_mapping_unfinished_dialog_feedback_container = 2131493678;
    public static final int pad_key_mapping_unfinished_dialog_feedback_tv = 2131493679;
    public static final int pad_key_mapping_unfinished_dialog_finish_container = 2131493676;
    public static final int pad_key_mapping_unfinished_dialog_finish_tv = 2131493677;
    public static final int pad_key_mapping_upload_confirm_btn_ok = 2131493681;
    public static final int pad_key_mapping_upload_confirm_et_pwd = 2131493680;
    public static final int prompt_dialog_bt_cancel = 2131493694;
    public static final int prompt_dialog_bt_confirm = 2131493693;
    public static final int prompt_dialog_iv_qrcode = 2131493703;
    public static final int prompt_dialog_tv_message = 2131493691;
    public static final int prompt_dialog_tv_message_detail = 2131493699;
    public static final int prompt_dialog_tv_submessage = 2131493692;
    public static final int prompt_dialog_tv_title = 2131493690;
    /**
     * The ptr_id values 2131493956..961 are the highest in the class. A larger id is not in this
     * table.
     */
    public static final int ptr_id_header = 2131493956;
    public static final int ptr_id_image = 2131493957;
    public static final int ptr_id_last_updated = 2131493961;
    public static final int ptr_id_spinner = 2131493958;
    public static final int ptr_id_text = 2131493960;
    public static final int ptr_id_textwrapper = 2131493959;
    public static final int quick_response_code_view = 2131493267;
    public static final int quit_dialog_bt_cancel = 2131493702;
    public static final int quit_dialog_bt_quit = 2131493701;
    public static final int quit_dialog_bt_quitdownload = 2131493700;
    public static final int rating_points_right_tv_name = 2131493230;
    public static final int rating_points_tv_name = 2131493226;
    public static final int rating_points_view_pg_bar = 2131493233;
    public static final int rating_points_view_rating_iv_bg = 2131493225;
    public static final int rating_points_view_rating_iv_lv = 2131493047;
    public static final int rating_points_view_rating_nv_lv = 2131493227;
    public static final int rating_points_view_rating_right_iv_lv = 2131493231;
    public static final int rating_points_view_right_rating_iv_bg = 2131493229;
    public static final int rating_points_view_right_rating_nv_lv = 2131493232;
    public static final int rating_points_view_right_rl = 2131493228;
    public static final int rating_points_view_rl = 2131493224;
    public static final int rating_points_view_tv_scores = 2131493234;
    public static final int recommendText = 2131493265;
    /**
     * recommend_fragment_v_item1 to 5 are 2131493704..708. recommend_mine_iv_mygame takes 709
     * before v_search at 710.
     */
    public static final int recommend_fragment_v_item1 = 2131493704;
    public static final int recommend_fragment_v_item2 = 2131493705;
    public static final int recommend_fragment_v_item3 = 2131493706;
    public static final int recommend_fragment_v_item4 = 2131493707;
    public static final int recommend_fragment_v_item5 = 2131493708;
    public static final int recommend_fragment_v_search = 2131493710;
    public static final int recommend_game_pad_activity_fmt_device_status = 2131493711;
    public static final int recommend_game_pad_h_scroll_view = 2131493712;
    public static final int recommend_game_pad_ll_items_container = 2131493713;
    public static final int recommend_mine_iv_mygame = 2131493709;
    public static final int red = 2131492867;
    public static final int right = 2131492891;
    public static final int rootLyt = 2131493269;
    /**
     * roundImageView0 to 2 are 2131493418, 420 and 421. The gap at 419 belongs to
     * game_details_content_container2, so the three are not one contiguous run.
     */
    public static final int roundImageView0 = 2131493418;
    public static final int roundImageView1 = 2131493420;
    public static final int roundImageView2 = 2131493421;
    public static final int round_corner_progress_background = 2131493521;
    public static final int rpg_battle_info_back_layout = 2131493717;
    public static final int rpg_battle_info_front_layout = 2131493716;
    public static final int rpg_battle_info_status_iv = 2131493726;
    public static final int rtl = 2131492897;
    public static final int score_item_iv_game_icon = 2131493732;
    public static final int score_item_tv_game_name = 2131493733;
    public static final int score_item_tv_lose = 2131493735;
    public static final int score_item_tv_online_time = 2131493737;
    public static final int score_item_tv_same = 2131493736;
    public static final int score_item_tv_win = 2131493734;
    public static final int screenshot = 2131493868;
    public static final int scrolling = 2131492910;
    public static final int search_game_back_space_button = 2131493739;
    public static final int search_game_clear_button = 2131493741;
    public static final int search_game_everyone_search_fragment = 2131493744;
    public static final int search_game_everyone_search_listview = 2131493745;
    public static final int search_game_no_result_layout = 2131493789;
    public static final int search_game_result_container = 2131493788;
    public static final int search_game_result_fragment = 2131493743;
    public static final int search_game_result_item_ch_name_textview = 2131493783;
    public static final int search_game_result_item_en_name_textview = 2131493784;
    public static final int search_game_result_item_imageview = 2131493782;
    public static final int search_game_result_item_platform_textview = 2131493785;
    public static final int search_game_result_item_tag_imageview = 2131493786;
    public static final int search_game_result_listview = 2131493790;
    public static final int search_game_result_title_tv = 2131493787;
    public static final int search_game_right_fragments_layout = 2131493742;
    public static final int search_game_search_box_edittext = 2131493738;
    public static final int search_game_space_button = 2131493740;
    /**
     * The keyboard ids run a..z first, then 1..9, then 0. Letter c is 2131493746 + ('c' − 'a') =
     * 2131493748, and z is 2131493771. Digit d from 1 to 9 is 2131493771 + d, so 1 is 2131493772
     * and 9 is 2131493780. 0 is 2131493781, placed after 9 as on a keyboard row, so any offset
     * arithmetic has to treat 0 separately. These numbers can move whenever ids are added or
     * removed, so looking them up by field name holds up better than computing offsets.
     */
    public static final int search_keybroad_button_0 = 2131493781;
    public static final int search_keybroad_button_1 = 2131493772;
    public static final int search_keybroad_button_2 = 2131493773;
    public static final int search_keybroad_button_3 = 2131493774;
    public static final int search_keybroad_button_4 = 2131493775;
    public static final int search_keybroad_button_5 = 2131493776;
    public static final int search_keybroad_button_6 = 2131493777;
    public static final int search_keybroad_button_7 = 2131493778;
    public static final int search_keybroad_button_8 = 2131493779;
    public static final int search_keybroad_button_9 = 2131493780;
    public static final int search_keybroad_button_a = 2131493746;
    public static final int search_keybroad_button_b = 2131493747;
    public static final int search_keybroad_button_c = 2131493748;
    public static final int search_keybroad_button_d = 2131493749;
    public static final int search_keybroad_button_e = 2131493750;
    public static final int search_keybroad_button_f = 2131493751;
    public static final int search_keybroad_button_g = 2131493752;
    public static final int search_keybroad_button_h = 2131493753;
    public static final int search_keybroad_button_i = 2131493754;
    public static final int search_keybroad_button_j = 2131493755;
    public static final int search_keybroad_button_k = 2131493756;
    public static final int search_keybroad_button_l = 2131493757;
    public static final int search_keybroad_button_m = 2131493758;
    public static final int search_keybroad_button_n = 2131493759;
    public static final int search_keybroad_button_o = 2131493760;
    public static final int search_keybroad_button_p = 2131493761;
    public static final int search_keybroad_button_q = 2131493762;
    public static final int search_keybroad_button_r = 2131493763;
    public static final int search_keybroad_button_s = 2131493764;
    public static final int search_keybroad_button_t = 2131493765;
    public static final int search_keybroad_button_u = 2131493766;
    public static final int search_keybroad_button_v = 2131493767;
    public static final int search_keybroad_button_w = 2131493768;
    public static final int search_keybroad_button_x = 2131493769;
    public static final int search_keybroad_button_y = 2131493770;
    public static final int search_keybroad_button_z = 2131493771;
    public static final int seekbar = 2131493520;
    public static final int selected = 2131492925;
    public static final int setting_about_us_iv_logo = 2131493792;
    public static final int setting_about_us_iv_qr_code = 2131493795;
    public static final int setting_about_us_lyt_about = 2131493793;
    public static final int setting_about_us_tv_title = 2131493791;
    public static final int setting_about_us_tv_version = 2131493794;
    public static final int setting_copyright_bt_confirm = 2131493800;
    public static final int setting_copyright_tv_content = 2131493799;
    public static final int setting_copyright_tv_title = 2131493798;
    public static final int setting_feed_back_other_tv_title = 2131493816;
    public static final int setting_feed_back_tv_title = 2131493801;
    public static final int setting_feedback_item_lyt = 2131493813;
    public static final int setting_feedback_item_lyt_other = 2131493810;
    public static final int setting_feedback_item_other_iv_icon = 2131493811;
    public static final int setting_feedback_item_other_tv_title = 2131493812;
    /**
     * setting_feedback_item_tv_NN = 2131493801 + NN for 01 to 08, so tv_05 is 2131493806.
     * 2131493801 itself is setting_feed_back_tv_title, so NN = 00 would land on the title.
     */
    public static final int setting_feedback_item_tv_01 = 2131493802;
    public static final int setting_feedback_item_tv_02 = 2131493803;
    public static final int setting_feedback_item_tv_03 = 2131493804;
    public static final int setting_feedback_item_tv_04 = 2131493805;
    public static final int setting_feedback_item_tv_05 = 2131493806;
    public static final int setting_feedback_item_tv_06 = 2131493807;
    public static final int setting_feedback_item_tv_07 = 2131493808;
    public static final int setting_feedback_item_tv_08 = 2131493809;
    public static final int setting_feedback_item_tv_icon = 2131493814;
    public static final int setting_feedback_item_tv_title = 2131493815;
    public static final int setting_feedback_other_bt_submit = 2131493820;
    public static final int setting_feedback_other_et_comments = 2131493818;
    public static final int setting_feedback_other_et_contact = 2131493819;
    public static final int setting_feedback_other_qrcode_iv_src = 2131493821;
    public static final int setting_feedback_other_qrcode_tv_hint = 2131493822;
    public static final int setting_feedback_other_tv_hint = 2131493817;
    public static final int setting_hfv_root = 2131493797;
    public static final int setting_item_iv_bg = 2131493828;
    public static final int setting_item_lyt = 2131493827;
    public static final int setting_item_tv_title = 2131493829;
    public static final int setting_tv_title = 2131493796;
    public static final int setting_update_bt_cancel = 2131493834;
    public static final int setting_update_bt_confirm = 2131493831;
    public static final int setting_update_bt_install = 2131493529;
    public static final int setting_update_lyt_progress = 2131493832;
    public static final int setting_update_pb_download = 2131493833;
    public static final int setting_update_tv_content = 2131493528;
    public static final int setting_update_tv_download_hint = 2131493830;
    public static final int setting_update_tv_tag = 2131493526;
    public static final int setting_update_tv_title = 2131493527;
    public static final int setting_view_about_us = 2131493823;
    public static final int setting_view_copyright = 2131493825;
    public static final int setting_view_feedback = 2131493826;
    public static final int setting_view_update = 2131493824;
    public static final int singleChoice = 2131492918;
    public static final int software = 2131492893;
    /**
     * specialGameItemView1 to 5 are 2131493850..854. specialItemView1 to 6 are a separate run at
     * 2131493837..842.
     */
    public static final int specialGameItemView1 = 2131493850;
    public static final int specialGameItemView2 = 2131493851;
    public static final int specialGameItemView3 = 2131493852;
    public static final int specialGameItemView4 = 2131493853;
    public static final int specialGameItemView5 = 2131493854;
    public static final int specialItemView1 = 2131493837;
    public static final int specialItemView2 = 2131493838;
    public static final int specialItemView3 = 2131493839;
    public static final int specialItemView4 = 2131493840;
    public static final int specialItemView5 = 2131493841;
    public static final int specialItemView6 = 2131493842;
    public static final int special_details_icon_iv = 2131493835;
    public static final int special_details_vp_container = 2131493836;
    public static final int special_focus_bg = 2131493859;
    public static final int special_game_az_icon = 2131493843;
    public static final int special_game_item_iv_flag = 2131493846;
    public static final int special_game_item_iv_status = 2131493847;
    public static final int special_game_item_tv_loadprogress = 2131493848;
    public static final int special_game_item_vpb_load = 2131493845;
    public static final int special_game_iv_icon = 2131493844;
    public static final int special_game_tv_name = 2131493849;
    public static final int special_item_iv_new_tag = 2131493856;
    public static final int special_item_tv_icon = 2131493855;
    public static final int special_tv_more_count = 2131493857;
    public static final int special_tv_name = 2131493858;
    public static final int specials_show_gv_specials = 2131493861;
    public static final int specials_show_iv_focus = 2131493862;
    public static final int specials_show_tv_name = 2131493860;
    public static final int stateSlotsLl = 2131493863;
    /**
     * state_slot_layout1 to 3 are 2131493865..867, right after stateSlotsLl (863) and titleTv
     * (864).
     */
    public static final int state_slot_layout1 = 2131493865;
    public static final int state_slot_layout2 = 2131493866;
    public static final int state_slot_layout3 = 2131493867;
    public static final int storage_item_content_lyt = 2131493871;
    public static final int storage_item_iv_title = 2131493874;
    public static final int storage_item_lyt_list = 2131493876;
    public static final int storage_item_lyt_title = 2131493873;
    public static final int storage_item_tv_footer_title = 2131493877;
    public static final int storage_item_tv_head = 2131493872;
    public static final int storage_item_tv_title = 2131493875;
    public static final int storage_space_hfv_root = 2131493880;
    public static final int storage_space_item_ico_setdefaul = 2131493889;
    public static final int storage_space_item_iv_bg = 2131493882;
    public static final int storage_space_item_iv_flag = 2131493887;
    public static final int storage_space_item_iv_icon = 2131493884;
    public static final int storage_space_item_lyt_setdefaul = 2131493888;
    public static final int storage_space_item_rly_storage = 2131493881;
    public static final int storage_space_item_ssv_status = 2131493886;
    public static final int storage_space_item_tv_head = 2131493883;
    public static final int storage_space_item_tv_setdefaul = 2131493890;
    public static final int storage_space_item_tv_title = 2131493885;
    public static final int storage_space_sshs_root = 2131493879;
    public static final int storage_space_tv_title = 2131493878;
    public static final int store_pb_status = 2131493893;
    public static final int store_tv_name = 2131493891;
    public static final int store_tv_status = 2131493892;
    public static final int supported_gamepads_gv_files = 2131493895;
    public static final int supported_gamepads_tv_title = 2131493894;
    public static final int textEnd = 2131492902;
    public static final int textStart = 2131492903;
    public static final int tgame_name_en = 2131493411;
    public static final int tgame_name_zh = 2131493410;
    public static final int themename = 2131493531;
    public static final int titleTv = 2131493864;
    public static final int tittle = 2131493179;
    /**
     * The toolbar items run net 900, net_line 901, my_games 902, storage 903, handle 904, search
     * 905. toolbar_icon_view follows at 906.
     */
    public static final int toolbar_fragment_toolbar = 2131493899;
    public static final int toolbar_icon_view = 2131493906;
    public static final int toolbar_item_handle = 2131493904;
    public static final int toolbar_item_my_games = 2131493902;
    public static final int toolbar_item_net = 2131493900;
    public static final int toolbar_item_net_line = 2131493901;
    public static final int toolbar_item_search = 2131493905;
    public static final int toolbar_item_storage = 2131493903;
    public static final int toolbar_tips_iv = 2131492968;
    public static final int toolbar_tips_lyt = 2131492967;
    public static final int toolbar_tips_tv = 2131492969;
    public static final int toolbar_tv = 2131493907;
    public static final int toolbar_tv_focus_bg = 2131493897;
    public static final int toolbar_tv_frist_focus_view = 2131493898;
    public static final int tweb_url = 2131493305;
    public static final int value = 2131493519;
    public static final int vertical = 2131492878;
    public static final int video_item_footer_tv_friend_name = 2131493916;
    public static final int video_item_footer_tv_name = 2131493917;
    public static final int video_item_footer_tv_praise = 2131493918;
    public static final int video_item_iv_bg = 2131493909;
    public static final int video_item_iv_icon = 2131493910;
    public static final int video_item_iv_play = 2131493911;
    public static final int video_item_iv_tag = 2131493919;
    public static final int video_item_iv_user_header = 2131493912;
    public static final int video_item_lyt_focus = 2131493908;
    public static final int video_item_lyt_footer = 2131493915;
    public static final int video_item_tv_praise = 2131493914;
    public static final int video_item_tv_user_name = 2131493913;
    public static final int video_item_v_focus_view = 2131493920;
    public static final int viewEnd = 2131492904;
    public static final int viewStart = 2131492905;
    public static final int visible = 2131492875;
    public static final int vshow_pic = 2131493480;
    public static final int weixin_bind_login_iv_icon = 2131493926;
    public static final int weixin_bind_login_lyt_container = 2131493922;
    public static final int weixin_bind_login_lyt_descript = 2131493925;
    public static final int weixin_bind_login_tv_bing_tips = 2131493924;
    public static final int weixin_bind_login_tv_descript = 2131493928;
    public static final int weixin_bind_login_tv_descript_title = 2131493927;
    public static final int weixin_bind_login_tv_title = 2131493921;
    public static final int weixin_bind_login_wv_qr_code = 2131493923;
    public static final int weixin_scan_bt_guest_login = 2131493929;
    public static final int white = 2131492868;
    public static final int white_big = 2131492869;
    public static final int widget_loading_image = 2131493930;
    public static final int widget_loading_layout = 2131493931;
    public static final int widget_loading_tv_title = 2131493932;
    public static final int wrap_content = 2131492919;
    public static final int wv_web = 2131493306;
    public static final int yes = 2131492907;
    // Names the code uses that no R held: new entries after the last one.
    public static final int a_main_page = 0x7f0c044a;
    public static final int activity_item_iv_image = 0x7f0c044b;
    public static final int activity_item_rly_content = 0x7f0c044c;
    public static final int big_image = 0x7f0c044d;
    public static final int btn_a = 0x7f0c044e;
    public static final int btn_action = 0x7f0c044f;
    public static final int btn_b = 0x7f0c0450;
    public static final int btn_default = 0x7f0c0451;
    public static final int btn_lb = 0x7f0c0452;
    public static final int btn_lt = 0x7f0c0453;
    public static final int btn_rb = 0x7f0c0454;
    public static final int btn_rt = 0x7f0c0455;
    public static final int btn_x = 0x7f0c0456;
    public static final int btn_y = 0x7f0c0457;
    public static final int btn_zql = 0x7f0c0458;
    public static final int btn_zqr = 0x7f0c0459;
    public static final int cancel_btn = 0x7f0c045a;
    public static final int confirm_btn = 0x7f0c045b;
    public static final int content_container = 0x7f0c045c;
    public static final int content_list = 0x7f0c045d;
    public static final int content_lyt = 0x7f0c045e;
    public static final int controls = 0x7f0c045f;
    public static final int current_time = 0x7f0c0460;
    public static final int down_arrow = 0x7f0c0461;
    public static final int download_progress_bar = 0x7f0c0462;
    public static final int entry_item_desc = 0x7f0c0463;
    public static final int entry_item_icon = 0x7f0c0464;
    public static final int entry_item_name = 0x7f0c0465;
    public static final int favor = 0x7f0c0466;
    public static final int floating_close_btn = 0x7f0c0467;
    public static final int floating_close_exit = 0x7f0c0468;
    public static final int floating_quit_app_btn = 0x7f0c0469;
    public static final int focus_indicator = 0x7f0c046a;
    public static final int footer_frame = 0x7f0c046b;
    public static final int footer_image = 0x7f0c046c;
    public static final int fragment_container = 0x7f0c046d;
    public static final int game_item_badge = 0x7f0c046e;
    public static final int game_item_cover = 0x7f0c046f;
    public static final int game_item_status_icon = 0x7f0c0470;
    public static final int game_item_title = 0x7f0c0471;
    public static final int game_layout_game1 = 0x7f0c0472;
    public static final int game_layout_game2 = 0x7f0c0473;
    public static final int game_layout_game3 = 0x7f0c0474;
    public static final int game_layout_game4 = 0x7f0c0475;
    public static final int game_layout_game5 = 0x7f0c0476;
    public static final int icon_image = 0x7f0c0477;
    public static final int imgIcon = 0x7f0c0478;
    public static final int itemView_gamelist = 0x7f0c0479;
    public static final int itemView_gamemanage = 0x7f0c047a;
    public static final int itemView_gamepad = 0x7f0c047b;
    public static final int itemView_setting = 0x7f0c047c;
    public static final int itemView_storagedevice = 0x7f0c047d;
    public static final int itemview_reditem_1 = 0x7f0c047e;
    public static final int itemview_reditem_2 = 0x7f0c047f;
    public static final int itemview_reditem_3 = 0x7f0c0480;
    public static final int itemview_reditem_4 = 0x7f0c0481;
    public static final int itemview_reditem_5 = 0x7f0c0482;
    public static final int itemview_reditem_all = 0x7f0c0483;
    public static final int ko_game_video_error_quit = 0x7f0c0484;
    public static final int ko_game_video_error_tips = 0x7f0c0485;
    public static final int ko_game_video_like = 0x7f0c0486;
    public static final int ko_game_video_like_ico = 0x7f0c0487;
    public static final int ko_game_video_like_sum_tv = 0x7f0c0488;
    public static final int ko_game_video_like_tv = 0x7f0c0489;
    public static final int ko_game_video_quit = 0x7f0c048a;
    public static final int ko_game_video_share = 0x7f0c048b;
    public static final int lblMenuText = 0x7f0c048c;
    public static final int like = 0x7f0c048d;
    public static final int like_count = 0x7f0c048e;
    public static final int loading = 0x7f0c048f;
    public static final int loading_view = 0x7f0c0490;
    public static final int message_text = 0x7f0c0491;
    public static final int message_title = 0x7f0c0492;
    public static final int minitems = 0x7f0c0493;
    public static final int more = 0x7f0c0494;
    public static final int myRoot = 0x7f0c0495;
    public static final int navigation_bars = 0x7f0c0496;
    public static final int play = 0x7f0c0497;
    public static final int populate = 0x7f0c0498;
    public static final int progress = 0x7f0c0499;
    public static final int progress_text = 0x7f0c049a;
    public static final int quit_dialog_btn_controls = 0x7f0c049b;
    public static final int quit_dialog_btn_personal_center = 0x7f0c049c;
    public static final int quit_dialog_btn_quit_app = 0x7f0c049d;
    public static final int quit_dialog_icon_controls = 0x7f0c049e;
    public static final int quit_dialog_icon_personal_center = 0x7f0c049f;
    public static final int quit_dialog_icon_quit_app = 0x7f0c04a0;
    public static final int reload = 0x7f0c04a1;
    public static final int slot_1_bg_layout = 0x7f0c04a2;
    public static final int slot_2_bg_layout = 0x7f0c04a3;
    public static final int slot_3_bg_layout = 0x7f0c04a4;
    public static final int slot_4_bg_layout = 0x7f0c04a5;
    public static final int slot_container = 0x7f0c04a6;
    public static final int slot_one = 0x7f0c04a7;
    public static final int slot_three = 0x7f0c04a8;
    public static final int slot_title = 0x7f0c04a9;
    public static final int slot_two = 0x7f0c04aa;
    public static final int specials_layout_more = 0x7f0c04ab;
    public static final int specials_layout_sp1 = 0x7f0c04ac;
    public static final int specials_layout_sp2 = 0x7f0c04ad;
    public static final int specials_layout_sp3 = 0x7f0c04ae;
    public static final int specials_layout_sp4 = 0x7f0c04af;
    public static final int specials_layout_sp5 = 0x7f0c04b0;
    public static final int tab_image_1 = 0x7f0c04b1;
    public static final int tab_image_2 = 0x7f0c04b2;
    public static final int tab_image_3 = 0x7f0c04b3;
    public static final int tab_image_4 = 0x7f0c04b4;
    public static final int tab_image_5 = 0x7f0c04b5;
    public static final int title = 0x7f0c04b6;
    public static final int title_tv = 0x7f0c04b7;
    public static final int total_time = 0x7f0c04b8;
    public static final int up_arrow = 0x7f0c04b9;
    public static final int voice = 0x7f0c04ba;
    public static final int youku_view = 0x7f0c04bb;
}

/**
 * Integer resource identifiers, running consecutively from 2131689472 (0x7f0f0000) to 0x7f0f0004.
 */
public static final class integer
{
    public static final int default_circle_indicator_orientation = 2131689472;
    public static final int default_title_indicator_footer_indicator_style = 2131689473;
    public static final int default_title_indicator_line_position = 2131689474;
    public static final int default_underline_indicator_fade_delay = 2131689475;
    public static final int default_underline_indicator_fade_length = 2131689476;
}

/**
 * Layout resource identifiers. Every field is a literal-initialized compile-time constant, so
 * javac copies its value into each class that references it. After a value changes, any class
 * using it must be recompiled, or it keeps passing the old number, which may name a different
 * layout or none.
 */
public static final class layout
{
    /**
     * 2130903040 is 0x7f030000. In the Android 0xPPTTEEEE packing that is package byte 0x7f, type
     * byte 0x03 and entry 0x0000. In this class the entry numbers rise with the alphabetical order
     * of the field names.
     */
    public static final int ko_account_operate_result = 2130903040;
    public static final int ko_account_setting_activity = 2130903041;
    public static final int ko_account_setting_games_list_item = 2130903042;
    /**
     * The values jump from 2130903042 to 2130903045, so entries 0x0003 and 0x0004 have no field
     * here. A layout id therefore cannot be derived by adding an offset to a neighbouring field.
     */
    public static final int ko_base_activity_layout = 2130903045;
    public static final int ko_battle_hall_activity = 2130903046;
    public static final int ko_battle_hall_battle_info = 2130903047;
    public static final int ko_battle_hall_battle_info_item = 2130903048;
    public static final int ko_battle_hall_broadcast_fragment = 2130903049;
    public static final int ko_battle_hall_coutdown_timer_layout = 2130903050;
    public static final int ko_battle_hall_daily_ranking_fragment = 2130903051;
    public static final int ko_battle_hall_divide_line = 2130903052;
    public static final int ko_battle_hall_download_button_layout = 2130903053;
    public static final int ko_battle_hall_main_content_fragment = 2130903054;
    public static final int ko_battle_hall_main_fragment = 2130903055;
    public static final int ko_battle_hall_man_moves_list_fragment = 2130903056;
    public static final int ko_battle_hall_my_daily_ranking_fragment = 2130903057;
    public static final int ko_battle_hall_no_ranking_layout = 2130903058;
    public static final int ko_battle_hall_number_textview_layout = 2130903059;
    public static final int ko_battle_hall_online_person_listview_item = 2130903060;
    public static final int ko_battle_hall_personal_info_layout = 2130903061;
    public static final int ko_battle_hall_ranking_listview_item = 2130903062;
    public static final int ko_battle_level_mode_prepare_activity = 2130903063;
    public static final int ko_battle_player_signal_view = 2130903064;
    public static final int ko_battle_player_status_view = 2130903065;
    public static final int ko_battle_prepare_activity = 2130903066;
    public static final int ko_battle_prepare_item_view = 2130903067;
    public static final int ko_battle_result_view = 2130903068;
    public static final int ko_bnet_download_button = 2130903069;
    public static final int ko_bnet_exercise_guide_activity = 2130903070;
    public static final int ko_bnet_exercise_guide_item_foreground_layout = 2130903071;
    public static final int ko_bnet_exercise_guide_item_ico_layout = 2130903072;
    public static final int ko_bnet_novice_guide_activity = 2130903073;
    public static final int ko_bnet_pic_prompt_view = 2130903074;
    public static final int ko_bnet_player_info_view = 2130903075;
    public static final int ko_bnet_player_info_view_kof97 = 2130903076;
    public static final int ko_bnet_player_info_view_sanguo = 2130903077;
    public static final int ko_bnet_rating_points_view = 2130903078;
    public static final int ko_bnet_result = 2130903079;
    public static final int ko_bnet_result_item = 2130903080;
    public static final int ko_bnet_tips_activity = 2130903081;
    public static final int ko_broadcast_fragment = 2130903082;
    public static final int ko_buying_recommentd_game_pad = 2130903083;
    public static final int ko_category_fragment = 2130903084;
    public static final int ko_category_item = 2130903085;
    public static final int ko_category_layout = 2130903086;
    public static final int ko_device_state_bar = 2130903087;
    public static final int ko_down_load_button = 2130903088;
    public static final int ko_download_webview = 2130903089;
    public static final int ko_dynamic_item_view = 2130903090;
    public static final int ko_emu_fba_activity = 2130903091;
    public static final int ko_emu_fba_bnet_activity = 2130903092;
    public static final int ko_emu_fba_bnet_kov_activity = 2130903093;
    public static final int ko_emu_fba_new_activity = 2130903094;
    public static final int ko_emu_fc_activity = 2130903095;
    public static final int ko_emu_gba_activity = 2130903096;
    public static final int ko_emu_kov_moves_table_layout = 2130903097;
    public static final int ko_emu_mame_all_activity = 2130903098;
    public static final int ko_emu_mame_render_gl = 2130903099;
    public static final int ko_emu_mame_render_gl_ext = 2130903100;
    public static final int ko_emu_mame_render_hw = 2130903101;
    public static final int ko_emu_mame_render_sw = 2130903102;
    public static final int ko_emu_menu = 2130903103;
    public static final int ko_emu_moves_table_layout = 2130903104;
    public static final int ko_emu_psp_activity = 2130903105;
    public static final int ko_emu_sfc_activity = 2130903106;
    public static final int ko_fba_novice_teaching_layout = 2130903107;
    public static final int ko_fighter_list_activity = 2130903108;
    public static final int ko_fighter_list_item = 2130903109;
    public static final int ko_fighter_moves_detail_fragment = 2130903110;
    public static final int ko_fighter_moves_viewpager_activity = 2130903111;
    public static final int ko_file_browser_activity = 2130903112;
    public static final int ko_file_browser_item = 2130903113;
    public static final int ko_file_option_dialog_view = 2130903114;
    public static final int ko_friends_list_item_view = 2130903115;
    public static final int ko_friends_manage_activity = 2130903116;
    public static final int ko_friends_manage_item = 2130903117;
    public static final int ko_game_details_activity = 2130903118;
    public static final int ko_game_details_content = 2130903119;
    public static final int ko_game_details_view = 2130903120;
    public static final int ko_game_item_layout = 2130903121;
    public static final int ko_game_manager_activity = 2130903122;
    public static final int ko_game_manager_item = 2130903123;
    public static final int ko_game_prepare_activity = 2130903124;
    public static final int ko_game_show_reference_pictures = 2130903125;
    /**
     * 2130903125 is 0x7f030055 and 2130903133 is 0x7f03005d. The seven entries between them have
     * no field in this class, so lookups must always go by name.
     */
    public static final int ko_gamepads_item = 2130903133;
    public static final int ko_games_show_activity = 2130903134;
    public static final int ko_gba_seekbar_dialog = 2130903135;
    public static final int ko_h_progressbar_layout = 2130903136;
    public static final int ko_has_focus_view = 2130903137;
    public static final int ko_install_prompt_dialog = 2130903138;
    public static final int ko_item_list_preference = 2130903139;
    public static final int ko_key_mapping_advanced_setting_activity = 2130903140;
    public static final int ko_key_mapping_advanced_setting_item = 2130903141;
    public static final int ko_loading_libs_activity = 2130903142;
    public static final int ko_main_activity = 2130903143;
    public static final int ko_man_movs_list_item = 2130903144;
    public static final int ko_mine_item = 2130903145;
    public static final int ko_modif_account_avatar_activity = 2130903146;
    public static final int ko_modif_nick_name_activity = 2130903147;
    public static final int ko_modif_nick_name_item = 2130903148;
    public static final int ko_modify_avatar_item = 2130903149;
    public static final int ko_my_account_activity = 2130903150;
    public static final int ko_my_account_game_result_item_view = 2130903151;
    public static final int ko_my_center_fragment = 2130903152;
    public static final int ko_my_game_pad_activity = 2130903153;
    public static final int ko_my_game_pad_list_item = 2130903154;
    public static final int ko_my_game_pad_list_item_unactived = 2130903155;
    public static final int ko_my_game_pad_list_item_virtual_pad = 2130903156;
    public static final int ko_my_setting_fragment = 2130903157;
    public static final int ko_mygame_item_layout = 2130903158;
    public static final int ko_nes_seekbar_dialog = 2130903159;
    public static final int ko_new_game_fragment = 2130903160;
    public static final int ko_new_game_item_layout = 2130903161;
    public static final int ko_pad_key_mapping_activity = 2130903162;
    public static final int ko_pad_key_mapping_finished_layout = 2130903163;
    public static final int ko_pad_key_mapping_gpad_button_layout = 2130903164;
    public static final int ko_pad_key_mapping_pad_layout = 2130903165;
    public static final int ko_pad_key_mapping_unfinished_mapping_dialog = 2130903166;
    public static final int ko_pad_key_mapping_upload_confirm = 2130903167;
    public static final int ko_pad_key_mapping_wave_button = 2130903168;
    public static final int ko_prompt_dialog = 2130903169;
    public static final int ko_quit_account_dialog = 2130903170;
    public static final int ko_quit_dialog = 2130903171;
    public static final int ko_recommend_fragment = 2130903172;
    public static final int ko_recommend_game_pad_activity = 2130903173;
    public static final int ko_reference_picture_item = 2130903174;
    public static final int ko_rpg_hall_battle_info = 2130903175;
    public static final int ko_rpg_hall_battle_info_item = 2130903176;
    public static final int ko_rpg_hall_main_fragment = 2130903177;
    public static final int ko_rpg_hall_online_person_listview_item = 2130903178;
    public static final int ko_rpg_hall_personal_info_layout = 2130903179;
    public static final int ko_rpg_hall_ranking_listview_item = 2130903180;
    public static final int ko_score_item = 2130903181;
    public static final int ko_search_game_activity = 2130903182;
    public static final int ko_search_game_everyone_search_item_layout = 2130903183;
    public static final int ko_search_game_everyone_search_layout = 2130903184;
    public static final int ko_search_game_keybroad_layout = 2130903185;
    public static final int ko_search_game_result_item_layout = 2130903186;
    public static final int ko_search_game_result_layout = 2130903187;
    public static final int ko_setting_about_us_activity = 2130903188;
    public static final int ko_setting_activity = 2130903189;
    public static final int ko_setting_copyright_activity = 2130903190;
    public static final int ko_setting_feedback_activity = 2130903191;
    public static final int ko_setting_feedback_fragment = 2130903192;
    public static final int ko_setting_feedback_item = 2130903193;
    public static final int ko_setting_feedback_other_activity = 2130903194;
    public static final int ko_setting_fragment = 2130903195;
    public static final int ko_setting_item = 2130903196;
    public static final int ko_setting_update_activity = 2130903197;
    public static final int ko_special_details_activity = 2130903198;
    public static final int ko_special_fragment = 2130903199;
    public static final int ko_special_game_item = 2130903200;
    public static final int ko_special_games_view = 2130903201;
    public static final int ko_special_item = 2130903202;
    public static final int ko_specials_item_layout = 2130903203;
    public static final int ko_specials_show_activity = 2130903204;
    public static final int ko_state_slot = 2130903205;
    public static final int ko_state_slot_item = 2130903206;
    public static final int ko_storage_device_item = 2130903207;
    public static final int ko_storage_space_activity = 2130903208;
    public static final int ko_storage_space_item = 2130903209;
    public static final int ko_store_status_layout = 2130903210;
    public static final int ko_supported_gamepads_show_activity = 2130903211;
    public static final int ko_toast = 2130903212;
    public static final int ko_toolbar_control_fragment = 2130903213;
    public static final int ko_toolbar_item_layout = 2130903214;
    public static final int ko_video_item_view = 2130903215;
    public static final int ko_weixin_scan_activity = 2130903216;
    public static final int ko_widget_flash_dialog = 2130903217;
    public static final int ko_widget_loading_dialog = 2130903218;
    /**
     * 2130903221 is 0x7f0300b5. The preceding field, ko_widget_loading_dialog, is 0x7f0300b2, so
     * 0x7f0300b3 and 0x7f0300b4 have no field here.
     */
    public static final int ptr_header = 2130903221;
    // Names the code uses that no R held: new entries after the last one.
    public static final int account_layout = 0x7f0300b6;
    public static final int activity_center = 0x7f0300b7;
    public static final int activity_game_video = 0x7f0300b8;
    public static final int activity_save_state = 0x7f0300b9;
    public static final int content_item_gamepad_entry = 0x7f0300ba;
    public static final int dialog_quit = 0x7f0300bb;
    public static final int emu_fba_activity = 0x7f0300bc;
    public static final int emu_mame_all_activity = 0x7f0300bd;
    public static final int emu_mame_render_gl = 0x7f0300be;
    public static final int exit_dialog = 0x7f0300bf;
    public static final int fragment_mine = 0x7f0300c0;
    public static final int fragment_recommend = 0x7f0300c1;
    public static final int has_focus_view_rlt = 0x7f0300c2;
    public static final int ko_activity_item_layout = 0x7f0300c3;
    public static final int ko_game_video_dialog_layout = 0x7f0300c4;
    public static final int ko_game_video_error_dialog = 0x7f0300c5;
    public static final int ko_main_frame_activity = 0x7f0300c6;
    public static final int mapping_layout_inlator = 0x7f0300c7;
}

/**
 * IDs must match the packaged resource table, or lookups misfire.
 */
public static final class raw {

   public static final int hint = 2131165185;
   public static final int kof97_bg = 2131165186;
   public static final int kotvarena = 2131165187;
   public static final int old_bg = 2131165189;
   public static final int roms = 2131165190;
   public static final int tkdw_bg = 2131165191;
}

/**
 * Holds only static int identifiers, one per string resource, used with lookups such as
 * Context.getString(int). The class is final and has no instance members, so code reads it only
 * through its static fields. The values must stay distinct. If two names shared one id, both would
 * show the same text.
 */
public static final class string {

    /**
     * Fields with an inline hex value are compile-time constants, so the compiler copies the
     * number into every class that reads them. If such a value changes, callers built earlier keep
     * the old number until they are rebuilt. Resource lookups then return another string or throw
     * Resources.NotFoundException. Each value follows the Android resource id layout 0xPPTTEEEE: a
     * package byte, a type byte, then a 16-bit entry index. For example, 0x7f0a0000 splits into
     * package 0x7f, type 0x0a and entry 0, and today at 0x7f0a0068 is entry 104. Every value in
     * this class starts with 0x7f0a, so only the low 16 bits tell the entries apart.
     */
    public static final int app_name = 0x7f0a0000;
    /**
     * hours_ago, minutes_ago, just_now, today and month take entries 0x65 to 0x69 in that order.
     * They are spread through the field list because the fields are sorted by name, not by id.
     */
    public static final int hours_ago = 0x7f0a0065;
    public static final int just_now = 0x7f0a0067;
    /**
     * This field has no inline value, so the static block at the end of the class sets it, like
     * every other uninitialized field below. Reading any such field triggers class initialization,
     * which runs that block. Reading an inline constant does not, because the compiler copies the
     * value into the reader.
     */
    public static final int ko_account_already_binded;
    /**
     * The ko_account_ messages are set in the static block with ids 0x7f0a028d to 0x7f0a0295.
     * req_args_error is 0x28d, not_exists 0x28e, auth_failure 0x28f, token_expire 0x290,
     * weixin_not_binded 0x291, already_binded 0x292, weixin_is_binded 0x293,
     * unavailable_in_this_region 0x294 and system_error 0x295.
     */
    public static final int ko_account_auth_failure;
    public static final int ko_account_bind_tips = 0x7f0a028a;
    /**
     * The static block sets this one to 0x7f0a0281, one entry below ko_account_manage's inline
     * 0x7f0a0282. Neighbouring ids can use either form. The form decides only whether callers get
     * the number copied in at compile time or read it at run time.
     */
    public static final int ko_account_change_account;
    public static final int ko_account_id;
    public static final int ko_account_manage = 0x7f0a0282;
    public static final int ko_account_not_exists;
    public static final int ko_account_req_args_error;
    public static final int ko_account_setting_title = 0x7f0a0280;
    public static final int ko_account_system_error;
    public static final int ko_account_token_expire;
    /**
     * This is a different entry from ko_network_resp_error_region_country_unavailable
     * (0x7f0a0062). Changing one id or its text leaves the other unchanged.
     */
    public static final int ko_account_unavailable_in_this_region;
    public static final int ko_account_weixin_is_binded;
    public static final int ko_account_weixin_not_binded;
    public static final int ko_accurate_rendering = 0x7f0a00a6;
    public static final int ko_accurate_rendering_prompt = 0x7f0a00a9;
    public static final int ko_accurate_rendering_summary = 0x7f0a00a7;
    public static final int ko_activity_center = 0x7f0a02c4;
    public static final int ko_add_game_prompt = 0x7f0a00d5;
    public static final int ko_add_game_success;
    public static final int ko_add_succeed = 0x7f0a00d8;
    public static final int ko_advanced_setting = 0x7f0a013c;
    public static final int ko_app_name = 0x7f0a0082;
    public static final int ko_asm_cpu_cores_sumary = 0x7f0a00ab;
    public static final int ko_aspect_ratio = 0x7f0a009c;
    public static final int ko_audio_settings = 0x7f0a0097;
    public static final int ko_audio_video_settings = 0x7f0a00a5;
    public static final int ko_auto_download;
    public static final int ko_auto_frame_skip = 0x7f0a00a3;
    public static final int ko_available_space;
    public static final int ko_back;
    public static final int ko_back_space = 0x7f0a01d2;
    public static final int ko_battle_caton = 0x7f0a027e;
    public static final int ko_battle_net_clearance_exit_tips;
    public static final int ko_battle_net_exit_tips;
    public static final int ko_battle_net_tips;
    public static final int ko_blank = 0x7f0a01d3;
    public static final int ko_bnet_change_room = 0x7f0a024f;
    public static final int ko_bnet_data_error;
    public static final int ko_bnet_enter_room_timeout;
    public static final int ko_bnet_finish_times;
    public static final int ko_bnet_game_unknown;
    public static final int ko_bnet_highest_score;
    public static final int ko_bnet_i_am_host = 0x7f0a0247;
    public static final int ko_bnet_i_am_not_host = 0x7f0a0248;
    public static final int ko_bnet_kick_player_out = 0x7f0a0240;
    public static final int ko_bnet_match_player;
    public static final int ko_bnet_match_player_but_player_exit;
    public static final int ko_bnet_match_player_but_player_exit_back_to_lobby;
    public static final int ko_bnet_match_player_timeout;
    public static final int ko_bnet_match_ready_to_single_play;
    public static final int ko_bnet_msg_waiting_tired = 0x7f0a0083;
    public static final int ko_bnet_need_host_start_game = 0x7f0a024d;
    public static final int ko_bnet_no_gamepad = 0x7f0a01fe;
    public static final int ko_bnet_no_player = 0x7f0a0250;
    public static final int ko_bnet_notify_host = 0x7f0a0246;
    public static final int ko_bnet_novice_training_finished_confirm;
    public static final int ko_bnet_novice_training_finished_tips;
    public static final int ko_bnet_novice_training_skip = 0x7f0a022d;
    public static final int ko_bnet_novice_training_start = 0x7f0a022c;
    public static final int ko_bnet_novice_training_tips;
    public static final int ko_bnet_play_times;
    public static final int ko_bnet_player = 0x7f0a0200;
    public static final int ko_bnet_player_exit;
    public static final int ko_bnet_player_kicked_out = 0x7f0a0252;
    public static final int ko_bnet_player_leave;
    public static final int ko_bnet_player_me;
    public static final int ko_bnet_player_me_bracket = 0x7f0a0203;
    public static final int ko_bnet_player_me_name;
    public static final int ko_bnet_process_timeout = 0x7f0a024c;
    public static final int ko_bnet_ready_to_battle;
    public static final int ko_bnet_result_btn_back_to_lobby = 0x7f0a020e;
    public static final int ko_bnet_result_btn_continue = 0x7f0a020f;
    public static final int ko_bnet_result_failed;
    public static final int ko_bnet_result_history_heightest;
    public static final int ko_bnet_result_level_di = 0x7f0a0219;
    public static final int ko_bnet_result_level_rank;
    public static final int ko_bnet_result_level_tip = 0x7f0a021a;
    public static final int ko_bnet_result_level_today_rank;
    public static final int ko_bnet_result_my_top_info;
    public static final int ko_bnet_result_score;
    public static final int ko_bnet_room_id;
    public static final int ko_bnet_room_or_player_unavailable;
    public static final int ko_bnet_server_no_response;
    public static final int ko_bnet_single_play_hint;
    public static final int ko_bnet_start_game_hint = 0x7f0a0241;
    public static final int ko_bnet_start_level_game = 0x7f0a024e;
    public static final int ko_bnet_still_waiting;
    public static final int ko_bnet_wait_start_game_hint = 0x7f0a0249;
    public static final int ko_bnet_waiting_for_continue;
    public static final int ko_bnet_waiting_for_continue_timeout;
    public static final int ko_bnet_waiting_partner = 0x7f0a023f;
    public static final int ko_bnet_waiting_player;
    public static final int ko_bnet_waiting_tired = 0x7f0a0242;
    public static final int ko_broadcast_head_battle_info;
    public static final int ko_broadcast_head_official_info;
    public static final int ko_broadcast_head_title_kof97;
    public static final int ko_broadcast_head_title_kov;
    public static final int ko_broadcast_image_view = 0x7f0a021b;
    public static final int ko_btn_a_fuc;
    public static final int ko_btn_a_tkw_fuc;
    public static final int ko_btn_b_fuc;
    public static final int ko_btn_b_tkw_fuc;
    public static final int ko_btn_c_fuc;
    public static final int ko_btn_c_tkw_fuc;
    public static final int ko_btn_d_fuc;
    public static final int ko_btn_d_tkw_fuc;
    /**
     * ko_cancel (0x7f0a011b) and ko_confirm (0x7f0a011c) are set in the static block. Code that
     * picks between them cannot use a switch on these fields and needs if/else comparisons
     * instead.
     */
    public static final int ko_cancel;
    public static final int ko_cancel_add = 0x7f0a00d7;
    public static final int ko_cancel_download;
    public static final int ko_cancel_download_so_promit;
    public static final int ko_cancel_game_download;
    public static final int ko_cancel_the_game_download;
    public static final int ko_cancel_tips = 0x7f0a0225;
    public static final int ko_canceldownload;
    public static final int ko_cancelinstall = 0x7f0a0117;
    public static final int ko_category = 0x7f0a00bd;
    public static final int ko_check_recommend_game_pad;
    public static final int ko_clear = 0x7f0a01d4;
    public static final int ko_click_for_buy;
    public static final int ko_common_storage_name_local = 0x7f0a005d;
    public static final int ko_common_storage_name_sdcard = 0x7f0a005e;
    public static final int ko_common_storage_name_usb = 0x7f0a005f;
    public static final int ko_config_activity_default_bg_file_name = 0x7f0a00b8;
    public static final int ko_confirm;
    public static final int ko_confirm_add = 0x7f0a00d6;
    public static final int ko_confirm_download;
    public static final int ko_connected_to_ko_tv_pad;
    public static final int ko_contact = 0x7f0a027f;
    public static final int ko_continue_download = 0x7f0a0153;
    public static final int ko_continue_game = 0x7f0a0137;
    public static final int ko_continue_novice_teaching;
    public static final int ko_countdown_timer_tips = 0x7f0a01ed;
    public static final int ko_cpu_not_enough = 0x7f0a0105;
    public static final int ko_crash_info = 0x7f0a0050;
    public static final int ko_data_error;
    /**
     * ko_data_format_ymd is 0x7f0a01ac and ko_data_format_md is 0x7f0a01ad, the reverse of their
     * order by name.
     */
    public static final int ko_data_format_md;
    public static final int ko_data_format_ymd;
    public static final int ko_data_loading;
    public static final int ko_default_download = 0x7f0a014e;
    public static final int ko_delete = 0x7f0a00e5;
    public static final int ko_delete_game;
    public static final int ko_delete_package = 0x7f0a01a5;
    public static final int ko_delete_the_game;
    public static final int ko_device_not_enough = 0x7f0a0107;
    /**
     * ko_disk_out_of_space_tips (0x7f0a0081), ko_space_not_enough (0x7f0a0106) and
     * ko_toast_space_not_enough (0x7f0a0150) are three distinct entries. Code showing one does not
     * show the text of the others.
     */
    public static final int ko_disk_out_of_space_tips = 0x7f0a0081;
    public static final int ko_display_mode = 0x7f0a00b1;
    public static final int ko_down_load_count;
    public static final int ko_download_btn_no_result;
    public static final int ko_download_fail_out_of_space = 0x7f0a005c;
    public static final int ko_download_game = 0x7f0a01ea;
    public static final int ko_download_game_prompt;
    public static final int ko_download_no_result;
    /**
     * These six use entries 0x76 to 0x7b in an order unlike the field order. Default is 0x76,
     * invalid_task 0x77, etm_out_of_memory 0x78, task_already_exist 0x79, file_already_exist 0x7a
     * and game_already_exist 0x7b. The resource build assigns the ids, so sorting or moving fields
     * here does not change any number.
     */
    public static final int ko_downloadengine_error_default = 0x7f0a0076;
    public static final int ko_downloadengine_error_etm_out_of_memory = 0x7f0a0078;
    public static final int ko_downloadengine_error_file_already_exist = 0x7f0a007a;
    public static final int ko_downloadengine_error_game_already_exist = 0x7f0a007b;
    public static final int ko_downloadengine_error_invalid_task = 0x7f0a0077;
    public static final int ko_downloadengine_error_task_already_exist = 0x7f0a0079;
    public static final int ko_downloading;
    public static final int ko_empty_game_go_home = 0x7f0a0194;
    public static final int ko_empty_game_hint = 0x7f0a0193;
    public static final int ko_empty_game_title = 0x7f0a0192;
    public static final int ko_emu_game_is_unavailable = 0x7f0a008d;
    public static final int ko_enable_sound = 0x7f0a0098;
    public static final int ko_enter_game_lobby_failed;
    public static final int ko_error_code = 0x7f0a02be;
    public static final int ko_everyone_search = 0x7f0a01d6;
    public static final int ko_exercise_mode_tips = 0x7f0a0238;
    public static final int ko_exit;
    public static final int ko_exit_tip = 0x7f0a0296;
    public static final int ko_fast_forward_speed = 0x7f0a009d;
    public static final int ko_fighter_commands = 0x7f0a0253;
    /**
     * Java names are case-sensitive, so callers must write ko_file_option_dialog_view_Delete with
     * the capital D. The neighbouring entries run from _title at 0x7f0a0230 to _uninstall at
     * 0x7f0a0235.
     */
    public static final int ko_file_option_dialog_view_Delete = 0x7f0a0232;
    public static final int ko_file_option_dialog_view_clear_cache = 0x7f0a0233;
    public static final int ko_file_option_dialog_view_clear_data = 0x7f0a0234;
    public static final int ko_file_option_dialog_view_open = 0x7f0a0231;
    public static final int ko_file_option_dialog_view_title = 0x7f0a0230;
    public static final int ko_file_option_dialog_view_uninstall = 0x7f0a0235;
    public static final int ko_file_size;
    public static final int ko_find_game_file = 0x7f0a0147;
    public static final int ko_find_more_daily_top20 = 0x7f0a01e5;
    public static final int ko_finish_game_download;
    public static final int ko_finish_game_install;
    public static final int ko_force_close = 0x7f0a0227;
    public static final int ko_frame_skip_mode = 0x7f0a009f;
    public static final int ko_frame_skip_settings = 0x7f0a009e;
    public static final int ko_freespace;
    public static final int ko_friend_share_videos = 0x7f0a028b;
    public static final int ko_game_contact_info = 0x7f0a00dc;
    public static final int ko_game_details = 0x7f0a00c5;
    public static final int ko_game_downloading;
    public static final int ko_game_downloading_app_progress;
    public static final int ko_game_downloading_progress;
    public static final int ko_game_file_exist = 0x7f0a0155;
    public static final int ko_game_has_downloaded;
    public static final int ko_game_manage;
    public static final int ko_game_manager_footer_title;
    public static final int ko_game_pad_advanced_setting = 0x7f0a01a3;
    public static final int ko_game_pad_footer_title;
    public static final int ko_game_pad_mode_not_support = 0x7f0a0162;
    public static final int ko_game_pad_supported_list;
    public static final int ko_game_prepare_content = 0x7f0a018e;
    public static final int ko_game_prepare_go_back;
    public static final int ko_game_prepare_go_game;
    public static final int ko_game_prepare_go_mapping = 0x7f0a018f;
    public static final int ko_game_prepare_mapping_next_time = 0x7f0a0195;
    public static final int ko_game_prepare_tag_new;
    public static final int ko_game_prepare_tag_none;
    public static final int ko_game_prepare_title = 0x7f0a018d;
    public static final int ko_game_setting = 0x7f0a0236;
    public static final int ko_game_task_exist = 0x7f0a0154;
    public static final int ko_game_video_error = 0x7f0a02bd;
    public static final int ko_gamelang;
    public static final int ko_gamepad_connected;
    public static final int ko_gamepad_game = 0x7f0a0102;
    public static final int ko_gamepad_is_bnet_playing;
    public static final int ko_gamepad_quited;
    public static final int ko_gameplaytype = 0x7f0a010b;
    public static final int ko_gametype;
    public static final int ko_get_data_error;
    public static final int ko_global_model = 0x7f0a00aa;
    public static final int ko_guest_account_login = 0x7f0a02ab;
    public static final int ko_hall_btn_a_fuc;
    public static final int ko_hall_btn_a_tkw_fuc;
    public static final int ko_hall_btn_b_fuc;
    public static final int ko_hall_btn_b_tkw_fuc;
    public static final int ko_hall_btn_c_fuc;
    public static final int ko_hall_btn_c_tkw_fuc;
    public static final int ko_hall_btn_d_fuc;
    public static final int ko_hall_btn_d_tkw_fuc;
    public static final int ko_hello = 0x7f0a008b;
    public static final int ko_hour = 0x7f0a01f1;
    /**
     * The HTTP download errors take entries 0x7c to 0x80. Default is 0x7c, insufficient_disk_space
     * 0x7d, cid_check_fail 0x7e, io_exception 0x7f and http_url_noresponse 0x80. They follow
     * directly after the six entries above, but each name is still its own id, so no offset from
     * the other group applies.
     */
    public static final int ko_http_downloadengine_error_cid_check_fail = 0x7f0a007e;
    public static final int ko_http_downloadengine_error_default = 0x7f0a007c;
    public static final int ko_http_downloadengine_error_http_url_noresponse = 0x7f0a0080;
    public static final int ko_http_downloadengine_error_insufficient_disk_space = 0x7f0a007d;
    public static final int ko_http_downloadengine_error_io_exception = 0x7f0a007f;
    public static final int ko_image = 0x7f0a013f;
    public static final int ko_image_description = 0x7f0a004f;
    public static final int ko_imageview = 0x7f0a00b9;
    public static final int ko_inistalling_prompt = 0x7f0a0197;
    public static final int ko_innings = 0x7f0a01fa;
    public static final int ko_install_game_fail;
    public static final int ko_install_kotvarena_click_to_kotvarena = 0x7f0a02d1;
    public static final int ko_install_kotvarena_dialog_tip_message = 0x7f0a02ca;
    public static final int ko_install_kotvarena_dialog_tip_message_activity = 0x7f0a02cc;
    public static final int ko_install_kotvarena_dialog_tip_message_activity_update = 0x7f0a02cd;
    public static final int ko_install_kotvarena_dialog_tip_message_update = 0x7f0a02cb;
    public static final int ko_install_kotvarena_dialog_tip_online_player_amount;
    public static final int ko_install_kotvarena_require_tip = 0x7f0a02d0;
    public static final int ko_install_kotvarena_tip_cancel = 0x7f0a02c9;
    public static final int ko_install_kotvarena_tip_confirm = 0x7f0a02c6;
    public static final int ko_install_kotvarena_tip_confirm_update = 0x7f0a02c8;
    public static final int ko_install_kotvarena_tip_title = 0x7f0a02c5;
    public static final int ko_install_kotvarena_tip_title_update = 0x7f0a02c7;
    public static final int ko_install_kotvarena_top_tip_message;
    public static final int ko_install_now;
    public static final int ko_install_space;
    public static final int ko_installing;
    public static final int ko_installing_tips;
    public static final int ko_invalid_path = 0x7f0a0141;
    public static final int ko_is_add_game = 0x7f0a0148;
    public static final int ko_is_default_location;
    public static final int ko_is_loading = 0x7f0a02bc;
    public static final int ko_is_playing = 0x7f0a02bb;
    public static final int ko_join_game = 0x7f0a01f9;
    public static final int ko_join_now;
    public static final int ko_keymapping = 0x7f0a0139;
    public static final int ko_kof97 = 0x7f0a026a;
    public static final int ko_l1 = 0x7f0a019f;
    public static final int ko_l2 = 0x7f0a01a0;
    public static final int ko_latest_login_in_time;
    public static final int ko_like = 0x7f0a0283;
    public static final int ko_load_libs_failed;
    public static final int ko_load_rom_failed = 0x7f0a008e;
    public static final int ko_load_state_fail = 0x7f0a0095;
    public static final int ko_load_state_success = 0x7f0a0094;
    public static final int ko_load_state_title = 0x7f0a0093;
    public static final int ko_load_success;
    public static final int ko_loading_config = 0x7f0a00eb;
    public static final int ko_loading_data_failed = 0x7f0a00f6;
    public static final int ko_loading_failed = 0x7f0a00f1;
    public static final int ko_loading_failed_report_error;
    public static final int ko_loading_failed_report_error_result;
    public static final int ko_loading_failed_retry;
    public static final int ko_loading_failed_retry_tips;
    public static final int ko_loading_images = 0x7f0a00ec;
    public static final int ko_loading_libs_act_fail;
    public static final int ko_loading_libs_act_fail_tip;
    public static final int ko_loading_libs_act_need_update;
    public static final int ko_loading_libs_act_tip1;
    public static final int ko_loading_libs_act_tip2;
    public static final int ko_loading_libs_btn_tips;
    public static final int ko_loading_libs_btn_tips_progress;
    public static final int ko_loading_libs_loading;
    public static final int ko_loading_libs_retry;
    public static final int ko_loading_libs_text_tips = 0x7f0a02c2;
    public static final int ko_loading_unziping_so;
    public static final int ko_local_storage = 0x7f0a00d0;
    public static final int ko_logout = 0x7f0a022a;
    public static final int ko_main_load_time_tip = 0x7f0a027d;
    public static final int ko_map_dialog_content = 0x7f0a0121;
    public static final int ko_map_dialog_neutral = 0x7f0a0123;
    public static final int ko_map_dialog_positive = 0x7f0a0122;
    public static final int ko_map_dialog_tips = 0x7f0a0120;
    public static final int ko_map_dialog_unpositive = 0x7f0a0124;
    public static final int ko_map_finished_process;
    public static final int ko_map_ok_up_tips = 0x7f0a0131;
    public static final int ko_map_pad_key = 0x7f0a0125;
    public static final int ko_map_press_ok_to_save = 0x7f0a0135;
    public static final int ko_map_tips_down = 0x7f0a0127;
    public static final int ko_map_tips_right_down = 0x7f0a0128;
    public static final int ko_map_tips_up = 0x7f0a0126;
    public static final int ko_map_toast_map_save_failed;
    public static final int ko_map_toast_map_save_success;
    public static final int ko_map_toast_map_tips = 0x7f0a012a;
    public static final int ko_map_toast_map_upload;
    public static final int ko_map_toast_map_upload_error = 0x7f0a012c;
    public static final int ko_map_toast_map_upload_success = 0x7f0a012d;
    public static final int ko_map_toast_upload_ok;
    public static final int ko_map_wrong_game_pad;
    public static final int ko_max_frame_skips = 0x7f0a00a0;
    public static final int ko_max_frame_skips_summary = 0x7f0a00a1;
    public static final int ko_me = 0x7f0a00c1;
    public static final int ko_minute = 0x7f0a01f2;
    public static final int ko_modif_download_path;
    public static final int ko_modify_error;
    public static final int ko_modify_nick_san_in_mobile = 0x7f0a01c0;
    public static final int ko_modify_success;
    public static final int ko_more_setting;
    public static final int ko_more_setting_footer_title;
    public static final int ko_my = 0x7f0a00c0;
    public static final int ko_my_account = 0x7f0a01b3;
    public static final int ko_my_account_chose_avatar = 0x7f0a01bf;
    public static final int ko_my_account_fight_mode_battle_info_1 = 0x7f0a01c4;
    public static final int ko_my_account_fight_mode_battle_info_2 = 0x7f0a01c5;
    public static final int ko_my_account_fight_mode_battle_info_3 = 0x7f0a01c6;
    public static final int ko_my_account_fight_mode_battle_info_4 = 0x7f0a01c7;
    public static final int ko_my_account_fight_mode_battle_info_5 = 0x7f0a01c8;
    /**
     * The numeric suffix does not follow the id. Entry _5 is 0x7f0a01c8, this one is 0x7f0a029b
     * and _9 is 0x7f0a01d0. Code must therefore look up each name rather than step from one info
     * string to the next by adding to an id.
     */
    public static final int ko_my_account_fight_mode_battle_info_7;
    public static final int ko_my_account_fight_mode_battle_info_9;
    public static final int ko_my_account_game_title_kof97 = 0x7f0a01c2;
    public static final int ko_my_account_game_title_kov = 0x7f0a01c3;
    public static final int ko_my_account_level_mode_battle_info_1 = 0x7f0a01c9;
    public static final int ko_my_account_level_mode_battle_info_2 = 0x7f0a01ca;
    public static final int ko_my_account_level_mode_battle_info_3 = 0x7f0a01cb;
    public static final int ko_my_account_level_mode_battle_info_4 = 0x7f0a01cc;
    public static final int ko_my_account_level_mode_battle_info_5 = 0x7f0a01cd;
    /**
     * The level-mode entries run 0x7f0a01c9 to 0x7f0a01cd for _1 to _5, then _6 is 0x7f0a01ce and
     * _8 is 0x7f0a01cf. Consecutive suffixes can have consecutive ids, but nothing here guarantees
     * it.
     */
    public static final int ko_my_account_level_mode_battle_info_6;
    public static final int ko_my_account_level_mode_battle_info_8;
    public static final int ko_my_account_lose = 0x7f0a01bc;
    public static final int ko_my_account_modif_nick_avatar = 0x7f0a01b6;
    public static final int ko_my_account_modif_nick_empty;
    public static final int ko_my_account_modif_nick_name = 0x7f0a01b5;
    public static final int ko_my_account_modif_nick_no_change;
    public static final int ko_my_account_my_record = 0x7f0a01b9;
    public static final int ko_my_account_nick_name = 0x7f0a01b4;
    public static final int ko_my_account_online_time = 0x7f0a01be;
    public static final int ko_my_account_same = 0x7f0a01bd;
    public static final int ko_my_account_submit = 0x7f0a01ba;
    public static final int ko_my_account_win = 0x7f0a01bb;
    public static final int ko_my_center_search_game = 0x7f0a019c;
    public static final int ko_my_dynamic = 0x7f0a028c;
    public static final int ko_my_friend = 0x7f0a0284;
    public static final int ko_my_friends = 0x7f0a00c8;
    public static final int ko_my_game;
    public static final int ko_my_game_head = 0x7f0a00c9;
    public static final int ko_my_game_pad = 0x7f0a0157;
    public static final int ko_my_hand;
    public static final int ko_mygamepad_tips_right_down = 0x7f0a01b1;
    public static final int ko_net_not_good_data_load_fail;
    public static final int ko_network_connect_fail;
    /**
     * The network name strings take entries 0x51 to 0x56. Wifi is 0x51, ethernet 0x52, 2G 0x53, 3G
     * 0x54, 4G 0x55 and pppoe 0x56, so the id order differs from the field order.
     */
    public static final int ko_network_default_2G_name = 0x7f0a0053;
    public static final int ko_network_default_3G_name = 0x7f0a0054;
    public static final int ko_network_default_4G_name = 0x7f0a0055;
    public static final int ko_network_default_ethernet_name = 0x7f0a0052;
    public static final int ko_network_default_pppoe = 0x7f0a0056;
    public static final int ko_network_default_wifi_name = 0x7f0a0051;
    public static final int ko_network_is_required_to_next_action;
    public static final int ko_network_not_available;
    public static final int ko_network_req_failed = 0x7f0a0060;
    public static final int ko_network_req_time_out = 0x7f0a0061;
    public static final int ko_network_resp_error_region_country_unavailable = 0x7f0a0062;
    public static final int ko_new_game = 0x7f0a00bf;
    public static final int ko_new_game_toast;
    public static final int ko_next_try = 0x7f0a0224;
    public static final int ko_no_focus_tag;
    public static final int ko_no_game_file;
    public static final int ko_no_game_pad;
    public static final int ko_no_mapping = 0x7f0a0160;
    public static final int ko_no_memery;
    public static final int ko_no_net;
    public static final int ko_no_net_data_load_fail = 0x7f0a00ef;
    public static final int ko_no_ranking = 0x7f0a01f4;
    public static final int ko_no_repeat_login;
    public static final int ko_no_search_result = 0x7f0a01d9;
    public static final int ko_no_supported_gamepads;
    public static final int ko_not_support_game;
    public static final int ko_notarchive;
    public static final int ko_novice_teaching;
    public static final int ko_novice_teaching_attack_skill_first_l;
    public static final int ko_novice_teaching_attack_skill_first_r;
    public static final int ko_novice_teaching_attack_skill_second_l;
    public static final int ko_novice_teaching_attack_skill_second_r;
    public static final int ko_novice_teaching_back_off_l;
    public static final int ko_novice_teaching_back_off_r;
    public static final int ko_novice_teaching_defense_l;
    public static final int ko_novice_teaching_defense_r;
    public static final int ko_novice_teaching_dodge;
    public static final int ko_novice_teaching_go_forward_l;
    public static final int ko_novice_teaching_go_forward_r;
    public static final int ko_novice_teaching_heavy_legs;
    public static final int ko_novice_teaching_jump;
    public static final int ko_novice_teaching_ko_opponent_tip;
    public static final int ko_novice_teaching_light_leg;
    public static final int ko_novice_teaching_light_punch;
    public static final int ko_novice_teaching_punch;
    public static final int ko_novice_teaching_squat;
    public static final int ko_novice_teaching_start_tip;
    public static final int ko_novice_teaching_super_hit;
    public static final int ko_office = 0x7f0a01df;
    public static final int ko_office_tips = 0x7f0a01e0;
    public static final int ko_online_players_number = 0x7f0a01e1;
    public static final int ko_online_time;
    public static final int ko_open_time_in_daily = 0x7f0a01ee;
    public static final int ko_out_of_connection_with_server = 0x7f0a008a;
    public static final int ko_pass = 0x7f0a01fb;
    public static final int ko_platform;
    public static final int ko_platform_apps;
    public static final int ko_player;
    public static final int ko_player_leave = 0x7f0a0297;
    public static final int ko_playing_for_while;
    public static final int ko_please_download_connect_TV_GAMEPAD;
    public static final int ko_please_use_usb_bluetooth_game_pad;
    public static final int ko_please_use_virtual_game_pad;
    public static final int ko_pls_change_mode_of_game_pad;
    public static final int ko_power_model = 0x7f0a00af;
    public static final int ko_power_model_sumary = 0x7f0a00b0;
    public static final int ko_praise = 0x7f0a02b7;
    public static final int ko_praised = 0x7f0a02b8;
    public static final int ko_press_any_key_back_previous = 0x7f0a0132;
    public static final int ko_press_any_key_to_enter;
    public static final int ko_press_key = 0x7f0a01a4;
    public static final int ko_press_quit = 0x7f0a00d9;
    public static final int ko_press_start_r1_or_select_to_fullscreen = 0x7f0a0269;
    public static final int ko_press_to_mapping_key;
    public static final int ko_press_up_delete_gamepad_item = 0x7f0a015f;
    public static final int ko_prompt;
    public static final int ko_quick_response_code = 0x7f0a0165;
    public static final int ko_quick_start = 0x7f0a01e2;
    public static final int ko_quit = 0x7f0a00e3;
    public static final int ko_quit_account_content = 0x7f0a02c1;
    public static final int ko_quit_account_title = 0x7f0a02c0;
    public static final int ko_quit_app = 0x7f0a00e1;
    public static final int ko_quit_do_download = 0x7f0a00e0;
    public static final int ko_quit_game = 0x7f0a013d;
    public static final int ko_quit_game_title = 0x7f0a0092;
    public static final int ko_quit_novice_teaching;
    public static final int ko_quit_prompt;
    public static final int ko_quit_prompt_hasdownload;
    public static final int ko_r1 = 0x7f0a01a1;
    public static final int ko_r2 = 0x7f0a01a2;
    public static final int ko_read_archive;
    public static final int ko_ready_game = 0x7f0a01eb;
    public static final int ko_recommend = 0x7f0a00bc;
    public static final int ko_recommend_game_pad;
    public static final int ko_recommend_text;
    public static final int ko_reconnect_failed_back_to_hall;
    public static final int ko_reconnect_game_lobby_failed = 0x7f0a01f6;
    public static final int ko_reconnect_game_lobby_failed_in_game = 0x7f0a01f7;
    public static final int ko_record_achievement = 0x7f0a0289;
    public static final int ko_refresh_rate = 0x7f0a00a2;
    public static final int ko_refresh_rate_summary = 0x7f0a00a8;
    public static final int ko_replay = 0x7f0a02b9;
    public static final int ko_request_game_info_failed = 0x7f0a00e9;
    public static final int ko_required_libs_are_missed = 0x7f0a00b7;
    public static final int ko_restore_default_key = 0x7f0a0130;
    public static final int ko_rom_not_exist = 0x7f0a0091;
    public static final int ko_rom_not_supported = 0x7f0a0090;
    public static final int ko_save_archive;
    public static final int ko_save_slot = 0x7f0a0144;
    public static final int ko_save_state_title = 0x7f0a0096;
    public static final int ko_save_success;
    public static final int ko_scaling_mode = 0x7f0a009b;
    public static final int ko_search = 0x7f0a01d1;
    public static final int ko_search_game_input_type = 0x7f0a01d7;
    public static final int ko_search_hint = 0x7f0a01d5;
    public static final int ko_search_result;
    public static final int ko_second = 0x7f0a01f3;
    public static final int ko_select = 0x7f0a019d;
    public static final int ko_select_avatar = 0x7f0a01dc;
    public static final int ko_serachgame;
    public static final int ko_server_busy = 0x7f0a0063;
    public static final int ko_set_default_location;
    public static final int ko_set_default_location_succeed;
    public static final int ko_setting = 0x7f0a00c4;
    public static final int ko_setting_about_us;
    public static final int ko_setting_about_us_business_coop = 0x7f0a0177;
    public static final int ko_setting_about_us_official_website = 0x7f0a0179;
    public static final int ko_setting_about_us_qq_group = 0x7f0a0178;
    public static final int ko_setting_about_us_tag = 0x7f0a0174;
    public static final int ko_setting_about_us_title = 0x7f0a0175;
    public static final int ko_setting_about_us_version;
    public static final int ko_setting_about_us_weixin = 0x7f0a017a;
    public static final int ko_setting_check_update;
    public static final int ko_setting_confirm = 0x7f0a0173;
    public static final int ko_setting_copyright;
    public static final int ko_setting_copyright_content = 0x7f0a017b;
    public static final int ko_setting_feedback;
    public static final int ko_setting_feedback_falied;
    public static final int ko_setting_feedback_no_network = 0x7f0a0172;
    public static final int ko_setting_feedback_other = 0x7f0a016e;
    public static final int ko_setting_feedback_other_hint = 0x7f0a016f;
    public static final int ko_setting_feedback_other_qrcode_hint = 0x7f0a0170;
    public static final int ko_setting_feedback_other_submint = 0x7f0a0171;
    public static final int ko_setting_feedback_thanks;
    public static final int ko_setting_feedback_warning;
    public static final int ko_setting_update_cancel;
    public static final int ko_setting_update_checking;
    public static final int ko_setting_update_checking_fail;
    public static final int ko_setting_update_confirm = 0x7f0a0183;
    public static final int ko_setting_update_download_cancel;
    public static final int ko_setting_update_download_cancel_tips;
    public static final int ko_setting_update_downloading = 0x7f0a0185;
    public static final int ko_setting_update_downloading_fail;
    public static final int ko_setting_update_downloading_hint;
    public static final int ko_setting_update_install = 0x7f0a018a;
    public static final int ko_setting_update_is_latest;
    public static final int ko_setting_update_new_version = 0x7f0a017f;
    public static final int ko_settings_title = 0x7f0a00a4;
    public static final int ko_sex_man = 0x7f0a02b2;
    public static final int ko_sex_women = 0x7f0a02b3;
    public static final int ko_shortcut_name = 0x7f0a008c;
    public static final int ko_single_game = 0x7f0a01e4;
    public static final int ko_single_game_mode_tips = 0x7f0a0237;
    public static final int ko_slot_empty;
    public static final int ko_slot_nth;
    public static final int ko_smoothing_model = 0x7f0a00b3;
    public static final int ko_smoothing_model_sumary = 0x7f0a00b4;
    public static final int ko_sound_thread = 0x7f0a00ad;
    public static final int ko_sound_thread_sumary = 0x7f0a00ae;
    public static final int ko_sound_volume = 0x7f0a0099;
    public static final int ko_space_not_enough = 0x7f0a0106;
    public static final int ko_special = 0x7f0a00be;
    public static final int ko_special_list = 0x7f0a01ae;
    public static final int ko_start = 0x7f0a019e;
    public static final int ko_start_battle = 0x7f0a01e3;
    public static final int ko_startapp;
    public static final int ko_startgame;
    public static final int ko_startinstall;
    public static final int ko_storage_head;
    public static final int ko_storage_item_footer_title = 0x7f0a0198;
    public static final int ko_storage_space = 0x7f0a00ce;
    public static final int ko_supported_gamepads_title = 0x7f0a01af;
    public static final int ko_switch_to_lanscape_mode;
    public static final int ko_task_add_succ;
    /**
     * The task status strings take entries 0x6f to 0x75. The order is waiting, running, paused,
     * success, failed, deleted, ready. The fields are sorted by name, so the list order here does
     * not match the id order.
     */
    public static final int ko_task_status_deleted = 0x7f0a0074;
    public static final int ko_task_status_failed = 0x7f0a0073;
    public static final int ko_task_status_paused = 0x7f0a0071;
    public static final int ko_task_status_ready = 0x7f0a0075;
    public static final int ko_task_status_running = 0x7f0a0070;
    public static final int ko_task_status_success = 0x7f0a0072;
    public static final int ko_task_status_waiting = 0x7f0a006f;
    public static final int ko_thw = 0x7f0a026b;
    public static final int ko_tip_allkeytoactive = 0x7f0a02d2;
    public static final int ko_tip_unknow_gamepad_added = 0x7f0a02d3;
    public static final int ko_title_bar_me = 0x7f0a026c;
    public static final int ko_toast_space_not_enough;
    public static final int ko_today_ranking;
    public static final int ko_toolbar_gamepad;
    public static final int ko_toolbar_search;
    public static final int ko_toolbar_storage;
    public static final int ko_total_chanlle_history;
    public static final int ko_total_win_history;
    public static final int ko_tourist_account;
    public static final int ko_try_again = 0x7f0a00e4;
    public static final int ko_uninstall_app;
    public static final int ko_uninstalling;
    public static final int ko_unsurport_file;
    public static final int ko_unzipping;
    public static final int ko_update = 0x7f0a02bf;
    public static final int ko_update_now;
    public static final int ko_user_manager_get_user_info_failed = 0x7f0a01fd;
    public static final int ko_user_manager_login_failed = 0x7f0a01fc;
    public static final int ko_v_game_pad_not_support = 0x7f0a01b2;
    public static final int ko_verify_sign_fail = 0x7f0a0064;
    public static final int ko_video_rendering_mode = 0x7f0a00ac;
    public static final int ko_video_settings = 0x7f0a009a;
    public static final int ko_virtual_game_pad_can_not_remove = 0x7f0a0163;
    public static final int ko_wait_downloading;
    public static final int ko_wait_install;
    public static final int ko_waiting = 0x7f0a00c3;
    public static final int ko_wechat_account;
    public static final int ko_weixin_account = 0x7f0a02aa;
    public static final int ko_weixin_bind_failed;
    public static final int ko_weixin_bind_login_activity_hint_bind = 0x7f0a02ac;
    public static final int ko_weixin_bind_login_activity_title_bind;
    public static final int ko_weixin_bind_login_activity_title_login;
    public static final int ko_weixin_bind_login_activity_tv_content_line1 = 0x7f0a02b4;
    public static final int ko_weixin_bind_login_activity_tv_content_line2 = 0x7f0a02b5;
    public static final int ko_weixin_bind_login_activity_tv_content_line3 = 0x7f0a02b6;
    public static final int ko_weixin_bind_login_activity_tv_content_text = 0x7f0a02ae;
    public static final int ko_weixin_bind_login_activity_tv_title = 0x7f0a02ad;
    public static final int ko_weixin_bind_success;
    public static final int ko_weixin_bind_success_content;
    public static final int ko_weixin_bind_tip;
    public static final int ko_weixin_bing;
    public static final int ko_weixin_cancel = 0x7f0a02a8;
    public static final int ko_weixin_has_bind;
    public static final int ko_weixin_is_login;
    public static final int ko_weixin_login;
    public static final int ko_weixin_login_exit_tip;
    public static final int ko_weixin_login_failed;
    public static final int ko_weixin_login_success;
    public static final int ko_weixin_login_success_button;
    public static final int ko_weixin_re_login_tip;
    public static final int ko_windows_model = 0x7f0a00b5;
    public static final int ko_windows_model_sumary = 0x7f0a00b6;
    public static final int ko_wins_rate;
    public static final int ko_wins_score;
    public static final int ko_wins_total_rate;
    public static final int ko_wins_total_score;
    public static final int ko_wired_network;
    public static final int ko_wnp_emu_err = 0x7f0a0086;
    public static final int ko_wnp_nat_join_err = 0x7f0a0084;
    /**
     * The fields are sorted by name as text, so _10sec comes before _3sec. The ids run the other
     * way: _3sec is 0x7f0a0087 and _10sec is 0x7f0a0088.
     */
    public static final int ko_wnp_net_delay_10sec = 0x7f0a0088;
    public static final int ko_wnp_net_delay_3sec = 0x7f0a0087;
    public static final int ko_wnp_net_resume = 0x7f0a0089;
    public static final int ko_wnp_net_stat_bad = 0x7f0a0085;
    public static final int ko_worse_network;
    public static final int ko_you = 0x7f0a00c2;
    /**
     * The zip failure strings take entries 0x58 to 0x5a: exception_caught 0x58, file_can_not_read
     * 0x59 and out_of_space 0x5a. ko_download_fail_out_of_space is a separate id at 0x5c, so the
     * two out-of-space messages can differ.
     */
    public static final int ko_zip_fail_exception_caught = 0x7f0a0058;
    public static final int ko_zip_fail_file_can_not_read = 0x7f0a0059;
    public static final int ko_zip_fail_out_of_space = 0x7f0a005a;
    public static final int ko_zoom_model = 0x7f0a00b2;
    public static final int minutes_ago = 0x7f0a0066;
    public static final int month = 0x7f0a0069;
    /**
     * The ptr_ strings take entries 0x6b to 0x6e. They are pull_to_refresh 0x6b,
     * release_to_refresh 0x6c, refreshing 0x6d and last_updated 0x6e.
     */
    public static final int ptr_last_updated = 0x7f0a006e;
    public static final int ptr_pull_to_refresh = 0x7f0a006b;
    public static final int ptr_refreshing = 0x7f0a006d;
    public static final int ptr_release_to_refresh = 0x7f0a006c;
    public static final int today = 0x7f0a0068;

    static {
        // Every field declared without an initializer is a blank final, and each must be assigned
        // exactly once in this block or the class does not compile. These are not constant
        // expressions, so callers read them at run time. A value changed here takes effect without
        // recompiling the callers. None of these fields can be a switch case label or an
        // annotation value. No assignment reads another field, so the order of the lines does not
        // matter.
        ko_account_already_binded = 0x7f0a0292;
        ko_account_auth_failure = 0x7f0a028f;
        ko_account_change_account = 0x7f0a0281;
        ko_account_id = 0x7f0a0288;
        ko_account_not_exists = 0x7f0a028e;
        ko_account_req_args_error = 0x7f0a028d;
        ko_account_system_error = 0x7f0a0295;
        ko_account_token_expire = 0x7f0a0290;
        ko_account_unavailable_in_this_region = 0x7f0a0294;
        ko_account_weixin_is_binded = 0x7f0a0293;
        ko_account_weixin_not_binded = 0x7f0a0291;
        ko_add_game_success = 0x7f0a01ab;
        ko_auto_download = 0x7f0a014c;
        ko_available_space = 0x7f0a00cd;
        ko_back = 0x7f0a00e2;
        ko_battle_net_clearance_exit_tips = 0x7f0a0228;
        ko_battle_net_exit_tips = 0x7f0a0226;
        ko_battle_net_tips = 0x7f0a0220;
        ko_bnet_data_error = 0x7f0a0298;
        ko_bnet_enter_room_timeout = 0x7f0a0209;
        ko_bnet_finish_times = 0x7f0a0244;
        ko_bnet_game_unknown = 0x7f0a01ff;
        ko_bnet_highest_score = 0x7f0a0245;
        ko_bnet_match_player = 0x7f0a0205;
        ko_bnet_match_player_but_player_exit = 0x7f0a0207;
        ko_bnet_match_player_but_player_exit_back_to_lobby = 0x7f0a0208;
        ko_bnet_match_player_timeout = 0x7f0a0206;
        ko_bnet_match_ready_to_single_play = 0x7f0a020a;
        ko_bnet_novice_training_finished_confirm = 0x7f0a022f;
        ko_bnet_novice_training_finished_tips = 0x7f0a022e;
        ko_bnet_novice_training_tips = 0x7f0a022b;
        ko_bnet_play_times = 0x7f0a0243;
        ko_bnet_player_exit = 0x7f0a0218;
        ko_bnet_player_leave = 0x7f0a0251;
        ko_bnet_player_me = 0x7f0a0202;
        ko_bnet_player_me_name = 0x7f0a020b;
        ko_bnet_ready_to_battle = 0x7f0a020c;
        ko_bnet_result_failed = 0x7f0a0213;
        ko_bnet_result_history_heightest = 0x7f0a0217;
        ko_bnet_result_level_rank = 0x7f0a0215;
        ko_bnet_result_level_today_rank = 0x7f0a0216;
        ko_bnet_result_my_top_info = 0x7f0a020d;
        ko_bnet_result_score = 0x7f0a0214;
        ko_bnet_room_id = 0x7f0a023e;
        ko_bnet_room_or_player_unavailable = 0x7f0a0201;
        ko_bnet_server_no_response = 0x7f0a0212;
        ko_bnet_single_play_hint = 0x7f0a024a;
        ko_bnet_still_waiting = 0x7f0a024b;
        ko_bnet_waiting_for_continue = 0x7f0a0210;
        ko_bnet_waiting_for_continue_timeout = 0x7f0a0211;
        ko_bnet_waiting_player = 0x7f0a0204;
        ko_broadcast_head_battle_info = 0x7f0a021d;
        ko_broadcast_head_official_info = 0x7f0a021c;
        ko_broadcast_head_title_kof97 = 0x7f0a021e;
        ko_broadcast_head_title_kov = 0x7f0a021f;
        // The ko_btn_ ids run 0x26d to 0x274, the four plain ones first and then the four _tkw_
        // ones. The ko_hall_btn_ ids continue the same pattern from 0x275 to 0x27c.
        ko_btn_a_fuc = 0x7f0a026d;
        ko_btn_a_tkw_fuc = 0x7f0a0271;
        ko_btn_b_fuc = 0x7f0a026e;
        ko_btn_b_tkw_fuc = 0x7f0a0272;
        ko_btn_c_fuc = 0x7f0a026f;
        ko_btn_c_tkw_fuc = 0x7f0a0273;
        ko_btn_d_fuc = 0x7f0a0270;
        ko_btn_d_tkw_fuc = 0x7f0a0274;
        ko_cancel = 0x7f0a011b;
        ko_cancel_download = 0x7f0a0152;
        ko_cancel_download_so_promit = 0x7f0a00fa;
        ko_cancel_game_download = 0x7f0a01a8;
        ko_cancel_the_game_download = 0x7f0a01aa;
        ko_canceldownload = 0x7f0a010f;
        ko_check_recommend_game_pad = 0x7f0a0164;
        ko_click_for_buy = 0x7f0a0167;
        ko_confirm = 0x7f0a011c;
        ko_confirm_download = 0x7f0a014b;
        ko_connected_to_ko_tv_pad = 0x7f0a0161;
        ko_continue_novice_teaching = 0x7f0a0138;
        ko_data_error = 0x7f0a00da;
        ko_data_format_md = 0x7f0a01ad;
        ko_data_format_ymd = 0x7f0a01ac;
        ko_data_loading = 0x7f0a00ed;
        ko_delete_game = 0x7f0a01a7;
        ko_delete_the_game = 0x7f0a01a9;
        ko_down_load_count = 0x7f0a0196;
        ko_download_btn_no_result = 0x7f0a014d;
        ko_download_game_prompt = 0x7f0a011a;
        ko_download_no_result = 0x7f0a0156;
        ko_downloading = 0x7f0a0116;
        ko_enter_game_lobby_failed = 0x7f0a01f5;
        ko_exit = 0x7f0a02ba;
        ko_file_size = 0x7f0a0103;
        ko_finish_game_download = 0x7f0a00e6;
        ko_finish_game_install = 0x7f0a00e7;
        ko_freespace = 0x7f0a0118;
        ko_game_downloading = 0x7f0a029a;
        ko_game_downloading_app_progress = 0x7f0a02c3;
        ko_game_downloading_progress = 0x7f0a0299;
        ko_game_has_downloaded = 0x7f0a01da;
        ko_game_manage = 0x7f0a00ca;
        ko_game_manager_footer_title = 0x7f0a0199;
        ko_game_pad_footer_title = 0x7f0a019a;
        ko_game_pad_supported_list = 0x7f0a0169;
        ko_game_prepare_go_back = 0x7f0a0191;
        ko_game_prepare_go_game = 0x7f0a0190;
        ko_game_prepare_tag_new = 0x7f0a018b;
        ko_game_prepare_tag_none = 0x7f0a018c;
        ko_gamelang = 0x7f0a010a;
        ko_gamepad_connected = 0x7f0a00ba;
        ko_gamepad_is_bnet_playing = 0x7f0a00f0;
        ko_gamepad_quited = 0x7f0a00bb;
        ko_gametype = 0x7f0a0109;
        ko_get_data_error = 0x7f0a01db;
        ko_hall_btn_a_fuc = 0x7f0a0275;
        ko_hall_btn_a_tkw_fuc = 0x7f0a0279;
        ko_hall_btn_b_fuc = 0x7f0a0276;
        ko_hall_btn_b_tkw_fuc = 0x7f0a027a;
        ko_hall_btn_c_fuc = 0x7f0a0277;
        ko_hall_btn_c_tkw_fuc = 0x7f0a027b;
        ko_hall_btn_d_fuc = 0x7f0a0278;
        ko_hall_btn_d_tkw_fuc = 0x7f0a027c;
        ko_install_game_fail = 0x7f0a00e8;
        ko_install_kotvarena_dialog_tip_online_player_amount = 0x7f0a02ce;
        ko_install_kotvarena_top_tip_message = 0x7f0a02cf;
        ko_install_now = 0x7f0a0222;
        ko_install_space = 0x7f0a0119;
        ko_installing = 0x7f0a0113;
        ko_installing_tips = 0x7f0a011f;
        ko_is_default_location = 0x7f0a00d1;
        ko_join_now = 0x7f0a0221;
        ko_latest_login_in_time = 0x7f0a0287;
        ko_load_libs_failed = 0x7f0a008f;
        ko_load_success = 0x7f0a0146;
        ko_loading_failed_report_error = 0x7f0a00f4;
        ko_loading_failed_report_error_result = 0x7f0a00f5;
        ko_loading_failed_retry = 0x7f0a00f3;
        ko_loading_failed_retry_tips = 0x7f0a00f2;
        ko_loading_libs_act_fail = 0x7f0a00fd;
        ko_loading_libs_act_fail_tip = 0x7f0a00fe;
        ko_loading_libs_act_need_update = 0x7f0a00ff;
        ko_loading_libs_act_tip1 = 0x7f0a00f9;
        ko_loading_libs_act_tip2 = 0x7f0a00fb;
        ko_loading_libs_btn_tips = 0x7f0a00f7;
        ko_loading_libs_btn_tips_progress = 0x7f0a00f8;
        ko_loading_libs_loading = 0x7f0a00fc;
        ko_loading_libs_retry = 0x7f0a0101;
        ko_loading_unziping_so = 0x7f0a0100;
        ko_map_finished_process = 0x7f0a0136;
        ko_map_toast_map_save_failed = 0x7f0a012f;
        ko_map_toast_map_save_success = 0x7f0a012e;
        ko_map_toast_map_upload = 0x7f0a012b;
        ko_map_toast_upload_ok = 0x7f0a0129;
        ko_map_wrong_game_pad = 0x7f0a0134;
        ko_modif_download_path = 0x7f0a0151;
        ko_modify_error = 0x7f0a01dd;
        ko_modify_success = 0x7f0a01de;
        ko_more_setting = 0x7f0a00cc;
        ko_more_setting_footer_title = 0x7f0a019b;
        ko_my_account_fight_mode_battle_info_7 = 0x7f0a029b;
        ko_my_account_fight_mode_battle_info_9 = 0x7f0a01d0;
        ko_my_account_level_mode_battle_info_6 = 0x7f0a01ce;
        ko_my_account_level_mode_battle_info_8 = 0x7f0a01cf;
        ko_my_account_modif_nick_empty = 0x7f0a01b7;
        ko_my_account_modif_nick_no_change = 0x7f0a01b8;
        ko_my_game = 0x7f0a00c7;
        ko_my_hand = 0x7f0a00cb;
        ko_net_not_good_data_load_fail = 0x7f0a00ee;
        ko_network_connect_fail = 0x7f0a00dd;
        ko_network_is_required_to_next_action = 0x7f0a00de;
        ko_network_not_available = 0x7f0a0057;
        ko_new_game_toast = 0x7f0a011d;
        ko_no_focus_tag = 0x7f0a006a;
        ko_no_game_file = 0x7f0a014a;
        ko_no_game_pad = 0x7f0a0158;
        ko_no_memery = 0x7f0a0104;
        ko_no_net = 0x7f0a023d;
        ko_no_repeat_login = 0x7f0a02a1;
        ko_no_supported_gamepads = 0x7f0a01b0;
        ko_not_support_game = 0x7f0a0149;
        ko_notarchive = 0x7f0a0143;
        // The novice teaching entries take 0x7f0a0254 to 0x7f0a0268. Within a direction pair the
        // _l id is one below its _r id, for example go_forward_l is 0x256 and go_forward_r is
        // 0x257.
        ko_novice_teaching = 0x7f0a0254;
        ko_novice_teaching_attack_skill_first_l = 0x7f0a0264;
        ko_novice_teaching_attack_skill_first_r = 0x7f0a0265;
        ko_novice_teaching_attack_skill_second_l = 0x7f0a0266;
        ko_novice_teaching_attack_skill_second_r = 0x7f0a0267;
        ko_novice_teaching_back_off_l = 0x7f0a0258;
        ko_novice_teaching_back_off_r = 0x7f0a0259;
        ko_novice_teaching_defense_l = 0x7f0a0260;
        ko_novice_teaching_defense_r = 0x7f0a0261;
        ko_novice_teaching_dodge = 0x7f0a0262;
        ko_novice_teaching_go_forward_l = 0x7f0a0256;
        ko_novice_teaching_go_forward_r = 0x7f0a0257;
        ko_novice_teaching_heavy_legs = 0x7f0a025f;
        ko_novice_teaching_jump = 0x7f0a025a;
        ko_novice_teaching_ko_opponent_tip = 0x7f0a0268;
        ko_novice_teaching_light_leg = 0x7f0a025d;
        ko_novice_teaching_light_punch = 0x7f0a025c;
        ko_novice_teaching_punch = 0x7f0a025e;
        ko_novice_teaching_squat = 0x7f0a025b;
        ko_novice_teaching_start_tip = 0x7f0a0255;
        ko_novice_teaching_super_hit = 0x7f0a0263;
        ko_online_time = 0x7f0a00c6;
        ko_platform = 0x7f0a0108;
        ko_platform_apps = 0x7f0a011e;
        ko_player = 0x7f0a015e;
        ko_playing_for_while = 0x7f0a0229;
        ko_please_download_connect_TV_GAMEPAD = 0x7f0a015d;
        ko_please_use_usb_bluetooth_game_pad = 0x7f0a0159;
        ko_please_use_virtual_game_pad = 0x7f0a015a;
        ko_pls_change_mode_of_game_pad = 0x7f0a015c;
        ko_press_any_key_to_enter = 0x7f0a00ea;
        ko_press_to_mapping_key = 0x7f0a015b;
        ko_prompt = 0x7f0a00d3;
        ko_quit_novice_teaching = 0x7f0a013e;
        ko_quit_prompt = 0x7f0a00db;
        ko_quit_prompt_hasdownload = 0x7f0a00df;
        ko_read_archive = 0x7f0a013b;
        ko_recommend_game_pad = 0x7f0a0166;
        ko_recommend_text = 0x7f0a0168;
        ko_reconnect_failed_back_to_hall = 0x7f0a01f8;
        ko_save_archive = 0x7f0a013a;
        ko_save_success = 0x7f0a0145;
        ko_search_result = 0x7f0a01d8;
        ko_serachgame = 0x7f0a010e;
        ko_set_default_location = 0x7f0a00d2;
        ko_set_default_location_succeed = 0x7f0a00d4;
        ko_setting_about_us = 0x7f0a016a;
        ko_setting_about_us_version = 0x7f0a0176;
        ko_setting_check_update = 0x7f0a016b;
        ko_setting_copyright = 0x7f0a016c;
        ko_setting_feedback = 0x7f0a016d;
        ko_setting_feedback_falied = 0x7f0a017e;
        ko_setting_feedback_thanks = 0x7f0a017c;
        ko_setting_feedback_warning = 0x7f0a017d;
        ko_setting_update_cancel = 0x7f0a0184;
        ko_setting_update_checking = 0x7f0a0180;
        ko_setting_update_checking_fail = 0x7f0a0181;
        ko_setting_update_download_cancel = 0x7f0a0188;
        ko_setting_update_download_cancel_tips = 0x7f0a0189;
        ko_setting_update_downloading_fail = 0x7f0a0186;
        ko_setting_update_downloading_hint = 0x7f0a0187;
        ko_setting_update_is_latest = 0x7f0a0182;
        ko_slot_empty = 0x7f0a0142;
        ko_slot_nth = 0x7f0a0140;
        ko_startapp = 0x7f0a010c;
        ko_startgame = 0x7f0a010d;
        ko_startinstall = 0x7f0a0111;
        ko_storage_head = 0x7f0a00cf;
        ko_switch_to_lanscape_mode = 0x7f0a0133;
        ko_task_add_succ = 0x7f0a014f;
        ko_toast_space_not_enough = 0x7f0a0150;
        ko_today_ranking = 0x7f0a01ec;
        ko_toolbar_gamepad = 0x7f0a023a;
        ko_toolbar_search = 0x7f0a023b;
        ko_toolbar_storage = 0x7f0a0239;
        ko_total_chanlle_history = 0x7f0a01ef;
        ko_total_win_history = 0x7f0a01f0;
        ko_tourist_account = 0x7f0a0286;
        ko_uninstall_app = 0x7f0a01a6;
        ko_uninstalling = 0x7f0a0114;
        ko_unsurport_file = 0x7f0a005b;
        ko_unzipping = 0x7f0a0112;
        ko_update_now = 0x7f0a0223;
        ko_wait_downloading = 0x7f0a0115;
        ko_wait_install = 0x7f0a0110;
        ko_wechat_account = 0x7f0a0285;
        ko_weixin_bind_failed = 0x7f0a02a3;
        ko_weixin_bind_login_activity_title_bind = 0x7f0a029d;
        ko_weixin_bind_login_activity_title_login = 0x7f0a029c;
        ko_weixin_bind_success = 0x7f0a029e;
        ko_weixin_bind_success_content = 0x7f0a02a5;
        ko_weixin_bind_tip = 0x7f0a02b1;
        ko_weixin_bing = 0x7f0a02a7;
        ko_weixin_has_bind = 0x7f0a02b0;
        ko_weixin_is_login = 0x7f0a02a0;
        ko_weixin_login = 0x7f0a02a6;
        ko_weixin_login_exit_tip = 0x7f0a02a4;
        ko_weixin_login_failed = 0x7f0a02a9;
        ko_weixin_login_success = 0x7f0a029f;
        ko_weixin_login_success_button = 0x7f0a02a2;
        ko_weixin_re_login_tip = 0x7f0a02af;
        ko_wins_rate = 0x7f0a01e6;
        ko_wins_score = 0x7f0a01e7;
        ko_wins_total_rate = 0x7f0a01e8;
        ko_wins_total_score = 0x7f0a01e9;
        ko_wired_network = 0x7f0a023c;
        ko_worse_network = 0x7f0a01c1;
    }
    // Names the code uses that no R held: new entries after the last one.
    public static final int cancel = 0x7f0a02d4;
    public static final int coming_soon_to_be_continued = 0x7f0a02d5;
    public static final int downloader = 0x7f0a02d6;
    public static final int emu_game_is_unavailable = 0x7f0a02d7;
    public static final int error_tip_net = 0x7f0a02d8;
    public static final int error_tip_nodata = 0x7f0a02d9;
    public static final int fail_to_launch_game = 0x7f0a02da;
    public static final int failure_download = 0x7f0a02db;
    public static final int failure_upgrade = 0x7f0a02dc;
    public static final int format_populate = 0x7f0a02dd;
    public static final int function_not_support_tip = 0x7f0a02de;
    public static final int game_label_shared_tip = 0x7f0a02df;
    public static final int game_label_shared_tip1 = 0x7f0a02e0;
    public static final int game_management = 0x7f0a02e1;
    public static final int game_pad_game = 0x7f0a02e2;
    public static final int game_ready = 0x7f0a02e3;
    public static final int game_removing = 0x7f0a02e4;
    public static final int gb_auto_save_mapping_ok = 0x7f0a02e5;
    public static final int http_feedback_response_post_success = 0x7f0a02e6;
    public static final int http_feedback_response_post_warning = 0x7f0a02e7;
    public static final int ik_game_pad_found_toast = 0x7f0a02e8;
    public static final int ik_game_pad_removed_toast = 0x7f0a02e9;
    public static final int installed_games = 0x7f0a02ea;
    public static final int ko_activity_center_net_not_connected = 0x7f0a02eb;
    public static final int ko_component_version_for_game = 0x7f0a02ec;
    public static final int ko_video_like_btn_text_d = 0x7f0a02ed;
    public static final int ko_video_like_btn_text_n = 0x7f0a02ee;
    public static final int load_download_hint = 0x7f0a02ef;
    public static final int load_state_text = 0x7f0a02f0;
    public static final int loading_download = 0x7f0a02f1;
    public static final int login_user_report_network_error = 0x7f0a02f2;
    public static final int operate_fail = 0x7f0a02f3;
    public static final int pad_response_post_error_info = 0x7f0a02f4;
    public static final int promotion_information_title = 0x7f0a02f5;
    public static final int save_slot_title_text = 0x7f0a02f6;
    public static final int save_state_text = 0x7f0a02f7;
    public static final int setting = 0x7f0a02f8;
    public static final int slot_no_state_text = 0x7f0a02f9;
    public static final int states_load_successful = 0x7f0a02fa;
    public static final int states_save_successful = 0x7f0a02fb;
    public static final int update_common_dialog_cancel_download_info = 0x7f0a02fc;
    public static final int update_common_dialog_download_failed_template_info = 0x7f0a02fd;
    public static final int update_common_error_template_info = 0x7f0a02fe;
    public static final int update_dialog_download_retry = 0x7f0a02ff;
    public static final int update_progress_info_text = 0x7f0a0300;
    public static final int update_response_latest = 0x7f0a0301;
    public static final int update_responses_dialog_cancel_download = 0x7f0a0302;
    public static final int vertical_get_data_error = 0x7f0a0303;
}

/**
 * Style and theme IDs for any place that takes a style resource ID, such as setTheme or a dialog
 * constructor. Each value must match the packaged resource table. A changed value makes the lookup
 * fail or silently apply a different style.
 */
public static final class style {

   public static final int ActivityWindowIsTranslucent = 2131427503;
   public static final int AppBaseTheme = 2131427492;
   public static final int AppTheme = 2131427502;
   public static final int BlurBackgroundActivityTheme = 2131427526;
   public static final int BlurBackgroundTheme = 2131427504;
   public static final int CustomDialog = 2131427493;
   public static final int CustomProgressDialog = 2131427494;
   public static final int DarkerTextStyle = 2131427519;
   public static final int DeviceStatusBar = 2131427509;
   public static final int KO_Battle_Channel_BlurBackgroundTheme = 2131427505;
   public static final int KO_Battle_Channel_NormalBackgroundTheme = 2131427506;
   public static final int KO_IndivialCenter_BackgroundTheme = 2131427507;
   public static final int KoTextStyle = 2131427511;
   public static final int KoToastStyle = 2131427520;
   public static final int KoUserNameTextStyle = 2131427522;
   public static final int NavigationBar = 2131427510;
   public static final int NavigationTabTitle = 2131427508;
   public static final int PictureDialogStyle = 2131427516;
   public static final int RecommendPhotoMargin = 2131427512;
   public static final int SearchKeybroadButtonNumStyle = 2131427524;
   public static final int SearchKeybroadButtonStyle = 2131427523;
   public static final int TipPaditemStyle = 2131427525;
   public static final int TranslucentBackground = 2131427528;
   public static final int TranslucentFullscreen = 2131427517;
   public static final int VersionTextStyle = 2131427521;
   public static final int WhiteTextStyle = 2131427518;
   public static final int dialogWindowAnim = 2131427527;
   public static final int load_dialog = 2131427513;
   /**
    * Values are not ordered by name, as with ptr_header below ptr_headerContainer. Code must refer
    * to each style by its constant, never by nearby numbers.
    */
   public static final int ptr_arrow = 2131427497;
   public static final int ptr_header = 2131427496;
   public static final int ptr_headerContainer = 2131427495;
   public static final int ptr_last_updated = 2131427501;
   public static final int ptr_spinner = 2131427498;
   public static final int ptr_text = 2131427500;
   public static final int ptr_textwrapper = 2131427499;
   public static final int FileOptionDialogTheme = 2131427514;
   public static final int PromptDialog = 2131427515;
    // Names the code uses that no R held: new entries after the last one.
    public static final int KoDialogStyle = 0x7f0b00c9;
}

/**
 * Each int[] lists the attribute IDs of one styleable, for passing to obtainStyledAttributes. Each
 * int constant named Array_attr is a position in that array, used to read the returned TypedArray.
 * The IDs in every array ascend, and the attribute lookup depends on that order. Reordering an
 * array, or changing one value without its index constants, makes reads return another attribute's
 * value.
 */
public static final class styleable {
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

public static final class xml {
    public static final int fba_userpreferences = 0x7f100000;
    public static final int ko_m4all_userpreferences = 0x7f100001;
    public static final int ko_nes_preferences = 0x7f100002;
    public static final int ko_snes_preferences = 0x7f100003;
    public static final int m4all_userpreferences = 0x7f100004;
    public static final int ko_gba_preferences = 0x7f100005;
}
}
