/*
 * Runs the steps before the main screen appears, and keeps all of its state in static fields
 * shared with the request callbacks it creates. start records the incoming intent, deletes a stale
 * controls file and asks for the url config, or reports a connection failure and resets. The other
 * package methods are single steps: reporting hardware, requesting a level's recommendations,
 * collecting image URLs from replies, preloading those images, and sending statistics. Each step
 * hands its reply to a callback class built here with the context. finish marks the launch as
 * done, and reset drops the listener, the URLs and the intent.
 */
package cn.elreza.ko.tv.misc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.MessageCallback;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.resource.ServerEnv;
import cn.elreza.ko.tv.model.GameInfo;
import cn.elreza.ko.tv.model.HardwareConfig;
import cn.elreza.ko.tv.model.MaskConfig;
import cn.elreza.ko.tv.model.ServerConfig;
import cn.elreza.ko.tv.model.TimeBanner;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.tv.storage.GameLauncher;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ThreadPoolUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.tv.gamebox.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 处理页面展示前的逻辑
 */
public class LaunchController {

    /**
     * Receives every progress notice; reset sets it to null, so each notify is guarded.
     */
    static LoadProgressListener listener;
    static final Logger logger = Logger.getLogger(LaunchController.class);
    /**
     * Set true by start and false by finish.
     */
    static boolean ready;
    /**
     * Image URLs gathered from replies. The list is created on the first non-empty batch and
     * dropped by reset.
     */
    static List<String> pendingUrls;
    /**
     * True from start until finish. It gates the first progress notice and the level request in
     * handleLaunchIntent.
     */
    static boolean hasIncome;
    private static Intent incomeIntent;
    private static String incomeAction;
    /**
     * Starts at 1 and is replaced by the intent's "launch_from" extra, which defaults to 1 as
     * well.
     */
    static int launchFrom;
    /**
     * Holds the negation of ResourceLoader.isResourceReady at start. handleLaunchIntent skips the
     * level request while it is true.
     */
    static boolean noNetwork;
    /**
     * Number of URL replies still awaited before images load; requestLevelConfig sets it to 1.
     */
    private static int pendingCount;


    /**
     * Maps a step's own 0 to 100 percent onto the overall bar. Step 1 fills 0 to 45, and steps 2
     * and 3 fill 45 to 50. For example, step 1 at 50 gives 22.5 and step 3 at 40 gives 47. Any
     * other step sends 0, and every value goes out under stage code 3.
     */
    protected static void reportProgress(int step, float progress) {
        float gotProgress;
        switch (step) {
            case 1:
                gotProgress = 45.0F * progress / 100.0F;
                break;
            case 2:
            case 3:
                gotProgress = 45.0F + 5.0F * progress / 100.0F;
                break;
            default:
                gotProgress = 0.0F;
        }
        if (null != listener) {
            listener.notifyProgress(3, 0, gotProgress, "");
        }
    }

    /**
     * Starts resource loading with a ResourceDownloadListener that is built with the same context.
     */
    protected static void initialize(Context context) {
        ResourceLoader.startLoad(context, new ResourceDownloadListener(context));
    }

    /**
     * Exactly one reply is awaited, so pendingCount is 1 and UrlListCallback's single
     * onUrlsCollected call brings it to 0, which starts the image loads. The request carries the
     * level, vtype 1, the system type and the app version code, and the reply is parsed as
     * GameInfo[].
     */
    protected static void requestLevelConfig(Context context, int level) {
        pendingCount = 1;
        ApiRequest request = new ApiRequest(GameApiPaths.recommendFile);
        request.put("level", String.valueOf(level));
        request.put("vtype", String.valueOf(1));
        request.put("stype", String.valueOf(I18NUtils.getKoSystemType(context)));
        request.put("version", String.valueOf(AppUtils.getVersionCode(context)));
        new KORequestWorker(3, 0L).doRequest(context, request, GameInfo[].class, new UrlListCallback(context));
    }

