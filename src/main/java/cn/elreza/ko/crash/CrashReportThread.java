/*
 * Writes one crash report on its own thread, named CrashReport. run builds the whole text in
 * memory: the time, the device maker, model and SDK level, then the stack trace of the handler's
 * crash. It then writes that text as a single file in the crash folder under the app's storage
 * root, and logs an error if the write reports failure.
 */
package cn.elreza.ko.crash;

import android.os.Build;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves the report of a crash (device, time and stack trace) to
 * &lt;app SD root&gt;/crash/crash-&lt;time&gt;.log.
 */
final class CrashReportThread extends Thread {
    private static final Logger logger = Logger.getLogger(CrashReportThread.class);
    private final CrashHandler handler;

    CrashReportThread(CrashHandler handler) {
        super("CrashReport");
        this.handler = handler;
    }

    @Override
    public void run() {
        StringWriter text = new StringWriter();
        PrintWriter writer = new PrintWriter(text);
        // Locale.US keeps the digits ASCII on any device locale. The same string heads the report
        // and names the file, for example crash-yyyyMMdd-HHmmss.log.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
        writer.println("time: " + time);
        writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", SDK " + Build.VERSION.SDK_INT);
        handler.crash.printStackTrace(writer);
        // Flushing makes sure everything printed has reached the StringWriter before toString
        // reads it.
        writer.flush();
        String dir = FileSystemUtils.getAppSDCardRootPath(handler.context) + "/crash";
        // The boolean from writeFile is the only failure signal checked, and a failed write is
        // logged, not retried.
        if (!FileSystemUtils.writeFile(text.toString(), dir, "crash-" + time + ".log", false)) {
            logger.e("Failed to save the crash report in " + dir);
        }
    }
}
