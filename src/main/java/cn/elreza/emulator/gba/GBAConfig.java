/*
 * Holds GBA emulation settings as plain fields with getters and setters. The defaults are sound
 * on, stretch scaling, and automatic frame skipping with a limit of 2. Every setter stores its
 * argument exactly as passed.
 */
package cn.elreza.emulator.gba;

import cn.elreza.emulator.EmuMarker;
import cn.elreza.ko.log.Logger;

/**
 * Emulator Options.
 * This class allows you to customize various emulation parameters.
 **/
public class GBAConfig implements EmuMarker {

    private final static Logger LOG = Logger.getLogger(GBAConfig.class);
    /**
     * These are the codes for mScaleMode, 0 to 2; setmScaleMode stores any int without checking it
     * against them.
     */
    public final static int SCALING_ORIGINAL     = 0;
    public final static int SCALING_PROPORTIONAL = 1;
    public final static int SCALING_STRETCH      = 2;
    
    /**
     * No initializer is given, so this starts as false.
     */
    private boolean windowsModel;

    private boolean soundEnable =true;
    private int mScaleMode = SCALING_STRETCH;

    private boolean autoFrameSkip = true;
    private int maxFrameSkips=2;
    
    public int getMaxFrameSkips() {
		return maxFrameSkips;
	}
	public int getmScaleMode() {
		return mScaleMode;
	}
	public boolean isAutoFrameSkip() {
		return autoFrameSkip;
	}
	public boolean isSoundEnable() {
		return soundEnable;
	}
	public boolean isWindowsModel() {
		return windowsModel;
	}
    public void load(){
    	
    }
    public void save(){
    	
    }
    public void setAutoFrameSkip(boolean autoFrameSkip) {
		this.autoFrameSkip = autoFrameSkip;
	}
	public void setMaxFrameSkips(int maxFrameSkips) {
		this.maxFrameSkips = maxFrameSkips;
	}
	public void setSoundEnable(boolean soundEnable) {
		this.soundEnable = soundEnable;
	}
	public void setWindowsModel(boolean windowsModel) {
		this.windowsModel = windowsModel;
	}
	public void setmScaleMode(int mScaleMode) {
		this.mScaleMode = mScaleMode;
	}


}
