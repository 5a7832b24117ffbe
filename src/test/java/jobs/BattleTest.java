package jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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
    }
}
