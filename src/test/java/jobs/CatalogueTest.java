package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.core.DownloadEngine;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.misc.VsDownloader;
import cn.elreza.ko.tv.views.GameItemView;
import cn.elreza.tv.gamebox.DownLoadWebActivity;
import cn.elreza.tv.gamebox.GameDetailsActivity;
import cn.elreza.tv.gamebox.GamesShowActivity;
import cn.elreza.tv.gamebox.PictureBrowserActivity;

import com.calvilio.user.sdk.UserManager;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import start.AppRun;

/** Jobs 3-5: a category's games, a game's details and screenshots, its download through the search page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class CatalogueTest {

    @Rule
    public final AppRun run = new AppRun();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // a guest is logged in, so no page asks for a login on top of the catalogue
        UserManager.getInstance().loginGuestAccount(null);
        for (int i = 0; i < 50 && !UserManager.getInstance().isLogin(); i++) {
            run.run(100);
        }
    }

    /** The category page as CategoryFragment opens it, once its list has come from the server. */
    private GamesShowActivity showCategory(int id, String name) throws Exception {
        Intent intent = new Intent("ko.intent.action.GAME_SHOW");
        intent.setClass(app, GamesShowActivity.class);
        intent.putExtra("categoryName", name);
        intent.putExtra("categoryId", id);
        GamesShowActivity a = (GamesShowActivity) run.launch(intent);
        run.run(2500);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 3: category 4 (action) lists its three games from game_cate_game.fcg; a game opens its details. */
    @Test
    public void categoryListsServerGamesAndOpensDetails() throws Exception {
        GamesShowActivity a = showCategory(4, "Action");
        assertEquals("Action", text(a, R.id.games_show_tv_type));
        RecyclerView list = a.findViewById(R.id.games_show_gv_games);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(list.getChildAt(0) instanceof GameItemView);
        // the empty list's go-home button is hidden with its container, so no key lands on it
        assertFalse(a.findViewById(R.id.empty_game_bt_go_home).isShown());
        list.getChildAt(1).performClick();
        Activity d = run.runUntil(GameDetailsActivity.class, 3000);
        assertTrue(d instanceof GameDetailsActivity);
        assertEquals("Super Mario Bros.", text(d, R.id.tgame_name_en));
    }

    /** Job 4: the details of a game handed over as GamesShowActivity does; a screenshot, reached by keys, opens the picture browser. */
    @Test
    public void detailsShowInfoAndOpenScreenshots() throws Exception {
        GameItem game = new GameItem();
        game.setGameId(100250);
        game.setName("超级马里奥兄弟");
        game.setEnglishName("Super Mario Bros.");
        game.setPlatform(2);
        game.setSize(40976);
        game.setSnapshots(new String[] {"http://emres.arcadenet.example/images/game/100250_shot1.png",
                "http://emres.arcadenet.example/images/game/100250_shot2.png",
                "http://emres.arcadenet.example/images/game/100250_shot3.png"});
        Intent intent = new Intent("ko.intent.action.GAME_DETAIL");
        intent.setClass(app, GameDetailsActivity.class);
        intent.putExtra(LaunchExtras.gameKey, game);
        Activity d = run.launch(intent);
        run.run(1000);
        assertEquals("Super Mario Bros.", text(d, R.id.tgame_name_en));
        // the screenshots stand in a row right of the download button: RIGHT twice moves to the second
        d.findViewById(R.id.game_details_content_downloadbutton).requestFocus();
        run.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        run.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(R.id.game_details_content_container2, d.getCurrentFocus().getId());
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        Activity p = run.runUntil(PictureBrowserActivity.class, 3000);
        assertTrue(p instanceof PictureBrowserActivity);
        assertEquals(1, p.getIntent().getIntExtra("screenshot", -1));
        run.key(KeyEvent.KEYCODE_BACK);

        // fewer screenshots than places: one shows; with none the browser still opens, empty
        game.setSnapshots(new String[] {"http://emres.arcadenet.example/images/game/100250_shot1.png"});
        d = run.launch(intent.putExtra(LaunchExtras.gameKey, game));
        run.run(1000);
        assertEquals("Super Mario Bros.", text(d, R.id.tgame_name_en));
        game.setSnapshots(null);
        d = run.launch(intent.putExtra(LaunchExtras.gameKey, game));
        run.run(1000);
        d.findViewById(R.id.game_details_content_container2).performClick();
        p = run.runUntil(PictureBrowserActivity.class, 3000);
        assertFalse(p.isFinishing());
    }

    /**
     * Job 5: the download button of a new game opens the search page; its link to the ROM gives the address,
     * the engine downloads it into the storage root, the game is registered as ready and its details say so.
     */
    @Test
    public void downloadThroughSearchPageRegistersTheGame() throws Exception {
        GamesShowActivity a = showCategory(4, "Action");
        ((RecyclerView) a.findViewById(R.id.games_show_gv_games)).getChildAt(0).performClick();
        Activity d = run.runUntil(GameDetailsActivity.class, 3000);
        // the download engine has started (on a device long before anyone gets here)
        for (int i = 0; i < 50 && !DownloadEngine.getInstance().isInitialized(); i++) {
            run.run(200);
        }
        d.findViewById(R.id.game_details_content_downloadbutton).performClick();
        Activity w = run.runUntil(DownLoadWebActivity.class, 3000);
        assertTrue(w instanceof DownLoadWebActivity);
        assertTrue(Shadows.shadowOf((WebView) w.findViewById(R.id.wv_web)).getLastLoadedUrl().contains("/search.php?sKeyword=Pac-Man&id=101100"));
        // the user picks the game's link on the search page
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        GameItem game = null;
        for (int i = 0; i < 50 && (game == null || game.getDownloadType() != 4); i++) {
            run.run(200);
            game = GameManager.getInstance().getGameById(101100);
        }
        assertTrue(w.isFinishing());
        assertEquals(4, game.getDownloadType());
        File rom = new File(game.getSaveDir(), game.getPackageName());
        assertTrue(rom.getPath().startsWith(android.os.Environment.getExternalStorageDirectory().getPath()));
        assertEquals(game.getSize(), rom.length());
        // the details screen followed the download to its end: the game can be started
        run.run(500);
        assertEquals(app.getString(R.string.ko_startgame), text(d, R.id.game_details_view_tv_status_name));
    }

    /** A link the search page does not offer through window.game.down starts no download. */
    @Test
    public void linkNotOfferedByThePageStartsNothing() throws Exception {
        GameItem game = new GameItem();
        game.setGameId(101001);
        game.setName("合金弹头");
        game.setEnglishName("Metal Slug");
        game.setPlatform(5);
        Intent intent = new Intent(app, DownLoadWebActivity.class);
        intent.putExtra(LaunchExtras.EXTRA_WEB_URL, "http://www.romsearch.example/search.php?sKeyword=Metal&id=101001");
        intent.putExtra(LaunchExtras.EXTRA_GAME_ITEM, game);
        Activity w = run.launch(intent);
        WebView web = w.findViewById(R.id.wv_web);
        ShadowWebView shadow = Shadows.shadowOf(web);
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        shadow.getDownloadListener().onDownloadStart("http://down.arcadenet.example/roms/other.zip", "", "", "application/zip", 0);
        run.run(2000);
        assertFalse(w.isFinishing());
        assertEquals(null, GameManager.getInstance().getGameById(101001));
        // a link to another site loads there without the page's downloader; one back on the search site has it
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://www.othersite.example/");
        assertEquals(null, shadow.getJavascriptInterface("game"));
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://www.romsearch.example/search.php?sKeyword=Metal+Slug");
        assertTrue(shadow.getJavascriptInterface("game") instanceof VsDownloader);
    }
}
