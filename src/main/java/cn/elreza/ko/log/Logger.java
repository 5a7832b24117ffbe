package cn.elreza.ko.log;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.elreza.ko.util.FileSystemUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 自定义Logger.
 * 可通过外部存储上的logger.json为各tag配置日志等级.
 */
public final class Logger {
    /**
     * Min Log Level.
     */
    private static LogLevel minLevel = LogLevel.LOG_LEVEL_DEBUG;
    /**
     * A map of loggers.
     */
    private static HashMap<String, SoftReference<Logger>> loggers = new HashMap<String, SoftReference<Logger>>();
    /**
     * 日期格式化
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 时间格式化
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
    /**
     * Configure list.
     */
    private static List<LogConfig> configs = null;
    /**
     * Tag.
     */
    private String tag;
    /**
     * Log Level.
     */
    private LogLevel level;
    /**
     * Output stream writer.
     */
    private OutputStreamWriter writer;
    /**
     * Whether this logger also writes through the log thread.
     */
    private boolean toFile;
    /**
     * Queue of the log thread; null while the thread is not running.
     */
    private static LinkedBlockingQueue<LogMsg> logQueue;

    /**
     * Listener of a read of the log file.
     */
    public interface OnReadFileLogListener {
        void onReadFileLog(String log);
    }

