/*
 * Runs an emulated arcade game inside a networked room of up to four seats. onCreate binds the
 * four per-seat panels and, only when BattleManager reports a room, creates a room listener, a
 * delayed-message handler and a key handler, all built around this activity. startGame launches
 * the native emulator with the local seat; in room mode (inputMode 6) it waits until the battle
 * has started and a non-negative maximum delay is known. Shared fields such as loading,
 * gameStarted, playerSlot and exitState track progress. releaseRoom leaves the room and drops the
 * listener; applyScalingMode and onDestroy both call it before the screen goes away.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.emulator.arc.Emulator;
import cn.elreza.emulator.arc.FBAEmulatorActivity;
import cn.elreza.emulator.arc.media.SoundPlayer;
import cn.elreza.emulator.core.EmulatorLogBase;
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
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.views.BNetLevelResultVeiw;
import cn.elreza.ko.tv.views.BNetPicPromptFlash;
import cn.elreza.ko.tv.views.BNetPlayerInfoView;
import cn.elreza.ko.tv.views.BNetPlayerStatusView;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.image.ImageRecycler;

import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;
import com.calvilio.user.sdk.UserManager;

public class FbaBNetLevelModeActivity extends FBAEmulatorActivity {
    static final Logger LOGGER = Logger.getLogger(FbaBNetLevelModeActivity.class);
    boolean selectPressed;
    /**
     * One signal icon per seat, indexed by seat minus one, filled in onCreate and updated by
     * updatePings and refreshPlayers.
     */
    ImageView [] pingIcons;
    private LevelModeKeyHandler inputHandler;
    private LevelModeReportListener emulatorListener;
    private FbaBNetSceneListener udpCallback;
    private boolean sideBarHidden;
    private WebView sideBarWebView;
    private View sidesBarLayout, topBarLayout;
    private TextView[] nameViews;
    private TextView[] isMeViews;
    boolean loading;
    boolean ready;
    public boolean dialogOpen;
    boolean resultPending;
    /**
     * Passed to StatReporter in onDestroy: 2 from onCreate, 0 after closeActivity or a confirmed
     * exit dialog, 1 after markExitFromResult.
     */
    int exitState;
    private View [] playerLayouts;
    private View [] playerIcons;
    BNetPlayerStatusView playerStatusView;
    BNetLevelResultVeiw resultView;
    private BNetPicPromptFlash picPromptFlash;
    BNetPlayerInfoView playerInfoView;
    public boolean finishing = false;
    private Handler mainHandler = new Handler();
    ImageView effectImage;
    long startTime;
    public boolean paused = false;
    RoundUserInfo selfPlayer;
    /**
     * Local seat (1 to 4) copied from the own player in refreshPlayers; while it stays 0, doEvent
     * drops every input event.
     */
    private int playerSlot;
    int retryCount = 0;
    /**
     * Target for delayed message codes posted by the result, report and exit paths; its pending
     * messages are removed in onDestroy.
     */
    LevelModeHandler timeoutHandler;

    /**
     * Type 0 with an own score status of 0 closes the screen at once. Otherwise, with at least one
     * player in the room, the result view shows the own score. Type 1 queues two messages after 20
     * s, and any other type queues one after 10 s. With no players nothing is shown.
     */
    void showLevelResult(int type) {
        SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayersById();
        RoundUserInfo player = BattleManager.getInstance().getMyPlayer();
        RoundUserScore score = BattleManager.getInstance().getPlayerScore(player.userID.getValue());
        if (type == 0 && score.status.getValue() == 0) {
            applyScalingMode();
        } else if (players != null && players.size() != 0) {
            if (type == 1) {
                Integer[] userIds = new Integer[4];
                int size = players.size();
                int length = userIds.length;
                for (int i = 0; i < size && i < length; i++) {
                    RoundUserInfo mPlayer = players.get(i + 1);
                    if (mPlayer != null) {
                        userIds[i] = mPlayer.userID.getValue();
                    }
                }
                UserManager.getInstance().getLoginUserNickName();
                resultView.setVisibility(View.VISIBLE);
                resultView.updateResult(score);
                timeoutHandler.sendEmptyMessageDelayed(3006, 20000L);
                timeoutHandler.sendEmptyMessageDelayed(3005, 20000L);
            } else {
                resultView.setVisibility(View.VISIBLE);
                UserManager.getInstance().getLoginUserNickName();
                resultView.updateResult(score);
                timeoutHandler.sendEmptyMessageDelayed(3006, 10000L);
            }
        }
    }

    /**
     * The own score is picked by seat, so seat 3 reads scores[2]. Play time comes from startTime
     * set in startGame: 95,400 ms elapsed gives 95 seconds. After the report is sent, a follow-up
     * message is queued for 5 s later. Without an own player the room is released and the activity
     * finishes instead.
     */
    void reportScore(int type, int value, int[] scores) {
        // own score, report type, value and play time in seconds
        long[] report = new long[4];
        RoundUserInfo player = BattleManager.getInstance().getMyPlayer();
        if (player != null) {
            report[0] = scores[player.seatIndex - 1];
            report[1] = type;
            report[2] = value;
            report[3] = (System.currentTimeMillis() - startTime) / 1000L;
            BattleManager.getInstance().prepareReport();
            int roomid = BattleManager.getInstance().getRoomId();
            long roundId = BattleManager.getInstance().getRoundId();
            BattleManager.reportScore(this, mGame.getGameId(), roomid, roundId, report, 0);
            timeoutHandler.sendEmptyMessageDelayed(3009, 5000L);
        } else {
            releaseRoom();
            finish();
        }
    }

    /**
     * Only runs in room mode. For each seat 1 to 4 it looks up that player's delay by user id. If
     * several entries match, the last one wins; with no match the ping stays 0 and shows the best
     * icon.
     */
    void updatePings(CalviLioRoomDelay[] delays) {
        if (inputMode == 6) {
            SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayersById();
            if (players != null) {
                for (int i = 0; i < 4; i++) {
                    RoundUserInfo mPlayer = players.get(i + 1);
                    int seat = i + 1;
                    if (mPlayer != null) {
                        int ping = 0;
                        for (int j = 0; j < delays.length; j++) {
                            CalviLioRoomDelay delay = delays[j];
                            if (mPlayer.userID.getValue() == delay.user_id) {
                                ping = delay.ping;
                            }
                        }
                        if (seat > 0 && seat <= 4) {
                            playerInfoView.setPing(seat - 1, ping);
                            // Ping bands: 0–32 gives signal_5, 33–48 gives signal_4, 49–64 gives
                            // signal_3, 65–96 gives signal_2, and anything else, including
                            // negative values, gives signal_1. A ping of 50 therefore shows
                            // signal_3.
                            String icon = ResourceLoader.getDrawableUriString(ping >= 0 && ping <= 32 ? "vs_ico_signal_5.png"
                                    : ping > 32 && ping <= 48 ? "vs_ico_signal_4.png"
                                    : ping > 48 && ping <= 64 ? "vs_ico_signal_3.png"
                                    : ping > 64 && ping <= 96 ? "vs_ico_signal_2.png" : "vs_ico_signal_1.png");
                            ImageUtils.getInstance().showImage(icon, pingIcons[seat - 1], 0);
                            pingIcons[seat - 1].setVisibility(View.VISIBLE);
                        }
                    } else if (seat > 0 && seat <= 4) {
                        // An empty seat gets ping -1 on the info view, and its icon is left as it
                        // was.
                        playerInfoView.setPing(seat - 1, -1);
                    }
                }
            }
        }
    }

    /**
     * Builds a local file URL from the html resource path of the given page name, with a fixed
     * query string appended.
     */
    private void loadHtmlPage(String page) {

        String url = "file:///" + ResourceLoader.getFilePath("html", page) + "?id=2";
        sideBarWebView.loadUrl(url);
    }
    /**
     * Name of the last page loaded into the side bar; it is compared before loading so the same
     * page is not reloaded.
     */
    private String currentUrl;

    /**
     * Off the main thread, the call is re-posted through mainHandler, which is created with the
     * thread that built the activity. With isGame, only two game ids load a template page, and
     * that page comes from the current game rather than the mGameId argument. Otherwise the
     * fighter description for mGameId and position is loaded, unless it is null or already shown.
     */
    void updateSideBar(boolean isGame, int mGameId, int position) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new ActivityTaskRunnable(this, isGame, mGameId, position));
        } else {
            if (sideBarWebView != null) {
                boolean isBack;
                if (isGame) {
                    if (mGame.getGameId() == 101923) {
                        FighterTemplates.getInstance(this);
                        String tempStr = FighterTemplates.getTemplateName(mGame.getGameId());
                        isBack = TextUtils.equals(currentUrl, tempStr);
                        if (!isBack) {
                            loadHtmlPage(tempStr);
                            currentUrl = tempStr;
                        }
                    } else if (mGame.getGameId() == 101926) {
                        FighterTemplates.getInstance(this);
                        String tempStr = FighterTemplates.getTemplateName(mGame.getGameId());
                        isBack = TextUtils.equals(currentUrl, tempStr);
                        if (!isBack) {
                            loadHtmlPage(tempStr);
                            currentUrl = tempStr;
                        }
                    }
                } else {
                    FighterTemplates templates = FighterTemplates.getInstance(this);
                    String tempStr = templates.getFighterDescription(mGameId, position);
                    if (tempStr != null && (!TextUtils.equals(currentUrl, tempStr))) {
                        loadHtmlPage(tempStr);
                        currentUrl = tempStr;
                    }
                }
            }
        }
    }

    /**
     * Returns whether the result view consumed the key.
     */
    boolean dispatchResultKeyEvent(KeyEvent event) {
        return resultView.dispatchKeyEvent(event);
    }

    /**
     * Replaces the result overlay with an orange hint over hidden player slots, then shows the
     * loading background. Callers choose the hint string.
     */
    void showResultHint(int hint) {
        resultView.setVisibility(View.GONE);
        ImageRecycler.recycle(effectImage);
        playerStatusView.hideAllPlayers();
        playerStatusView.setHintOrange(hint);
        showLoading();
    }

    /**
     * The prepare screen is started before this one releases the room and closes, so the level can
     * be entered again with the same game.
     */
    void restartLevel() {
        Intent intent = new Intent();
        intent.putExtra(EmulatorLogBase.EXTRA_GAME, mGame);
        intent.setClass(this, BNetLevelModePrepareActivity.class);
        startActivity(intent);
        applyScalingMode();
    }

    boolean isOverlayShown() {
        // isShown also requires every ancestor to be visible, so a hidden parent makes this false.
        return effectImage.isShown() || resultView.isShown();
    }

    /**
     * Same teardown as showResultHint with the failure hint, plus a message queued 2 s later.
     */
    void onLevelFailed() {
        resultView.setVisibility(View.GONE);
        ImageRecycler.recycle(effectImage);
        playerStatusView.hideAllPlayers();
        playerStatusView.setHintOrange(R.string.ko_bnet_result_failed);
        showLoading();
        timeoutHandler.sendEmptyMessageDelayed(3005, 2000L);
    }

    void markExitFromResult() {
        exitState = 1;
    }

    void markResultPending() {
        resultPending = true;
    }

    private void resetOnUi() {
        // Posted to the UI thread, so closeActivity can call it from any thread.
        runOnUiThread(new ClearImageRunnable(this));
    }

    @Override
    protected final void applyLayout() {
        setContentView(R.layout.ko_emu_fba_bnet_kov_activity);
    }

    /**
     * Status 0 loads the game's side-bar page and then lets the base class continue. Status 1
     * hides the player panel and flashes the prompt for the own seat, converted to a zero-based
     * index. Any other status is ignored.
     */
    @Override
    public final void onLoadFinished(int status) {
        RoundUserInfo selfPlayer = BattleManager.getInstance().getMyPlayer();
        if (status == 0) {
            updateSideBar(true, mGame.getGameId(), 0);
            super.onLoadFinished(status);
        } else if (status == 1) {
            playerInfoView.setVisibility(View.GONE);
            picPromptFlash.setVisibility(View.VISIBLE);
            picPromptFlash.showPrompt(selfPlayer.seatIndex - 1);
        }
    }

    @Override
    protected final void startGame() {
        // The guard runs the game only once. In room mode, gameStarted is set only by
        // startRoomGame once the battle can run. Modes other than 6 and 0 start nothing here.
        if (!gameStarted) {
            startTime = System.currentTimeMillis();
            if (inputMode == 6) {
                startRoomGame();
            } else if (inputMode == 0) {
                RoundUserInfo player = BattleManager.getInstance().getMyPlayer();
                int roomid = BattleManager.getInstance().getRoomId();
                // With a room and an own player, the emulator is forced to the own seat; otherwise
                // it runs with no forced seat.
                if (roomid > 0 && player != null) {
                    refreshPlayers();
                    forcedPlayer = player.seatIndex;
                    Emulator.nativeRunGame(inputMode, 0L, 0, 0, forcedPlayer, 0, 0);
                } else {
                    Emulator.nativeRunGame(inputMode, 0L, 0, 0, 0, 0, 0);
                }
                gameStarted = true;
                loading = false;
            }
        }
        // Sound resumes on every call, even when the game was already running.
        SoundPlayer.resume();
    }

    @Override
    protected final void onStatusMessage(int code, String message) {
        boolean isBattleStarted = BattleManager.getInstance().isBattleStarted();
        if (isBattleStarted) {
            SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayersById();
            // errors are ignored while only one player is left in the room
            if (players == null || players.size() != 1) {
                // StatusMessageRunnable carries the code to the UI thread, where it is handled.
                runOnUiThread(new StatusMessageRunnable(this, code));
            }
        }
    }

    @Override
    protected final void pauseGame() {
        SoundPlayer.pause();
    }

    /**
     * Left empty: this screen shows its loading state through showLoading.
     */
    @Override
    protected final void showLoadingScreen() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // isInGame is cleared while the result view is visible and set otherwise, before the base
        // class handles the key.
        boolean emuKeyEvent = resultView.getVisibility() == View.VISIBLE;
        if (emuKeyEvent) {
            isInGame = false;
        } else {
            isInGame = true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void doEvent(int player, int id, int value) {
        // The incoming player index is ignored and every event is sent as the local seat: seat 3
        // becomes player 2.
        if (playerSlot > 0 && playerSlot <= 4) {
            super.doEvent(playerSlot - 1, id, value);
        }
    }

    @Override
    public final void openPreferences() {
        startActivity(new Intent(this, FbaSettingActivity.class));
    }

    @Override
    protected IEventHandler getIEventHandler() {
        return inputHandler;
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new HideLoadingRunnable(this));
    }

    /**
     * In room mode with other players present, BNetExitActivity asks for confirmation (request
     * 501), and onActivityResult handles the answer. When alone, or outside room mode, the image
     * is cleared and extra data is requested at once with exitState 0.
     */
    @Override
    public final void closeActivity() {
        if (inputMode == 6) {
            if (BattleManager.getInstance().getPlayers().size() <= 1) {
                resetOnUi();
                exitState = 0;
                requestExtraData();
            } else {
                final Intent exitIntent = new Intent(this, BNetExitActivity.class);
                exitIntent.putExtra(LaunchExtras.battleTypeKey, 1);
                startActivityForResult(exitIntent, 501);
            }
        } else {
            resetOnUi();
            exitState = 0;
            requestExtraData();
        }
    }

    @Override
    protected void initMenuDialog() {
        mEmuMenuDialog = new EmuMenuDialog(this);
    }

    /**
     * Before the battle starts, it only refreshes the seats and shows the waiting effect;
     * gameStarted stays false, so a later call can still launch the game. A negative maximum delay
     * shows the failure hint and closes the screen instead of running.
     */
    final void startRoomGame() {
        if (!gameStarted) {
            int roomid = BattleManager.getInstance().getRoomId();
            RoundUserInfo player = BattleManager.getInstance().getMyPlayer();
            boolean isBattleStarted = BattleManager.getInstance().isBattleStarted();
            if (isBattleStarted) {
                if (roomid > 0 && player != null) {
                    refreshPlayers();
                    loading = false;
                    ImageRecycler.recycle(effectImage);
                    int maxDelay = BattleManager.getInstance().getMaxDelay();
                    if (maxDelay >= 0) {
                        // The own seat, the room's maximum delay and the own user id are passed to
                        // the native emulator.
                        Emulator.nativeRunGame(inputMode, 0L, 0, 4, player.seatIndex, maxDelay, player.userID.getValue());
                        gameStarted = true;
                        showLoading();
                    } else {
                        showLoading();
                        this.playerStatusView.hideAllPlayers();
                        this.playerStatusView.setHintOrange(R.string.ko_bnet_result_failed);
                        applyScalingMode();
                    }
                }
            } else {
                if (roomid > 0 && player != null) {
                    refreshPlayers();
                    ImageRecycler.showEffect(effectImage, 0, this);
                    showLoading();
                }
            }
        }
    }

    /**
     * Each step is guarded: the room is exited only while in it, and the listener is removed once
     * and then nulled. A repeat call from reportScore, applyScalingMode or onDestroy does nothing
     * more.
     */
    final void releaseRoom() {
        if (BattleManager.getInstance().isInRoom()) {
            BattleManager.getInstance().exitRoom2();
        }
        if (bnetListener != null) {
            BattleManager.getInstance().removeListener(bnetListener);
            bnetListener = null;
        }
    }

    private LevelModeRoomListener bnetListener;

    /**
     * Sets playerSlot from the own player, then redraws all four seat panels. Seat n sits at index
     * n-1, and seat ids are the keys of the players map.
     */
    final void refreshPlayers() {
        RoundUserInfo player = BattleManager.getInstance().getMyPlayer();
        SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayersById();
        if (player != null && players != null) {
            playerSlot = player.seatIndex;
            // When only this player is left in room mode, its seat label "P1" to "P4" is sent to
            // the emulator; a seat outside 1 to 4 sends null.
            if (players.size() == 1) {
                boolean changeInputUDPCallBack = false;
                if (inputMode == 6) {
                    changeInputUDPCallBack = true;
                }
                if (changeInputUDPCallBack) {
                    String switchUDPMutiToUDPSingle = null;
                    switch (player.seatIndex) {
                        case 1:
                            switchUDPMutiToUDPSingle = "P1";
                            break;
                        case 2:
                            switchUDPMutiToUDPSingle = "P2";
                            break;
                        case 3:
                            switchUDPMutiToUDPSingle = "P3";
                            break;
                        case 4:
                            switchUDPMutiToUDPSingle = "P4";
                            break;
                    }
                    Emulator.nativeExtraData(2, switchUDPMutiToUDPSingle);
                }
            }
            for (int i = 0; i < 4; i++) {
                RoundUserInfo mPlayer = players.get(i + 1);
                if (mPlayer != null && !mPlayer.equals(selfPlayer)) {
                    // The own seat shows the localized "me" text and tag; other occupied seats
                    // show their nickname. Both get the colored seat icon.
                    if (mPlayer.equals(player)) {
                        playerInfoView.setPlayer(mPlayer.seatIndex - 1, getResources().getString(R.string.ko_bnet_player_me), true);
                        isMeViews[i].setVisibility(View.VISIBLE);
                        playerLayouts[i].setVisibility(View.VISIBLE);
                        nameViews[i].setText(mPlayer.nickName);
                    } else {
                        playerInfoView.setPlayer(mPlayer.seatIndex - 1, mPlayer.nickName, true);
                        isMeViews[i].setVisibility(View.GONE);
                        playerLayouts[i].setVisibility(View.VISIBLE);
                        nameViews[i].setText(mPlayer.nickName);
                    }
                    switch (i) {
                        case 0:
                            playerIcons[i].setBackgroundResource(R.drawable.ko_vs_ico_p1);
                            break;
                        case 1:
                            playerIcons[i].setBackgroundResource(R.drawable.ko_vs_ico_p2);
                            break;
                        case 2:
                            playerIcons[i].setBackgroundResource(R.drawable.ko_vs_ico_p3);
                            break;
                        case 3:
                            playerIcons[i].setBackgroundResource(R.drawable.ko_vs_ico_p4);
                            break;
                    }
                } else {
                    // Empty seats get the waiting text, a grey icon and the no-signal ping icon.
                    playerInfoView.setPlayer(i, getString(R.string.ko_bnet_waiting_player), false);
                    pingIcons[i].setImageResource(R.drawable.ko_vs_ico_signal_none);
                    isMeViews[i].setVisibility(View.GONE);
                    playerLayouts[i].setVisibility(View.VISIBLE);
                    nameViews[i].setText(getString(R.string.ko_bnet_waiting_player));
                    switch (i) {
                        case 0:
                            playerIcons[i].setBackgroundResource(R.drawable.ko_vs_ico_p1_gray);
                            break;
                        case 1:
                            playerIcons[i].setBackgroundResource(R.drawable.ko_vs_ico_p2_gray);
                            break;
                        case 2:
                            playerIcons[i].setBackgroundResource(R.drawable.ko_vs_ico_p3_gray);
                            break;
                        case 3:
                            playerIcons[i].setBackgroundResource(R.drawable.ko_vs_ico_p4_gray);
                            break;
                    }
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with the confirm flag set acts, and the request code is not checked.
        // It shows loading, records exitState 0, queues a message for 7 s later and requests extra
        // data.
        if (resultCode == Activity.RESULT_OK) {
            boolean exitConfirm = data.getBooleanExtra(LaunchExtras.confirmExitKey, false);
            if (exitConfirm) {
                showLoading();
                exitState = 0;
                timeoutHandler.sendEmptyMessageDelayed(3009, 7000L);
                requestExtraData();
            }
        }
    }

    /**
     * Empty, so the back key does nothing here; leaving goes through closeActivity or the exit
     * dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(final Bundle savedInstanceState) {
        // Views are bound before the room check, so they exist even when the screen closes right
        // away.
        super.onCreate(savedInstanceState);
        playerSlot = 0;
        effectImage = (ImageView) findViewById(R.id.fba_bnet_iv_effect);
        playerInfoView = (BNetPlayerInfoView) findViewById(R.id.fba_bnet_bpi_players);
        resultView = (BNetLevelResultVeiw) findViewById(R.id.fba_bnet_lyt_result);
        picPromptFlash = (BNetPicPromptFlash) findViewById(R.id.fba_bnet_pf_me);
        playerStatusView = (BNetPlayerStatusView) findViewById(R.id.fba_bnet_lyt_player_status);

        resultView.setBackClickListener(new HideOverlayClickListener(this, (byte) 0));
        resultView.setContinueClickListener(new OverlayClickListener(this, (byte) 0));
        resultView.setGame(mGame);
        //侧边栏初始化
        sidesBarLayout = findViewById(R.id.emu_fba_game_sides_bar_layout);
        sideBarWebView = (WebView) findViewById(R.id.emu_fba_game_sides_bar_wb);
        sideBarWebView.setFocusable(false);
        // Opaque dark grey in ARGB.
        sideBarWebView.setBackgroundColor(0xff222222);
        WebSettings ws = sideBarWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true); // 可以缩放
        ws.setUseWideViewPort(true); // 前者与下者一起用时可以任意比例缩放
        ws.setLoadWithOverviewMode(true); // setUseWideViewPort方法设置webView推荐使用的窗口可以缩放，setLoadWithOverviewMode方法是设置webView加载的页面的模式也设置为缩放
        //bnet 玩家状态初始化
        topBarLayout = findViewById(R.id.emu_fba_bnet_top_bar_layout);

        nameViews = new TextView[4];
        isMeViews = new TextView[4];
        pingIcons = new ImageView[4];
        playerLayouts = new View[4];
        playerIcons = new View[4];
        pingIcons[0] = (ImageView) findViewById(R.id.bnet_sangguo_playerinfo_p1_ping_iv);
        pingIcons[1] = (ImageView) findViewById(R.id.bnet_sangguo_playerinfo_p2_ping_iv);
        pingIcons[2] = (ImageView) findViewById(R.id.bnet_sangguo_playerinfo_p3_ping_iv);
        pingIcons[3] = (ImageView) findViewById(R.id.bnet_sangguo_playerinfo_p4_ping_iv);
        isMeViews[0] = (TextView) findViewById(R.id.bnet_sangguo_playerinfo_p1_is_me_tv);
        isMeViews[1] = (TextView) findViewById(R.id.bnet_sangguo_playerinfo_p2_is_me_tv);
        isMeViews[2] = (TextView) findViewById(R.id.bnet_sangguo_playerinfo_p3_is_me_tv);
        isMeViews[3] = (TextView) findViewById(R.id.bnet_sangguo_playerinfo_p4_is_me_tv);
        nameViews[0] = (TextView) findViewById(R.id.bnet_sangguo_playerinfo_p1_name_tv);
        nameViews[1] = (TextView) findViewById(R.id.bnet_sangguo_playerinfo_p2_name_tv);
        nameViews[2] = (TextView) findViewById(R.id.bnet_sangguo_playerinfo_p3_name_tv);
        nameViews[3] = (TextView) findViewById(R.id.bnet_sangguo_playerinfo_p4_name_tv);
        playerLayouts[0] = findViewById(R.id.bnet_sangguo_playerinfo_p1_layout);
        playerLayouts[1] = findViewById(R.id.bnet_sangguo_playerinfo_p2_layout);
        playerLayouts[2] = findViewById(R.id.bnet_sangguo_playerinfo_p3_layout);
        playerLayouts[3] = findViewById(R.id.bnet_sangguo_playerinfo_p4_layout);
        playerIcons[0] = findViewById(R.id.bnet_sangguo_playerinfo_p1_ico_iv);
        playerIcons[1] = findViewById(R.id.bnet_sangguo_playerinfo_p2_ico_iv);
        playerIcons[2] = findViewById(R.id.bnet_sangguo_playerinfo_p3_ico_iv);
        playerIcons[3] = findViewById(R.id.bnet_sangguo_playerinfo_p4_ico_iv);
        // Without a room the screen closes before the listener and the handlers are created, which
        // leaves timeoutHandler and inputHandler null.
        if (BattleManager.getInstance().getRoomId() <= 0) {
            ToastUtils.showToast(this, R.string.ko_bnet_room_or_player_unavailable);
            applyScalingMode();
            return;
        }
        // Run type defaults to 7 when the launching intent does not carry one.
        inputMode = getIntent().getIntExtra(GameConstants.KEY_GAME_RUN_TYPE, 7);
        bnetListener = new LevelModeRoomListener(this);
        timeoutHandler = new LevelModeHandler(this);
        inputHandler = new LevelModeKeyHandler(this, mGame);
        loading = true;
        ready = false;
        exitState = 2;
        // The room listener is registered only after the handlers it may use exist.
        BattleManager.getInstance().addListener(bnetListener);
        showLoading();
    }

    @Override
    public void onDestroy() {
        // The room is released first, so the listener is detached before the other fields are
        // cleared.
        releaseRoom();
        hideLoading();
        inputHandler = null;
        // null when onCreate closed the screen before building it
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        if (mGame != null) {
            StatReporter.reportBattleStatusWithLevel(this, UserManager.getInstance().getLoginUserId(),
                    mGame.getGameId(), 12, exitState);
            // Score for the logged-in user; the extra event is skipped when there is none.
            RoundUserScore scoreInfo = BattleManager.getInstance().getPlayerInfoMap().get(UserManager.getInstance().getLoginUserId());
            if (scoreInfo != null) {
                StatReporter.reportUserEventWithExtra(this, scoreInfo.scoreC.getValue());
            }
        }
        udpCallback = null;
        Emulator.setSceneListener(null);
        emulatorListener = null;
        Emulator.setScoreListener(null);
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
        paused = false;
        // Scene and score listeners are registered once and kept across pauses; onDestroy clears
        // them in the emulator.
        if (udpCallback == null) {
            udpCallback = new FbaBNetSceneListener(this);
            Emulator.setSceneListener(udpCallback);
        }
        if (emulatorListener == null) {
            emulatorListener = new LevelModeReportListener(this, this);
            Emulator.setScoreListener(emulatorListener);
        }
    }

    @Override
    public void onSwitchScreenSizeEvent() {
        // Toggles between the full layout with side and top bars and a compact layout that shows
        // only the player info panel.
        if (sideBarHidden) {
            restoreSideBars();
            sideBarHidden = false;
        } else {
            sidesBarLayout.setVisibility(View.GONE);
            topBarLayout.setVisibility(View.GONE);
            playerInfoView.setVisibility(View.VISIBLE);
            sideBarHidden = true;
        }

    }

    @Override
    public void showLoading() {
        // Posted to the UI thread, so it is callable from emulator or network callbacks.
        runOnUiThread(new ShowBackgroundRunnable(this));
    }

    /**
     * Calls the base closeActivity directly, skipping this class's override and its exit dialog,
     * after leaving the room.
     */
    protected final void applyScalingMode() {
        releaseRoom();
        super.closeActivity();
    }

    public final void restoreSideBars() {
        sidesBarLayout.setVisibility(View.VISIBLE);
        topBarLayout.setVisibility(View.VISIBLE);
        playerInfoView.setVisibility(View.GONE);
    }

}
