package cn.elreza.ko.tv.fragments;

import android.view.View;

/**
 * 推荐焦点切换监听器
 */
public interface RecommendFocusListener {
    /**
     * 推荐焦点回调
     *
     * @param view 焦点view
     */
    void onItemFocused(View view);
}
