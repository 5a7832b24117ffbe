/*
 * Sets up the GamePadServer singleton for virtual game pads and hands out one shared binder to
 * apps that bind with the expected action. The constructor initialises the server with the device
 * and app names and starts it. It then registers three listeners, each given this instance so its
 * callbacks can reach the service. destory clears those registrations and stops the server.
 */
package cn.elreza.gamepad.virtual;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.InputDevice;

import cn.elreza.gamepad.ConfigBuilder;
import cn.elreza.gamepad.server.GameBoxConfig;
import cn.elreza.gamepad.server.GamePadServer;
import cn.elreza.gamepad.server.GamePadListener;
import cn.elreza.gamepad.server.GameEventListener;
import cn.elreza.gamepad.server.GameListListener;
import cn.elreza.gamepad.utils.AppUtils2;
import cn.elreza.gamepad.utils.DebugLog;

public class IVGPSImp implements IVGPS {
    /**
     * Static, so every instance and every successful bind return the same binder object;
     * VirtualEventListener also sends key events through it.
     */
    public static final VirtualGamePadBinder mBinder = new VirtualGamePadBinder();

    private VirtualGamePadChangeListener mVirtualGamePadChangeListener;
    private GameListListener mOnVGPRequestDataListener;
    // 事件监听器，监听来自虚拟GamePad的事件
    private VirtualEventListener mVGPEventListener;
    SparseArray<InputDevice> inputDevices = new SparseArray<>();

    public IVGPSImp(Context context) {
        // The server is started before any listener is attached.
        GamePadServer.getInstance().init(AppUtils2.getDeviceName(), AppUtils2.getAppName(context), new GameBoxConfig());
        GamePadServer.getInstance().start();

        if (mVirtualGamePadChangeListener == null) {
            mVirtualGamePadChangeListener = new VirtualGamePadChangeListener(this);
        }
        GamePadServer.getInstance().setGamePadListener(mVirtualGamePadChangeListener);

        if (mOnVGPRequestDataListener == null) {
            mOnVGPRequestDataListener = new VGPRequestDataListener(this);
        }

        GamePadServer.getInstance().setGameListListener(mOnVGPRequestDataListener);

        if (mVGPEventListener == null) {
            mVGPEventListener = new VirtualEventListener(this);
        }
        GamePadServer.getInstance().setEventListener(mVGPEventListener);
    }

    @Override
    public void destory() {
        GamePadServer.getInstance().setEventListener((GameEventListener) null);
        GamePadServer.getInstance().setGamePadListener((GamePadListener) null);
        GamePadServer.getInstance().setEventListener((GameEventListener) null);
        GamePadServer.getInstance().setGameListListener((GameListListener) null);
        GamePadServer.getInstance().stop();
    }

    @Override
    public IVGPAidl.Stub onAPPBind(Intent intent) {
        // Only an intent carrying VGPIntent.ACTION receives the shared binder; an intent with
        // another action, or with none, gets null.
        if (VGPIntent.ACTION.equals(intent.getAction())) {
            if (ConfigBuilder.debug) {
                DebugLog.logDebug("onAPPBind: " + mBinder);
            }
            return mBinder;
        }
        return null;
    }
}
