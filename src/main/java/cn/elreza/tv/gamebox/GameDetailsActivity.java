/*
 * Shows one game's details screen and drives its single download-or-launch button, plus three
 * screenshot tiles that open a picture browser. The game comes from intent extras, or is built
 * from external-launch extras and stored in the database; copyGameInfo then overlays the download
 * state kept by GameManager. The button's look depends on two things: whether NativeLibManager
 * reports the native libraries ready, and the game's downloadType code. When the game download
 * follows a library download, soPercent and gamePercent split one progress bar between the two
 * stages. currentGameId mirrors the application's startCount, which records the game whose click
 * started the library download, and decides whether this screen shows that progress.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.database.GameDatabaseManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.support.constants.PrefKeys;
import cn.elreza.ko.support.prefs.SharedPreferenceUtils;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.tv.fragments.ToolBarControlFragment;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.stats.StatsEvent;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.tv.storage.GameLauncher;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.tv.views.DownLoadButton;
import cn.elreza.ko.tv.views.GameDetailsView;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.views.AutoZoomLinearLayout;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Handles clicks from the download button and the three screenshot containers, all of which
 * register this activity as their listener in onCreate.
 */
public class GameDetailsActivity extends KoCoreBaseActivity implements View.OnClickListener {
    @Override
    protected final ToolBarControlFragment createToolBarController() {
        return ToolBarControlFragment.newInstance();
    }

    static final Logger log = Logger.getLogger(GameDetailsActivity.class);
    /**
     * Game shown on this screen; copyGameInfo, onClick, onResume and startArenaDownload all change
     * its download fields in place.
     */
    GameItem game;
    /**
     * Id of the game that started the native library download, read from the application's
     * startCount in onResume and set in onClick; applyBackground and startArenaDownload compare it
     * with game.getGameId().
     */
    int currentGameId;
    GameDetailsView detailsView;
    DownLoadButton downloadButton;
    /**
     * Three clickable screenshot tiles; a tile's array index is sent as the "screenshot" extra
     * when it is clicked.
     */
    private AutoZoomLinearLayout[] containers;
    private ImageView[] roundImages;
    private TextView zhNameView;
    private TextView enNameView;
    /**
     * Created lazily in onResume, and only while the native libraries are not ready, so at most
     * one instance is registered per activity.
     */
    private GameDetailsNativeLibsListener stateListener;
    private GameDetailsTaskListener gameListener = new GameDetailsTaskListener(this);
    private GameDetailsRefreshCallback taskListener = new GameDetailsRefreshCallback(this);
    /**
     * Set only when the game had to be built from external-launch extras in onCreate.
     */
    private boolean externalLaunch = false;
    /**
     * sourceType and pageType come from the launch intent (defaults 0 and 2) and are forwarded to
     * the web download page, the click stats and saveStatsTypes.
     */
    int sourceType;
    int pageType;
    /**
     * Passed to GameLauncher when a game is started; defaults to 4 when the intent lacks it.
     */
    private int tabType;

    // Share of the progress bar taken by the native library download
    float soPercent = 100;

    /**
     * Share of the bar taken by the game download; updateSoPercent keeps it equal to 100 minus
     * soPercent.
     */
    float gamePercent = 100;

    /**
     * Formats percentages with two decimals, e.g. 42.5 becomes "42.50".
     */
    private DecimalFormat percentFormat = new DecimalFormat("##0.00");

    private ImageView operationTipsView;

    /**
     * Maps one stage's 0-100 progress onto the combined bar. With soPercent 20 and gamePercent 80,
     * library progress 50 gives 20*50/100 = 10, and game progress 50 gives 80*50/100 + 20 = 60.
     */
    private float calcProgress(float dProgress, Boolean isSoFile) {
        float dCalcProgress = 0f;
        if (isSoFile) {
            dCalcProgress = soPercent * dProgress / 100;
        } else {
            // If updateSoPercent never ran, gamePercent is still 100, so the game download fills
            // the whole bar. Zeroing the field here also makes later library-stage calls return 0
            // until updateSoPercent runs again.
            if (gamePercent == 100) {
                soPercent = 0;
            }
            dCalcProgress = gamePercent * dProgress / 100 + soPercent;
        }
        return dCalcProgress;
    }

