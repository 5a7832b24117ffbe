/*
 * Hosts the main tabbed screen: five fragments in a ViewPager that NavigationBars selects, a large
 * background image keyed by currentBigUrl, and a footer banner controller. Tab text styling
 * follows the selected index and the focus of the bars. D-pad left on the first tab opens the
 * activity centre, and back returns to the first tab. Pager index, focused view id and background
 * URL are kept across onPause, onSaveInstanceState and onRestoreInstanceState. onResume resets to
 * the first tab when needsRefresh or resumeRefresh is set. The banner controller is paused and
 * resumed with the activity, and the download listener is added in onStart and removed in
 * onDestroy.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.file.ImageFileCache;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import android.support.v4.view.ViewPager;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.cache.BitmapCache;
import cn.elreza.ko.tv.helper.CacheFactory;
import cn.elreza.ko.tv.fragments.CategoryFragment;
import cn.elreza.ko.tv.fragments.MySettingFragment;
import cn.elreza.ko.tv.fragments.NewGameFragment;
import cn.elreza.ko.tv.fragments.RecommendGamesFragment;
import cn.elreza.ko.tv.fragments.SpecialFragment;
import cn.elreza.ko.tv.misc.BattleNoticeManager;
import cn.elreza.ko.tv.misc.ToolbarFragmentController;
import cn.elreza.ko.tv.views.NavigationBars;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.image.ImageDisplayer;
import cn.elreza.ko.widget.scroller.DurationScroller;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainFrameActivity extends HasQuickDialogActivity {
    static final Logger logger = Logger.getLogger(MainFrameActivity.class);
    ViewPager viewPager;
    TextView[] tabTexts;
    NavigationBars navigationBars;
    ImageView bigImage, badgeImage;
    /**
     * An empty value makes updateBigImage clear the image; the value is saved and restored with
     * the instance state.
     */
    String currentBigUrl = "";
    long lastImageLoadTime = 0;
    private MainPagerAdapter pagerAdapter;
    BitmapCache imageCache;

    LinearLayout rootLayout;
    /**
     * Id of the last focused view; it is kept unchanged when no view has focus at save time.
     */
    int focusedId = 0;

    private RecommendGamesFragment recommendFragment;
    private NewGameFragment mainFragment;
    private MySettingFragment settingFragment;
    private CategoryFragment gameListFragment;
    private SpecialFragment categoryFragment;
    private List<BaseFragment> fragments;
    /**
     * Set on a fresh creation and by onNewIntent, and cleared by the next onResume after it resets
     * to the first tab.
     */
    private boolean needsRefresh;
    /**
     * Set by onNewIntent and cleared only in a fresh onCreate; onResume reads it without clearing
     * it, so once set, every later resume resets to the first tab.
     */
    boolean resumeRefresh;

    View fragmentContainer;
    /**
     * Starts at 1, is refreshed in onPause, and is read back from the bundle on restore.
     */
    private int currentPagerIndex = 1;
    private Handler handler = new Handler();
    private BattleNoticeManager bannerController;
    private boolean firstLoad = true;
    private boolean shouldInit = true;

    private GameDownloadListener gameManagerListener = new GameDownloadListener(this);

    /**
     * 启动竞技场的下载
     */
    public final void startArenaDownload() {
        checkArenaInstall();
    }

    /**
     * The selected tab gets fake bold and full white. Every other tab has all its paint flags
     * cleared and gets 80% white while the bars hold focus, or 60% otherwise.
     */
    final void updateTabStyle(int selectedIndex) {
        int length = tabTexts.length;
        for (int i = 0; i < length; i++) {
            TextPaint paint = tabTexts[i].getPaint();
            if (i == selectedIndex) {
                paint.setFakeBoldText(true);
                tabTexts[i].setTextColor(getResources().getColor(R.color.ko_font_white));
            } else {
                paint.setFakeBoldText(false);
                tabTexts[i].getPaint().setFlags(0);
                if (navigationBars.hasFocus()) {
                    tabTexts[i].setTextColor(getResources().getColor(R.color.ko_font_white_alpha80));
                } else {
                    tabTexts[i].setTextColor(getResources().getColor(R.color.ko_font_white_alpha60));
                }
            }
        }
    }

    /**
     * Does nothing on devices where isXiaomi3 is true. Otherwise it tries the bitmap cache first,
     * then a local file URI, then the full remote URL, and both loads report to
     * BackgroundImageLoadListener with the same URL key. When show is false and the URL is
     * non-empty, the image is left as it is.
     */
    final void updateBigImage(boolean show) {
        if (!DeviceUtils.isXiaomi3()) {
            if (show && !TextUtils.isEmpty(currentBigUrl)) {
                lastImageLoadTime = System.currentTimeMillis();
                if (System.currentTimeMillis() - lastImageLoadTime < 200L) {
                    ImageLoader.getInstance().cancelDisplayTask(bigImage);
                }
                if (imageCache.get(currentBigUrl) != null) {
                    ImageDisplayer.display(bigImage, imageCache.get(currentBigUrl));
                } else {
                    String localUri = ImageFileCache.getLocalUri(currentBigUrl);
                    if (!TextUtils.isEmpty(localUri)) {
                        ImageLoader.getInstance().loadImage(localUri, new BackgroundImageLoadListener(this, this, currentBigUrl));
                    } else {
                        ImageLoader.getInstance().loadImage(ImageUtils.getInstance().getFullUrl(currentBigUrl),
                                new BackgroundImageLoadListener(this, this, currentBigUrl));
                    }
                }
            } else if (TextUtils.isEmpty(currentBigUrl)) {
                // Displaying an empty URI clears the big image when no URL is set.
                ImageLoader.getInstance().displayImage("", bigImage);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handledMainFrameActivityKeyEvent = false;
        final boolean navigationBarsFocused = navigationBars.hasFocus() || viewPager.hasFocus();
        // Applies only to a DPAD_LEFT press while focus is in the bars or the pager and the first
        // tab is selected. super gets the event first, and the activity centre opens only if
        // nothing consumed it. The result returned is still super's, even when the activity was
        // started.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_DPAD_LEFT == event.getKeyCode() && navigationBarsFocused &&
                navigationBars.getSelectedIndex() == 0) {
            handledMainFrameActivityKeyEvent = super.dispatchKeyEvent(event);
            if (!handledMainFrameActivityKeyEvent) {
                if (NetWorkManager.getInstance().hasNetwork()) {
                    Intent intent = new Intent();
                    intent.setClass(this, ActivityCenterActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.ko_activity_center_enter_anim, R.anim.ko_activity_center_stay_anim);
                } else {
                    ToastUtils.showToast(getApplicationContext(), R.string.ko_activity_center_net_not_connected);
                }
            }
        } else {
            handledMainFrameActivityKeyEvent = super.dispatchKeyEvent(event);
        }
        return handledMainFrameActivityKeyEvent;
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // On any other tab, back jumps to tab 0 and focuses the first recommended item. On tab 0
        // it calls updateGamePadCount instead of super.onBackPressed.
        if(navigationBars != null && viewPager != null && navigationBars.getSelectedIndex() != 0) {
            viewPager.setCurrentItem(0);
            recommendFragment.requestFirstFocus();
            return;
        }
        updateGamePadCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.d("onCreate: savedInstanceState=" + savedInstanceState);
        new CacheFactory();
        imageCache = CacheFactory.createImageCache(this);
        setContentView(R.layout.ko_main_frame_activity);
        bigImage = (ImageView) findViewById(R.id.big_image);
        navigationBars = (NavigationBars) findViewById(R.id.navigation_bars);
        footerView = (ImageView) findViewById(R.id.footer_image);
        footerView.setVisibility(View.GONE);
        fragmentContainer = findViewById(R.id.fragment_container);
        rootLayout = (LinearLayout) findViewById(R.id.myRoot);

        badgeImage = (ImageView) findViewById(R.id.icon_image);
        // Five tab labels, the same count as the fragments list built below.
        tabTexts = new TextView[5];
        tabTexts[0] = (TextView) findViewById(R.id.tab_image_1);
        tabTexts[1] = (TextView) findViewById(R.id.tab_image_2);
        tabTexts[2] = (TextView) findViewById(R.id.tab_image_3);
        tabTexts[3] = (TextView) findViewById(R.id.tab_image_4);
        tabTexts[4] = (TextView) findViewById(R.id.tab_image_5);

        recommendFragment = RecommendGamesFragment.newInstance("recommend");
        gameListFragment = CategoryFragment.newInstance();
        categoryFragment = SpecialFragment.newInstance();
        mainFragment = NewGameFragment.create();
        settingFragment = MySettingFragment.create("mySetting");

        recommendFragment.setFocusListener(new RecommendItemClickListener(this,MainFrameActivity.this));
        fragments = new ArrayList<>();
        fragments.add(recommendFragment);
        fragments.add(gameListFragment);
        fragments.add(categoryFragment);
        fragments.add(mainFragment);
        fragments.add(settingFragment);

        viewPager = (ViewPager) findViewById(R.id.a_main_page);
        // A limit equal to the page count keeps all five fragments alive off screen.
        viewPager.setOffscreenPageLimit(fragments.size());

        // 通过反射替换 ViewPager 的滚动器，以设置翻页时长
        try{
            Field mScroller;
            // The field is looked up by the name "mScroller". If the lookup fails, the exception is only
            // printed and the default scroller and page duration stay.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            DurationScroller scroller = new DurationScroller(this, new AccelerateInterpolator());
            // Page changes animate in 200 ms with an accelerating curve once the scroller is
            // installed.
            scroller.setDuration(200);
            mScroller.set(viewPager, scroller);
        }catch(Exception e){
            e.printStackTrace();
        }
        pagerAdapter = new MainPagerAdapter(this, this, getFragmentManager(), viewPager, fragments);
        pagerAdapter.pageListener = new MainPageChangeListener(this);


        navigationBars.setItemClickListener(new FrameViewListener(this));
        navigationBars.setItemSelectedListener(new PageSelectListener(this));
        logger.d("onCreate: shouldInit=" + shouldInit);
        // shouldInit starts true, so the arena install check runs on every creation.
        if (shouldInit) {
            super.checkArenaInstall();
        }
        // On a fresh start, the first onResume selects the first tab. On recreation both flags
        // keep their default false, so only the restore path moves the focus.
        if (savedInstanceState == null) {
            needsRefresh = true;
            resumeRefresh = false;
        }
        // The controller puts its banners into footer_frame; it is stopped and dropped in
        // onDestroy.
        if (bannerController == null) {
            bannerController = new BattleNoticeManager(this, getFragmentManager(), R.id.footer_frame);
            bannerController.start();
            bannerController.setListener(new StateChangeListener(this));
        }

    }

    @Override
    protected void onDestroy() {
        // Drops pending focus runnables so they do not touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (bannerController != null) {
            bannerController.stop();
            bannerController = null;
        }
        super.onDestroy();
        if(gameManagerListener != null){
            GameManager.getInstance().removeDownloadListener(gameManagerListener);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logger.d("onNewIntent");
        // Forces the next onResume to return to the first tab.
        needsRefresh = true;
        resumeRefresh = true;
    }

    @Override
    protected void onPause() {
        logger.d("onPause");
        super.onPause();
        final Window window = getWindow();
        final View focusedView = window.getCurrentFocus();
        // Keeps the previous id when the window has no focused view.
        focusedId = (null == focusedView ? focusedId : focusedView.getId());
        currentPagerIndex = viewPager.getCurrentItem();
        if (bannerController != null) {
            bannerController.pauseBroadcast();
        }
    }

    @Override
    protected void onRestart() {
        logger.d("onRestart");
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);
        logger.d("onRestoreInstanceState:" + savedInstanceState);
        // Missing keys read back as 0 or null. The pager is moved at once, while the focus is
        // restored 400 ms later by RestoreFocusRunnable.
        currentPagerIndex = savedInstanceState.getInt("CurrentPagerIndex");
        focusedId = savedInstanceState.getInt("FocuseId");
        currentBigUrl = savedInstanceState.getString("CurrentBigUrl");
        viewPager.setCurrentItem(currentPagerIndex);
        navigationBars.clearFocus();
        handler.postDelayed(new RestoreFocusRunnable(this), 400);

    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {

        logger.d("onResume:needsRefresh = " + needsRefresh + ", resumeRefresh = " + resumeRefresh);
        // Clears lastFocusedView and selects index 0 before posting FocusHomeRunnable 400 ms
        // later.
        if (needsRefresh || resumeRefresh) {
            logger.d("onResume: reset to home");
            needsRefresh = false;
            lastFocusedView = null;
            navigationBars.clearFocus();
            navigationBars.setSelectedIndex(0);
            handler.postDelayed(new FocusHomeRunnable(this), 400);
        }
        if (bannerController != null) {
            bannerController.resumeBroadcast();
        }
        super.onResume();
        // An auto toggle is scheduled only while the toolbar is hidden.
        if(!ToolbarFragmentController.getInstance(this).isShown()) {
            ToolbarFragmentController.getInstance(this).scheduleAutoToggle();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        logger.d("onSaveInstanceState");
        outState.putString("CurrentBigUrl", currentBigUrl);
        // These keys, including the spelling "FocuseId", must match the ones read in
        // onRestoreInstanceState.
        outState.putInt("CurrentPagerIndex", viewPager.getCurrentItem());
        final Window window = getWindow();
        final View focusedView = window.getCurrentFocus();
        focusedId = (null == focusedView ? focusedId : focusedView.getId());
        outState.putInt("FocuseId", focusedId);
        logger.d("onSaveInstanceState=" + outState);
    }

    @Override
    protected void onStart() {
        logger.d("onStart");
        super.onStart();
        GameManager.getInstance().addDownloadListener(gameManagerListener);
    }

    @Override
    protected void onStop() {
        logger.d("onStop");

        super.onStop();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        logger.d("onTrimMemory: level=" + level);
        //清除图片缓存
        imageCache.clearCache();
        if (level == TRIM_MEMORY_COMPLETE) {
            logger.d("onTrimMemory is low...");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
