/*
 * Holds integer key codes for a game console's buttons as public constants; A, B, SELECT, START,
 * the four directions, R1 and L1 each take one distinct bit from 0x0001 to 0x0200.
 */
package cn.elreza.emulator.gba.constants;

import cn.elreza.ko.log.Logger;

/**
 * @ClassName: GBAKeyCode
 * @Description: 游戏机按键键码映射
 */
public class GBAKeyCode {
    private static final Logger LOG = Logger.getLogger(GBAKeyCode.class);

    /**
     * A through L1 each set a different bit, so held buttons can be combined into one mask with
     * bitwise OR, e.g. A | START = 0x0009.
     */
    public static final int A_VALUE = 0x0001;
    public static final int B_VALUE = 0x0002;
    public static final int X_VALUE = 0x0063;
    public static final int Y_VALUE = 0x0064;
    public static final int SELECT_VALUE = 0x0004;
    public static final int START_VALUE = 0x0008;
    public static final int RIGHT_VALUE = 0x0010;
    public static final int LEFT_VALUE = 0x0020;
    public static final int UP_VALUE = 0x0040;
    public static final int DOWN_VALUE = 0x0080;
    public static final int R1_VALUE = 0x0100;
    public static final int L1_VALUE = 0x0200;
    public static final int R2_VALUE = 0x0069;
    public static final int L2_VALUE = 0x0068;


}
