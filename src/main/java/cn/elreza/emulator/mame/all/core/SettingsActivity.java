/*
 * Shows the emulator's preference screen, built from an XML resource, and otherwise defers to
 * PreferenceActivity; the overridden onResume and onPreferenceTreeClick only call the superclass.
 */
package cn.elreza.emulator.mame.all.core;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import cn.elreza.ko.core.R;

/**
 * The SettingsActivity class
 * <p/>
 * Shows the user preferences of the emulator.
 */
public class SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		addPreferencesFromResource(R.xml.m4all_userpreferences);
	}
	
    @Override
    protected void onResume() {
      super.onResume();
    }

    @SuppressWarnings("deprecation")
	@Override
    protected void onPause() {
		super.onPause();
		PreferenceScreen ps = getPreferenceScreen();
		SharedPreferences sp = ps.getSharedPreferences();
		// On pause this activity is removed as a listener from the preference screen's
		// SharedPreferences. Its own onSharedPreferenceChanged body is empty, so it reacts to no
		// change itself.
		sp.unregisterOnSharedPreferenceChangeListener(this);
    }

	@SuppressWarnings("deprecation")
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	}
}
