/*
 * Runs an arcade emulator game screen with an optional side bar made of a WebView character page,
 * a game title and four button-label views. onCreate reads the single-game type and the
 * character-table flag from saved state or the launching intent before the superclass sets up,
 * then builds the key handler. onLoadFinished decides whether the side bar shows and loads its
 * first page once. loadCharacterPage may be called from any thread and reposts itself to the
 * handler when off the main thread. onResume and onPause attach and detach the emulator scene
 * listener, and onDestroy reports play time and drops pending posts.
 */
package cn.elreza.ko.tv.emu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import cn.elreza.emulator.arc.Emulator;
import cn.elreza.emulator.arc.FBAEmulatorActivity;
import cn.elreza.ko.AppManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gp.handler.IEventHandler;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.GameConstants;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.helper.FighterTemplates;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.VersionUtils;
import cn.elreza.tv.gamebox.BNetTipsActivity;

import com.calvilio.user.sdk.UserManager;

public class FbaMainActivity extends FBAEmulatorActivity {

    static final Logger logger = Logger.getLogger(FbaMainActivity.class);
    // view
    private WebView webView;
    /**
     * Page name last given to loadHtmlPage, not the full URL; compared before each load so the
     * same page is not reloaded.
     */
    private String lastLoadedUrl;
    private EmuKeyEventHandler eventHandler;
    /**
     * Only 0, 3 or 4 after setSingleGameType; passed to the native run call and the key handler,
     * and used for the hall tip and exercise stats.
     */
    private int singleGameType = 0;
    /**
     * Compared with the game's package name in closeActivity to decide whether the hall tip may be
     * shown.
     */
    private String gameFileName = "kof97.zip";
    /**
     * Flipped only by onSwitchScreenSizeEvent, so hideSidesBar from onLoadFinished acts while this
     * is still false.
     */
    private boolean sidesBarHidden = false;
    /**
     * Registered with the emulator in onResume and removed in onPause.
     */
    private FbaGameSceneListener emulatorListener = new FbaGameSceneListener(this, (byte) 0);
    private Handler handler = new Handler();
    /**
     * Set after the first basic page load so onLoadFinished loads it at most once per activity
     * instance.
     */
    private boolean urlLoaded = false;
    /**
     * The side bar appears only when this is true and the game has a supported template.
     */
    private boolean displayCharacterTable = false;

    private void loadHtmlPage(String pagePath)
    {
        String filePath = "file:///" + ResourceLoader.getFilePath("html", pagePath);
        filePath += "?id=2";
        webView.loadUrl(filePath);
    }

