/*
 * Builds and sends the app's statistics events. Each report method checks its inputs and fills an
 * UploadRequest for one game_*.fcg endpoint on the current API URL. It then sets the request's
 * count and the eventId derived from that count, and hands the request to Analytics.recordEvent.
 * Only the device and launch reports pass callbacks, and those callbacks keep preference state
 * between calls: a per-version-code flag that stops repeat device reports, a launch counter that
 * separates first launches from later ones, and a counter of failed launch reports that is sent
 * later and then reset. The remaining short methods forward straight to Analytics.
 */
package cn.elreza.ko.tv.report;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.gm.model.DownloadInfo;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.support.Analytics;
import cn.elreza.ko.support.prefs.PrefKeys;
import cn.elreza.ko.support.prefs2.SupportPrefs;
import cn.elreza.ko.support.upload.request.UploadRequest;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.util.SensorSdkInfo;
import cn.elreza.ko.util.CommonUtils;
import cn.elreza.ko.util.DeviceInfo;
import cn.elreza.ko.util.DeviceUtil;
import cn.elreza.ko.util.PrefUtils;

import java.util.Properties;

public class StatsReporter {

    private final static Logger logger = Logger.getLogger(StatsReporter.class);

    public static final void init() {
        Analytics.initTracking();
    }

    public static final void trackActivity(Activity activity) {
        Analytics.onActivityPause(activity);
    }

    /**
     * 上报设备信息
     *
     * @param context  Context对象
     */
    public static final void reportDevice2(Context context) {

        // Without a Context, nothing is read and nothing is sent.
        if (context == null) {
            return;
        }

        // The key embeds the version code; for example, code 42 appends "42" to the
        // isDeviceReported prefix, so a new version code starts out unreported and the device is
        // sent again.
        final String keyDevReported = PrefKeys.isDeviceReported.concat(String.valueOf(DeviceUtil.getVersionCode(context)));
        boolean isReported = PrefUtils.getBoolean(PrefUtils.getPrefs(context, "Support"), keyDevReported);

        // All device data, including the storage scan below, is gathered only when the flag for
        // this version code is not yet set.
        if (!isReported) {
            UploadRequest request = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_device.fcg");

            Properties cpuInfo = DeviceInfo.getCpuInfo();
            Properties memInfo = DeviceInfo.getMemInfo();

            // 统计内外存
            long inStorage = 0;
            long exStorage = 0;
            // Every storage entry that is not TYPE_INTERNAL counts as external, so with one
            // internal volume and two cards, both card sizes add up into exStorage.
            for (StorageInfo storageInfo : CommonUtils.getStorageInfos(context)) {
                if (storageInfo.getType() == StorageInfo.TYPE_INTERNAL) {
                    inStorage += storageInfo.getSize();
                } else {
                    exStorage += storageInfo.getSize();
                }
            }

            // Count 4 marks the device event, and eventId is computed from request.count, so the
            // count has to be set first.
            request.count = 4;
            request.eventId = EventNames.eventName(request.count);
            request.putParam("post", "game_device", false);
            request.putParam("deviceid", DeviceInfo.getDeviceId(context), false);
            request.putParam("devicename", DeviceInfo.getModel(), false);            // 设备名称
            request.putParam("productname", DeviceInfo.getProduct(), false);          // 产品名称
            request.putParam("cpu", cpuInfo.getProperty("Processor", ""), false);    // CPU型号
            request.putParam("cpucore", String.valueOf(DeviceInfo.getCpuCores()), false);           // CPU核数
            request.putParam("hardware", DeviceInfo.getSystemProperty("ro.hardware"), false);
            // Sent as the renderer followed by the vendor in parentheses; for example, renderer R
            // and vendor V give "R (V)".
            request.putParam("gpu", DeviceInfo.gpuRenderer.concat(" (").concat(DeviceInfo.gpuVendor).concat(")"), false);
            request.putParam("ram", memInfo.getProperty("MemTotal", ""), false);     // 内存
            // Both sums are sent as strings formatted by CommonUtils.formatSize, not as raw
            // numbers.
            request.putParam("inrom", CommonUtils.formatSize(inStorage), false);      // 内部存储
            request.putParam("exrom", CommonUtils.formatSize(exStorage), false);      // 外部存储
            // For example, a 1920 by 1080 screen gives "1920*1080".
            request.putParam("display", DeviceInfo.getScreenWidth(context) + "*" + DeviceInfo.getScreenHeight(context), false);
            request.putParam("dpi", String.valueOf(DeviceInfo.getDpi()), false);
            // The SDK level and the release are joined by two underscores; for example, 30 and
            // "11" give "30__11".
            request.putParam("version", Build.VERSION.SDK_INT + "__" + Build.VERSION.RELEASE, false);
            request.putParam("aliyunsdkversion", SensorSdkInfo.sensorSdkVersion, false);

            // The flag is set only from ReportFlagCallback.onSuccess, so a failed upload leaves it
            // unset and the next call reports the device again.
            Analytics.recordEvent(context, request, new ReportFlagCallback(context));
        }
    }

