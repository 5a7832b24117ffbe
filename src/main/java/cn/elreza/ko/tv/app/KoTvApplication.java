/*
 * Application class: it publishes a static instance, creates KoTvPartnerApplication as its app
 * manager, builds the video player configuration except in the prepare process, and shows an
 * update prompt over the activity in front. The prompt needs dialogEnabled, a currentActivity and
 * no prompt already held.
 */
package cn.elreza.ko.tv.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;

import cn.elreza.ko.AppManager;
import cn.elreza.ko.KOApplication;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.support.update.UpdateCallback;
import cn.elreza.ko.support.update.UpdateResponse;
import cn.elreza.ko.tv.dialogs.PromptDialog;

import com.youku.player.YoukuPlayerBaseConfiguration;

import java.util.List;

public class KoTvApplication extends KOApplication {

    private static final Logger LOG = Logger.getLogger(KoTvApplication.class);
    // 全局的对象，用于优酷视频
    public static YoukuPlayerBaseConfiguration youkuConfig;

    /**
     * Set first in onCreate, before super.onCreate, so code run during base start-up can already
     * reach getInstance.
     */
    private static KoTvApplication instance;

    /**
     * The upgrade prompt is shown only while an activity of this app is in front.
     */
    private static boolean dialogEnabled = false;

    private boolean visible = true;

    /**
     * The activity in front, set by TvBaseActivity.onResume.
     */
    public Activity currentActivity;

    UpdateResponse latestVersion;

    Dialog upgradeDialog;

    final UpdateCallback downloadListener = new UpgradeCheckListener(this, (byte) 0);

    public static KoTvApplication getInstance() {
        return instance;
    }

    public static void setDialogEnabled(boolean enabled) {
        dialogEnabled = enabled;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Relative image addresses of the server are resolved against its resource host.
     */
    public static void initServices(Context context, String resourceUrl) {
        KoCoreApplicationImpl.setImageUrlPrefix(resourceUrl);
    }

    /**
     * Quits the app: the managers are released and the process ends.
     */
    public final void stopServices() {
        // exitApp receives null as the reason.
        manager.exitApp(null);
    }

    /**
     * Offers to install the downloaded update over the activity in front.
     */
    final void showUpgradeDialog(UpdateResponse info) {
        // A call while upgradeDialog is held does nothing, so at most one prompt is opened through
        // this method.
        if (info == null || !dialogEnabled || currentActivity == null || upgradeDialog != null) {
            return;
        }
        PromptDialog dialog = new PromptDialog(currentActivity);
        dialog.setTitle(R.string.ko_update);
        dialog.addConfirmButton(R.string.ko_update_now, new UpgradeClickListener(this, info));
        // Stored before show, so a call made while the dialog appears is already blocked.
        upgradeDialog = dialog;
        dialog.show();
    }

    @Override
    public final AppManager createAppManager() {
        return new KoTvPartnerApplication();
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // The process name is found by matching this pid among running processes; the prepare
        // sub-process skips the player configuration.
        int currentPid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> proceses = am.getRunningAppProcesses();
        String currentProcessName = null;
        for (ActivityManager.RunningAppProcessInfo appProcess : proceses) {
            if (appProcess.pid == currentPid) {
                currentProcessName = appProcess.processName;
                break;
            }
        }
        if (currentProcessName.equals("cn.elreza.tv.gamebox:prepare")) {
            LOG.emu("should not do it in prepare progress !!");
        } else {
            youkuConfig = new PlayerConfiguration(this, this);
        }
    }
}
