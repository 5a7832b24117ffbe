package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.emu.FbaMainActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.tv.gamebox.GamePrepareActivity;
import cn.elreza.tv.gamebox.LoadingLibsProgressActivity;
import start.AppRun;

/** Jobs 11-14: the launch chain and the FBA, MAME and FC emulators, with the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class PlayTest {

    /** A game of the given platform whose ROM file (zip signature, or iNES header) is on disk. */
    static GameItem game(int id, int platform, String file) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "roms");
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

    @Test
    public void launchDownloadsMissingLibrariesThenStartsTheEmulator() throws Exception {
        AppRun app = new AppRun();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePrepareActivity.class);
        intent.putExtra(LaunchExtras.gameKey, game(101001, 5, "mslug.zip"));
        intent.putExtra(LaunchExtras.startGameFromKey, 5);
        app.launch(intent);
        Activity loading = app.runUntil(LoadingLibsProgressActivity.class, 3000);
        assertTrue(loading instanceof LoadingLibsProgressActivity);
        loading.findViewById(R.id.ko_loading_libs_btn).performClick();
        Activity emu = app.runUntil(FbaMainActivity.class, 20000);
        assertTrue(emu instanceof FbaMainActivity);
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "kolibs/libarc.so").exists());
    }
}
