/*
 * Builds usage statistics for the TV client and sends them through SupportAnalytics in three
 * forms. The first group creates a StatsRequest on the statusUpUrl server with a "tv" segment and
 * a .fcg path, sets a numeric code and its EventNames name, adds flat parameters and calls
 * reportEventAndRequest or reportEventAndFetch. The second group targets client_stat.php on
 * clientUrl and packs one ReportParams row, serialized by Gson as a JSON array, into a single
 * "data" parameter. The lifecycle and game-enter methods only fire an EventData through onEvent.
 * initReport sets up the static SupportAnalytics state that every other call goes through, and
 * each request-building method returns without sending when its Context is null.
 */
package cn.elreza.ko.tv.stats;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.core.R;
import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.gm.game.GameFileInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KOResponseCallback;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.support.SupportAnalytics;
import cn.elreza.ko.support.constants.PrefKeys;
import cn.elreza.ko.support.model.GameBack;
import cn.elreza.ko.support.prefs.PrefUtils;
import cn.elreza.ko.support.request.event.EventData;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.helper.DeviceHelper;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.model.ReportParams;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.FormatUtils;
import cn.elreza.ko.util.I18NUtils;

import com.google.gson.Gson;
import com.calvilio.user.sdk.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 统计上传类
 */
public class StatReporter {
    private static final Logger logger = Logger.getLogger(StatReporter.class);

    /**
     * Sets the static SupportAnalytics.enabled flag from a boolean resource and then calls
     * initAnalytics with the application context. The flag is assigned first, so it is already in
     * place when initialization runs and for every later SupportAnalytics call made by the methods
     * below.
     */
    public static final void initReport(Context applicationContext) {
        SupportAnalytics.enabled = applicationContext.getResources().getBoolean(R.bool.ko_config_use_umeng_report);
        SupportAnalytics.initAnalytics(applicationContext);
    }

    /**
     * Sends one hardware profile per app version. The guard key is DEVICE_REPORTED_PREFIX joined
     * with the version code, so after an update the key differs and the profile goes out again.
     * This method only reads the flag. Unlike the click reports, which pass null, it gives
     * reportEventAndRequest a VersionReportCallback built from the context.
     */
    public static final void reportDevice(final Context context) {
        if (context == null) return;
        boolean reported = PrefUtils.getBoolean(context, PrefKeys.DEVICE_REPORTED_PREFIX + AppUtils.getVersionCode(context));
        if (reported) {
            return;
        }
        // The server config is fetched from ServerUrls on every call, so a changed statusUpUrl
        // applies to the next report without any caching here.
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_device.fcg");
        Properties cpuInfo = DeviceUtils.getCPUInfo();
        Properties memInfo = DeviceUtils.getMemInfo();
        // Both totals are long sums of storage sizes, split by whether getType equals
        // TYPE_INTERNAL. With no storages both stay 0 and are still sent, formatted by
        // getHumanReadableSize.
        long inTotal = 0, exTotal = 0;
        // type 1 counts as internal storage, everything else as external
        for (StorageInfo storage : StorageManager.getInstance().getStorages()) {
            if (storage.getType() == StorageInfo.TYPE_INTERNAL) {
                inTotal += storage.getSize();
            } else {
                exTotal += storage.getSize();
            }
        }

        // code drives both the analytics event and, through EventNames.getEventName, its name.
        // Every request-building method here sets eventName right after code so that the two stay
        // in step.
        request.code = 4;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_device", false);
        request.addParam("deviceid", DeviceUtils.getUDID(context), false);
        request.addParam("devicename", DeviceUtils.getModelString(), false);
        request.addParam("productname", DeviceUtils.getManufacturer(), false);
        // Properties.getProperty with a default returns "" when the key is absent, so the cpu
        // value and the ram value below are never null.
        request.addParam("cpu", cpuInfo.getProperty("Processor", ""), false);
        request.addParam("cpucore", String.valueOf(DeviceUtils.getCpuCount()), false);
        request.addParam("hardware", DeviceUtils.getSystemProperty("ro.hardware"), false);
        // gpu puts the renderer first and the version in brackets after it, for example renderer R
        // and version V give "R (V)".
        request.addParam("gpu", DeviceUtils.GL_RENDERER + " (" + DeviceUtils.GL_VERSION + ")", false);
        request.addParam("ram", memInfo.getProperty("MemTotal", ""), false);
        request.addParam("inrom", FileSystemUtils.getHumanReadableSize(inTotal, false), false);
        request.addParam("exrom", FileSystemUtils.getHumanReadableSize(exTotal, false), false);
        // display joins width and height with "*", so 1920 and 1080 give "1920*1080".
        request.addParam("display", DeviceUtils.getScreenWidth(context) + "*" + DeviceUtils.getScreenHeight(context), false);
        request.addParam("dpi", String.valueOf(DeviceUtils.getDensity()), false);
        // version joins SDK_INT and RELEASE with two underscores, so API 28 with release "9" gives
        // "28__9".
        request.addParam("version", Build.VERSION.SDK_INT + "__" + Build.VERSION.RELEASE, false);
        request.addParam("aliyunsdkversion", DeviceHelper.sensorSdkVersion, false);

        SupportAnalytics.reportEventAndRequest(context, request, new VersionReportCallback(context));

    }

