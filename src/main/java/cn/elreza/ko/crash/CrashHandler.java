/*
 * Installed as the default uncaught-exception handler. It logs the throwable, starts a
 * CrashReportThread that reads the crash field, and waits three seconds. It then records the
 * package version and every field of Build into infos. Finally it hands off to
 * AppManager.handleCrash, which passes the throwable on to the previously installed handler.
 */
package cn.elreza.ko.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.elreza.ko.AppManager;
import cn.elreza.ko.log.Logger;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * KO 未知异常捕获处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {


    /**
     * 日志打印对象
     */
    private Logger logger = Logger.getLogger(CrashHandler.class, true);


    /**
     * 用来存储设备信息和异常信息
     */
    private Map<String, String> infos = new HashMap<String, String>();
    /**
     * Set once in the constructor; AppManager passes the application context.
     */
    Context context;
    /**
     * The exception being handled, read by CrashReportThread.
     */
    Throwable crash;

    /**
     * 构造函数
     *
     * @param context
     */
    public CrashHandler(Context context) {

        this.context = context;
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (ex != null) {
            logger.e(ex);
            // Assigned before the report thread starts, so that thread sees this throwable.
            crash = ex;
            new CrashReportThread(this).start();
        }
        // 延迟3秒
        try {
            // Blocks the crashing thread for 3000 ms while the report thread runs. An interruption
            // only prints its trace, and collection continues.
            Thread.sleep(3000);
        } catch (InterruptedException exception) {
            exception.printStackTrace();
        }

        Context context = this.context;
        // 收集设备参数信息
        //获取应用的版本名称和版本号
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null"
                        : pi.versionName;
                // versionCode is stored as decimal text; for example, 12 becomes "12".
                String versionCode = pi.versionCode + "";
                //保存包信息
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            //在收集错误信息过程中，发生异常，记录该异常
            logger.e("An error occured when collect package info : " + e.getMessage());
        }
        final Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                //保存错误信息
                infos.put(field.getName(), field.get(null).toString());
                logger.e("SystemInformation " + field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                logger.e("an error occured when collect crash info error : " + e.getMessage());
                e.printStackTrace();
            }
        }

        //交由管理器处理异常
        AppManager.getInstance().handleCrash(ex, null);

    }

}
