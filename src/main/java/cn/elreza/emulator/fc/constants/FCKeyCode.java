/*
 * Integer codes for controller buttons. A through RIGHT and the two turbo codes are distinct
 * powers of two, so they can be combined into one bitmask, while X, Y and the shoulder codes are
 * small plain numbers outside that bit scheme.
 */
package cn.elreza.emulator.fc.constants;

import cn.elreza.ko.log.Logger;

public class FCKeyCode
{
    public static final int A_VALUE = 1;
    public static final int B_VALUE = 2;
    public static final int SELECT_VALUE = 4;
    public static final int START_VALUE = 8;
    public static final int UP_VALUE = 16;
    public static final int DOWN_VALUE = 32;
    public static final int LEFT_VALUE = 64;
    public static final int RIGHT_VALUE = 128;
    public static final int A_TURBO = 256;
    public static final int B_TURBO = 512;

    /**
     * These codes are not single bits: 99 is 64+32+2+1, so it shares bits with LEFT, DOWN, B and A
     * and cannot be ORed into the same mask as the values above.
     */
    public static final int X_VALUE = 99;
    public static final int Y_VALUE = 100;

    public static final int L1_VALUE = 102;
    public static final int R1_VALUE = 103;
    public static final int L2_VALUE = 104;
    public static final int R2_VALUE = 105;


    private static final Logger LOG = Logger.getLogger(FCKeyCode.class);


}
