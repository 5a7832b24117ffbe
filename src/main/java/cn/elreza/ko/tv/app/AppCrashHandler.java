/*
 * Uncaught-exception handler that reports the throwable to StatReporter and logs it before handing
 * it to the base CrashHandler.
 */
package cn.elreza.ko.tv.app;

import android.content.Context;

import cn.elreza.ko.crash.CrashHandler;
import cn.elreza.ko.tv.stats.StatReporter;

final class AppCrashHandler extends CrashHandler {
    final KoCoreApplicationImpl app;

    public AppCrashHandler(KoCoreApplicationImpl app, Context context) {
        super(context);
        this.app = app;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        this.app.getAppContext();
        StatReporter.logError(ex);
        KoCoreApplicationImpl.LOG.e("uncaughtException ", ex);
        // Delegated last, so the report and the log are made before the base handler takes over.
        super.uncaughtException(thread, ex);
    }
}
