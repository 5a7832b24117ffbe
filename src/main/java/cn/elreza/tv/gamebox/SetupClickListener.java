package cn.elreza.tv.gamebox;

import android.view.View;

/**
 * 点击设置按钮时界面监听器
 */
final class SetupClickListener implements View.OnClickListener {

    /**
     * 持有GamePrepareActivity的引用
     */
    final GamePrepareActivity activity;

    /**
     * 点击设置按钮时界面监听器
     * 构造方法
     * @param activity 游戏详情页面GamePrepareActivity
     */
    private SetupClickListener(GamePrepareActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this overload only delegates to the private constructor.
     */
    SetupClickListener(GamePrepareActivity activity, byte b) {
        this(activity);
    }


    /**
     * 监听器实现
     * 点击设置按钮时，跳转到设置界面
     * @param view 被点击的View
     */
    @Override
    public final void onClick(View view) {
        // Navigation goes through the activity, and the clicked view is ignored.
        this.activity.goKeyMapping();
    }
}
