/*
 * Maps analog stick coordinates to D-pad key codes by splitting the X axis at plus and minus cos
 * 45°. It also tests whether a stick has left a dead zone of 0.3 on either axis. Both methods are
 * static and keep no state.
 */
package cn.elreza.ko.gp.device;

import android.view.KeyEvent;

import cn.elreza.ko.log.Logger;

/**
 * 摇杆方向的工具类，由XY的坐标值获取摇杆的方向
 */
public class StickDirections
{
    private static final Logger logger = Logger.getLogger(StickDirections.class);

    /**
     * 获取摇杆的方向，返回对应的方向键键值
     * X大于cos(45°)为右，X小于等于-cos(45°)为左，其余按Y的正负分为下和上；X小于-1时返回0
     *
     * @param StickX 摇杆X坐标
     * @param StickY 摇杆Y坐标
     * @return 方向键键值
     */
    public static int getStickDirection(float StickX, float StickY)
    {
        int AxisDirection = 0;
        // This is about 0.7071. For example, (0.9, 0.2) gives RIGHT, (-0.8, 0.5) gives LEFT and
        // (0.5, -0.6) gives UP.
        float InPut45 = (float) Math.cos(Math.PI / 4.0);
        if (StickX > InPut45)
        {
            AxisDirection = KeyEvent.KEYCODE_DPAD_RIGHT;
        }
        else if (StickX > -InPut45 && StickX <= InPut45)
        {
            // A Y of exactly 0 counts as up, because only a positive Y selects DOWN.
            if (StickY > 0)
            {
                AxisDirection = KeyEvent.KEYCODE_DPAD_DOWN;
            }
            else
            {
                AxisDirection = KeyEvent.KEYCODE_DPAD_UP;
            }

        }
        else if (StickX >= -1.0f && StickX <= -InPut45)
        {
            AxisDirection = KeyEvent.KEYCODE_DPAD_LEFT;
        }

        // A NaN X fails every branch and also returns 0. An X above 1 still yields RIGHT, and an X
        // of exactly -0.7071 falls to LEFT.
        return AxisDirection;
    }

	/**
     * 判断摇杆是否移动
     * 
     * @param StickX 摇杆X坐标
     * @param StickY 摇杆Y坐标
     * @return 任一坐标的绝对值超过0.3时为true
     */
    public static boolean isStickMoved(float StickX, float StickY)
    {

        // The comparison is strict: (0.3, 0) is not moved, while (0.31, 0) is.
        if ((Math.abs(StickX) > 0.3F || Math.abs(StickY) > 0.3F))
        {
            return true;
        }
        return false;
    }
}
