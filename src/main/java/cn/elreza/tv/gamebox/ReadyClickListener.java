package cn.elreza.tv.gamebox;

import android.view.View;

/**
 * 准备游戏按钮监听器
 */
final class ReadyClickListener implements View.OnClickListener {

    /**
     * 持有GamePrepareActivity的引用
     */
    final GamePrepareActivity activity;

    /**
     * 准备游戏按钮监听器
     *
     * @param activity 游戏详情页面GamePrepareActivity
     */
    private ReadyClickListener(GamePrepareActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this overload only delegates to the private constructor.
     */
    ReadyClickListener(GamePrepareActivity activity, byte b) {
        this(activity);
    }

    /**
     * 监听器实现
     * 点击准备游戏按钮，显示准备状态
     *
     * @param view 当前View
     */
    @Override
    public final void onClick(View view) {
        // The clicked view is not used, so any view given this listener shows the game guide.
        this.activity.showGameGuide();

    }
}
