package cn.elreza.emulator.psp;

/**
 * Plays the core's sound through AudioPlaybackTask until running is cleared.
 */
final class AudioThread extends Thread {
    volatile boolean running = true;
    final String tag = "PspAudio";

    AudioThread() {
        super("psp-audio");
    }

    @Override
    public final void run() {
        new AudioPlaybackTask(this).run();
    }
}
