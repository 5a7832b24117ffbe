/*
 * Plain mutable holder for one entry's settings: slot index, name, paused and enabled flags,
 * scale, path and mode. Each field has a final getter and setter that store and return it with no
 * validation.
 */
package cn.elreza.emulator.sfc;

import cn.elreza.emulator.EmuMarker;
import cn.elreza.ko.log.Logger;

public class SFcSettings implements EmuMarker {

    private static final Logger logger = Logger.getLogger(SFcSettings.class);

    /**
     * Until a setter runs, the fields keep Java defaults: 0 for slotIndex, scale and mode, false
     * for both flags, null for name and path.
     */
    private int slotIndex;
    private String name;
    private boolean paused;
    private boolean enabled;
    private int scale;
    private String path;
    private int mode;

    public final int getSlotIndex() {
        return slotIndex;
    }

    public final void setSlotIndex(final int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public final String getName() {
        return name;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final void setPaused(final boolean paused) {
        this.paused = paused;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public final int getScale() {
        return scale;
    }

    public final void setScale(final int scale) {
        this.scale = scale;
    }

    public final String getPath() {
        return path;
    }

    public final void setPath(final String path) {
        this.path = path;
    }

    public final int getMode() {
        return mode;
    }

    public final void setMode(final int mode) {
        this.mode = mode;
    }

}
