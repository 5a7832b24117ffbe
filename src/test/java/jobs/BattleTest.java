package jobs;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.tv.gamebox.BattleHallActivity;
import com.calvilio.user.sdk.UserManager;
import start.AppRun;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class BattleTest {

    private static GameItem kof97() {
        GameItem game = new GameItem();
        game.setGameId(100011);
        game.setName("拳皇97");
        game.setPlatform(5);
        return game;
    }

    @Test
    public void hallEntersLobby() throws Exception {
        AppRun run = new AppRun();
        UserManager.getInstance().loginGuestAccount(null);
        run.run(2000);
        System.out.println("LOGIN " + UserManager.getInstance().isLogin() + " " + UserManager.getInstance().getLoginUserId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BattleHallActivity.class);
        intent.putExtra(LaunchExtras.rootKeyA, kof97());
        run.launch(intent);
        run.run(6000);
        System.out.println("CURRENT " + run.current());
    }
}
