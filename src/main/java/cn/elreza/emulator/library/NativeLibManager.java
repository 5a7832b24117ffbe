/*
 * Manages the emulator's native libraries, which come either from the built-in library directory
 * or from a download directory under the app's files. Callers register callbacks and start a
 * download; the manager requests a JSON library list and passes it to NativeLibsCallback. Results,
 * retries and progress travel as messages through NativeLibHandler, which fans them out on the
 * main thread. isNativeLibsReady sets the static ready flag that loadLibrary needs before it loads
 * anything in download mode. init must have run, directly or through startDownload or
 * isNativeLibsReady, before the handler, paths or context are used.
 */
package cn.elreza.emulator.library;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;

import cn.elreza.ko.core.R;
import cn.elreza.emulator.model.NativeLib;
import cn.elreza.emulator.model.NativeLibsInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.DownloadManager;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.CIDUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

import com.google.gson.Gson;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 动态库加载管理器.
 */
public class NativeLibManager {
    /**
     * Base names that isNativeLibsReady looks for as lib<name>.so in the built-in path; all of
     * them must exist for the built-in set to count as ready.
     */
    public static final String[] libNames = {
            "arc",
            "emu",
            "gba",
            "m4a",
            "m4a-jni",
            "native_audio",
            "nes",
            "ppsspp_jni",
            "snes_comp",

    };

    private static NativeLibManager instance;
    static final Logger logger = Logger.getLogger(NativeLibManager.class);
    /**
     * Set only by isNativeLibsReady; in download mode loadLibrary loads nothing while it is false.
     */
    private static boolean libsReady = false;
    String pspResPath = "";
    String romsZipPath = "";
    int productId;
    float progress = 0.0f;


    /**
     * Number of delayed list-request retries since the last delivered failure. reportFailure
     * retries at most three times, and hasEnoughDiskSpace sets it to 3 so the next failure is
     * delivered at once.
     */
    int timeoutCount = 0;
    private String libsDir;
    private String builtInPath;
    /**
     * When false, libraries load through System.loadLibrary from the built-in path and no list
     * request is made.
     */
    public boolean useDownloadedLibs = true;
    boolean working = false;
    /**
     * Set by requestLibList and cleared by pauseDownload, notifyFinished and the handler's error
     * and success cases.
     */
    boolean downloading = false;
    NativeLibsInfo libsInfo;
    /**
     * Held weakly so the singleton does not keep a context alive; get() may return null.
     */
    WeakReference<Context> contextRef;
    NativeLibHandler handler;
    /**
     * Created lazily by startDownload or addCallback; the handler ignores all messages until it
     * exists.
     */
    ArrayList<NativeLibCallback> callbacks;
    private NativeLibManager() {

    }

    public static NativeLibManager getInstance() {
        if (instance == null) {
            instance = new NativeLibManager();
        }
        return instance;
    }

    /**
     * Retries instead of failing while the network is up and fewer than three retries have run;
     * each retry posts code 5, which re-requests the list after one second. Example: with network,
     * failures one to three raise timeoutCount to 1, 2 and 3; the fourth resets it to 0 and
     * delivers code 3 with this code and reason to onError.
     */
    void reportFailure(int code, String reason) {
        logger.r("failed  " + code + " " + reason);

        if (NetWorkManager.getInstance().hasNetwork() && timeoutCount < 3) {

            if (logger.isEnableInfo())
                logger.i("sendFailedMsg timeoutCount: " + timeoutCount);
            timeoutCount++;
            handler.sendEmptyMessageDelayed(5, 1000);
        } else {
            timeoutCount = 0;
            Message message = handler.obtainMessage(3);
            message.arg1 = code;
            message.obj = reason;
            message.sendToTarget();
        }
    }

    /**
     * obj must be non-null because it is logged through toString before posting.
     */
    void notifyState(int what, Object obj) {
        logger.i("msg code " + what + "  msg " + obj.toString());
        Message message = handler.obtainMessage(what);
        message.obj = obj;
        message.sendToTarget();
    }

    /**
     * Stores libsInfo as JSON under a key tied to the so version code, which isNativeLibsReady
     * reads back to validate downloaded files.
     */
    void saveLibsInfo(Context context) {
        String json = new Gson().toJson(libsInfo);
        String key = "libs_json_v" + AppUtils.getSoVersionCode(context);
        SharedPreferenceUtils.setString(context, key, json);
        logger.i("NativeLibDownloadInfo(Json): " + json + " is saved to SharedPreference: " + key);
    }

