/*
 * Holds the scaling mode and filter type used by EmulatorActivity.applyScalingMode. scalingMode
 * has no setter, so getScalingMode always returns 3, while scaleType starts at 5 and follows the
 * preference.
 */
package cn.elreza.arc;

import cn.elreza.emulator.EmulatorConfig;
import cn.elreza.ko.log.Logger;

public class ScaleSettings implements EmulatorConfig {

	private static final Logger LOG = Logger.getLogger(ScaleSettings.class);

	private int scalingMode = 3;
	private int scaleType = 5;

	public final int getScalingMode() {
		return scalingMode;
	}

	public final void setScaleType(int scaletype) {
		scaleType = scaletype;
	}

	public final int getScaleType() {
		return scaleType;
	}
}
