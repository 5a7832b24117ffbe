/*
 * Turns Android InputDevice objects into GamePad entries for the GamePadManager base. addDevice
 * filters devices by their source bits and registers the ones that match, and createKeyHandler
 * supplies a DeviceRegisteringHandler bound to this manager. Start and stop have no work to do for
 * input devices.
 */
package cn.elreza.ko.gp;

import android.content.Context;
import android.view.InputDevice;

import cn.elreza.ko.gp.events.AbstractInputHandler;
import cn.elreza.ko.gp.events.DeviceRegisteringHandler;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.log.Logger;

/**
 * 输入设备的监听管理器,监听和插拔回调
 * 
 */
public class InputDeviceGamePadManager extends GamePadManager {

    private static final Logger LOG = Logger.getLogger(InputDeviceGamePadManager.class);
    
    public InputDeviceGamePadManager(Context context) {
        super(context);
    }
    
    /**
     * 输入设备的启动无需额外操作
     */
    @Override
    public void startMonitoring() {
    }

    /**
     * 判定是否是设备游戏手柄的基本规则
     * 
     * @param device 监听输入设备
     * @return true 如果是游戏手柄返回真,否则false
     */
    private static boolean isGamePadDevice(InputDevice device) {
        int sources = device.getSources();
        // Each check masks with the full source constant, so every bit of that constant must be
        // set; a device whose sources include SOURCE_JOYSTICK but not SOURCE_GAMEPAD still
        // qualifies.
        return ((sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD)
                || ((sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK);
    }
    
    /**
     * 设备增加监听或者搜索到设备时的处理行为
     * 
     * @param device 输入设备
     * @return true表示添加成功,否则添加失败
     */
    public final boolean addDevice(InputDevice device) {
        boolean isAdded = false;

        if (device != null) {
            /**
             * 判断这个设备是游戏手柄以后,构造一个实例GamePad并添加到GamePadManager中
             */
            if (isGamePadDevice(device)) {
                GamePad gamePad = new GamePad();
                gamePad.deviceId = device.getId();
                gamePad.name = device.getName();
                addGamePad(gamePad);

                // Null and non-gamepad devices return false; true only means addGamePad was
                // called, because its own outcome is not checked.
                isAdded = true;
            }
        }
        return isAdded;
    }
    
    /**
     * 输入设备的停止无需额外操作
     */
    @Override
    public void stopMonitoring() {
    }
    
    /**
     * 覆写父类的抽象方法,创建输入设备的按键处理器
     * 
     * @return 实例化的按键处理器,用于处理键值
     */
    @Override
    public final AbstractInputHandler createKeyHandler() {
        getContext();
        return new DeviceRegisteringHandler(this);
    }

}
