package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.emulator.base.EmulatorUtils;
import cn.elreza.ko.core.R;
import cn.elreza.ko.emu.EmuIntentKeys;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.emu.SFcMainActivity;
import cn.elreza.ko.tv.emu.StateSlotsActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.path.EmuPathManager;
import start.AppRun;

/**
 * Jobs 15-19: the SFC, GBA and PSP emulators, the older emulator screens and the tutorials, each started as the
 * launcher starts it (MemoryCleanActivity's extras) on a ROM the stand-in cores accept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class EmulatorsTest {

    private AppRun run;
    private Application app;

    @Before
    public void setUp() {
        run = new AppRun();
        app = RuntimeEnvironment.getApplication();
        // Android's part: the libraries packed in the apk lie in nativeLibraryDir.
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
    }

    /** A game of the given platform whose ROM file lies in the emulator's roms folder. */
    private GameItem game(int platform, String romDir, String fileName) throws Exception {
        File dir = new File(romDir);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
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
        clickSlot(game, 2);
        assertFalse(sfc.isFinishing());
    }
}
