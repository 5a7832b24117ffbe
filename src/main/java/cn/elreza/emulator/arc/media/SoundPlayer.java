/*
 * Plays emulator audio through one static AudioTrack, which start creates and stop releases. In
 * mode 2, when a sound thread exists, write hands each block to SoundThread, which writes it to
 * the track on its own thread. Otherwise write sends the block straight to the track on the
 * calling thread. pause, resume and write do nothing while no track exists.
 */
package cn.elreza.emulator.arc.media;

import android.media.AudioTrack;

import cn.elreza.ko.log.Logger;

public class SoundPlayer {
    private static final Logger LOGGER = Logger.getLogger(SoundPlayer.class);
    private static AudioTrack audioTrack = null;
    static int mode = 2;
    private static SoundThread soundThread = null;
    static boolean useThread = true;

    public static void stop() {
        if (soundThread != null) {
            soundThread.stop();
            soundThread = null;
        }
        audioTrack.stop();
        audioTrack.release();
        audioTrack = null;
    }

    public static void start(int sampleRate, boolean stereo) {
        // stereo chooses which of the two channel configurations is passed to AudioTrack.
        int channelConfig = stereo ? 3 : 2;
        int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, 2);
        // In mode 2 the minimum buffer size the platform reports for these settings is doubled.
        if (mode == 2) {
            bufferSize *= 2;
        }
        audioTrack = new AudioTrack(3, sampleRate, channelConfig, 2, bufferSize, 1);
        audioTrack.play();
        if (useThread) {
            // A new SoundThread is created only when useThread is set; without one, write falls
            // back to writing directly.
            soundThread = new SoundThread();
        }
    }

    public static void write(byte[] data, int size) {
        if (audioTrack != null) {
            if (mode != 2 || soundThread == null) {
                try {
                    audioTrack.write(data, 0, size);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The track is set again on every hand-off, so the thread writes to whichever
                // track is current.
                soundThread.setAudioTrack(audioTrack);
                soundThread.writeBuffer(data, size);
            }
        }
    }

    public static void pause() {
        if (audioTrack != null) {
            try {
                audioTrack.pause();
                // After pausing, the caller sleeps for 60 ms before returning.
                Thread.sleep(60);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void resume() {
        if (audioTrack != null) {
            try {
                audioTrack.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
