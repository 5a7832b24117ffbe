/*
 * Robolectric tests for the launch chain, from game preparation through native-library download
 * and memory cleaning, and for the FBA, MAME and FC emulator screens. game() writes a small ROM
 * file into a platform folder and builds the GameItem that each test passes in an intent, either
 * directly or through play(). The AppRun rule launches activities, sends keys and advances time,
 * and tearDown destroys any emulator screen still alive. The NoLibraries shadow leaves the apk's
 * own library folder empty, so tests using it start with no libraries. nextStarted() watches for
 * the next activity request without creating that activity, so the emulators' native code is not
 * loaded.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.base.EmulatorUtils;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.emu.EmuIntentKeys;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.emu.FbaMainActivity;
import cn.elreza.ko.tv.emu.FcMainActivity;
import cn.elreza.ko.tv.emu.FcSettingActivity;
import cn.elreza.ko.tv.emu.GbaMainActivity;
import cn.elreza.ko.tv.emu.MameMainActivity;
import cn.elreza.ko.tv.emu.MameSettingActivity;
import cn.elreza.ko.tv.emu.PspMainActivity;
import cn.elreza.ko.tv.emu.SFcMainActivity;
import cn.elreza.ko.tv.emu.StateSlotsActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.CIDUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.tv.gamebox.GamePrepareActivity;
import cn.elreza.tv.gamebox.LoadingLibsProgressActivity;
import cn.elreza.tv.gamebox.MemoryCleanActivity;
import start.AppRun;
import start.DeviceFolders;

/** Jobs 11-14: the launch chain and the FBA, MAME and FC emulators, with the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class PlayTest {

    /**
     * Every test drives the app through this rule: launch, run for a time, runUntil an activity
     * type, key presses and current.
     */
    @Rule
    public final AppRun app = new AppRun();

    /**
     * The stage list is read again for each stage, so an activity destroyed in an earlier pass has
     * already left the stages queried later.
     */
    @After
    public void tearDown() throws Exception {
        // The process ends here on a device: each emulator screen stops its core (AppRun does the rest).
        for (Stage stage : new Stage[] {Stage.CREATED, Stage.STARTED, Stage.RESUMED, Stage.PAUSED, Stage.STOPPED}) {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (a instanceof EmuBaseActivity) {
                    // Only emulator screens are destroyed here, and none of the other activities.
                    InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
                }
            }
        }
    }

    /** A game of the given platform whose ROM file (zip signature, or iNES header) is on disk. */
    static GameItem game(int id, int platform, String file) throws IOException {
        // Platform 5 maps to FBA and 0 to MAME; any other value falls to FC. Platforms 3, 4 and 6
        // in the routing test therefore also write into the FC folder.
        String folder = platform == 5 ? "FBA" : platform == 0 ? "MAME" : "FC";
        File dir = new File(Environment.getExternalStorageDirectory(), "KOGameBox/" + folder + "/roms");
        // The return value is ignored, because a folder left by an earlier call is just as usable.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            // A name ending in .nes gets an iNES header; any other name gets the four-byte zip
            // local-file signature. The 4096 zero bytes that follow keep the file larger than a
            // bare header.
            out.write(file.endsWith(".nes") ? new byte[] {'N', 'E', 'S', 0x1a, 1, 1, 0, 0} : new byte[] {'P', 'K', 3, 4});
            out.write(new byte[4096]);
        }
        GameItem game = new GameItem();
        game.setGameId(id);
        game.setName(file);
        // The platform chooses the emulator in the routing test, independent of the folder picked
        // above.
        game.setPlatform(platform);
        game.setSaveDir(dir.getPath());
        // The package name is the ROM's file name; the refused-launch test changes only this
        // field, to a name that has no file.
        game.setPackageName(file);
        return game;
    }

    /** The box of an apk without the emulator libraries: its nativeLibraryDir holds none. */
    @Implements(Application.class)
    public static class NoLibraries extends DeviceFolders {
        @Override
        protected String nativeLibraryDir(Context context) {
            // This points at a folder under the app's data directory that the tests never fill, so
            // library checks start out finding none.
            return context.getApplicationInfo().dataDir + "/lib";
        }
    }

    @Test
    @Config(shadows = NoLibraries.class)
    public void launchDownloadsMissingLibrariesThenStartsTheEmulator() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePrepareActivity.class);
        intent.putExtra(LaunchExtras.gameKey, game(101001, 5, "mslug.zip"));
        // This is passed through unchanged as the launch origin expected by the preparation
        // screen.
        intent.putExtra(LaunchExtras.startGameFromKey, 5);
        app.launch(intent);
        // With no libraries, preparation first hands over to the loading screen, whose button
        // starts the download.
        Activity loading = app.runUntil(LoadingLibsProgressActivity.class, 3000);
        assertTrue(loading instanceof LoadingLibsProgressActivity);
        loading.findViewById(R.id.ko_loading_libs_btn).performClick();
        // Preparation comes back only once the download has finished; the 20 s bound covers the
        // transfer.
        Activity prepare = app.runUntil(GamePrepareActivity.class, 20000);
        assertTrue(prepare instanceof GamePrepareActivity);
        // The loading screen's bar is still readable after that screen has given way, and it must
        // have reached 100.
        assertEquals(100, ((ProgressBar) loading.findViewById(R.id.ko_loading_libs_progressBar)).getProgress());
        prepare.findViewById(R.id.game_prepare_bt_go_game).performClick();
        assertTrue(app.runUntil(MemoryCleanActivity.class, 5000) instanceof MemoryCleanActivity);
        // The emulator is asked for, not created: the downloaded copies would load into this JVM beside target/native.
        assertEquals(FbaMainActivity.class.getName(), nextStarted(5000).getComponent().getClassName());
        // After the download the manager reports ready, and libarc.so sits in its library path.
        assertTrue(NativeLibManager.getInstance().isNativeLibsReady(RuntimeEnvironment.getApplication()));
        assertTrue(new File(NativeLibManager.getInstance().getLibsPath(), "libarc.so").exists());
    }

    @Test
    @Config(shadows = NoLibraries.class)
    public void unreachableDownloadHostIsTriedThreeTimesMoreThenOffersRetry() throws Exception {
        // This records each URI sent to the download host, so the test can count connection
        // attempts.
        List<URI> tries = new ArrayList<>();
        // The previous selector is kept, both to serve every other host and to be restored in the
        // finally block.
        ProxySelector network = ProxySelector.getDefault();
        // the download host does not answer: a connection to it is refused
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (!uri.getHost().equals("download.example")) return network.select(uri);
                tries.add(uri);
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePrepareActivity.class);
            intent.putExtra(LaunchExtras.gameKey, game(101001, 5, "mslug.zip"));
            intent.putExtra(LaunchExtras.startGameFromKey, 5);
            app.launch(intent);
            app.runUntil(LoadingLibsProgressActivity.class, 3000).findViewById(R.id.ko_loading_libs_btn).performClick();
            app.run(8000);
            // Four tries means the first attempt plus three retries before the screen gives up.
            assertEquals(4, tries.size());
            Activity failed = app.current();
            // After the last failure, the status text is replaced by the retry prompt.
            assertEquals(failed.getString(R.string.ko_loading_libs_retry), ((TextView) failed.findViewById(R.id.ko_loading_libs_tv)).getText().toString());
            failed.findViewById(R.id.ko_loading_libs_btn).performClick();
            app.run(1000);
            // Pressing the button again starts a fresh round of tries.
            assertTrue(tries.size() > 4);
        } finally {
            // The JVM-wide default is restored so later tests in the same process reach their
            // hosts normally.
            ProxySelector.setDefault(network);
        }
    }

    /**
     * Builds an intent for the given emulator screen with the game under the key the emulators
     * read.
     */
    static Intent play(Class<? extends Activity> type, GameItem game) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra(EmuIntentKeys.gameItemKey, game);
        return intent;
    }

    @Test
    public void fbaSavesAStateFromThePauseMenuAndListsItForLoading() throws Exception {
        GameItem game = game(101001, 5, "mslug.zip");
        // This snapshot of the sound threads before the game starts is compared at the end.
        Set<Thread> sound = EmulatorsTest.soundThreads();
        Activity fba = app.launch(play(FbaMainActivity.class, game));
        app.run(2000);
        assertTrue(cn.elreza.emulator.EmulatorCallbackHolder.getInstance().isGameRunning());
        app.key(KeyEvent.KEYCODE_MENU);
        app.run(500);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu != null && menu.isShowing());
        menu.findViewById(R.id.emu_menu_save).performClick();
        Activity slots = app.runUntil(StateSlotsActivity.class, 3000);
        assertTrue(slots instanceof StateSlotsActivity);
        // The second slot layout writes the file ending .ss1, so slot numbers count from zero.
        slots.findViewById(R.id.state_slot_layout2).performClick();
        app.run(1500);
        File state = new File(Environment.getExternalStorageDirectory(), "KOGameBox/FBA/states/mslug.ss1");
        assertTrue(state.exists());
        app.key(KeyEvent.KEYCODE_MENU);
        app.run(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.emu_menu_load).performClick();
        Activity list = app.runUntil(StateSlotsActivity.class, 3000);
        TextView detail = (TextView) list.findViewById(R.id.state_slot_layout2).findViewById(R.id.detail);
        // The slot detail begins with a date such as 2024-05-31 followed by a space, which shows
        // the saved state was listed with its time.
        assertTrue(detail.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d .*"));
        // leaving the game closes its sound, whose writer thread ends
        list.finish();
        fba.finish();
        app.run(500);
        // Every sound thread left after closing must have existed before the game started, so the
        // writer thread started for this game has ended.
        assertTrue(sound.containsAll(EmulatorsTest.soundThreads()));
    }

    /** Opens the pause menu's settings and turns the sound (the screen's first item) off; returns the settings screen. */
    static Activity soundOffFromTheMenu(AppRun app, Class<? extends Activity> settings) throws Exception {
        // The emulator is given two seconds to start before the menu key is sent.
        app.run(2000);
        app.key(KeyEvent.KEYCODE_MENU);
        app.run(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.emu_menu_setting).performClick();
        Activity screen = app.runUntil(settings, 3000);
        assertTrue(settings.isInstance(screen));
        ListView list = ((PreferenceActivity) screen).getListView();
        // A click on the list's first row is dispatched with a view built by the adapter, because
        // the list may not have laid out its children yet.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        return screen;
    }

    @Test
    public void mameRunsAGameAndItsSettingsScreenStoresTheSound() throws Exception {
        GameItem game = game(100200, 0, "sf2.zip");
        Intent intent = play(MameMainActivity.class, game);
        // Replacing "/roms" with "/" gives the MAME path as the platform folder with a trailing
        // slash, for example .../KOGameBox/MAME/.
        intent.putExtra(EmuIntentKeys.romPathKey, game.getSaveDir().replace("/roms", "/"));
        app.launch(intent);
        soundOffFromTheMenu(app, MameSettingActivity.class);
        // The default of true makes the assertion fail when the setting was never stored, not only
        // when it is true.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("PREF_GLOBAL_ASMCORES", true));
    }

    @Test
    public void fcRunsAGameAndItsSettingsScreenStoresTheSound() throws Exception {
        GameItem game = game(100250, 2, "100250.nes");
        Intent intent = play(FcMainActivity.class, game);
        // FC gets its platform folder with no trailing slash, for example .../KOGameBox/FC, unlike
        // MAME above.
        intent.putExtra(EmuIntentKeys.romPathKey, game.getSaveDir().replace("/roms", ""));
        app.launch(intent);
        soundOffFromTheMenu(app, FcSettingActivity.class);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("nes_soundEnabled", true));
    }

    /**
     * Joins the text of every TextView under the view, depth first, each followed by a newline. A
     * view that is neither a TextView nor a group adds nothing. This lets a toast's message be
     * found whatever its layout.
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The activity the app asks for next, without creating it; null when none comes within the time. */
    static Intent nextStarted(long millis) throws InterruptedException {
        Intent next = null;
        // The loop polls every 20 ms, so 5000 ms gives 250 polls. A time under 20 ms gives no poll
        // and returns null.
        for (long i = 0; i < millis / 20 && next == null; i++) {
            Thread.sleep(20);
            // Idling the main looper runs any posted start request. The real sleep lets background
            // threads advance between polls.
            ShadowLooper.idleMainLooper();
            // Reading the next started activity takes it off the queue, so a later call sees only
            // requests made after it.
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void eachGameTypeGoesToItsEmulatorAndAMissingRomFileIsRefused() throws Exception {
        Object[][] types = {{0, MameMainActivity.class}, {2, FcMainActivity.class}, {3, SFcMainActivity.class},
                {4, GbaMainActivity.class}, {5, FbaMainActivity.class}, {6, PspMainActivity.class}};
        for (Object[] type : types) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoryCleanActivity.class);
            // The ids are 7000 plus the platform, for example 7005 for FBA, and every ROM is named
            // rom.zip.
            intent.putExtra(LaunchExtras.gameItemKey, game(7000 + (Integer) type[0], (Integer) type[0], "rom.zip"));
            app.launch(intent);
            assertEquals(((Class<?>) type[1]).getName(), nextStarted(5000).getComponent().getClassName());
        }
        GameItem missing = game(7005, 5, "rom.zip");
        // The file rom.zip still exists; only the name the launch looks for is changed.
        missing.setPackageName("gone.zip");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoryCleanActivity.class);
        intent.putExtra(LaunchExtras.gameItemKey, missing);
        Activity clean = app.launch(intent);
        // No emulator is requested within 3 s. The clean screen closes itself and shows a toast
        // containing the no-game-file message.
        assertEquals(null, nextStarted(3000));
        assertTrue(clean.isFinishing());
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains(clean.getString(R.string.ko_no_game_file)));
    }

    @Test
    public void statesLiveInOneFolderPerPlatform() {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/KOGameBox";
        // Each entry pairs with dirs at the same index. Platforms 0, 1 and 5 share the FBA states
        // folder, and each other platform has its own.
        int[] types = {0, 1, 5, 2, 3, 4, 6};
        String[] dirs = {"/FBA/states/", "/FBA/states/", "/FBA/states/", "/FC/states/", "/SFC/states/", "/GBA/states/",
                "/PSP/states/"};
        for (int i = 0; i < types.length; i++) {
            String path = EmulatorUtils.getEmuStatesPath(RuntimeEnvironment.getApplication(), types[i]);
            assertEquals(root + dirs[i], path);
            // Asking for the path also leaves the folder created on disk.
            assertTrue(new File(path).isDirectory());
        }
        // A slot file is the folder, the game name, ".ss" and the slot number. Its picture uses
        // ".pp" with the same number, so slot 2 of smb gives smb.ss2 and smb.pp2.
        assertEquals(root + "/FC/states/smb.ss2", EmulatorUtils.getSlotFilePath(root + "/FC/states/", "smb", 2));
        assertEquals(root + "/FC/states/smb.pp2", EmulatorUtils.getShotCutPicPath(root + "/FC/states/", "smb", 2));
    }

    /** The first pad word (a C long) of an arcade state file. */
    static long pad0(File state) throws IOException {
        // The whole file is read and interpreted in the host's byte order, matching how the native
        // side writes it.
        ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(state.toPath())).order(ByteOrder.nativeOrder());
        // This reads eight bytes at byte offset 12.
        return bytes.getLong(12);
    }

    @Test
    public void fbaPacksEachHeldKeyIntoItsPadBit() throws Exception {
        FbaMainActivity emu = (FbaMainActivity) app.launch(play(FbaMainActivity.class, game(101001, 5, "mslug.zip")));
        app.run(2000);
        ConfigItem slot = new ConfigItem();
        slot.setKind(0);
        // A slot of kind 0 writes mslug.ss0, which each saveState below overwrites.
        File state = new File(Environment.getExternalStorageDirectory(), "KOGameBox/FBA/states/mslug.ss0");
        emu.doEvent(0, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_DOWN);
        emu.doEvent(0, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.ACTION_DOWN);
        emu.doEvent(0, KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.ACTION_DOWN);
        emu.saveState(slot);
        // With UP, A and L2 held, the pad word is 8193, which is 1 | 8192.
        assertEquals(1 | 8192, pad0(state));
        emu.doEvent(0, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.ACTION_UP);
        emu.doEvent(0, KeyEvent.KEYCODE_BUTTON_START, KeyEvent.ACTION_DOWN);
        emu.saveState(slot);
        // With A released and START pressed, the word becomes 257, which is 1 | 256. The 8192 bit
        // went with A while UP's bit 1 stayed.
        assertEquals(1 | 256, pad0(state));
    }

    @Test
    @Config(shadows = NoLibraries.class)
    public void nativeLibManagerTakesTheDownloadedLibrariesWithMatchingCidsWhenTheApkHasNone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With the apk folder empty and nothing downloaded, the manager is not ready.
        assertFalse(NativeLibManager.getInstance().isNativeLibsReady(context));
        File lib = new File(NativeLibManager.getInstance().getDownloadDir(), "libarc.so");
        // The test copies the library built for the test JVM from java.library.path into the
        // download folder.
        Files.copy(new File(System.getProperty("java.library.path"), "libarc.so").toPath(), lib.toPath());
        // The library list is stored under a key that carries the apk's library version code.
        String key = "libs_json_v" + AppUtils.getSoVersionCode(context);
        String listed = "{\"nativeLibs\":[{\"name\":\"libarc.so\",\"cid\":\"%s\"}]}";
        // A listed cid that does not match the file keeps the manager not ready, even though the
        // file is present.
        SharedPreferenceUtils.setString(context, key, String.format(listed, "0000"));
        assertFalse(NativeLibManager.getInstance().isNativeLibsReady(context));
        // Listing the file's own cid makes the manager ready.
        SharedPreferenceUtils.setString(context, key, String.format(listed, CIDUtils.getCidHex(lib)));
        assertTrue(NativeLibManager.getInstance().isNativeLibsReady(context));
        lib.delete();
        // Once the file is removed, a matching listing alone is not enough.
        assertFalse(NativeLibManager.getInstance().isNativeLibsReady(context));
    }
}
