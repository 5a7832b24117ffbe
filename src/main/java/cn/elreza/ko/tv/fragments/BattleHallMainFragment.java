/*
 * Drives the battle hall main page: day scores, rating bar and daily rank arrow, one button that
 * moves between download, progress and start states, an exercise entry enabled once the game is
 * available, and a child list of online players. Progress comes from the game's download task and
 * from native-library callbacks, and both feed updateButtonView and setDownloadProgress, which
 * show the start button only when game and libraries are both ready. bindViews, run from
 * onCreateView, must come before these because they use the views it stores. onResume picks the
 * starting button state and onPause removes the child fragments.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.emulator.model.NativeLib;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.bnet.level.ScoreFormatter;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.views.BNetDownloadButton;
import cn.elreza.ko.tv.views.BNetLevelInfoProgressBar;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.tv.gamebox.DownLoadWebActivity;

import java.util.HashMap;

/**
 * 大厅主页面Fragment，包含个人信息区域、KO按钮、练习入口等。
 */
public class BattleHallMainFragment extends BattleHallFragment {

    /**
     * Log
     */
    static final Logger logger = Logger.getLogger(BattleHallMainFragment.class);
    // 调整 默认焦点的地方
    int focusedViewId;

    /**
     * Kept so updateMyInfo can look up the rating bar after onCreateView has returned.
     */
    private View rootView;

    /**
     * Created once in onStartLoading and reused there. onPause removes both child fragments when
     * they are set, and onStartLoading puts the list back with replace.
     */
    private OnlinePlayerFragment contentFragment;
    private BattleHallCountDownFragment secondaryFragment;
    View floatingView;

    /**
     * Handles the start side of downloadButton; the download side and the exercise entry share
     * clickListener.
     */
    private BattleStartClickListener startClickListener = new BattleStartClickListener(this, (byte) 0); // 开始按钮


    private TextView winCountText;    // 胜利次数
    private TextView loseCountText;
    private TextView dailyRankingText;
    private ImageView rankingTagImage;
    /**
     * setDownloadProgress returns without effect while this is still null, that is before
     * bindViews has run.
     */
    BNetDownloadButton downloadButton;
    /**
     * Set in onResume when the game is ready but the native libraries are neither present nor
     * downloading.
     */
    boolean loadingLibs;
    View exerciseIcon;

    private ViewGroup exerciseButtonContainer;  // 练习模式按钮
    /**
     * Chooses in onResume between a delayed and an immediate ranking request.
     */
    boolean pendingRefresh = false;

    private BattleHallClickListener clickListener = new BattleHallClickListener(this, (byte) 0);
    private FocusChangeListener focusListener = new FocusChangeListener(this);

    /**
     * tip picks the label: 0 for game download, 1 for library download, 2 for library unzip; any
     * other value keeps the current text. Whatever the tip, it then checks readiness and switches
     * to the start button only when the game is ready and, with hallActivity present, the
     * libraries are too. Example: onProgress(40) arrives as tip 1 and shows 40 with the library
     * label; the button stays in progress while the libraries are not ready.
     */
    private void setDownloadProgress(float progress, int tip) {
        if (downloadButton == null) {
            return;
        }
        switch (tip) {
            case 0:
                // 下载游戏
                downloadButton.updateProgress(progress, getString(R.string.ko_game_downloading));
                break;
            case 1:
                // 下载so
                downloadButton.updateProgress(progress, getString(R.string.ko_loading_libs_act_tip1));
                break;
            case 2:
                // 解压so
                downloadButton.updateProgress(progress, getString(R.string.ko_loading_unziping_so));
                break;
        }
        GameManager manager = GameManager.getInstance();
        boolean gameReady = manager.isGameReady(this.gameId);
        // Short-circuits: the library check runs only for a ready game with an attached activity,
        // so libReady already implies gameReady.
        boolean libReady = gameReady && hallActivity != null && NativeLibManager.getInstance().isNativeLibsReady(hallActivity);

        if (gameReady && libReady) {
            downloadButton.showStartButton();
        }

    }

