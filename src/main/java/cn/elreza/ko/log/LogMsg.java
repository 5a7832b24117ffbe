package cn.elreza.ko.log;

import java.io.Serializable;

public class LogMsg implements Serializable {
    /**
     * Fixed value keeps serialized messages readable across recompiles; changing it rejects older
     * data.
     */
    private static final long serialVersionUID = -4115859958485266492L;
    public String tag;
    public LogLevel level;
    public String content;
    /**
     * Set on a request to read the log file instead of writing a line.
     */
    public transient Logger.OnReadFileLogListener reader;
}
