package cn.elreza.ko.widget;

/**
 * Layout resource ids for LayoutInflater.inflate; each call builds a new view tree.
 */
public final class R$layout {
    public static final int ko_h_progressbar_layout = 2130903136;
    public static final int ko_widget_flash_dialog = 2130903217;
    public static final int ko_widget_loading_dialog = 2130903218;
    public static final int ptr_header = 2130903221;
}
