/*
 * Loads a start page in a WebView with JavaScript on, so the user can find a game's download
 * address. One VsDownloader serves both as the WebView's download listener and as the JavaScript
 * object "game". Its callback reports through setHasResult whether an address was found, which
 * drives the download button's text and click behaviour. Clicking download checks storage and sets
 * the save directory. applyBackground then either queues the game download or, when emulator
 * libraries are missing, starts the library download, parks the game in the application cache and
 * closes the page. A download listener is re-created on every resume and removed on pause.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.support.keys.PrefKeys;
import cn.elreza.ko.support.pref.PrefUtils;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.misc.VsDownloader;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ToastUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通过网页获取游戏下载地址并下载
 */
public class DownLoadWebActivity extends KoCoreBaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    static final Logger logger = Logger.getLogger(DownLoadWebActivity.class);

    WebView webView;

    Button downloadButton;

    GameItem game;
    String extraValue;

    ImageView loadingView;
    TextView urlView;

    /**
     * Replaced with a new instance on each resume and removed on pause.
     */
    private DownloadWebListener gameListener;

    String startUrl;

    /**
     * Initial WebView scale as a whole percent of screen width. Example: layout 882 on a 1920-wide
     * screen gives 45.9, floored to 45.
     */
    private int scalePercent;

    private float layoutWidth;
    private float screenWidth;

    private DownLoadWebViewClient webViewClient;

    private DownLoadWebChromeClient chromeClient;

    /**
     * Launch extra (default 0), stored under the category-id key when the game is queued.
     */
    private int statusFlag;

    /**
     * Launch extra (default 2), stored under the click-from key when the game is queued.
     */
    private int statusLevel;

    /**
     * Written through setHasResult, and read by onClick and onFocusChange to pick behaviour and
     * button text.
     */
    boolean hasResult;

    LinearLayout tipsLayout;

    VsDownloader downloader;

    /**
     * 加载页面
     *
     * @param url 对应页面
     */
    private void loadPage(String url) {
        // A null URL is ignored, and any exception from loadUrl is swallowed, so a bad URL leaves
        // the page blank.
        if (url == null) {
            return;
        }
        try {
            this.webView.loadUrl(url);
        } catch (Exception ex) {
            //
        }
    }


    public final void navigateTo(String startUrl) {
        // The input must contain a dotted host-like run, such as "example.com/a". Otherwise
        // nothing loads.
        Pattern pattern = Pattern.compile("([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?");
        Matcher matcher = pattern.matcher(startUrl);
        if (matcher.find()) {
            String lowerUrl = startUrl.toLowerCase(Locale.ENGLISH);
            if (!lowerUrl.startsWith("http") && !lowerUrl.startsWith("https")) {
                startUrl = "http://" + startUrl;
            }
            loadPage(startUrl);
        }
    }

    /**
     * 启动加载动画
     */
    static void startLoadingAnimation(ImageView view) {
        ((AnimationDrawable) view.getBackground()).start();
    }

    /**
     * 记录是否找到下载地址，并在界面线程刷新
     */
    static void setHasResult(DownLoadWebActivity activity, boolean hasResult) {
        // The flag is set on the calling thread at once. The button refresh is posted to the UI
        // thread.
        activity.hasResult = hasResult;
        activity.runOnUiThread(new DownloadButtonUpdater(activity, hasResult));
    }


    // 在界面线程切换下载按钮的状态
    final void updateDownloadButton(boolean show) {
        // Runs the updater directly on the calling thread, so callers must already be on the UI
        // thread.
        new DownloadButtonUpdater(this, show).run();
    }

    final void applyBackground() {
        // Library state decides the path: ready queues the game, not ready fetches the libraries
        // and closes the page.
        if (NativeLibManager.getInstance().isNativeLibsReady(this)) {
            GameManager.getInstance().addGameTask(game);

            // The two launch extras are saved per game id, and only for a positive id.
            if (game != null && game.getGameId() > 0) {
                PrefUtils.putInt(this, PrefKeys.CATEGORY_ID_PREFIX + game.getGameId(), statusFlag);
                PrefUtils.putInt(this, PrefKeys.CLICK_FROM_PREFIX + game.getGameId(), statusLevel);
            }
        } else {
            KoCoreApplicationImpl applicationImpl = (KoCoreApplicationImpl) KoCoreApplicationImpl.getInstance();
            if (!NativeLibManager.getInstance().isDownloading()) {
                NativeLibManager.getInstance().startDownload(this, applicationImpl.getAppId());
            }
            // Only the first game to arrive while libraries are missing is recorded. A later game
            // keeps the earlier id.
            if (applicationImpl.startCount == 0) {
                applicationImpl.startCount = game.getGameId();
            }
            // The game is kept in the application cache by id, so it is still available after this
            // page finishes.
            applicationImpl.gameCache.put(game.getGameId(), game);


            finish();
        }
    }


    @Override
    public void onClick(View v) {
        if (v == downloadButton) {
            if (hasResult) {
                // Needed space is the source size plus the game size. For example, 200 MB plus 50
                // MB requires 250 MB free.
                long size = game.getSourceSize() + game.getSize();
                if (checkStorageSpace(this, size)) {
                    String basePath = EmulatorPathManager.getInstance(this).getRomPath(this, game.getPlatform());
                    game.setSaveDir(basePath);
                    applyBackground();
                }
            } else {
                ToastUtils.showToast(this, R.string.ko_download_no_result);
            }
        }
    }

    @Override
    @SuppressLint ("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        logger.dd("onCreate");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ko_download_webview);

        loadingView = (ImageView) findViewById(R.id.download_webview_loading);

        layoutWidth = getResources().getDimension(R.dimen.download_webview_layout_width_882px);
        screenWidth = DeviceUtils.getScreenWidth(this);
        scalePercent = (int) Math.floor((layoutWidth / screenWidth) * 100);

        startUrl = getIntent().getStringExtra(LaunchExtras.weburlKey);
        extraValue = getIntent().getStringExtra(LaunchExtras.spareWeburlKey);
        // A missing spare URL becomes an empty string rather than null.
        extraValue = extraValue == null ? "" : extraValue;
        statusFlag = getIntent().getIntExtra(LaunchExtras.categoryIdKey, 0);
        statusLevel = getIntent().getIntExtra(LaunchExtras.clickGameFromKey, 2);
        game = (GameItem) getIntent().getSerializableExtra(LaunchExtras.rootKeyA);
        urlView = (TextView) findViewById(R.id.tweb_url);

        webView = (WebView) findViewById(R.id.wv_web);


        tipsLayout = (LinearLayout) findViewById(R.id.download_webview_tips);
        tipsLayout.setVisibility(View.INVISIBLE);

        downloadButton = (Button) findViewById(R.id.btweb_download);
        downloadButton.setOnClickListener(this);
        downloadButton.setOnFocusChangeListener(this);

        // The same downloader receives WebView downloads and is exposed to page scripts as "game",
        // so both routes report through one callback.
        downloader = new VsDownloader(new DownloadWebCallback(this));
        webView.setDownloadListener(downloader);
        webViewClient = new DownLoadWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        chromeClient = new DownLoadWebChromeClient(this, (byte) 0);
        webView.setWebChromeClient(chromeClient);
        webView.addJavascriptInterface(downloader, "game");
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);

        // The transparent colour is applied first, then replaced by the background resource.
        webView.setBackgroundColor(0);
        webView.setBackgroundResource(R.color.ko_web_background);

        webView.setInitialScale(scalePercent); // 设置缩放倍率
        logger.dd("scaleInPercent : " + scalePercent);
        urlView.setText(startUrl);
        navigateTo(startUrl);
    }

    @Override
    protected void onDestroy() {
        logger.dd("onDestroy.");
        if (webView != null) {
            // The JavaScript object is detached before the WebView is destroyed.
            webView.removeJavascriptInterface("game");
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == downloadButton) {
            if (hasFocus) {
                tipsLayout.setVisibility(View.VISIBLE);
                // With focus, the tips show and the label asks for confirmation. Without focus, it
                // shows the auto-download text. Both show the no-result text while nothing was
                // found.
                downloadButton.setText(hasResult ? R.string.ko_confirm_download : R.string.ko_download_btn_no_result);
            } else {
                tipsLayout.setVisibility(View.INVISIBLE);
                downloadButton.setText(hasResult ? R.string.ko_auto_download : R.string.ko_download_btn_no_result);
            }
        }
    }

    @Override
    protected void onPause() {
        logger.dd("onPause.");

        // Unregisters the listener created in onResume before the base pause runs.
        GameManager.getInstance().removeDownloadListener(gameListener);
        super.onPause();
    }

    @Override
    protected void onResume() {
        logger.dd("onResume.");
        // A fresh listener is registered on each resume, pairing with the removal in onPause.
        gameListener = new DownloadWebListener(this);
        GameManager.getInstance().addDownloadListener(gameListener);
        super.onResume();
    }

}
