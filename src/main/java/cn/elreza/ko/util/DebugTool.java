package cn.elreza.ko.util;

import cn.elreza.ko.log.Logger;

import java.util.HashMap;

/**
 * Timing of debug traces: each start logs the time since the previous start of the same tag.
 */
public class DebugTool {
    private static final Logger LOG = Logger.getLogger(DebugTool.class);
    private static final HashMap<String, Long> starts = new HashMap<String, Long>();

    public static synchronized void startTrackTimeNanos(String tag) {
        long now = System.nanoTime();
        Long last = starts.put(tag, now);
        if (last != null) {
            LOG.d(tag + " +" + (now - last) + " ns");
        }
    }
}