    /**
     * load the log configuration file from external storage.
     */
    static {
        // 读取日志配置文件
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Read once, when the class loads, so later edits to the file need a process restart.
            // If reading or parsing fails, configs stays null and every logger takes minLevel.
            String filename = "/devteam.example/logger.json";
            String path = Environment.getExternalStorageDirectory().getPath() + filename;
            File file = new File(path);
            if (file.exists()) {
                FileReader reader = null;
                try {
                    reader = new FileReader(file);
                    Gson gson = new Gson();
                    // The file must be a JSON array of objects with tag and level fields, matching
                    // LogConfig.
                    configs = gson.fromJson(reader, new ConfigListToken().getType());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Log.e("VSLogger", "failed to load Logger.json on SDCard.", e);
                } catch (JsonParseException e) {
                    Log.e("VSLogger", "failed to load Logger.json on SDCard.", e);
                } finally {
                    FileSystemUtils.close(reader);
                }
            }
        }

    }

    /**
     * Sole Constructor.
     *
     * @param tag   Tag
     * @param level Level
     */
    private Logger(String tag, LogLevel level) {
        super();
        this.tag = tag;
        this.level = level;
    }

    /**
     * Get a logger with a tag in a class.
     *
     * @param clazz Class
     * @return Logger
     */
    public static Logger getLogger(Class<?> clazz) {
        // The cache is keyed by simple class name. Same-named classes in different packages
        // therefore share one logger, configured by whichever class asked first.
        String simpleName = clazz.getSimpleName();
        String packageName = "";
        Package clzPkg = clazz.getPackage();
        if (clzPkg != null) {
            packageName = clzPkg.getName();
        }

        Logger log;
        SoftReference<Logger> ref;
        if (!loggers.containsKey(simpleName)) {
            log = createLogger(simpleName, packageName);
        } else {
            ref = loggers.get(simpleName);
            // The soft reference may have been cleared under memory pressure. In that case a new
            // logger is created and replaces the entry.
            log = ref.get();
            if (log == null) {
                log = createLogger(simpleName, packageName);
            }
        }

        return log;
    }

    /**
     * Get a logger with a tag in a class, optionally written to the log file by the log thread.
     *
     * @param clazz  Class
     * @param toFile write to the log file
     * @return Logger
     */
    public static Logger getLogger(Class<?> clazz, boolean toFile) {
        Logger log = getLogger(clazz);
        log.toFile = toFile;
        return log;
    }

    /**
     * Get a logger by tag.
     *
     * @param tag Tag
     * @return Logger
     */
    public static Logger getLogger(String tag) {
        SoftReference<Logger> ref = loggers.get(tag);
        Logger log = ref == null ? null : ref.get();
        if (log == null) {
            log = createLogger(tag, "");
        }
        return log;
    }

    /**
     * Set the level of the global threshold and of every existing logger.
     *
     * @param level LogLevel
     */
    public static void setGlobalLogLevel(LogLevel level) {
        minLevel = level;
        for (SoftReference<Logger> ref : loggers.values()) {
            Logger log = ref.get();
            if (log != null) {
                log.level = level;
            }
        }
    }

    /**
     * Starts the thread that writes the messages of file loggers to the daily log file on
     * external storage.
     */
    public static synchronized void startLogThread() {
        if (logQueue != null) {
            return;
        }
        final LinkedBlockingQueue<LogMsg> queue = new LinkedBlockingQueue<LogMsg>();
        logQueue = queue;
        Thread thread = new Thread("Logger") {
            @Override
            public void run() {
                OutputStreamWriter out = null;
                try {
                    File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/devteam.example/log");
                    dir.mkdirs();
                    File file = new File(dir, dateFormat.format(new Date()) + ".log");
                    out = new OutputStreamWriter(new FileOutputStream(file, true));
                    while (true) {
                        LogMsg msg = queue.take();
                        if (msg.reader != null) {
                            final OnReadFileLogListener reader = msg.reader;
                            final String log = FileSystemUtils.readFile(file);
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    reader.onReadFileLog(log);
                                }
                            });
                            continue;
                        }
                        if (msg.content == null) {
                            break;
                        }
                        // writeToFile hands on lines that are already laid out, without a level
                        String time;
                        synchronized (timeFormat) {
                            time = timeFormat.format(new Date());
                        }
                        out.write(msg.level == null ? msg.content + "\n" : msg.level.name() + ":" + msg.tag + "\t" + time + "\t" + msg.content + "\n");
                        out.flush();
                    }
                } catch (Exception e) {
                    Log.e("VSLogger", "log thread stopped.", e);
                    synchronized (Logger.class) {
                        if (logQueue == queue) {
                            logQueue = null;
                        }
                    }
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * Hands the text of today's log file to the listener on the main thread, once the messages
     * already posted are written. Nothing is read while the log thread is not running.
     */
    public static synchronized void readFileLog(OnReadFileLogListener listener) {
        if (logQueue != null) {
            LogMsg msg = new LogMsg();
            msg.reader = listener;
            logQueue.offer(msg);
        }
    }

    /**
     * Asks the log thread to stop after the messages already posted.
     */
    public static synchronized void postDestoryLogThread() {
        if (logQueue != null) {
            logQueue.offer(new LogMsg());
            logQueue = null;
        }
    }

    /**
     * Set Min Log Level.
     *
     * @param level LogLevel
     */
    public static void setLevel(LogLevel level) {
        // Changes only the global threshold. The level stored in existing loggers is left as it
        // was.
        minLevel = level;
    }

    /**
     * write log info to file.
     *
     * @param level 日志等级
     * @param tag   日志tag
     * @param msg   日志内容
     */
    private void writeToFile(String level, String tag, String msg) {
        // 拼接日志内容
        StringBuilder sb = new StringBuilder();
        // Line layout: level, colon, tag, tab, time as MM-dd HH:mm:ss, tab, message. No line
        // terminator is appended.
        sb.append(level);
        sb.append(":");
        sb.append(tag);
        sb.append("\t");
        synchronized (timeFormat) {
            sb.append(timeFormat.format(new Date()));
        }
        sb.append("\t");
        sb.append(msg);
        // 写入文件
        if (writer != null) {
            try {
                writer.write(sb.toString());
                writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // no writer of its own: the log thread, while it runs, writes the line
            LinkedBlockingQueue<LogMsg> queue = logQueue;
            if (queue != null) {
                LogMsg m = new LogMsg();
                m.content = sb.toString();
                queue.offer(m);
            }
        }
    }

    /**
     * @param tag     Tag
     * @param pkgName Package Name
     * @return Logger
     */
    private static Logger createLogger(String tag, String pkgName) {
        // 从配置文件中找出日志配置信息
        LogConfig foundConfig = null;
        // Rules are checked in file order, and an exact tag match wins. The first rule ending in
        // .* stops the scan, matching when the package starts with the text before its last dot.
        // For example, com.foo.* gives prefix com.foo, which also matches com.foobar. Exact rules
        // after the first wildcard are never reached.
        if (configs != null) {
            for (LogConfig c : configs) {
                if (tag.equals(c.tag)) {
                    // 精确匹配tag
                    foundConfig = c;
                    break;
                } else {
                    if (!TextUtils.isEmpty(c.tag) && c.tag.endsWith(".*")) {
                        // 只检查第一个通配配置项
                        String prefix = c.tag.substring(0, c.tag.lastIndexOf('.'));
                        if (pkgName.startsWith(prefix)) {
                            foundConfig = c;
                        }
                        break;
                    }
                }
            }
        }
        // 如果没有找到配置文件日志配置項，则使用默认日志配置项
        Logger logger = null;
        if (foundConfig != null) {
            logger = new Logger(tag, foundConfig.level);
        } else {
            // With no matching rule, the logger takes minLevel as it stands at creation time.
            logger = new Logger(tag, minLevel);
        }

        SoftReference<Logger> ref = new SoftReference<Logger>(logger);
        loggers.put(tag, ref);
        return logger;
    }

    private boolean enabled(LogLevel l) {
        return level.getValue() >= l.getValue() && minLevel.getValue() >= l.getValue();
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }

    private void print(int priority, LogLevel l, String tag, String msg, Throwable tr) {
        if (!enabled(l)) {
            return;
        }
        if (tr != null) {
            msg = msg + "\n" + Log.getStackTraceString(tr);
        }
        Log.println(priority, tag, msg);
        LinkedBlockingQueue<LogMsg> queue = logQueue;
        if (toFile && queue != null) {
            LogMsg m = new LogMsg();
            m.tag = tag;
            m.level = l;
            m.content = msg;
            queue.offer(m);
        }
    }

    public final boolean isEnableInfo() {
        return enabled(LogLevel.LOG_LEVEL_INFO);
    }

    public final void v(String msg, Object... args) {
        print(Log.VERBOSE, LogLevel.LOG_LEVEL_DEBUG, tag, format(msg, args), null);
    }

    public final void d(String msg, Object... args) {
        print(Log.DEBUG, LogLevel.LOG_LEVEL_DEBUG, tag, format(msg, args), null);
    }

    public final void dd(String format, Object... args) {
        d(format, args);
    }

    public final void debug(String msg, Object... args) {
        d(msg, args);
    }

    public final void i(String msg, Object... args) {
        print(Log.INFO, LogLevel.LOG_LEVEL_INFO, tag, format(msg, args), null);
    }

    public final void ii(String format, Object... args) {
        i(format, args);
    }

    public final void info(String msg) {
        i(msg);
    }

    public final void info(String tag, String msg) {
        print(Log.INFO, LogLevel.LOG_LEVEL_INFO, tag, msg, null);
    }

    public final void w(String msg, Object... args) {
        print(Log.WARN, LogLevel.LOG_LEVEL_WARN, tag, format(msg, args), null);
    }

    public final void ww(String format, Object... args) {
        w(format, args);
    }

    public final void e(String msg) {
        print(Log.ERROR, LogLevel.LOG_LEVEL_ERROR, tag, msg, null);
    }

    public final void e(String msg, Throwable tr) {
        print(Log.ERROR, LogLevel.LOG_LEVEL_ERROR, tag, msg, tr);
    }

    public final void e(Throwable tr) {
        e(String.valueOf(tr), tr);
    }

    public final void ee(String format, Object... args) {
        e(format(format, args));
    }

    public final void error(String message, Throwable throwable) {
        errorWithCause(message, throwable);
    }

    /**
     * Release log: printed and written to file whatever the levels are.
     */
    public final void r(String msg) {
        r(tag, msg);
    }

    public final void r(String tag, String msg) {
        Log.i(tag, msg);
        writeToFile("R", tag, msg);
    }

    public final void rr(String format, Object... args) {
        r(format(format, args));
    }

    /**
     * Application life-cycle log.
     */
    public final void app(String msg) {
        print(Log.INFO, LogLevel.LOG_LEVEL_INFO, "KOApp", tag + ": " + msg, null);
    }

    /**
     * Emulator log.
     */
    public final void emu(String msg) {
        print(Log.INFO, LogLevel.LOG_LEVEL_INFO, "KOEmu", tag + ": " + msg, null);
    }

    public final void emuu(String format, Object... args) {
        emu(format(format, args));
    }

    /**
     * Prints out an error message.
     *
     * @param message Message
     */
    public final void error(String message) {
        errorWithTag(tag, message);
    }

    /**
     * Prints out an error message with a tag.
     *
     * @param tag     Tag
     * @param message Message
     */
    public final void errorWithTag(String tag, String message) {
        // Gated on the global minLevel (value 1 or more), not on this logger's own level.
        if (minLevel.getValue() >= LogLevel.LOG_LEVEL_ERROR.getValue()) {
            Log.e(tag, message);
            writeToFile("E", tag, message);
        }
    }

    /**
     * Prints out an error message with cause.
     *
     * @param message   Message
     * @param throwable Cause
     */
    public final void errorWithCause(String message, Throwable throwable) {
        if (minLevel.getValue() >= LogLevel.LOG_LEVEL_ERROR.getValue()) {
            Log.e(tag, message, throwable);
            // throwable must be non-null, because its message is read here and appended after
            // --->.
            writeToFile("E", tag, message + "--->" + throwable.getMessage());
        }
    }

    /**
     * Prints out an error throwable.
     *
     * @param tr Throwable
     */
    public final void errorThrowable(Throwable tr) {
        // The tag is used as the message text.
        errorWithCause(tag, tr);
    }

    /**
     * finalize method.
     *
     * @throws Throwable Exception
     */
    @Override
    protected final void finalize() throws Throwable {
        // Closes any open writer when the logger is collected, which can follow once its soft
        // reference is cleared.
        super.finalize();
        if (writer != null) {
            try {
                writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            writer = null;
        }
    }
}
