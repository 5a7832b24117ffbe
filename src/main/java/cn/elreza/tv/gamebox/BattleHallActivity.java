/*
 * Hosts the battle hall for one game. The game comes from saved state or from the launch extras,
 * and the hall view is built for that game's id. onCreate sets up a pager with a circle indicator,
 * an optional scrolling background and a broadcast notice controller. On each resume, a logged-in
 * user is put into the lobby through the battle manager, or the existing lobby session is reused.
 * Delayed handler messages drive the follow-up steps, and onStop drops any still pending. onPause
 * undoes what resume registered and resets the session unless setLeaving was called. Observers are
 * told of lobby entry through applyBackground.
 */
package cn.elreza.tv.gamebox;

import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.elreza.emulator.library.NativeLibCallback;
import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.support.pref.PrefUtils;
import android.support.v4.view.ViewPager;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.helper.BnetHelper;
import cn.elreza.ko.tv.helper.ImageCacheHelper;
import cn.elreza.ko.tv.misc.BattleHallViews;
import cn.elreza.ko.tv.misc.BattleNoticeManager;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.tv.views.BitmapBackgroundView;
import cn.elreza.ko.tv.views.CirclePageIndicator;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ToastUtils;

import com.calvilio.user.sdk.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏大厅
 */
public class BattleHallActivity extends KoCoreBaseActivity {
    static final Logger logger = Logger.getLogger(BattleHallActivity.class, true);

    private ViewPager pager;
    private GameHallPagerAdapter pagerAdapter;
    private CirclePageIndicator indicator;
    private FrameLayout bgContainer;
    private BitmapBackgroundView bgView;
    ViewGroup broadcastLayout;
    public boolean exiting = false;

    private static boolean hallActive = false;

    private BattleNoticeManager broadcastController;

    /**
     * Observers receive onLobbyEntered from applyBackground. The list is an ArrayList, so the same
     * observer can be added twice, and remove drops only the first occurrence.
     */
    List<LobbyListener> observers = new ArrayList<LobbyListener>();

    /**
     * Reset to false just before enterLobby2 in onResume, and set true through markLobbyEntered.
     */
    boolean lobbyEntered;
    /**
     * Receives messages 1, 259 and 260 from onResume. onStop clears all pending ones.
     */
    public BattleHallHandler handler = new BattleHallHandler(this);

    private GameItem game;
    private BattleHallNetCallback lobbyCallback;
    private BattleHallDownloadListener gameListener = new BattleHallDownloadListener(this, (byte) 0);
    private NativeLibCallback nativeListener = new BattleHallEmulatorCallback(this);

    Fragment fragment;

