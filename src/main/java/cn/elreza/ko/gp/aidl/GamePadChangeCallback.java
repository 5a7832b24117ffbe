package cn.elreza.ko.gp.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import cn.elreza.ko.gp.vo.GamePad;

import java.util.List;

/**
 * Plug and unplug notifications sent across binder. Each method has a fixed transaction code in
 * GamePadChangeCallbackStub. A signature change must be made in the stub and the proxy together.
 */
public interface GamePadChangeCallback extends IInterface {
    /** 
     * 手柄插入回调
     * 
     * @param gamePad 手柄信息
     * @throws RemoteException 远程调用异常
     */
    void onGamePadAdded(final GamePad gamePad) throws RemoteException;

    /**
     * 手柄移除回调
     * 
     * @param gamePad 手柄信息
     * @throws RemoteException 远程调用异常
     */
    void onGamePadRemoved(final GamePad gamePad) throws RemoteException;

    /**
     * 手柄键值映射更新回调
     * 
     * @param gamePad 手柄信息
     * @throws RemoteException 远程调用异常
     */
    void onGamePadKeyMapChanged(final GamePad gamePad) throws RemoteException;

    /**
     * 手柄列表加载回调
     * 
     * @param gamePads 手柄信息列表
     * @throws RemoteException 远程调用异常
     */
    void onGamePadsLoaded(final List<GamePad> gamePads) throws RemoteException;

    /**
     * 手柄设备列表更新回调
     * 
     * @throws RemoteException 远程调用异常
     */
    void onGamePadsRefreshed() throws RemoteException;
}
