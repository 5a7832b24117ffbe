package cn.elreza.gamepad.virtual;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.utils.InputDeviceUtils;

/**
 * Feeds the key events of phone pads into GamePadManager on the main thread. What the manager
 * gives back for the system goes to the current window (see switchWindowToken).
 */
public final class VirtualGamePadBinder extends IVGPAidl.Stub {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Window.Callback window;

    final void setWindowCallback(Window.Callback window) {
        this.window = window;
    }

    public final void onPlayerKeyEvent(Player player, final KeyEvent event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                KeyEvent result = GamePadManager.getInstance().dispatchKeyEvent(event);
                Window.Callback w = window;
                if (InputDeviceUtils.isValueKeyEvent(result) && w != null) {
                    w.dispatchKeyEvent(result);
                }
            }
        });
    }
}
