package cn.elreza.ko.tv.helper;

import android.content.Context;

import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Whether game videos (and the account features that go with them) are offered; the server
 * sets it at start-up (mask bit 0 of its "wc3" config).
 */
public final class VideoSwitch {

    private static final String KEY_VIDEO_SWITCH = "video_switch";

    private static boolean videoEnabled = false;

    private VideoSwitch() {
    }

    public static void setVideoSwitch(boolean enabled, Context context) {
        videoEnabled = enabled;
        SharedPreferenceUtils.setBoolean(context, KEY_VIDEO_SWITCH, enabled);
    }

    public static boolean isVideoEnabled(Context context) {
        videoEnabled = SharedPreferenceUtils.getBoolean(context, KEY_VIDEO_SWITCH, false);
        return videoEnabled;
    }

    /**
     * The value last set or read in this process.
     */
    public static boolean isVideoSupported() {
        return videoEnabled;
    }
}
