/*
 * Publishes the running application as a static instance and, at start-up, compares the MD5 digest
 * of its first signing certificate with a stored digest. On a mismatch it stops this package's
 * running service and kills the process two seconds later. Logging is then set to the info
 * threshold and the response cache is initialised even after a mismatch, because the kill is only
 * scheduled.
 */
package cn.elreza.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;

import cn.elreza.ko.log.LogLevel;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ResponseCache;
import cn.elreza.app.util.SignatureConstants;
import cn.elreza.app.util.SignatureUtil;

import java.util.List;

public class AppApplication extends Application {
    private static final Logger logger = Logger.getLogger(AppApplication.class);
    /**
     * 单例
     */
    public static AppApplication instance;

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static AppApplication getInstance() {
        return instance;
    }

    /**
     * 停止本应用的服务并延时结束进程
     */
    private void stopServicesAndKill() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Only the first running service whose package matches this one is stopped, because the
        // loop breaks after it.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo service : services) {
            String serviceName = service.service.getPackageName();
            if (this.getPackageName().equals(serviceName)) {
                Intent intent = new Intent();
                intent.setComponent(service.service);
                this.stopService(intent);
                break;
            }
        }
        // The handler binds to the calling thread's looper, so the caller must be on a looper
        // thread, as onCreate on the main thread is.
        Handler handler = new Handler();
        handler.postDelayed(new ProcessKiller(this), 2000);
    }

    public void stopServices() {
        stopServicesAndKill();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (!SignatureUtil.matchesMd5(SignatureUtil.getSignature(this), SignatureConstants.expectedSignature)) {
            // The signing certificate does not match the expected one.
            stopServicesAndKill();
        }
        Logger.setLevel(LogLevel.LOG_LEVEL_INFO);
        ResponseCache.init(this);
    }

}
