// Stand-in for the Youku player SDK (com.youku.player), which is not served: only the members the
// app calls. Controls of the player. No video service is reachable, so there is no stream: an opened
// video plays blank frames over a short length, its position kept on the main looper and reported
// to the overlay plugin, its end to the overlay and the media player's completion listener.
package com.youku.player.base;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.youku.player.plugin.PluginOverlay;

public class MediaPlayerDelegate {

    /** The length of a video in ms: short, so that its end comes soon. */
    private static final int LENGTH = 5000;

    /** How often the position moves on and is reported, in ms. */
    private static final int TICK = 100;

    /** The media player the app asks for the length and tells its completion listener. */
    public final MediaPlayer mediaPlayer = new MediaPlayer() {
        @Override
        public int getDuration() {
            return LENGTH;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            completionListener = listener;
        }
    };

    public boolean isADShowing;

    public boolean isStartPlay;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = this::tick;

    private MediaPlayer.OnCompletionListener completionListener;

    private PluginOverlay plugin;

    private int position;

    private boolean playing;

    /** Opens a video for the plugin: prepared a moment later, then it plays from its start. */
    void open(PluginOverlay plugin) {
        this.plugin = plugin;
        handler.removeCallbacksAndMessages(null);
        isStartPlay = false;
        playing = false;
        position = 0;
        handler.postDelayed(() -> {
            isStartPlay = true;
            plugin.OnPreparedListener();
            start();
            plugin.onRealVideoStart();
        }, 500);
    }

    private void tick() {
        position = Math.min(position + TICK, LENGTH);
        plugin.OnCurrentPositionChangeListener(position);
        if (position < LENGTH) {
            handler.postDelayed(tick, TICK);
        } else {
            playing = false;
            plugin.onCompletionListener();
            if (completionListener != null) {
                completionListener.onCompletion(mediaPlayer);
            }
        }
    }

    public void start() {
        if (isStartPlay && !playing) {
            playing = true;
            handler.postDelayed(tick, TICK);
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getDuration() {
        return isStartPlay ? mediaPlayer.getDuration() : 0;
    }

    public void seekTo(int position) {
        if (isStartPlay) {
            this.position = position;
            handler.post(plugin::OnSeekCompleteListener);
        }
    }

    public void replayVideo() {
        seekTo(0);
        start();
    }

    void release() {
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }
}
