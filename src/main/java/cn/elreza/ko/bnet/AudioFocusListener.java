/*
 * Reacts to audio focus changes for the shared SoundPlayer's MediaPlayer. A duckable transient
 * loss lowers the volume to 0.3 and a transient loss pauses. A gain restores full volume and
 * resumes, and a permanent loss stops and releases the player. Every branch first checks the
 * owner's released flag, so a released player is left untouched.
 */
package cn.elreza.ko.bnet;

import android.media.AudioManager;
import android.media.MediaPlayer;

final class AudioFocusListener implements
        AudioManager.OnAudioFocusChangeListener {
    final SoundPlayer owner;

    AudioFocusListener(SoundPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        final MediaPlayer player = owner.player;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                SoundPlayer.LOG.v("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                if (!owner.released && player.isPlaying()) {
                    player.setVolume(0.3f, 0.3f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                SoundPlayer.LOG.v("AUDIOFOCUS_LOSS_TRANSIENT");
                if (!owner.released && player.isPlaying()) {
                    SoundPlayer.LOG.v("pause()");
                    player.pause();
                }
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                SoundPlayer.LOG.v("AUDIOFOCUS_GAIN");
                if (!owner.released && !player.isPlaying()) {
                    player.setVolume(1.0f, 1.0f);
                    player.start();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                SoundPlayer.LOG.v("AUDIOFOCUS_LOSS");
                if (!owner.released && player.isPlaying()) {
                    // stop() closes the stream and abandons focus first, then release() frees the
                    // player and sets released, so the next play2 builds a new one.
                    owner.stop();
                    owner.release();
                }
                break;
        }
    }
}
