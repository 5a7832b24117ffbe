/*
 * Resizes the gamepad list's highlight view on each animation frame, copying the animator's
 * current width and height into the view's layout params.
 */
package cn.elreza.tv.gamebox;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * 支持手柄列表页面动画更新监听器
 */
final class GamePadHighlightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * 持有外部类的引用（当前activity）
     */
    final GamePadSupportedListActivity activity;

    /**
     * 支持手柄列表页面动画更新监听器
     * 构造方法
     *
     * @param activity 支持手柄列表页面
     */
    private GamePadHighlightUpdateListener(GamePadSupportedListActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    GamePadHighlightUpdateListener(GamePadSupportedListActivity activity, byte b) {
        this(activity);
    }

    /**
     * @param animation 动画实例
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        //取得当前动画执行帧数据
        int width = (Integer) animation.getAnimatedValue("width");
        // Both values must exist on the animator as Integer values named "width" and "height"; a
        // missing name yields null and the unboxing throws.
        int height = (Integer) animation.getAnimatedValue("height");

        // The current params object is edited in place and set back, so the view lays out again at
        // the new size.
        ViewGroup.LayoutParams layoutParams = this.activity.highlightView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        //设置View布局属性
        this.activity.highlightView.setLayoutParams(layoutParams);
    }
}
