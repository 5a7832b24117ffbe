/*
 * Click handler that LoadFailedClickListener installs after an error is reported; any click exits
 * through exitApp2 on the owner's activity.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

/**
 * 退出APP点击监听器。
 */
final class ExitClickListener implements View.OnClickListener {
    final LoadFailedClickListener owner;

    ExitClickListener(LoadFailedClickListener loadFailedClickListener) {
        this.owner = loadFailedClickListener;
    }

    @Override
    public final void onClick(View v) {
        this.owner.activity.exitApp2();
    }
}
