/*
 * Builds the GL view, hands the core the ROM path, resource folder and state prefix, starts the
 * sound thread, and polls the game state until loading ends. Lifecycle calls forward pause, resume
 * and shutdown to NativeApp, but only once onCreate has got past its isFinishing check. Core
 * events can open a text prompt whose buttons report back through the input listeners.
 */
package cn.elreza.emulator.psp;

import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.base.EmulatorUtils;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.File;

/**
 * Hosts the PPSSPP core: a GL view, the sound thread and the game state. It starts the game of
 * mGame and calls resumeAfterLoad once the core reports it running.
 */
public abstract class NativeActivity extends EmuBaseActivity {
    protected NativeGLView mRenderView;
    protected int mGameState;
    protected Handler mHandler = new Handler();
    private AudioThread mAudioThread;

    /**
     * Rechecks every 100 ms while the state is 0 and calls resumeAfterLoad once it is 1; any other
     * value stops the polling without a call.
     */
    private final Runnable mLoadWatcher = new Runnable() {
        @Override
        public void run() {
            mGameState = getGameState();
            if (mGameState == 1) {
                resumeAfterLoad();
            } else if (mGameState == 0) {
                mHandler.postDelayed(this, 100);
            }
        }
    };

    protected abstract int getGameState();

    protected void resumeAfterLoad() {
    }

    public void getScreenSize(Point out) {
        getWindowManager().getDefaultDisplay().getRealSize(out);
    }

    /**
     * Fills out with the size the view renders at; 0x0 keeps the screen size.
     */
    public void scaleViewport(Point out) {
        out.x = 0;
        out.y = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        mRenderView = new NativeGLView(this, new NativeRenderer(this));
        Point size = new Point();
        scaleViewport(size);
        // A fixed size is set only when both sides are positive, so the default 0x0 keeps the
        // surface at the view size.
        if (size.x > 0 && size.y > 0) {
            mRenderView.getHolder().setFixedSize(size.x, size.y);
        }
        setContentView(mRenderView);
        String romName = mGame.getRomFileName();
        // For "game.iso" the state prefix ends in "game"; a name with no dot is used whole.
        int dot = romName.lastIndexOf('.');
        NativeApp.init(mGame.getRomDirectory() + File.separator + romName,
                FileSystemUtils.getAppSDCardRootPath(this) + File.separator + "PSP" + File.separator + "ppssppres",
                EmulatorUtils.getEmuStatesPath(this, 6) + (dot != -1 ? romName.substring(0, dot) : romName));
        mAudioThread = new AudioThread();
        mAudioThread.start();
        hideSystemUi();
        // Posted rather than run directly, so the first check happens after onCreate returns.
        mHandler.post(mLoadWatcher);
    }

    /**
     * Brings the view back after the activity comes to the front again.
     */
    protected void prepare() {
        hideSystemUi();
        mRenderView.refresh();
    }

    protected void hideSystemUi() {
        View decor = getWindow().getDecorView();
        // A new listener is installed on every call, replacing the previous one.
        decor.setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(this));
        // IMMERSIVE_STICKY lets swiped-in bars hide again by themselves.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Events of the core: "inputbox" asks the user for a text, titled by param.
     */
    void onEvent(String event, String param) {
        if ("inputbox".equals(event)) {
            EditText input = new EditText(this);
            new AlertDialog.Builder(this).setTitle(param).setView(input)
                    .setPositiveButton(android.R.string.ok, new InputConfirmListener(this, input))
                    .setNegativeButton(android.R.string.cancel, new InputCancelListener(this)).show();
        }
    }

    void execute(String command, String param) {
        NativeApp.sendMessage(command, param);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mRenderView is null when onCreate returned early because the activity was finishing.
        if (mRenderView != null) {
            mRenderView.onPause();
            NativeApp.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mRenderView != null) {
            mRenderView.onResume();
            NativeApp.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Removed first, so no queued check calls getGameState after teardown.
        mHandler.removeCallbacks(mLoadWatcher);
        if (mAudioThread != null) {
            // Clearing the flag ends the sound thread's playback loop; shutdown runs only if
            // onCreate started that thread.
            mAudioThread.running = false;
            NativeApp.shutdown();
        }
        super.onDestroy();
    }
}
