/*
 * Injects one key event into the app through Instrumentation on a background thread; any exception
 * is caught in run and the thread then ends.
 */
package cn.elreza.ko.tv.dialogs;

import android.app.Instrumentation;
import android.view.KeyEvent;

/**
 * 通过线程发送按键事件
 * 
 */
final class KeyEventSendThread extends Thread {

    final KoTvBaseDialog dialog;

    private final KeyEvent event;

    /**
     * 构造方法
     * 
     * @param koTvBaseDialog koTvBaseDialog
     * @param keyEvent 按键事件
     */
    KeyEventSendThread(KoTvBaseDialog koTvBaseDialog, KeyEvent keyEvent) {
        this.dialog = koTvBaseDialog;
        this.event = keyEvent;
    }

    /**
     * 处理线程任务
     */
    @Override
    public final void run() {
        try {
            // sendKeySync waits until the event is handled and may not be called on the main
            // thread, hence the separate thread.
            Instrumentation instrumentation = new Instrumentation();
            instrumentation.sendKeySync(event);
        } catch (Exception e) {
            String message = "handleKOKeyEvent " + e.toString();
        }
    }
}
