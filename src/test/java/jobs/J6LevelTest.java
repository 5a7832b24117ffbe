package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.elreza.emulator.arc.Emulator;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.emu.EmuIntentKeys;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.database.GameDatabaseManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.emu.bnet.BNetPrepareActivity;
import cn.elreza.ko.tv.emu.bnet.FbaBNetActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.tv.path.EmuPathManager;
import cn.elreza.tv.gamebox.BattleHallActivity;
import com.calvilio.engine.sdk.bean.CalviLioRoomUserState;
import com.calvilio.user.sdk.UserManager;
import start.AppRun;

/** Jobs 20 and 21: the battle hall of KOF97 and a quick match through the lobby stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class J6LevelTest {

    private final AppRun run = new AppRun();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the emulator and lobby libraries installed with the app
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
    }

    @After
    public void tearDown() {
        // the process ends here on a device: the game manager lets go of its receivers
        GameManager.getInstance().release(app);
    }

    private static GameItem kof97() {
        GameItem game = new GameItem();
        game.setGameId(100011);
        game.setName("拳皇97");
        game.setPlatform(5);
        game.setDownloadUrl("http://down.arcadenet.example/roms/kof97.zip");
        return game;
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Opens the hall of KOF97 as a guest (guest login through the account stand-in first). */
    private Activity openHall() throws InterruptedException {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.getInstance().loginGuestAccount(null);
            run.run(1500);
        }
        Intent intent = new Intent(app, BattleHallActivity.class);
        intent.putExtra(LaunchExtras.rootKeyA, kof97());
        run.launch(intent);
        return run.run(3000);
    }

    @Test
    public void level() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        String main = EmuPathManager.getMainPath(app, 5);
        File roms = new File(main, "roms");
        roms.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(roms, "sanguo.zip"))) {
            out.write(new byte[] {'P', 'K', 3, 4});
            out.write(new byte[1024]);
        }
        GameItem game = kof97();
        game.setGameId(101923);
        game.setSaveDir(roms.getPath());
        game.setPackageName("sanguo.zip");
        game.setDownloadType(5);
        GameDatabaseManager.getInstance().insertGame(game);
        UserManager.getInstance().loginGuestAccount(null);
        run.run(1500);
        BattleManager.getInstance().enterLobby2(101923);
        run.run(1000);
        Intent intent = new Intent(app, cn.elreza.ko.tv.emu.bnet.BNetLevelModePrepareActivity.class);
        intent.putExtra(EmuIntentKeys.romPathKey, main + "/");
        intent.putExtra(EmuIntentKeys.gameItemKey, game);
        run.launch(intent);
        for (int i = 0; i < 10; i++) System.out.println("AT " + run.run(1000));
        StringBuilder t = new StringBuilder(); texts(run.current().getWindow().getDecorView(), t); System.out.println("TEXTS " + t);
    }

    private static RoundUserInfo player(int userId, int seat, boolean ready) {
        RoundUserInfo p = new RoundUserInfo();
        p.userID = new KOInteger(userId);
        p.seatIndex = seat;
        p.isOnline = ready;
        return p;
    }

}
