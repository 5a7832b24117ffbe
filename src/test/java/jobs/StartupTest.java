package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.tv.gamebox.ActivityCenterActivity;
import cn.elreza.tv.gamebox.GameDetailsActivity;
import cn.elreza.tv.gamebox.GamePrepareActivity;
import cn.elreza.tv.gamebox.LoadingLibsProgressActivity;
import cn.elreza.tv.gamebox.MainActivity;
import cn.elreza.tv.gamebox.MainFrameActivity;
import cn.elreza.tv.gamebox.SearchGameActivity;
import cn.elreza.tv.gamebox.SettingCopyrightActivity;
import cn.elreza.tv.gamebox.StartUpActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import start.AppRun;

/** Jobs 1 (start-up) and 2 (home), run as their users run them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land")
public class StartupTest {

    @Rule
    public final AppRun run = new AppRun();
    private final Application app = RuntimeEnvironment.getApplication();

    /** The home start fetches the arena apk and then offers to install it (its prompt takes the keys): the user closes it. */
    private void closeArenaPrompt() throws Exception {
        for (int i = 0; i < 150 && ShadowDialog.getLatestDialog() == null; i++) {
            run.run(200);
        }
        run.key(KeyEvent.KEYCODE_BACK);
    }

    private Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class);
    }

    /** Job 1: the launcher loads config, hardware level, start images and resources, asks for the copyright once, then goes home. */
    @Test
    public void startLoadsThenCopyrightThenHome() throws Exception {
        run.launch(launcher());
        Activity copyright = run.runUntil(SettingCopyrightActivity.class, 90000);
        assertTrue(copyright instanceof SettingCopyrightActivity);
        assertTrue(ResourceLoader.isResourceReady(app));
        // an image the code asks for by file name is a file of the unpacked zip
        assertTrue(ResourceLoader.getDrawableUriString("ico_my_local.png").startsWith("file:"));
        // the level's answer may come after the copyright screen opens
        for (int i = 0; i < 25 && SharedPreferenceUtils.getInt(app, "hardware_level", -1) <= 0; i++) {
            run.run(200);
        }
        assertTrue(SharedPreferenceUtils.getInt(app, "hardware_level", -1) > 0);
        assertNotNull(SharedPreferenceUtils.getObject(app, "start_entrys"));

        copyright.findViewById(R.id.setting_copyright_bt_confirm).performClick();
        assertTrue(run.runUntil(MainFrameActivity.class, 5000) instanceof MainFrameActivity);
        assertTrue(SettingCopyrightActivity.isCopyrightShown(app));

        // a second start shows the cached start image and enters on any key
        Activity second = run.launch(launcher());
        TextView status = second.findViewById(R.id.main_start_tv_load_status);
        for (int i = 0; i < 100 && !status.getText().toString().equals(app.getString(R.string.ko_press_any_key_to_enter)); i++) {
            run.run(200);
        }
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(run.runUntil(MainFrameActivity.class, 3000) instanceof MainFrameActivity);
    }

    /** Job 1, no network: the error panel with its countdown; once the network is back the retry loads on. */
    @Test
    public void noNetworkShowsRetryPanelThenLoads() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wired = cm.getActiveNetworkInfo();
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        run.run(200);

        Activity main = run.launch(launcher());
        run.run(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.network_tips_content_lyt).getVisibility());
        assertEquals(app.getString(R.string.ko_network_connect_fail),
                ((TextView) main.findViewById(R.id.network_tips_detail_tv)).getText().toString());

        Shadows.shadowOf(cm).setActiveNetworkInfo(wired);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(run.runUntil(SettingCopyrightActivity.class, 90000) instanceof SettingCopyrightActivity);
    }

    /** Job 1: START_GAME from another app (launch_from=2) goes straight to the game's preparation. */
    @Test
    public void startGameIntentLaunchesTheGame() throws Exception {
        Intent intent = new Intent("ko.intent.action.START_GAME").setClass(app, MainActivity.class)
                .putExtra("launch_from", 2).putExtra("KOExtenal_Game_ID", 100011);
        Activity main = run.launch(intent);
        Activity next = main;
        for (int i = 0; next == main && i < 120; i++) {
            next = run.run(500);
        }
        // the start screen is gone and the game's preparation runs (here on to the missing emulator libraries)
        assertTrue(main.isFinishing());
        assertTrue(next instanceof GamePrepareActivity || next instanceof LoadingLibsProgressActivity);
    }

    /** Job 1: VIEW_GAME from another app (launch_from=2) opens the game's details. */
    @Test
    public void viewGameIntentOpensDetails() throws Exception {
        Activity main = run.launch(new Intent("ko.intent.action.VIEW_GAME").setClass(app, MainActivity.class)
                .putExtra("launch_from", 2).putExtra("KOExtenal_Game_ID", 100011));
        Activity details = run.runUntil(GameDetailsActivity.class, 60000);
        assertTrue(main.isFinishing());
        assertEquals("The King of Fighters '97", ((TextView) details.findViewById(R.id.tgame_name_en)).getText().toString());
    }

    /** Every activity, service and receiver the manifest declares loads (with the support library's lifecycle classes). */
    @Test
    public void manifestComponentsLoad() throws Exception {
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS);
        for (android.content.pm.ComponentInfo[] kind : new android.content.pm.ComponentInfo[][] {info.activities, info.services, info.receivers}) {
            for (android.content.pm.ComponentInfo c : kind) {
                Class.forName(c.name);
            }
        }
    }

    /** Job 1: StartUpActivity shows the start screen layout. */
    @Test
    public void startUpActivityShowsMainLayout() {
        Activity a = run.launch(new Intent(app, StartUpActivity.class));
        assertNotNull(a.findViewById(R.id.main_start_tv_load_status));
    }

    /** Job 2: the home screen has its five tabs and pages and the notice banner; LEFT on the first tab opens the activity centre. */
    @Test
    public void homeShowsFiveTabsAndLeftOpensActivityCentre() throws Exception {
        SettingCopyrightActivity.markCopyrightShown(app);
        Activity home = run.launch(new Intent("ko.intent.action.HOME"));
        run.run(3000);
        assertTrue(home instanceof MainFrameActivity);
        assertEquals(5, ((ViewPager) home.findViewById(R.id.a_main_page)).getAdapter().getCount());
        int[] tabs = {R.id.tab_image_1, R.id.tab_image_2, R.id.tab_image_3, R.id.tab_image_4, R.id.tab_image_5};
        for (int tab : tabs) {
            assertTrue(((TextView) home.findViewById(tab)).getText().length() > 0);
        }
        // the battle notice banner (battle_getnotice.fcg) in the footer
        assertTrue(((ViewGroup) home.findViewById(R.id.footer_frame)).getChildCount() > 0);
        closeArenaPrompt();
        home.findViewById(R.id.tab_image_1).requestFocus();
        run.key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(run.runUntil(ActivityCenterActivity.class, 3000) instanceof ActivityCenterActivity);
    }

    /** Job 2: UP on the home's top row opens the toolbar (DOWN and BACK close it back to that tab); its search finds a typed word. */
    @Test
    public void upAtTheTopOpensTheToolbarAndItsSearch() throws Exception {
        SettingCopyrightActivity.markCopyrightShown(app);
        Activity home = run.launch(new Intent("ko.intent.action.HOME"));
        run.run(6000); // the home shows its toolbar by itself from 3 to 6 s after it opens
        closeArenaPrompt();
        run.key(KeyEvent.KEYCODE_DPAD_UP);
        View tab = home.getCurrentFocus();
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_CENTER}) {
            run.run(400);
            run.key(KeyEvent.KEYCODE_DPAD_UP);
            run.run(1000);
            assertEquals(R.id.toolbar_item_search, home.getCurrentFocus().getId());
            run.key(key);
            run.run(500);
            if (key != KeyEvent.KEYCODE_DPAD_CENTER) {
                assertSame(tab, home.getCurrentFocus());
                assertNull(home.findViewById(R.id.toolbar_item_search));
            }
        }
        Activity search = run.runUntil(SearchGameActivity.class, 3000);
        for (String letter : new String[] {"P", "A", "C"}) LibraryTest.clickKey(search, letter);
        ArrayList<View> found = new ArrayList<>();
        ListView hits = search.findViewById(R.id.search_game_result_listview);
        for (int i = 0; i < 40 && hits.getChildCount() == 0; i++) run.run(200);
        hits.getChildAt(0).findViewsWithText(found, "Pac-Man", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    /** Job 2: BACK on the home's first tab opens the quit prompt; its cancel button closes it. */
    @Test
    public void backOnHomeOpensTheQuitPrompt() throws Exception {
        SettingCopyrightActivity.markCopyrightShown(app);
        Activity home = run.launch(new Intent("ko.intent.action.HOME"));
        closeArenaPrompt();
        run.key(KeyEvent.KEYCODE_BACK);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(((TextView) prompt.findViewById(R.id.prompt_dialog_tv_message)).getText().length() > 0);
        prompt.findViewById(R.id.quit_dialog_bt_cancel).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(home.isFinishing());
    }

    /** The home start fetches the arena app (game 102724) as an apk into the apps' folder. */
    @Test
    public void homeStartFetchesTheArenaApk() throws Exception {
        SettingCopyrightActivity.markCopyrightShown(app);
        run.launch(new Intent("ko.intent.action.HOME"));
        GameItem arena = null;
        for (int i = 0; i < 50 && (arena == null || arena.getDownloadType() != 2); i++) {
            run.run(200);
            arena = GameManager.getInstance().getGameById(102724);
        }
        try (ZipFile apk = new ZipFile(new File(arena.getSaveDir(), arena.getPackageName()))) {
            assertNotNull(apk.getEntry("AndroidManifest.xml"));
        }
    }

    /** Job 2: the New-games tab fills its four tiles from game_newrecommend.fcg; the last tile opens its game. */
    @Test
    public void newGamesTabFillsAndOpensItsTiles() throws Exception {
        SettingCopyrightActivity.markCopyrightShown(app);
        Activity home = run.launch(new Intent("ko.intent.action.HOME"));
        run.run(3000);
        int[] tiles = {R.id.newGameItemView1, R.id.newGameItemView2, R.id.newGameItemView3, R.id.newGameItemView4};
        for (int tile : tiles) {
            assertNotNull(home.findViewById(tile).getTag());
        }
        home.findViewById(R.id.newGameItemView4).performClick();
        assertTrue(run.runUntil(GameDetailsActivity.class, 3000) instanceof GameDetailsActivity);
    }

    /** Job 2: a recommend tile opens what it shows: the second, an arcade (FBA) game, its details. */
    @Test
    public void recommendTileOpensItsGame() throws Exception {
        SettingCopyrightActivity.markCopyrightShown(app);
        run.launch(new Intent("ko.intent.action.HOME"));
        closeArenaPrompt();
        run.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        Activity details = run.runUntil(GameDetailsActivity.class, 3000);
        assertEquals("Metal Slug", ((TextView) details.findViewById(R.id.tgame_name_en)).getText().toString());
    }
}
