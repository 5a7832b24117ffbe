package cn.elreza.ko.widget.scroller;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import cn.elreza.ko.log.Logger;

/**
 * 以固定时长滚动的Scroller
 */
public class DurationScroller extends Scroller {
    private static final Logger logger = Logger.getLogger(DurationScroller.class);
    /**
     * 5 * 1000 ms = 5000 ms.
     */
    private int duration = 5 * 1000; // 默认设置成5秒

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Value in milliseconds, stored unchecked. It applies from the next startScroll on.
     */
    public final void setDuration(int infoScrollDuration) {
        duration = infoScrollDuration;
    }

    /**
     * 重写父类的startScroll
     *
     * @param startX position
     * @param startY position
     * @param dx     position
     * @param dy     position
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Scrolls that would use Scroller's default duration also take the fixed duration.
        super.startScroll(startX, startY, dx, dy, duration);
    }

    /**
     * 重写父类的startScroll，忽略传入的时长，使用设定的时长
     *
     * @param startX   position
     * @param startY   position
     * @param dx       position
     * @param dy       position
     * @param duration 被忽略
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is ignored. Every scroll lasts this.duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

}
