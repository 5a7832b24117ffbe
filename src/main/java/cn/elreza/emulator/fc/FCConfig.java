/*
 * Plain mutable settings object for the emulator. It holds frame-skip and display-scale values
 * kept as strings, a sound on/off flag and size, an accurate-rendering flag, a frame-skip limit
 * and an integer scale mode. Each is read and written through its own getter and setter, with no
 * validation.
 */
package cn.elreza.emulator.fc;

import cn.elreza.emulator.EmuMarker;
import cn.elreza.ko.log.Logger;

/**
 * \u5bb6\u7528\u4e3b\u673a\u6a21\u62df\u5668\u5168\u5c40\u914d\u7f6e\u6587\u4ef6
 */
public class FCConfig implements EmuMarker {
    /**
     * Four distinct scale codes, 0 through 3. The scale-mode setter stores any int and does not
     * check it against them.
     */
    public static final int SCALING_ORIGINAL = 0;
    public static final int SCALING_2X = 1;
    public static final int SCALING_PROPORTIONAL = 2;
    public static final int SCALING_STRETCH = 3;

    private static final Logger LOG = Logger.getLogger(FCConfig.class);


    /**
     * Kept as a string, unlike the int frame-skip limit, so any text is accepted.
     */
    private String autoFrameSkip;

    private boolean soundEnable;

    private String displayScale;

    private boolean accurateRendering;

    /**
     * Stored as given; zero or negative values are not rejected here.
     */
    private int maxFrameSkips;

    private int soundSize;

    private int mScaleMode;

    public String getAutoFrameSkip() {
        return autoFrameSkip;
    }

    public void setAutoFrameSkip(String autoFrameSkip) {
        this.autoFrameSkip = autoFrameSkip;
    }

    public boolean isSoundEnable() {
        return soundEnable;
    }

    public void setSoundEnable(boolean soundEnable) {
        this.soundEnable = soundEnable;
    }

    public String getDisplayScale() {
        return displayScale;
    }

    public void setDisplayScale(String displayScale) {
        this.displayScale = displayScale;
    }

    public boolean isAccurateRendering() {
        return accurateRendering;
    }

    public void setAccurateRendering(boolean accurateRendering) {
        this.accurateRendering = accurateRendering;
    }

    public int getMaxFrameSkips() {
        return maxFrameSkips;
    }

    public void setMaxFrameSkips(int maxFrameSkips) {
        this.maxFrameSkips = maxFrameSkips;
    }

    public int getSoundSize() {
        return soundSize;
    }

    public void setSoundSize(int soundSize) {
        this.soundSize = soundSize;
    }

    public int getmScaleMode() {
        return mScaleMode;
    }

    public void setmScaleMode(int mScaleType) {
        this.mScaleMode = mScaleType;
    }

    public void load() {
    }

    public void save() {
    }

}