    int selectedPage = -1;
    /**
     * Cleared on each resume and set by setLeaving. While true, onPause skips resetting the
     * session.
     */
    private boolean leaving = false;
    /**
     * Zero means no user recorded yet. onResume compares it with the logged-in id to detect an
     * account change.
     */
    private int loginUserId = 0;

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        logger.dd("onBackPressed()");
        // Back on any page but the first only returns to page 0. Example: on page 2, the first
        // back goes to page 0 and the next back exits.
        if (indicator != null && pager != null && indicator.getCurrentItem() != 0) {
            indicator.setViewPager(pager, 0);
        } else {
            // Marked before leaving the lobby so the flag is already set while the activity winds
            // down.
            exiting = true;
            leaveLobby();
            super.onBackPressed();
        }
    }

    final void leaveLobby() {
        // exitLobby2 is called only while in a lobby. The callback is dropped either way.
        if (BattleManager.getInstance().isInLobby()) {
            BattleManager.getInstance().exitLobby2();
        }
        unbindLobbyCallback();
    }

    private void unbindLobbyCallback() {
        // Nulling the field makes onResume build a fresh callback next time.
        if (lobbyCallback != null) {
            BattleManager.getInstance().removeListener(lobbyCallback);
            lobbyCallback = null;
        }
    }

    /**
     * 标记已进入大厅
     */
    static void markLobbyEntered(BattleHallActivity activity) {
        activity.lobbyEntered = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        logger.dd("onCreate()");
        super.onCreate(savedInstanceState);
        // Saved state wins over the launch intent. The instanceof checks skip a value of the wrong
        // type, leaving game null.
        if (savedInstanceState != null) {
            logger.dd("restore game from savedInstanceState");
            if (savedInstanceState.containsKey("game")) {
                Object savedGame = savedInstanceState.get("game");
                if (savedGame instanceof GameItem) {
                    game = (GameItem) savedInstanceState.getSerializable("game");
                }
            }
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    Serializable extraGame = extras.getSerializable(LaunchExtras.rootKeyA);
                    if (extraGame instanceof GameItem) {
                        game = (GameItem) extras.getSerializable(LaunchExtras.rootKeyA);
                    }
                }
            }
        }
        // Hardware acceleration is requested on every SDK level except Lollipop.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // Without a game the content view is never set. onResume then shows a toast and sends
        // message 260 after 2 s.
        if (game == null) {
            return;
        }
        View hallView = BattleHallViews.createHallView(this, game.getGameId());
        setContentView(hallView);
        pager = (ViewPager) findViewById(R.id.battle_hall_viewpager);
        indicator = (CirclePageIndicator) findViewById(R.id.battle_hall_indicator);
        bgContainer = (FrameLayout) findViewById(R.id.battle_hall_bg_container);

        // Download size is 0 once the game is ready, otherwise the game's full size. The adapter
        // receives it.
        long downloadSize = GameManager.getInstance().isGameReady(game.getGameId()) ? 0L : game.getSize();
        pagerAdapter = new GameHallPagerAdapter(this, getFragmentManager(), game.getGameId(), downloadSize, BattleHallViews.getPageLimit());
        pager.setAdapter(pagerAdapter);
        indicator.setViewPager(pager, 0);
        indicator.setOnPageChangeListener(pagerAdapter);
        // The scrolling background is used only off Lollipop and when the device check is false.
        // Otherwise bgView stays null, and every later use checks for null.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP && !DeviceUtils.isXiaomi3()) {
            bgView = (BitmapBackgroundView) hallView.findViewWithTag("BG_VIEW");
        }
        broadcastLayout = (ViewGroup) findViewById(R.id.battle_hall_broadcast_layout);
        // Guarded so the broadcast controller is built only once per activity instance.
        if (broadcastController == null) {
            broadcastController = new BattleNoticeManager(this, getFragmentManager(), R.id.battle_hall_broadcast_layout);
            broadcastController.pause();
            broadcastController.start();
            broadcastController.setListener(new BattleHallListener(this));
        }
    }

    // 进入大厅后检查模拟器库和游戏, 没有的开始下载
    final void checkInstalledEmulatorAndDownloadRoms() {
        // Starts the native library download only when the libraries are missing and none is in
        // progress, so no second download begins.
        if (!NativeLibManager.getInstance().isNativeLibsReady(this) && !NativeLibManager.getInstance().isDownloading()) {
            NativeLibManager.getInstance().startDownload(this, KoCoreApplicationImpl.getInstance().getAppId());
        }
        // Queues the game only when it is not ready and has no task yet. The save directory is set
        // first, and the listener is added before the task so its progress is seen. game must be
        // non-null here.
        if (!GameManager.getInstance().isGameReady(game.getGameId()) && GameManager.getInstance().getTaskByGameId(game.getGameId()) == null) {
            game.setSaveDir(EmulatorPathManager.getInstance(this).getRomPath(this, game.getPlatform()));
            GameManager.getInstance().addDownloadListener(gameListener);
            GameManager.getInstance().addGameTask(game);
        }
    }

    final void showNoviceGuide() {
        GameItem current = GameManager.getInstance().getGameById(game.getGameId());
        logger.dd("showNoviceGuide game id:%s", game.getGameId());
        // Guide logic applies to this one fixed game id only.
        if (game.getGameId() == 100011) {
            // With no catalog entry, or download type 1, the hall listens for download events.
            if (current == null || current.getDownloadType() == 1) {
                logger.dd("showNoviceGuide isGamedownload");
                GameManager.getInstance().addDownloadListener(gameListener);
            }

            // The guide needs a catalog entry, ready native libraries and download type 2, 4 or 5.
            if (current != null && NativeLibManager.getInstance().isNativeLibsReady(this)
                    && (current.getDownloadType() == 2
                    || current.getDownloadType() == 4
                    || current.getDownloadType() == 5)) {
                logger.dd(" game.getStatus():" + current.getDownloadType()
                        + " NativeLibraryReady:" + NativeLibManager.getInstance().isNativeLibsReady(this));

                int versionCode = AppUtils.getVersionCode(this);
                int preVersion = PrefUtils.getInt(this, "version_code", 0);
                // 首次启动或版本变化
                if (preVersion == 0 || versionCode != preVersion) {
                    Intent intent = new Intent(this, BNetNoviceGuideActivity.class);
                    intent.putExtra(LaunchExtras.rootKeyA, current);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Only returns the current game item. Nothing is counted or changed.
     */
    public final GameItem updateGamePadCount() {
        return game;
    }


    final void applyBackground() {
        if (observers != null) {
            // Calls onLobbyEntered on each observer, in the order they were added.
            for (LobbyListener observer : observers) {
                observer.onLobbyEntered();
            }
        }
    }

    // 进入大厅失败时等待关闭
    public final void handleEnterLobbyFailed() {
        // Only shows the blurred loading view. Closing is left to the handler.
        showLoadingWithBlur();
    }

    public final void clearHallState() {
        LobbyStateHelper.clearState();
    }

    public final void setLeaving() {
        leaving = true;
    }

    public final boolean addObserver(LobbyListener observer) {
        return observers.add(observer);
    }

    public final boolean removeObserver(LobbyListener observer) {
        return observers.remove(observer);
    }

    @Override
    protected void onDestroy() {
        // The lobby callback, broadcast controller and cached images are released before
        // super.onDestroy.
        unbindLobbyCallback();
        fragment = null;
        hallActive = false;
        hideLoading();
        if (broadcastController != null) {
            broadcastController.stop();
            broadcastController = null;
        }
        bgView = null;
        // the cached pictures are recycled once the hall's views, which show them, are gone
        ImageCacheHelper.getInstance().clearCache();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        logger.dd("onPause()");
        super.onPause();
        unbindLobbyCallback();
        if (bgView != null) {
            bgView.stopScroll();
        }
        // Drops the download listener from checkInstalledEmulatorAndDownloadRoms or
        // showNoviceGuide, and the native callback added in onResume.
        GameManager.getInstance().removeDownloadListener(gameListener);
        NativeLibManager.getInstance().removeCallback(nativeListener);
        // 结束会话
        if (!leaving) {
            // Skipped when setLeaving was called since the last resume.
            BnetHelper.resetBnetSession();
        }
        // 广播
        if (broadcastController != null) {
            broadcastController.pauseBroadcast();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 刷新背景
        if (bgView != null) {
            // Reloads the background path when the activity returns from being stopped.
            bgView.setImagePath(BattleHallViews.getBackgroundUrl());
        }
    }

    @Override
    protected void onResume() {
        logger.dd("onResume()");
        super.onResume();
        exiting = false;
        if (bgView != null) {
            bgView.startScroll();
        }
        leaving = false;
        // Covers the case where onCreate returned early without a game: a toast, a blurred loader,
        // then message 260 after 2000 ms.
        if (game == null) {
            ToastUtils.showToast(this, R.string.ko_enter_game_lobby_failed);
            showLoadingWithBlur();
            handler.sendEmptyMessageDelayed(260, 2000L);
            return;
        }
        if (lobbyCallback == null) {
            lobbyCallback = new BattleHallNetCallback(this);
        }
        // The native callback is needed only while the libraries are not ready yet.
        if (!NativeLibManager.getInstance().isNativeLibsReady(this)) {
            NativeLibManager.getInstance().addCallback(nativeListener);
        }
        if (UserManager.getInstance().isLogin()) {
            // On the first resume, or after the logged-in user changes, any current lobby is left
            // so the entry below uses the new account. Example: loginUserId 0 just records the
            // current id.
            if (loginUserId == 0 || loginUserId != UserManager.getInstance().getLoginUserId()) {
                if (BattleManager.getInstance().isInLobby()) {
                    BattleManager.getInstance().exitLobby2();
                }
                loginUserId = UserManager.getInstance().getLoginUserId();
            }
            // The listener is attached before enterLobby2, so the lobby's replies reach this
            // activity.
            BattleManager.getInstance().addListener(lobbyCallback);
            if (!BattleManager.getInstance().isInLobby()) {
                logger.dd("enterLobby: gameId=%s", game.getGameId());
                // Entry restarts with lobbyEntered false. Message 259 follows after 5000 ms unless
                // onStop clears it first.
                lobbyEntered = false;
                BattleManager.getInstance().enterLobby2(game.getGameId());
                showLoadingWithoutBlur();
                handler.sendEmptyMessageDelayed(259, 5000L);
            } else {
                // 已经在大厅中
                logger.dd("isInLobby, connectBnet..");
                // Already in the lobby: reconnects, sends message 1, may open the guide and hides
                // the loader without waiting.
                BnetHelper.connectBnet(this);
                handler.sendEmptyMessage(1);

                // 进入新手引导
                showNoviceGuide();
                hideLoading();
            }
        } else {
            // Not logged in, so message 260 is sent at once.
            handler.sendEmptyMessage(260);
        }
        // 广播
        if (broadcastController != null) {
            broadcastController.resumeBroadcast();
        }
        // 恢复焦点
        restoreLastFocus();
        // Local copy of the pager. A resume on any page other than the first notifies the state
        // helper.
        ViewPager pager = this.pager;
        if (pager != null && pager.getCurrentItem() != 0) {
            LobbyStateHelper.onPageResumed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Stored under "game", the key onCreate reads back from saved state.
            outState.putSerializable("game", game);
        }
        logger.dd("onSaveInstanceState() bundle = " + outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LobbyStateHelper.onActivityStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bgView != null) {
            bgView.release();
        }
        if (handler != null) {
            // A null token removes every pending message, including the delayed 259 and 260, so
            // none run after the activity stops.
            handler.removeCallbacksAndMessages(null);
        }
    }


}