    /**
     * Reports a click on a top slot. position is sent as text and is the only parameter here with
     * true as addParam's third argument. No range check is made, so negative positions are sent as
     * well.
     */
    public static final void reportTopClick(final Context context, int position) {
        if (context == null) return;
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_topclick.fcg");
        request.code = 11;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_topclick", false);
        request.addParam("mac", DeviceUtils.getUDID(context), false);
        request.addParam("position", String.valueOf(position), true);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, null);
    }

    /**
     * Has the same shape as reportTopClick, but uses code 12 and sends the category id under
     * "cateid". cateID is not validated.
     */
    public static final void reportCateClick(final Context context, int cateID) {
        if (context == null) return;
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_cateclick.fcg");
        request.code = 12;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_cateclick", false);
        request.addParam("mac", DeviceUtils.getUDID(context), false);
        request.addParam("cateid", String.valueOf(cateID), true);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, null);
    }

    /**
     * Takes no data from the caller. Besides the device id it always sends type "3".
     */
    public static final void reportControlMapStatus(final Context context) {
        if (context == null) return;
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_controlmapstatusup.fcg");
        request.code = 13;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_controlmapstatusup", false);
        request.addParam("mac", DeviceUtils.getUDID(context), false);
        request.addParam("type", String.valueOf(3), true);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, null);
    }

    /**
     * Unlike the other statusup reports, this one goes through reportEventAndFetch and hands the
     * caller's callback a typed Response<GameBack>, so the reply reaches the caller. id is sent as
     * "type" and range as "order".
     */
    public static final void reportGameBack(final Context context, int id, int range, String name,
                                            String backGround, KOResponseCallback<Response<GameBack>> responseCallback) {
        if (context == null) return;
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_back.fcg");
        request.code = 10;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_back", false);
        request.addParam("mac", DeviceUtils.getUDID(context), false);
        request.addParam("type", String.valueOf(id), true);
        request.addParam("order", String.valueOf(range), false);
        // A null name or backGround becomes an empty string, so the comment and link keys are
        // always present.
        request.addParam("comment", name != null ? name : "", false);
        request.addParam("link", backGround != null ? backGround : "", false);
        //发送统计
        SupportAnalytics.reportEventAndFetch(context, request, responseCallback);
    }

    /**
     * Skips the report when name is null or empty. The name goes out under the key "version", not
     * "name".
     */
    public static final void reportVirtualControl(final Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) return;
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_vircontrolup.fcg");
        request.code = 15;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_vircontrolup", false);
        request.addParam("mac", DeviceUtils.getUDID(context), false);
        request.addParam("version", name, true);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, null);
    }

    /**
     * A gameID below zero is dropped, but 0 is accepted. The pad is not required: a null pad only
     * changes the type value.
     */
    public static final void reportControlBool(final Context context, int gameID, GamePad pad, int ref) {
        if (context == null || gameID < 0) return;
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_controlbool.fcg");
        request.code = 14;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_controlbool", false);
        request.addParam("mac", DeviceUtils.getUDID(context), false);
        request.addParam("gameid", String.valueOf(gameID), true);
        // type encodes the pad: 0 when pad is null, 1 for a pad whose isVirtual is false and 2
        // when it is true.
        request.addParam("type", String.valueOf(pad != null ? (pad.isVirtual ? 2 : 1) : 0), true);
        request.addParam("ref", String.valueOf(ref), true);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, null);
    }

    /**
     * Requires a non-null pad, because every parameter after mac reads from it.
     */
    public static final void reportControllerUp(final Context context, GamePad pad) {
        if (context == null || pad == null) return;
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_controlup.fcg");
        request.code = 16;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_controlup", false);
        request.addParam("mac", DeviceUtils.getUDID(context), false);
        request.addParam("deviceid", pad.getIdentifier(), false);
        request.addParam("name", pad.name, false);
        // type joins vendor and product id with an underscore, so vendorId 12 and productId 34
        // give "12_34".
        request.addParam("type", pad.vendorId + "_" + pad.productId, false);
        request.addParam("isvirtual", String.valueOf(pad.isVirtual ? 1 : 0), false);
        // isvirtual and isadapt turn booleans into 1 or 0. source sends the raw sources value as a
        // decimal number.
        request.addParam("isadapt", String.valueOf(pad.hasMatchedKeyMap() ? 1 : 0), false);
        request.addParam("source", String.valueOf(pad.sources), false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, null);
    }

    /**
     * step arrives as an int and is boxed, so it is never null here and is always sent as u1. u2
     * stays null, so no u2 is sent.
     */
    public static final void reportBattleStatusWithLevel(final Context context, int battleId, int cate, int mode, int step) {
        reportBattle(context, battleId, cate, mode, step, null);
    }

    /**
     * A gameID below zero is skipped. Unlike most statusup reports, this one adds no device id,
     * only gameid and time as the caller gives them.
     */
    public static final void reportGameStartTime(final Context context, int gameID, long time) {
        if (context == null || gameID < 0) return;
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_starttime.fcg");
        request.code = 18;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_starttime", false);
        request.addParam("gameid", String.valueOf(gameID), true);
        request.addParam("time", String.valueOf(time), true);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, null);
    }

    /**
     * Counts as a first or repeat launch depending on the stored LAUNCH_COUNT. This method reads
     * the counter but does not write it; LaunchCounterCallback is built from the context and
     * handed to reportEventAndRequest.
     */
    public static final void reportGameLaunch(final Context context, int id) {
        if (context == null) {
            return;
        }

        int launchTimes = PrefUtils.getInt(context, PrefKeys.LAUNCH_COUNT, 0);
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_base.fcg");
        // A count of 0, which is also the default when the key is absent, gives code 1 and type
        // "1". Any positive count gives code 2 and type "2".
        request.code = launchTimes > 0 ? 2 : 1;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_base", false);
        request.addParam("mac", DeviceUtils.getUDID(context), false);
        request.addParam("type", String.valueOf(launchTimes > 0 ? 2 : 1), false);
        request.addParam("channel", AppUtils.getDCChannel(context), false);
        request.addParam("version", String.valueOf(AppUtils.getVersionCode(context)), false);
        request.addParam("launchfrom", String.valueOf(id), false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, new LaunchCounterCallback(context));
    }

    /**
     * Battle report with mode 5, u1 fixed at 1 and mapID sent as u2. battleId and cate must both
     * be above zero or nothing is sent.
     */
    public static final void reportGameBattle(final Context context, int battleId, int cate, int mapID) {
        reportBattle(context, battleId, cate, 5, 1, mapID);
    }

    /**
     * Battle report with mode 2, sending neither u1 nor u2.
     */
    public static final void reportBattleStart(final Context context, int battleId, int cate) {
        reportBattle(context, battleId, cate, 2, null, null);
    }

    /**
     * Shared by the battle reports. It sends nothing unless battleId and cate are both above zero,
     * so 0 counts as invalid here, unlike the game reports that accept 0. It posts to the statusup
     * server, as the game reports do, with no "post" parameter. u1 and u2 are added only when
     * step and u2 are non-null.
     */
    private static final void reportBattle(final Context context, int battleId, int cate, int mode, Integer step, Integer u2) {
        if (context == null || battleId <= 0 || cate <= 0) return;
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "battle_status.fcg");
        request.code = 21;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("gameid", String.valueOf(cate), false);
        request.addParam("id", String.valueOf(battleId), false);
        request.addParam("type", String.valueOf(mode), false);
        // Callers decide which of these are present by passing null. reportBattleStart passes both
        // as null, reportGameBattle passes both values, and reportBattleStatusWithLevel passes
        // only step.
        if (step != null) {
            request.addParam("u1", String.valueOf(step.intValue()), false);
        }
        if (u2 != null) {
            request.addParam("u2", String.valueOf(u2.intValue()), false);
        }
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, null);
    }

    /**
     * Needs a non-null fileInfo. gameid is always sent as "0", while type, name and size are read
     * from fileInfo.
     */
    public static final void reportGameLocalStart(final Context context, GameFileInfo fileInfo) {
        if (context == null || fileInfo == null) return;
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_localstart.fcg");
        request.code = 17;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_localstart", false);
        request.addParam("gameid", String.valueOf(0), false);
        request.addParam("type", String.valueOf(fileInfo.getType()), true);
        request.addParam("name", fileInfo.getName(), false);
        request.addParam("size", String.valueOf(fileInfo.getSize()), false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, null);
    }

    /**
     * Sends a duration record to client_stat.php instead of the statusup server.
     */
    public static final void reportExerciseDuration(final Context context, int cate, int uid, int mode, long tt) {
        // && binds tighter than ||, so this returns when context is null, when cate is negative,
        // or when mode is neither 3 nor 4. Only modes 3 and 4 reach the switch below.
        if (context == null || cate < 0 || mode != 3 && mode != 4) return;
        // The one-argument StatsRequest takes a full URL from ApiRequest.buildUrl built from
        // clientUrl, an empty segment, the script name and "click_stat". It is held as EventData
        // because only EventData members are used afterwards.
        EventData data = new StatsRequest(ApiRequest.buildUrl(ServerUrls.getServerConfig().clientUrl, "", "client_stat.php", "click_stat"));
        // Mode 3 gives code 26 and mode 4 gives code 27. The guard above means one of the two
        // cases always matches.
        switch (mode) {
            case 3:
                data.code = 26;
                data.eventName = EventNames.getEventName(data.code);
                break;
            case 4:
                data.code = 27;
                data.eventName = EventNames.getEventName(data.code);
                break;
        }

        //上报数据
        Gson gson = new Gson();
        // Every field is a string. groupId is 100, typeId repeats the mode (3 or 4), and tt goes
        // into time unchanged.
        ReportParams params = new ReportParams();
        params.gameId = String.valueOf(cate);
        params.userId = String.valueOf(uid);
        params.groupId = String.valueOf(100);
        params.typeId = String.valueOf(mode);
        // langId is 10 when I18NUtils reports a Chinese system and 11 otherwise. Every client_stat
        // report below makes the same choice.
        if (I18NUtils.isChineseSystem(context)) {
            params.langId = String.valueOf(10);
        } else {
            params.langId = String.valueOf(11);
        }
        params.productId = String.valueOf(KoCoreApplicationImpl.getInstance().getAppId());
        params.channel = AppUtils.getDCChannel(context);
        params.mac = DeviceUtils.getUDID(context);
        params.version = String.valueOf(AppUtils.getVersionCode(context));
        params.time = String.valueOf(tt);
        // date is the current time at sending, formatted by FormatUtils.parseDate. It does not
        // depend on tt.
        params.date = FormatUtils.parseDate(System.currentTimeMillis());
        List<ReportParams> details = new ArrayList<>();
        details.add(params);
        // Gson serializes a one-element list, so the server receives a JSON array such as [{...}]
        // under the single "data" parameter rather than separate keys.
        String json = gson.toJson(details);
        data.addParam("data", json, false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, data, null);
    }

    /**
     * Reports a download click from a StatsEvent. firstValue supplies both the event code and the
     * sent type. secondValue, thirdValue and fourthValue become gameid, cate and ref, and
     * timestamp becomes time.
     */
    public static final void reportDownloadClick(final Context context, StatsEvent event) {
        if (context == null || event == null) {
            return;
        }
        int tp = event.firstValue;
        // only download click codes 5..9 are reported
        if (tp < 5 || tp > 9) return;
        // Within the accepted range, typeID is firstValue minus 4: 5 gives 1, and so on up to 9,
        // which gives 5. For example, firstValue 7 sends code 7 and type "3".
        int typeID;
        switch (tp) {
            case 5:
                typeID = 1;
                break;
            case 6:
                typeID = 2;
                break;
            case 7:
                typeID = 3;
                break;
            case 8:
                typeID = 4;
                break;
            case 9:
                typeID = 5;
                break;
            // This branch is never reached after the range check above. It still gives typeID a
            // value on every path, as Java's definite-assignment rule requires.
            default:
                typeID = 0;
                break;
        }
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_downclick.fcg");
        // The event code is firstValue itself, so EventNames is asked for codes 5 to 9 here.
        request.code = tp;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_downclick", false);
        request.addParam("gameid", String.valueOf(event.secondValue), true);
        request.addParam("type", String.valueOf(typeID), true);
        request.addParam("cate", String.valueOf(event.thirdValue), true);
        request.addParam("time", String.valueOf(event.timestamp), false);
        request.addParam("ref", String.valueOf(event.fourthValue), false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, null);
    }

    /**
     * Sends the keyword id and language id as given, with no device id and no range checks.
     */
    public static final void reportKeywordClick(final Context context, int id, int lan) {
        if (context == null) return;
        StatsRequest request = new StatsRequest(ServerUrls.getServerConfig().statusUpUrl, "tv", "game_keywordup.fcg");
        request.code = 19;
        request.eventName = EventNames.getEventName(request.code);
        //参数构造
        request.addParam("post", "game_keywordup", false);
        request.addParam("keywordid", String.valueOf(id), false);
        request.addParam("lanid", String.valueOf(lan), false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, request, null);
    }

    /**
     * The lifecycle reports take no Context. They build a bare EventData with a fixed code, 37
     * here, and call onEvent only, so no server request is made.
     */
    public static final void reportAppOpen() {
        EventData eventData = new EventData();
        eventData.code = 37;
        eventData.eventName = EventNames.getEventName(eventData.code);
        //只发送event
        SupportAnalytics.onEvent(eventData);
    }

    /**
     * Event-only report with code 38, built the same way as reportAppOpen.
     */
    public static final void reportAppPause() {
        EventData eventData = new EventData();
        eventData.code = 38;
        eventData.eventName = EventNames.getEventName(eventData.code);
        //只发送event
        SupportAnalytics.onEvent(eventData);
    }

    /**
     * Event-only report with code 39.
     */
    public static final void reportAppResume() {
        EventData eventData = new EventData();
        eventData.code = 39;
        eventData.eventName = EventNames.getEventName(eventData.code);
        //只发送event
        SupportAnalytics.onEvent(eventData);
    }

    /**
     * Event-only report with code 40. Like the others, it carries no throwable or parameters.
     */
    public static final void reportAppCrash() {
        EventData eventData = new EventData();
        eventData.code = 40;
        eventData.eventName = EventNames.getEventName(eventData.code);
        //只发送event
        SupportAnalytics.onEvent(eventData);
    }

    /**
     * Event-only report with code 41.
     */
    public static final void reportArenaLaunch() {
        EventData eventData = new EventData();
        eventData.code = 41;
        eventData.eventName = EventNames.getEventName(eventData.code);
        //只发送event
        SupportAnalytics.onEvent(eventData);
    }

    /**
     * Event-only, like the lifecycle reports, but it adds cate under the key "gameID", with true
     * as addParam's third argument.
     */
    public static final void reportGameEnter(int cate) {
        EventData eventData = new EventData();
        eventData.code = 36;
        eventData.eventName = EventNames.getEventName(eventData.code);
        //只发送event
        eventData.addParam("gameID", String.valueOf(cate), true);
        SupportAnalytics.onEvent(eventData);
    }

    /**
     * Plain forward to SupportAnalytics.resumeAnalytics. reportActivityPause below forwards the
     * activity to pauseAnalytics in the same way.
     */
    public static final void reportActivityResume(Activity activity) {
        SupportAnalytics.resumeAnalytics(activity);
    }

    public static final void reportActivityPause(Activity activity) {
        SupportAnalytics.pauseAnalytics(activity);
    }

    /**
     * Passes the throwable to reportThrowable unchanged.
     */
    public static final void logError(Throwable throwable) {
        SupportAnalytics.reportThrowable(throwable);
    }

    /**
     * The text goes to SupportAnalytics.reportErrorMessage.
     */
    public static final void logDebug(String description) {
        SupportAnalytics.reportErrorMessage(description);
    }

    /**
     * logWarning and logInfo both pass the text to SupportAnalytics.endEvent.
     */
    public static final void logWarning(String description) {
        SupportAnalytics.endEvent(description);
    }

    public static final void logInfo(String description) {
        SupportAnalytics.endEvent(description);
    }

    /**
     * Sends a login row to client_stat.php with code 31, groupId 102 and typeId 0, since loginStat
     * stays 0.
     */
    public static final void reportUserLoginStat(Context context) {
        // The login user id is read before the null-context check, so UserManager is queried even
        // when nothing is sent.
        int uid = UserManager.getInstance().getLoginUserId();
        int loginStat = 0;
        if (context == null) return;

        EventData data = new StatsRequest(ApiRequest.buildUrl(ServerUrls.getServerConfig().clientUrl, "", "client_stat.php", "click_stat"));
        data.code = 31;
        data.eventName = EventNames.getEventName(data.code);
        //上报数据
        Gson gson = new Gson();
        ReportParams params = new ReportParams();
        // gameId is a fixed number here, as in reportUserEventWithExtra, and is not taken from the
        // caller.
        params.gameId = String.valueOf(101923);
        params.userId = String.valueOf(uid);
        params.groupId = String.valueOf(102);
        params.typeId = String.valueOf(loginStat);
        if (I18NUtils.isChineseSystem(context)) {
            params.langId = String.valueOf(10);
        } else {
            params.langId = String.valueOf(11);
        }
        params.productId = String.valueOf(KoCoreApplicationImpl.getInstance().getAppId());
        params.channel = AppUtils.getDCChannel(context);
        params.mac = DeviceUtils.getUDID(context);
        params.version = String.valueOf(AppUtils.getVersionCode(context));
        params.date = FormatUtils.parseDate(System.currentTimeMillis());
        List<ReportParams> details = new ArrayList<>();
        details.add(params);
        String json = gson.toJson(details);
        data.addParam("data", json, false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, data, null);
    }

    /**
     * A negative type is dropped. Types 0, 1 and 2 map to codes 28, 29 and 30 and use groupId 101.
     * A type above 2 matches no case, so this method sets no code or eventName, yet the row is
     * still sent with typeId equal to type. No gameId is set.
     */
    public static final void reportUserStatus(Context context, int type) {
        int uid = UserManager.getInstance().getLoginUserId();
        if (context == null || type < 0) return;
        EventData data = new StatsRequest(ApiRequest.buildUrl(ServerUrls.getServerConfig().clientUrl, "", "client_stat.php", "click_stat"));
        switch (type) {
            case 0:
                data.code = 28;
                data.eventName = EventNames.getEventName(data.code);
                break;
            case 1:
                data.code = 29;
                data.eventName = EventNames.getEventName(data.code);
                break;
            case 2:
                data.code = 30;
                data.eventName = EventNames.getEventName(data.code);
                break;
        }
        //上报数据
        Gson gson = new Gson();
        ReportParams params = new ReportParams();
        params.userId = String.valueOf(uid);
        params.groupId = String.valueOf(101);
        params.typeId = String.valueOf(type);
        if (I18NUtils.isChineseSystem(context)) {
            params.langId = String.valueOf(10);
        } else {
            params.langId = String.valueOf(11);
        }
        params.productId = String.valueOf(KoCoreApplicationImpl.getInstance().getAppId());
        params.channel = AppUtils.getDCChannel(context);
        params.mac = DeviceUtils.getUDID(context);
        params.version = String.valueOf(AppUtils.getVersionCode(context));
        params.date = FormatUtils.parseDate(System.currentTimeMillis());
        List<ReportParams> details = new ArrayList<>();
        details.add(params);
        String json = gson.toJson(details);
        data.addParam("data", json, false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, data, null);
    }

    /**
     * Start record on client_stat.php. launchFrom must be 0 or 1 and cate must not be negative.
     * Both launchFrom values send code 23, the same code reportGameClickStat uses for launchFrom
     * 0. groupId is 104, typeId repeats launchFrom, and this row carries no date.
     */
    public static final void reportGameStartStat(Context context, int cate, int uid, int launchFrom) {
        if (context == null || cate < 0 || (launchFrom != 0 && launchFrom != 1)) return;
        EventData data = new StatsRequest(ApiRequest.buildUrl(ServerUrls.getServerConfig().clientUrl, "", "client_stat.php", "click_stat"));

        data.code = 23;
        data.eventName = EventNames.getEventName(data.code);

        //上报数据
        Gson gson = new Gson();
        ReportParams params = new ReportParams();
        params.gameId = String.valueOf(cate);
        params.userId = String.valueOf(uid);
        params.groupId = String.valueOf(104);
        params.typeId = String.valueOf(launchFrom);
        if (I18NUtils.isChineseSystem(context)) {
            params.langId = String.valueOf(10);
        } else {
            params.langId = String.valueOf(11);
        }
        params.productId = String.valueOf(KoCoreApplicationImpl.getInstance().getAppId());
        params.channel = AppUtils.getDCChannel(context);
        params.mac = DeviceUtils.getUDID(context);
        params.version = String.valueOf(AppUtils.getVersionCode(context));
        List<ReportParams> details = new ArrayList<>();
        details.add(params);
        String json = gson.toJson(details);
        data.addParam("data", json, false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, data, null);
    }

    /**
     * Click record: launchFrom 0, 1 and 2 map to codes 23, 25 and 24, so launchFrom 2 sends code
     * 24 with typeId "2". groupId is 100, as in reportExerciseDuration, and no date is set.
     */
    public static final void reportGameClickStat(Context context, int cate, int uid, int launchFrom) {
        if (context == null || cate < 0 || (launchFrom != 0 && launchFrom != 1 && launchFrom != 2)) return;
        EventData data = new StatsRequest(ApiRequest.buildUrl(ServerUrls.getServerConfig().clientUrl, "", "client_stat.php", "click_stat"));
        switch (launchFrom) {
            case 0:
                data.code = 23;
                data.eventName = EventNames.getEventName(data.code);
                break;
            case 1:
                data.code = 25;
                data.eventName = EventNames.getEventName(data.code);
                break;
            case 2:
                data.code = 24;
                data.eventName = EventNames.getEventName(data.code);
                break;
        }
        //上报数据
        Gson gson = new Gson();
        ReportParams params = new ReportParams();
        params.gameId = String.valueOf(cate);
        params.userId = String.valueOf(uid);
        params.groupId = String.valueOf(100);
        params.typeId = String.valueOf(launchFrom);
        if (I18NUtils.isChineseSystem(context)) {
            params.langId = String.valueOf(10);
        } else {
            params.langId = String.valueOf(11);
        }
        params.productId = String.valueOf(KoCoreApplicationImpl.getInstance().getAppId());
        params.channel = AppUtils.getDCChannel(context);
        params.mac = DeviceUtils.getUDID(context);
        params.version = String.valueOf(AppUtils.getVersionCode(context));
        List<ReportParams> details = new ArrayList<>();
        details.add(params);
        String json = gson.toJson(details);
        data.addParam("data", json, false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, data, null);
    }

    /**
     * Login-user row with code 32, groupId 103 and typeId 0. Apart from the device fields, the
     * caller's extraCode is the only part that varies, and it goes into extend2.
     */
    public static final void reportUserEventWithExtra(Context context, int extraCode) {
        int uid = UserManager.getInstance().getLoginUserId();
        if (context == null) return;
        EventData data = new StatsRequest(ApiRequest.buildUrl(ServerUrls.getServerConfig().clientUrl, "", "client_stat.php", "click_stat"));
        data.code = 32;
        data.eventName = EventNames.getEventName(data.code);
        //上报数据
        Gson gson = new Gson();
        ReportParams params = new ReportParams();
        params.gameId = String.valueOf(101923);
        params.userId = String.valueOf(uid);
        params.groupId = String.valueOf(103);
        params.typeId = String.valueOf(0);
        if (I18NUtils.isChineseSystem(context)) {
            params.langId = String.valueOf(10);
        } else {
            params.langId = String.valueOf(11);
        }
        params.productId = String.valueOf(KoCoreApplicationImpl.getInstance().getAppId());
        params.channel = AppUtils.getDCChannel(context);
        params.mac = DeviceUtils.getUDID(context);
        params.version = String.valueOf(AppUtils.getVersionCode(context));
        params.date = FormatUtils.parseDate(System.currentTimeMillis());
        // extend2 is set only by this method among the reports here.
        params.extend2 = String.valueOf(extraCode);
        List<ReportParams> details = new ArrayList<>();
        details.add(params);
        String json = gson.toJson(details);
        data.addParam("data", json, false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, data, null);

    }

    /**
     * The three video reports share code 33 and groupId 105 and differ in typeId: 0 here, 1 in
     * reportVideoError, and 2 with a duration in reportVideoDuration.
     */
    public static final void reportVideoPlay(Context context, String videoName) {
        if (context == null) return;
        EventData data = new StatsRequest(ApiRequest.buildUrl(ServerUrls.getServerConfig().clientUrl, "", "client_stat.php", "click_stat"));
        data.code = 33;
        data.eventName = EventNames.getEventName(data.code);
        //上报数据
        Gson gson = new Gson();
        ReportParams params = new ReportParams();
        params.gameId = String.valueOf(0);
        params.userId = String.valueOf(UserManager.getInstance().getLoginUserId());
        params.groupId = String.valueOf(105);
        //视频播放为0，视频播放错误为1
        params.typeId = String.valueOf(0);
        if (I18NUtils.isChineseSystem(context)) {
            params.langId = String.valueOf(10);
        } else {
            params.langId = String.valueOf(11);
        }
        params.productId = String.valueOf(KoCoreApplicationImpl.getInstance().getAppId());
        params.channel = AppUtils.getDCChannel(context);
        params.mac = DeviceUtils.getUDID(context);
        params.version = String.valueOf(AppUtils.getVersionCode(context));
        //视频名
        params.otherId = String.valueOf(videoName);
        List<ReportParams> details = new ArrayList<>();
        details.add(params);
        String json = gson.toJson(details);
        data.addParam("data", json, false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, data, null);
    }

    public static final void reportVideoError(Context context, String videoName) {
        if (context == null) return;
        EventData data = new StatsRequest(ApiRequest.buildUrl(ServerUrls.getServerConfig().clientUrl, "", "client_stat.php", "click_stat"));
        data.code = 33;
        data.eventName = EventNames.getEventName(data.code);
        //上报数据
        Gson gson = new Gson();
        ReportParams params = new ReportParams();
        // gameId is "1" here, while the play and duration reports send "0".
        params.gameId = String.valueOf(1);
        params.userId = String.valueOf(UserManager.getInstance().getLoginUserId());
        params.groupId = String.valueOf(105);
        //视频播放为0，视频播放错误为1
        params.typeId = String.valueOf(1);
        if (I18NUtils.isChineseSystem(context)) {
            params.langId = String.valueOf(10);
        } else {
            params.langId = String.valueOf(11);
        }
        params.productId = String.valueOf(KoCoreApplicationImpl.getInstance().getAppId());
        params.channel = AppUtils.getDCChannel(context);
        params.mac = DeviceUtils.getUDID(context);
        params.version = String.valueOf(AppUtils.getVersionCode(context));
        //视频名
        params.otherId = videoName;
        List<ReportParams> details = new ArrayList<>();
        details.add(params);
        String json = gson.toJson(details);
        data.addParam("data", json, false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, data, null);
    }

    public static final void reportVideoDuration(Context context, String videoName, long duration) {
        if (context == null) return;
        EventData data = new StatsRequest(ApiRequest.buildUrl(ServerUrls.getServerConfig().clientUrl, "", "client_stat.php", "click_stat"));
        data.code = 33;
        data.eventName = EventNames.getEventName(data.code);
        //上报数据
        Gson gson = new Gson();
        ReportParams params = new ReportParams();
        params.gameId = String.valueOf(0);
        params.userId = String.valueOf(UserManager.getInstance().getLoginUserId());
        // typeId 2 marks the duration row, and duration is sent unchanged in time.
        params.groupId = String.valueOf(105);
        //视频播放为0，视频播放错误为1
        params.typeId = String.valueOf(2);
        //播放时长
        params.time = String.valueOf(duration);
        if (I18NUtils.isChineseSystem(context)) {
            params.langId = String.valueOf(10);
        } else {
            params.langId = String.valueOf(11);
        }
        params.productId = String.valueOf(KoCoreApplicationImpl.getInstance().getAppId());
        params.channel = AppUtils.getDCChannel(context);
        params.mac = DeviceUtils.getUDID(context);
        params.version = String.valueOf(AppUtils.getVersionCode(context));
        //视频名
        params.otherId = String.valueOf(videoName);
        List<ReportParams> details = new ArrayList<>();
        details.add(params);
        String json = gson.toJson(details);
        data.addParam("data", json, false);
        //发送统计
        SupportAnalytics.reportEventAndRequest(context, data, null);
    }
}
