/*
 * Shows a five-column grid of games: either every game (categoryId 0, loaded by GameListLoader) or
 * one category fetched from the game API. It keeps each tile in step with its download and install
 * state. applyBackground starts a load, and showGames installs a new GameListAdapter3 or shows the
 * empty view. updateNewGames and updateAGame repaint only the tiles currently on screen, while
 * gameStatusListener and eventListener stay registered from onCreate to onDestroy. For a category,
 * showNewGameTipText compares the incoming game ids with those saved in SharedPreferences to find
 * newly added games, and tiles open GameDetailsActivity or launch the game directly.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.fragments.ToolBarControlFragment;
import cn.elreza.ko.tv.helper.DeviceHelper;
import cn.elreza.ko.tv.misc.GameApiPaths;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.model.GameDetail;
import cn.elreza.ko.tv.stats.ClickEvent;
import cn.elreza.ko.tv.stats.ClickReporter;
import cn.elreza.ko.tv.storage.GameLauncher;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.tv.views.GameItemView;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏列表
 */
public class GamesShowActivity extends KoCoreBaseActivity {
    static final Logger logger = Logger.getLogger(GamesShowActivity.class);
    // 显示类型
    public static int categoryId = 0;// 根据类型id 显示游戏列表

    // 界面绑定
    RecyclerView gamesRecyclerView;
    // 在列表为空的情况的情况下，显示的界面。
    private RelativeLayout emptyLayout;
    GameDetail[] categories;
    /**
     * Built on the first category request and reused by every later one.
     */
    private GameListCallback categoryCallback;
    /**
     * showGames clears and refills this same list and hands it to the adapter, so the field and
     * the adapter share one list instance.
     */
    List<GameItem> games;
    private View headView;
    /**
     * Filled from SharedPreferences in showNewGameTipText and used to decide which incoming ids
     * are new.
     */
    private List<Integer> categoryGameIds;// 上次所有游戏的id
    List<Integer> newGameIds;// 最新增加的id
    GameListAdapter3 gameAdapter;
    /**
     * Five columns, which is the row width that dispatchKeyEvent assumes when it finds the last
     * row.
     */
    android.support.v7.widget.GridLayoutManager layoutManager;
    int entryType;//进入方式
    int sourceType;// 游戏来源

    private KoButton goHomeButton;
    private String categoryName;
    private TextView typeText;
    private TextView shadowBottom;

    /**
     * 游戏状态变化的监听
     */
    private DownloadStatusListener gameStatusListener = new DownloadStatusListener(this);
    /*
     * 外部存储挂载变化的监听
     */
    private DelayedPostCallback eventListener = new DelayedPostCallback(this);
    // 游戏列表的选择项
    int selectedPosition = 0;
    /**
     * Its pending posts on gamesRecyclerView are removed in onPause.
     */
    FocusRunnable focusRunnable = new FocusRunnable(this);
    // 首次显示全部游戏时是否提示加载模拟器库
    boolean showTipOnStart = true;

    /**
     * Picks one of three paths. A category whose games are already held has their state re-synced
     * from GameManager without a new request. A category with no games yet is requested from the
     * API. categoryId 0 starts a GameListLoader. The cancelable loading dialog is shown first on
     * every path.
     */
    final void applyBackground() {
        showCancelableLoading(new DialogCancelListener(this));
        // 判断显示的是那一类的游戏
        if (categoryId != 0) {
            //分类游戏的处理
            if (games != null) {
                // Each held item is updated in place and copied into a new list, which is then
                // passed on for display.
                List<GameItem> syncedGames = new ArrayList<GameItem>();
                GameManager.getInstance().recycleGames(this);
                //状态同步
                for (GameItem item : games) {
                    GameItem game = GameManager.getInstance().getGameById(item.getGameId());
                    if (game != null) {
                        item.setDownloadType(game.getDownloadType());
                        item.setTask(game.getTask());
                        item.setRetryTimes(item.getRetryTimes());
                    } else {
                        item.setDownloadType(-1);
                        item.setTask(null);
                        item.setRetryTimes(0);
                    }
                    syncedGames.add(item);
                }
                if (games.size() != syncedGames.size()) {
                    showGames(syncedGames);
                } else {
                    // 刷新游戏状态
                    updateNewGames(syncedGames);
                    hideLoading();
                }
            } else {
                // The request carries the channel, the category id, vtype 1, the device hardware
                // level and the system type; the result is parsed as a GameDetail array.
                ApiRequest req = new ApiRequest(GameApiPaths.cateGameFile);
                req.put("channel", AppUtils.getDCChannel(this));
                req.put("cate", String.valueOf(categoryId));
                req.put("vtype", String.valueOf(1));
                int level = DeviceHelper.getHardwareLevel(this);
                logger.ii("HardwareLevel : " + level);
                req.put("level", String.valueOf(level));
                req.put("stype", String.valueOf(I18NUtils.getKoSystemType(this)));
                // Lazily created so repeated loads reuse one callback.
                if (categoryCallback == null) {
                    categoryCallback = new GameListCallback(this);
                }
                request(req, GameDetail[].class, categoryCallback);
            }
        } else {
            // The all-games path does not go through the API request above.
            GameListLoader loader = new GameListLoader(this);
            loader.start();
        }
    }

