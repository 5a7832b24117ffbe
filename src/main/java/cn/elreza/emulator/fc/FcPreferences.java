/*
 * Shows the NES settings screen in full screen, filled from the NES preference XML, and the values
 * are saved to preferences that FCEmulatorActivity listens to. When this class receives a
 * preference change, it shows an extra toast for the accurate rendering key and accepts every
 * change.
 */
package cn.elreza.emulator.fc;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.view.WindowManager;
import android.widget.Toast;

import cn.elreza.emulator.EmuBasePreference;
import cn.elreza.ko.core.R;

public class FcPreferences extends EmuBasePreference implements OnPreferenceChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.ko_settings_title);
        addPreferencesFromResource(R.xml.ko_nes_preferences);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if ("nes_accurateRendering".equals(preference.getKey())) {
            // Show a Toast Prompt.
            Toast.makeText(this, R.string.ko_accurate_rendering_prompt,
                    Toast.LENGTH_SHORT).show();
        }

        // Returning true lets every new value be stored.
        return true;
    }

}
