/*
 * Receives update-check results for the settings screen, which it holds weakly. On either check
 * result it clears the activity's updateChecked flag and unregisters the activity's updateCallback
 * from UpgradeManager. A failure shows a toast with the error text; a success either opens the
 * update screen or shows an up-to-date toast.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;

import cn.elreza.ko.core.R;
import cn.elreza.ko.support.upgrade.UpdateListener;
import cn.elreza.ko.support.upgrade.UpgradeInfo;
import cn.elreza.ko.support.upgrade.UpgradeManager;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;

final class SettingUpdateCallback implements UpdateListener {
    private WeakReference<SettingActivity> activityRef;

    public SettingUpdateCallback(SettingActivity activity) {
        activityRef = new WeakReference<SettingActivity>(activity);
    }


    /**
     * Cancel, error, progress and finish are ignored; only the check results below act.
     */
    @Override
    public final void onDownloadCancel() {

    }

    @Override
    public final void onDownloadFail(int code, String message) {
    }

    @Override
    public final void onDownloading(long cur, long total) {

    }


    @Override
    public final void onCheckFail(String errMsg) {
        SettingActivity activity = activityRef.get();
        if (activity != null) {
            activity.updateChecked = false;
            // The failure string is a format template, and errMsg fills its placeholder.
            String template = activity.getString(R.string.ko_setting_update_checking_fail);
            ToastUtils.showToast(activity, String.format(template, errMsg));
            UpgradeManager.getInstance().removeUpdateListener(activity.updateCallback);
        }

    }

    @Override
    public final void onCheckSuccess(boolean hasUpdate, UpgradeInfo upgradeInfo) {
        SettingActivity activity = activityRef.get();
        if (activity != null) {
            activity.updateChecked = false;
            // If hasUpdate is true but upgradeInfo is null, nothing opens and no toast is shown.
            if (hasUpdate) {
                if (upgradeInfo != null) {
                    Intent intent = new Intent();
                    intent.setClass(activity, SettingUpdateActivity.class);
                    activity.launchActivity(intent);
                }
            } else {
                ToastUtils.showToast(activity, activity.getString(R.string.ko_setting_update_is_latest));
            }
            // Unregistering happens after handling, so a later check must register a listener
            // again.
            UpgradeManager.getInstance().removeUpdateListener(activity.updateCallback);
        }
    }

    @Override
    public final void onDownloadFinish(String result) {
    }
}
