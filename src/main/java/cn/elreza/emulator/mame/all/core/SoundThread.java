/*
 * Plays PCM chunks on a thread that the constructor starts at once. queueAudio copies a chunk into
 * buffer under the object's lock and wakes that thread. The thread copies the chunk into
 * writeBuffer while holding the lock, then writes it to audioTrack outside the lock, so a slow
 * write does not block the next queueAudio.
 */
package cn.elreza.emulator.mame.all.core;

import android.media.AudioTrack;

import cn.elreza.ko.log.Logger;

public class SoundThread implements Runnable
{
    private static final Logger logger = Logger.getLogger(SoundThread.class);
    protected AudioTrack audioTrack;
	protected Thread thread = null;
	
	byte[] buffer = new byte[11760];//音乐数据
	private final byte[] writeBuffer = new byte[11760];
	int length = 0;//音乐数据长度
	
	public SoundThread()
	{
		this.thread = new Thread(this, "sound-Thread");
		this.thread.start();
	}

    public final void setAudioTrack (AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    /**
     * lengthToWrite must be at most 11760, the size of both buffers, or arraycopy throws.
     */
    public final synchronized void queueAudio (byte[] data, int lengthToWrite) {
		System.arraycopy(data, 0, this.buffer, 0, lengthToWrite);
		this.length = lengthToWrite;
        this.notify();
    }
    @Override
    public void run() {
    	while(true)
		{
			int len;
			synchronized(this)
			{
				try {
					// After an interrupt the loop only logs and still writes the current buffer.
					this.wait();
				} catch (final InterruptedException e) {
                    logger.e(e.toString());
				}
				len = this.length;
				System.arraycopy(this.buffer, 0, this.writeBuffer, 0, len);
			}
			// When no AudioTrack has been set, the chunk is dropped.
			if (this.audioTrack != null){
				this.audioTrack.write(this.writeBuffer,0,len);
			}
		}
    }
}
