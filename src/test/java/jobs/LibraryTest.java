/*
 * Robolectric tests that drive the library screens on a landscape 1280x720 configuration: the game
 * manager's list of scanned ROMs, on-screen keyboard and hot search, specials, the activity
 * centre, the storage browser and the media-volume receivers. Each test uses the AppRun rule to
 * launch screens, let simulated time pass, wait for a screen of a given class and press keys. The
 * helpers build a ROM on external storage, click on-screen keys by label, and find list entries by
 * the text they show. Waits on loading work are mostly bounded polling loops, so a test fails on
 * its assertion rather than hanging.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.tv.emu.FcMainActivity;
import cn.elreza.ko.tv.misc.LaunchController;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.tv.model.Keyword;
import cn.elreza.tv.gamebox.ActivityCenterActivity;
import cn.elreza.tv.gamebox.DownLoadWebActivity;
import cn.elreza.tv.gamebox.FileBrowserActivity;
import cn.elreza.tv.gamebox.GameDetailsActivity;
import cn.elreza.tv.gamebox.GameManagerActivity;
import cn.elreza.tv.gamebox.GamePrepareActivity;
import cn.elreza.tv.gamebox.SearchGameActivity;
import cn.elreza.tv.gamebox.SpecialDetailsActivity;
import cn.elreza.tv.gamebox.SpecialsShowActivity;
import cn.elreza.tv.gamebox.StorageSpacesActivity;

import com.calvilio.user.sdk.UserManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.AppRun;

/** Jobs 6-10: my games, search, specials, the activity centre, storage and files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class LibraryTest {

    /**
     * Used throughout to launch an intent, let a number of milliseconds pass, wait up to a limit
     * for a screen of a class, and send key presses.
     */
    @Rule
    public final AppRun run = new AppRun();
    private final Application app = RuntimeEnvironment.getApplication();

    /** An iNES ROM in the roms folder of the box's directory on the storage volume. */
    private File rom() throws Exception {
        // Each call rewrites the same contra.nes because FileOutputStream truncates, so every test
        // that calls this gets an identical file at the same path.
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "KOGameBox/roms");
        dir.mkdirs();
        File file = new File(dir, "contra.nes");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The iNES magic ("NES" then 0x1a), followed by two bank-count bytes and two flag
            // bytes; the 4096 zero bytes after it give the file a body.
            out.write(new byte[] {'N', 'E', 'S', 0x1a, 1, 1, 0, 0});
            out.write(new byte[4096]);
        }
        return file;
    }

    static void clickKey(Activity a, String key) {
        java.util.ArrayList<View> keys = new java.util.ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT only TextViews are collected, and they match when their text
        // contains the key, ignoring case, so the cast below holds but "Q" could also match a
        // label such as "QX".
        a.getWindow().getDecorView().findViewsWithText(keys, key, View.FIND_VIEWS_WITH_TEXT);
        for (View k : keys) {
            // The exact comparison keeps only the key whose whole label is the given text; if
            // several views carry that label, all of them get clicked.
            if (key.equals(((TextView) k).getText().toString())) k.performClick();
        }
    }

    /** Waits for the browser's entry of that name and opens it. */
    private void open(AdapterView<?> files, String name) throws Exception {
        // At most 40 tries with 200 ms between them, about 8 s of simulated time; if the entry
        // never appears the method returns quietly and the next step of the test fails instead.
        for (int t = 0; t < 40; t++) {
            for (int i = 0; i < files.getChildCount(); i++) {
                if (texts(files.getChildAt(i)).startsWith(name)) {
                    // Only visible children are searched, so the adapter position is the first
                    // visible position plus the child index: with position 3 first on screen,
                    // child 2 is clicked as position 5.
                    files.performItemClick(files.getChildAt(i), files.getFirstVisiblePosition() + i, 0);
                    return;
                }
            }
            run.run(200);
        }
    }

    /**
     * Depth-first joins the text of every TextView under the view, each followed by "|"; a group
     * holding "Ko" and a nested "roms" yields "Ko|roms|", and a view that is neither yields "".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        // The instanceof test sits in the loop condition, so a plain View ends the loop before any
        // cast.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Job 6: a local game found by the start-up scan is listed; deleting it, after the prompt, empties the list. */
    @Test
    public void myGamesListsTheScannedGameAndDeletesItAfterThePrompt() throws Exception {
        rom();
        LaunchController.launchGameManager(app, null);
        // The scan runs in the background; poll up to 40 times 200 ms until it has registered the
        // ROM, before opening the screen.
        for (int i = 0; i < 40 && GameManager.getInstance().getGamesExcludingIds().isEmpty(); i++) run.run(200);
        Activity a = run.launch(new Intent(app, GameManagerActivity.class));
        run.run(1000);
        ListView list = a.findViewById(R.id.game_manager_activity_lv_list);
        // Exactly one entry: the contra.nes written above and nothing else.
        assertEquals(1, list.getAdapter().getCount());
        list.getChildAt(0).findViewById(R.id.game_manager_item_bt_option).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) prompt.findViewById(R.id.prompt_dialog_tv_message)).getText().toString().contains("contra"));
        prompt.findViewById(R.id.prompt_dialog_bt_confirm).performClick();
        run.run(1000);
        assertTrue(GameManager.getInstance().getGamesExcludingIds().isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_game_lyt_container).getVisibility());
    }

    /** Job 7: the keyboard types (no hits), a hot search lists its hits from the server, a hit opens its web page. */
    @Test
    public void searchFromTheKeyboardAndHotSearchOpensTheHit() throws Exception {
        SearchGameActivity a = (SearchGameActivity) run.launch(new Intent(app, SearchGameActivity.class));
        EditText box = a.findViewById(R.id.search_game_search_box_edittext);
        clickKey(a, "Q");
        clickKey(a, "X");
        assertEquals("QX", box.getText().toString());
        // a keyword without hits: the empty result, with the hot searches still offered
        TextView title = a.findViewById(R.id.search_game_result_title_tv);
        // The result title stays empty until the search for "QX" has finished, so wait for any
        // text in it.
        for (int i = 0; i < 40 && title.length() == 0; i++) run.run(200);
        assertEquals(a.getString(R.string.ko_search_result, "0"), title.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_game_no_result_layout).getVisibility());
        // The trailing "|" comes from texts(); the layout must hold that message as its only text.
        assertEquals(a.getString(R.string.ko_no_search_result) + "|", texts(a.findViewById(R.id.search_game_no_result_layout)));
        ListView hot = a.findViewById(R.id.search_game_everyone_search_listview);
        // the hot keywords of the server replace the built-in ones
        for (int i = 0; i < 40 && !"King of Fighters".equals(((Keyword) hot.getAdapter().getItem(0)).name); i++) run.run(200);
        assertEquals(4, hot.getAdapter().getCount());
        assertEquals("King of Fighters", ((Keyword) hot.getAdapter().getItem(0)).name);
        // Clicking a hot keyword runs a search for it, whose hits fill the result list.
        hot.performItemClick(hot.getChildAt(0), 0, 0);
        run.run(1500);
        ListView hits = a.findViewById(R.id.search_game_result_listview);
        assertEquals(1, hits.getAdapter().getCount());
        assertTrue(texts(hits.getChildAt(0)).contains("The King of Fighters '97"));
        // an arcade game is fetched by id and opens on its download web page
        hits.performItemClick(hits.getChildAt(0), 0, 0);
        assertTrue(run.runUntil(DownLoadWebActivity.class, 3000) instanceof DownLoadWebActivity);
    }

    /** Job 8: the specials page lists those past the home screen's five; one opens its games, in pages of 5; OK on a game opens it. */
    @Test
    public void specialsListAndDetailsPages() throws Exception {
        Activity a = run.launch(new Intent(app, SpecialsShowActivity.class));
        run.run(1500);
        RecyclerView specials = a.findViewById(R.id.specials_show_gv_specials);
        // Two specials remain once the home screen's five are left out.
        assertEquals(2, specials.getAdapter().getItemCount());
        specials.getChildAt(0).performClick();
        assertTrue(run.runUntil(SpecialDetailsActivity.class, 3000) instanceof SpecialDetailsActivity);

        CategoryInfo classics = new CategoryInfo();
        // The details screen is opened directly with a category of id 102 instead of through the
        // list click above.
        classics.id.setValue(102);
        Activity details = run.launch(new Intent(app, SpecialDetailsActivity.class).putExtra(LaunchExtras.specialKey, classics));
        run.run(1500);
        assertEquals(2, ((ViewPager) details.findViewById(R.id.special_details_vp_container)).getAdapter().getCount());
        // the first game's icon holds the focus; OK opens the game
        View first = details.getWindow().getDecorView().findFocus();
        assertEquals(R.id.special_game_az_icon, first.getId());
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(run.runUntil(GameDetailsActivity.class, 3000) instanceof GameDetailsActivity);
    }

    /** Job 9: a logged-in user sees the arena events; activating one launches the installed arena app. */
    @Test
    public void activityCentreListsEventsAndLaunchesTheArena() throws Exception {
        // autoLogin runs asynchronously; the run below lets it finish before the login is checked.
        UserManager.getInstance().autoLogin(null);
        run.run(1500);
        assertTrue(UserManager.getInstance().isLogin());
        PackageInfo installed = new PackageInfo();
        installed.packageName = "cn.elreza.ko.tv.arena";
        installed.versionCode = 10;
        // The package, its activity and an intent filter for the arena action are registered so
        // that an implicit intent with that action resolves to an installed app.
        Shadows.shadowOf(app.getPackageManager()).installPackage(installed);
        ComponentName arena = new ComponentName("cn.elreza.ko.tv.arena", "cn.elreza.ko.tv.arena.Main");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(arena);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(arena, new IntentFilter("ko.intent.action.GAME_FROM_KOGAMEBOX"));
        Activity a = run.launch(new Intent(app, ActivityCenterActivity.class));
        run.run(1500);
        RecyclerView events = a.findViewById(R.id.content_list);
        assertEquals(2, events.getAdapter().getItemCount());
        events.getChildAt(0).performClick();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("ko.intent.action.GAME_FROM_KOGAMEBOX", started.getAction());
    }

    /**
     * Job 9: without the arena app, OK on an event shows the tip that the arena is needed and fetches its apk; once
     * fetched, OK offers to install it.
     */
    @Test
    public void activityCentreWithoutTheArenaShowsTheTip() throws Exception {
        UserManager.getInstance().autoLogin(null);
        run.run(1500);
        Activity a = run.launch(new Intent(app, ActivityCenterActivity.class));
        run.run(1500);
        // OK goes to the focused event; with no arena app installed this shows the tip bar rather
        // than starting anything.
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, a.findViewById(R.id.toolbar_tips_lyt).getVisibility());
        assertTrue(texts(a.findViewById(R.id.toolbar_tips_lyt)).length() > 1);
        // Poll up to 50 times 200 ms until game 102724 is known and its download type is 2, the
        // state the second OK needs to offer installation.
        for (int i = 0; i < 50 && (GameManager.getInstance().getGameById(102724) == null
                || GameManager.getInstance().getGameById(102724).getDownloadType() != 2); i++) {
            run.run(200);
        }
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(a.getString(R.string.ko_install_kotvarena_dialog_tip_message_activity),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.prompt_dialog_tv_message)).getText().toString());
    }

    /** Job 10: the volume is listed as the download root; its browser shows the game file, which is added and played. */
    @Test
    public void storageVolumeBrowsesToTheGameFile() throws Exception {
        File rom = rom();
        Activity a = run.launch(new Intent(app, StorageSpacesActivity.class));
        run.run(1000);
        assertNotNull(a.findViewById(R.id.storage_space_item_rly_storage));
        a.findViewById(R.id.storage_space_item_rly_storage).performClick();
        Activity browser = run.runUntil(FileBrowserActivity.class, 2000);
        AdapterView<?> files = browser.findViewById(R.id.file_browser_gv_files);
        // Entries are matched by text prefix, so "contra" opens the contra.nes file once the two
        // folders have been entered.
        open(files, "KOGameBox");
        open(files, "roms");
        open(files, "contra");
        run.runUntil(GamePrepareActivity.class, 3000);
        // Let the prepare screen settle so the DPAD_CENTER below reaches its play button.
        run.run(1500);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(run.runUntil(FcMainActivity.class, 5000) instanceof FcMainActivity);
        cn.elreza.ko.gm.game.GameItem added = GameManager.getInstance().getGamesExcludingIds().get(0);
        // The added game keeps the file's folder as save dir and its name as package name; joined
        // again they must give the ROM written by rom().
        assertEquals(rom, new File(added.getSaveDir(), added.getPackageName()));
    }

    /** Job 10's receivers: a removed volume hides its games, mounting it again brings them back. */
    @Test
    public void mediaRemovedAndMountedResyncTheGames() throws Exception {
        File rom = rom();
        LaunchController.launchGameManager(app, null);
        for (int i = 0; i < 40 && GameManager.getInstance().getGamesExcludingIds().isEmpty(); i++) run.run(200);
        // The ROM is moved up to KOGameBox, out of roms, so the rescan triggered by the broadcast
        // no longer finds it.
        File away = new File(rom.getParentFile().getParentFile(), "contra.away");
        assertTrue(rom.renameTo(away));
        // The broadcast carries the roms folder as its data URI; the resync it causes must empty
        // the list.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_REMOVED, android.net.Uri.fromFile(rom.getParentFile())));
        run.run(1500);
        assertTrue(GameManager.getInstance().getGamesExcludingIds().isEmpty());
        assertTrue(away.renameTo(rom));
        // With the file back in place, the mounted broadcast must restore exactly one game.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, android.net.Uri.fromFile(rom.getParentFile())));
        run.run(1500);
        assertEquals(1, GameManager.getInstance().getGamesExcludingIds().size());
    }
}
