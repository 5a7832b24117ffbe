package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.annotation.Config;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.emu.EmuIntentKeys;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.emu.FbaMainActivity;
import cn.elreza.ko.tv.emu.FcMainActivity;
import cn.elreza.ko.tv.emu.FcSettingActivity;
import cn.elreza.ko.tv.emu.MameMainActivity;
import cn.elreza.ko.tv.emu.MameSettingActivity;
import cn.elreza.ko.tv.emu.StateSlotsActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.tv.gamebox.GamePrepareActivity;
import cn.elreza.tv.gamebox.LoadingLibsProgressActivity;
import start.AppRun;

/** Jobs 11-14: the launch chain and the FBA, MAME and FC emulators, with the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class PlayTest {

    @After
    public void tearDown() {
        // The process ends here on a device: each emulator screen stops its core, the game manager lets go of
        // the receivers it holds.
        for (Stage stage : new Stage[] {Stage.CREATED, Stage.STARTED, Stage.RESUMED, Stage.PAUSED, Stage.STOPPED}) {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (a instanceof EmuBaseActivity) {
                    InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
                }
            }
        }
        GameManager.getInstance().release(RuntimeEnvironment.getApplication());
    }

    /** A game of the given platform whose ROM file (zip signature, or iNES header) is on disk. */
    static GameItem game(int id, int platform, String file) throws IOException {
        String folder = platform == 5 ? "FBA" : platform == 0 ? "MAME" : "FC";
        File dir = new File(Environment.getExternalStorageDirectory(), "KOGameBox/" + folder + "/roms");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            out.write(file.endsWith(".nes") ? new byte[] {'N', 'E', 'S', 0x1a, 1, 1, 0, 0} : new byte[] {'P', 'K', 3, 4});
            out.write(new byte[4096]);
        }
        GameItem game = new GameItem();
        game.setGameId(id);
        game.setName(file);
        game.setPlatform(platform);
        game.setSaveDir(dir.getPath());
        game.setPackageName(file);
        return game;
    }

    /** The box on a wired network with free space (Robolectric's defaults: a mobile one, which the download refuses, and none). */
    static void wired() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true,
                        NetworkInfo.State.CONNECTED));
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 20, 1 << 20);
    }

    @Test
    public void launchDownloadsMissingLibrariesThenStartsTheEmulator() throws Exception {
        installedLibs(null);
        AppRun app = new AppRun();
        wired();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePrepareActivity.class);
        intent.putExtra(LaunchExtras.gameKey, game(101001, 5, "mslug.zip"));
        intent.putExtra(LaunchExtras.startGameFromKey, 5);
        app.launch(intent);
        Activity loading = app.runUntil(LoadingLibsProgressActivity.class, 3000);
        assertTrue(loading instanceof LoadingLibsProgressActivity);
        loading.findViewById(R.id.ko_loading_libs_btn).performClick();
        Activity prepare = app.runUntil(GamePrepareActivity.class, 20000);
        assertTrue(prepare instanceof GamePrepareActivity);
        prepare.findViewById(R.id.game_prepare_bt_go_game).performClick();
        Activity emu = app.runUntil(FbaMainActivity.class, 10000);
        assertTrue(emu instanceof FbaMainActivity);
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "kolibs/libarc.so").exists());
    }

    /** Android's part: the libraries packed in the apk lie in nativeLibraryDir (a new process: a new NativeLibManager). */
    static void installedLibs(String dir) throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = dir;
        java.lang.reflect.Field instance = NativeLibManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static Intent play(Class<? extends Activity> type, GameItem game) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra(EmuIntentKeys.gameItemKey, game);
        return intent;
    }

    static void key(Activity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    @Test
    public void fbaSavesAStateFromThePauseMenuAndListsItForLoading() throws Exception {
        installedLibs(System.getProperty("java.library.path"));
        AppRun app = new AppRun();
        GameItem game = game(101001, 5, "mslug.zip");
        Activity emu = app.launch(play(FbaMainActivity.class, game));
        app.run(2000);
        key(emu, KeyEvent.KEYCODE_MENU);
        app.run(500);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu != null && menu.isShowing());
        menu.findViewById(R.id.emu_menu_save).performClick();
        Activity slots = app.runUntil(StateSlotsActivity.class, 3000);
        assertTrue(slots instanceof StateSlotsActivity);
        slots.findViewById(R.id.state_slot_layout2).performClick();
        app.run(1500);
        File state = new File(Environment.getExternalStorageDirectory(), "KOGameBox/FBA/states/mslug.ss1");
        assertTrue(state.exists());
        Intent load = new Intent(emu, StateSlotsActivity.class);
        load.putExtra(LaunchExtras.rootKeyA, game);
        load.putExtra(LaunchExtras.slotModeKey, 2);
        Activity list = app.launch(load);
        TextView detail = (TextView) list.findViewById(R.id.state_slot_layout2).findViewById(R.id.detail);
        assertTrue(detail.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d .*"));
    }

    /** Opens the pause menu's settings and turns the sound (the screen's first item) off; returns the settings screen. */
    static Activity soundOffFromTheMenu(AppRun app, Activity emu, Class<? extends Activity> settings) throws Exception {
        app.run(2000);
        key(emu, KeyEvent.KEYCODE_MENU);
        app.run(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.emu_menu_setting).performClick();
        Activity screen = app.runUntil(settings, 3000);
        assertTrue(settings.isInstance(screen));
        ListView list = ((PreferenceActivity) screen).getListView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        return screen;
    }

    @Test
    public void mameRunsAGameAndItsSettingsScreenStoresTheSound() throws Exception {
        installedLibs(System.getProperty("java.library.path"));
        AppRun app = new AppRun();
        GameItem game = game(102724, 0, "sf2.zip");
        Intent intent = play(MameMainActivity.class, game);
        intent.putExtra(EmuIntentKeys.romPathKey, game.getSaveDir().replace("/roms", "/"));
        soundOffFromTheMenu(app, app.launch(intent), MameSettingActivity.class);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("PREF_GLOBAL_ASMCORES", true));
    }

    @Test
    public void fcRunsAGameAndItsSettingsScreenStoresTheSound() throws Exception {
        installedLibs(System.getProperty("java.library.path"));
        AppRun app = new AppRun();
        GameItem game = game(100250, 2, "100250.nes");
        Intent intent = play(FcMainActivity.class, game);
        intent.putExtra(EmuIntentKeys.romPathKey, game.getSaveDir().replace("/roms", ""));
        soundOffFromTheMenu(app, app.launch(intent), FcSettingActivity.class);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("nes_soundEnabled", true));
    }
}
