/*
 * Callbacks an ActivityItemView fires when clicked and when its focus changes.
 */
package cn.elreza.ko.tv.views;

public interface ActivityItemListener {
    void onActivated();

    void onFocusChanged(boolean hasFocus);
}
