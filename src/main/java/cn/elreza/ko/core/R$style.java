package cn.elreza.ko.core;

/**
 * Style and theme IDs for any place that takes a style resource ID, such as setTheme or a dialog
 * constructor. Each value must match the packaged resource table. A changed value makes the lookup
 * fail or silently apply a different style.
 */
public final class R$style {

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
}
