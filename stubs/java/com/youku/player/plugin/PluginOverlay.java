// Stand-in for the Youku player SDK (com.youku.player), which is not served: only the members the
// app calls. The overlay plugin receives the player's callbacks.
package com.youku.player.plugin;

import android.content.Context;

import com.youku.player.base.GoplayException;

public abstract class PluginOverlay {

    protected final Context mContext;

    public PluginOverlay(Context context) {
        this.mContext = context;
    }

    public abstract void setVisible(boolean visible);

    public abstract void back();

    public abstract void onStart();

    public abstract void OnPreparedListener();

    public abstract void OnSeekCompleteListener();

    public abstract void OnVideoSizeChangedListener(int width, int height);

    public abstract void OnCurrentPositionChangeListener(int currentPosition);

    public abstract void onPlayNoRightVideo(GoplayException exception);

    public abstract void onPlayReleateNoRightVideo();

    public abstract void onRealVideoStarted();

    public abstract void onRealVideoStart();

    public abstract void onBufferingUpdateListener(int percent);

    public abstract void onMute(boolean mute);

    public abstract void newVideo();

    public abstract boolean onErrorListener(int what, int extra);

    public abstract void onCompletionListener();

    public abstract void onNotifyChangeVideoQuality();

    public abstract void onPause();

    public abstract void onLoadingListener();

    public abstract void onTimeoutListener();

    public abstract void onDown();

    public abstract void onUp();

    public abstract void onFavor();

    public abstract void onUnFavor();

    public abstract void onClearUpDownFav();

    public abstract void onVolumnDown();

    public abstract void onVolumnUp();

    public abstract void onVideoInfoGetted();

    public abstract void onVideoChange();

    public abstract void onVideoInfoGetting();

    public abstract void onLoadedListener();

    public abstract void onADplaying();

    public abstract void onVideoInfoGetFail(boolean needRetry);
}
