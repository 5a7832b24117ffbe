package cn.elreza.ko.gp.aidl;

import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.gp.vo.KOKeyMap;
import cn.elreza.ko.gp.vo.KOMotionEvent;

import java.util.List;

/**
 * 手柄服务接口
 * 
 */
public interface GamePadServiceApi extends IInterface {

    /**
     * 获取手柄列表
     * 
     * @return 返回远程缓存的手柄列表
     * @throws RemoteException 远程调用异常
     */
    List<GamePad> getGamePads() throws RemoteException;

    /**
     * 通过Id获取手柄
     * 
     * @param playerId 手柄Id
     * @return 返回远程获取的手柄信息
     * @throws RemoteException 远程调用异常
     */
    GamePad getGamePad(int playerId) throws RemoteException;

    /**
     * 获取虚拟手柄
     * 
     * @param ip 手柄虚拟ip地址
     * @return 虚拟手柄信息
     * @throws RemoteException 远程调用异常
     */
    GamePad getGamePadByIp(String ip) throws RemoteException;

    /**
     * 获取指定手柄的KeyMap
     * 
     * @param gamePadInfo 手柄信息
     * @param packageName 应用标识
     * @return 对应的手柄的KeyMap
     * @throws RemoteException 远程调用异常
     */
    KOKeyMap getKeyMap(String gamePadInfo, String packageName) throws RemoteException;

    /**
     * 注册键值回调
     * 
     * @param callback 回调
     * @throws RemoteException 远程调用异常
     */
    void registerKeyCallback(KeyEventCallback callback) throws RemoteException;

    /**
     * 注销键值回调
     * 
     * @param callback 回调
     * @throws RemoteException 远程调用异常
     */
    void unregisterKeyCallback(KeyEventCallback callback) throws RemoteException;

    /**
     * 发送设备命令
     * 
     * @param command 命令
     * @param value 命令参数
     * @throws RemoteException 远程调用异常
     */
    void sendCommand(String command, final int value) throws RemoteException;

    /**
     * 停止接收手柄信息
     * 
     * @throws RemoteException 远程调用异常
     */
    void stop() throws RemoteException;

    /**
     * 模拟原生摇杆事件触发
     * 
     * @param event 摇杆事件
     * @throws RemoteException 远程调用异常
     */
    void sendMotionEvent(final KOMotionEvent event) throws RemoteException;

    /**
     * 模拟原生摇杆事件触发
     * 
     * @param event 原生摇杆事件
     * @throws RemoteException 远程调用异常
     */
    void dispatchMotionEvent(final MotionEvent event) throws RemoteException;

    /**
     * 模拟原生按键事件触发
     * 
     * @param event 按键键值事件
     * @throws RemoteException 远程调用异常
     */
    void dispatchKeyEvent(final KeyEvent event) throws RemoteException;

    /**
     * 设置手柄服务状态
     * 
     * @param state 手柄状态
     * @throws RemoteException 远程调用异常
     */
    void setState(final int state) throws RemoteException;

    /**
     * 注册手柄插拔监听
     * 
     * @param listener 远程回调监听
     * @throws RemoteException 远程调用异常
     */
    void registerChangeCallback(GamePadChangeCallback listener) throws RemoteException;

    /**
     * 反注册手柄插拔监听
     * 
     * @param listener 远程回调监听
     * @throws RemoteException 远程调用异常
     */
    void unregisterChangeCallback(GamePadChangeCallback listener) throws RemoteException;

}
