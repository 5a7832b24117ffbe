package cn.elreza.tv.gamebox;

import android.view.View;

/**
 * Applies the mapping settings first, then leaves the settings screen.
 */
final class AdvancedSettingClickListener implements View.OnClickListener {
    final AdvancedSettingInMappingActivity activity;

    private AdvancedSettingClickListener(AdvancedSettingInMappingActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is never read. It only gives this constructor a signature different from
     * the private one.
     */
    AdvancedSettingClickListener(AdvancedSettingInMappingActivity activity, byte ignored) {
        this(activity);
    }

    @Override
    public final void onClick(View v) {
        AdvancedSettingInMappingActivity.applySettings(this.activity);
        AdvancedSettingInMappingActivity.exitSettings(this.activity);
    }
}
