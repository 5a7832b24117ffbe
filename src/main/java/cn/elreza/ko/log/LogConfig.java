package cn.elreza.ko.log;

/**
 * Log Level Configure Class.
 */
public final class LogConfig {
    /**
     * Tag.
     */
    public String tag;
    /**
     * Log Level.
     */
    public LogLevel level;
}
