/*
 * Writes audio blocks to an AudioTrack on its own thread, which the constructor starts. submit
 * copies one block into a single shared slot and wakes the loop, which copies it out under the
 * lock and writes it outside the lock. requestStop sets the flag and wakes the loop so it ends.
 */
package cn.elreza.arc.media;

import android.media.AudioTrack;

public final class SoundThread implements Runnable {
    protected Thread thread = null;
    protected AudioTrack track;

    boolean stopped = false;
    /**
     * Holds one pending block; the size passed to submit must not exceed its 2940 bytes, or
     * arraycopy throws.
     */
    byte buffer[] = new byte[2940];
    int length = 0;

    public SoundThread() {
        thread = new Thread(this, "sound-Thread");
        thread.start();
    }

    /**
     * Wakes the loop, which then ends.
     */
    public final synchronized void requestStop() {
        stopped = true;
        notify();
    }

    public final void setTrack(AudioTrack t) {
        track = t;
    }

    public final synchronized void submit(byte buf[], int size) {
        System.arraycopy(buf, 0, buffer, 0, size);
        // Replaces any block the loop has not yet taken, so blocks are not queued.
        length = size;
        notify();
    }

    @Override
    public final void run() {
        // Each wakeup copies the pending block under the lock and writes that copy, so a later
        // submit cannot change it mid-write.
        byte out[] = new byte[buffer.length];
        while (!stopped) {
            int n;
            synchronized (this) {
                // Waits again after a spurious wakeup, and leaves the wait once stopped is set.
                while (length == 0 && !stopped) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                n = length;
                System.arraycopy(buffer, 0, out, 0, n);
                length = 0;
            }

            if (track != null)
                track.write(out, 0, n);
        }
    }
}
