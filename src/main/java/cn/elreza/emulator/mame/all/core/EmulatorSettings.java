package cn.elreza.emulator.mame.all.core;

import cn.elreza.emulator.EmulatorConfig;
import cn.elreza.ko.log.Logger;

/**
 * The EmulatorSettings class
 * <p/>
 * Represents the settings and current state of various values at the Activity level.
 */
public class EmulatorSettings implements EmulatorConfig {
    private static final Logger logger = Logger.getLogger(EmulatorSettings.class);
    /**
     * Marks if the Emulation Core will use ASMCores or not
     */
    private boolean asmCores = true;

    /**
     * Defines the RenderMode that the Emulation Core will use
     */
    private int renderMode = 3;

    /**
     * Defines the SoundThreaded that the Emulation Core will use
     */
    private boolean soundThreaded = false;

    /**
     * Defines the IdleWait that the Emulation Core will use
     */
    private boolean idleWait = false;

    /**
     * Defines how landscape bitmaps are scaled
     */
    private int scalingMode = 5;

    /**
     * Defines if bitmap filtering is applied
     */
    private boolean bitmapFiltering = true;

    /**
     * Defines if the landscape view is shown in windowed mode
     */
    private boolean windowsMode = false;

    /**
     * No setter exists, so this stays false.
     */
    private boolean enabledFlag = false;
    
    /**
     * Simple Constructor
     */
    public EmulatorSettings() {
    }

    /**
     * Sets the render mode
     *
     * @param mode The render mode to use
     */
    public final void setRenderMode(int mode) {
    	renderMode = mode;
    }

    /**
     * Sets the ASMCores to use
     *
     * @param cores true if use ASMCores
     */
    public final void setAsmCores(boolean cores) {
    	asmCores = cores;
    }

    /**
     * Returns if ASMCores
     *
     * @return true if ASMCores false if not
     */
    public final boolean isAsmCores() {
        return asmCores;
    }

    /**
     * Returns the render mode currently selected.
     *
     * @return integer with the render mode selected
     */
    public final int getRenderMode() {
        return renderMode;
    }

    public final void setScalingMode(int newMode) {
        scalingMode = newMode;
    }

    public final void setSoundThreaded(boolean soundThread) {
        this.soundThreaded = soundThread;
    }

    public final void setIdleWait(boolean idleWait) {
        this.idleWait = idleWait;
    }
    
    public final boolean isSoundThreaded() {
        return soundThreaded;
    }
    
    public final void setBitmapFiltering(boolean bf) {
    	bitmapFiltering = bf;
    }

    public final boolean isIdleWait() {
        return idleWait;
    }
    
    public final int getScalingMode() {
        return scalingMode;
    }

    public final void setWindowsMode(boolean mode) {
        windowsMode = mode;
    }

    public final boolean isBitmapFiltering() {
        return bitmapFiltering;
    }
    
    public final boolean isWindowsMode() {
        return windowsMode;
    }
    
    public final boolean isEnabledFlag() {
    	return enabledFlag;
    }
}
