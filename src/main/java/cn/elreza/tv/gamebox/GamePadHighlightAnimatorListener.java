/*
 * Locks input on the gamepad list screen while the highlight animation plays, by setting the
 * activity's inputLocked flag on start and clearing it on end.
 */
package cn.elreza.tv.gamebox;

import android.animation.Animator;

/**
 * 支持手柄列表页面动画监听器
 */
final class GamePadHighlightAnimatorListener implements Animator.AnimatorListener {

    /**
     * 持有外部类的引用（当前activity）
     */
    final GamePadSupportedListActivity activity;

    /**
     * 支持手柄列表页面动画监听器
     * 构造方法
     *
     * @param activity 支持手柄列表页面
     */
    private GamePadHighlightAnimatorListener(GamePadSupportedListActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    GamePadHighlightAnimatorListener(GamePadSupportedListActivity activity, byte b) {
        this(activity);
    }

    /* 空实现　*/

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    /**
     * Cancel leaves the flag set; Android follows onAnimationCancel with onAnimationEnd, which
     * releases the lock here.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        this.activity.inputLocked = false;
    }

    /* 空实现　*/

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.activity.inputLocked = true;
    }
}
