// Stand-in for the Youku player SDK (com.youku.player), which is not served: only the members the
// app calls. No Youku video service is reachable, so a video id cannot be resolved to a stream:
// playVideo starts and then reports an error to the overlay plugin.
package com.youku.player.base;

import android.media.MediaPlayer;

import com.youku.player.plugin.PluginOverlay;

public class YoukuPlayer {

    public final MediaPlayerDelegate mMediaPlayerDelegate = new MediaPlayerDelegate();

    private final YoukuBasePlayerManager manager;

    public YoukuPlayer(YoukuBasePlayerManager manager) {
        this.manager = manager;
    }

    public void playVideo(String vid) {
        PluginOverlay plugin = manager.getPlugin();
        if (plugin != null) {
            plugin.onStart();
            plugin.onErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }
}
