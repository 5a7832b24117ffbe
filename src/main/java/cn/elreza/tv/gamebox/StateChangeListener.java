/*
 * When data is ready, shows the fragment container and sets the home default background on the
 * root layout. Each step runs only if its view is not null, and both run whatever the state value
 * is.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.view.View;

import cn.elreza.ko.tv.misc.BattleNoticeListener;

/**
 * 状态变化时显示内容并设置背景。
 */
final class StateChangeListener implements BattleNoticeListener {
    final MainFrameActivity activity;

    StateChangeListener(MainFrameActivity mainFrameActivity) {
        this.activity = mainFrameActivity;
    }

    @Override
    public final void onDataReady(int state) {
        new StringBuilder("onStateChange:").append(state);
        if (this.activity.fragmentContainer != null) {
            this.activity.fragmentContainer.setVisibility(View.VISIBLE);
        }
        if (this.activity.rootLayout != null) {
            this.activity.rootLayout.setBackgroundResource(R.drawable.home_default_bg);
        }
    }
}
