/*
 * Moves focus to GamePrepareActivity's mapping button when run; as a Runnable, the focus change
 * can be posted instead of done at once.
 */
package cn.elreza.tv.gamebox;

/**
 * 把焦点转移到设置按钮上
 */
final class SetupButtonFocusRunnable implements Runnable {

    /**
     * 持有GamePrepareActivity的引用
     */
    final GamePrepareActivity activity;

    /**
     * 把焦点转移到设置按钮上
     * 构造方法
     *
     * @param activity 游戏详情页面GamePrepareActivity
     */
    SetupButtonFocusRunnable(GamePrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.goMappingButton.requestFocus();
    }
}
