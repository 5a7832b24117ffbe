// Stand-in for the Youku player SDK (com.youku.player), which is not served: only the members the
// app calls. Controls of the player over an android MediaPlayer.
package com.youku.player.base;

import android.media.MediaPlayer;

public class MediaPlayerDelegate {

    public final MediaPlayer mediaPlayer = new MediaPlayer();

    public boolean isADShowing;

    public boolean isStartPlay;

    public void start() {
        if (isStartPlay) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public int getDuration() {
        return isStartPlay ? mediaPlayer.getDuration() : 0;
    }

    public void seekTo(int position) {
        if (isStartPlay) {
            mediaPlayer.seekTo(position);
        }
    }

    public void replayVideo() {
        seekTo(0);
        start();
    }
}
