package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.support.upgrade.UpgradeManager;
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
    static final Logger logger = Logger.getLogger(SettingUpdateActivity.class);

    TextView titleText;
    TextView contentText;
    TextView downloadHintText;
    KoButton confirmButton;
    KoButton cancelButton;
    KoButton installButton;
    RelativeLayout progressLayout;
    ProgressBar downloadProgress;

    boolean downloadStarted;

    boolean downloadFinished;

    private SettingUpdateDownloadCallback downloadListener;

    /**
     * An empty or null target always matches. Otherwise the file's CID hex must be non-empty and
     * equal ignoring case, e.g. "ab12" matches "AB12". Any exception while reading the CID gives
     * false.
     */
    static boolean isCidMatching(File path, String targetCid) {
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
        // Once the download has finished, back is ignored while the progress layout or the install
        // button is visible. In every other state back works normally.
        if (!((progressLayout.getVisibility() == View.VISIBLE && downloadFinished)
                || (installButton.getVisibility() == View.VISIBLE && downloadFinished))) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_setting_update_activity);
        downloadStarted = false;
        downloadFinished = false;
        //initial view
        titleText = (TextView) findViewById(R.id.setting_update_tv_title);
        contentText = (TextView) findViewById(R.id.setting_update_tv_content);
        downloadHintText = (TextView) findViewById(R.id.setting_update_tv_download_hint);
        confirmButton = (KoButton) findViewById(R.id.setting_update_bt_confirm);
        cancelButton = (KoButton) findViewById(R.id.setting_update_bt_cancel);
        installButton = (KoButton) findViewById(R.id.setting_update_bt_install);
        progressLayout = (RelativeLayout) findViewById(R.id.setting_update_lyt_progress);
        downloadProgress = (ProgressBar) findViewById(R.id.setting_update_pb_download);
        confirmButton.setOnClickListener(new SettingUpdateStartListener(this));
        cancelButton.setOnClickListener(new SettingUpdateButtonListener(this));
        installButton.setOnClickListener(new SettingUpdateInstallListener(this));
        // Progress is in percent, so the hint starts at 0.
        downloadProgress.setMax(100);
        downloadHintText.setText(String.format(getString(R.string.ko_setting_update_downloading_hint), 0));
        setAppState(true);
        downloadListener = new SettingUpdateDownloadCallback(SettingUpdateActivity.this);
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //添加监听升级事件
        UpgradeManager.getInstance().addUpdateListener(downloadListener);
        // On devices flagged by this low-memory check, no update check is started, although the
        // listener is still registered.
        if (!KoCoreApplicationImpl.isSkyworthLowMemory(this)) {
            UpgradeManager.getInstance().checkUpdate(SettingUpdateActivity.this,
                    KoCoreApplicationImpl.getInstance().getAppId(),
                    ServerUrls.getServerConfig().config, "tv", "game_upgrade.fcg");
        }

        getFocusFrame().show();
        getFocusFrame().reset();
        // When returning with the install button showing, focus goes back to it and the frame
        // follows.
        if (installButton.isShown()) {
            installButton.requestFocus();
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
        //移除掉服务器的升级监听
        UpgradeManager.getInstance().removeUpdateListener(downloadListener);
        // The frame is hidden only if the install button had focus; onResume shows it again.
        if (installButton.isFocused() ) {
            getFocusFrame().hide();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
