/*
 * Completes the binding started by GamePadClient.connect. On connect it stores the service
 * interface in the client, registers the client's key and change callbacks, notifies the connect
 * listener and syncs the gamepad list. On disconnect it unregisters both callbacks.
 */
package cn.elreza.ko.gp;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import cn.elreza.ko.gp.aidl.GamePadServiceBase;

/**
 * 远程手柄管理器链接回调
 * 
 */
final class GamePadServiceConnection implements ServiceConnection {

    final GamePadClient owner;

    /**
     * @param client 当前的GamePadClient实例
     */
    GamePadServiceConnection(GamePadClient client) {
        this.owner = client;
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder service) {
        try {
            owner.gamePadService = GamePadServiceBase.asInterface(service);
            owner.gamePadService.registerKeyCallback(owner.keyCallback);
            owner.gamePadService.registerChangeCallback(owner.changeCallback);
            if (owner.connectListener != null) {
                owner.connectListener.onConnected();
            }
            // The sync runs after onConnected, so the connect listener fires before the local
            // controller holds the service's pad list; a RemoteException during registration skips
            // both steps.
            owner.syncGamePads();

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        if (owner.gamePadService != null) {
           /**
            * 反向注册
            */
            try {
                owner.gamePadService.unregisterKeyCallback(owner.keyCallback);
                owner.gamePadService.unregisterChangeCallback(owner.changeCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
