/*
 * Holds the activity's two scaling values. The fixed mode, 3, is set only by the constructor and
 * compared by applyScalingMode with Emulator's mode. The changeable scaling mode, default 5, is
 * applied to the GL surface.
 */
package cn.elreza.emulator.arc;

import cn.elreza.emulator.EmuMarker;
import cn.elreza.ko.log.Logger;

public class ScalingSettings implements EmuMarker {

    /** The global logger for this class. */
    private static final Logger log = Logger
            .getLogger(ScalingSettings.class);

    private int fixedMode;
    private int scalingMode;

    public ScalingSettings() {
        fixedMode = 3;
        scalingMode = 5;
    }

    public final int getFixedMode() {
        return fixedMode;
    }

    public final void setScalingMode(int newScalingMode) {
        scalingMode = newScalingMode;
    }

    public final int getScalingMode() {
        return scalingMode;
    }
}
