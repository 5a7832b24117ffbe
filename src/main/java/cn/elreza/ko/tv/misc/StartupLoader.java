/*
 * Runs startup through shared static state. start2 stores the caller's Handler and launch Intent,
 * then fetches the remote URL config, or offline only posts a status message. launchFromIntent
 * opens or starts the game named in that Intent, or else calls loadRecommendations. Its four list
 * requests each report through onPartLoaded, and the fourth report hands the gathered icon URLs to
 * ImageLoader. Progress reaches the Handler as numbered messages, and the steps that post a
 * closing message also drop handler, which lets a later start2 proceed. writePpssppConfig writes a
 * HardwareInfo's frame-skip and resolution into ppsspp.ini.
 */
package cn.elreza.ko.tv.misc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiCaller;
import cn.elreza.ko.net.ApiRequest;
import cn.elreza.ko.net.ResponseCache;
import cn.elreza.ko.tv.model.ApiConfig;
import cn.elreza.ko.tv.model.BaseModel;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.tv.model.GameDetailInfo;
import cn.elreza.ko.tv.model.GameFullInfo;
import cn.elreza.ko.tv.model.GameTypeInfo;
import cn.elreza.ko.tv.model.TimeBanner;
import cn.elreza.ko.tv.report.StatsReporter;
import cn.elreza.ko.tv.session.TvSession;
import cn.elreza.ko.tv.storage.GamePrepareLauncher;
import cn.elreza.ko.util.DeviceUtil;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.FileUtils;
import cn.elreza.ko.tv.model.HardwareInfo;
import cn.elreza.ko.util.ImageLoader;
import cn.elreza.ko.util.NetworkUtils;
import cn.elreza.ko.util.PrefUtils;
import cn.elreza.ko.util.ToastUtil;
import cn.elreza.tv.gamebox.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class StartupLoader {
    final static Logger LOG = Logger.getLogger(StartupLoader.class);

    /**
     * Set only by start2. launchFromIntent does nothing while it is null.
     */
    private static Intent launchIntent;
    static String launchAction;
    /**
     * Receives progress messages and is null once a closing message is posted. start2 replaces it
     * only when given a non-null Handler or when none is held.
     */
    static Handler handler;

    /**
     * When ppsspp.ini is missing, no time is stored, or the stored time still matches the file,
     * the level is requested afresh. The CPU, core count, MemTotal and GPU are sent to
     * game_gethardware.fcg, and PspConfigCallback handles the answer.
     */
    static void requestHardwareLevel(Context context) {
        String configDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PSP/SYSTEM/";
        File file = new File(configDir + "ppsspp.ini");
        if (file.exists()) {
            long lastModified = file.lastModified();
            long savedModified = PrefUtils.getLong(context, "ppsspp_modif");
            // ppsspp.ini changed since it was last written here: reuse the stored hardware level
            if (savedModified != 0L && savedModified != lastModified) {
                launchFromIntent(context, PrefUtils.getInt(context, "hardware_level"));
                return;
            }
        }
        Properties properties = DeviceUtils.getMemInfo();
        String cpu = DeviceUtils.getSystemProperty("ro.hardware");
        String memTotal = properties.getProperty("MemTotal", "");
        String gpu = DeviceUtils.GL_RENDERER.concat(" (").concat(DeviceUtils.GL_VERSION).concat(")");
        TvSession request = new TvSession("game_gethardware.fcg");
        request.put("cpu", cpu);
        request.put("cpucount", String.valueOf(DeviceUtils.getCpuCount()));
        request.put("ram", memTotal);
        request.put("gpu", gpu);
        new ApiCaller().request(context, request, HardwareInfo.class, new PspConfigCallback(context));
    }

    /**
     * Because of the guard, a call with a null Handler is ignored while an earlier Handler is
     * still held.
     */
    public static void start2(Context context, Handler ha, Intent incomeIntent) {
        if ((ha != null) || (handler == null)) {
            handler = ha;
            launchIntent = incomeIntent;
            if (incomeIntent != null) {
                launchAction = launchIntent.getAction();
            }

            File file = new File(new StringBuilder().append(Environment.getExternalStorageDirectory().toString())
                    .append("/PSP/SYSTEM/controls.ini")
                    .toString());
            if (file.exists()) {
                file.delete();
            }
            ApiRequest request = new ApiRequest("http://res.gamehub.example/url_config.js");
            if (NetworkUtils.isConnected(context)) {
                // The config is fetched with request and parameter encryption off. Message 1 is
                // posted first, after removing any queued copy, so only one is pending.
                request.encrypt = false;
                ApiCaller caller = new ApiCaller(1);
                caller.encryptParams = false;
                caller.encrypted = false;
                if (handler != null) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(1);
                }
                caller.request(context, request, ApiConfig.class, 1, new GameCidCallback(context));
            } else {
                // Offline, an expired cached config posts message 5 and a fresh one posts 0.
                // Either way the handler is dropped, since no request was made.
                if (ResponseCache.isExpired(request, 1)) {
                    if (handler != null) {
                        handler.removeMessages(5);
                        handler.sendEmptyMessage(5);
                    }
                } else if (handler != null) {
                    handler.removeMessages(0);
                    handler.sendEmptyMessage(0);
                }
                handler = null;
            }
        }
    }

    /**
     * Patches the text FileUtils.readText returns for "ppsspp.ini" at fixed offsets past each key
     * label. It writes the result to PSP/SYSTEM/ppsspp.ini and stores the file's new modification
     * time under ppsspp_modif, which requestHardwareLevel compares.
     */
    static void writePpssppConfig(Context context, HardwareInfo info) {
        int frameSkip = info.skipFrame.getValue();
        int resolution = info.dimens.getValue();
        StringBuffer buffer = new StringBuffer(FileUtils.readText(context, "ppsspp.ini"));
        if (info != null) {
            // 12 is the length of "FrameSkip = ". Exactly one character is replaced, so the value
            // must be a single digit, e.g. skipFrame 2 gives "FrameSkip = 2".
            int frameSkipIndex = buffer.indexOf("FrameSkip = ");
            buffer.delete(frameSkipIndex + 12, frameSkipIndex + 12 + 1);
            buffer.insert(frameSkipIndex + 12, String.valueOf(frameSkip));
            int autoFrameSkipIndex = buffer.indexOf("AutoFrameSkip = ");
            // 16 is the length of "AutoFrameSkip = ". Five characters, the length of "false", are
            // removed, then true is inserted when frames are skipped and false otherwise.
            buffer.delete(autoFrameSkipIndex + 16, autoFrameSkipIndex + 16 + 5);
            if (frameSkip > 0) {
                buffer.insert(autoFrameSkipIndex + 16, "true");
            } else {
                buffer.insert(autoFrameSkipIndex + 16, "false");
            }
            int resolutionIndex = buffer.indexOf("InternalResolution = ");
            // 21 is the length of "InternalResolution = ", and again a single character is swapped
            // for the resolution.
            buffer.delete(resolutionIndex + 21, resolutionIndex + 21 + 1);
            buffer.insert(resolutionIndex + 21, String.valueOf(resolution));
        }
        String configDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PSP/SYSTEM/";
        FileUtils.writeText(buffer.toString(), configDir, "ppsspp.ini");
        PrefUtils.putLong(context, "ppsspp_modif", new File(configDir + "ppsspp.ini").lastModified());
    }

    public static void startLoading(Context context, ScanListener listener) {
        new GameScanThread(context, new ScanHandler(context, listener)).start();
    }

    /**
     * Parameters are built before the cache is checked. True means the cached response is expired
     * and must be fetched; false means the cached copy is still valid.
     */
    private static boolean requestAndCheck(TvSession session) {
        session.buildParams();
        return ResponseCache.isExpired(session, 1);
    }

    static void loadBackground(Context context) {
        TvSession request = new TvSession("game_getbackground.fcg");
        new ApiCaller(1).request(context, request, TimeBanner[].class, new StartImageCallback(context));
    }

    /**
     * Counts the parts of loadRecommendations that have not yet reported. It is set to 4 there and
     * decremented by each onPartLoaded call.
     */
    private static int pendingCount = 0;

    /**
     * The counter is set before any request because a part with a fresh cache reports
     * synchronously. For example, two fresh caches take it from 4 to 2 before this returns, and
     * the two network callbacks then bring it to 0.
     */
    private static void loadRecommendations(Context context, int level) {
        pendingCount = 4;

        TvSession session = new TvSession("game_recommend.fcg");
        session.put("channel", DeviceUtil.getChannel(context));
        session.put("level", String.valueOf(level));
        session.put("vtype", String.valueOf(1));

        if (!requestAndCheck(session)) {
            onPartLoaded(null);
        } else {
            ApiCaller caller = new ApiCaller(1);
            caller.encryptParams = false;
            // The other three parts use CategoryNameCallback, NewRecommendCallback and
            // ThemeNameCallback, each of which ends in onPartLoaded.
            caller.request(context, session, GameFullInfo[].class, new GameNamesCallback());
        }

        session = new TvSession("game_cate.fcg");
        session.put("level", String.valueOf(level));
        session.put("channel", DeviceUtil.getChannel(context));
        if (!requestAndCheck(session)) {
            onPartLoaded(null);
        } else {
            ApiCaller caller = new ApiCaller(1);
            caller.encryptParams = false;
            caller.request(context, session, CategoryInfo[].class, new CategoryNameCallback());
        }

        session = new TvSession("game_newrecommend.fcg");
        session.put("channel", DeviceUtil.getChannel(context));
        if (!requestAndCheck(session)) {
            onPartLoaded(null);
        } else {
            ApiCaller caller = new ApiCaller(1);
            caller.encryptParams = false;
            caller.request(context, session, GameDetailInfo[].class, new NewRecommendCallback());
        }

        //获取游戏主题列表
        session = new TvSession("game_theme.fcg");
        session.put("channel", DeviceUtil.getChannel(context));
        session.put("level", String.valueOf(level));

        if (!requestAndCheck(session)) {
            onPartLoaded(null);
        } else {
            ApiCaller caller = new ApiCaller(1);
            caller.encryptParams = false;
            caller.request(context, session, GameTypeInfo[].class, new ThemeNameCallback());
        }
    }

    static List<String> pendingUrls;

    /**
     * Each call decrements the counter and appends any URLs. Only the call that brings the counter
     * to exactly 0 passes the whole list to loadUrls, e.g. reports of [a], null, [b, c] and []
     * load a, b and c.
     */
    static void onPartLoaded(List<String> urls) {
        pendingCount -= 1;
        if ((urls != null) && (!urls.isEmpty())) {
            if (pendingUrls == null) {
                pendingUrls = new ArrayList();
            }
            for (String url : urls) {
                pendingUrls.add(url);
            }
        }
        if (pendingCount == 0) {
            loadUrls(pendingUrls);
        }
    }

    /** Fetches the game (game_single_game.fcg); GameDetailsCallback then opens its details. */
    static void requestGameEntry(Context context, int gameId) {
        TvSession session = new TvSession("game_single_game.fcg");
        session.put("id", String.valueOf(gameId));

        new StringBuilder("requestGameEntry: ").append(session).toString();
        new ApiCaller().request(context, session, cn.elreza.ko.gm.game.GameInfo.class,
                new GameDetailsCallback(context, gameId));
    }

    /**
     * Only the VIEW_GAME and START_GAME actions target a single game, and any other action,
     * including none, loads the home recommendations. Stats for launch_from (default 1) and for
     * the device are reported whenever an Intent is held.
     */
    static void launchFromIntent(Context context, int level) {
        if (launchIntent != null) {
            int launchFrom = launchIntent.getIntExtra("launch_from", 1);
            if ((!"ko.intent.action.VIEW_GAME".equals(launchAction)) &&
                    (!"ko.intent.action.START_GAME".equals(launchAction))) {
                loadRecommendations(context, level);
            } else {
                ((MainActivity) context).updateGamePadIcon();
                // For game actions, context must be a MainActivity. An id of 0 or less, including
                // a missing extra, only shows a toast.
                int gameId = launchIntent.getIntExtra("KOExtenal_Game_ID", 0);
                if (gameId > 0) {
                    if ("ko.intent.action.VIEW_GAME".equals(launchAction)) {
                        requestGameEntry(context, gameId);
                    } else {
                        // START_GAME looks the game up locally and, if it is absent, hands the
                        // Intent on unchanged. In both cases this Activity then finishes, unlike
                        // on the VIEW_GAME path.
                        GameItem gameItem = GameManager.getInstance().getGameById(gameId);
                        if (gameItem != null) {
                            GamePrepareLauncher.launchGame(context, gameItem, 7, launchIntent);
                        } else {
                            new StringBuilder("Game is not found in local( Id = ").append(gameId)
                                    .append(") !,  pass it to next Activity to resolve.").toString();
                            GamePrepareLauncher.launchWithIntent(context, launchIntent);
                        }
                        finishActivity(context);
                    }
                } else {
                    ToastUtil.show(context, "Game Id: " + gameId + " is invalid!");
                }
            }
            StatsReporter.reportGameBase(context, launchFrom);
            StatsReporter.reportDevice2(context);
        }
    }

    /**
     * With no URLs, this posts message 0 and drops the handler. Otherwise it posts message 3 and
     * loads every non-empty URL through one ImageProgressListener sized to the full list.
     */
    private static void loadUrls(List<String> urls) {
        if ((urls == null) || (urls.isEmpty())) {
            if (handler != null) {
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
            }
            handler = null;
        } else {
            if (handler != null) {
                handler.removeMessages(3);
                handler.sendEmptyMessage(3);
            }
            ImageProgressListener progressListener = new ImageProgressListener(urls.size());
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader.getInstance().load(url, progressListener);
                }
            }
        }
    }

    /**
     * Resets the gathered URLs, and the return value is always null.
     */
    static List<String> clearPendingUrls() {
        pendingUrls = null;
        return null;
    }

    /**
     * Finishes context only when it is an Activity; null or any other context is ignored.
     */
    static void finishActivity(Context context) {
        if ((context != null) && ((context instanceof Activity))) {
            ((Activity) context).finish();
        }
    }

    static Handler clearHandler() {
        handler = null;
        return null;
    }

    /**
     * Posts message 2, replacing any queued copy, then drops the handler so a later start2 may
     * proceed.
     */
    static void postStatusAndReleaseHandler() {
        if (handler != null) {
            handler.removeMessages(2);
            handler.sendEmptyMessage(2);
        }
        handler = null;
    }
}
