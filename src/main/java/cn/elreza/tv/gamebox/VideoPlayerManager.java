/*
 * Player manager for GameVideoActivity that reacts to player initialization: it adds plugins,
 * stores the player on the activity, hooks a VideoCompletionListener into the underlying media
 * player and calls applyBackground. The fullscreen, small-screen and pad layout callbacks do
 * nothing.
 */
package cn.elreza.tv.gamebox;

import android.app.Activity;

import com.youku.player.base.YoukuBasePlayerManager;
import com.youku.player.base.YoukuPlayer;

final class VideoPlayerManager extends YoukuBasePlayerManager {
    final GameVideoActivity activity;

    VideoPlayerManager(final GameVideoActivity activity, final Activity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onFullscreenListener() {
    }

    @Override
    public final void onInitializationSuccess(final YoukuPlayer player) {
        this.addPlugins();
        (this.activity.player = player).mMediaPlayerDelegate.mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
        this.activity.applyBackground();
    }

    @Override
    public void onSmallscreenListener() {
    }

    @Override
    public void setPadHorizontalLayout() {
    }
}
