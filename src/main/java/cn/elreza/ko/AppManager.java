/*
 * Holds the process-wide manager that KOApplication builds and starts through init3. init3 stores
 * the Application, publishes this object as the static instance, and then runs initComponents and
 * onAfterInit. initComponents sets up networking, logging, the signature check, the crash handler
 * and the cache directory, while subclasses supply the app id and the debug and log flags. Exits
 * and crashes both end in handleCrash, which stops a service of this package and ends the log
 * thread. With a Throwable it then calls the saved default handler, and without one it kills the
 * process two seconds later.
 */
package cn.elreza.ko;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import cn.elreza.ko.crash.CrashHandler;
import cn.elreza.ko.resource.SignatureConfig;
import cn.elreza.ko.resource.SignatureUtils;
import cn.elreza.ko.log.LogLevel;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetRequestCacheManager;
import cn.elreza.ko.net.NetWorkManager;

import java.util.List;

/**
 * ko框架基础(APP)管理器
 */
public abstract class AppManager {

    /**
     * 全局应用单例对象
     */
    protected static AppManager instance;

    /**
     * 日志打印对象
     */
    private static final Logger logger = Logger.getLogger(AppManager.class);

    /**
     * 全局应用对象
     */
    public Application application;

    /**
     * 默认异常捕获 Handler
     *
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * 自定义异常捕获器
     */
    private CrashHandler crashHandler;

    /**
     * 本地是否以调试模式运行
     */
    public boolean debugMode = true;

    // 获取全局应用实例
    public static AppManager getInstance() {
        // This is null until init3 has run, and CrashHandler depends on it being set.
        return instance;
    }

    public void init3(Application application) {
        this.application = application;
        // Published before initComponents, so code reached during setup, the crash handler
        // included, can already get this manager.
        instance = this;
        initComponents();
        onAfterInit();
    }

    /**
     * 退出应用，并使用传入的ShutdownReason的子类来解释退出原因！
     *
     * @param reason
     */
    public void exitApp(ShutdownReason reason) {

        // A null Throwable sends handleCrash down the delayed-kill path. The reason may also be
        // null, as it is from verifySign.
        this.handleCrash(null, reason);
    }

    public void handleCrash(final Throwable ex, final ShutdownReason reason) {
        //停止本应用的一个运行中的service
        ActivityManager tmpManager = (ActivityManager) application
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningServiceInfo> allServices = tmpManager
                .getRunningServices(Integer.MAX_VALUE);


        // Only the first running service whose package matches this app is stopped, because the
        // loop breaks after one stopService.
        for (RunningServiceInfo serviceInfo : allServices) {
            if (application.getPackageName()
                    .equals(serviceInfo.service.getPackageName())) {
                Intent serviceIntent = new Intent();
                serviceIntent.setComponent(serviceInfo.service);
                application.stopService(serviceIntent);
                break;
            }
        }


        //结束日志线程
        Logger.postDestoryLogThread();
        // With a Throwable, the previously installed system handler decides how the process ends.
        // Without one, an ExitRunnable kills the process after 2000 ms.
        if (ex != null) {
            //处理异常信息
            if (null != defaultHandler) {
                defaultHandler.uncaughtException(Thread.currentThread(), ex);
            }
        } else {
            // new Handler() binds to the calling thread's Looper, so this path needs a thread that
            // has one, such as the main thread.
            new Handler().postDelayed(new ExitRunnable(this, reason), 2000);
        }

    }

    /**
     * 低内存时回调
     */
    public void onLowMemory() {

    }

    /**
     * 用户获取当前应用所派发的ANDROID应用ID
     *
     * @return
     */
    public abstract int getAppId();


    /**
     * 用于判断当前应用是处于调试模式还是发布模式
     *
     * @return true为调试模式，否则为发布模式！
     */
    public abstract boolean isDebuggable();


    /**
     * 初始化各组件
     */
    public void initComponents() {

        NetWorkManager.getInstance().onCreate(application);

        // debugMode takes the value of isLogEnabled, replacing the field's initial true.
        debugMode = isLogEnabled();
        // On a mismatch, exitApp only schedules the kill two seconds ahead, so the rest of this
        // setup still runs first.
        verifySign();


        Logger.setGlobalLogLevel(LogLevel.LOG_LEVEL_INFO);
        Logger.startLogThread();
        //保存系统默认异常捕获器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置自定义异常捕获器
        crashHandler = createCrashHandler();
        // The previous handler was saved just above, so handleCrash can still pass a crash on to
        // it.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        //初始化缓存目录,如果是空的，使用默认目录
        String tmpDirName = getCacheDirName();
        // A null or empty name, which is what the default getCacheDirName returns, selects the
        // default cache directory.
        if (TextUtils.isEmpty(tmpDirName)) {
            NetRequestCacheManager.configSaveDirPath(application);
        } else {
            NetRequestCacheManager.configSaveDirPath(application, tmpDirName);
        }
    }


    public abstract boolean isLogEnabled();

    /**
     * 在调用{@link #initComponents()}之后调用.
     */
    public void onAfterInit() {

    }

    /**
     * 获取全局应用实例.
     *
     * @return
     */
    public final Application getApplication() {
        return application;
    }

    /**
     * 获取全局应用上下文对象(非Activity上下文), 故不能用于UI的Sytle改变.
     *
     * @return 应用上下文对象
     */
    public final Context getAppContext() {
        return application.getApplicationContext();
    }

    public void onTerminate() {

    }

    /**
     * 退出前的清理: runs the onTerminate clean-up, which Android does not call on devices.
     */
    public void prepareExit() {
        onTerminate();
    }

    /**
     * @return 应用上下文对象, as getAppContext
     */
    public final Context getContext() {
        return getAppContext();
    }

    /**
     * @return the context LaunchController starts with
     */
    public final Context getLaunchConfig() {
        return getAppContext();
    }

    /**
     * @return the product id NativeLibManager downloads the native libraries for
     */
    public final int getNativeLibConfig() {
        return getAppId();
    }

    /**
     * @return the product id sent to the servers as pid
     */
    public final int getPid() {
        return getAppId();
    }

    /**
     * Create a customized {@link CrashHandler} instance.
     * <p/>
     * 用于创建自定义的异常捕获器,系统未知异常捕获器
     *
     * @return
     */
    protected CrashHandler createCrashHandler() {
        // The field is assigned here and again by initComponents from the return value.
        crashHandler = new CrashHandler(application.getApplicationContext());
        return crashHandler;
    }

    /**
     * 返回缓存目录名, 为空时使用默认目录
     *
     * @return 缓存目录目录的名字
     */
    public String getCacheDirName() {
        return null;
    }

    /**
     * 应用签名校验, 校验失败则退出应用
     */
    public void verifySign() {
        byte[] currentSign = SignatureUtils.getSignature(application);
        // Checks the app's current signature against SignatureConfig.VALID_SIGNATURE. On failure
        // the app exits with no shutdown reason.
        boolean isVaild = SignatureUtils.verifyMd5(currentSign, SignatureConfig.VALID_SIGNATURE);
        if (!isVaild) {
            exitApp(null);
        }
    }
}
