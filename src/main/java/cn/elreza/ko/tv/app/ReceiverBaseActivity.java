/*
 * Adds a game pad client connection and a quit broadcast receiver to the TV base activity. The
 * client is connected in onCreate and disconnected in onDestroy when isGamePadClientEnabled allows
 * it. onResume pauses the client, makes this activity its key listener and registers a fresh quit
 * receiver; onPause resumes the client, drops the key listener and unregisters the receiver.
 * Controller-driven relaunching of pad preparation in the base class is switched off.
 */
package cn.elreza.ko.tv.app;

import android.content.IntentFilter;
import android.os.Bundle;

import cn.elreza.ko.gp.GamePadClient;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.receivers.QuitListener;
import cn.elreza.ko.tv.receivers.PspQuitReceiver;

public class ReceiverBaseActivity extends TvBaseActivity {
    static final Logger logger = Logger.getLogger( ReceiverBaseActivity.class );

    /* package */ GamePadClient gamePadManager;

    private GamePadCallback gamePadCallback;

    protected PspQuitReceiver quitReceiver;

    private QuitListener quitCallback;

    /**
     * Final and fixed to false, so GamePadEventListener never relaunches pad preparation on key
     * map changes for any subclass.
     */
    @Override
    protected final boolean isGamePadEnabled() {
        return false;
    }

    /**
     * Subclasses return false to skip every game pad client step below; the null checks also cover
     * a client that was never connected.
     */
    protected boolean isGamePadClientEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        if (isGamePadClientEnabled()) {
            gamePadManager = GamePadClient.connect( this );
            gamePadCallback = new GamePadCallback( this );
            gamePadManager.setConnectListener( gamePadCallback );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isGamePadClientEnabled()) {
            if (gamePadManager != null) {
                gamePadManager.disconnect( this );
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isGamePadClientEnabled()) {
            if (gamePadManager != null) {
                gamePadManager.resume();
                gamePadManager.setKeyListener(  null );
            }
        }

        unregisterReceiver(quitReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isGamePadClientEnabled()) {
            if (gamePadManager != null) {
                gamePadManager.pause();
                gamePadManager.setKeyListener( this );
            }
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.elreza.ko.tv.receivers.VGPPspQuitReceiver");
        // A new receiver is built on each resume because onPause unregisters the previous one; its
        // quit listener is attached right after registration.
        quitReceiver = new PspQuitReceiver();
        registerReceiver(quitReceiver, filter);
        quitCallback = new QuitReceiverCallback(this);
        quitReceiver.setListener(quitCallback);
    }

}
