/*
 * Reacts to gamepad players joining and leaving. Both cases show a toast naming the pad, unless
 * the DC channel is "DWYS" or the pad has no friendly name. Both also end with refreshStatusViews,
 * even when the player has no pad. A join additionally reports whether the pad is virtual or
 * physical, while key and motion events are left unconsumed.
 */
package cn.elreza.ko.tv.app;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.OnPlayerListener;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ToastUtils;

final class GamePadListener
        implements OnPlayerListener {
    final KoCoreBaseActivity activity;

    private GamePadListener(KoCoreBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; it only selects this package-visible constructor over the
     * private one.
     */
    GamePadListener(KoCoreBaseActivity activity, byte marker) {
        this(activity);
    }

    @Override
    public final void OnPlayerEnter(Player player) {
        GamePad gamePad = player.gamePad;
        if (gamePad != null) {
            if ((!"DWYS".equals(AppUtils.getDCChannel(activity))) && (!TextUtils.isEmpty(gamePad.getFriendlyName()))) {
                ToastUtils.showToast(activity, R.string.ko_gamepad_connected, new Object[]{gamePad.getFriendlyName()});
            }
            if (gamePad.isVirtual) {
                // Virtual pads report only their version, while physical pads report the whole
                // GamePad.
                StatReporter.reportVirtualControl(activity, gamePad.version);
            } else {
                StatReporter.reportControllerUp(activity, gamePad);
            }
        }
        activity.refreshStatusViews();
    }

    @Override
    public final void OnPlayerExit(Player player) {
        GamePad gamePad = player.gamePad;
        if ((gamePad != null) && (!"DWYS".equals(AppUtils.getDCChannel(activity))) && (!TextUtils.isEmpty(gamePad.getFriendlyName()))) {
            ToastUtils.showToast(activity, R.string.ko_gamepad_quited, new Object[]{gamePad.getFriendlyName()});
        }
        activity.refreshStatusViews();
    }

    @Override
    public final boolean onPlayerKeyEvent(Player player, KeyEvent keyEvent) {
        // Returning false leaves the event for other handlers.
        return false;
    }

    @Override
    public final boolean onPlayerMotionEvent(Player player, MotionEvent motionEvent) {
        return false;
    }
}
