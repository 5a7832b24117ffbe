/*
 * Runs the arcade emulator screen for a networked room battle, switching between mode 6 when the
 * room holds two players and mode 7 otherwise, and drives the loading, result and "challenger come
 * in" overlays around the native emulator. Room state comes from the BattleManager singleton; the
 * room listener is added in onCreate and removed by releaseRoomListeners before the screen leaves.
 * Timed steps are posted as numbered messages on bnetHandler, and later steps cancel pending ones
 * with removeMessages so a timeout is dropped once its step is reached. When a challenger joins a
 * single game, the running game is saved to state slot 99, and resumeBattle reloads it after the
 * battle.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.emulator.arc.Emulator;
import cn.elreza.emulator.arc.FBAEmulatorActivity;
import cn.elreza.emulator.arc.media.SoundPlayer;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.bnet.bean.RoundUserScore;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gp.input.IEventHandler;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.GameConstants;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.emu.EmuMenuDialog;
import cn.elreza.ko.tv.emu.FbaSettingActivity;
import cn.elreza.ko.tv.helper.FighterTemplates;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.views.BNetPlayerStatusView;
import cn.elreza.ko.tv.views.BNetResultView;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.image.ImageRecycler;
import cn.elreza.ko.widget.image.SlideInFromLeftListener;
import cn.elreza.ko.widget.image.SlideInFromRightListener;
import cn.elreza.ko.widget.image.SlideOutToLeftListener;
import cn.elreza.ko.widget.image.SlideOutToRightListener;
import cn.elreza.ko.widget.views.NumberView;

import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;
import com.calvilio.user.sdk.UserManager;

public class FbaBNetActivity extends FBAEmulatorActivity {

    static final Logger logger = Logger.getLogger(FbaBNetActivity.class);
    /**
     * Icon file names indexed by top bar slot, 0 for seat 1 and 1 for seat 2; onCreate shows the
     * gray set first and updateTopBar2 then shows the colored set.
     */
    private static final String[] playerIconNames = new String[] {
            "vs_ico_p1.png", "vs_ico_p2.png"};
    private static final String[] playerIconGrayNames = new String[] {
            "vs_ico_p1_gray.png", "vs_ico_p2_gray.png"};

    RelativeLayout challengerComeInLayout;
    ImageView effectView;
    ImageView comeInTextUpView;
    ImageView comeInTextDownView;
    BNetPlayerStatusView playerStatusView;
    BNetResultView resultView;

    private TextView[] playerNameViews;
    private ImageView[] playerIconViews;

    private Handler handler = new Handler();

    /**
     * Read from the intent with a default of 7, then changed by updateGameMode,
     * showChallengerComeIn (forces 6) and resumeBattle (forces 7).
     */
    int gameMode;
    /**
     * Passed as the fighter index to updateSideBar by resumeBattle.
     */
    int lastSavedState = 0;
    /**
     * Chooses between the game template page and the fighter description page in updateSideBar.
     */
    boolean sideBarVisible = true;
    boolean resultCancelled = false;
    /**
     * readyToContinue proceeds only while this is set and clears it on the first pass.
     */
    boolean continueClicked;
    /**
     * True only while state slot 99 holds the snapshot taken by showChallengerComeIn; it decides
     * between resuming the single game and leaving the room, and resumeBattle clears it so the
     * snapshot is loaded once.
     */
    boolean hasSaveFile;
    boolean runRequested;
    public boolean paused = false;
    public boolean battleStarted = false;
    public boolean canRunGame = true;
    boolean mustShowSingleResult = false;
    /**
     * Required by readyToContinue and cleared by showResult at the end of each round.
     */
    boolean hasReceivedStartCallback;
    /**
     * In showResult, null leads to a continue wait on message 3002, while a value leads to
     * resuming or leaving after 8 seconds; onCreate and showChallengerComeIn reset it to null.
     */
    RoundUserInfo roundUserInfo;
    /**
     * Set to 2 in onCreate and to 0 by exitRoom; onDestroy reports whichever value it holds.
     */
    int exitStatus;
    boolean selectPressed;
    boolean playerChanged;
    /**
     * Makes closeActivity a two-step exit in mode 6; onCreate and onResume reset it to false.
     */
    private boolean exitPending;
    boolean resultDelayed;
    /**
     * Toggled by onSwitchScreenSizeEvent to remember which layout set is showing.
     */
    private boolean screenSizeSwitched;
    private WebView sideBarWebView;
    private View topBarLayout;
    private View sideBarLayout;
    private View topStatusLayout;
    ImageView[] pingIconViews;
    private TextView[] playerNameTextViews;
    private TextView[] isMeViews;
    NumberView[] scoreViews;

    /**
     * Name of the last page given to loadHtml, compared in updateSideBar so an unchanged page is
     * not reloaded.
     */
    private String lastHtmlUrl;
    /**
     * Created in onResume only while null and registered with Emulator; onDestroy nulls it and
     * unregisters the emulator side.
     */
    private SceneInfoListener sceneInfoListener;
    private int roomId;
    private BNetReportListener reportListener;
    public boolean restartPending;
    private BNetKeyEventHandler keyEventHandler;
    private BNetRoomListener roomListener;
    FbaBNetHandler bnetHandler;

    /**
     * Signal views in the top bar; pingIconViews holds the matching views in the player info bar,
     * and updatePingIcons and updateTopBar2 keep both sets in step.
     */
    ImageView[] pingViews;


    @Override
    protected final void applyLayout() {
        setContentView(R.layout.ko_emu_fba_bnet_activity);

        sideBarWebView = (WebView) findViewById(R.id.emu_fba_game_sides_bar_wb);
        sideBarWebView.setBackgroundColor(0xFF222222);
        // Not focusable, so D-pad focus stays on the game and overlays instead of entering the
        // page.
        sideBarWebView.setFocusable(false);
        //设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = sideBarWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }


    @Override
    protected final void startGame() {

        updateGameMode();
        if (!gameStarted) {
            if (gameMode == 6) {
                runBattle2();
            } else if (gameMode == 7) {
                Emulator.nativeRunGame(gameMode, 0, 0, 0, 0, 0, 0);
                gameStarted = true;
                runRequested = false;

            }

        }

        SoundPlayer.resume();
    }

    @Override
    protected final void onStatusMessage(int eventId, String tag) {
        logger.e("onUDPError:" + eventId);
        int battleCount = BattleManager.getInstance().getPlayers().size();
        if (BattleManager.getInstance().isBattleStarted() && battleCount > 1) {
            runOnUiThread(new FbaBNetHintRunnable(this, eventId));
        }
    }

    @Override
    protected final void pauseGame() {
        SoundPlayer.pause();
    }

    @Override
    protected final void showLoadingScreen() {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (isResultShown()) {
            isInGame = false;
        } else {
            isInGame = true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void openPreferences() {
        startActivity(new Intent(this, FbaSettingActivity.class));
    }

    @Override
    public final void closeActivity() {

        if (gameMode == 6) {
            if (!exitPending) {
                exitPending = true;
                startActivityForResult(new Intent(this, BNetExitActivity.class), 501);
            } else {
                exitPending = false;
                if (BattleManager.getInstance().isBattleStarted()) {
                    reportScore(4);
                }

                exitRoom();
            }
        } else {
            exitRoom();
        }
    }

    @Override
    protected IEventHandler getIEventHandler() {
        return keyEventHandler;
    }

    @Override
    public void hideLoading() {
        // The start runnable is posted to the UI thread, so this can be called from any thread.
        runOnUiThread(new FbaBNetStartRunnable(this));
    }

    @Override
    public void showLoading() {
        ImageRecycler.showEffect(effectView, 0, this);
        playerStatusView.setVisibility(View.VISIBLE);
        playerStatusView.showLoading(gameMode == 6);
    }

    @Override
    protected void initMenuDialog() {
        mEmuMenuDialog = new EmuMenuDialog(FbaBNetActivity.this);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Restores the side bar and top bar and hides the compact status bar, the reverse of the
     * second branch of onSwitchScreenSizeEvent.
     */
    public final void applyScalingMode() {
        sideBarLayout.setVisibility(View.VISIBLE);
        topBarLayout.setVisibility(View.VISIBLE);
        topStatusLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pingViews = new ImageView[2];
        pingViews[0] = (ImageView) findViewById(R.id.fba_bnet_iv_p1_ping);
        String pingUri = ResourceLoader.getDrawableUriString("vs_ico_signal_5.png");
        // Both slots start with the strongest signal image until updatePingIcons receives real
        // delays.
        ImageUtils.getInstance().showImageFadeIn(pingUri, pingViews[0], 0);

        pingViews[1] = (ImageView) findViewById(R.id.fba_bnet_iv_p2_ping);
        ImageUtils.getInstance().showImageFadeIn(pingUri, pingViews[1], 0);

        playerNameViews = new TextView[2];
        playerNameViews[0] = (TextView) findViewById(R.id.fba_bnet_iv_p1_name);
        playerNameViews[1] = (TextView) findViewById(R.id.fba_bnet_iv_p2_name);

        playerIconViews = new ImageView[2];
        playerIconViews[0] = (ImageView) findViewById(R.id.fba_bnet_iv_p1_icon);
        String uri = ResourceLoader.getDrawableUriString(playerIconGrayNames[0]);
        ImageUtils.getInstance().showImageFadeIn(uri, playerIconViews[0], 0);

        playerIconViews[1] = (ImageView) findViewById(R.id.fba_bnet_iv_p2_icon);
        uri = ResourceLoader.getDrawableUriString(playerIconGrayNames[1]);
        ImageUtils.getInstance().showImageFadeIn(uri, playerIconViews[1], 0);

        challengerComeInLayout = (RelativeLayout) findViewById(R.id.fba_bnet_lyt_challenger_come_in);
        effectView = (ImageView) findViewById(R.id.fba_bnet_iv_effect);
        comeInTextUpView = (ImageView) findViewById(R.id.fba_bnet_iv_challenger_come_in_text_up);
        String textUpUri = ResourceLoader.getDrawableUriString("vs_pic_text_join_1.png");
        ImageUtils.getInstance().showImageFadeIn(textUpUri, comeInTextUpView, 0);
        comeInTextDownView = (ImageView) findViewById(R.id.fba_bnet_iv_challenger_come_in_text_down);
        String textDownUri = ResourceLoader.getDrawableUriString("vs_pic_text_join_2.png");
        ImageUtils.getInstance().showImageFadeIn(textDownUri, comeInTextDownView, 0);
        playerStatusView = (BNetPlayerStatusView) findViewById(R.id.fba_bnet_lyt_player_status);

        resultView = (BNetResultView) findViewById(R.id.fba_bnet_lyt_result);
        resultView.setBackClickListener(new FbaBNetInfoClickListener(this));
        resultView.setContinueClickListener(new FbaBNetLeaveClickListener(this));
        resultView.setGame(mGame);

        sideBarLayout = findViewById(R.id.emu_fba_game_sides_bar_layout);
        topBarLayout = findViewById(R.id.emu_fba_bnet_top_bar_layout);
        topStatusLayout = findViewById(R.id.fba_bnet_lyt_top_status);

        pingIconViews = new ImageView[2];
        playerNameTextViews = new TextView[2];
        isMeViews = new TextView[2];
        scoreViews = new NumberView[2];

        pingIconViews[0] = (ImageView) findViewById(R.id.bnet_kof97_playerinfo_p1_ping_iv);
        pingIconViews[1] = (ImageView) findViewById(R.id.bnet_kof97_playerinfo_p2_ping_iv);

        isMeViews[0] = (TextView) findViewById(R.id.bnet_kof97_playerinfo_p1_is_me_tv);
        isMeViews[1] = (TextView) findViewById(R.id.bnet_kof97_playerinfo_p2_is_me_tv);

        playerNameTextViews[0] = (TextView) findViewById(R.id.bnet_kof97_playerinfo_p1_name_tv);
        playerNameTextViews[1] = (TextView) findViewById(R.id.bnet_kof97_playerinfo_p2_name_tv);

        scoreViews[0] = (NumberView) findViewById(R.id.bnet_playerinfo_p1_score_tv);
        scoreViews[1] = (NumberView) findViewById(R.id.bnet_playerinfo_p2_score_tv);

        // updateTopBar2 calls exitRoom itself when the room's player map is empty.
        updateTopBar2();

        // A room id of 0 or less means no room was joined, so the player is told, the listener is
        // released and the activity finishes.
        if (BattleManager.getInstance().getRoomId() > 0) {
            updateTopBar2();
        } else {
            ToastUtils.showToast(FbaBNetActivity.this, R.string.ko_bnet_room_or_player_unavailable);
            releaseRoomListeners();
            finish();
        }

        // Without the extra the screen starts in mode 7.
        gameMode = getIntent().getIntExtra(GameConstants.KEY_GAME_RUN_TYPE, 7);
        roomId = getIntent().getIntExtra("battle_matched_room_id", 0);
        roomListener = new BNetRoomListener(this);
        bnetHandler = new FbaBNetHandler(this);
        continueClicked = false;
        hasSaveFile = false;
        exitPending = false;
        runRequested = true;
        resultDelayed = false;
        hasReceivedStartCallback = false;
        keyEventHandler = new BNetKeyEventHandler(this, mGame);
        roundUserInfo = null;
        exitStatus = 2;

        // Registered before showLoading and gameReady2 so room events from this point are
        // delivered to roomListener.
        BattleManager.getInstance().addListener(roomListener);
        showLoading();

        logger.r("gameReady...");
        // Can move mode 7 to 6 when the room already holds two players, so the branch below sees
        // the current mode.
        updateGameMode();
        RoundUserInfo self = BattleManager.getInstance().getMyPlayer();
        if (gameMode == 6) {
            // The winner of the previous round does not send gameReady2 here.
            if (self != null && !self.isWinner) {
                BattleManager.getInstance().gameReady2();
                bnetHandler.sendEmptyMessageDelayed(3007, 20000L);
            }
        } else {
            if (self != null && self.seatIndex > 1) {
                bnetHandler.sendEmptyMessageDelayed(3002, 2000L);
            }
        }
    }


    @Override
    public void onDestroy() {
        releaseRoomListeners();
        keyEventHandler = null;
        hasSaveFile = false;
        continueClicked = false;
        if (bnetHandler != null) {
            bnetHandler.removeCallbacksAndMessages(null);
            bnetHandler = null;
        }
        handler.removeCallbacksAndMessages(null);
        sceneInfoListener = null;
        Emulator.setSceneListener(null);
        Emulator.setScoreListener(null);
        if (mGame != null) {
            StatReporter.reportBattleStatusWithLevel(this, UserManager.getInstance().getLoginUserId(), mGame.getGameId(),
                    12,
                    exitStatus);
        }
        super.onDestroy();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dismissMenuDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bnetHandler == null) {
            bnetHandler = new FbaBNetHandler(this);
        }
        paused = false;

        exitPending = false;

        if (sceneInfoListener == null) {
            sceneInfoListener = new SceneInfoListener(this, (byte) 0);
            Emulator.setSceneListener(sceneInfoListener);
        }
        if (reportListener == null) {
            reportListener = new BNetReportListener(this, this);
            Emulator.setScoreListener(reportListener);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSwitchScreenSizeEvent() {
        if (screenSizeSwitched) {
            applyScalingMode();
            screenSizeSwitched = false;
        } else {
            sideBarLayout.setVisibility(View.GONE);
            topBarLayout.setVisibility(View.GONE);
            topStatusLayout.setVisibility(View.VISIBLE);
            screenSizeSwitched = true;
        }
    }

    final void resetScores() {
        scoreViews[0].setNumber(0);
        scoreViews[1].setNumber(0);
    }

    /**
     * Listeners are released at once, but the exit runnable runs only after the delay; bnetHandler
     * must not be null here.
     */
    void scheduleExit(long delay) {
        releaseRoomListeners();
        bnetHandler.postDelayed(new FbaBNetExitRunnable(this), delay);
    }

    final void exitRoom() {
        // exitStatus 0 marks a regular exit for the report in onDestroy; super.closeActivity is
        // called directly so this class's two-step closeActivity is bypassed.
        exitStatus = 0;
        logger.rr("exitRoom: %s", roomId);
        releaseRoomListeners();
        super.closeActivity();
    }

    /**
     * Repeated calls do nothing more: the listener reference is nulled after removal, and
     * leaveRoom runs only while the manager still reports being in a room.
     */
    private void releaseRoomListeners() {
        if (roomListener != null) {
            BattleManager.getInstance().removeListener(roomListener);
            roomListener = null;
        }
        if (BattleManager.getInstance().isInRoom()) {
            BattleManager.getInstance().leaveRoom();
        }
    }

    /**
     * Reports the battle result; the score type picks the win, lose or tie counters and the points.
     */
    void reportScore(int operation) {
        boolean giveUp = false;
        // Slots 0 to 2 are the win, lose and tie counters and slot 3 the points: type 0 gives
        // 1,0,0,10, type 1 gives 0,1,0,2, type 3 gives 0,0,1,5 and type 4 gives 0,1,0,-2. Any
        // other type reports all zeros.
        long[] scores = new long[4];
        if (operation == 0) {
            scores[0] = 1;
            scores[1] = 0;
            scores[2] = 0;
            scores[3] = 10;
        } else if (operation == 1) {
            scores[0] = 0;
            scores[1] = 1;
            scores[2] = 0;
            scores[3] = 2;
        } else if (operation == 3) {
            scores[0] = 0;
            scores[1] = 0;
            scores[2] = 1;
            scores[3] = 5;
        } else if (operation == 4) {
            giveUp = true;
            scores[0] = 0;
            scores[1] = 1;
            scores[2] = 0;
            scores[3] = -2;
        }
        // Players are refreshed before the room and round ids are read for the report.
        BattleManager.getInstance().refreshPlayers();

        int roomId = BattleManager.getInstance().getRoomId();
        long battleId = BattleManager.getInstance().getRoundId();

        // Armed before the report is sent; onScoreReported removes it, so it only fires if that
        // callback does not arrive within 10 seconds.
        bnetHandler.sendEmptyMessageDelayed(3009, 10000L);
        BattleManager.reportBattleOver(FbaBNetActivity.this, mGame.getGameId(), roomId, battleId, scores, giveUp ? 1 : 0);
    }

    final void hideResultView() {
        // Only a view that is not already GONE is changed, so repeated calls are cheap.
        if (resultView != null && resultView.getVisibility() != View.GONE) {
            resultView.setVisibility(View.GONE);
        }
    }

    private void updateGameMode() {
        // Worked case: mode 7 with 2 players becomes 6; mode 6 with 1 player becomes 7, redraws
        // the top bar and shows the single-play hint. A null player list or mode 7 with more than
        // 2 players leaves the mode unchanged.
        SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayers();
        if (players != null) {
            if (gameMode == 7 && players.size() == 2) {
                gameMode = 6;
            } else if (gameMode == 6 && players.size() < 2) {
                gameMode = 7;
                updateTopBar2();
                showLoading();
                playerStatusView.hideAllPlayers();
                playerStatusView.setHintYellow(R.string.ko_bnet_match_ready_to_single_play);
            }
        }
    }

    final void updateTopBar2() {

        RoundUserInfo player;
        // Seats are keyed 1 and 2 in this map and drawn into slots 0 and 1. An occupied seat shows
        // the name and ping views, with the "me" label for the local player; an empty seat shows
        // the waiting text and hides its ping views.
        SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayersById();

        for (int i = 0; i < 2; i++) {
            player = players.get(i + 1);
            if (player != null) {
                if (player.isMe) {
                    playerNameViews[i].setText(getString(R.string.ko_bnet_player_me));
                    isMeViews[i].setVisibility(View.VISIBLE);
                } else {
                    playerNameViews[i].setText(player.nickName);
                    isMeViews[i].setVisibility(View.GONE);
                }
                playerNameTextViews[i].setText(player.nickName);
                ImageUtils.getInstance().showImageFromLazyRes(playerIconNames[i], playerIconViews[i]);
                pingViews[i].setVisibility(View.VISIBLE);
                pingIconViews[i].setVisibility(View.VISIBLE);
            } else {
                playerNameViews[i].setText(getString(R.string.ko_bnet_waiting_player));
                playerNameTextViews[i].setText(getString(R.string.ko_bnet_waiting_player));
                isMeViews[i].setVisibility(View.GONE);
                ImageUtils.getInstance().showImageFromLazyRes(playerIconNames[i], playerIconViews[i]);
                pingViews[i].setVisibility(View.INVISIBLE);
                pingIconViews[i].setVisibility(View.INVISIBLE);
            }
        }
        // An empty player map leaves the room.
        if (players.size() == 0) {
            exitRoom();
        }
    }

    /**
     * 新局 失败
     */
    synchronized final void onContinueTimeout() {
        // Cancels messages 3007 and 3003, shows the timeout hint over the loading screen and
        // re-arms 3003 for 1.5 seconds, so only one 3003 is pending afterwards.
        bnetHandler.removeMessages(3007);
        bnetHandler.removeMessages(3003);
        hideResultView();
        ImageRecycler.recycle(effectView);
        playerStatusView.hideAllPlayers();
        playerStatusView.setHintOrange(R.string.ko_bnet_waiting_for_continue_timeout);
        showLoading();
        bnetHandler.sendEmptyMessageDelayed(3003, 1500);
    }

    /**
     * 提醒 有人离开
     */
    synchronized final void onPlayerLeave2() {

        // In mode 6 the round is closed for the remaining player: if the battle had started, score
        // type 0 (1,0,0,10) is reported, then the saved single game resumes or the room is left.
        // In mode 7 only the player list is refreshed.
        resetScores();
        canRunGame = true;

        if (gameMode == 6) {

            if (isResultShown()) {
                hideResultView();
            }
            hideLoading();

            BattleManager.getInstance().refreshPlayers();
            battleStarted = BattleManager.getInstance().isBattleStarted();
            // Two players still listed after the refresh marks that a single-player result must be
            // shown.
            if (BattleManager.getInstance().getPlayers().size() == 2) {
                mustShowSingleResult = true;
            }

            if (battleStarted) {
                reportScore(0);
            }

            if (hasSaveFile) {
                resumeBattle();
            } else {
                exitRoom();
            }

        } else {
            BattleManager.getInstance().refreshPlayers();
            hideLoading();
        }
    }

    final void resumeBattle() {
        // Switches to mode 7 and runs the native game, then loads state slot 99 when a snapshot
        // exists or slot 98 otherwise; the state is loaded after nativeRunGame starts the game.
        if (isResultShown()) {
            hideResultView();
        }

        Emulator.clearFightReport();
        gameMode = 7;

            hideLoading();
            Emulator.nativeRunGame(gameMode, 0, 0, 0, 0, 0, 0);
            gameStarted = true;

        if (hasSaveFile) {
            Emulator.nativeStateLoad(99);
        } else {
            Emulator.nativeStateLoad(98);
        }
        // Cleared so the same snapshot is not loaded again by a later resume.
        hasSaveFile = false;
        resumeEmulation();
        resetScores();
        updateTopBar2();
        // The side bar is refreshed with the game id and lastSavedState as fighter index.
        updateSideBar(sideBarVisible, mGame.getGameId(), lastSavedState);
    }

    /**
     * Starts the network battle once it has begun, or waits for it while showing the players.
     */
    final void runBattle2() {
        // Worked cases: once gameStarted is set, only nativeRestart(6) runs. A started battle with
        // no own player or at most one player arms 3012 for 5 seconds when a snapshot exists and
        // otherwise leaves after 1.5 seconds. A battle that has not started shows the waiting
        // players and arms 3007 for 20 seconds.
        RoundUserInfo player;

        player = BattleManager.getInstance().getMyPlayer();
        int playerCount = BattleManager.getInstance().getPlayers().size();
        if (!gameStarted) {
            if (battleStarted) {
                if (player == null || playerCount <= 1) {
                    if (hasSaveFile) {

                        bnetHandler.sendEmptyMessageDelayed(3012, 5000L);
                    } else {
                        scheduleExit(1500);
                    }
                } else {
                    hideLoading();
                    runRequested = false;
                    playerStatusView.setVisibility(View.GONE);
                    ImageRecycler.recycle(effectView);

                    // A negative maximum delay is treated as a failed match: the failure hint is
                    // shown and the room is left after 1.5 seconds. Otherwise the native game runs
                    // with the own seat, that delay and the own user id.
                    int maxDelay = BattleManager.getInstance().getMaxDelay();
                    if (maxDelay >= 0) {
                        Emulator.nativeRunGame(gameMode, 0, 0, 2, player.seatIndex, maxDelay, player.userID.getValue());
                        gameStarted = true;

                        showLoading();
                    } else {
                        showLoading();
                        playerStatusView.hideAllPlayers();
                        playerStatusView.setHintOrange(R.string.ko_bnet_result_failed);
                        scheduleExit(1500);
                    }
                }
            } else {
                if (player != null) {
                    updateTopBar2();
                    ImageRecycler.showEffect(effectView, 0, this);
                    showLoading();
                    bnetHandler.sendEmptyMessageDelayed(3007, 20000L);

                    playerStatusView.setHintYellow(R.string.ko_bnet_ready_to_battle);
                }
            }
        } else {
            Emulator.nativeRestart(6);
        }
    }

    final boolean isResultShown() {
        // Only VISIBLE counts; an INVISIBLE result view reports false as well.
        return resultView.getVisibility() == View.VISIBLE;
    }

    void onScoreReported() {
        // A reported score cancels the pending 3001, 3002 and 3009 steps, hides the result and
        // runs the check runnable after 2 seconds.
        bnetHandler.removeMessages(3001);
        bnetHandler.removeMessages(3002);
        bnetHandler.removeMessages(3009);
        hideResultView();
        bnetHandler.postDelayed(new FbaBNetCheckRunnable(this), 2000L);
    }

    // Shows the signal strength icon of each player from the measured room delays.
    void updatePingIcons(CalviLioRoomDelay[] delays) {
        // Ping bands map to icons as 0–32 signal 5, 33–48 signal 4, 49–64 signal 3, 65–96 signal 2
        // and anything else, including negative values, signal 1; for example 40 gives signal 4
        // and 120 gives signal 1. Nothing changes outside mode 6 or for a null array.
        if (gameMode == 6 && delays != null) {
            for (int i = 0; i < delays.length; i++) {
                RoundUserInfo player = BattleManager.getInstance().getPlayerByUserId(delays[i].user_id);
                if (player != null) {
                    int index = player.seatIndex - 1;
                    int ping = delays[i].ping;
                    // Only seats 1 and 2 have ping views, as in showResult.
                    if (index >= 0 && index < 2) {
                        String signalUri = ResourceLoader.getDrawableUriString(ping >= 0 && ping <= 32 ? "vs_ico_signal_5.png"
                                : ping > 32 && ping <= 48 ? "vs_ico_signal_4.png"
                                : ping > 48 && ping <= 64 ? "vs_ico_signal_3.png"
                                : ping > 64 && ping <= 96 ? "vs_ico_signal_2.png" : "vs_ico_signal_1.png");
                        ImageUtils.getInstance().showImage(signalUri, pingViews[index % 2], 0);
                        ImageUtils.getInstance().showImage(signalUri, pingIconViews[index % 2], 0);
                        pingViews[index % 2].setVisibility(View.VISIBLE);
                        pingIconViews[index % 2].setVisibility(View.VISIBLE);
                    }
                } else if (i < 2) {
                    pingViews[i].setVisibility(View.INVISIBLE);
                    pingIconViews[i].setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    void showBattleFailedHint(int hintResId) {
        // Same cleanup as onContinueTimeout but arms no follow-up message, so the caller decides
        // what happens next.
        bnetHandler.removeMessages(3007);
        bnetHandler.removeMessages(3003);
        hideResultView();
        ImageRecycler.recycle(effectView);
        playerStatusView.hideAllPlayers();
        playerStatusView.setHintOrange(hintResId);
        showLoading();
    }

    void onPlayerReady(int seat) {
        // The seat number is passed on unchanged to the result view.
        if (resultView != null) {
            resultView.setPlayerReady(seat);
        }
    }

    void requestContinue() {
        // Message 3002 is re-armed for 8 seconds, replacing any earlier one. The previous winner
        // sends prepareContinue and gameReady2 only when the manager allows a continue; any other
        // player sends gameReady2 at once.
        bnetHandler.removeMessages(3002);
        bnetHandler.sendEmptyMessageDelayed(3002, 8000L);
        ImageRecycler.recycle(effectView);
        hideResultView();
        showLoading();
        playerStatusView.hideAllPlayers();
        playerStatusView.setHintYellow(R.string.ko_bnet_waiting_for_continue);
        if (BattleManager.getInstance().getMyPlayer().isWinner) {
            if (BattleManager.getInstance().isContinueAllowed()) {
                BattleManager.getInstance().prepareContinue();
                BattleManager.getInstance().gameReady2();
            }
        } else {
            BattleManager.getInstance().gameReady2();
        }
    }

    boolean isOverlayShown() {
        // isShown is true only when the view and all of its ancestors are visible.
        return playerStatusView.isShown() || resultView.isShown() || effectView.isShown();
    }

    // Slides the "challenger come in" texts out and restarts the battle.
    void hideChallengerComeIn() {
        ImageRecycler.recycle(effectView);
        // The upper text slides right by one parent width and the lower text slides left, both
        // over 500 ms; only the lower listener gets the activity callback, so the follow-up runs
        // once. The native restart is issued right away, without waiting for the animations.
        ImageView textUpView = comeInTextUpView;
        if (textUpView != null) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
            animation.setDuration(500L);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setAnimationListener(new SlideOutToRightListener(textUpView));
            textUpView.startAnimation(animation);
        }
        ImageView textDownView = comeInTextDownView;
        FbaBNetAnimationListener callback = new FbaBNetAnimationListener(this);
        if (textDownView != null) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_PARENT, -1.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
            animation.setDuration(500L);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setAnimationListener(new SlideOutToLeftListener(callback, textDownView));
            textDownView.startAnimation(animation);
        }
        Emulator.nativeRestart(6);
        if (BattleManager.getInstance().getMyPlayer() != null) {
            updateTopBar2();
            ImageRecycler.showEffect(effectView, 0, this);
            showLoading();
            RoundUserInfo[] players = BattleManager.getInstance().getPlayerList();
            playerStatusView.updatePlayerStatus(players);
            playerStatusView.setHintYellow(R.string.ko_bnet_ready_to_battle);
        }
    }

    void onWaitingContinueTimeout() {
        // Like onContinueTimeout, but also cancels 3001 and leaves any pending 3007 in place.
        bnetHandler.removeMessages(3001);
        bnetHandler.removeMessages(3002);
        bnetHandler.removeMessages(3003);
        hideResultView();
        ImageRecycler.recycle(effectView);
        playerStatusView.hideAllPlayers();
        playerStatusView.setHintOrange(R.string.ko_bnet_waiting_for_continue_timeout);
        showLoading();
        bnetHandler.sendEmptyMessageDelayed(3003, 1500L);
    }

    void closeAfterResult() {
        // Pending 3001, 3002 and 3003 steps are cancelled before the fail runnable runs after 2
        // seconds.
        bnetHandler.removeMessages(3001);
        bnetHandler.removeMessages(3002);
        bnetHandler.removeMessages(3003);
        hideResultView();
        showLoading();
        bnetHandler.postDelayed(new FbaBNetFailRunnable(this), 2000L);
    }

    // Shows the round result with the scores of both players, or leaves when no result is available.
    void showResult() {
        // Only mode 6 shows a result. canRunGame and the start flag are cleared and the own player
        // is marked offline before the scores are read.
        if (gameMode == 6) {
            canRunGame = false;
            hasReceivedStartCallback = false;
            RoundUserInfo self = BattleManager.getInstance().getMyPlayer();
            if (self != null) {
                self.isOnline = false;
            }
            playerStatusView.setVisibility(View.GONE);
            RoundUserScore[] scores = BattleManager.getInstance().getRoundScores();
            // Worked case: for the list [other user, login user with status 1] the flag becomes
            // true at the first entry and false at the second; with no entry for the login user it
            // stays true. A null list gives false and leads to the failure branch.
            boolean showScores = scores != null;
            if (scores != null) {
                // Entries that belong to other users are skipped. Scores are hidden if the login
                // user's own entry has status 1.
                for (RoundUserScore score : scores) {
                    if (UserManager.getInstance().getLoginUserId() != score.userId.getValue()) {
                        showScores = true;
                        continue;
                    }
                    if (score.status.getValue() == 1) {
                        showScores = false;
                        break;
                    }
                }
            }
            if (showScores && self != null) {
                ImageRecycler.showEffect(effectView, 1, this);
                if (resultView != null && resultView.getVisibility() != View.VISIBLE) {
                    resultView.setVisibility(View.VISIBLE);
                }
                resultView.requestFocus();
                BNetResultView view = resultView;
                mGame.getGameId();
                view.refreshResult();
                // The score list is fetched again; each entry falls back to the default player
                // when its user is not found, and a seat's win count is drawn only when the chosen
                // player's id matches the entry's.
                RoundUserScore[] roundScores = BattleManager.getInstance().getRoundScores();
                for (int i = 0; i < roundScores.length; i++) {
                    RoundUserScore score = roundScores[i];
                    RoundUserInfo player = BattleManager.getInstance().getPlayerByUserId(score.userId.getValue());
                    RoundUserInfo target = BattleManager.getInstance().getDefaultPlayer();
                    if (player != null) {
                        target = player;
                    }
                    if (target != null && score.userId.getValue() == target.userID.getValue()) {
                        int index = target.seatIndex - 1;
                        int userId = score.userId.getValue();
                        if (index >= 0 && index < 2) {
                            scoreViews[index].setNumber(BattleManager.getInstance().getWinCount(userId));
                        }
                    }
                }
                // With no roundUserInfo the continue wait is armed, 8 seconds for the winner and 7
                // seconds otherwise; with one set, pending waits are cancelled and the screen
                // resumes the saved game or leaves after 8 seconds.
                if (roundUserInfo == null) {
                    if (self.isWinner) {
                        bnetHandler.sendEmptyMessageDelayed(3002, 8000L);
                    } else {
                        bnetHandler.sendEmptyMessageDelayed(3002, 7000L);
                    }
                } else {
                    bnetHandler.removeMessages(3002);
                    bnetHandler.removeMessages(3003);
                    if (hasSaveFile) {
                        bnetHandler.sendEmptyMessageDelayed(3012, 8000L);
                    } else {
                        scheduleExit(8000L);
                    }
                }
            } else {
                bnetHandler.removeMessages(3001);
                bnetHandler.removeMessages(3002);
                bnetHandler.removeMessages(3003);
                hideResultView();
                showLoading();
                playerStatusView.hideAllPlayers();
                playerStatusView.setHintOrange(R.string.ko_bnet_result_failed);
                scheduleExit(1500L);
            }
            // The fight report is cleared on both the shown and the failed path.
            Emulator.clearFightReport();
        }
    }

    // Slides the "challenger come in" texts in and saves the running game so it can be resumed later.
    void showChallengerComeIn() {
        // Round state is reset and the mode is forced to 6. The texts slide in from opposite edges
        // over 1 second.
        mustShowSingleResult = false;
        resetScores();
        bnetHandler.removeMessages(3001);
        bnetHandler.removeMessages(3002);
        bnetHandler.removeMessages(3003);
        ImageRecycler.recycle(effectView);
        hideResultView();
        playerStatusView.setVisibility(View.GONE);
        continueClicked = false;
        roundUserInfo = null;
        resultDelayed = false;
        gameMode = 6;
        challengerComeInLayout.setVisibility(View.VISIBLE);
        ImageRecycler.showEffect(effectView, 0, this);
        ImageView textUpView = comeInTextUpView;
        if (textUpView != null) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
            animation.setDuration(1000L);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setAnimationListener(new SlideInFromRightListener(textUpView));
            textUpView.startAnimation(animation);
        }
        ImageView textDownView = comeInTextDownView;
        if (textDownView != null) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
            animation.setDuration(1000L);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setAnimationListener(new SlideInFromLeftListener(textDownView));
            textDownView.startAnimation(animation);
        }
        // A snapshot goes to slot 99 only when none exists and the emulator is running. Worked
        // case: a second challenger while a snapshot exists finds hasSaveFile true, so the flag is
        // cleared and no new save is made.
        if (!hasSaveFile && Emulator.nativeIsPaused() == 0) {
            hasSaveFile = true;
            Emulator.nativeStateSave(99);
        } else {
            hasSaveFile = false;
        }
        // Cleared so the next runBattle2 starts the native game instead of restarting it; message
        // 3007 is armed for 20 seconds and 3000 for 2 seconds.
        gameStarted = false;
        bnetHandler.sendEmptyMessageDelayed(3007, 20000L);
        bnetHandler.sendEmptyMessageDelayed(3000, 2000L);
    }

    void readyToContinue() {
        // All three conditions must hold: continue chosen, emulator paused (1) and the start
        // callback received. continueClicked is cleared before the room check, so a failed check
        // is not retried here.
        if (continueClicked && Emulator.nativeIsPaused() == 1 && hasReceivedStartCallback) {
            continueClicked = false;
            int currentRoomId = BattleManager.getInstance().getRoomId();
            RoundUserInfo self = BattleManager.getInstance().getMyPlayer();
            if (currentRoomId > 0 && self != null) {
                updateTopBar2();
                ImageRecycler.showEffect(effectView, 0, this);
                showLoading();
                RoundUserInfo[] players = BattleManager.getInstance().getPlayerList();
                playerStatusView.updatePlayerStatus(players);
                playerStatusView.setHintYellow(R.string.ko_bnet_ready_to_battle);
                // The hide runnable runs 1.5 seconds after the ready screen is shown.
                bnetHandler.postDelayed(new FbaBNetHideRunnable(this), 1500L);
            }
        }
    }

    private void loadHtml(String name) {
        // Loads the named page from the local html folder as a file URL with the query "?id=2".
        sideBarWebView.loadUrl("file:///" + ResourceLoader.getFilePath("html", name) + "?id=2");
    }

    /**
     * Loads the side bar page of the game or of the fighter, posting to the main thread when needed.
     */
    void updateSideBar(boolean showSideBar, final int gameId, final int fighterIndex) {

        // Off the main thread the call is reposted through handler with the same arguments,
        // because the WebView must be used on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new FbaBNetDelayedRunnable(this, showSideBar, gameId, fighterIndex));
        } else {
            if (sideBarWebView != null) {
                String content = null;
                // With showSideBar set, the page comes from mGame's id, not the gameId argument,
                // and only ids 100011, 101923 and 101926 load a template; any other id leaves the
                // current page.
                if (showSideBar) {
                    if (mGame.getGameId() == 100011) {
                        FighterTemplates.getInstance(this);
                        content = FighterTemplates.getTemplateName(mGame.getGameId());
                        if (!TextUtils.equals(lastHtmlUrl, content)) {
                            loadHtml(content);
                            lastHtmlUrl = content;
                        }
                    } else if (mGame.getGameId() == 101923) {
                        FighterTemplates.getInstance(this);
                        content = FighterTemplates.getTemplateName(mGame.getGameId());
                        if (!TextUtils.equals(lastHtmlUrl, content)) {
                            loadHtml(content);
                            lastHtmlUrl = content;
                        }
                    } else if (mGame.getGameId() == 101926) {
                        FighterTemplates.getInstance(this);
                        content = FighterTemplates.getTemplateName(mGame.getGameId());
                        if (!TextUtils.equals(lastHtmlUrl, content)) {
                            loadHtml(content);
                            lastHtmlUrl = content;
                        }
                    }
                } else {
                    // The fighter page uses both arguments; a null description leaves the current
                    // page loaded.
                    content = FighterTemplates.getInstance(this).getFighterDescription(gameId, fighterIndex);
                    if (content != null && !TextUtils.equals(lastHtmlUrl, content)) {
                        loadHtml(content);
                        lastHtmlUrl = content;
                    }
                }
            }
        }
    }


}
