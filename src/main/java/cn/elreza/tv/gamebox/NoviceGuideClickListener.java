/*
 * Click handler for the novice-guide screen. The first training view launches the game unless the
 * guide is already finished. The second stores the current app version code. Any click on a
 * non-null view then closes the screen.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.support.prefs.PrefUtils;
import cn.elreza.ko.util.AppUtils;

final class NoviceGuideClickListener implements View.OnClickListener {
    final BNetNoviceGuideActivity activity;

    NoviceGuideClickListener(BNetNoviceGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (v != null) {
            int viewId = v.getId();
            // The hasFinishedGuide guard keeps launchGame to one call.
            if (R.id.bnet_novice_training_tv1 == viewId && !this.activity.hasFinishedGuide) {
                BNetNoviceGuideActivity.launchGame(this.activity);
            }
            if (R.id.bnet_novice_training_tv2 == viewId) {
                StringBuilder append = new StringBuilder("SP_VERSION_CODE:").append(PrefUtils.getInt(this.activity, "version_code", 0)).append(" SPUtils.setInt APP_VERSION_CODE:").append(AppUtils.getVersionCode(this.activity));
                // Overwrites the "version_code" preference with the installed app's version code.
                // Without a stored value, the default read is 0.
                PrefUtils.putInt(this.activity, "version_code", AppUtils.getVersionCode(this.activity));
            }
            // Runs for every id, including ids matched by neither branch above.
            this.activity.finish();
        }
    }
}
