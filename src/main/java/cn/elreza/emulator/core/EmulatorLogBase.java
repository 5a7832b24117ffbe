package cn.elreza.emulator.core;

import cn.elreza.ko.resource.GameConstants;

/**
 * Log tag is the fully qualified name of this class, not a short fixed string.
 */
public class EmulatorLogBase extends GameConstants {
    private static final String logTag = EmulatorLogBase.class.getName();
}
