/*
 * Click handler for the install button of the upgrade dialog. It closes the application's upgrade
 * dialog and hands the package file named by the captured UpdateResponse to ApkInstaller.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

import cn.elreza.ko.support.update.UpdateResponse;
import cn.elreza.ko.util.ApkInstaller;

final class UpgradeClickListener implements View.OnClickListener {
    final KoTvApplication app;
    final UpdateResponse upgradeInfo;

    UpgradeClickListener(KoTvApplication app, UpdateResponse upgradeInfo) {
        this.app = app;
        this.upgradeInfo = upgradeInfo;
    }

    @Override
    public final void onClick(View view) {
        this.app.upgradeDialog.dismiss();
        this.app.upgradeDialog.cancel();
        // Drops the application's reference, so the closed dialog is no longer held.
        this.app.upgradeDialog = null;
        ApkInstaller.install(this.app.getApplicationContext(), this.upgradeInfo.getLocalFile());
    }
}
