/*
 * Checks for an app update and drives the download UI. onCreate binds the title, the version text,
 * a progress layout with a 0–100 bar, and three buttons, and sets the hint to 0. Note that
 * retryButton is bound to the cancel view and cancelButton to the install view. Each onResume
 * starts an update check through UpdateManager, and its result goes to upgradeCallback; devices
 * flagged by the low-memory check are skipped. The downloading and cancelable flags start false in
 * onCreate, and onBackPressed reads cancelable. isCidMatch compares a file's CID with an expected
 * value.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.support.update.UpdateManager;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.CIDUtils;

import java.io.File;

/**
 * 检查更新界面
 */
public class SettingUpdateActivity extends KoCoreBaseActivity {
    static final Logger log = Logger.getLogger(SettingUpdateActivity.class);

    TextView titleView;
    TextView versionView;
    TextView progressText;
    KoButton downloadButton;
    KoButton retryButton;
    KoButton cancelButton;
    RelativeLayout dialogLayout;
    ProgressBar progressBar;

    /**
     * Reset to false in onCreate; this class does not change it again.
     */
    boolean downloading;

    /**
     * Starts false, which lets back always pass in onBackPressed until it is set.
     */
    boolean cancelable;

    SettingUpdateDownloadListener upgradeCallback;

    /**
     * An empty targetCid means nothing to check, so the method returns true. Otherwise it reads
     * the file's CID as hex and compares it case-insensitively, so "AB12" matches "ab12". An empty
     * local CID never matches.
     */
    static boolean isCidMatch(File path, String targetCid) {
        boolean success;
        if (TextUtils.isEmpty(targetCid)) {
            success = true;
        } else {
            String localCid = "";
            try {
                localCid = CIDUtils.getCidHex(path);
            } catch (Exception e) {
                // a CID that cannot be read counts as a mismatch
            }
            success = !TextUtils.isEmpty(localCid) && localCid.equalsIgnoreCase(targetCid);
        }
        return success;
    }

    @Override
    public void onBackPressed() {
        // For an update of type 3 (cancelable), back is ignored while the progress layout or the
        // install button is visible. In every other state back works normally.
        if (!((dialogLayout.getVisibility() == View.VISIBLE && cancelable)
                || (cancelButton.getVisibility() == View.VISIBLE && cancelable))) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_setting_update_activity);
        downloading = false;
        cancelable = false;
        //initial view
        titleView = (TextView) findViewById(R.id.setting_update_tv_title);
        versionView = (TextView) findViewById(R.id.setting_update_tv_content);
        progressText = (TextView) findViewById(R.id.setting_update_tv_download_hint);
        downloadButton = (KoButton) findViewById(R.id.setting_update_bt_confirm);
        retryButton = (KoButton) findViewById(R.id.setting_update_bt_cancel);
        // cancelButton is bound to the install view, and the focus handling in onResume and
        // onPause applies to it.
        cancelButton = (KoButton) findViewById(R.id.setting_update_bt_install);
        dialogLayout = (RelativeLayout) findViewById(R.id.setting_update_lyt_progress);
        progressBar = (ProgressBar) findViewById(R.id.setting_update_pb_download);
        downloadButton.setOnClickListener(new SettingUpdateStartClickListener(this, (byte) 0));
        retryButton.setOnClickListener(new SettingUpdateClickListener(this, (byte) 0));
        cancelButton.setOnClickListener(new SettingUpdateInstallClickListener(this, (byte) 0));
        // With a maximum of 100, progress values are read as percentages.
        progressBar.setMax(100);
        // Fills the downloading hint with 0 so it shows a value before any progress arrives.
        progressText.setText(String.format(getString(R.string.ko_setting_update_downloading_hint), 0));
        setAppState(true);
        // Created in onCreate, so it is ready before the first onResume passes it to checkUpdate.
        upgradeCallback = new SettingUpdateDownloadListener(SettingUpdateActivity.this);
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检查升级, 结果由upgradeCallback处理
        // On devices flagged by this low-memory check, no update check is started.
        if (!KoCoreApplicationImpl.isSkyworthLowMemory(this)) {
            // Runs on every resume, so returning to this screen triggers a fresh check.
            UpdateManager.getInstance().checkUpdate(SettingUpdateActivity.this,
                    ServerUrls.getServerConfig().config, "tv", "game_upgrade.fcg", upgradeCallback);
        }

        // The frame is shown and reset first, then moved onto the install button only when that
        // button is visible.
        getFocusFrame().show();
        getFocusFrame().reset();
        if (cancelButton.isShown()) {
            cancelButton.requestFocus();
            getFocusFrame().moveToFocusedView();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only hides the frame when the install button holds focus; the next onResume shows it
        // again.
        if (cancelButton.isFocused() ) {
            getFocusFrame().hide();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
