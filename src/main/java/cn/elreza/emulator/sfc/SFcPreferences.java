/*
 * Settings screen filled from an XML preference resource, shown fullscreen, and showing a short
 * toast whenever the accurate-rendering preference changes.
 */
package cn.elreza.emulator.sfc;

import android.os.Bundle;
import android.preference.Preference;
import android.view.WindowManager;
import android.widget.Toast;

import cn.elreza.emulator.EmuBasePreference;
import cn.elreza.ko.core.R;

public class SFcPreferences extends EmuBasePreference implements Preference.OnPreferenceChangeListener {

    @Override public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Setup the window title
        setTitle(R.string.ko_settings_title);

        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.ko_snes_preferences);

        // The same flag is passed as value and mask, so only the fullscreen bit of the window
        // flags changes.
        getWindow( ).setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN );
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        // Show a prompt when the accurate rendering setting changes
        if ("snes_accurateRendering".equals(preference.getKey()))
        {
            Toast.makeText(this, R.string.ko_accurate_rendering_prompt, Toast.LENGTH_SHORT).show();
        }

        // Returning true accepts every change, so the new value is stored for every key; the toast
        // only informs.
        return true;
    }

}
