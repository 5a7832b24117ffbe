package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.Preference;
import android.view.KeyEvent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.emulator.base.EmulatorUtils;
import cn.elreza.emulator.config.BaseConfig;
import cn.elreza.emulator.psp.NativeApp;
import cn.elreza.emulator.psp.PspActivity;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.core.R;
import cn.elreza.ko.emu.EmuIntentKeys;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.emu.GbaMainActivity;
import cn.elreza.ko.tv.emu.GbaSettingActivity;
import cn.elreza.ko.tv.emu.PspMainActivity;
import cn.elreza.ko.tv.emu.PspSlotActivity;
import cn.elreza.ko.tv.emu.SFcMainActivity;
import cn.elreza.ko.tv.emu.SFcSettingActivity;
import cn.elreza.ko.tv.emu.StateSlotsActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.path.EmuPathManager;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.emu.teaching.FbaNoviceTeachingActivity;
import cn.elreza.tv.gamebox.BNetExerciseGuideActivity;
import cn.elreza.tv.gamebox.BNetNoviceGuideActivity;
import cn.elreza.tv.gamebox.FighterListActivity;
import cn.elreza.tv.gamebox.FighterMovesListActivity;
import cn.elreza.tv.gamebox.GamePrepareActivity;
import cn.elreza.tv.gamebox.LoadingLibsProgressActivity;
import cn.elreza.tv.gamebox.MainActivity;
import cn.elreza.tv.gamebox.MemoryCleanActivity;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.BattleHallViews;
import start.AppRun;