    /**
     * Sends the launch event and, when earlier launch reports have failed, a second request with
     * the number of drops; launchFrom is passed through unchanged.
     */
    public static final void reportGameBase(Context context, int launchFrom) {

        if (context != null) {
            // launchTimes grows only when a launch report succeeds (see CounterCallback), so 0
            // means none has succeeded yet and this launch is sent as a first launch.
            int launchTimes = SupportPrefs.getInt(context, PrefKeys.launchTimes, 0);

            UploadRequest req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_base.fcg");
            // For example, launchTimes 0 gives count 1 and type "1", meaning first launch, while
            // launchTimes 3 gives count 2 and type "2".
            req.count = launchTimes > 0 ? 2 : 1;
            req.eventId = EventNames.eventName(req.count);
            req.putParam("post", "game_base", false);
            req.putParam("mac", DeviceInfo.getDeviceId(context), false);
            req.putParam("type", String.valueOf(launchTimes > 0 ? 2 : 1), false);       // (1：首次启动 / 2：非首次启动)
            req.putParam("channel", DeviceUtil.getChannel(context), false);
            req.putParam("version", String.valueOf(DeviceUtil.getVersionCode(context)), false);
            req.putParam("launchfrom", String.valueOf(launchFrom), false);

            // CounterCallback adds to launchTimes on success and to unreportedLaunchTimes on any
            // failure or business error.
            Analytics.recordEvent(context, req, new CounterCallback(context));

            // This is read after the launch event is handed over; a positive value is sent as
            // droptime, so two failed reports send "2". DropTimeCallback resets the value to 0
            // only when this upload succeeds.
            int unreportedTimes = SupportPrefs.getInt(context, PrefKeys.unreportedLaunchTimes, 0);
            if (unreportedTimes > 0) {
                // Reassigning req does not affect the launch request, which has already been
                // passed to recordEvent.
                req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_droptime.fcg");
                req.count = 3;
                req.eventId = EventNames.eventName(req.count);
                req.putParam("post", "game_droptime", false);
                req.putParam("deviceid", DeviceInfo.getDeviceId(context), false);
                req.putParam("droptime", String.valueOf(unreportedTimes), true);
                Analytics.recordEvent(context, req, new DropTimeCallback(context));
            }
        }
    }

    /**
     * Sends user feedback; a null comment goes out as an empty string.
     */
    public static final void reportGameBack(Context context, int type, int order, String comment) {
        if (context != null) {
            UploadRequest req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_back.fcg");
            req.count = 10;
            req.eventId = EventNames.eventName(req.count);
            req.putParam("post", "game_back", false);
            req.putParam("mac", DeviceInfo.getDeviceId(context), false);
            req.putParam("type", String.valueOf(type), true);
            req.putParam("order", String.valueOf(order), false);
            req.putParam("comment", null != comment ? comment : "", false);

            Analytics.recordEvent(context, req, null);
        }
    }

    public static final void reportGameStart(Context context, int gameId, long time) {
        // A negative game id sends nothing; time is sent exactly as given.
        if (context != null && gameId >= 0) {
            UploadRequest req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_starttime.fcg");
            req.count = 18;
            req.eventId = EventNames.eventName(req.count);
            req.putParam("post", "game_starttime", false);
            req.putParam("gameid", String.valueOf(gameId), true);
            req.putParam("time", String.valueOf(time), true);

            Analytics.recordEvent(context, req, null);
        }
    }

    public static final void reportControlBool(Context context, int gameId, GamePad gamePad, int ref) {
        if (context != null && gameId >= 0) {
            UploadRequest req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_controlbool.fcg");
            req.count = 14;
            req.eventId = EventNames.eventName(req.count);
            req.putParam("post", "game_controlbool", false);
            req.putParam("mac", DeviceInfo.getDeviceId(context), false);
            req.putParam("gameid", String.valueOf(gameId), true);
            // type is 0 when there is no pad, 2 for a virtual pad and 1 for any other pad.
            req.putParam("type", String.valueOf((gamePad != null ? (gamePad.virtual ? 2 : 1) : 0)), true);
            req.putParam("ref", String.valueOf(ref), true);

            Analytics.recordEvent(context, req, null);
        }
    }

    /**
     * Needs both context and info; gameid is always sent as 0, and type carries the download's
     * error code.
     */
    public static final void reportLocalStart(Context context, DownloadInfo info) {
        if (context != null && info != null) {
            UploadRequest req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_localstart.fcg");
            req.count = 17;
            req.eventId = EventNames.eventName(req.count);
            req.putParam("post", "game_localstart", false);
            req.putParam("gameid", String.valueOf(0), false);
            req.putParam("type", String.valueOf(info.getErrorCode()), true);
            req.putParam("name", info.getAuthor(), false);
            req.putParam("size", String.valueOf(info.getTotalBytes()), false);
            Analytics.recordEvent(context, req, null);
        }
    }

