/*
 * Plays 16-bit PCM through one AudioTrack held in static state. start must run before the other
 * calls: it creates and plays the track and, when useThread is set, starts a SoundThread. write
 * hands blocks to that thread when bufferScale is 2 and otherwise writes directly on the caller's
 * thread. stop releases the track and ends the thread.
 */
package cn.elreza.arc.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public final class AudioOutput {
    private static AudioTrack track = null;
    private static SoundThread writer = null;

    static int bufferScale = 2;
    static boolean useThread = true;

    public static void stop() {
        track.stop();
        track.release();
        // With track null, later write, pause and resume calls do nothing until start runs again.
        track = null;

        if (writer != null) {
            writer.requestStop();
            writer = null;
        }
    }

    public static void start(int rate, boolean stereo) {
        int chanfmt = stereo ? AudioFormat.CHANNEL_CONFIGURATION_STEREO : AudioFormat.CHANNEL_CONFIGURATION_MONO;
        int size = AudioTrack.getMinBufferSize(rate, chanfmt, AudioFormat.ENCODING_PCM_16BIT);
        // bufferScale 2 doubles the platform's minimum buffer size.
        if (bufferScale == 2)
            size *= 2;
        track = new AudioTrack(AudioManager.STREAM_MUSIC, rate, chanfmt, AudioFormat.ENCODING_PCM_16BIT, size,
                AudioTrack.MODE_STREAM);
        track.play();
        if (useThread)
            writer = new SoundThread();
    }

    public static void write(byte buf[], int size) {
        if (track != null) {
            // Passes the current track on every write; the thread holds a single pending block, so
            // a block not yet written is replaced by the next.
            if (bufferScale == 2 && writer != null) {
                writer.setTrack(track);
                writer.submit(buf, size);
            } else {
                try {
                    track.write(buf, 0, size);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void pause() {
        if (track != null) {
            try {
                track.pause();
                // Blocks the caller for 60 ms after pausing.
                Thread.sleep(60);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void resume() {
        if (track != null) {
            try {
                track.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
