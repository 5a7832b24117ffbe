package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Base of the battle result overlays, shown over the running game.
 */
public class BaseResultView extends RelativeLayout {

    public BaseResultView(Context context) {
        super(context);
    }

    public BaseResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The overlay takes the touches, so they do not reach the game view behind it.
     */
    protected void initBaseView() {
        setClickable(true);
    }
}
