package cn.elreza.tv.gamebox;

import android.view.ViewTreeObserver;

/**
 * Layout callback of the other-feedback screen; the screen needs nothing after a layout pass.
 */
final class FeedbackOtherCallback implements ViewTreeObserver.OnGlobalLayoutListener {

    final SettingFeedbackOtherActivity activity;

    FeedbackOtherCallback(SettingFeedbackOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
    }
}
