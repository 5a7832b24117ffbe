/*
 * Writes audio blocks to an AudioTrack on a dedicated thread that the constructor starts.
 * writeBuffer copies a block into the shared buffer and wakes the loop. run waits for a block,
 * copies it out under the monitor and writes it to the track. The shared buffer holds a single
 * block, so a block that has not yet been taken is replaced by the next writeBuffer call.
 */
package cn.elreza.emulator.arc.media;

import android.media.AudioTrack;

import cn.elreza.ko.log.Logger;

public class SoundThread implements Runnable {
    private static final Logger LOGGER = Logger.getLogger(SoundThread.class);
    int bufferLength = 0;
    byte[] buffer = new byte[2940];
    protected AudioTrack audioTrack;
    protected Thread thread = null;
    boolean stopped = false;

    public SoundThread() {
        this.thread = new Thread(this, "sound-Thread");
        this.thread.start();
    }

    /**
     * Wakes the loop, which then ends.
     */
    public final synchronized void stop() {
        this.stopped = true;
        notify();
    }

    public final void setAudioTrack(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    /**
     * size has to fit in the 2940-byte buffer, or System.arraycopy throws; a size of 0 leaves the
     * loop waiting.
     */
    public final synchronized void writeBuffer(byte[] data, int size) {
        System.arraycopy(data, 0, this.buffer, 0, size);
        this.bufferLength = size;
        notify();
    }

    @Override
    public void run() {
        // Each block is copied under the monitor and written outside it, so writeBuffer never
        // waits for the track.
        byte[] out = new byte[this.buffer.length];
        while (!this.stopped) {
            int len;
            // Wait until writeBuffer hands over new data
            synchronized (this) {
                try {
                    // The condition is checked again after every wake, so the notify from stop
                    // ends the wait even when no data is pending.
                    while (this.bufferLength == 0 && !this.stopped) {
                        wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // If stop wakes the loop with nothing pending, len is 0 and the write below passes
                // no bytes before the loop exits.
                len = this.bufferLength;
                System.arraycopy(this.buffer, 0, out, 0, len);
                this.bufferLength = 0;
            }
            if (this.audioTrack != null) {
                try {
                    this.audioTrack.write(out, 0, len);
                } catch (IllegalStateException e) {
                    LOGGER.e("SoundThread:run IllegalStateException" + e.toString());
                } catch (Exception e) {
                    LOGGER.e("SoundThread:run Exception" + e.toString());
                }
            }
        }
    }
}
