/*
 * Holds the MAME core's settings, frame buffer and audio in static fields shared by the UI thread
 * and the core thread. init starts the core once on a separate thread, where load blocks in run;
 * when run returns, running clears so a later init can start a new core thread. While it runs, the
 * core writes frames into screenBuffer, reports their size through changeVideo and asks for
 * drawing through bitblt. Audio goes straight to an AudioTrack or, when soundThreaded was set
 * before initAudio, through a SoundThread.
 */
package cn.elreza.emulator.mame.all.core;

import android.media.AudioTrack;

import cn.elreza.ko.log.Logger;

import java.nio.ByteBuffer;

/**
 * Static bridge to the MAME core (libm4a-jni, which runs libm4a). Settings are kept here and the
 * core calls back changeVideo, bitblt, setStatus and the audio methods from its own thread.
 */
public class Emulator {
    private static final Logger LOG = Logger.getLogger(Emulator.class);

    /** Status reported by the core: 2 loaded, 4 error. */
    public static volatile int status;
    public static MAME4AllActivity activity;
    static MameBaseActivity baseActivity;

    // RGB 565 frame, large enough for the 1024x512 texture GLRenderer uploads.
    private static final ByteBuffer screenBuffer = ByteBuffer.allocateDirect(1024 * 512 * 2);
    /**
     * init stores this on every call, but run only sees the value present when the core thread
     * starts.
     */
    private static String supportPath;
    /**
     * volatile because load clears it on the core thread while init and isRunning read it on other
     * threads.
     */
    private static volatile boolean running;
    private static boolean paused;
    /**
     * Frame size last reported by changeVideo; it stays 320x224 until the core first reports.
     */
    private static int width = 320;
    private static int height = 224;
    /**
     * Size of the GL view as last measured by MAMERenderViewGL through setWindowSize.
     */
    private static int windowWidth = 320;
    private static int windowHeight = 224;
    /**
     * Both are -1 until a screen sets them; this class only stores them for the getters.
     */
    private static int frameSkip = -1;
    private static int renderMode = -1;
    private static boolean vsync;
    private static boolean smoothScaling;
    private static boolean soundThreaded;
    private static AudioTrack audioTrack;
    private static SoundThread soundThread;

    public static void setActivity(MAME4AllActivity mameActivity) {
        activity = mameActivity;
    }

    public static void setActivity(MameBaseActivity mameActivity) {
        baseActivity = mameActivity;
    }

    /**
     * Starts the core on its own thread once. It waits there for setRomPath or loadGame.
     */
    public static void init(String libs, String support) {
        supportPath = support;
        // Without this guard, repeated init calls while the core thread lives would start a second
        // one.
        if (!running) {
            running = true;
            new EmulatorLoadThread("emulatorNativeMain", "m4a").start();
        }
    }

    /**
     * Runs the core library lib, which lies beside libm4a-jni, until release. Called on the
     * EmulatorLoadThread.
     */
    static void load(String lib) {
        // Blocks for the whole session. screenBuffer is a direct buffer, so the native side can
        // write frames into it in place.
        run(lib, supportPath, screenBuffer);
        running = false;
    }

    private static native void run(String lib, String resPath, ByteBuffer screen);

    public static native void setPadData(int player, int data);

    public static native void setValue(int key, int value);

    public static native void setRomPath(String path);

    private static native void nativePause(boolean pause);

    /**
     * Key 2 tells the core to leave the game.
     */
    public static void release() {
        setValue(2, 1);
        // Audio is torn down at once, on the calling thread.
        stopAudio();
    }

    public static void destroy() {
        release();
    }

    public static void loadGame(String path) {
        setRomPath(path);
    }

    public static void pause() {
        paused = true;
        // The flag is set before the native call, so isRunning reports false as soon as pausing
        // begins.
        nativePause(true);
    }

    public static void resume() {
        paused = false;
        nativePause(false);
    }

    public static boolean isPaused() {
        return paused;
    }

    public static boolean isRunning() {
        // False both before init and while paused, so callers cannot tell those two apart.
        return running && !paused;
    }

    /**
     * Values are pushed to the core as they are set, so these only log.
     */
    public static void updateValues() {
        LOG.d("values updated");
    }

    public static void applyValues() {
        updateValues();
    }

    public static int getFrameSkip() {
        return frameSkip;
    }

    public static void setFrameSkip(int skip) {
        frameSkip = skip;
    }

    public static int getRenderMode() {
        return renderMode;
    }

    public static void setRenderMode(int mode) {
        renderMode = mode;
    }

    public static void setVsync(boolean enabled) {
        vsync = enabled;
    }

    public static void setSmoothScaling(boolean enabled) {
        smoothScaling = enabled;
    }

    /**
     * Shares smoothScaling with setSmoothScaling; whichever was called last wins.
     */
    public static void setBitmapFiltering(boolean enabled) {
        smoothScaling = enabled;
    }

    public static boolean isSmoothScaling() {
        return smoothScaling;
    }

    public static void setSoundThreaded(boolean threaded) {
        soundThreaded = threaded;
    }

    public static ByteBuffer getScreenBuffer() {
        return screenBuffer;
    }

    public static int getWidth() {
        return width;
    }

    public static int getHeight() {
        return height;
    }

    public static void setWindowSize(int w, int h) {
        windowWidth = w;
        windowHeight = h;
    }

    public static int getWindowWidth() {
        return windowWidth;
    }

    public static int getWindowHeight() {
        return windowHeight;
    }

    // Called by the core.
    static void changeVideo(int w, int h) {
        // MameRender.takeScreenShot sizes its bitmap from these, so a screenshot uses the size
        // last reported here.
        width = w;
        height = h;
    }

    static void bitblt() {
        // The MAME4AllActivity view comes first; the baseActivity view is used only when there is
        // no such view.
        if (activity != null && activity.renderView != null) {
            activity.renderView.requestRender();
        } else if (baseActivity != null && baseActivity.renderView != null) {
            baseActivity.renderView.requestRender();
        }
    }

    static void setStatus(int newStatus) {
        // Written before posting, so the UI runnable reads the new value; only MAME4AllActivity is
        // notified, not baseActivity.
        status = newStatus;
        if (activity != null) {
            activity.runOnUiThread(new EmulatorStatusRunnable());
        }
    }

    static void initAudio(int freq, boolean stereo) {
        // 12 and 4 are AudioTrack's stereo and mono output channel masks.
        int channels = stereo ? 12 : 4;
        // Stream type 3 is music, format 2 is 16-bit PCM and mode 1 is streaming; the buffer is
        // twice the platform minimum.
        audioTrack = new AudioTrack(3, freq, channels, 2, AudioTrack.getMinBufferSize(freq, channels, 2) * 2, 1);
        audioTrack.play();
        // soundThreaded is read only here, so changing it later affects only the next initAudio.
        if (soundThreaded) {
            soundThread = new SoundThread();
            soundThread.setAudioTrack(audioTrack);
        }
    }

    /**
     * Synchronized on the class, like stopAudio, so a write cannot run while the track is being
     * released; once both targets are null, data is dropped.
     */
    static synchronized void writeAudio(byte[] data, int size) {
        if (soundThread != null) {
            soundThread.queueAudio(data, size);
        } else if (audioTrack != null) {
            audioTrack.write(data, 0, size);
        }
    }

    static void endAudio() {
        stopAudio();
    }

    private static synchronized void stopAudio() {
        if (soundThread != null) {
            soundThread.setAudioTrack(null);
            soundThread = null;
        }
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }
}
