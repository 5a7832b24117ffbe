package jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.tv.gamebox.BattleHallActivity;
import cn.elreza.tv.gamebox.WeiXinScanActivity;
import com.calvilio.user.sdk.UserManager;
import start.AppRun;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class BattleTest {

    private final AppRun run = new AppRun();

    @Before
    public void setUp() {
        // the emulator and lobby libraries installed with the app
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
    }

    static void texts(android.view.View v, StringBuilder out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView) out.append(" [").append(((android.widget.TextView) v).getText()).append(']');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    private static GameItem kof97() {
        GameItem game = new GameItem();
        game.setGameId(100011);
        game.setName("拳皇97");
        game.setPlatform(5);
        return game;
    }

    /** Opens the hall of KOF97 as a guest (guest login through the account stand-in first). */
    private Activity openHall() throws InterruptedException {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.getInstance().loginGuestAccount(null);
            run.run(1500);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BattleHallActivity.class);
        intent.putExtra(LaunchExtras.rootKeyA, kof97());
        run.launch(intent);
        return run.run(3000);
    }

    @Test
    public void hallEntersLobby() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity a = openHall();
        System.out.println("LOGIN " + UserManager.getInstance().isLogin() + " " + UserManager.getInstance().getLoginUserId());
        a = run.run(6000);
        System.out.println("CURRENT " + a);
        android.widget.ListView lv = (android.widget.ListView) a.findViewById(R.id.battle_hall_content_online_person_listview);
        System.out.println("LIST " + lv + " " + (lv == null ? -1 : lv.getAdapter().getCount()) + " rounds " + server.StubServer.class.getClassLoader());
        StringBuilder t = new StringBuilder(); texts(a.getWindow().getDecorView(), t); System.out.println("TEXTS " + t);
    }

    @Test
    public void quickMatch() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity a = openHall();
        for (int i = 0; i < 40 && !cn.elreza.ko.gm.GameManager.getInstance().isGameReady(100011); i++) run.run(250);
        System.out.println("READY " + cn.elreza.ko.gm.GameManager.getInstance().isGameReady(100011));
        run.run(500);
        a.findViewById(R.id.battle_hall_main_rapid_start_button).performClick();
        for (int i = 0; i < 10; i++) {
            a = run.run(1000);
            System.out.println("AT " + i + " " + a);
        }
        StringBuilder t = new StringBuilder(); texts(a.getWindow().getDecorView(), t); System.out.println("TEXTS " + t);
    }
}