    /**
     * Splits the bar by file size. The division runs on longs before the result is stored as a
     * float, so the fraction is dropped: a 200-byte game with a 100-byte library gives 10000/300 =
     * 33, leaving gamePercent at 67.
     */
    private void updateSoPercent(long pFileSize) {
        soPercent = (100 * pFileSize) / (game.getSize() + pFileSize);
        gamePercent = 100 - soPercent;
    }

    /**
     * Shows the game-download prompt rather than the library prompt.
     */
    private void showDownloadConfirm() {
        showDownloadPrompt(game, false);
    }

    @SuppressLint("NewApi")
    private void showDownloadPrompt(GameItem game, Boolean isSoDownload) {
        String promitTips;
        if (isSoDownload) {
            promitTips = getString(R.string.ko_cancel_download_so_promit);
        } else {
            promitTips = getString(R.string.ko_download_game_prompt, game.getLocalizedName(this));
        }
        PromptDialog promptDlg = new PromptDialog(this, R.style.PromptDialog);
        promptDlg.setTitle(R.string.ko_prompt);
        promptDlg.setMessage(promitTips);
        promptDlg.addCancelButton((R.string.ko_cancel), new DialogDismissClickListener(this, promptDlg));
        promptDlg.addConfirmButton((R.string.ko_confirm), new TaskDialogClickListener(this, game, promptDlg));
        showDialog(promptDlg, false);
        promptDlg.initView();
    }

    /**
     * Picks one of three templates: library loading, app download (platforms 7 and 8), or ordinary
     * game download. Each template takes the progress formatted to two decimals.
     */
    private String formatProgressText(float progress, Boolean isSoDownload) {
        String ret;
        if (isSoDownload) {
            ret = getResources().getString(R.string.ko_loading_libs_btn_tips_progress,
                    percentFormat.format(progress));
        } else {
            if (game.getPlatform() == 7
                    || game.getPlatform() == 8) {
                ret = getResources().getString(R.string.ko_game_downloading_app_progress,
                        percentFormat.format(progress));
            } else {
                ret = getResources().getString(R.string.ko_game_downloading_progress,
                        percentFormat.format(progress));
            }
        }
        return ret;
    }


    /**
     * Result by case: platform 6 is true only for download types 4 and 5; platforms 7 and 8 are
     * always true; every other platform is true for types 2, 4 and 5. All remaining combinations
     * return false.
     */
    protected static boolean canOperate(GameItem gameItem) {
        boolean ret = true;
        int gameStatus = gameItem.getDownloadType();
        int gameType = gameItem.getPlatform();
        switch (gameType) {
            case 6:
                // The empty branch leaves ret at true.
                if (gameStatus == 4
                        || gameStatus == 5) {
                } else {
                    ret = false;
                }
                break;
            case 7:
            case 8:
                break;
            default:
                if (gameStatus == 4
                        || gameStatus == 5
                        || gameStatus == 2) {
                } else {
                    ret = false;
                }
                break;
        }
        return ret;
    }

    /**
     * Redraws the button from library state and game state. onResume calls it after refreshing
     * currentGameId, because several branches compare that id with the game.
     */
    final void applyBackground() {
        if (canOperate(game)) {
            if (!NativeLibManager.getInstance().isNativeLibsReady(this)) {
                if (NativeLibManager.getInstance().isDownloading()) {
                    // This branch reuses the current soPercent and does not recompute the split.
                    float dProgress = calcProgress(NativeLibManager.getInstance().getProgress(), true);
                    String text = formatProgressText(dProgress, true);
                    downloadButton.updateLoadingProgress(dProgress, text);
                    downloadButton.setProgressEnable(true);
                } else {
                    downloadButton.setProgressEnable(false);
                    // Libraries are neither ready nor downloading, so the button asks the user to
                    // load them and hides the progress bar.
                    downloadButton.setBottomButtonName(getString(R.string.ko_loading_libs_btn_tips));
                }
            } else {
                //so 正常 无下载
                startArenaDownload(game);
            }
        } else {
            //根据当前下载情况显示按键状态
            if (!NativeLibManager.getInstance().isNativeLibsReady(this)) {
                if (NativeLibManager.getInstance().isDownloading()) {
                    if (currentGameId == game.getGameId()) {
                        //1.1如果是当前游戏
                        updateSoPercent(NativeLibManager.getInstance().getTotalSize());
                        float dProgress = calcProgress(NativeLibManager.getInstance().getProgress(), true);
                        String text = formatProgressText(dProgress, true);
                        downloadButton.updateLoadingProgress(dProgress, text);
                        downloadButton.setProgressEnable(true);
                    } else {
                        //1.2如果不是当前游戏
                        if (hasRunningGame(game.getGameId())) {
                            game.setDownloadType(0);
                        } else {
                            downloadButton.setProgressEnable(false);
                        }
                        startArenaDownload(game);
                    }
                } else {
                    //2 so没有在下
                    if (!(game.getDownloadType() == 1)) {
                        downloadButton.setProgressEnable(false);
                    }
                    downloadButton.updateButtonState(game);
                }
            } else {
                //3so 正常 无下载
                if (currentGameId == game.getGameId()) {
                    // Recomputes the split before showing game-task progress, but only for the
                    // game that triggered the library download.
                    updateSoPercent(NativeLibManager.getInstance().getTotalSize());
                    updateTaskProgress(game);
                }
                startArenaDownload(game);
            }
        }
    }