    /**
     * 刷新解压中游戏的显示状态
     */
    void updateAGame(GameItem game) {
        // Repaints the install state of a single game's tile if it is on screen. findAndUpdate
        // returns the game's adapter position, or a negative value if it is absent.
        if (game != null) {
            int position = gameAdapter.findAndUpdate(game);
            if (position >= 0) {
                logger.ii("upDataUnZipGameItemStatus" + position);
                int firstVisiblePosition = this.layoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = this.layoutManager.findLastVisibleItemPosition();
                // Only on-screen tiles exist as children, and the child index is relative to the
                // first visible position; for example, first visible 10 and position 13 give child
                // 3.
                if (firstVisiblePosition <= position && position <= lastVisiblePosition) {
                    GameItemView child = (GameItemView) gamesRecyclerView.getChildAt(position - firstVisiblePosition);
                    if (child != null) {
                        child.updateInstallState(game);
                    }
                }
            }
        }
    }

    /**
     * Emulator games need the native libraries; the app games (platforms 7 and 8) do not.
     */
    final boolean requiresNativeLibs(int gameId) {
        // An id that GameManager does not know returns false, as do platforms 7 and 8.
        GameItem game = GameManager.getInstance().getGameById(gameId);
        return game != null && game.getPlatform() != 7 && game.getPlatform() != 8;
    }

    /**
     * 打开游戏详情页
     */
    void startGameDetail(GameItem game) {
        // Passes the game, category, click source and entry type on to the details page.
        Intent intent = new Intent("ko.intent.action.GAME_DETAIL");
        intent.setClass(this, GameDetailsActivity.class);
        intent.putExtra(LaunchExtras.gameKey, game);
        intent.putExtra(LaunchExtras.categoryIdKey, categoryId);
        intent.putExtra(LaunchExtras.clickGameFromKey, sourceType);
        intent.putExtra(LaunchExtras.startGameFromKey, entryType);
        launchActivity(intent);
        // 分类页面的点击统计
        if (categoryId != 0) {
            // Only category pages report the click, as event type 5 with the game and category
            // ids.
            ClickEvent event = new ClickEvent();
            event.type = 5;
            event.gameId = game.getGameId();
            event.categoryId = categoryId;
            event.sourceType = sourceType;
            ClickReporter.report(this, event);
        }
    }

    /**
     * 启动游戏
     */
    void startGame(GameItem game) {
        GameLauncher.startGameWithType(this, game, entryType);
        // Resets the remembered grid selection after a launch.
        selectedPosition = 0;
    }

