/*
 * Shows a preference screen built from a resource file. Its change callback is empty, so this
 * class does not react to edits itself; onPause unregisters it from the screen's shared
 * preferences, and other listeners of those preferences, such as MAME4AllActivity, receive the
 * changes.
 */
package cn.elreza.emulator.mame.all.core;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import cn.elreza.emulator.EmuBasePreference;
import cn.elreza.ko.core.R;

public class MamePreferences extends EmuBasePreference
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences are added after the base onCreate has set up the activity.
        addPreferencesFromResource(R.xml.ko_m4all_userpreferences);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences preferences, final String key) {
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {

        // Every click is left to the base class handling.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }
}
