/*
 * A lazily created singleton whose init stores the context and AudioManager and reads the music
 * stream's maximum and current volume. The fields stay unset until init runs, and the shown code
 * reads the volumes only once, at init.
 */
package cn.elreza.emulator;

import android.content.Context;
import android.media.AudioManager;

import cn.elreza.ko.log.Logger;

public class VolumeController {

    private Context context;
    private int currentVolume;
    private int maxVolume;
    private AudioManager audioManager;
    private static VolumeController instance = null;
    private static final Logger LOG = Logger.getLogger(VolumeController.class);

    public static VolumeController getInstance() {
        if (instance == null) {
            instance = new VolumeController();
        }
        return instance;
    }

    public final void init(Context context) {
        this.context = context;
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

}
