/*
 * Base activity for screens in a sub-process: it listens for the quit broadcast sent by
 * KoCoreApplicationImpl.launchGame and passes it to SubProcessExitListener, and it turns off key
 * commands and account listeners.
 */
package cn.elreza.ko.tv.app;

import android.content.IntentFilter;
import android.os.Bundle;

import cn.elreza.ko.log.Logger;

public class KoCoreSubProcessActivity extends KoCoreBaseActivity {
    static final Logger LOG2 = Logger.getLogger(KoCoreSubProcessActivity.class);

    protected cn.elreza.ko.tv.receivers.QuitRequestReceiver quitReceiver;
    private cn.elreza.ko.tv.receivers.QuitListener quitListener;

    /**
     * Empty and final, so key commands are ignored in these screens and subclasses cannot turn
     * them back on.
     */
    @Override
    protected final void onKeyCommand(int keyCode) {

    }

    @Override
    protected final void registerAccountListeners() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册广播接收器
        IntentFilter quitFilter = new IntentFilter("cn.elreza.ko.tv.receivers.VGPPspQuitReceiver");
        quitReceiver = new cn.elreza.ko.tv.receivers.QuitRequestReceiver();
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives as long as
        // the activity.
        registerReceiver(quitReceiver, quitFilter);
        quitListener = new SubProcessExitListener(this);
        quitReceiver.setListener(quitListener);
    }

    @Override
    public void onDestroy() {
        // 注销广播接收器
        unregisterReceiver(quitReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