    /**
     * With isBasic the page is the game's template, looked up from mGame's id; pGameId and
     * pCharacterId are used only for the fighter description page.
     */
    void loadCharacterPage(boolean isBasic, int pGameId, int pCharacterId) {
        // The WebView must be touched on the main thread, so calls from other threads wrap the
        // same arguments in a runnable and post it to the handler.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new FbaMainDelayedRunnable(this, isBasic, pGameId, pCharacterId));
            return;
        }
        logger.debug("loadUrl isBasic = " + isBasic);
        logger.debug("loadUrl pCharacterId = " + pCharacterId);
        if (webView != null) {
            // Only three game ids load a template here; any other id with isBasic loads nothing.
            if (isBasic) {
                if (mGame.getGameId() == 100011) {
                    FighterTemplates ft = FighterTemplates.getInstance(this);
                    String templateName = ft.getTemplateName(mGame.getGameId());
                    if (!TextUtils.equals(lastLoadedUrl, templateName)) {
                        loadHtmlPage(templateName);
                        lastLoadedUrl = templateName;
                    }
                } else if (mGame.getGameId() == 101923) {
                    FighterTemplates ft = FighterTemplates.getInstance(this);
                    String templateName = ft.getTemplateName(mGame.getGameId());
                    if (!TextUtils.equals(lastLoadedUrl, templateName)) {
                        loadHtmlPage(templateName);
                        lastLoadedUrl = templateName;
                    }
                } else if (mGame.getGameId() == 101926) {
                    FighterTemplates ft = FighterTemplates.getInstance(this);
                    String templateName = ft.getTemplateName(mGame.getGameId());
                    if (!TextUtils.equals(lastLoadedUrl, templateName)) {
                        loadHtmlPage(templateName);
                        lastLoadedUrl = templateName;
                    }
                }
            } else {
                // A null description means no page for this character, and the current page stays.
                String url = FighterTemplates.getInstance(this).getFighterDescription(pGameId, pCharacterId);
                if (url != null) {
                    if (!TextUtils.equals(lastLoadedUrl, url)) {
                        loadHtmlPage(url);
                        lastLoadedUrl = url;
                    }
                }
            }
        }
    }

    private void setSingleGameType(int type) {
        // Any value other than 3 or 4, including a missing extra read as 0, becomes 0.
        switch (type) {
            case 3:
            case 4:
                singleGameType = type;
                break;
            default:
                singleGameType = 0;
                break;
        }
    }

    private void hideSidesBar() {
        // Skipped once the bar has been toggled hidden, since both views are already gone.
        if (!sidesBarHidden) {
            findViewById(R.id.emu_fba_game_title_tv).setVisibility(View.GONE);
            findViewById(R.id.emu_fba_game_sides_bar_layout).setVisibility(View.GONE);
        }
    }

    @Override
    protected final void applyLayout() {
        logger.debug("applyLayout()");
        setContentView(R.layout.ko_emu_fba_new_activity);
        webView = (WebView) findViewById(R.id.emu_fba_game_sides_bar_wb);
        logger.debug("webview = " + webView);
        // Kept unfocusable so the page cannot take key focus from the game.
        webView.setFocusable(false);
        webView.setBackgroundColor(0xff222222);

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public final void onLoadFinished(int state) {
        super.onLoadFinished(state);
        logger.debug("onLoadFinished state = " + state + ", mGame = " + mGame);
        if (mGame != null) {
            int gameId = mGame.getGameId();
            FighterTemplates.getInstance(this);
            // getInstance is called first so the template data exists before the static support
            // check.
            boolean showSidebar = FighterTemplates.isSupportedTemplate(gameId) && displayCharacterTable;
            if (showSidebar) {
                // 标题
                TextView title = (TextView) findViewById(R.id.emu_fba_game_title_tv);
                title.setVisibility(View.VISIBLE);
                // A Chinese system shows the local name, any other shows the English name.
                String gameName = I18NUtils.isChineseSystem() ? mGame.getName() : mGame.getEnglishName();
                title.setText(gameName);
                findViewById(R.id.emu_fba_game_sides_bar_layout).setVisibility(View.VISIBLE);
                TextView aBtnFuc = (TextView) findViewById(R.id.emu_fba_btn_a_fuc_tv);
                FighterTemplates ftHtml = FighterTemplates.getInstance(this);
                // Indices 0 to 3 fill the A, B, C and D label views in that order.
                String titleA = ftHtml.getButtonText(this, gameId, 0);
                aBtnFuc.setText(titleA);
                TextView bBtnFuc = (TextView) findViewById(R.id.emu_fba_btn_b_fuc_tv);
                String titleB = ftHtml.getButtonText(this, gameId, 1);
                bBtnFuc.setText(titleB);
                TextView cBtnFuc = (TextView) findViewById(R.id.emu_fba_btn_c_fuc_tv);
                String titleC = ftHtml.getButtonText(this, gameId, 2);
                cBtnFuc.setText(titleC);
                TextView dBtnFuc = (TextView) findViewById(R.id.emu_fba_btn_d_fuc_tv);
                String titleD = ftHtml.getButtonText(this, gameId, 3);
                dBtnFuc.setText(titleD);
                if (!urlLoaded) {
                    loadCharacterPage(true, mGame.getGameId(), 0);
                    urlLoaded = true;
                }
            } else {
                hideSidesBar();
            }
        }
    }

    @Override
    public void onSwitchScreenSizeEvent() {
        // The name reads inverted: the toggle below runs only when mGame is set, its id is 100011
        // and the character table is enabled.
        boolean showSidebar = mGame == null || mGame.getGameId() != 100011 || !displayCharacterTable;
        if (!showSidebar) {
            // Each call flips the bar: shown becomes hidden, hidden becomes shown.
            if (sidesBarHidden) {
                if (sidesBarHidden) {
                    findViewById(R.id.emu_fba_game_title_tv).setVisibility(View.VISIBLE);
                    findViewById(R.id.emu_fba_game_sides_bar_layout).setVisibility(View.VISIBLE);
                }
                sidesBarHidden = false;
            } else {
                hideSidesBar();
                sidesBarHidden = true;
            }
        }
    }

    @Override
    protected final void startGame() {
        logger.debug("resumeProcess() singleGameType = " + singleGameType);
        // gameStarted keeps the native run call to once; later calls only resume.
        if (!gameStarted) {
            Emulator.nativeRunGame(singleGameType, 0, 0, 0, 0, 0, 0);
            // 设置标记
            gameStarted = true;
        }
        // While the menu is open the emulation stays paused.
        if (!isMenuShown()) {
            // resume emulation
            resumeEmulation();
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (VersionUtils.isShouldUseGamePadSdk()) {
            return super.dispatchGenericMotionEvent(event);
        }
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = false;
        if (VersionUtils.isShouldUseGamePadSdk()) {
            result = super.dispatchKeyEvent(event);
        } else {
            logger.debug("dispatchKeyEvent: action=" + event.getAction() + ", deviceId=" + event.getDeviceId()
                + ", keyCode = " + event.getKeyCode() + ", KeyName = " + KeyEvent.keyCodeToString(event.getKeyCode()));
            // Key codes 24 and 25 are the platform's volume up and down keys; returning false
            // leaves them unconsumed instead of passing them to the emulator path.
            if (event.getKeyCode() == 25 || event.getKeyCode() == 24) {
                result = false;
            } else {
                result = super.dispatchKeyEvent(event);
            }
        }
        return result;
    }

    @Override
    public final void openPreferences() {
        Intent intent = new Intent(this, FbaSettingActivity.class);
        startActivity(intent);
    }

    @Override
    protected IEventHandler getIEventHandler() {
        return eventHandler;
    }

    @Override
    public final void closeActivity() {
        // The tip applies only to the game whose package name equals gameFileName when the
        // activity was not started from outside.
        if (mGame.getPackageName().equals(gameFileName) && !mIsLaunchFromExternal) {
            AppManager.getInstance().getAppId();
            // The preference key is the prefix plus the current version name, default 0; any
            // stored value other than 2 means the tip is still due.
            boolean needShowTip = SharedPreferenceUtils.getInt(this, "enter_hall_tip." + AppUtils.getVersionName(this), 0) != 2;
            // The tip is shown only for normal play, type 0.
            if (needShowTip && singleGameType == 0) {
                Intent intent = new Intent(this, BNetTipsActivity.class);
                intent.putExtra(GameConstants.KEY_GAME, mGame);
                startActivity(intent);
            }
        }
        // Runs whether or not the tip activity was started.
        super.closeActivity();
    }

    @Override
    protected void initMenuDialog() {
        mEmuMenuDialog = new EmuMenuDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over intent extras, so the type and flag survive recreation.
        if (savedInstanceState != null) {
            setSingleGameType(savedInstanceState.getInt("single_game_type", 0));
            displayCharacterTable = savedInstanceState.getBoolean("is_display_character_table", false);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                setSingleGameType(intent.getIntExtra("single_game_type", 0));
                displayCharacterTable = intent.getBooleanExtra("is_display_character_table", false);
            } else {
                singleGameType = 0;
                displayCharacterTable = false;
            }
        }
        logger.debug("onCreate() singleGameType = " + singleGameType);
        // do super
        super.onCreate(savedInstanceState);
        // Built after super.onCreate so it receives mGame as the superclass leaves it.
        eventHandler = new EmuKeyEventHandler(this, mGame, singleGameType);
    }

    @Override
    public void onDestroy() {
        if (this.mGame != null) {
            long timestamp = System.currentTimeMillis();
            // Time since mGameStartTime in milliseconds, reported for every game.
            long duration = timestamp - this.mGameStartTime;
            StatReporter.reportGameStartTime(this, mGame.getGameId(), duration);
            // Exercise time is reported only for types 3 and 4; type 3 sends kind 4 and type 4
            // sends kind 3.
            switch (singleGameType) {
                case 3:
                case 4: {
                    logger.debug("上报练习时长 duration = " + duration);
                    switch (singleGameType) {
                        case 3:
                            StatReporter.reportExerciseDuration(this, mGame.getGameId(), UserManager.getInstance().getLoginUserId(),
                                4, duration);
                            break;
                        case 4:
                            StatReporter.reportExerciseDuration(this, mGame.getGameId(), UserManager.getInstance().getLoginUserId(),
                                3, duration);
                            break;
                        default:
                            break;
                    }
                }
                break;
                default:
                    break;
            }
        }
        // Drops any queued page-load runnables so none run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dismissMenuDialog();
    }

    @Override
    public void onPause() {
        logger.debug("onPause");
        super.onPause();
        // Clears the scene listener so emulator callbacks stop reaching this activity while it is
        // paused.
        Emulator.setSceneListener(null);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the flag is restored here; the type is read back in onCreate.
            displayCharacterTable = savedInstanceState.getBoolean("is_display_character_table", false);
        }
    }

    @Override
    public void onResume() {
        logger.debug("onResume");
        super.onResume();
        Emulator.setSceneListener(emulatorListener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Same keys that onCreate reads back from saved state.
            outState.putBoolean("is_display_character_table", displayCharacterTable);
            outState.putInt("single_game_type", singleGameType);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
