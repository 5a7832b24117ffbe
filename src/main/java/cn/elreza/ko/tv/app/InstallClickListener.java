/*
 * Click listener that reports an app-open stat, starts installing the APK at apkPath through
 * ApkUtils with the activity as context, and then dismisses the dialog.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.ApkUtils;

final class InstallClickListener implements View.OnClickListener {
    final KoCoreBaseActivity activity;
    private final String apkPath;
    private final PromptDialog dialog;

    InstallClickListener(KoCoreBaseActivity activity, String apkPath, PromptDialog dialog) {
        this.activity = activity;
        this.apkPath = apkPath;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StatReporter.reportAppOpen();
        ApkUtils.install(this.activity, this.apkPath);
        // Dismissal comes after the install call, so the dialog stays up if that call throws.
        this.dialog.dismiss();
    }
}