    /**
     * Overlays only the locally stored download fields (directory, size, type, task, package and
     * source name) on the game from the intent. Display fields such as the name and images are
     * left untouched.
     */
    final void copyGameInfo(GameItem sGameInfo) {
        if (sGameInfo != null) {
            game.setSaveDir(sGameInfo.getSaveDir());
            game.setDownloadedSize(sGameInfo.getDownloadedSize());
            game.setDownloadType(sGameInfo.getDownloadType());
            game.setTask(sGameInfo.getTask());
            game.setPackageName(sGameInfo.getPackageName());
            game.setSourceName(sGameInfo.getSourceName());
        } else {
            // No stored record: type -1 makes onClick treat the next press as a first download,
            // and the task is cleared so no progress is shown.
            game.setPackageName("");
            game.setDownloadType(-1);
            game.setTask(null);
        }
    }

    /**
     * Shows game-download progress while a task exists with a status other than 3 and the type is
     * 1. For example, 50 of 200 bytes is 25%; with a 75/25 split the bar reads 75*25/100 + 25 =
     * 43.75. With no task, or status 3, the bar is hidden. A task with any other type leaves the
     * button unchanged.
     */
    final void updateTaskProgress(GameItem currentGame) {
        Task updateTask = currentGame.getTask();
        if (updateTask != null && updateTask.getStatus() != 3) {
            if (currentGame.getDownloadType() == 1) {
                long updateSize = updateTask.getDownloadedSize();
                float percent = (float) ((updateSize * 100.0) / updateTask.getFileSize());
                float dProgress = calcProgress(percent, false);
                final String text = formatProgressText(dProgress, false);
                downloadButton.updateLoadingProgress(dProgress, text);
                downloadButton.setProgressEnable(true);
            }
        } else {
            downloadButton.setProgressEnable(false);
        }
    }

    /**
     * Stores sourceType and pageType under keys made of a prefix plus the game id; game 15 uses
     * SOURCE_TYPE_PREFIX + "15". Nothing is written for a null game or an id of 0 or less.
     */
    static void saveStatsTypes(GameDetailsActivity activity, GameItem gameItem) {
        if (gameItem != null && gameItem.getGameId() > 0) {
            SharedPreferenceUtils.putInt(activity,
                    PrefKeys.SOURCE_TYPE_PREFIX.concat(String.valueOf(gameItem.getGameId())), activity.sourceType);
            SharedPreferenceUtils.putInt(activity,
                    PrefKeys.PAGE_TYPE_PREFIX.concat(String.valueOf(gameItem.getGameId())), activity.pageType);
        }
    }

    /**
     * Status 2 updates the percentage, 3 hides the bar, 4 shows errorInfo as a toast, and any
     * other value is ignored.
     */
    public final void onStatusChanged(int status, long totalBytes, long soFarBytes, String errorInfo) {
        switch (status) {
            case 2: {
                // The long division truncates before 0.5 is added, so 2 of 3 bytes gives 200/3 =
                // 66, then 66.5, cast to 66. A total of 0 or less yields 0 without dividing.
                int currentSize = totalBytes > 0 ? (int) (((soFarBytes * 100) / totalBytes) + 0.5) : 0;
                downloadButton.setDownloadProgress(currentSize, false);
                downloadButton.setProgressEnable(true);
            }
            break;
            case 3:
                downloadButton.setProgressEnable(false);
                break;
            case 4:
                ToastUtils.showToast(this, errorInfo);
                break;
            default:
                break;
        }
    }