    /**
     * For each non-null game, updates the adapter entry and repaints the tile if it is visible.
     * This works the same way as updateAGame, but it calls updateGame rather than
     * updateInstallState.
     */
    void updateNewGames(List<GameItem> newGames) {
        if (newGames != null && !newGames.isEmpty()) {
            for (GameItem game : newGames) {
                if (game != null) {
                    int position = gameAdapter.findAndUpdate(game);
                    if (position >= 0) {
                        logger.ii("upDataGameItemStatus" + position);
                        int firstVisiblePosition = this.layoutManager.findFirstVisibleItemPosition();
                        int lastVisiblePosition = this.layoutManager.findLastVisibleItemPosition();
                        logger.dd("firstVisiblePosition:%s lastVisiblePosition:%s", firstVisiblePosition, lastVisiblePosition);
                        if (firstVisiblePosition <= position && position <= lastVisiblePosition) {
                            int i = position - firstVisiblePosition ;
                            GameItemView child = (GameItemView) gamesRecyclerView.getChildAt(i);
                            if (child != null) {
                                // If hasRunningGame reports the game while the native libraries
                                // are not ready, its download type is forced to 0 before the tile
                                // is drawn.
                                if (hasRunningGame(game.getGameId()) && !NativeLibManager.getInstance().isNativeLibsReady(this)) {
                                    game.setDownloadType(0);
                                }
                                child.updateGame(game);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 游戏列表加载完成后会被调用
     */
    protected final void showGames(List<GameItem> games) {
        // Hidden first, so both the filled and the empty branch close the loading dialog.
        hideLoading();
        if (games != null && !games.isEmpty()) {
            gamesRecyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            showNewGameTipText(games);
            if (this.games == null) {
                this.games = new ArrayList<GameItem>();
            }
            this.games.clear();
            this.games.addAll(games);
            // A new adapter is built on each load, which resets the focus and item views.
            gameAdapter = new GameListAdapter3(this, this, this.games, new GameItemActionListener(this));
            if (isToolBarEnabled() && toolBar != null) {
                if (toolBar.shown) {
                    toolBar.hide();
                }
            }
            gamesRecyclerView.setAdapter(gameAdapter);
            gamesRecyclerView.requestFocus();
            if (categoryId == 0) {
                // Only the all-games view, and only when the libraries are neither ready nor
                // downloading, posts LoadingLaunchRunnable after a 500 ms delay.
                if (showTipOnStart && !NativeLibManager.getInstance().isNativeLibsReady(this) && !NativeLibManager.getInstance().isDownloading()) {
                    new Handler().postDelayed(new LoadingLaunchRunnable(this), 500);
                }
            }
        } else {
            // A category with no games hides the grid and header but does not show the empty
            // layout or move focus to the home button.
            gamesRecyclerView.setVisibility(View.GONE);
            headView.setVisibility(View.GONE);
            if (categoryId == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                goHomeButton.requestFocus();
            }
        }
    }

    /**
     * Works out which games in a category are new and saves both id lists. With saved ids [1,2,3],
     * no saved new ids and incoming [1,2,3,4], the new ids become [4], and [1,2,3,4] and [4] are
     * saved. The same list loaded again finds nothing new, so [4] is kept.
     */
    private void showNewGameTipText(List<GameItem> games) {
        int id = 0;
        // 如果是分者页面需要显示更新的游戏id
        if (categoryId != 0 && categoryId > 0) {
            List<Integer> gameIds = new ArrayList<Integer>();
            List<Integer> newIds = new ArrayList<Integer>();
            Object object = SharedPreferenceUtils.getObject(this, "KO_Category_Game_" + String.valueOf(categoryId));
            // 最后增加的游戏Id
            Object newObject = SharedPreferenceUtils.getObject(this, "KO_Category_New_Game_" + String.valueOf(categoryId));
            if (object != null && object instanceof List) {
                categoryGameIds.addAll((List<Integer>) object);
            }
            if (newObject != null && newObject instanceof List) {
                newGameIds.addAll((List<Integer>) newObject);
            }
            if (games != null) {
                // 标记第一次加载，只上次分类游戏个数为0时，才为true。
                boolean firstLoad = categoryGameIds.size() > 0 ? false : true;
                for (GameItem game : games) {
                    if (game != null && game.getGameId() > 0) {
                        id = game.getGameId();
                        gameIds.add(id);
                        if (!firstLoad) {
                            // 判断新增的的游戏
                            if (!this.categoryGameIds.contains(id) && !this.newGameIds.contains(id)) {
                                newIds.add(id);
                            }
                        }
                    }
                }
                // When nothing new arrived, the earlier new ids are saved again rather than
                // cleared.
                if (newIds.size() <= 0) {// 如果后来没添加新游戏，则保持之前的
                    newIds.addAll(newGameIds);
                } else {
                    this.newGameIds.clear();
                    this.newGameIds.addAll(newIds);
                }
                // 将游戏的id存入本地
                SharedPreferenceUtils.setObject(GamesShowActivity.this, "KO_Category_Game_" + String.valueOf(categoryId), gameIds);
                SharedPreferenceUtils.setObject(GamesShowActivity.this, "KO_Category_New_Game_" + String.valueOf(categoryId), newIds);
            }
        }
    }


    @Override
    protected final ToolBarControlFragment createToolBarController() {
        return ToolBarControlFragment.newInstance();
    }

    @Override
    final public void updateFooterVisibility() {
        super.updateFooterVisibility();
    }

    /**
     * 调整底部阴影的显示
     *
     * @param event event
     * @return boolean
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Shows a fading bottom shadow when DPAD_DOWN is pressed while focus is in the grid's last
        // row.
        logger.ii("dispatchKeyEvent " + KeyEvent.keyCodeToString(event.getKeyCode()));
        if (gameAdapter != null) {
            int focusPosition = gameAdapter.getFocusedPosition();
            int count = gameAdapter.getItemCount();
            // The last row holds count % 5 items, or 5 if that is 0. With 12 items, startIndex is
            // 10, so positions 10 and 11 count; with 10 items, startIndex is 5.
            int index = count % 5;
            index = index == 0 ? 5 : index;
            int startIndex = count - index;
            if (startIndex <= focusPosition && focusPosition < gameAdapter.getItemCount()) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    logger.ii("DPAD_DOWN");
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.ko_alpha_out);
                    shadowBottom.setVisibility(View.VISIBLE);
                    shadowBottom.startAnimation(animation);
                }
            }
        }
        // The event is always passed on, so focus movement still happens.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Closes any loading dialog before the normal back handling runs.
        hideLoading();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.ko_games_show_activity);
        // Both lists must exist before applyBackground runs, because showNewGameTipText adds to
        // them.
        categoryGameIds = new ArrayList<Integer>();
        newGameIds = new ArrayList<Integer>();
        categoryName = this.getIntent().getStringExtra("categoryName");
        // categoryId is static, so every instance shares it and each onCreate overwrites it; the
        // value also picks the loading path.
        categoryId = this.getIntent().getIntExtra("categoryId", 0);
        // The click source defaults to 2 and the entry type defaults to 1 when the intent lacks
        // them.
        sourceType = this.getIntent().getIntExtra(LaunchExtras.clickGameFromKey, 2);
        entryType = this.getIntent().getIntExtra(LaunchExtras.startGameFromKey, 1);
        // Both listeners are removed again in onDestroy.
        GameManager.getInstance().addDownloadListener(gameStatusListener);
        StorageManager.getInstance().addListener(eventListener);
        gamesRecyclerView = (RecyclerView) findViewById(R.id.games_show_gv_games);
        shadowBottom = (TextView) findViewById(R.id.games_show_shadow_bottom);
        headView = findViewById(R.id.games_show_v_head);
        typeText = (android.widget.TextView) findViewById(R.id.games_show_tv_type);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_game_lyt_container);
        goHomeButton = (KoButton) findViewById(R.id.empty_game_bt_go_home);
        goHomeButton.setOnClickListener(new HomeClickListener2(this));
        footerView = (ImageView) findViewById(R.id.operation_iv_tips);
        footerView.setVisibility(View.INVISIBLE);
        ImageView imageView = (ImageView) findViewById(R.id.empty_game_iv_icon);
        ImageUtils.getInstance().showImageFromLazyRes("ico_none_face.png", imageView);
        gamesRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        typeText.setText(categoryName);
        // The layout manager must be set before loading, because updateAGame and updateNewGames
        // query its visible range.
        layoutManager = new android.support.v7.widget.GridLayoutManager(this, 5);
        gamesRecyclerView.setLayoutManager(layoutManager);
        // Loading starts last, after every view and field it uses is bound.
        applyBackground();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        GameManager.getInstance().removeDownloadListener(gameStatusListener);
        StorageManager.getInstance().removeListener(eventListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (gamesRecyclerView != null) {
            // Stops any pending focus runnable from running while the page is not in the
            // foreground.
            gamesRecyclerView.removeCallbacks(this.focusRunnable);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Takes back the focused grid position saved in onSaveInstanceState.
        selectedPosition = savedInstanceState.getInt("currentSelectedItemPosition");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (gamesRecyclerView != null && gameAdapter != null) {
            // Saves the adapter's focused position only when a list was actually shown.
            outState.putInt("currentSelectedItemPosition", gameAdapter.getFocusedPosition());
        }
    }
}
