package cn.elreza.ko.gp.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;

/**
 * 
 * 按键事件行为回调
 * 
 */
public interface KeyEventCallback extends IInterface {
    
    /**
     * 键值按键事件回调
     * 
     * @param event 监听到的KeyEvent事件键值
     * @throws RemoteException 远程调用异常
     */
    void onKeyEvent(KOKeyEvent event) throws RemoteException;
    
    /**
     * 摇杆移动事件回调
     * 
     * @param event 监听到的MotionEvent事件键值
     * @throws RemoteException 远程调用异常
     */
    void onMotionEvent(KOMotionEvent event) throws RemoteException;
}
