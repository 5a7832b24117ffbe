/*
 * A TextView that gives its text a small dark drop shadow in each constructor, and answers
 * isFocused from its own private flag rather than from the framework's focus state.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.TextView;

public class KoTextView extends TextView {

    private boolean focused = false;

    public KoTextView(Context context) {
        super(context);
        // Shadow radius is 1 px, offset 1 px right and down, in semi-transparent black (alpha
        // 0xaa).
        setShadowLayer(1, 1, 1, 0xaa000000);
    }

    public KoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShadowLayer(1, 1, 1, 0xaa000000);
    }

    public KoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setShadowLayer(1, 1, 1, 0xaa000000);
    }

    @Override
    @ViewDebug.ExportedProperty(category = "focus")
    public boolean isFocused() {
        return focused;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }
}
