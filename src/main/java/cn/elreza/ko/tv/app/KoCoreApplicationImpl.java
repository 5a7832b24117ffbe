/*
 * Boots and shuts down the TV game box from the application side. initComponents creates the
 * MainHandler, request settings, storage, upgrade listener and native-library and ROM set-up;
 * onAfterInit wires the gamepad SDK, the game database, battle, the image cache, the quit receiver
 * and background-process trimming; exitApp releases these again. Static fields (isAppVisible,
 * updatePending, settingUpdateNeeded, isGameRunning, quitCallback) are shared by launchGame, the
 * update prompt flow and the quit receiver. Work for the main process only is gated by
 * AppUtils.isInMainProcess. The handler is used by exitApp, onTerminate and the gamepad bridge, so
 * those need initComponents to have run first.
 */
package cn.elreza.ko.tv.app;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.emulator.VolumeController;
import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.gamepad.ConfigBuilder;
import cn.elreza.gamepad.GamePadManager;
import cn.elreza.ko.AppManager;
import cn.elreza.ko.ShutdownReason;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.crash.CrashHandler;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.DownloadTaskManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.support.upgrade.UpgradeInfo;
import cn.elreza.ko.tv.helper.DeviceHelper;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.receivers.PspQuitResponseReceiver;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.util.VersionUtils;
import cn.elreza.tv.gamebox.LoadingLibsProgressActivity;

