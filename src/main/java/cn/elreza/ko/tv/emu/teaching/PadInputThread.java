/*
 * Replays a fixed list of key events as player 1 pad input on a background thread, then asks the
 * activity's handler to check progress. Each event sets or clears its mapped bit in a running
 * mask, and the whole mask is sent to the emulator after every event.
 */
package cn.elreza.ko.tv.emu.teaching;

import android.view.KeyEvent;

import cn.elreza.emulator.arc.Emulator;

/**
 * 模拟用户的输入
 */
final class PadInputThread extends Thread {
    final TeachingMessageHandler handler;
    private final KeyEvent[] keyEvents;

    /**
     * 模拟用户的输入
     * @param handler 教学Handler
     * @param keyEvents 键盘事件
     */
    PadInputThread(final TeachingMessageHandler handler, final KeyEvent[] keyEvents) {
        super();
        this.handler = handler;
        this.keyEvents = keyEvents;
    }

    @Override
    public final void run() {
        int playerInput = 0;
        // Example: if two keys map to 1 and 4, the events DOWN first, DOWN second, UP first send
        // masks 1, 5, 4, spaced 50 ms apart.
        for (KeyEvent event : keyEvents) {
            int action = event.getAction();
            int keyCode = handler.activity.mKeyCodeMaps.get(event.getKeyCode());
            if (action == KeyEvent.ACTION_DOWN) {
                playerInput |= keyCode;
            } else if (action == KeyEvent.ACTION_UP) {
                // Any action other than DOWN or UP leaves the mask unchanged, but the mask is
                // still sent.
                playerInput &= ~keyCode;
            }

            Emulator.nativeSetPadData(1, playerInput);
            try {
                Thread.sleep(50);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }

        // 刷新kuang的数值
        handler.activity.mHandler.sendEmptyMessageDelayed(101, 1000);

    }
}