    /**
     * A type-1 game with zero bytes downloaded is set back to 0, unless it is the game tracked by
     * currentGameId. The button is always redrawn afterwards.
     */
    public final void startArenaDownload(GameItem gameItem) {
        Task mTask = gameItem.getTask();
        if (mTask != null) {
            long completedSize = mTask.getDownloadedSize();
            if (currentGameId != gameItem.getGameId()
                    && completedSize == 0
                    && gameItem.getDownloadType() == 1) {
                gameItem.setDownloadType(0);
            }
        }
        downloadButton.updateButtonState(gameItem);
    }

    @Override
    public void onClick(final View v) {
        // The download logic runs only for games without a video URL; a game with a video URL gets
        // the new-game toast instead.
        if (v == downloadButton) {
            GameItem gameInfo = game;
            String videoUrl = gameInfo.getVideoUrl();
            if (videoUrl == null || videoUrl.equals("")) {
                // Holds the application's startCount, which is the id of the game that started the
                // library download (set just below).
                int gameStatus = ((KoCoreApplicationImpl) KoCoreApplicationImpl.getInstance()).startCount;
                if (!NativeLibManager.getInstance().isNativeLibsReady(this)) {
                    if (canOperate(game)) {
                        // While libraries download, only the game that started it gets the cancel
                        // prompt; every other game returns without action.
                        if (NativeLibManager.getInstance().isDownloading()) {
                            if (gameStatus == game.getGameId()) {
                                showDownloadPrompt(game, true);
                            }
                            return;
                        } else {
                            ((KoCoreApplicationImpl) KoCoreApplicationImpl.getInstance()).startCount = game.getGameId();
                            currentGameId = game.getGameId();
                            NativeLibManager.getInstance().startDownload(this, KoCoreApplicationImpl.getInstance().getAppId());
                            return;
                        }
                    } else {
                        // A game that cannot operate and owns the running library download gets
                        // the game-download prompt. Otherwise control falls through to the
                        // download-type switch.
                        if (NativeLibManager.getInstance().isDownloading()) {
                            if (gameStatus == game.getGameId()) {
                                showDownloadConfirm();
                                return;
                            }
                        }
                    }
                }
                // Dispatches on download type: -1 has no local record, 0 and 1 prompt, 2 acts per
                // platform, 3 is installing, 4 and 5 launch.
                switch (game.getDownloadType()) {
                    case -1:
                        // App platforms with versionCode 0 first fetch full game info by POST,
                        // with the result going to GameDetailsInfoCallback. A network is required;
                        // without one a toast is shown.
                        if ((7 == game.getPlatform() || 8 == game.getPlatform())
                                && game.getVersionCode() == 0) {
                            if (NetWorkManager.getInstance().hasNetwork()) {
                                ApiRequest request = new ApiRequest(ServerUrls.getServerConfig().config, "tv", "game_single_game.fcg");
                                request.put("id", String.valueOf(game.getGameId()));
                                request.put("stype", String.valueOf(I18NUtils.getKoSystemType(this)));
                                new KORequestWorker<GameInfo>().doPostRequest(this
                                                , request
                                                , GameInfo.class
                                                , new GameDetailsInfoCallback(this)
                                );
                            } else {
                                ToastUtils.showToast(this, R.string.ko_network_is_required_to_next_action);
                            }
                        } else if (7 == game.getPlatform() && game.getVersionCode() == 1) {
                            if (NetWorkManager.getInstance().hasNetwork()) {
                                if (checkStorageSpace(this, game.getSize())) {
                                    String strStoragePath = EmulatorPathManager.getInstance(this).getRomPath(this, game.getPlatform());
                                    game.setSaveDir(strStoragePath);
                                    game.setPackageName(game.getName() + ".apk");
                                    GameManager.getInstance().addGameTask(game);
                                }
                            } else {
                                ToastUtils.showToast(this, R.string.ko_network_is_required_to_next_action);
                            }
                        } else {
                            // Any other case opens the web download page with primary and spare
                            // search URLs, the game and the stats types, then reports a download
                            // click whose first value is 6.
                            Intent it = new Intent(this, DownLoadWebActivity.class);
                            String weburl = ServerUrls.buildSearchUrl(gameInfo);
                            String spareWeburl = ServerUrls.buildSecondarySearchUrl(gameInfo);
                            it.putExtra(LaunchExtras.EXTRA_WEB_URL, weburl);
                            it.putExtra(LaunchExtras.EXTRA_SPARE_WEB_URL, spareWeburl);
                            it.putExtra(LaunchExtras.EXTRA_GAME_ITEM, gameInfo);
                            it.putExtra(LaunchExtras.EXTRA_SOURCE_TYPE, sourceType);
                            it.putExtra(LaunchExtras.EXTRA_PAGE_TYPE, pageType);
                            startActivityWithIntent(it);
                            StatsEvent event = new StatsEvent();
                            event.firstValue = 6;
                            event.secondValue = game.getGameId();
                            event.thirdValue = sourceType;
                            event.fourthValue = pageType;
                            StatReporter.reportDownloadClick(this, event);
                        }
                        break;
                    case 0:
                        showDownloadConfirm();
                        break;
                    case 1:
                        showDownloadConfirm();
                        break;
                    case 2:
                        switch (game.getPlatform()) {
                            case 0:
                            case 2:
                            case 4:
                                GameLauncher.startGameWithType(this, game, tabType);
                                break;
                            case 6:
                                GameManager.getInstance().stopGameTask(game.getGameId());
                                break;
                            case 7:
                                // The installed file path is saveDir, a separator, then
                                // packageName.
                                ApkUtils.install(this, new StringBuffer(game.getSaveDir()).append(File.separator).append(game.getPackageName()).toString());
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        ToastUtils.showToast(this, R.string.ko_installing_tips, game.getName());
                        break;
                    case 4:
                    case 5:
                        GameLauncher.startGameWithType(this, game, tabType);
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtils.showToast(this, R.string.ko_new_game_toast, Toast.LENGTH_LONG);
            }
        }

        // This loop runs on every click, including the download button, and sends the tapped
        // tile's index.
        for (int i = 0; i < containers.length; i++) {
            if (v == containers[i]) {
                Intent intent = new Intent(this, PictureBrowserActivity.class);
                intent.putExtra(LaunchExtras.EXTRA_GAME_ITEM, game);
                intent.putExtra("screenshot", i);
                startActivityWithIntent(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.gc();
        setContentView(R.layout.ko_game_details_activity);
        // Assumes the intent carries extras; the game item extra may still be null.
        game = (GameItem) getIntent().getExtras().getSerializable(LaunchExtras.EXTRA_GAME_ITEM);
        // Builds the game field by field from external-launch extras, then inserts it into the
        // database so later lookups by id can find it.
        if (game == null) {
            externalLaunch = true;
            Bundle data = getIntent().getExtras();
            game = new GameItem();
            game.setGameId(data.getInt("KOExtenal_Game_ID"));
            game.setName(data.getString("KOExtenal_Game_NAME"));
            game.setSaveDir(data.getString("KOExtenal_Game_PATH"));
            game.setPackageName(data.getString("KOExtenal_Game_FILE_NAME"));
            game.setIconUrl(data.getString("KOExtenal_Game_ICON_URL"));
            game.setHdImage(data.getString("KOExtenal_Game_HD_URL"));
            game.setSize(data.getLong("KOExtenal_Game_FILE_SIZE"));
            game.setGuideImage(data.getString("KOExtenal_Game_GUIDE_URL"));
            game.setLanguage(data.getString("KOExtenal_Game_LANG"));
            game.setEnglishName(data.getString("KOExtenal_Game_NAME_EN"));
            game.setCategories(data.getString("KOExtenal_Game_TAG"));
            game.setPlatform(data.getInt("KOExtenal_Game_TYPE"));
            game.setIntro(data.getString("KOExtenal_Game_DESCRIPTION"));
            game.setSnapshots(data.getStringArray("KOExtenal_Game_SCREEN_SHOTS "));
            game.setDownloadType(data.getInt("KOExtenal_Game_STATUS "));
            GameDatabaseManager.getInstance().insertGame(game);
        }
        // Defaults used when a caller omits the extras: source type 0, page type 2, tab type 4.
        sourceType = getIntent().getExtras().getInt(LaunchExtras.EXTRA_SOURCE_TYPE, 0);
        pageType = getIntent().getExtras().getInt(LaunchExtras.EXTRA_PAGE_TYPE, 2);
        tabType = getIntent().getExtras().getInt(LaunchExtras.EXTRA_TAB_TYPE, 4);
        GameItem info;
        // A stored copy is looked up by source name when there is one, otherwise by id; either
        // result, including null, goes to copyGameInfo.
        if (!TextUtils.isEmpty(game.getSourceName())) {
            info = GameManager.getInstance().findGameByPackage(game.getSourceName());
        } else {
            info = GameManager.getInstance().getGameById(game.getGameId());
        }
        this.copyGameInfo(info);

        containers = new AutoZoomLinearLayout[3];
        roundImages = new ImageView[3];
        zhNameView = (TextView) findViewById(R.id.tgame_name_zh);
        enNameView = (TextView) findViewById(R.id.tgame_name_en);

        zhNameView.setText(game.getLocalizedName(this));
        enNameView.setText(game.getEnglishName());
        detailsView = (GameDetailsView) findViewById(R.id.game_details_activity_gameDetailsView);
        downloadButton = (DownLoadButton) findViewById(R.id.game_details_content_downloadbutton);
        downloadButton.setOnClickListener(this);

        containers[0] = (AutoZoomLinearLayout) findViewById(R.id.game_details_content_container1);
        containers[0].setOnClickListener(this);
        containers[1] = (AutoZoomLinearLayout) findViewById(R.id.game_details_content_container2);
        containers[1].setOnClickListener(this);
        containers[2] = (AutoZoomLinearLayout) findViewById(R.id.game_details_content_container3);
        containers[2].setOnClickListener(this);
        roundImages[0] = (ImageView) findViewById(R.id.roundImageView0);
        roundImages[1] = (ImageView) findViewById(R.id.roundImageView1);
        roundImages[2] = (ImageView) findViewById(R.id.roundImageView2);
        if (game.getSnapshots() != null) {
            // Loads at most three snapshots with rounded corners; tiles beyond the snapshot count
            // get no image request.
            for (int i = 0; i < 3 && i < game.getSnapshots().length; i++) {
                String url = game.getSnapshots()[i];
                int dimen = getResources().getDimensionPixelSize(cn.elreza.ko.core.R.dimen.radius10px);
                ImageUtils.getInstance().showImageRounded(url, roundImages[i],
                        cn.elreza.ko.core.R.drawable.ko_item_default_bg_big_shape,
                        dimen);
            }
        }
        detailsView.setGameInfo(game);
        downloadButton.updateButtonState(game);
        updateTaskProgress(game);
        // For type 3 the retry count is shown as download progress, and only when it is above 0.
        if (game.getDownloadType() == 3) {
            int downloadProgress = game.getRetryTimes();
            if (downloadProgress > 0) {
                downloadButton.setDownloadProgress(downloadProgress, false);
                downloadButton.setProgressEnable(true);
            }
        }

        operationTipsView = (ImageView) findViewById(R.id.operation_iv_tips);
        ImageUtils.getInstance().showImageFromLazyRes("ico_operation_footer_type_2.png", operationTipsView);
        // The tips image is requested and then hidden straight away.
        operationTipsView.setVisibility(View.GONE);

        // Both listeners are registered here and removed in onDestroy.
        GameManager.getInstance().addDownloadListener(gameListener);
        StorageManager.getInstance().addListener(taskListener);
    }

    @Override
    protected void onDestroy() {
        NativeLibManager.getInstance().removeCallback(stateListener);
        GameManager.getInstance().removeDownloadListener(gameListener);
        StorageManager.getInstance().removeListener(taskListener);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {

        // For app platforms, once the source package is installed the game is marked type 4,
        // removed from GameManager and the button is redrawn.
        if (game != null && (game.getPlatform() == 7
                || game.getPlatform() == 8)) {
            if (ApkUtils.isInstalled(this, game.getSourceName())) {
                game.setDownloadType(4);
                GameManager.getInstance().removeGame(game.getSourceName());
                startArenaDownload(game);
            }
        }
        // Must run before applyBackground, which compares this id with the game's id.
        currentGameId = ((KoCoreApplicationImpl) KoCoreApplicationImpl.getInstance()).startCount;

        applyBackground();

        // The library callback is added only while libraries are missing, and only once per
        // activity because of the null check.
        if (!NativeLibManager.getInstance().isNativeLibsReady(this)) {
            if (stateListener == null) {
                stateListener = new GameDetailsNativeLibsListener(this);
                NativeLibManager.getInstance().addCallback(stateListener);
            }
        }
        detailsView.updateStorageInfo();
        super.onResume();
        if (super.focusId != 0 && getWindow().getDecorView() != null) {
            // Restores focus 600 ms later, and only when a focus id was saved.
            new Handler().postDelayed(new GameDetailsFocusRunnable(this), 600);
        }
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }
}
