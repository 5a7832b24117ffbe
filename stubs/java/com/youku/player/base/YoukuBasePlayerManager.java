// Stand-in for the Youku player SDK (com.youku.player), which is not served: only the members the
// app calls. The manager owns the player and its plugins and follows the activity's lifecycle.
package com.youku.player.base;

import android.app.Activity;

import com.youku.player.plugin.PluginOverlay;

public abstract class YoukuBasePlayerManager {

    protected final Activity mActivity;

    private PluginOverlay mPluginFullScreenPlay;

    private PluginOverlay mPluginSmallScreenPlay;

    private YoukuPlayer player;

    public YoukuBasePlayerManager(Activity activity) {
        this.mActivity = activity;
    }

    public abstract void onFullscreenListener();

    public abstract void onInitializationSuccess(YoukuPlayer player);

    public abstract void onSmallscreenListener();

    public abstract void setPadHorizontalLayout();

    public void setmPluginFullScreenPlay(PluginOverlay plugin) {
        this.mPluginFullScreenPlay = plugin;
    }

    public void setmPluginSmallScreenPlay(PluginOverlay plugin) {
        this.mPluginSmallScreenPlay = plugin;
    }

    PluginOverlay getPlugin() {
        return mPluginFullScreenPlay != null ? mPluginFullScreenPlay : mPluginSmallScreenPlay;
    }

    public void addPlugins() {
    }

    void initialize() {
        player = new YoukuPlayer(this);
        onInitializationSuccess(player);
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
        if (player != null) {
            player.mMediaPlayerDelegate.pause();
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (player != null) {
            player.mMediaPlayerDelegate.release();
        }
    }
}
