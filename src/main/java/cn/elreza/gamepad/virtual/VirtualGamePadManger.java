package cn.elreza.gamepad.virtual;

import android.content.Context;
import android.view.Window;

import cn.elreza.gamepad.server.GamePadServer;

/**
 * Owns the virtual-pad service while virtual pads are enabled (ConfigBuilder
 * configVirtualGamePadExtand): phones connect over the pad socket and play as players.
 */
public final class VirtualGamePadManger {

    private static VirtualGamePadManger instance;

    /**
     * The app's game list source, read by VGPRequestDataListener.
     */
    static IOnVGPRequestDataListenerAidl dataProxy;

    private final IVGPS service;

    private VirtualGamePadManger(Context context) {
        service = new IVGPSImp(context);
    }

    public static synchronized VirtualGamePadManger getInstacnce(Context context) {
        if (instance == null) {
            instance = new VirtualGamePadManger(context);
        }
        return instance;
    }

    public final void stop() {
        service.destory();
        synchronized (VirtualGamePadManger.class) {
            instance = null;
        }
    }

    public final void setVGPGameRequestDataProxy(IOnVGPRequestDataListenerAidl proxy) {
        dataProxy = proxy;
    }

    /**
     * Key events the phone pads give for the system go to this window from now on.
     */
    public final void switchWindowToken(Window.Callback window) {
        IVGPSImp.mBinder.setWindowCallback(window);
    }

    public final void notifyGameEntered(String gameName, int gameId, int platform) {
        GamePadServer.getInstance().notifyGame(gameName, gameId);
    }

    public final void notifyGameExited() {
        GamePadServer.getInstance().notifyGame(null, 0);
    }
}
