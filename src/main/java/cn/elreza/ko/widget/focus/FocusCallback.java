package cn.elreza.ko.widget.focus;

/**
 * 焦点监听
 */
public interface FocusCallback {
}