import com.calvilio.user.sdk.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public abstract class KoCoreApplicationImpl extends AppManager {

    static final Logger LOG = Logger.getLogger(KoCoreApplicationImpl.class, true);

    /**
     * Passed to the gamepad bridge in onAfterInit; the bridge reaches this application through its
     * app field.
     */
    private AppHolder vgpListener = new AppHolder(this);
    /**
     * Static and starting true; while it stays true, a finished update check is only remembered
     * and no screen is opened.
     */
    private static boolean isAppVisible = true;
    cn.elreza.ko.support.upgrade.UpgradeInfo updateInfo;
    MainHandler handler;
    private PspQuitResponseReceiver quitReceiver;
    private static GameExitCallback quitCallback;
    GameDownloadListener gameStateListener;
    private UpdateCheckListener connectionListener;
    /**
     * updatePending is set from outside through setUpdatePending; settingUpdateNeeded records an
     * update result that could not be shown yet, so setAppVisible(false) can replay it.
     */
    private static boolean updatePending = false;
    private static boolean settingUpdateNeeded = false;
    /**
     * Public and static so other code can change it; launchGame only reads it to choose between
     * launching now and parking the game on quitCallback.
     */
    public static boolean isGameRunning = false;
    /**
     * 是否正在进行升级操作
     */
    public boolean upgrading = false;
    /**
     * Games keyed by integer id; the suppression silences the lint hint to use SparseArray for
     * Integer keys.
     */
    @SuppressLint("UseSparseArrays")
    public HashMap<Integer, GameItem> gameCache = new HashMap<Integer, GameItem>();
    public int startCount = 0;
    public LibraryDownloadListener emulatorListener;

    /**
     * 启动游戏
     */
    public static void launchGame(Context context, int gameId) {
        GameItem mGameItem = cn.elreza.ko.gm.GameManager.getInstance().getGameById(gameId);
        // A request for the game that is already selected is ignored.
        if (cn.elreza.ko.gm.GameManager.getInstance().isSelectedGame(mGameItem)) {
            return;
        }
        // While a battle room is active, launching is refused with a toast.
        if (cn.elreza.ko.bnet.BattleManager.getInstance().isInRoom()) {
            ToastUtils.showToast(context, R.string.ko_gamepad_is_bnet_playing);
            return;
        }
        // With native libraries ready: no game gives a toast; no game running ends any emulator
        // session and launches at once with 8, the value also put under startGameFromKey below; a
        // running game parks the new one on quitCallback.
        if (cn.elreza.emulator.library.NativeLibManager.getInstance().isNativeLibsReady(context)) {
            if (mGameItem != null) {
                if (!isGameRunning) {
                    EmulatorCallbackHolder.getInstance().exitGame();
                    cn.elreza.ko.tv.storage.GameLauncher.launchGame(context, mGameItem, 8, null);
                } else {
                    quitCallback.pendingGame = mGameItem;
                }
                // The quit request is broadcast in both branches; KoCoreSubProcessActivity
                // registers for this action.
                Intent intent = new Intent();
                intent.setAction("cn.elreza.ko.tv.receivers.VGPPspQuitReceiver");
                context.sendBroadcast(intent);
            } else {
                ToastUtils.showToast(context, R.string.ko_no_game_file);
            }
        } else {
            // Libraries not ready: the loading screen opens instead, carrying the game when found
            // and the start value 8; NEW_TASK is needed because context need not be an Activity.
            Intent intent = new Intent(context, LoadingLibsProgressActivity.class);
            if (mGameItem != null) {
                intent.putExtra(LaunchExtras.gameItemKey, mGameItem);
            }
            intent.putExtra(LaunchExtras.startGameFromKey, 8);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void setImageUrlPrefix(String urlPrefix) {
        // Null or empty prefixes are ignored and leave the ImageUtils prefix untouched.
        if (!TextUtils.isEmpty(urlPrefix)) {
            ImageUtils.getInstance().configUrlPrefix(urlPrefix);
        }
    }

    public static boolean isSkyworthLowMemory(Context context) {
        String UMengChanne = AppUtils.getDCChannel(context);
        LOG.app("UmengChannel " + UMengChanne);
        // True only when the channel matches this fixed name exactly (case-sensitive) and
        // isLowMemoryDevice finds 614400 kB or less.
        if (UMengChanne.equals("Skyworth") && isLowMemoryDevice()) {
            return true;
        }
        return false;
    }

    public static void setUpdatePending(boolean pending) {
        updatePending = pending;
    }

    /**
     * 清理未完成下载的临时文件，并重置相关游戏的下载记录
     */
    void clearDownloadTempFiles() {
        // Runs only when the download folder exists and is a directory.
        String downloadPath = EmulatorPathManager.getInstance(application).getDownloadPath(application);
        File downloadDir = new File(downloadPath);
        if (downloadDir.exists() && downloadDir.isDirectory()) {
            File parentDir = downloadDir.getParentFile();
            // The .td and .td.cfg files are removed from the parent of the download folder, not
            // from the folder itself.
            FileSystemUtils.deleteDirectoryFilesByExtention(parentDir, ".td");
            FileSystemUtils.deleteDirectoryFilesByExtention(parentDir, ".td.cfg");
            // Each game of download type 1 or 0 has its task cancelled and deleted, its type reset
            // to 0, and is written back so the database matches the deleted files.
            for (GameItem game : GameManager.getInstance().getGamesByType(new Integer[]{Integer.valueOf(1), Integer.valueOf(0)})) {
                DownloadTaskManager.getInstance().cancelDownload(game.getGameId());
                DownloadTaskManager.getInstance().deleteDownload(game.getGameId());
                game.setDownloadType(0);
                GameManager.getInstance().updateGame(game);
            }
            // The folder goes last, after every task that could write into it has been cancelled.
            FileSystemUtils.deleteDirectory(downloadDir);
        }
    }

    /**
     * 非创维低内存设备时检查游戏升级
     */
    void checkGameUpgrade() {
        if (!isSkyworthLowMemory(application)) {
            // 6 is the same value KORequest.config receives in initComponents.
            cn.elreza.ko.support.upgrade.UpgradeManager.getInstance().checkUpdate(application, 6, ServerUrls.getServerConfig().apiUrl, "tv", "game_upgrade.fcg");
        }
    }

    public static boolean isAppVisible() {
        return isAppVisible;
    }

    private void killBackgroundTasks() {
        List<String> processWihteList = new ArrayList<String>();
        String[] whilteListArray = application.getResources().getStringArray(R.array.ko_process_white_list);
        // A missing or empty array leaves the whitelist empty, so no process is spared by name.
        if (whilteListArray != null && whilteListArray.length > 0) {
            int len = whilteListArray.length;
            for (int i = 0; i < len; i++) {
                processWihteList.add(whilteListArray[i]);
            }
        }
        int currentPid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = application.getPackageManager();
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
            // This app's own process is never killed.
            if (appProcessInfo.pid == currentPid) {
                continue;
            }
            // Larger importance values mean less important, so only processes at service level or
            // below are considered; foreground, visible and perceptible ones are left.
            if (appProcessInfo.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
                ApplicationInfo applicationInfo = null;
                try {
                    // The process name is looked up as a package name; a name with a suffix such
                    // as pkg:remote fails the lookup, leaves applicationInfo null and so skips the
                    // system check.
                    applicationInfo = pm.getPackageInfo(appProcessInfo.processName, 0).applicationInfo;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (applicationInfo != null) {
                    // Preinstalled system apps are spared unless they were updated; an updated
                    // system app is treated like any other app.
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 && (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                        LOG.app("System Background Task : (" + appProcessInfo.pid + ")" + appProcessInfo.processName);
                        continue;
                    }
                }
                if (!processWihteList.contains(appProcessInfo.processName)) {
                    LOG.app("Clear Background Task : (" + appProcessInfo.pid + ")" + appProcessInfo.processName);
                    am.killBackgroundProcesses(appProcessInfo.processName);
                }
            }
        }
    }

    private void unregisterQuitReceiver() {
        // Clearing the callback first keeps a late broadcast from reaching GameExitCallback;
        // nulling the field makes a second call do nothing, so exitApp followed by onTerminate
        // unregisters only once.
        if (quitReceiver != null) {
            quitReceiver.setCallback(null);
            application.unregisterReceiver(quitReceiver);
            quitReceiver = null;
        }
    }

    private static boolean isLowMemoryDevice() {
        Properties properties = DeviceUtils.getMemInfo();
        // MemTotal is read in kB: "2048000 kB" becomes 2048000, above 600 * 1024 = 614400, so
        // false; a missing or unparsable value leaves 0 and counts as low memory.
        String sTotalMem = properties.getProperty("MemTotal", "");
        sTotalMem = sTotalMem.replace(" kB", "");
        long memTotal = 0;
        try {
            memTotal = Long.parseLong(sTotalMem);
        } catch (Exception e) {
        }
        if (memTotal > 600 * 1024) {
            return false;
        }
        return true;
    }

    @Override
    public void init3(Application application) {
        LOG.app("App init3");
        super.init3(application);
    }

    @Override
    public final void exitApp(ShutdownReason reason) {
        // 清理环境
        if (AppUtils.isInMainProcess(getAppContext())) {
            // Only the main process registered the quit receiver in onAfterInit, so only it
            // unregisters.
            unregisterQuitReceiver();
        }
        // Queued messages, such as a launch posted by startMyGameById, are dropped before the
        // managers they would use are released.
        handler.removeCallbacksAndMessages(null);
        StorageManager.getInstance().release();
        cn.elreza.ko.gm.GameManager.getInstance().release(application);
        BattleManager.getInstance().uninit2();
        // The download listener exists only in the main process, hence the null check.
        if (gameStateListener != null) {
            cn.elreza.ko.gm.GameManager.getInstance().removeDownloadListener(gameStateListener);
        }
        NativeLibManager.getInstance().clearCallbacks();
        super.exitApp(reason);
    }
    
    /**
     * Latest when the last upgrade check found no newer version than the one installed; with no result yet, not
     * known: the caller asks UpgradeManager.
     */
    public static boolean isLatestVersion(Context context) {
        UpgradeInfo info = ((KoCoreApplicationImpl) getInstance()).updateInfo;
        // Example: stored versionCode 30 with 30 installed gives true, 31 gives false; no stored
        // result gives false.
        return info != null && info.getVersionCode() <= AppUtils.getVersionCode(context);
    }

    public final void onUpdateCheck(UpgradeInfo info) {
        // A null result is ignored, which also makes a replay from setAppVisible a no-op when
        // updateInfo is unset.
        if (info == null) {
            return;
        }
        // The update screen opens only when the app is hidden and an update was flagged pending;
        // the listener is then removed so later checks cannot open it again.
        if (!isAppVisible && updatePending) {
            settingUpdateNeeded = false;
            Intent updateIntent = new Intent();
            updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            updateIntent.setClass(application, cn.elreza.tv.gamebox.SettingUpdateActivity.class);
            application.startActivity(updateIntent);
            cn.elreza.ko.support.upgrade.UpgradeManager.getInstance().removeUpdateListener(connectionListener);
        } else {
            // Otherwise the result is only remembered for setAppVisible to replay through
            // updateInfo.
            settingUpdateNeeded = true;
        }
    }
    
    @Override
    public final void handleCrash(Throwable e, ShutdownReason reason) {
        super.handleCrash(e, reason);
    }

    public final void setAppVisible(boolean visible) {
        isAppVisible = visible;
        if (!AppUtils.isAsSdk()) {
            // Becoming hidden with a remembered result replays onUpdateCheck; in SDK mode no
            // replay happens, matching initComponents, which registers no update listener then.
            if (!isAppVisible && settingUpdateNeeded) {
                onUpdateCheck(updateInfo);
            }
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // On top of the base handling, the in-memory image cache is dropped.
        ImageUtils.getInstance().clearMemoryCache();
        LOG.app("on Low Memory");
    }

    public final void installApk(String apkPath) {
        ApkUtils.install(getAppContext(), apkPath);
    }
    
    /**
     * 初始化基础组件
     */
    @Override
    public final void initComponents() {
        // Created before super.initComponents so the handler exists before the base start-up runs.
        handler = new MainHandler(application);
        super.initComponents();

        instance = this;
        // 初始化网络请求的参数
        KORequest.config(6, AppUtils.getVersionCode(getAppContext()), AppUtils.getDCChannel(getAppContext()));
        // 初始化Toast
        ToastUtils.CUSTOM_LAYOUT_RES_ID = R.layout.ko_toast;
        ToastUtils.CUSTOM_LAYOUT_TEXT_VIEW_ID = R.id.ko_toast_tv_content;
        // 初始化存储管理器
        StorageManager.getInstance().init(application);
        // Outside SDK mode an update listener is registered and the upgrading flag cleared; in SDK
        // mode neither happens.
        if (!AppUtils.isAsSdk()) {
            connectionListener = new UpdateCheckListener(this, (byte) 0);
            cn.elreza.ko.support.upgrade.UpgradeManager.getInstance().addUpdateListener(connectionListener);
            upgrading = false;
        }
        // Storage is prepared after StorageManager.init and before native libraries and ROM
        // resources are touched.
        prepareStorage();

        NativeLibManager.getInstance().isNativeLibsReady(application);
        emulatorListener = new LibraryDownloadListener(this, (byte) 0);
        // Registered here; exitApp removes it through clearCallbacks.
        NativeLibManager.getInstance().addCallback(emulatorListener);
        // ROM resources are installed only when not already present, so later starts skip the
        // work.
        if (!cn.elreza.emulator.library.RomResourceInstaller.isResourceReady(application)) {
            new cn.elreza.emulator.library.RomResourceInstaller(application).startInstall();
        }
    }
    
    /**
     * 初始化主体组件，此时可以在Handler中执行各种操作，以及各种环境初始化
     */
    @Override
    public final void onAfterInit() {
        super.onAfterInit();
        StatReporter.initReport(application);

        DeviceHelper.initAlibabaCompat(application);
        // The gamepad SDK gets logging off and the virtual gamepad extension, then the bridge that
        // answers its game-list and launch requests.
        if (VersionUtils.isShouldUseGamePadSdk()) {
            // 游戏手柄初始化
            ConfigBuilder vgpConfig = new ConfigBuilder();
            vgpConfig.configLog(false);
            vgpConfig.configVirtualGamePadExtand();
            GamePadManager.config(vgpConfig);
            GamePadManager.getInstance(getAppContext()).setVGPGameRequestDataProxy(new VGamePadRequestListenerAidl(this, vgpListener));
        }

        // Only the main process passes true to GameManager.init and listens for downloads; other
        // processes open the same data and database paths with false.
        if (AppUtils.isInMainProcess(getAppContext())) {
            cn.elreza.ko.gm.GameManager.getInstance().init(getAppContext(), EmulatorPathManager.getInstance(getAppContext()).getSystemDataPath(application), EmulatorPathManager.getInstance(getAppContext()).getDatabasePath(application), true);
            gameStateListener = new GameDownloadListener(this, (byte) 0);
            cn.elreza.ko.gm.GameManager.getInstance().addDownloadListener(gameStateListener);
        } else {
            cn.elreza.ko.gm.GameManager.getInstance().init(getAppContext(), EmulatorPathManager.getInstance(getAppContext()).getSystemDataPath(application), EmulatorPathManager.getInstance(getAppContext()).getDatabasePath(application), false);
        }
        if (AppUtils.isInMainProcess(application)) {
            BattleManager.getInstance().init2(application);
        }

        // 版本变化时清除图片磁盘缓存，需要保证在ImageUtils.init之前调用
        int versionCode = AppUtils.getVersionCode(getAppContext());
        // Example: stored value 1 (the default) with versionCode 25 installed clears the disk
        // cache and stores 25; the next start finds them equal and skips. A failed clear stores
        // nothing, so it is retried on the next start.
        int imageCacheVersion = SharedPreferenceUtils.getInt(getAppContext(), "VersionToClearImageCache", 1);
        if (versionCode != imageCacheVersion) {
            boolean clearResult = ImageUtils.getInstance().clearAllDiskCache(getAppContext());
            if (clearResult) {
                SharedPreferenceUtils.setInt(getAppContext(), "VersionToClearImageCache", versionCode);
            }
        }
        // 无论如何都先删除指定的图片URL，确保不使用旧的数据
        ImageUtils.getInstance().clearURLDiskCache("http://tv.vendor.example/images/qrcode/pic_info_handle_code_zh_cn.png");
        ImageUtils.getInstance().clearURLDiskCache("http://tv.vendor.example/images/qrcode/pic_info_handle_code_en_us.png");
        ImageUtils.getInstance().clearURLDiskCache("http://emres.vendor.example/public/ico_my_gamepad_disable_foc_1.png");
        ImageUtils.getInstance().clearURLDiskCache("http://emres.vendor.example/public/ico_my_gamepad_disable_foc_1_en_us.png");
        // Some entries are relative paths or bare file names rather than full addresses; they are
        // passed on unchanged.
        ImageUtils.getInstance().clearURLDiskCache("/public/pic_prompt_nohandle_1.png");
        ImageUtils.getInstance().clearURLDiskCache("/public/pic_prompt_nohandle_en.png");
        ImageUtils.getInstance().clearURLDiskCache("pic_topic_more.jpg");
        ImageUtils.getInstance().clearURLDiskCache("http://tv.vendor.example/images/ad_com.png");
        ImageUtils.getInstance().clearURLDiskCache("bg_mygame.png");
        ImageUtils.getInstance().clearURLDiskCache("bg_hot.png");
        ImageUtils.getInstance().clearURLDiskCache("bg_search.png");
        ImageUtils.getInstance().clearURLDiskCache("bg_grid_sub.png");

        ImageUtils.getInstance().init(getAppContext());
        // 设置图片地区前缀，放在ImageUtils.init之后
        setImageUrlPrefix(ServerUrls.getServerConfig().emresUrl);

        // Main process only: the quit response receiver gets the GameExitCallback that launchGame
        // parks games on, and the user SDK is initialised.
        if (AppUtils.isInMainProcess(application)) {
            IntentFilter quitFilter = new IntentFilter("cn.elreza.ko.tv.receivers.PspQuitCallbackReceiver");
            quitReceiver = new PspQuitResponseReceiver();
            quitCallback = new GameExitCallback(this);
            quitReceiver.setCallback(quitCallback);
            application.registerReceiver(quitReceiver, quitFilter);

            UserManager.getInstance().init(application);
        }
        // Background trimming and the volume controller run in every process, not only the main
        // one.
        killBackgroundTasks();
        VolumeController.getInstance().init(this.application);
    }

    /**
     * 获取应用的缓存路径
     */
    @Override
    public final String getCacheDirName() {
        String path;
        if (FileSystemUtils.checkSDCard()) {
            // 存储到sd卡
            path = EmulatorPathManager.getInstance(application).getCachePath(application);
        } else {
            // 存储到应用自己目录
            path = super.getCacheDirName();
        }
        return path;
    }

    @Override
    public void onTerminate() {
        // Unlike exitApp, only the quit receiver, the handler queue and the gamepad service are
        // torn down; a failure in the gamepad destroy call is printed and ignored.
        LOG.app("App onTerminate");
        // 清理环境
        if (AppUtils.isInMainProcess(instance.getApplication())) {
            unregisterQuitReceiver();
        }
        handler.removeCallbacksAndMessages(null);
        if (VersionUtils.isShouldUseGamePadSdk()) {
            try {
                GamePadManager.getInstance(getAppContext()).destory();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected final CrashHandler createCrashHandler() {
        return new AppCrashHandler(this, instance.getApplication());
    }

    protected void prepareStorage() {
        // 设置存储
        String appDir = FileSystemUtils.getAppSDCardRootPath(application);
        File root = new File(appDir);
        // mkdir creates only the last folder and its result is ignored; exists and canWrite decide
        // afterwards.
        root.mkdir();
        // 如果创建不了，那么还是用Files目录
        if (!root.exists() || !root.canWrite()) {
            // Example fallback: the app's internal files directory plus /KOGameBox.
            appDir = application.getFilesDir().toString() + "/KOGameBox";
            File root2 = new File(appDir);
            if (!root2.exists()) {
                root2.mkdir();
            }
        }
        // 外部存储路径设定
        ResourceLoader.init(application, appDir, 0);
    }
    
    /**
     * 应用是否在前台
     * 
     * @return isForeground
     */
    public final boolean isInForeground() {
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is read: true when its base activity belongs to this package, false
        // when no task is returned.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks.size() > 0) {
            return application.getPackageName().equals(tasks.get(0).baseActivity.getPackageName());
        }
        return false;
    }
    
    public final boolean isEnginePauseNeeded() {
        // MODE_MULTI_PROCESS re-reads the file, so a value written by another process is seen;
        // absent, the answer is false.
        boolean needToPauseEngine = SharedPreferenceUtils.getBoolean(application, "PauseEngine", false, Context.MODE_MULTI_PROCESS);
        LOG.app("needToPauseEngine re:" + needToPauseEngine);
        return needToPauseEngine;
    }
}
