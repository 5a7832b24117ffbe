/*
 * Shows the FBA settings from the fba_userpreferences XML under the shared settings title, in a
 * fullscreen window.
 */
package cn.elreza.emulator.arc;

import android.os.Bundle;
import android.view.WindowManager;

import cn.elreza.emulator.EmuBasePreference;
import cn.elreza.ko.core.R;

/**
 * Settings screen for the FBA_PREF_* keys that FBAEmulatorActivity reads and listens to.
 */
public class FbaPreferences extends EmuBasePreference {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.ko_settings_title);
        addPreferencesFromResource(R.xml.fba_userpreferences);
        // Set after the list is built; FLAG_FULLSCREEN hides the status bar while the settings
        // show.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
