package cn.elreza.ko.tv.fragments;

import android.view.View;

/**
 * 游戏大厅首页推荐Item得到焦点时的callback
 */
public interface OnItemFocusListener {
    /**
     * A callback method will be invoked when an item is focused.
     *
     * @param v the focused item
     */
    public abstract void onItemFocused(View v);
}
