/*
 * Holds the emulator's sound, display and frame options as plain mutable fields with defaults,
 * read back through getters; every setter stores its value exactly as given.
 */
package cn.elreza.emulator.mame.all.core;

import cn.elreza.emulator.EmulatorOptions;
import cn.elreza.ko.log.Logger;

public class EmulatorConfig implements EmulatorOptions {
    private static final Logger logger = Logger.getLogger(EmulatorConfig.class);
    private boolean soundEnabled = true;// 游戏中音效开关
    /**
     * autoSave has no setter in this class, so isAutoSave always returns false.
     */
    private boolean autoSave = false;
    private boolean landscape = false;
    private boolean showFps = false;
    private boolean smoothScaling = true;// 游戏中，画面显示平滑程度滤镜
    private boolean vsync = false;// vsync设置

    /**
     * Neither frameSkip nor maxFrames is range-checked, so zero or negative values are stored and
     * returned unchanged; any meaning is up to the code that reads the getters.
     */
    private int frameSkip = 3;
    private int maxFrames = 5;

    public EmulatorConfig() {

    }

    public final void setFrameSkip(int frameSkip) {
        this.frameSkip = frameSkip;
    }

    public final void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public final boolean isSoundEnabled() {
        return this.soundEnabled;
    }

    public final int getFrameSkip() {
        return this.frameSkip;
    }

    public final void setMaxFrames(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    public final void setVsync(boolean vsync) {
        this.vsync = vsync;
    }

    public final void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public final boolean isVsync() {
        return this.vsync;
    }

    public final void setSmoothScaling(boolean smoothScaling) {
        this.smoothScaling = smoothScaling;
    }

    public final boolean isLandscape() {
        return this.landscape;
    }

    public final void setShowFps(boolean showFps) {
        this.showFps = showFps;
    }

    public final int getMaxFrames() {
        return this.maxFrames;
    }

    public final boolean isSmoothScaling() {
        return this.smoothScaling;
    }

    public final boolean isShowFps() {
        return this.showFps;
    }

    public final boolean isAutoSave() {
        return this.autoSave;
    }
}
