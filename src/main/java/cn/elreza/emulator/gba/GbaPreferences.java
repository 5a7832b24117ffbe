package cn.elreza.emulator.gba;

import android.os.Bundle;
import android.view.WindowManager;

import cn.elreza.emulator.EmuBasePreference;
import cn.elreza.ko.core.R;

/**
 * Settings screen for the keys GBAEmulatorActivity reads and listens to (autoFrameSkip,
 * maxFrameSkips, soundEnabled, scalingMode).
 */
public class GbaPreferences extends EmuBasePreference {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.ko_settings_title);
        addPreferencesFromResource(R.xml.ko_gba_preferences);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