    // checks that the data partition can hold a file of the given size
    boolean hasEnoughDiskSpace(long fileSize) {
        long usableSpace = FileSystemUtils.getUsableSpace(Environment.getDataDirectory().getAbsolutePath());
        // A size equal to the usable space also fails. On failure it shows a toast if the context
        // is still alive and sets timeoutCount to 3, so a following reportFailure skips retries.
        if (fileSize >= usableSpace) {
            logger.e("\u5185\u5b58\u4e0d\u8db3\uff0c\u65e0\u6cd5\u4e0b\u8f7d!");
            logger.rr("data/\u5185\u5b58\u4e0d\u8db3\uff0c\u65e0\u6cd5\u4e0b\u8f7d\u652f\u6301\u6570\u636e  usableSpace:%s, filesize:%s",
                    usableSpace, fileSize);
            int messageId = R.string.ko_download_fail_out_of_space;
            Context context = contextRef.get();
            logger.ee("showStopToast,%s", messageId);
            timeoutCount = 3;
            if (context != null) {
                ToastUtils.showToast(context, messageId);
            }
            return false;
        }
        return true;
    }

    /**
     * Each listed lib must exist in libsDir. An existing file whose CID hash is non-empty and
     * differs from the listed one gets status -2, and a missing file gets -1; an empty hash counts
     * as a match. With checkPath, each bad lib calls reportFailure separately. Null info or a null
     * lib list returns false.
     */
    boolean validateLibs(NativeLibsInfo info, boolean checkPath) {
        if (null != info && null != info.nativeLibs) {
            boolean allReady = true;
            for (NativeLib lib : info.nativeLibs) {
                int status = 0;
                File libFile = new File(libsDir + "/" + lib.name);
                if (libFile.exists()) {
                    String cid = CIDUtils.getCidHex(libFile);
                    if (!TextUtils.isEmpty(cid) && !cid.equals(lib.cid)) {
                        status = -2;
                    }
                } else {
                    status = -1;
                }

                if (status != 0) {
                    allReady = false;
                    if (checkPath) {
                        reportFailure(status, "validateNativeLibs name = " + lib.name);
                    }
                    logger.i("lib: "+ lib.name +" is not ready: " + status);
                } else {
                    logger.i("lib: "+ lib.name +" is  ready: " + status);
                }
            }
            return allReady;
        }
        return false;
    }

    /**
     * With a null context nothing is set, so hasPaths stays false. Downloaded libs live in
     * files/kolibs, which is created with mkdir if absent.
     */
    void init(Context context) {
        if (null != context) {
            contextRef = new WeakReference<Context>(context);
            //设置动态库的文件路径
            libsDir = context.getFilesDir().getAbsolutePath() + "/kolibs";
            File checkPath = new File(libsDir);
            if (!checkPath.exists()) {
                //libs 目录不存在 先建立目录
                checkPath.mkdir();
            }

            //设置内置路径
            if (AppUtils.isAsSystemApp(context)) {
                builtInPath = "/system/lib";
            } else {
                builtInPath = context.getApplicationInfo().nativeLibraryDir;
            }
            logger.i("NativeLibBuiltInPath: " + builtInPath);

            pspResPath = FileSystemUtils.getAppSDCardRootPath(context) + File.separator + "PSP" + File.separator + "ppssppres";
            romsZipPath = ResourceLoader.getResourceDir() + File.separator + "raw" + File.separator + "roms.zip";
            // Each call to init replaces any earlier handler.
            handler = new NativeLibHandler(this);
        }
    }

    void notifyFinished() {
        downloading = false;
    }

    /**
     * Builds the list address from the product id, so version and CPU ABI, and sends the same
     * values as request parameters. It marks the download as running and hands the parsed
     * NativeLibsInfo to NativeLibsCallback.
     */
    final void requestLibList(Context ctx, int productId) {
        StringBuffer url_sbf = new StringBuffer();
        String version = String.valueOf(AppUtils.getSoVersionCode(ctx));
        String product_id = String.valueOf(productId);
        String cpu_abi = Build.CPU_ABI;
        url_sbf.append("http://download.example/sdk/native_libs_p").append(product_id).append("_v").append(version).append("_").append(cpu_abi).append(".json");
        String url = url_sbf.toString();
        KORequest request = new KORequest(url, false);
        request.put("pid", String.valueOf(productId));
        request.put("channel", AppUtils.getDCChannel(ctx));
        request.put("version", String.valueOf(AppUtils.getSoVersionCode(ctx)));
        request.put("cpu_abi", Build.CPU_ABI);
        logger.r("libs url: " + url);
        KORequestWorker<NativeLibsInfo> worker = new KORequestWorker<NativeLibsInfo>(0);
        downloading = true;
        worker.doRequest(ctx, request, NativeLibsInfo.class, 1, new NativeLibsCallback(this));
    }


    private boolean hasPaths() {
        return !TextUtils.isEmpty(builtInPath) && !TextUtils.isEmpty(libsDir);
    }

    public final void startDownload(Context context, int productId) {
        startDownload(context, productId, null);
    }

