package cn.elreza.emulator;

/**
 * Layout IDs use type byte 0x03, so ko_emu_fba_activity = 2130903091 = 0x7f030033, entry 51.
 * R$style.ptr_header is a different resource with a different value, so the two must not be
 * swapped.
 */
public final class R$layout {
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
