/*
 * Static forwarders that let older screens reach the one shared FrameStatsCollector and set its
 * single listener.
 */
package cn.elreza.emulator.input;

/**
 * The older screens' entry to FrameStatsCollector.
 */
public class InputManager {

    public static FrameStatsCollector getInstance() {
        return FrameStatsCollector.getInstance();
    }

    public static void setDpadListener(DpadListener listener) {
        FrameStatsCollector.setListener(listener);
    }
}