    /**
     * Registers the callback once, skipping duplicates, and runs init if paths are missing. It
     * requests the list only in download mode; in built-in mode the callback is registered but no
     * message ever reaches it from here.
     */
    public final void startDownload(Context ctx, int productId, NativeLibCallback callback) {
        if (null == callbacks) {
            callbacks = new ArrayList<NativeLibCallback>();
        }
        if (null != callback && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        if (!hasPaths()) {
            init(ctx);
        }
        if (useDownloadedLibs) {
            this.productId = productId;
            requestLibList(ctx, productId);
        }


    }

    /**
     * Unlike startDownload, this has no duplicate check, so a callback added twice is called once
     * per entry.
     */
    public final void addCallback(NativeLibCallback callback) {
        if (null == callbacks) {
            callbacks = new ArrayList<NativeLibCallback>();
        }
        if (null != callback) {
            callbacks.add(callback);
        }
    }

    /**
     * In download mode it first tries System.load on libsDir/libFileName. It then falls back to
     * System.loadLibrary(libName) when a file named libFileName exists in builtInPath, e.g.
     * libName nes with libFileName libnes.so. Load errors are caught and logged, never thrown;
     * UnsatisfiedLinkError needs its own catch because it is an Error, not an Exception.
     */
    public final void loadLibrary(String libName, String libFileName) {
        if (!useDownloadedLibs) {
            try {
                System.loadLibrary(libName);
                logger.i("loadLibrary " + libFileName + " from built-in path.");
            } catch (Exception | UnsatisfiedLinkError e) {
                e.printStackTrace();
                logger.e("Failed to load lib:" + libName + ", detail:" + e.getMessage());
            }
        } else {
            if (libsReady) {
                boolean loadSuccess = false;
                if (!TextUtils.isEmpty(libsDir)) {
                    File f = new File(libsDir + "/" + libFileName);
                    if (f.exists()) {
                        try {
                            System.load(f.getPath());
                            loadSuccess = true;
                        } catch (Exception | UnsatisfiedLinkError e) {
                            e.printStackTrace();
                            logger.e("Failed to load lib:" + libFileName + ", detail:" + e.getMessage());
                        }
                    }
                }
                // fall back to the built-in copy
                if (!loadSuccess && !TextUtils.isEmpty(builtInPath)) {
                    // The existence check uses libFileName, while the load itself resolves libName
                    // through the system library path.
                    File fp = new File(builtInPath + "/" + libFileName);
                    if (fp.exists()) {
                        try {
                            System.loadLibrary(libName);
                            logger.i("loadLibrary " + libFileName + " from built-in path.");
                        } catch (Exception | UnsatisfiedLinkError e) {
                            e.printStackTrace();
                            logger.e("Failed to load lib:" + libName + ", detail:" + e.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Ready when every libNames entry exists as lib<name>.so in the built-in path. If any is
     * missing, it reads the JSON saved for this so version and validates the downloaded files
     * without reporting failures; with no saved JSON the flag stays false. The result is stored in
     * the static flag that loadLibrary checks. Built-in mode always returns true.
     */
    public final boolean isNativeLibsReady(Context ctx) {
        boolean result = true;
        if (!hasPaths()) {
            init(ctx);
        }
        if (useDownloadedLibs) {
            String bltPath = builtInPath;
            for (String libName : libNames) {
                File fp = new File(bltPath + "/lib" + libName + ".so");
                if (!fp.exists()) {
                    logger.i(fp.getName() + " does not exits in buit-in path. system_path");
                    result = false;
                    break;
                }
            }
            NativeLibManager.libsReady = result;
            if (!result) {
                NativeLibsInfo info = null;
                String json = SharedPreferenceUtils.getString(ctx, "libs_json_v" + AppUtils.getSoVersionCode(ctx), "");
                if (!TextUtils.isEmpty(json)) {
                    info = new Gson().fromJson(json, NativeLibsInfo.class);
                    NativeLibManager.libsReady = validateLibs(info, false);
                }
            }

            logger.i("checkNativeLibsReady(Context pContext) result - > " + NativeLibManager.libsReady);
            return NativeLibManager.libsReady;
        } else {
            return result;
        }
    }

    /**
     * Returns the built-in path in built-in mode and the download directory otherwise; either is
     * null before init.
     */
    public final String getLibsPath() {
        if (!useDownloadedLibs) {
            return builtInPath;
        }

        return libsDir;
    }

    public final void removeCallback(NativeLibCallback callback) {
        if (null != callbacks) {
            callbacks.remove(callback);
        }
    }


    public final String getDownloadDir() {
        return libsDir;
    }

    /**
     * Acts only when libsInfo is set; an empty address is logged and still passed to pauseTask.
     */
    public final void pauseDownload() {
        if (null != libsInfo) {
            String url = libsInfo.downloadUrl;
            if (TextUtils.isEmpty(url)) {
                logger.e("download libs url isEmpty");
            }
            DownloadManager.getInstance().pauseTask(url);
            downloading = false;
        }
    }

    public final void clearCallbacks() {
        if (null != callbacks) {
            callbacks.clear();
        }
    }

    public final boolean isDownloading() {
        return downloading;
    }

    public final float getProgress() {
        return progress;
    }

    /**
     * Zip size from libsInfo, or 0 while it is unset.
     */
    public final long getTotalSize() {
        return null != libsInfo ? libsInfo.zipSize : 0;
    }
}
