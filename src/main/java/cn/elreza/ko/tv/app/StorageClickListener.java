/*
 * Click listener that opens StorageSpacesActivity from activity2 and then dismisses the prompt
 * dialog.
 */
package cn.elreza.ko.tv.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.tv.gamebox.StorageSpacesActivity;

final class StorageClickListener implements View.OnClickListener {
    final KoCoreBaseActivity activity;
    private final Activity activity2;
    private final PromptDialog dialog;

    StorageClickListener(KoCoreBaseActivity activity, Activity activity2, PromptDialog dialog) {
        this.activity = activity;
        this.activity2 = activity2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Started from an Activity context, so no FLAG_ACTIVITY_NEW_TASK is needed, unlike a start
        // from the application context.
        Intent intent = new Intent(activity2, StorageSpacesActivity.class);
        activity2.startActivity(intent);
        dialog.dismiss();
    }
}
