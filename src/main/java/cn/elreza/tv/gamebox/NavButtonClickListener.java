/*
 * Handles the three floating exit dialog buttons, and each of them first calls applyBackground.
 * They differ in whether the activity finishes and whether application services stop.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.view.View;

import cn.elreza.ko.tv.app.KoTvApplication;

/**
 * Floating exit dialog buttons click handler.
 */
final class NavButtonClickListener implements View.OnClickListener {
    final MainFrameActivity activity;

    private NavButtonClickListener(MainFrameActivity host) {
        this.activity = host;
    }

    NavButtonClickListener(MainFrameActivity host, byte ignored) {
        this(host);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.floating_close_btn:
                activity.applyBackground();
                activity.finish();
                break;
            // Quit also stops the application's services before finishing, while the close-exit
            // button below keeps the activity open.
            case R.id.floating_quit_app_btn:
                activity.applyBackground();
                KoTvApplication.getInstance().stopServices();
                activity.finish();
                break;
            case R.id.floating_close_exit:
                activity.applyBackground();
                break;
            default:
                break;
        }
    }
}
