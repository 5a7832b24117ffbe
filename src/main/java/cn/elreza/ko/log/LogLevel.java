package cn.elreza.ko.log;

/**
 * Log Level enum Class.
 */
public enum LogLevel {
    /**
     * log level off.
     */
    LOG_LEVEL_OFF(0),
    /**
     * log level error.
     */
    LOG_LEVEL_ERROR(1),
    /**
     * log level warn.
     */
    LOG_LEVEL_WARN(2),
    /**
     * log level info.
     */
    LOG_LEVEL_INFO(3),
    /**
     * log level debug.
     */
    LOG_LEVEL_DEBUG(4);
    /**
     * A higher value means more verbose output: OFF is 0 and DEBUG is 4. Level checks compare
     * these numbers.
     */
    private int value;

    private LogLevel(int value) {
        this.value = value;
    }

    /**
     * get the numeric value of the level.
     *
     * @return int
     */
    public final int getValue() {
        return value;
    }
}
