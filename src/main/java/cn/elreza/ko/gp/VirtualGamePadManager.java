/*
 * Manages gamepads that connect over the socket library. startMonitoring sends a config with this
 * device's id and name, starts the shared CallbackRegistry and installs a VirtualGamePadListener
 * that adds and removes pads as peers connect. The static address map is shared by all instances
 * and is read by notifySuspectedGamePadsFound, and the static send helpers push GameConfig
 * messages through the same registry.
 */
package cn.elreza.ko.gp;

import android.content.Context;

import cn.elreza.gpsocket.CallbackRegistry;
import cn.elreza.gpsocket.GameConfig;
import cn.elreza.ko.gp.events.AbstractInputHandler;
import cn.elreza.ko.gp.events.VirtualPadInputHandler;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceInfo;

import java.util.HashMap;

/**
 * 虚拟手柄的监听管理中心
 * 
 */
public class VirtualGamePadManager extends GamePadManager {

    static final Logger LOG = Logger.getLogger(VirtualGamePadManager.class);

    /**
     * 虚拟手柄,相对于真实手柄即为负数Id
     */
    int nextVirtualId = -1;
    
    /**
     * 虚拟手柄集合缓存
     */
    static HashMap<String, GamePad> gamePadsByIp = new HashMap<String, GamePad>();

    /**
     * 虚拟手柄的监听回调
     */
    private VirtualGamePadListener virtualListener;

    /**
     * 输入事件处理器
     */
    private VirtualPadInputHandler inputHandler;

    /**
     * 构造函数
     */
    public VirtualGamePadManager(Context context) {
        super(context);
    }

    
    /**
     * 向虚拟手柄发送默认配置
     */
    public static void notifyGameExited() {
        GameConfig gp = new GameConfig();
        gp.timeout = 9999;

        CallbackRegistry.getInstance().sendGameConfig(gp);
    }

    /**
     * 给手柄发送指定命令
     * 
     * @param command 控制信息
     * @param  value 配置值
     */
    public static void sendToVirtualGamePad(String command, int value) {
        GameConfig gp = new GameConfig();
        gp.name = command;
        // The command goes in the name field and its value goes in timeout.
        gp.timeout = value;

        CallbackRegistry.getInstance().sendGameConfig(gp);
    }

    /**
     * 通过ip获取网络虚拟手柄信息
     * 
     * @param ip 参数
     * @return 可复用的业务虚拟手柄
     */
    public static GamePad notifySuspectedGamePadsFound(String ip) {
        // Returns null when no pad is stored for that address string.
        GamePad gp = gamePadsByIp.get(ip);
        return gp;
    }

    /**
     * 指定虚拟手柄的启动
     */
    @Override
    public final void startMonitoring() {
        GameConfig conf = new GameConfig();
        CallbackRegistry.getInstance().sendGameConfig(DeviceInfo.getDeviceId(), DeviceInfo.getDeviceName(getContext()), conf);

        /**
         * 启动回调服务
         */
        CallbackRegistry.getInstance().start();

        /**
         * 设置回调接口
         */
        if (virtualListener == null) {
            // Created once and then reused, so restarting monitoring keeps the same listener.
            virtualListener = new VirtualGamePadListener(this);
        }
        CallbackRegistry.getInstance().setClientListener(virtualListener);
    }

    /**
     * 指定虚拟手柄的关闭
     */
    @Override
    public final void stopMonitoring() {
        /**
         * 停止回调服务
         */
        CallbackRegistry.getInstance().setClientListener(null);
        CallbackRegistry.getInstance().setInputListener(null);
        CallbackRegistry.getInstance().stop();
    }

    @Override
    public final AbstractInputHandler createKeyHandler() {
        getContext();
        inputHandler = new VirtualPadInputHandler(this);
        return inputHandler;
    }
}
