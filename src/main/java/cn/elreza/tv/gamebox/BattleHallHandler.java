/*
 * Runs BattleHallActivity UI actions posted to this handler as Message codes: background, showing
 * and hiding the loading overlay, a lobby-entry timeout, and closing the screen. The activity is
 * held weakly, so messages that arrive after it has been collected, or while it is finishing, are
 * dropped.
 */
package cn.elreza.tv.gamebox;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;

public final class BattleHallHandler extends Handler {

    private WeakReference<BattleHallActivity> activityRef;

    public BattleHallHandler(BattleHallActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        int what = msg.what;
        BattleHallActivity activity = this.activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            switch (what) {
                case 1:
                    activity.applyBackground();
                    return;
                case 257:
                    activity.showLoadingWithBlur();
                    return;
                case 258:
                    activity.hideLoading();
                    return;
                // Code 259 works as a timeout check. If the lobby has not been entered by the time
                // it is delivered, a failure toast is shown and the activity closes.
                // BattleHallNetCallback removes this message when lobby entry succeeds.
                case 259:
                    if (!activity.lobbyEntered) {
                        ToastUtils.showToast(activity, R.string.ko_enter_game_lobby_failed);
                        if (activity != null) {
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    return;
                case 260:
                    activity.finish();
                    return;
                default:
                    return;
            }
        }
    }
}
