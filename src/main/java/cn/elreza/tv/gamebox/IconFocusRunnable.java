/*
 * Moves focus to GamePrepareActivity's game guide image when run; as a Runnable, the focus change
 * can be posted instead of done at once.
 */
package cn.elreza.tv.gamebox;

/**
 * 把焦点转移到游戏图标上
 */
final class IconFocusRunnable implements Runnable {

    /**
     * 持有GamePrepareActivity的引用
     */
    final GamePrepareActivity activity;

    /**
     * 把焦点转移到游戏图标上
     * 构造方法
     *
     * @param activity 游戏详情页面GamePrepareActivity
     */
    IconFocusRunnable(GamePrepareActivity activity) {
        this.activity = activity;
    }

    /**
     * 把焦点转移到游戏图标上
     */
    @Override
    public final void run() {
        this.activity.gameGuideImage.requestFocus();
    }
}
