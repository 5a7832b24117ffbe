package cn.elreza.emulator;

/**
 * Style IDs use type byte 0x0b, so AppBaseTheme = 2131427492 = 0x7f0b00a4. ptr_header here is a
 * different ID from R$layout.ptr_header.
 */
public final class R$style {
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