    /**
     * 打开游戏下载网页
     */
    static void openDownloadWebPage(BattleHallMainFragment fragment, GameItem game) {
        // Builds the download web page intent. It carries the primary search URL, the URL from
        // buildSecondarySearchUrl under spareWeburlKey, the game itself, and the fixed values 0
        // and 7 under the category and click-source keys.
        Intent intent = new Intent(fragment.getActivity(), DownLoadWebActivity.class);
        String url = ServerUrls.buildSearchUrl(game);
        String title = ServerUrls.buildSecondarySearchUrl(game);
        intent.putExtra(LaunchExtras.weburlKey, url);
        intent.putExtra(LaunchExtras.spareWeburlKey, title);
        intent.putExtra(LaunchExtras.rootKeyA, game);
        intent.putExtra(LaunchExtras.categoryIdKey, 0);
        intent.putExtra(LaunchExtras.clickGameFromKey, 7);
        fragment.startActivityWithIntent(intent);
    }

    /**
     * Always starts by disabling the exercise entry (unfocusable, alpha 0.8) and lets
     * downloadButton redraw for the item. The entry is re-enabled only when the game is ready or
     * its task status is 3 or 6; a null item, as sent by onDownloadFailed, leaves it disabled. The
     * current focus id is read first, so an in-progress button that had focus can ask for it again
     * after the redraw.
     */
    private void updateButtonView(GameItem item) {
        logger.dd("updateBtnView pGame=%s", item);
        downloadButton.updateBtnView(item);
        exerciseButtonContainer.setFocusable(false);
        exerciseIcon.setAlpha(0.8f);
        if (item != null) {
            Activity activity = getActivity();
            int focusId = 0;
            if (activity != null && activity.getCurrentFocus() != null) {
                View focused = activity.getCurrentFocus();
                focusId = focused.getId();
            }
            if (GameManager.getInstance().isGameReady(item.getGameId())) {
                // 已下载
                exerciseButtonContainer.setFocusable(true);
                exerciseIcon.setAlpha(1);
            } else {
                // 没下载, 先检查下载进度
                Task task = item.getTask();
                // A missing task is mapped to 5, which matches no case and leaves the entry
                // disabled.
                int status = task == null ? 5 : task.getStatus();
                switch (status) {
                    case 1: {
                        if (task != null) {
                            long downLoadSize = task.getDownloadedSize();
                            long totalSize = task.getFileSize();
                            if (focusId == R.id.battle_hall_main_downloading_button) {
                                downloadButton.requestDownloadFocus();
                            }
                            // Percent of the task done; for example 30,000,000 of 120,000,000
                            // bytes gives 25.0, shown with the game-download label.
                            float progress = downLoadSize * 100f / totalSize;
                            setDownloadProgress(progress, 0);
                        }
                    }
                    break;
                    case 3:
                    case 6:
                        exerciseButtonContainer.setFocusable(true);
                        exerciseIcon.setAlpha(1);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Puts the button into its downloading state and disables the exercise entry; callers follow
     * with setDownloadProgress to fill in the bar.
     */
    private void resetButtonView() {
        exerciseButtonContainer.setFocusable(false);
        exerciseIcon.setAlpha(0.8f);
        downloadButton.showDownloadingState();
    }


    /**
     * Looks up and wires the views from the root inflated in onCreateView; every later update
     * method relies on the fields assigned here.
     */
    @Override
    protected final void bindViews(View rootView) {
        super.bindViews(rootView);

        exerciseButtonContainer = (ViewGroup) rootView.findViewById(R.id.battle_hall_excrcise_button_container);
        exerciseButtonContainer.setOnFocusChangeListener(focusListener);
        exerciseButtonContainer.setOnClickListener(clickListener);

        // 个人中心
        winCountText = (TextView) rootView.findViewById(R.id.battle_hall_personal_info_win_count_tv);
        loseCountText = (TextView) rootView.findViewById(R.id.battle_hall_personal_info_lose_count_tv);
        dailyRankingText = (TextView) rootView.findViewById(R.id.battle_hall_personal_info_daily_ranking_tv);
        rankingTagImage = (ImageView) rootView.findViewById(R.id.battle_hall_personal_info_ranking_tag_iv);
        // KO按钮
        downloadButton = (BNetDownloadButton) rootView.findViewById(R.id.battle_hall_main_btn_start);
        downloadButton.setDownloadClickListener(clickListener);
        downloadButton.setStartBtnClickListener(startClickListener);
        downloadButton.setBtnFocusChangedListene(focusListener);

        // 呼出个人详细信息的区域
        View personalInfoLayout = rootView.findViewById(R.id.battle_hall_personal_info_layout);
        // The info area starts unfocusable; FocusableRunnable receives the layout and is run later
        // through the handler.
        personalInfoLayout.setFocusable(false);
        personalInfoLayout.setOnClickListener(clickListener);
        personalInfoLayout.setOnFocusChangeListener(focusListener);

        floatingView = rootView.findViewById(R.id.battle_hall_personal_info_floating_view);
        floatingView.setVisibility(View.INVISIBLE);

        exerciseIcon = rootView.findViewById(R.id.battle_hall_excrcise_ico_iv);
        // Dimmed to match the disabled exercise entry until updateButtonView enables it.
        exerciseIcon.setAlpha(0.8f);

        handler.post(new FocusableRunnable(this, personalInfoLayout));

        // 标题栏
        ImageView logoIV = (ImageView) rootView.findViewById(R.id.battle_hall_title_bar_logo_iv);

        String gameLogoUrl = ResourceLoader.getDrawableUriString("vs_ico_game_logo.png");
        ImageUtils.getInstance().showImageFadeIn(gameLogoUrl, logoIV, 0);
    }

    /**
     * Runs the base update first; a null record leaves the texts as they are. dayScoreA fills the
     * win-count text, dayScoreB the lose-count text, and extend0 becomes the rating bar's score.
     */
    @Override
    protected final void updateMyInfo(RoundUserInfo extend) {
        super.updateMyInfo(extend);
        if (extend != null) {
            winCountText.setText(ScoreFormatter.formatScore(extend.dayScoreA));
            loseCountText.setText(ScoreFormatter.formatScore(extend.dayScoreB));
            BNetLevelInfoProgressBar progressBar = (BNetLevelInfoProgressBar) rootView.findViewById(R.id.bnet_hall_personal_ratingpoints_player_rating);
            progressBar.updateScore(KOInteger.valueOf(extend.extend0)); // 更新当前玩家的分数
        }
    }

    /**
     * Checks for a detached or finishing activity before touching views, as the library callbacks
     * below also do. Once the size is known, the button resets to its downloading state.
     */
    @Override
    public final void onSizeKnown(long fileSize) {
        super.onSizeKnown(fileSize);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        resetButtonView();
    }

    /**
     * Task changes and game status changes both redraw the button from the item passed in.
     */
    @Override
    protected final void onTaskUpdated(GameItem item) {
        updateButtonView(item);
    }

    @Override
    protected final void onGameStatusUpdated(int gameId, GameItem gameItem) {
        updateButtonView(gameItem);
    }

    /**
     * Library download progress, shown under label tip 1.
     */
    @Override
    public final void onProgress(float progress) {
        super.onProgress(progress);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        setDownloadProgress(progress, 1);
    }

    /**
     * Extraction starts after the download, so the bar is pinned at 100 with the download label;
     * onRatioProgress then reports unzip progress under tip 2.
     */
    @Override
    public final void onExtractStart() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        setDownloadProgress(100, 1);
    }

    @Override
    public final void onRatioProgress(double progress) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        setDownloadProgress((float) progress, 2);
    }

    /**
     * After the libraries load, the game item is fetched again by gameId so updateButtonView can
     * enable the exercise entry; nothing is redrawn if the id is unknown.
     */
    @Override
    public final void onSuccess(NativeLib[] libs) {
        super.onSuccess(libs);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        GameItem item = GameManager.getInstance().getGameById(this.gameId);
        if (item != null) {
            updateButtonView(item);
        }
    }


    @Override
    public final void onError(int errorCode, String errorInfo) {
        super.onError(errorCode, errorInfo);
    }

    /**
     * Passing null runs only the reset part of updateButtonView, so the exercise entry stays
     * disabled.
     */
    @Override
    protected final void onDownloadFailed() {
        updateButtonView(null);
    }

    /**
     * Shows the given number on numberView; OnlinePlayerFragment passes its pendingCount here
     * through hallFragment.
     */
    @Override
    public final void setRankNumber(int rankNumber) {
        this.numberView.setNumber((rankNumber));
    }

    /**
     * 更新自己的排名
     */
    @Override
    protected final void updateMyRanking(RoundUserInfo pRecord) {
        // Returns after the base update when the activity is gone or either rank is null;
        // otherwise it shows today's rank and a change arrow.
        super.updateMyRanking(pRecord);

        Activity activity = getActivity();
        if (activity == null) {
            logger.r("updateMyRanking(BattlePlayerEntry pRecord) getActivity() == null");
            return;
        }
        if (pRecord.rank == null || pRecord.lastRank == null) {
            return;
        }
        logger.dd("updateMyRanking: todayRank=%d, lastRank=%d", KOInteger.valueOf(pRecord.rank), KOInteger.valueOf(pRecord.lastRank));
        // 设置每日排名
        String strTXT = getString(R.string.ko_today_ranking, ScoreFormatter.formatScore(pRecord.rank));
        dailyRankingText.setText(strTXT);

        dailyRankingText.setVisibility(View.VISIBLE);
        rankingTagImage.setVisibility(View.VISIBLE);

        // 显示排名变化的箭头
        if (pRecord.lastRank.getValue() == 0 && pRecord.rank.getValue() > 0) {
            // A previous rank of 0 with a positive current rank counts as a rise.
            rankingTagImage.setImageResource(R.drawable.ko_vs_ico_ranking_up);
        } else {
            // A positive difference (the rank number grew) shows the down arrow and a negative one
            // the up arrow. For example, rank 5 after 8 gives -3 and the up arrow, and an
            // unchanged rank clears the image.
            int rankDiff = pRecord.rank.getValue() - pRecord.lastRank.getValue();
            if (rankDiff == 0) {
                rankingTagImage.setImageDrawable(null);
            } else if (rankDiff > 0) {
                rankingTagImage.setImageResource(R.drawable.ko_vs_ico_ranking_down);
            } else if (rankDiff < 0) {
                rankingTagImage.setImageResource(R.drawable.ko_vs_ico_ranking_up);
            }
        }
    }

    /**
     * Hiding the fragment requests the player's ranking again.
     */
    @Override
    public final void onFragmentHide() {
        this.requestMyRanking();
    }

    /**
     * Restores focus to focusedViewId when it is positive and the view is found; clearHallState
     * runs only after such a focus request.
     */
    @Override
    public final void refresh() {
        if (this.focusedViewId > 0) {
            View view = this.getView();
            if (view != null) {
                View targetView = view.findViewById(this.focusedViewId);
                if (targetView != null) {
                    targetView.requestFocus();
                    this.hallActivity.clearHallState();
                }
            }
        }
    }

    /**
     * rootView is stored before bindViews so updateMyInfo can use it later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.ko_battle_hall_main_fragment, container, false);
        this.bindViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Removes the child fragments in one transaction as the page pauses; onStartLoading adds the
     * list back.
     */
    @Override
    public void onPause() {
        super.onPause();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (this.contentFragment != null) {
            transaction.remove(this.contentFragment);
        }
        if (this.secondaryFragment != null) {
            transaction.remove(this.secondaryFragment);
        }
        transaction.commit();
    }

    /**
     * Hides the rank number until onStartLoading shows it, then sets the button from four cases in
     * order. These are a ready game (with the library check), the game whose id equals the
     * application's startCount, a known game item, or an id held in the application's gameCache,
     * which only shows the waiting view. The ranking request follows, and paused is cleared last.
     */
    @Override
    public void onResume() {
        super.onResume();

        this.numberView.setVisibility(View.INVISIBLE);
        this.numberIcon.setVisibility(View.INVISIBLE);

        int gameId = this.gameId;
        final GameItem game = GameManager.getInstance().getGameById(gameId);
        updateButtonView(game);

        final HashMap<Integer, GameItem> gameCache = ((KoCoreApplicationImpl) KoCoreApplicationImpl.getInstance()).gameCache;
        int startingGameId = ((KoCoreApplicationImpl) KoCoreApplicationImpl.getInstance()).startCount;
        boolean gameReady = GameManager.getInstance().isGameReady(this.gameId);
        if (gameReady) {
            boolean libReady = NativeLibManager.getInstance().isNativeLibsReady(hallActivity);
            if (!libReady) {
                // so未下载到本地, 检查是否在下载so
                if (NativeLibManager.getInstance().isDownloading()) {
                    // Attaches to the running library download and shows how far it has got.
                    NativeLibManager.getInstance().addCallback(this);
                    resetButtonView();
                    setDownloadProgress(NativeLibManager.getInstance().getProgress(), 1); // 设置下载进度
                } else {
                    // so没下载到本地 并且没有在下载
                    NativeLibManager.getInstance().addCallback(this);
                    // Registers for callbacks here too, so onProgress and onSuccess reach this
                    // page once a library download is started.
                    loadingLibs = true;
                    downloadButton.showDownloadButton();
                    downloadButton.setDownloadBtnText(getString(R.string.ko_loading_libs_btn_tips));
                    exerciseButtonContainer.setFocusable(false);
                    exerciseIcon.setAlpha(0.8f);
                }
            }
        } else if (startingGameId == this.gameId) {
            // The game is not ready but matches startCount: library progress is shown if a
            // download is running, otherwise the game task's progress.
            NativeLibManager.getInstance().addCallback(this);
            resetButtonView();
            if (NativeLibManager.getInstance().isDownloading()) {
                setDownloadProgress(NativeLibManager.getInstance().getProgress(), 1); // 设置下载进度
            } else {
                // 读取下载任务进度
                if (game != null) {
                    Task task = game.getTask();
                    if (task != null) {
                        long downLoadSize = task.getDownloadedSize();
                        long totalSize = task.getFileSize();
                        float progress = downLoadSize * 100f / totalSize;
                        setDownloadProgress(progress, 0);
                    }
                }
            }
        } else if (game != null) {
            // Starts at 0; a task with nothing downloaded yet shows the waiting view, otherwise
            // its percentage.
            downloadButton.showDownloadingState();
            setDownloadProgress(0, 0);
            Task task = game.getTask();
            if (task != null) {
                long downLoadSize = task.getDownloadedSize();
                if (downLoadSize == 0) {
                    downloadButton.showWaitingView();
                } else {
                    long totalSize = task.getFileSize();
                    float progress = downLoadSize * 100f / totalSize;
                    setDownloadProgress(progress, 0);
                }
            }
        } else if (!gameCache.isEmpty() && gameCache.containsKey(this.gameId)) {
            // 在下载队列中, 显示等待状态
            downloadButton.showWaitingView();
        }

        // When a refresh is pending, the ranking request is delayed 1 s and RankingRefreshRunnable
        // clears the flag.
        if (pendingRefresh) {
            handler.postDelayed(new RankingRefreshRunnable(this), 1000);
        } else {
            this.requestMyRanking();
            pendingRefresh = false;
        }

        this.paused = false;
    }

    /**
     * 设置当前fragment 的可见性
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Same focus restoration as refresh, done only when the page becomes visible.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (this.focusedViewId > 0) {
                View view = this.getView();
                if (view != null) {
                    View targetView = view.findViewById(this.focusedViewId);
                    if (targetView != null) {
                        targetView.requestFocus();
                        this.hallActivity.clearHallState();
                    }
                }
            }
        }
    }

    @Override
    protected final void startLoading() {
        super.startLoading();
    }

    @Override
    protected final void stopLoading() {

    }

    /**
     * Shows the start button when game and libraries are ready and reveals the rank number hidden
     * in onResume. It then puts the online-player list into the content container. The list
     * fragment is created once with this fragment passed in; replace drops whatever fragment the
     * container held, using the left-in and left-out animations.
     */
    @Override
    protected final void onStartLoading() {
        super.onStartLoading();

        GameManager manger = GameManager.getInstance();
        boolean gameReady = manger.isGameReady(gameId);
        boolean libReady = gameReady && NativeLibManager.getInstance().isNativeLibsReady(hallActivity);
        if (gameReady && libReady) {
            downloadButton.showStartButton();
        }
        this.numberIcon.setVisibility(View.VISIBLE);
        this.numberView.setVisibility(View.VISIBLE);

        if (this.contentFragment == null) {
            this.contentFragment = BaseListFragment.create(this.gameId, OnlinePlayerFragment.class, this);
        }

        FragmentManager fragmentManager = this.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment toFragment = this.contentFragment;

        int enterIn = R.animator.ko_left_in;
        int enterOut = R.animator.ko_left_out;

        transaction.setCustomAnimations(enterIn, enterOut);
        transaction.replace(R.id.battle_hall_content_container_layout, toFragment);
        transaction.commit();

    }


}