    public static void start(final Context context, Intent intent, LoadProgressListener resourceLoadListener) {
        // A new launch counts as active through hasIncome and ready until finish clears them.
        // launchFrom falls back to 1 when there is no intent.
        incomeIntent = intent;
        hasIncome = true;
        ready = true;
        launchFrom = 1;
        listener = resourceLoadListener;
        // Read once here. If resources are not ready, handleLaunchIntent will not request level
        // recommendations.
        noNetwork = !ResourceLoader.isResourceReady(context);
        // 设计启动模式
        if (null != incomeIntent) {
            // Without an intent, incomeAction keeps its old value, which reset leaves as null.
            incomeAction = incomeIntent.getAction();
            launchFrom = incomeIntent.getIntExtra("launch_from", 1);
        }

        // Any controls.ini in the SYSTEM folder on external storage is deleted on each start, and
        // the result of delete is ignored.
        String controlsFilename = new StringBuilder(Environment.getExternalStorageDirectory().toString())
                .append("/PSP/SYSTEM/controls.ini").toString();

        File controlMapFile = new File(controlsFilename);
        if (controlMapFile.exists()) {
            controlMapFile.delete();
        }

        if (NetWorkManager.getInstance().hasNetwork()) {
            String host =
                    ServerEnv.isTest() ? "http://emres.arcadenet.example/test_url_config.js"
                            : "http://emres.arcadenet.example/url_config.js";
            // The url config file goes out as plain parameters with a plain response and no JSON
            // parameter building. ServerEnv.isTest picks between the test file and the live file.
            ApiRequest clientRequest = new ApiRequest(host, (byte) 0);
            clientRequest.isParamRequireEncrypt = false;
            KORequestWorker worker = new KORequestWorker(1);
            worker.buildRequestParams2Json = false;
            worker.isResponseEncrypted = false;
            // The first notice, stage 0 at 0 percent, is sent only while this launch is active.
            if (null != listener && hasIncome) {
                listener.notifyProgress(0, 0, 0.0F, "");
            }
            worker.doRequest(context, clientRequest, ServerConfig.class, 1, new ServerConfigCallback(context));
        } else {
            // Offline, it reports stage 4 with code -1 and the connection-failure text. reset then
            // drops the listener, so nothing more is shown for this launch.
            if (null != listener) {
                listener.notifyProgress(4, -1, 0.0F, context.getString(R.string.ko_network_connect_fail));
            }
            reset();
        }

        // Runs whether or not a network was found.
        EmulatorPathManager.migrateSaveStates(context);
    }

    // 启动gamemanager扫描
    public static void launchGameManager(Context context, MessageCallback callback) {
        // Scans for local games under the two box folder names and passes callback straight to
        // GameManager.
        GameManager.getInstance().scanLocalGames(context, new String[]{"VSGameBox", "KOGameBox"},
                callback);
    }

    /**
     * Hands the hardware reply to PpssppConfigWriter on the shared thread pool, so the caller is
     * not held up.
     */
    protected static void loadRecommend(final Context context, HardwareConfig config) {
        ThreadPoolUtils.getInstance().execute(
                new PpssppConfigWriter(context, config));
    }

	/**
	 * Each call lowers pendingCount by one, whether or not it brought URLs, and null or empty
	 * lists add nothing. Images load only when the count reaches exactly 0. After
	 * requestLevelConfig, that is the first reply. Synchronization keeps the count and the list
	 * consistent when several replies call in together.
	 */
	protected static synchronized void onUrlsCollected(final Context context, List<String> urls) {
        pendingCount--;
        if (null != urls && !urls.isEmpty()) {
            if (null == pendingUrls) {
                pendingUrls = new ArrayList<String>();
            }
            for (String url : urls) {
                pendingUrls.add(url);
            }
        }
        if (0 == pendingCount){
            loadImages(context, pendingUrls);
        }
    }

    protected static void requestFunctionTrigger(Context context) {
        // Built on the sns host of the current server config with plain parameters and a plain
        // response. The MaskConfig reply goes to VideoSwitchCallback.
        KORequest request = new KORequest(ServerUrls.getServerConfig().snsCalvilioUrl, "wc3",
                "getFunctionTriger.do");
        request.isParamRequireEncrypt = false;

        KORequestWorker worker = new KORequestWorker();
        worker.isResponseEncrypted = false;
        worker.doPostRequest(context, request, MaskConfig.class, new VideoSwitchCallback(context));
    }

    /**
     * Runs PreloadTask on the thread pool, which passes playTime on to the game-launch statistic.
     */
    protected static void preloadInBackground(Context context, int playTime) {
        ThreadPoolUtils.getInstance().execute(
                new PreloadTask(context, playTime));
    }

