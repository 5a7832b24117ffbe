package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 垂直的进度条。
 * 
 * 
 */
public class VerticalProgressBar extends ProgressBar {

    /**
     * 垂直的进度条。
     * 
     * @param context 上下文。
     */
    public VerticalProgressBar(Context context) {
        // All constructors chain into the three-argument one with defStyleAttr 0.
        this(context, null);
    }

    /**
     * 垂直的进度条。
     * 
     * @param context 上下文。
     * @param attrs 属性。
     */
    public VerticalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 垂直的进度条。
     * 
     * @param context 上下文。
     * @param attrs 属性。
     * @param defStyleAttr 样式。
     */
    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only calls super, so this class adds no drawing of its own beyond ProgressBar's.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
