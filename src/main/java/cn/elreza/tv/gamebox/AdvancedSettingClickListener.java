package cn.elreza.tv.gamebox;

import android.view.View;

/**
 * Default button: puts every key back to its default and marks the mapping as changed.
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
        AdvancedSettingInMappingActivity.resetToDefaultKeys(this.activity);
        AdvancedSettingInMappingActivity.markKeyMapChanged(this.activity);
    }
}