    /**
     * With URLs, it reports stage 3 and starts every non-empty URL against one shared
     * PicturePreloadCounter sized to the whole list. With a null or empty list, it reports stage 4
     * and reset clears the launch.
     */
    private static void loadImages(final Context context, List<String> urls) {
        if (null != urls && !urls.isEmpty()) {
            if (null != listener) {
                listener.notifyProgress(3, 0, 0.0F, "");
            }

            PicturePreloadCounter counter = new PicturePreloadCounter(context, urls.size());
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    ImageUtils.getInstance().loadImage(url, counter);
                }
            }
        } else {
            if (null != listener) {
                listener.notifyProgress(4, 0, 0.0F, "");
            }
            reset();
        }
    }

    protected static void reportHardware(final Context context) {
        String cpu = DeviceUtils.getSystemProperty("ro.hardware");
        // Total RAM is sent in kB with the unit stripped, so "2048000 kB" becomes "2048000". A
        // missing MemTotal entry sends an empty value.
        String ram = DeviceUtils.getMemInfo().getProperty("MemTotal", "").replace(" kB", "");
        // The GL renderer and version are joined as "renderer (version)".
        String gpu = DeviceUtils.GL_RENDERER.concat(" (").concat(DeviceUtils.GL_VERSION).concat(")");
        String device = DeviceUtils.getModelString();

        ApiRequest request = new ApiRequest("game_gethardware.fcg");
        request.put("cpu", cpu);
        request.put("cpucount", String.valueOf(DeviceUtils.getCpuCount()));
        request.put("ram", ram);
        request.put("gpu", gpu);
        request.put("device", device);
        KORequestWorker worker = new KORequestWorker();
        // The HardwareConfig reply goes to PspConfigRequestCallback.
        worker.doRequest(context, request, HardwareConfig.class, new PspConfigRequestCallback(context));
    }

    /**
     * Does nothing unless start received an intent. VIEW_GAME and START_GAME open a game by id,
     * and the context must then be a MainActivity because it is cast to hide the load status. Any
     * other action requests the level recommendations, but only while the launch is active and
     * resources were ready.
     */
    protected static void handleLaunchIntent(Context context, int gpuLevel) {
        if (null != incomeIntent) {
            //判断是否外部调用游戏
            if ("ko.intent.action.VIEW_GAME".equals(incomeAction) || "ko.intent.action.START_GAME".equals(incomeAction)) {
                ((MainActivity) context).hideLoadStatus();
                // A missing extra reads as 0. Any id of 0 or less only shows a toast.
                int gameId = incomeIntent.getIntExtra("KOExtenal_Game_ID", 0);
                if (gameId > 0) {
                    if (!"ko.intent.action.VIEW_GAME".equals(incomeAction)) {
                        // 先去GameManager中查询是否存在
                        GameItem item = GameManager.getInstance().getGameById(gameId);
                        // START_GAME launches a game GameManager already knows directly; for an
                        // unknown id, startGamePrepare receives the whole intent.
                        if (null != item) {
                            GameLauncher.launchGame(context, item, 7, incomeIntent);
                        } else {
                            GameLauncher.startGamePrepare(context, incomeIntent);
                        }

                        // In both START_GAME cases the calling activity finishes afterwards.
                        if (context != null && (context instanceof Activity)) {
                            ((Activity) context).finish();
                        }
                    } else {
                        // 通过 VIEW_GAME 动作启动时,取游戏信息后进入游戏详情界面 (GameDetailsCallback)
                        StartupLoader.launchAction = incomeAction;
                        // VIEW_GAME stays on this activity and hands the action and the id to
                        // StartupLoader.
                        StartupLoader.requestGameEntry(context, gameId);
                    }
                } else {
                    ToastUtils.showToast(context, "Game Id: "+ gameId +" is invalid!");
                }
            } else {
                if (hasIncome && !noNetwork) {
                    requestLevelConfig(context, gpuLevel);
                }
            }
        }
    }

    protected static void requestBackground(Context context) {
        // Asks for the background banners as a TimeBanner array, which StartEntryCallback
        // receives.
        ApiRequest request = new ApiRequest("game_getbackground.fcg");
        KORequestWorker worker = new KORequestWorker(3, 1L);
        worker.doRequest(context, request, TimeBanner[].class, new StartEntryCallback(context));
    }

    /**
     * The launch has loaded everything; late replies of this launch start nothing more.
     */
    static void finish() {
        hasIncome = false;
        ready = false;
    }

    /**
     * Leaves ready, hasIncome, noNetwork, launchFrom and pendingCount as they are; finish is what
     * clears the two flags.
     */
    static void reset() {
        listener = null;
        pendingUrls = null;
        incomeIntent = null;
        incomeAction = null;
    }
}
