package cn.elreza.gamepad.mapping;

/**
 * The pad axes a key map keeps a value for.
 */
public enum AxesMapping {
    AXIS_X, AXIS_Y, AXIS_Z, AXIS_RZ, AXIS_HAT_X, AXIS_HAT_Y, AXIS_LTRIGGER, AXIS_RTRIGGER
}
