package cn.elreza.tv.gamebox;

import android.view.View;

/**
 * 加载库文件界面的点击监听器，交由Activity处理。
 */
final class ReturnClickListener implements View.OnClickListener {
    final LoadingLibsProgressActivity activity;

    ReturnClickListener(LoadingLibsProgressActivity loadingLibsProgressActivity) {
        this.activity = loadingLibsProgressActivity;
    }

    @Override
    public final void onClick(View v) {
        // Every click, whatever the view, is passed to the activity through cancelLoading.
        this.activity.cancelLoading();
    }
}
