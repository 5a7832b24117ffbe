/*
 * Streams emulator audio to the device by opening a 44.1 kHz stereo 16-bit AudioTrack in streaming
 * mode, then looping: the native side fills a short buffer and whatever it returns is written to
 * the track. The loop ends when the owner's running flag goes false, after which the track is
 * stopped and released. Any throwable is logged under the owner's tag and the track, if created,
 * is released.
 */
package cn.elreza.emulator.psp;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

final class AudioPlaybackTask implements Runnable {

    final AudioThread owner;

    AudioPlaybackTask(AudioThread owner) {
        this.owner = owner;

    }

    public final void run() {
        AudioThread owner = this.owner;
        AudioTrack audioTrack = null;
        try {
            int minBufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT);

            // Rounds up to a multiple of 128 bytes; for example 3528 becomes 3584.
            minBufferSize = (minBufferSize + 127) & ~127; // rounding to 128 byte
            // boundaries

            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);

            // Each short holds one 16-bit sample, so 3584 bytes give 1792 shorts.
            short[] buffer = new short[minBufferSize / 2];
            audioTrack.play();

            while (owner.running) {
                int result = NativeApp.audioRender(buffer);
                // The result is a count of shorts; zero means nothing is ready and no write is
                // made.
                if (result != 0) {
                    audioTrack.write(buffer, 0, result);
                }
                Thread.yield();
            }
            audioTrack.stop();
            audioTrack.release();
        } catch (Throwable t) {
            Log.e(owner.tag, "Playback Failed");
            t.printStackTrace();
            Log.e(owner.tag, t.toString());
            if (audioTrack != null) {
                audioTrack.release();
            }
        }
    }
}
