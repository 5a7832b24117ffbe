package cn.elreza.ko.tv.app;

import android.app.ActivityManager;
import android.content.Context;

import cn.elreza.ko.AppManager;
import cn.elreza.ko.KOApplication;
import cn.elreza.ko.log.Logger;

import com.youku.player.YoukuPlayerBaseConfiguration;

import java.util.List;

public class KoTvApplication extends KOApplication {

    private static final Logger LOG = Logger.getLogger(KoTvApplication.class);
    // 全局的对象，用于优酷视频
    public static YoukuPlayerBaseConfiguration youkuConfig;

    @Override
    public final AppManager createAppManager() {
        return new KoTvApplication2();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Finds this process's name by pid. The player configuration is built in every process
        // except the :prepare one, where youkuConfig stays null.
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
