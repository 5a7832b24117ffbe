/*
 * Pauses the video when the user starts dragging the seek bar. On release, it seeks to the bar's
 * progress as a percent and calls applyBackground; intermediate progress changes are ignored.
 */
package cn.elreza.tv.gamebox;

import android.widget.SeekBar;


final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final GameVideoActivity activity;

    SeekBarListener(GameVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        activity.pauseVideo();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        activity.seekToPercent(seekBar.getProgress());
        activity.applyBackground();
    }
}
