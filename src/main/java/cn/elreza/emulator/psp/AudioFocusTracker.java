/*
 * Tracks whether the app holds audio focus: a full gain sets the private flag and a full loss
 * clears it.
 */
package cn.elreza.emulator.psp;

import android.media.AudioManager;

public final class AudioFocusTracker implements AudioManager.OnAudioFocusChangeListener {

    public AudioFocusTracker() {
        focused = false;
    }

    private boolean focused;

    public final void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                focused = true;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                focused = false;
                break;
            // Transient losses and ducking requests land here and leave the flag unchanged.
            default:
                break;
        }
    }
}
