/*
 * Scroller that ignores any requested duration and runs every scroll for scrollDuration
 * milliseconds. That is 1000 by default, or 200 after useFastScroll is called. The switch affects
 * only scrolls started afterwards.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller with a fixed scroll duration.
 */
final class FastScroller extends Scroller {
    private int scrollDuration = 1000;
    final MainFrameActivity activity;

    public FastScroller(MainFrameActivity hostActivity, Context context, Interpolator interpolator) {
        super(context, interpolator);
        activity = hostActivity;
    }

    /**
     * Apply fast scroll duration.
     */
    public final void useFastScroll() {
        scrollDuration = 200;
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy,
                            int duration) {
        // The duration argument is discarded in favour of scrollDuration, so callers cannot
        // shorten or lengthen a scroll through this overload.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