    public static final void reportControlUp(Context context, GamePad gamePad) {
        if (context != null && gamePad != null) {
            UploadRequest req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_controlup.fcg");
            req.count = 16;
            req.eventId = EventNames.eventName(req.count);
            req.putParam("post", "game_controlup", false);
            req.putParam("mac", DeviceInfo.getDeviceId(context), false);
            req.putParam("deviceid", gamePad.getIdentifier(), false);
            req.putParam("name", gamePad.name, false);
            // Vendor and product ids are joined with an underscore; for example, 12 and 34 give
            // "12_34".
            req.putParam("type", gamePad.vendorId + "_" + gamePad.productId, false);
            req.putParam("isvirtual", String.valueOf(gamePad.virtual ? 1 : 0), false);
            // isadapt is 1 when the pad has a key map and 0 when keyMap is null.
            req.putParam("isadapt", String.valueOf(gamePad.keyMap == null ? 0 : 1), false);
            req.putParam("source", String.valueOf(gamePad.sources), false);

            Analytics.recordEvent(context, req, null);
        }
    }

    public static final void reportDownloadClick(Context context, StatRecord record) {
        // Only event types 5 to 9 are sent; other types, a null context or a null record send
        // nothing.
        if (context != null && record != null
                && record.eventType >= 5
                && record.eventType <= 9) {
            UploadRequest req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_downclick.fcg");
            // The record's event type becomes the request count directly, so it also decides the
            // eventId.
            req.count = record.eventType;
            req.eventId = EventNames.eventName(req.count);
            req.putParam("post", "game_downclick", false);

            req.putParam("gameid", String.valueOf(record.code), true);
            // event types 5..9 map to download types 1..5
            req.putParam("type", String.valueOf(record.eventType - 4), true);
            req.putParam("cate", String.valueOf(record.status), true);
            req.putParam("time", String.valueOf(record.timestamp), false);
            req.putParam("ref", String.valueOf(record.count), false);

            Analytics.recordEvent(context, req, null);
        }
    }

    public static final void trackEvent(Context context, String event) {
        Analytics.reportError(context, event);
    }

    public static final void track(String pageName) {
        Analytics.onPageEnd(pageName);
    }

    public static final void onActivityStop(Activity activity) {
        Analytics.onActivityResume(activity);
    }

    public static final void reportTopClick(Context context, int position) {
        if (context != null) {
            UploadRequest req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_topclick.fcg");
            req.count = 11;
            req.eventId = EventNames.eventName(req.count);
            req.putParam("post", "game_topclick", false);
            req.putParam("mac", DeviceInfo.getDeviceId(context), false);
            req.putParam("position", String.valueOf(position), true);
            Analytics.recordEvent(context, req, null);
        }
    }

    public static final void reportVirControlUp(Context context, String version) {
        // TextUtils.isEmpty rejects both a null and an empty version, so neither is sent.
        if (context != null && !TextUtils.isEmpty(version)) {
            UploadRequest req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_vircontrolup.fcg");
            req.count = 15;
            req.eventId = EventNames.eventName(req.count);
            req.putParam("post", "game_vircontrolup", false);
            req.putParam("mac", DeviceInfo.getDeviceId(context), false);
            req.putParam("version", version, true);
            Analytics.recordEvent(context, req, null);
        }
    }

    public static final void flushEvents(String curPage) {
        Analytics.onPageEnd(curPage);
    }

    public static final void reportCateClick(Context context, int cateId) {
        if (context != null) {
            UploadRequest req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_cateclick.fcg");
            req.count = 12;
            req.eventId = EventNames.eventName(req.count);
            req.putParam("post", "game_cateclick", false);
            req.putParam("mac", DeviceInfo.getDeviceId(context), false);
            req.putParam("cateid", String.valueOf(cateId), true);
            Analytics.recordEvent(context, req, null);
        }
    }

    public static final void reportControlMapStatusUp(Context context, int status) {
        // Only statuses 1 to 3 are sent; 0, negative values and anything above 3 send nothing.
        if (context != null && status > 0 && status <= 3) {
            UploadRequest req = new UploadRequest(ServerUrls.getServerUrls().apiUrl, "tv", "game_controlmapstatusup.fcg");
            req.count = 13;
            req.eventId = EventNames.eventName(req.count);
            req.putParam("post", "game_controlmapstatusup", false);
            req.putParam("mac", DeviceInfo.getDeviceId(context), false);
            req.putParam("type", String.valueOf(status), true);
            Analytics.recordEvent(context, req, null);
        }
    }

}
