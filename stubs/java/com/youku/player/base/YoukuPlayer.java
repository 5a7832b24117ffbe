// Stand-in for the Youku player SDK (com.youku.player), which is not served: only the members the
// app calls. The player: a video id opens a video of blank frames (MediaPlayerDelegate); with no
// id there is nothing to play, and the overlay plugin gets an error.
package com.youku.player.base;

import android.media.MediaPlayer;
import android.text.TextUtils;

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
            if (TextUtils.isEmpty(vid)) {
                plugin.onErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            } else {
                mMediaPlayerDelegate.open(plugin);
            }
        }
    }
}
