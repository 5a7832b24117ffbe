package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLDecoder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.emu.EmuIntentKeys;
import cn.elreza.ko.gm.database.GameDatabaseManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.emu.bnet.BNetExitActivity;
import cn.elreza.ko.tv.emu.bnet.BNetLevelModePrepareActivity;
import cn.elreza.ko.tv.emu.bnet.BNetPrepareActivity;
import cn.elreza.ko.tv.emu.bnet.FbaBNetActivity;
import cn.elreza.ko.tv.emu.bnet.FbaBNetLevelModeActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.path.EmuPathManager;
import cn.elreza.ko.tv.views.ManMovesListItemView;
import cn.elreza.tv.gamebox.AccountSettingActivity;
import cn.elreza.tv.gamebox.BNetExerciseGuideActivity;
import cn.elreza.tv.gamebox.BattleHallActivity;
import cn.elreza.tv.gamebox.FighterListActivity;
import cn.elreza.tv.gamebox.FighterMovesListActivity;
import cn.elreza.tv.gamebox.GamePrepareActivity;
import com.calvilio.engine.sdk.bean.CalviLioRoomUserState;
import com.calvilio.user.sdk.UserManager;
import start.AppRun;

/** Jobs 20 and 21: the battle hall of KOF97, a quick match and level mode through the lobby stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class BattleTest {

    @Rule
    public final AppRun run = new AppRun();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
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

    /** The texts shown under root, read every millis ms until they hold text (tries reads at the most). */
    private String shownWith(View root, String text, int tries, long millis) throws InterruptedException {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tries; i++) {
            shown.setLength(0);
            texts(root, shown);
            if (shown.indexOf(text) >= 0) break;
            run.run(millis);
        }
        return shown.toString();
    }

    /** Opens the hall of a game as a guest (guest login through the account stand-in first). */
    private Activity openHall(GameItem game) throws InterruptedException {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.getInstance().loginGuestAccount(null);
            run.run(1500);
        }
        Intent intent = new Intent(app, BattleHallActivity.class);
        intent.putExtra(LaunchExtras.rootKeyA, game);
        run.launch(intent);
        return run.run(3000);
    }

    /** Job 20: the hall enters the lobby and shows the online players and the notice the server gives. */
    @Test
    public void hallShowsOnlinePlayers() throws Exception {
        Activity a = openHall(kof97());
        assertTrue(a instanceof BattleHallActivity);
        assertTrue(BattleManager.getInstance().isInLobby());
        // the rivals of stubs/server/data/catalogue.json, with their wins, and the hall notice (the online list's
        // answer may come after the hall opened)
        String shown = shownWith(a.getWindow().getDecorView(), "[Terry][1260][42][Iori][980][35][Mai][640][20]", 25, 200);
        assertTrue(shown, shown.contains("[Terry][1260][42][Iori][980][35][Mai][640][20]"));
        assertTrue(shown, shown.contains("拳皇97擂台赛"));
        // the daily ranking page draws the server's rows
        ((ViewPager) a.findViewById(R.id.battle_hall_viewpager)).setCurrentItem(2);
        run.run(1000);
        ViewGroup ranking = a.findViewById(R.id.battle_hall_daily_ranking_listview);
        assertTrue(ranking.getChildCount() > 0 && ranking.getChildAt(0).getHeight() > 0);
    }

    /** Job 22 as the user gets there: the guest's own info in the hall, reached by keys, opens the account screen. */
    @Test
    public void hallPersonalInfoOpensAccount() throws Exception {
        Activity a = openHall(kof97());
        assertEquals(UserManager.getInstance().getLoginUserInfo().nickName, ((TextView) a.findViewById(R.id.battle_hall_personal_info_name)).getText().toString());
        run.key(KeyEvent.KEYCODE_DPAD_DOWN);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(run.runUntil(AccountSettingActivity.class, 3000) instanceof AccountSettingActivity);
    }

    /** The game installed: a ROM the stand-in core accepts, stored in the game database. */
    private GameItem install(GameItem game) throws Exception {
        File roms = new File(EmuPathManager.getMainPath(app, 5), "roms");
        roms.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(roms, "kof97.zip"))) {
            out.write(new byte[] {'P', 'K', 3, 4});
            out.write(new byte[1024]);
        }
        game.setSaveDir(roms.getPath());
        game.setPackageName("kof97.zip");
        game.setDownloadType(5);
        GameDatabaseManager.getInstance().insertGame(game);
        return game;
    }

    /** The user's KOF97 record on the server, and its points (ext0). */
    private static String detail(int me) throws Exception {
        return URLDecoder.decode(new String(new URL("http://open.tvportal.example/wc3/getbattledetail.do?userids="
                + me + "&gameid=100011").openStream().readAllBytes(), "UTF-8"), "UTF-8");
    }

    private static int points(int me) throws Exception {
        return Integer.parseInt(detail(me).replaceAll(".*\"ext0\":(-?\\d+).*", "$1"));
    }

    /** Job 21: matched in a room, the fight played by keys to a result, and the score report stored by the server. */
    @Test
    public void quickMatchReportsScore() throws Exception {
        String main = EmuPathManager.getMainPath(app, 5);
        GameItem game = install(kof97());
        run.plugPad("KO Pad");
        openHall(kof97());
        int me = UserManager.getInstance().getLoginUserId();
        int points = points(me);
        // the intent MemoryCleanActivity starts for a battle game
        Intent intent = new Intent(app, BNetPrepareActivity.class);
        intent.putExtra(EmuIntentKeys.romPathKey, main + "/");
        intent.putExtra(EmuIntentKeys.gameItemKey, game);
        run.launch(intent);
        Activity a = run.runUntil(FbaBNetActivity.class, 8000);
        assertTrue(a instanceof FbaBNetActivity);
        assertTrue(BattleManager.getInstance().isInRoom());
        // the fight: the user presses more than the other side, the core ends the round and the result shows
        View result = a.findViewById(R.id.fba_bnet_lyt_result);
        assertEquals(View.GONE, result.getVisibility());
        run.run(2000);
        for (int i = 0; i < 3; i++) run.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 400 && result.getVisibility() != View.VISIBLE; i++) run.run(100);
        assertEquals(View.VISIBLE, result.getVisibility());
        // the user reads the result, with the opponent's name, while the server's score comes in and is shown
        run.run(4000);
        StringBuilder shown = new StringBuilder();
        texts(result, shown);
        assertTrue(shown.toString(), shown.indexOf("[Kyo]") >= 0);
        // each side's level by its points, of the levels in res/values/arrays.xml
        assertTrue(shown.toString(), shown.indexOf("[Fighter][150/300]") >= 0);
        String detail = detail(me);
        assertTrue(detail, detail.matches(".*\"userid\":" + me + ",\"totalRound\":[1-9].*\"a\":[1-9].*"));

        // continue on the result (it has the focus): a rematch round starts in the same room; its fight ends in the
        // result, which stays shown with the user's second win counted and the 10 points of each won round added to the
        // user's points; continue once more
        long round = BattleManager.getInstance().getRoundId();
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        run.run(2000);
        assertEquals(View.GONE, result.getVisibility());
        assertTrue(BattleManager.getInstance().getRoundId() > round);
        for (int i = 0; i < 3; i++) run.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 400 && result.getVisibility() != View.VISIBLE; i++) run.run(100);
        run.run(2000);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(2, BattleManager.getInstance().getWinCount(me));
        assertEquals(points + 20, points(me));
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        run.run(2000);
        // quit from the game menu (the entry above the last) asks first (BNetExitActivity); confirming leaves the
        // room and the battle
        run.key(KeyEvent.KEYCODE_BACK);
        run.run(500);
        for (int i = 0; i < 3; i++) run.key(KeyEvent.KEYCODE_DPAD_DOWN);
        run.key(KeyEvent.KEYCODE_DPAD_UP);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(run.runUntil(BNetExitActivity.class, 3000) instanceof BNetExitActivity);
        run.run(500);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        run.run(3000);
        assertFalse(BattleManager.getInstance().isInRoom());
        assertTrue(a.isFinishing());
    }

    /**
     * Job 21, level mode in the special hall of game 101923: the owner is the matched peer, the user gets ready on
     * entering and the game starts; the user's presses end in the result with the own score, whose back to the lobby
     * leaves the game for the hall, whose card shows the game's players.
     */
    @Test
    public void levelModeStartsGame() throws Exception {
        GameItem game = kof97();
        game.setGameId(101923);
        run.plugPad("KO Pad");
        Activity hall = openHall(install(game));
        Intent intent = new Intent(app, BNetLevelModePrepareActivity.class);
        intent.putExtra(EmuIntentKeys.gameItemKey, game);
        run.launch(intent);
        Activity a = run.runUntil(FbaBNetLevelModeActivity.class, 8000);
        assertTrue(a instanceof FbaBNetLevelModeActivity);
        assertTrue(BattleManager.getInstance().getMyPlayer().isOnline);
        View result = a.findViewById(R.id.fba_bnet_lyt_result);
        assertEquals(View.GONE, result.getVisibility());
        run.run(2000);
        for (int i = 0; i < 6; i++) run.key(i % 2 == 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_UP);
        // the stage's scores, then the level's: 1000 a press and 5000 for each cleared part, the server's total shown
        String shown = shownWith(result, "Score: 16000", 400, 100);
        assertTrue(shown, shown.contains("Score: 16000"));
        // cleared: back to the lobby has the focus; it leaves the room and the game
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        run.run(1000);
        assertFalse(BattleManager.getInstance().isInRoom());
        assertTrue(a.isFinishing());
        String me = "[" + UserManager.getInstance().getLoginUserInfo().nickName + "]";
        String card = shownWith(hall.findViewById(R.id.battle_hall_content_battle_info_layout), me, 60, 100);
        assertTrue(card, card.contains(me));
    }

    /** The special hall of game 101923: its moves list opens a fighter's moves, its start enters level mode. */
    @Test
    public void specialHallOpens() throws Exception {
        GameItem game = kof97();
        game.setGameId(101923);
        Activity a = openHall(install(game));
        ViewGroup moves = a.findViewById(R.id.ko_battle_hall_man_moves_list_grid_view);
        StringBuilder shown = new StringBuilder();
        texts(moves, shown);
        assertTrue(shown.toString(), shown.indexOf("[Guan Yu]") >= 0);
        // its last page holds the fighters: RIGHT from the start button leads through the pages to the first head
        for (int i = 0; i < 8 && !(a.getCurrentFocus() instanceof ManMovesListItemView); i++) run.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        Activity fighter = run.runUntil(FighterMovesListActivity.class, 2000);
        assertEquals(0, ((ViewPager) fighter.findViewById(R.id.ko_fighter_all_vierpager)).getCurrentItem());
        fighter.finish();
        a.findViewById(R.id.battle_hall_main_rapid_start_button).performClick();
        run.runUntil(GamePrepareActivity.class, 3000).findViewById(R.id.game_prepare_bt_go_game).performClick();
        Activity level = run.runUntil(FbaBNetLevelModeActivity.class, 8000);
        assertTrue(level instanceof FbaBNetLevelModeActivity);
        // the game ends with the test: it leaves its room and stops its core
        level.finish();
        run.run(500);
    }

    /** The tutorials' moves list: keys open the second fighter's moves, RIGHT pages on to the third's and LEFT back. */
    @Test
    public void fighterMovesByKeys() throws Exception {
        // the launcher has fetched the resource zip (the fighters' pages) since the app's process started
        ResourceLoader.startLoad(app, null);
        for (int i = 0; i < 50 && !ResourceLoader.isResourceReady(app); i++) run.run(200);
        Intent intent = new Intent(app, BNetExerciseGuideActivity.class);
        intent.putExtra("game_id", 100011);
        run.launch(intent);
        run.run(1000);
        run.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        run.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(run.runUntil(FighterListActivity.class, 2000) instanceof FighterListActivity);
        run.run(500);
        run.key(KeyEvent.KEYCODE_DPAD_DOWN);
        run.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        run.key(KeyEvent.KEYCODE_DPAD_CENTER);
        Activity moves = run.runUntil(FighterMovesListActivity.class, 2000);
        ViewPager pager = moves.findViewById(R.id.ko_fighter_all_vierpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        run.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        run.run(1000);
        assertEquals(2, pager.getCurrentItem());
        // LEFT pages back; each page loads its fighter's own file of the resource zip
        run.key(KeyEvent.KEYCODE_DPAD_LEFT);
        run.run(1000);
        assertEquals(1, pager.getCurrentItem());
        WebView page = moves.getFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":1").getView()
                .findViewById(R.id.ko_fighter_detail_webview);
        assertTrue(page.getUrl(), Uri.parse(page.getUrl()).getPath().endsWith("/html/kof97_iori.html"));
    }

    private static RoundUserInfo player(int userId, int seat, boolean ready) {
        RoundUserInfo p = new RoundUserInfo();
        p.userID = new KOInteger(userId);
        p.seatIndex = seat;
        p.isOnline = ready;
        return p;
    }

    /** The room states the lobby sends, against the players the manager keeps: who came, who left, who got ready. */
    @Test
    public void roomStates() {
        BattleManager m = BattleManager.getInstance();
        m.clearLastStates();
        m.getPlayers().clear();
        CalviLioRoomUserState[] both = {new CalviLioRoomUserState(10002, 1, 1), new CalviLioRoomUserState(10001, 2, 0)};
        assertEquals(0, m.compareRoomStates(both));
        assertEquals(-1, m.compareRoomStates(both));
        m.putPlayer(10002, player(10002, 1, true));
        m.putPlayer(10001, player(10001, 2, false));
        assertNull(BattleManager.findReadyState(both));
        CalviLioRoomUserState[] ready = {new CalviLioRoomUserState(10002, 1, 1), new CalviLioRoomUserState(10001, 2, 1)};
        assertEquals(3, m.compareRoomStates(ready));
        assertEquals(10001, BattleManager.findReadyState(ready).user_id);
        CalviLioRoomUserState[] left = {new CalviLioRoomUserState(10002, 1, 1)};
        assertEquals(2, m.compareRoomStates(left));
        assertEquals(10001, BattleManager.findMissingState(left).user_id);
        assertNull(BattleManager.findMissingState(both));
    }
}