/**
 * Jobs 15-19: the SFC, GBA and PSP emulators, the older emulator screens and the tutorials, each started as the
 * launcher starts it (MemoryCleanActivity's extras) on a ROM the stand-in cores accept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class EmulatorsTest {

    @Rule
    public final AppRun run = new AppRun();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** A game of the given platform whose ROM file (zip signature, then blank) lies in the emulator's roms folder. */
    private GameItem game(int platform, String romDir, String fileName) throws Exception {
        File dir = new File(romDir);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(new byte[] {'P', 'K', 3, 4});
            out.write(new byte[1024]);
        }
        GameItem game = new GameItem();
        game.setGameId(9000 + platform);
        game.setName("rom" + platform);
        game.setPlatform(platform);
        game.setSaveDir(romDir);
        game.setPackageName(fileName);
        return game;
    }

    /** The intent MemoryCleanActivity starts for the game. */
    private Intent launchIntent(Class<? extends Activity> type, GameItem game, String romPath) {
        Intent intent = new Intent(app, type);
        intent.putExtra(EmuIntentKeys.romPathKey, romPath);
        intent.putExtra("is_from_extern_Launch", false);
        intent.putExtra("is_display_character_table", false);
        intent.putExtra(EmuIntentKeys.gameItemKey, game);
        return intent;
    }

    /** Opens the slot screen in the given mode (1 save, 2 load) and clicks the first slot. */
    private void clickSlot(GameItem game, int mode) throws Exception {
        Intent intent = new Intent(app, StateSlotsActivity.class);
        intent.putExtra(LaunchExtras.rootKeyA, game);
        intent.putExtra(LaunchExtras.slotModeKey, mode);
        Activity slots = run.launch(intent);
        slots.findViewById(R.id.state_slot_layout1).performClick();
        run.run(300);
    }

    @Test
    public void sfcPlaysSavesAndLoadsState() throws Exception {
        String main = EmuPathManager.getMainPath(app, 3);
        GameItem game = game(3, main + "/roms", "mario.smc");
        Activity sfc = run.launch(launchIntent(SFcMainActivity.class, game, main));
        run.run(300);
        assertFalse(sfc.isFinishing());
        assertTrue(EmulatorCallbackHolder.getInstance().isGameRunning());

        clickSlot(game, 1);
        File state = new File(EmulatorUtils.getSlotFilePath(EmulatorUtils.getEmuStatesPath(app, 3), "mario", 0));
        assertTrue(state.length() > 0);
        // the slot screen's CLEAR_TOP return reaches the running emulator (onNewIntent), not a new one without the game
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP,
                app.getPackageManager().getActivityInfo(sfc.getComponentName(), 0).launchMode);
        Activity playing = run.current();
        clickSlot(game, 2);
        assertFalse(playing.isFinishing());

        EmulatorCallbackHolder.getInstance().openSettings();
        clickPreference(run.runUntil(SFcSettingActivity.class, 2000), "snes_soundEnabled");
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("snes_soundEnabled", true));
    }

    @Test
    public void gbaPlaysSavesAndLoadsState() throws Exception {
        String main = EmuPathManager.getMainPath(app, 4);
        GameItem game = game(4, main + "/roms", "zelda.gba");
        // The launcher has fetched the resource zip since the app's process started: the :prepare process that
        // GamePrepareActivity starts the game in installs the BIOS from its raw/roms.zip.
        File roms = new File(ResourceLoader.getResourceDir(), "raw/roms.zip");
        roms.getParentFile().mkdirs();
        try (InputStream in = app.getResources().openRawResource(R.raw.roms)) {
            Files.copy(in, roms.toPath());
        }
        run.launch(new Intent(app, MemoryCleanActivity.class).putExtra(LaunchExtras.gameKey, game));
        Activity gba = run.runUntil(GbaMainActivity.class, 15000);
        run.run(300);
        assertTrue(new File(main, "roms/gba_bios.bin").exists());
        assertFalse(gba.isFinishing());
        assertTrue(EmulatorCallbackHolder.getInstance().isGameRunning());

        // The game's first frame has closed the loading: MENU reaches the game, whose pause menu saves.
        assertFalse(((GbaMainActivity) gba).isLoading());
        run.key(KeyEvent.KEYCODE_MENU);
        ShadowDialog.getLatestDialog().findViewById(R.id.emu_menu_save).performClick();
        run.runUntil(StateSlotsActivity.class, 3000).findViewById(R.id.state_slot_layout1).performClick();
        run.run(300);
        File state = new File(EmulatorUtils.getSlotFilePath(EmulatorUtils.getEmuStatesPath(app, 4), "zelda", 0));
        assertTrue(state.length() > 0);
        Activity playing = run.current();
        clickSlot(game, 2);
        assertFalse(playing.isFinishing());

        EmulatorCallbackHolder.getInstance().openSettings();
        clickPreference(run.runUntil(GbaSettingActivity.class, 2000), "soundEnabled");
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("soundEnabled", true));
    }

    @Test
    public void pspPlaysLoadsSlotAndQuitsOnRequest() throws Exception {
        String main = EmuPathManager.getMainPath(app, 6);
        GameItem game = game(6, main + "/roms", "tekken.iso");
        Activity psp = run.launch(launchIntent(PspMainActivity.class, game, main));
        run.run(500);
        // The game opens on the core's settings; BACK leaves them for the game.
        run.key(KeyEvent.KEYCODE_BACK);
        run.run(200);
        assertTrue(EmulatorCallbackHolder.getInstance().isGameRunning());

        ConfigItem slot = new ConfigItem();
        slot.setKind(0);
        EmulatorCallbackHolder.getInstance().saveState(slot);
        assertTrue(new File(EmulatorUtils.getSlotFilePath(EmulatorUtils.getEmuStatesPath(app, 6), "tekken", 0)).exists());
        Intent slots = new Intent(app, PspSlotActivity.class);
        slots.putExtra(LaunchExtras.rootKeyA, game);
        slots.putExtra(LaunchExtras.slotModeKey, 2);
        Activity slotScreen = run.launch(slots);
        View slot1 = slotScreen.findViewById(R.id.state_slot_layout1);
        assertFalse(app.getString(R.string.ko_slot_empty).contentEquals(((TextView) slot1.findViewById(R.id.detail)).getText()));
        slot1.performClick();
        assertEquals(psp, run.runUntil(PspMainActivity.class, 3000));

        // Another program asks for another game: the game launcher's quit request ends the PSP game, which answers
        // with the quit callback broadcast and ends its process, the PSP screens' own, while the app's goes on to
        // the game asked for.
        run.launch(new Intent("ko.intent.action.START_GAME").setClass(app, MainActivity.class)
                .putExtra("launch_from", 2).putExtra("KOExtenal_Game_ID", 100011));
        Activity next = run.current();
        for (int i = 0; !(next instanceof GamePrepareActivity || next instanceof LoadingLibsProgressActivity) && i < 120; i++) {
            next = run.run(500);
        }
        assertTrue(psp.isFinishing());
        assertTrue(Shadows.shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "cn.elreza.ko.tv.receivers.PspQuitCallbackReceiver".equals(i.getAction())));
        assertTrue(next instanceof GamePrepareActivity || next instanceof LoadingLibsProgressActivity);
    }

    @Test
    public void olderScreensPlayTheirRoms() throws Exception {
        Set<Thread> sound = soundThreads();
        Activity arc = run.launch(oldIntent(cn.elreza.arc.EmulatorActivity.class, 5, EmuPathManager.getMainPath(app, 5) + "/roms", "sf2.zip"));
        // The loading dialog closes when the core reports the game loaded.
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            run.run(100);
        }
        assertFalse(arc.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Leaving the game closes its sound, whose writer thread ends.
        arc.finish();
        run.run(500);
        assertTrue(sound.containsAll(soundThreads()));

        Activity psp = run.launch(oldIntent(PspActivity.class, 6, EmuPathManager.getMainPath(app, 6) + "/roms", "ridge.cso"));
        run.run(300);
        assertFalse(psp.isFinishing());
        assertEquals(1, NativeApp.getGameState());
    }

    /** The sound writer threads alive now. */
    static Set<Thread> soundThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("sound-Thread")).collect(Collectors.toSet());
    }

    /** The older screens' start: the game as a GameInfo whose file lies in the emulator's roms folder. */
    private Intent oldIntent(Class<? extends Activity> type, int gameType, String romDir, String fileName) throws Exception {
        game(gameType, romDir, fileName);
        GameInfo info = new GameInfo();
        info.setGameId(9100 + gameType);
        info.setGameType(gameType);
        info.setFilePath(romDir);
        info.setFileName(fileName);
        Intent intent = new Intent(app, type);
        intent.putExtra(BaseConfig.EXTRA_GAME, info);
        return intent;
    }

    @Test
    public void tutorialsShowMovesAndTeachOnTheFbaCore() throws Exception {
        Intent guide = new Intent(app, BNetExerciseGuideActivity.class);
        guide.putExtra("game_id", 100011);
        run.launch(guide).findViewById(R.id.battle_net_excrise_guide_fighter_moves_view).performClick();
        Activity fighters = run.runUntil(FighterListActivity.class, 2000);
        GridView grid = fighters.findViewById(R.id.fighter_list_activity_gridview);
        assertTrue(grid.getAdapter().getCount() > 0);
        // The battle hall of the game has shown its map, whose page set the moves list follows.
        BattleHallViews.createHallView((KoCoreBaseActivity) fighters, 100011);
        clickable(grid.getAdapter().getView(0, null, grid)).performClick();
        Activity moves = run.runUntil(FighterMovesListActivity.class, 2000);
        assertTrue(((ViewPager) moves.findViewById(R.id.ko_fighter_all_vierpager)).getAdapter().getCount() > 0);

        String main = EmuPathManager.getMainPath(app, 5);
        GameItem kof = game(5, main + "/roms", "kof97.zip");
        kof.setGameId(100011);
        Intent novice = new Intent(app, BNetNoviceGuideActivity.class);
        novice.putExtra(LaunchExtras.rootKeyA, kof);
        run.launch(novice).findViewById(R.id.bnet_novice_training_tv1).performClick();
        // No pad is connected: the prepare screen offers to play on.
        Activity prepare = run.runUntil(GamePrepareActivity.class, 3000);
        run.run(500);
        prepare.findViewById(R.id.game_prepare_bt_go_game).performClick();
        Activity teaching = run.runUntil(FbaNoviceTeachingActivity.class, 15000);
        assertTrue(teaching instanceof FbaNoviceTeachingActivity);
        // Once the core has loaded the game, the intro gives way to the first guided move.
        TextView stage = teaching.findViewById(R.id.fba_novice_teaching_stage_tv);
        for (int i = 0; i < 40 && !"1 / 14".contentEquals(stage.getText()); i++) {
            run.run(200);
        }
        assertEquals("1 / 14", stage.getText().toString());
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void statesLieInTheFolderOfEachPlatform() {
        String root = EmuPathManager.getMainPath(app, 5).replace("FBA", "");
        String[][] cases = {{"0", "FBA"}, {"1", "FBA"}, {"5", "FBA"}, {"2", "FC"}, {"3", "SFC"}, {"4", "GBA"}, {"6", "PSP"}};
        for (String[] c : cases) {
            assertEquals(root + c[1] + "/states/", EmulatorUtils.getEmuStatesPath(app, Integer.parseInt(c[0])));
        }
        assertEquals(root.substring(0, root.length() - 1), EmulatorUtils.getEmuStatesPath(app, 100011));
        assertTrue(new File(root + "SFC/states").isDirectory());
    }

    @Test
    public void sfcPacksBothPlayersKeysIntoOneWord() throws Exception {
        String main = EmuPathManager.getMainPath(app, 3);
        SFcMainActivity sfc = (SFcMainActivity) run.launch(launchIntent(SFcMainActivity.class, game(3, main + "/roms", "contra.sfc"), main));
        run.run(200);
        sfc.onDpadKey(0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        sfc.onDpadKey(0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A));
        sfc.onDpadKey(0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A));
        sfc.onDpadKey(1, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        sfc.onDpadKey(2, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        File state = new File(app.getFilesDir(), "keys.ss0");
        ConfigItem slot = new ConfigItem();
        slot.setName(state.getPath());
        EmulatorCallbackHolder.getInstance().saveState(slot);
        // The core keeps the word it was given: the state is "EMUSTATE", the frame count, then the key word.
        byte[] bytes = java.nio.file.Files.readAllBytes(state.toPath());
        int keys = java.nio.ByteBuffer.wrap(bytes, 12, 4).order(java.nio.ByteOrder.nativeOrder()).getInt();
        assertEquals(2048 | 512 << 16, keys);
    }

    @Test
    public void emulatorClosesOnAMissingRom() throws Exception {
        String main = EmuPathManager.getMainPath(app, 3);
        GameItem missing = game(3, main + "/roms", "gone.smc");
        new File(main + "/roms/gone.smc").delete();
        assertTrue(run.launch(launchIntent(SFcMainActivity.class, missing, main)).isFinishing());
        // a GBA ROM that failed to load fails again when tried again, not taken as loaded already
        cn.elreza.emulator.gba.Emulator gba = cn.elreza.emulator.gba.Emulator.createInstance(app, EmuPathManager.getMainPath(app, 4));
        assertEquals(0, gba.loadEmulatorRom(main + "/roms/gone.gba"));
        assertEquals(0, gba.loadEmulatorRom(main + "/roms/gone.gba"));
    }

    /** Clicks the preference of the given key in a settings screen's list, as the D-pad centre does. */
    private void clickPreference(Activity screen, String key) throws Exception {
        PreferenceActivity settings = (PreferenceActivity) screen;
        ListView list = settings.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof Preference
                    && key.equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        run.run(200);
    }
}
