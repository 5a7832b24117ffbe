/*
 * Install button of SettingUpdateActivity. It reads the cached update response from UpdateManager
 * and, when the response names a local file, hands that path to ApkInstaller; with an empty path
 * the click does nothing.
 */
package cn.elreza.tv.gamebox;

import android.text.TextUtils;
import android.view.View;

import cn.elreza.ko.support.update.UpdateManager;
import cn.elreza.ko.support.update.UpdateResponse;
import cn.elreza.ko.util.ApkInstaller;

final class SettingUpdateInstallClickListener implements View.OnClickListener {

    final SettingUpdateActivity activity;

    private SettingUpdateInstallClickListener(SettingUpdateActivity activity) {

        this.activity = activity;
    }

    /**
     * The byte argument is ignored.
     */
    SettingUpdateInstallClickListener(SettingUpdateActivity activity, byte b) {

        this(activity);
    }

    @Override
    public final void onClick(View v) {

        UpdateResponse response = UpdateManager.getInstance().getCachedResponse(this.activity);
        if (!TextUtils.isEmpty(response.getLocalFile()))
            ApkInstaller.install(this.activity, response.getLocalFile());
    }
}
