/*
 * Binds to GamePadService and acts as the app-side handle to it. connect creates the client and
 * starts binding, and GamePadServiceConnection later fills gamePadService, registers the key and
 * change callbacks and triggers the first list sync. The callback and listener fields here are
 * read by the package-private listener classes, which route service events to the app's listeners
 * and to the shared GamePadController. Each service call is skipped while gamePadService is still
 * null, so calls made before the connection completes do nothing remotely.
 */
package cn.elreza.ko.gp;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.KeyEvent;

import cn.elreza.ko.gp.aidl.GamePadChangeCallback;
import cn.elreza.ko.gp.aidl.GamePadServiceApi;
import cn.elreza.ko.gp.aidl.KeyEventCallback;
import cn.elreza.ko.gp.events.InputEventListener;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.log.Logger;

import java.util.List;

/**
 * 用于获取手柄管理器的本地或者远程组件管理器客户端
 * 
 */
public class GamePadClient {
    static final Logger LOG = Logger.getLogger(GamePadClient.class);
    
    GamePadServiceApi gamePadService;
    InputEventListener keyListener;
    GamePadListener gamePadListener;
    ConnectListener connectListener;
    
    /**
     * Instances come only from connect, so every client has a binding started for it.
     */
    private GamePadClient() {
        
    }
    
    /**
     * 键值事件回调
     */
    KeyEventCallback keyCallback = new KeyEventCallbackListener(this);

    /**
     * 手柄插拔回调
     */
    GamePadChangeCallback changeCallback = new GamePadChangeListener(this);
    
    private GamePadServiceConnection serviceConnection = new GamePadServiceConnection(this);
    
    /**
     * 连接手柄组件管理器
     * 
     */
    public static GamePadClient connect(Context context) {
        GamePadClient client = new GamePadClient();
        Intent intent = new Intent(context, GamePadService.class);
        // Binding is asynchronous, so gamePadService stays null until onServiceConnected runs and
        // the returned client cannot reach the service yet. BIND_AUTO_CREATE starts the service if
        // it is not already running.
        context.bindService(intent, client.serviceConnection, Context.BIND_AUTO_CREATE);
        return client;
    }
    
    /**
     * 将运行产生的原始键值事件分发给手柄管理器
     * 
     * @param event 原始键值事件
     */
    public static void dispatchKeyEvent(KeyEvent event) {
        // Static and independent of any client instance: raw key events go to whatever key handler
        // the controller currently holds, and are dropped when none is set.
        if (GamePadController.getInstance().getKeyHandler() != null) {
            GamePadController.getInstance().getKeyHandler().handleKeyEvent(event);
        }
    }
    
    /**
     * 同步手柄列表
     */
    public final void syncGamePads() {
        if (gamePadService != null) {
            try {
                List<GamePad> gamePads = gamePadService.getGamePads();
                // A null list leaves the local cache untouched, while a non-null empty list clears
                // it.
                if (gamePads != null) {
                   /**
                    * 先将本地手柄缓存清空,然后同步远程手柄列表
                    */
                    GamePadController.getInstance().clearAll();
                    for (GamePad gamePad : gamePads) {
                        if (gamePad != null) {
                            GamePadController.getInstance().updateGamePad(gamePad);
                        }
                    }
                }

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 键值监听
     * 
     * @param listener 键值监听回调
     */
    public final void setKeyListener(InputEventListener listener) {
        keyListener = listener;
        GamePadController.getInstance().setKeyEventListener(listener);
    }
    
    /**
     * 连接监听
     * 
     * @param listener 连接回调
     */
    public final void setConnectListener(ConnectListener listener) {
        this.connectListener = listener;
    }
    
    /**
     * 手柄监听
     * 
     * @param listener 手柄回调
     */
    public final void setGamePadListener(GamePadListener listener) {
        gamePadListener = listener;
    }
    
    /**
     * 发送命令
     * 
     * @param command 命令
     * @param value 命令参数
     */
    public final void sendCommand(String command, int value) {
        try {
            if (gamePadService != null) {
                gamePadService.sendCommand(command, value);
            }
            // These controller calls run even when no service is bound, and they are skipped if
            // the remote call throws.
            GamePadController.getInstance().onDeviceRemoved(1);
            GamePadController.getInstance().enterGameMode();

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 停止手柄管理器服务
     */
    public final void stop() {
        try {
            if (gamePadService != null) {
                gamePadService.stop();
            }
            GamePadController.getInstance().onDeviceRemoved(0);
            GamePadController.getInstance().suspendGameMode();

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 解绑手柄服务
     */
    public final void disconnect(Context context) {
        // Android throws IllegalArgumentException if this connection is not currently bound
        // through the given context.
        context.unbindService(serviceConnection);
    }
    
    /**
     * 暂停监听
     */
    public final void pause() {
        try {
            if (gamePadService != null) {
                // pause sends state 1 and resume sends state 2, and both are no-ops until the
                // service is bound.
                gamePadService.setState(1);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * 恢复监听
     */
    public final void resume() {
        try {
            if (gamePadService != null) {
                gamePadService.setState(2);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}
