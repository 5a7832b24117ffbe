/*
 * Adds no behaviour to TextView: each of its three constructors just forwards its arguments to the
 * matching superclass constructor, so it behaves as a plain TextView.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 默认按钮导航栏
 */
public class NavigationItemBar extends TextView {

    public NavigationItemBar(Context context) {
        super(context);
    }

    public NavigationItemBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationItemBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
