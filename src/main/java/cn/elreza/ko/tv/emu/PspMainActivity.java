/*
 * Runs a PSP game on PpssppActivity and adds three things: a message handler, a gamepad key
 * handler, and a broadcast receiver whose quit requests go to PspReceiverCallback. Volume keys are
 * held back, and without the gamepad SDK every other key is consumed without being dispatched. A
 * return from the save slot screen arrives through onNewIntent, which schedules PspEngineRunnable
 * for a save. exit sends a quit-callback broadcast, unregisters the receiver and reports play time
 * before the base exit.
 */
package cn.elreza.ko.tv.emu;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.emulator.psp.PpssppActivity;
import cn.elreza.ko.gp.GamePadClient;
import cn.elreza.ko.gp.event.IEventHandler;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.receivers.QuitListener;
import cn.elreza.ko.tv.receivers.QuitRequestReceiver;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.VersionUtils;

public class PspMainActivity extends PpssppActivity {

    static final Logger LOG4 = Logger.getLogger(PspMainActivity.class);

    private PspMessageHandler uiHandler;
    ConfigItem saveState;

    /**
     * QuitCallback请求接收器
     */
    private QuitRequestReceiver quitReceiver;
    private QuitListener quitCallback;

    private GamePadKeyHandler eventHandler = null;

    GamePadClient gpAgent;

    public static boolean quitting = false;

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (VersionUtils.isShouldUseGamePadSdk()) {
            return super.dispatchGenericMotionEvent(event);
        }

        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 重写dispatchKeyEvent，屏蔽掉音量键的处理
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Reported as unhandled and never passed to the emulator base class.
            return false;
        }

        if (VersionUtils.isShouldUseGamePadSdk()) {
            return super.dispatchKeyEvent(event);
        }

        // Consumes the key without dispatching it, so neither the base class nor any view sees it.
        return true;
    }

    @Override
    public final void exit() {

        // 退出游戏时调用游戏退出广播，与上面的GP广播请求对应
        Intent forReceiver = new Intent();
        forReceiver.setAction("cn.elreza.ko.tv.receivers.PspQuitCallbackReceiver");
        sendBroadcast(forReceiver);

        // The receiver is registered in onCreate, so exit needs that to have run; unregistering
        // the same receiver a second time throws IllegalArgumentException.
        this.quitReceiver.setListener(null);
        this.unregisterReceiver(quitReceiver);
        if (mGame != null) {

            // Milliseconds since mGameStartTime, reported against the game ID only when a game is
            // set.
            long playTime = System.currentTimeMillis() - mGameStartTime;
            StatReporter.reportGameStartTime(this, mGame.getGameId(), playTime);
        }
        this.eventHandler = null;
        super.exit();
    }

    @Override
    protected IEventHandler getIEventHandler() {
        return eventHandler;
    }

    @Override
    protected void initMenuDialog() {
        mEmuMenuDialog = new EmuMenuDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops here when the base onCreate has already begun finishing the activity, leaving the
        // handlers and the receiver unset.
        if (isFinishing()) {
            return;
        }
        this.uiHandler = new PspMessageHandler(this, (byte) 0);
        saveState = new ConfigItem();
        this.registerHandler(uiHandler);

        // 游戏内按键事件处理回调
        this.eventHandler = new GamePadKeyHandler(this, mGame);

        // 注册接收VGP退出请求的广播
        IntentFilter quitRequestFilter = new IntentFilter("cn.elreza.ko.tv.receivers.VGPPspQuitReceiver");
        quitReceiver = new QuitRequestReceiver();
        quitCallback = new PspReceiverCallback(this);
        quitReceiver.setListener(quitCallback);
        this.registerReceiver(quitReceiver, quitRequestFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dismissMenuDialog();
        prepare();
        // Replaced on every new intent, and null when the extra is absent; SlotBaseActivity adds
        // this extra only on its save path, so a load leaves it null.
        saveState = (ConfigItem) intent.getSerializableExtra(LaunchExtras.slotSaveFileKey);
        if (saveState != null) {
            // Mode 1 is the save mode set by SlotBaseActivity, so only a returned save with a slot
            // item schedules PspEngineRunnable, 500 ms later on uiHandler.
            if (intent.getIntExtra(LaunchExtras.slotModeAltKey, 0) == 1) {
                uiHandler.postDelayed(new PspEngineRunnable(this), 500);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        // Posted before super.onResume, so every resume schedules one more PspPauseRunnable to run
        // five seconds later.
        uiHandler.postDelayed(new PspPauseRunnable(this), 5000);
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

}
