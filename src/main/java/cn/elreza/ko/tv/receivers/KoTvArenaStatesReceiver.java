/*
 * Listens for package install and replace broadcasts on behalf of an activity. It reports an app
 * resume stat when the changed package is the arena app. The receiver must be registered through
 * register and later released through unregister on the same activity.
 */
package cn.elreza.ko.tv.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.stats.StatReporter;

/**
 * KoTvArena App安装、更新的广播接收器
 */
public class KoTvArenaStatesReceiver extends BroadcastReceiver {

    private static final Logger logger = Logger.getLogger(KoTvArenaStatesReceiver.class);
    KoCoreBaseActivity activity;

    public KoTvArenaStatesReceiver(KoCoreBaseActivity activity) {
        this.activity = activity;
    }

    //广播的过滤器
    public IntentFilter filter = new IntentFilter();

    {
        // Package broadcasts carry a "package:" data URI. Without this scheme, the filter would
        // not match them.
        filter.addDataScheme("package");
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);//安装
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);//更新
    }

    //注册广播
    public final Intent register() {
        // Returns the first matching sticky Intent, or null if there is none.
        return this.activity.registerReceiver(this, this.filter);
    }

    //取消注册广播
    public final void unregister() {
        this.activity.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //获得包名
        String packageName = intent.getData().getSchemeSpecificPart();
        if ("cn.elreza.ko.tv.arena".equals(packageName)) {
            //竞技场应用安装或更新
            StatReporter.reportAppResume();
        }
    }
}
