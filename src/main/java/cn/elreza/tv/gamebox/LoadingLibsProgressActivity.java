/*
 * Full-screen page showing progress for the native libraries handled by NativeLibManager. At
 * creation it shows either live progress, if a download is already running, or a failed state with
 * a retry area. emulatorListener is registered with NativeLibManager only between onResume and
 * onPause. setLoadFailed switches the texts, the progress bar and the retry background between the
 * two states. The hardware back key is ignored, leaving backButton with its ReturnClickListener as
 * the on-screen way back.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.views.CustomProgressBar;

public class LoadingLibsProgressActivity extends KoCoreBaseActivity {
    LibsProgressListener emulatorListener = new LibsProgressListener(this, (byte) 0);
    CustomProgressBar progressBar;
    GameItem game;
    /**
     * Read from the intent in onCreate, defaulting to -1.
     */
    int launchMode;
    // FrameLayout ko_loading_libs_btn
    private FrameLayout retryLayout;
    private Button backButton;
    private TextView retryText;
    private TextView tipText1, tipText2;
    static final Logger logger = Logger.getLogger(LoadingLibsProgressActivity.class);

    @SuppressLint("NewApi")
    final void setLoadFailed(boolean failed) {
        if (failed) {
            this.retryLayout.setBackgroundResource(R.drawable.ko_menu_item_selector);
            this.progressBar.setProgress(100);
            this.progressBar.setVisibility(View.INVISIBLE);
            this.tipText2.setTextColor(this.getResources().getColor(R.color.ko_font_orange));
            this.tipText2.setText(R.string.ko_loading_libs_act_fail_tip);
            this.retryText.setText(R.string.ko_loading_libs_retry);
            this.tipText1.setText(R.string.ko_loading_libs_act_fail);
        } else {
            // setBackground exists from API 16; older versions use setBackgroundDrawable, hence
            // the NewApi suppression.
            if (Build.VERSION.SDK_INT >= 16) {
                this.retryLayout.setBackground(null);
            } else {
                this.retryLayout.setBackgroundDrawable(null);
            }
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setProgress(0);
            this.tipText1.setText(R.string.ko_loading_libs_act_tip1);
            this.tipText2.setTextColor(this.getResources().getColor(R.color.ko_font_white));
            this.tipText2.setText(R.string.ko_loading_libs_act_tip2);
            this.retryText.setText(R.string.ko_loading_libs_loading);
        }
    }

    /**
     * 取消加载并关闭页面
     */
    void cancelLoading() {
        // Resets the application's startCount and clears its gameCache before closing the page.
        KoCoreApplicationImpl impl = (KoCoreApplicationImpl) KoCoreApplicationImpl.getInstance();
        impl.startCount = 0;
        impl.gameCache.clear();
        finish();
    }


    @Override
    public final void buildBlurBackground() {
        super.buildBlurBackground();
    }

    /**
     * The empty override does not call super, so the back key does nothing on this page.
     */
    @Override
    public void onBackPressed() {
    }


    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ko_loading_libs_activity);
        this.launchMode = this.getIntent().getIntExtra(LaunchExtras.startGameFromKey, -1);
        this.game = (GameItem) this.getIntent().getSerializableExtra(LaunchExtras.gameKey);
        this.backButton = (Button) findViewById(R.id.ko_loading_libs_btn_back);
        this.retryText = (TextView) findViewById(R.id.ko_loading_libs_tv);
        this.tipText1 = (android.widget.TextView) this.findViewById(R.id.ko_loading_libs_tv_tip1);
        this.tipText2 = (android.widget.TextView) this.findViewById(R.id.ko_loading_libs_tv_tip2);
        this.progressBar = (CustomProgressBar) this.findViewById(R.id.ko_loading_libs_progressBar);
        this.progressBar.setProgress(0);
        this.retryLayout = (FrameLayout) this.findViewById(R.id.ko_loading_libs_btn);
        this.retryLayout.setOnClickListener(new StartClickListener(this));
        boolean isDownloading = NativeLibManager.getInstance().isDownloading();
        // When nothing is downloading, the page opens in the failed/retry state.
        this.setLoadFailed(!isDownloading);
        if (isDownloading) {
            // NativeLibManager's current progress is truncated to an int for the bar.
            this.progressBar.setProgress((int) NativeLibManager.getInstance().getProgress());
        } else {
            // For launch modes 1, 8, 5 and 14, the failed texts are replaced by an update prompt
            // and the second tip is emptied.
            if (this.launchMode == 1 || this.launchMode == 8
                    || this.launchMode == 5 || this.launchMode == 14) {
                this.retryText.setText(R.string.ko_loading_libs_btn_tips);
                this.tipText1.setText(R.string.ko_loading_libs_act_need_update);
                this.tipText2.setText("");
            }
        }
        this.backButton.setOnClickListener(new ReturnClickListener(this));
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent; launchMode and game were read in onCreate and are not
        // re-read here.
        this.setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so progress callbacks arrive only while the
        // page is in the foreground.
        NativeLibManager.getInstance().removeCallback(emulatorListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NativeLibManager.getInstance().addCallback(emulatorListener);
        // The focus frame is reset each time the page returns to the foreground.
        this.getFocusFrame().reset();
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }
}
